/*
 * Tracks which check-in entries the user has selected and submits them as one batch. select,
 * unselected and selectAll edit an ArraySet, so adding an equal entity twice keeps one copy. Each
 * edit republishes whether anything is selected. checkIn posts a snapshot list, which the
 * switchMap maps to check ids and sends to the repository, emitting the Result.
 */
package anc.feature.registration.vm

import androidx.collection.ArraySet
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import anc.feature.registration.repo.RegistrationRepo
import anc.feature.registration.repo.domain.CheckInEntity
import anc.feature.registration.repo.domain.CheckInStatusEntity
import com.pelvivio.networkmodule.network.data.Result
import org.kodein.di.DI

class CheckInListVM(di: DI) : ViewModel() {

    private val checkedList: ArraySet<CheckInEntity> = ArraySet()

    private val repo = RegistrationRepo(di)

    private val _checkIn = MutableLiveData<List<CheckInEntity>>()
    /**
     * Nothing is sent until this is observed. A success or error Result is emitted unchanged for
     * the view to inspect.
     */
    val checkIn = _checkIn.switchMap {
        liveData<Result<List<CheckInStatusEntity>>> {
            emit(repo.checkIn(it.map { it.toCheckId() }))
        }
    }

    /**
     * Starts true before any selection; it only turns false after an edit leaves the set empty.
     */
    private val _checkInEnabled = MutableLiveData<Boolean>(true)
    val checkInEnabled: LiveData<Boolean>
        get() = _checkInEnabled

    //check in function in repo for handling multiple
    fun checkIn() {
        _checkIn.postValue(checkedList.toList())
    }

    fun selectAll(entities: List<CheckInEntity>) {
        checkedList.addAll(entities)
        _checkInEnabled.postValue(checkedList.size > 0)
    }

    fun select(entity: CheckInEntity) {
        checkedList.add(entity)
        _checkInEnabled.postValue(checkedList.size > 0)
    }

    fun unselected(entity: CheckInEntity) {
        checkedList.remove(entity)
        _checkInEnabled.postValue(checkedList.size > 0)
    }

    fun isSelected(entity: CheckInEntity) : Boolean{
        return checkedList.contains(entity)
    }
}
