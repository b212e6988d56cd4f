/*
 * Provides the current category's name, its date range and whether the user must pick a category,
 * each loaded from a repository on demand. Each of the two trigger LiveData starts a repository
 * fetch through switchMap. Both results feed one MediatorLiveData, and name and openTime are
 * mapped from it.
 */
package com.pelvivio.link.category.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.category.api.ICategoryRepo
import com.pelvivio.link.category.api.domain.CategoryEntity
import com.pelvivio.link.common.common.utils.DateHelper

import org.kodein.di.DI
import org.kodein.di.instance

class CurrentCategoryVM(
    di: DI
) : ViewModel() {

    private val categoryRepo by di.instance<ICategoryRepo>()
    /**
     * This is resolved only on first use, so the agency cache is read only when a category with
     * both dates is formatted.
     */
    private val timezone by lazy {
        val agencyCache by di.instance<IAgencyCache>()
        agencyCache.getRealAgencyTimeZone()
    }

    private val _initCategory = MutableLiveData<Void?>()
    private val initCategory: LiveData<CategoryEntity?> = _initCategory.switchMap {
        liveData {
            emit(categoryRepo.checkAndReturnCachedCategory())
        }
    }
    /**
     * This is true when the checked cache returned no category. Refresh results never change it.
     */
    val selectCategory = initCategory.map {
        it == null
    }

    private val _refreshCategory = MutableLiveData<Void?>()
    private val refreshCategory: LiveData<CategoryEntity?> = _refreshCategory.switchMap {
        liveData {
            emit(categoryRepo.getCachedCategory())
        }
    }

    /**
     * The value from whichever source emitted last is kept.
     */
    private val category = MediatorLiveData<CategoryEntity?>().apply {
        addSource(initCategory) {
            postValue(it)
        }
        addSource(refreshCategory) {
            postValue(it)
        }
    }

    val name = category.map {
        it?.name
    }

    val openTime = category.map {
        it?.let { openHours(it) }
    }

    /**
     * The posted null is ignored; each post fires switchMap again and runs a fresh fetch.
     */
    fun initCategory() {
        _initCategory.postValue(null)
    }

    fun refreshCategory() {
        _refreshCategory.postValue(null)
    }

    /**
     * Returns null unless both timestamps are set. Otherwise it formats each date in the agency
     * time zone and joins them with " - ".
     */
    private fun openHours(currentCategory: CategoryEntity): String? {
        return if (currentCategory.fromDate != null && currentCategory.toDate != null) {
            DateHelper.orgDateStringFromTimestamp(
                timezone,
                currentCategory.fromDate!!,
                "MMM d, yyyy"
            ) + " - " + DateHelper.orgDateStringFromTimestamp(
                timezone,
                currentCategory.toDate!!,
                "MMM d, yyyy"
            )
        } else
            null
    }
}
