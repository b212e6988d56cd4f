/*
 * Loads the equipment types for the cached center and exposes them as LiveData. A private trigger
 * holds the loading mode: initializeRequest posts CONTENT_LOADING and doOnRefresh posts
 * SWIPE_LOADING. Each posted mode makes switchMap start a new request, show loading, then report
 * content or an error. The error path depends on the mode that started the request.
 */
package com.quarolor.facility.view.equipment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData

import com.pelvivio.link.category.api.ICategoryRepo
import com.pelvivio.link.category.api.domain.CategoryEntity
import com.pelvivio.link.common.common.viewmodel.PageLoadingType
import com.pelvivio.link.common.common.viewmodel.PageLoadingType.CONTENT_LOADING
import com.pelvivio.link.common.common.viewmodel.PageLoadingType.SWIPE_LOADING
import com.pelvivio.link.common.common.viewmodel.SwipePageViewModel
import com.pelvivio.networkmodule.network.data.Result
import com.quarolor.facility.repo.CenterRepo

import org.kodein.di.DI
import org.kodein.di.instance

class EquipmentTypeListVM(di: DI) : SwipePageViewModel() {

    private val categoryRepo: ICategoryRepo by di.instance()
    private val centerRepo: CenterRepo by lazy { CenterRepo(di) }

    private val _equipmentTypeList = MutableLiveData<PageLoadingType>()
    /**
     * switchMap drops the previous inner liveData when a new mode arrives, so only the latest
     * request can emit to observers.
     */
    val equipmentTypeList: LiveData<List<CategoryEntity>> = Transformations.switchMap(_equipmentTypeList) {
        showLoading(it)

        liveData {
            // With no cached center, the request is sent with id 0.
            when (val status = categoryRepo.requestEquipmentTypeList(centerRepo.getCachedCenter()?.id ?: 0L)) {
                is Result.Success -> {
                    // The flag passed is whether any items came back, so an empty list is reported
                    // differently from a filled one.
                    showContent(status.data.isNotEmpty())
                    emit(status.data)
                }
                is Result.Error -> {
                    when (it) {
                        // A failed pull-to-refresh goes to a foreground error, while a failed
                        // first load becomes the page's content error. Neither case emits, so
                        // observers keep the last list.
                        SWIPE_LOADING -> postForegroundError(status.throwable)
                        else -> showContentError(status.throwable)
                    }
                }
            }
        }
    }

    override fun initializeRequest() {
        _equipmentTypeList.postValue(CONTENT_LOADING)
    }

    override fun doOnRefresh() {
        _equipmentTypeList.postValue(SWIPE_LOADING)
    }

    class EquipmentTypeListVMFactory(private val di: DI) : ViewModelProvider.Factory {
        /**
         * Reflection needs a public constructor taking only DI, otherwise newInstance fails.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.getDeclaredConstructor(DI::class.java).newInstance(di)
    }
}
