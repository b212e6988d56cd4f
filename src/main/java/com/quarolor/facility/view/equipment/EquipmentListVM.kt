/*
 * Loads the equipment list for the cached center and checks whether a chosen equipment slot can be
 * booked, while driving the page's loading, content and error states. Posting an EquipmentListReq
 * to _equipmentList triggers a repository fetch through switchMap. updateReq and initializeRequest
 * re-post that same request object. The selected Equipment is kept in equipment, and
 * validateEquipment joins it with the current request's qty to start a validation whose outcome is
 * emitted paired with the product id. requestEquipmentList must be called first, or updateReq,
 * initializeRequest and validateEquipment do nothing.
 */
package com.quarolor.facility.view.equipment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.common.common.viewmodel.ContentPageViewModel
import com.pelvivio.networkmodule.network.data.Result
import com.quarolor.facility.repo.CenterRepo
import com.quarolor.facility.repo.EquipmentRepo
import com.quarolor.facility.repo.IEquipmentRepo
import com.quarolor.facility.repo.model.Equipment
import com.quarolor.facility.repo.model.EquipmentListReq
import com.quarolor.facility.repo.model.EquipmentListResp
import com.quarolor.facility.repo.model.EquipmentValidateReq
import kotlin.Pair
import org.kodein.di.DI
import org.kodein.di.instance

class EquipmentListVM(di: DI) : ContentPageViewModel() {

    private val repo: IEquipmentRepo = EquipmentRepo()
    private val agencyCache  by di.instance<IAgencyCache>()
    /**
     * Read once at construction, so this resolves agencyCache from DI as soon as the ViewModel is
     * created.
     */
    val timezone = agencyCache.getRealAgencyTimeZone()
    private val centerRepo by lazy {
        CenterRepo(di)
    }

    private val _equipmentList = MutableLiveData<EquipmentListReq>()
    val equipmentListReq: LiveData<EquipmentListReq> = _equipmentList
    /**
     * Each posted request starts a new fetch, and switchMap stops observing the previous inner
     * liveData. Without a cached center the id sent is 0.
     */
    val equipmentListResp: LiveData<EquipmentListResp> = _equipmentList.switchMap {
        showContentLoading()
        liveData {
            when (val resp = repo.requestEquipmentList(
                centerRepo.getCachedCenter()?.id ?: 0,
                it.type.id,
                it.startTime,
                it.endTime,
                it.qty
            )) {
                is Result.Success -> {
                    emit(resp.data)
                    // The data is emitted before the page switches to content, and hasData()
                    // decides whether content or the empty state shows.
                    showContent(resp.data.hasData())
                }
                is Result.Error -> showContentError(resp.throwable)
            }
        }
    }

    private val _validate = MutableLiveData<EquipmentValidateReq>()
    /**
     * The outcome is keyed by productId so the observer can tell which item it belongs to. On
     * success the repository payload is dropped and replaced by true.
     */
    val validate: LiveData<Pair<Long, Result<*>>> = _validate.switchMap { req ->
        liveData {
            when(val result = repo.validateEquipment(req)) {
               is Result.Success -> emit(req.productId to Result.Success(true))
                is Result.Error -> emit(req.productId to Result.Error(result.throwable))
            }
        }
    }

    /**
     * postValue delivers on the main thread later, so of several posts made before delivery only
     * the last reaches switchMap.
     */
    fun requestEquipmentList(req: EquipmentListReq) = _equipmentList.postValue(req)

    // Re-posts the last request so the list is loaded again
    override fun initializeRequest() {
        _equipmentList.value?.let {
            _equipmentList.postValue(it)
        }
    }

    /**
     * Uses reflection to call a constructor taking a single DI, so create throws for a ViewModel
     * class without one.
     */
    class EquipmentListVMFactory(private val di: DI) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return modelClass.getDeclaredConstructor(DI::class.java).newInstance(di)
        }
    }

    var equipment: Equipment? = null

    /**
     * Null arguments keep their current values. The stored request object is changed in place and
     * re-posted, for example updateReq(null, 60, 2) keeps startTime, sets duration to 60 and qty
     * to 2, then fetches again.
     */
    fun updateReq(startTime: Long?, duration: Int?, qty: Int?) {
        var req = _equipmentList.value ?: return
        duration?.let { req.duration = it }
        startTime?.let { req.startTime = it }
        qty?.let { req.qty = it }
        _equipmentList.postValue(req)
    }

    /**
     * Runs only when both a request and a selection exist, and the quantity comes from the
     * request.
     */
    fun validateEquipment() {
        equipmentListReq.value?.let { req ->
            equipment?.let {
                _validate.postValue(
                    EquipmentValidateReq(
                        it.id,
                        it.start,
                        it.end,
                        req.qty
                    )
                )
            }
        }
    }

    fun isSelected(item: Equipment): Boolean {
        equipment?.let {
            // The same equipment id in a different time slot does not count as selected.
            if (item.id == it.id && item.start == it.start && item.end == it.end) {
                return true
            }
        }
        return false
    }

    fun selectEquipment(eq: Equipment) {
        equipment = eq
    }
}
