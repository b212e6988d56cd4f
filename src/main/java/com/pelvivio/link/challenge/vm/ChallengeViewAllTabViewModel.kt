/*
 * Loads the challenge list for a view-all tab and sets the shared content-page states around that
 * load. Call initDataSource before initializeRequest: each value posted to challengeEvent makes
 * switchMap start a new liveData block, and that block calls the data source. Each request shows
 * loading first, then either content or an error.
 */
package com.pelvivio.link.challenge.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

import com.pelvivio.link.challenge.repo.ChallengeViewAllTabViewModelDataSource
import com.pelvivio.link.challenge.repo.domain.Challenge
import com.pelvivio.link.common.common.viewmodel.ContentPageViewModel
import com.pelvivio.link.common.common.viewmodel.PageLoadingType
import com.pelvivio.networkmodule.network.data.Result

class ChallengeViewAllTabViewModel : ContentPageViewModel() {

    //region DataSource
    private lateinit var dataSource: ChallengeViewAllTabViewModelDataSource
    fun initDataSource(ds: ChallengeViewAllTabViewModelDataSource): ChallengeViewAllTabViewModel {
        dataSource = ds
        return this
    }
    //endregion

    private val challengeEvent = MutableLiveData<PageLoadingType>()
    val challengeResult: LiveData<List<Challenge>> = challengeEvent.switchMap {
        //Set Content Loading
        showContentLoading()
        liveData {
            // On success the list is emitted, and an empty list still shows content with the empty
            // flag. On error nothing is emitted, so observers keep the last list they received.
            when (val result = dataSource.requestChallenges()) {
                is Result.Success -> {
                    // Set Content Show
                    showContent(result.data.isNotEmpty())
                    emit(result.data)
                }
                is Result.Error -> {
                    //Set error
                    showContentError(result.throwable)
                }
            }
        }
    }

    override fun initializeRequest() {
        challengeEvent.postValue(PageLoadingType.CONTENT_LOADING)
    }

}
