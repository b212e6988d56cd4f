/*
 * Reloads categories on request: loadCategories posts an event, and the switchMap LiveData runs
 * the repository call in a coroutine and emits its Result.
 */
package com.pelvivio.link.category.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.category.api.ICategoryRepo
import com.pelvivio.link.category.api.domain.CategoryEntity
import com.pelvivio.networkmodule.network.data.Result
import org.kodein.di.DI
import org.kodein.di.instance

class CategoryListVM(di: DI) : ViewModel() {

    private val categoryRepo: ICategoryRepo by di.instance()
    private val agencyCache: IAgencyCache by di.instance()

    private val loadEvent = MutableLiveData<Void>()
    /**
     * Each posted event swaps in a new liveData block, so observers receive only the latest
     * request's result.
     */
    val loadCategoriesResult: LiveData<Result<List<CategoryEntity>>> = loadEvent.switchMap {
        liveData {
            emit(categoryRepo.requestCategoryList())
        }
    }

    fun loadCategories() {
        // The null value only serves as a trigger, and postValue may be called from any thread.
        loadEvent.postValue(null)
    }

    /**
     * 跳转带的source
     */
    fun getAgencySource(): String {
        // Returns an empty string when the cache has no source.
        return agencyCache.getRealAgencySource().orEmpty()
    }
}
