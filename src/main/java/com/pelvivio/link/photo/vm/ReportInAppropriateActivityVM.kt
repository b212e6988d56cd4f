/*
 * Sends photo status updates for the report screen. Posting a ReqPhotoUpdate to updateEvent makes
 * updateResult pass its ids, status and comment to the photo repository and emit the Result it
 * returns.
 */
package com.pelvivio.link.photo.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

import com.pelvivio.link.photo.repo.IPhotoRepo
import com.pelvivio.link.photo.repo.PhotoRepo
import com.pelvivio.link.photo.repo.domain.ReqPhotoUpdate
import com.pelvivio.networkmodule.network.data.Result

import org.kodein.di.DI

class ReportInAppropriateActivityVM(di: DI) : ViewModel() {
    /**
     * The repository is created from the DI container on first use.
     */
    private val repo: IPhotoRepo by lazy {
        PhotoRepo(di)
    }

    val updateEvent = MutableLiveData<ReqPhotoUpdate>()
    val updateResult: LiveData<Result<Boolean>> = updateEvent.switchMap {
        liveData {
            emit(repo.updatePhotoList(it.ids, it.status, it.comment))
        }
    }
}
