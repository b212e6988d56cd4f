/*
 * Turns posted health read and write requests into results from a HealthStore. Each value posted
 * to an event LiveData starts a coroutine that calls the store and emits its Result.
 */
package com.beltarix.basic.fitness

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.pelvivio.networkmodule.network.data.Result

class DataTypeFragmentVM : ViewModel() {

    /**
     * Must be set through setHealthStore before an event reaches an observed result; otherwise the
     * lateinit access throws.
     */
    private lateinit var store: HealthStore

    fun setHealthStore(s: HealthStore) {
        store = s
    }

    // write
    val writeEvent = MutableLiveData<HealthInputRequest>()
    val writeResult: LiveData<Result<Unit>> = Transformations.switchMap(writeEvent) {
        liveData {
            emit(store.write(it))
        }
    }
    // read
    val readEvent = MutableLiveData<HealthOutputRequest>()
    val readResult: LiveData<Result<HealthOutputResponse>> = Transformations.switchMap(readEvent) {
        liveData {
            emit(store.read(it))
        }
    }
}
