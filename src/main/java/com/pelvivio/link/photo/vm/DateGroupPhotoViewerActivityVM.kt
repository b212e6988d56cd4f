/*
 * Backs the photo viewer with two request-and-result flows. Posting a Drawable to saveImageEvent
 * saves it as a bitmap through the image save helper, and posting an id to mediaDetailEvent
 * fetches that media's detail through a favorites repository. Each result LiveData switchMaps its
 * trigger into a liveData block, which runs only while observed, and only the latest request's
 * result reaches observers.
 */
package com.pelvivio.link.photo.vm

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log

import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

import com.pelvivio.link.common.common.livedata.Event
import com.pelvivio.link.common.common.utils.ImageSaveHelper
import com.pelvivio.link.photo.repo.FavoriteRepo
import com.pelvivio.link.photo.repo.domain.MediaDetail
import com.pelvivio.link.photo.repo.service.IFavoriteService
import com.pelvivio.networkmodule.network.ApiInterceptor
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.RetrofitFactory
import com.pelvivio.networkmodule.network.data.Result

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class DateGroupPhotoViewerActivityVM(context: Context) : ViewModel() {
    var isActivityFromResume = false

    private val saveHelper by lazy {
        ImageSaveHelper()
    }

    /**
     * The Retrofit client and service are built on the first detail request, so the base URL is
     * read at that moment rather than at construction.
     */
    private val favRepo: FavoriteRepo by lazy {
        Log.i("OkHttpClient", "createApiService IFavoriteService")
        val client = RetrofitFactory.buildClient(ApiInterceptor())
        val service = Retrofit.Builder()
            .baseUrl(NetworkConfig.server.apiBaseUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonInstance.gson))
            .build()
            .create(IFavoriteService::class.java)
        FavoriteRepo(service)
    }

    // Save current page image
    val saveImageEvent = MutableLiveData<Drawable>()
    /**
     * The save Result is wrapped in Event before it is emitted, so observers get it inside that
     * wrapper.
     */
    val saveImageResult: LiveData<Event<Result<Unit>>> = saveImageEvent.switchMap {
        liveData {
            // The save runs inside the liveData coroutine, using the constructor's context, which
            // this lambda keeps for the life of the view model.
            emit(Event(saveHelper.saveImage(context, it.toBitmap())))
        }
    }

    // Get photo detail
    val mediaDetailEvent = MutableLiveData<Long>()
    /**
     * Each id posted to mediaDetailEvent starts a new fetch, and the result of an earlier id no
     * longer reaches observers.
     */
    val detailResult: LiveData<Result<MediaDetail>> = mediaDetailEvent.switchMap {
        liveData {
            emit(favRepo.getMediaDetail(it, 0))
        }
    }
}
