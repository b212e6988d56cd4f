/*
 * Loads the customer's challenges and, for each ongoing one, reads the matching Health Connect
 * total (calories, steps or distance) since the challenge began. It uploads that total when it
 * beats the stored progress and reports the challenges the server marks completed. Setting
 * myChallengesEvent triggers a repo fetch whose result feeds getOnGoingChallenges.
 * uploadChallengesProgress then runs a flow over that list: it maps each challenge to a
 * ChallengeProgress, drops unchanged or failed reads, calls the repo and posts completed
 * challenges to challengeCompletedEvent. If any upload succeeded, the flow's completion posts
 * myChallengesEvent again so the list is fetched anew.
 */
package com.pelvivio.link.challenge.vm

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.pelvivio.link.challenge.repo.ChallengeRepo
import com.pelvivio.link.challenge.repo.domain.Challenge
import com.pelvivio.link.challenge.repo.domain.ChallengeProgress
import com.pelvivio.link.challenge.repo.domain.ChallengeStatus
import com.pelvivio.link.challenge.repo.domain.GoalType
import com.pelvivio.link.common.common.utils.DateHelper
import com.pelvivio.link.common.feature.repo.ServerTimeManager
import com.pelvivio.networkmodule.network.data.Result
import com.beltarix.basic.fitness.HealthOutputRequest
import com.beltarix.basic.fitness.HealthStore
import com.beltarix.basic.fitness.HealthType
import com.beltarix.basic.fitness.calorie.HealthConnectConnectionCalorie
import com.beltarix.basic.fitness.distance.HealthConnectConnectionDistance
import com.beltarix.basic.fitness.step.HealthConnectConnectionSteps
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class ChallengeListVM : ViewModel() {
  companion object {
    const val TAG = "HealthConnect"
  }

  val repo by lazy { ChallengeRepo() }
  val myChallengesEvent: MutableLiveData<Boolean> = MutableLiveData()
  /**
   * Any posted value, true or false, starts a new fetch because the Boolean is ignored; switchMap
   * drops the previous inner liveData, so only the latest request's result is emitted.
   */
  val myChallengesEventResult: LiveData<Result<List<Challenge>>> = myChallengesEvent.switchMap {
    liveData {
      emit(repo.requestCustomerChallenges())
    }
  }

  private val challengeCompletedEvent: MutableLiveData<Challenge> = MutableLiveData()
  /**
   * Relays each posted challenge unchanged, so observers receive it through a read-only LiveData.
   */
  val challengeCompletedResult: LiveData<Challenge> = challengeCompletedEvent.switchMap {
    liveData { emit(it) }
  }

  /**
   * Copies the ongoing subset of the last fetched list; when nothing has been fetched yet or the
   * fetch returned an error, the list is empty and the upload flow has nothing to process.
   */
  fun getOnGoingChallenges(): List<Challenge> {
    val list = ArrayList<Challenge>()
    val value = myChallengesEventResult.value
    if (value is Result.Success) {
      list.addAll(value.data.filter { it.status == ChallengeStatus.ONGOING.value })
    }
    return list
  }

  @SuppressLint("CheckResult", "SimpleDateFormat")
  fun uploadChallengesProgress(ctx: Context) {
    // Captured by the flow's lambdas; the steps run in sequence for one collector, so every onEach
    // increment finishes before onCompletion reads the count.
    var progressUploadedCount = 0 // count how many progress uploaded
    // async read data from health connect
    getOnGoingChallenges()
      .asFlow()
      .onStart {
        Log.d(TAG, "Flow start")
      }
      .onCompletion {
        Log.d(TAG, "Flow end")
        // Posting false still triggers a refetch because the switchMap ignores the value; no
        // refetch happens when every challenge was skipped or failed.
        if (progressUploadedCount > 0)
          myChallengesEvent.postValue(false)// refresh challenge if progress uploaded
      }
      // transfer input stream from challenge to challenge progress
      .map { challenge ->
        ChallengeProgress(
          challenge = challenge
        ).apply {
          // Counts activity only from the later of the two times, e.g. startTime 1000 and
          // acceptTime 1500 give 1500, so activity before the user accepted is left out.
          val startTime = Math.max(challenge.startTime, challenge.acceptTime)
          val healthOutputRequest = HealthOutputRequest(
            startTime = startTime,
            endTime = ServerTimeManager.currentTimestamp(),
            goal = challenge.goal,
            goalTypeUnit = challenge.goalTypeUnit,
            id = challenge.id,
          )

          (if (!healthOutputRequest.isValid()) {
            // An invalid request, like an unsupported goal type below, yields an Error, so only
            // the mapError branch runs and the progress fields stay as constructed.
            Result.Error(Throwable("output request is invalid"))
          } else if (challenge.goalType == GoalType.CALORIE.value) {
            val connectionCalorie = HealthConnectConnectionCalorie(ctx);
            healthOutputRequest.type = HealthType.CALORIE;
            Log.d(TAG, "Start read CALORIE:" + healthOutputRequest);
            connectionCalorie.read(healthOutputRequest);
          } else if (challenge.goalType == GoalType.STEP.value) {
            val connectionSteps = HealthConnectConnectionSteps(ctx);
            healthOutputRequest.type = HealthType.STEP;
            Log.d(TAG, "Start read STEP:" + healthOutputRequest);
            connectionSteps.read(healthOutputRequest);
          } else if (challenge.goalType == GoalType.DISTANCE.value) {
            val connectionDistance = HealthConnectConnectionDistance(ctx);
            healthOutputRequest.type = HealthType.DISTANCE;
            Log.d(TAG, "Start read DISTANCE:" + healthOutputRequest);
            connectionDistance.read(healthOutputRequest);
          } else {
            Result.Error(Throwable("App doesn't support goal type : ${challenge.goalType}"))
          }).map {
            Log.d(
              TAG,
              "previous progress = ${challenge.progress}, current progress = ${it.getValueForUpload()},"
            )
            // Only a strictly larger reading is uploaded: previous 500 with current 800 sets
            // progress to 800 and marks it valid, while a reading of 500 or less leaves isValid
            // unset for the filter below.
            if (it.getValueForUpload() > challenge.progress) {
              progress = it.getValueForUpload();
              isValid = true;
              completedTime = it.completeTime;
            } else {
              Log.d(TAG, "pass update challenge because current progress is not larger than previous")
            }
          }.mapError {
            Log.e(TAG, "ignore update challenge on error:" + this)
            return@mapError this
          }
        }
      }
      // filter to avoid passing data which has not be changed and throw any error case
      .filter { it.isValid }
      // call api upload fitness data
      .map { challengeProgress ->
        Log.d(TAG, "update progress start " + challengeProgress)
        // Returns a result carrying the sent request in req and the server's response in res,
        // which onEach unpacks.
        repo.updateChallengeProgress(challengeProgress)
      }
      // check response from api to update challenge
      .onEach { result ->
        Log.d(TAG, "upload progress end")
        result.req.let { challengeProgress ->
          challengeProgress.challenge.let { challenge ->
            result.res.map {
              progressUploadedCount += 1
              Log.d(
                TAG,
                "update progress success! progressUploadedCount = $progressUploadedCount"
              )
              // The successful response is compared with the COMPLETED status value; the
              // completion time is formatted only for the log.
              if (it == ChallengeStatus.COMPLETED.value) {
                challengeProgress.completedTime?.let { completedTime ->
                  val completedTimeHuman = DateHelper.orgDateStringFromTimestamp(
                    HealthStore.timezone,
                    completedTime,
                    "yyyy-MM-dd HH:mm"
                  )
                  Log.d(
                    TAG, "completed challenge:" + challenge +
                        ", completedTime:" + completedTimeHuman
                  )
                }
                challengeCompletedEvent.postValue(challenge)
              }
            }.mapError {
              Log.d(TAG, "update progress failed:" + this)
              return@mapError this
            }
          }
        }
      }
      .launchIn(viewModelScope)
  }

  /**
   * Builds the requested class through its no-argument constructor by reflection, which
   * ChallengeListVM provides.
   */
  class ChallengeListVMFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      return modelClass.newInstance()
    }
  }
}
