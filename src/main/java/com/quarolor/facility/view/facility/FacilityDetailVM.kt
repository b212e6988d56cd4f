/*
 * Loads one facility's detail and toggles its favorite state, exposing both as LiveData for a
 * screen. requestDetail feeds an id into detail, which fetches it from the repo. favorite() then
 * feeds the loaded detail into favorite, which calls the repo and updates favoriteId in place.
 * isFavorite merges the two streams, so it follows the loaded detail first and each toggle after.
 */
package com.quarolor.facility.view.facility

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.pelvivio.link.common.common.viewmodel.ProcessableViewModel
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.networkmodule.network.data.Result
import com.quarolor.facility.repo.FacilityRepo
import com.quarolor.facility.repo.IFacilityRepo
import com.quarolor.facility.repo.model.FacilityDetail
import org.kodein.di.DI
import org.kodein.di.instance

class FacilityDetailVM(di: DI) : ProcessableViewModel() {
    internal val repo by lazy { FacilityRepo() as IFacilityRepo }
    private val userCache by di.instance<IUserCache>()

    private val _detail = MutableLiveData<Long>()
    /**
     * Each posted id starts a new fetch; on error nothing is emitted, so detail keeps its previous
     * value.
     */
    val detail = _detail.switchMap { productId ->
        postForegroundLoading(true)
        liveData {
            repo.fetchFacilityDetail(productId).run {
                when (this) {
                    is Result.Success -> emit(data)
                    is Result.Error -> postForegroundError(throwable)
                }
            }
            // Loading is cleared after both success and error.
            postForegroundLoading(false)
        }
    }

    val showFavorite = detail.map { !userCache.isGuest() }

    private val _favorite = MutableLiveData<FacilityDetail>()
    val favorite = _favorite.switchMap { facility ->
        postForegroundLoading(true)
        // Read before the request because favoriteId is changed in place on success.
        val oldIsFavorite = facility.isFav()
        liveData<Boolean> {
            // Show the toggled state right away; the old state is restored on error.
            emit(!oldIsFavorite)
            repo.favoriteFacility(facility.id, facility.favoriteId).run {
                when (this) {
                    is Result.Success -> {
                        facility.favoriteId = if (data == 0L) null else data
                        // Example: a returned id of 42 leaves favoriteId 42 and emits true; a
                        // returned 0 sets favoriteId to null and emits false.
                        val favorite = facility.favoriteId != null && facility.favoriteId == 0L
                                || facility.favoriteId == null
                        emit(!favorite)
                    }
                    is Result.Error -> {
                        postForegroundError(throwable)
                        emit(oldIsFavorite)
                    }
                }
            }
            postForegroundLoading(false)
        }
    }

    private val _isFavorite = MediatorLiveData<Boolean>()
    val isFavorite = _isFavorite as LiveData<Boolean>

    init {
        // Gives isFavorite the favorite state of each newly loaded detail.
        _isFavorite.addSource(detail) {
            _isFavorite.postValue(it.isFav())
        }

        _isFavorite.addSource(favorite) {
            _isFavorite.postValue(it)
        }
    }

    fun requestDetail(id: Long) {
        _detail.postValue(id)
    }

    fun favorite() {
        // Does nothing until a detail has loaded, so a tap before then is dropped.
        detail.value?.let {
            _favorite.postValue(it)
        }
    }

    class FacilityDetailVMFactory(private val di: DI) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Builds any ViewModel class whose constructor takes only a DI; a class without such a
            // constructor fails here.
            return modelClass.getDeclaredConstructor(DI::class.java)
                .newInstance(di)
        }
    }
}
