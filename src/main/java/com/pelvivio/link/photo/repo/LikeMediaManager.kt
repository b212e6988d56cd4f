/*
 * Keeps a queue of pending like and unlike requests for one customer, mirrors it into shared
 * preferences, and uploads it to the favourites service in pages. start loads the saved queue and
 * begins a main-thread loop that uploads at once and then every five minutes. likeMedia appends a
 * request, compacts the queue and tries an upload straight away. Before each upload, requests for
 * the same media cancel in pairs. A page leaves the queue only when the server answers with
 * records, and those records then overwrite the like status and count of matching photos in the
 * three cached page lists.
 */
package com.pelvivio.link.photo.repo

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.photo.DateGroupListAlbumAdapter
import com.pelvivio.link.photo.repo.domain.Photo
import com.pelvivio.link.photo.repo.domain.ReqFavoriteMedia
import com.pelvivio.link.photo.repo.service.IFavoriteService
import com.pelvivio.networkmodule.network.ApiInterceptor
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.RetrofitFactory
import com.pelvivio.networkmodule.network.data.Result
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlin.math.min
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class LikeMediaManager : ILikeMediaManager {
    companion object {
        private const val TAG = "LikeMedia"
        private const val UPLOAD_PAGE_SIZE = 100
        private const val PENDING_KEY = "PENDING_LIKE_MEDIA_"
        private const val PERIODICALLY_UPLOAD_INTERVAL = 5 * 60 * 1000L//5min
        /**
         * Shared single instance. The three lists below are set elsewhere; when an upload
         * succeeds, their elements are edited in place and the lists themselves are never replaced
         * here.
         */
        val likeMediaManager = LikeMediaManager()
        var firstLevelData: List<DateGroupListAlbumAdapter.PhotoItem>? = null
        var secondLevelData: List<Photo>? = null
        var thirdLevelData: List<Photo>? = null
    }

    /**
     * Pending requests in the order they were made. The same mediaId may appear several times
     * until mergeAndSaveData compacts it, and every change is written back through saveDataArray.
     */
    private val dataArray = mutableListOf<ReqFavoriteMedia>()
    private lateinit var itemSharedPreferences: ItemSharedPreferences
    private lateinit var uid: String
    /**
     * True from the start of an upload flow until its completion. While it is set, performUpload
     * returns early and likeMedia skips compaction.
     */
    private var isUploading = false
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    private val repo by lazy {
        createFavoriteRepo()
    }
    var started = false
    private val scope by lazy { createScope() }

    override fun start(isp: ItemSharedPreferences, customerId: String) {
        started = true
        Log.d(TAG, "manager is started")
        itemSharedPreferences = isp
        uid = customerId
        Log.d(TAG, "manager start with key:${key}")
        // Clearing first keeps a second start from stacking the saved queue on top of what is
        // already in memory.
        dataArray.clear()
        loadSavedDataToArray()
        runPeriodicallyUploadProcess()
    }

    override fun stop() {
        if (!started) {
            Log.d(TAG, "stop() manager not started")
            return
        }
        started = false
        Log.d(TAG, "manager is stopped")
        // Removing the callbacks ends the periodic loop, but an upload already launched on the
        // scope keeps running and still changes the queue when it finishes.
        mainHandler.removeCallbacksAndMessages(null)
    }


    /**
     * Reads the lateinit uid, so this throws until start has run.
     */
    private val key: String get() = PENDING_KEY + uid

    private fun runPeriodicallyUploadProcess() {
        // The first run is posted, not delayed, so an upload is tried right after start or resume.
        // The runnable then reposts itself, and only removeCallbacksAndMessages in pause or stop
        // ends the loop.
        mainHandler.post(object : Runnable {
            override fun run() {
                Log.d(TAG, "run periodically upload process")
                performUpload()
                mainHandler.postDelayed(this, PERIODICALLY_UPLOAD_INTERVAL)
            }
        })
    }

    /**
     * 快速查询
     */
    override fun lookup(mediaId: Long): ReqFavoriteMedia? {
        // Searches from the end, so when several requests are pending for one media, the newest is
        // returned. Returns null when none is pending.
        return dataArray.lastOrNull { it.mediaId == mediaId }
    }

    override fun likeMedia(data: ReqFavoriteMedia) {
        if (!started) {
            Log.d(TAG, "manager not started")
            return
        }
        addAndSave(listOf(data))
        // Compaction is skipped during an upload so requests already sent are not cancelled out of
        // the list before removeAndSave looks for them. performUpload then returns early, and the
        // new request waits for the next run.
        if (!isUploading) {
            mergeAndSaveData()
        }
        performUpload()
    }

    private fun addAndSave(list: List<ReqFavoriteMedia>) {
        Log.d(TAG, "add list $list")
        dataArray.addAll(list)
        saveDataArray()
    }

    private fun saveDataArray() {
        Log.d(TAG, "save data $dataArray")
        itemSharedPreferences.saveItem(
            key,
            dataArray
        )
    }

    private fun performUpload() {
        Log.d(TAG, "enter performUpload()")
        if (!started) {
            Log.d(TAG, "exit performUpload() manager not started")
            return
        }
        if (isUploading) {
            Log.d(TAG, "exit performUpload() manager is uploading")
            return
        }
        // Compacting here means a like and an unlike of the same media made between runs never
        // reach the server.
        mergeAndSaveData()//压缩数据
        if (dataArray.isEmpty()) {
            Log.d(TAG, "exit performUpload() manager is empty")
            return
        }
        Log.d(TAG, "performUpload")

        // Pages hold at most 100 requests. For example, 250 pending gives pages of 100, 100 and
        // 50, while 30 pending gives a single page of 30. The empty check above keeps the size
        // from being zero, which chunked would reject.
        val flow = dataArray.chunked(
            min(dataArray.size, UPLOAD_PAGE_SIZE)
        ).asFlow().onStart {
            Log.d(TAG, "flow start")
            isUploading = true
        }.onCompletion {
            Log.d(TAG, "flow end")
            isUploading = false
        }
        flow.map {
            Log.d(
                TAG, "upload start $it"
            )
            repo.favoriteMedias(
                it
            )
        }
            .onEach {
                Log.d(TAG, "upload end")
                // An error result leaves the page in the queue, so it is retried on the next
                // periodic run or the next like.
                when (val res = it.res) {
                    is Result.Error -> Log.e(TAG, "upload failed: ${it.req}")
                    is Result.Success -> {
                        val records = res.data.records
                        Log.d(
                            "LikeMedia0",
                            "upload success with $records, remove ${it.req}"
                        )
                        // A success with no records is handled like a failure: the page stays
                        // queued.
                        if (!records.isNullOrEmpty()) {
                            removeAndSave(it.req)
                            records.forEach { media ->
                                //检测相册页部分的缓存数据是否被更新?
                                firstLevelData?.let { levels ->
                                    levels.filter {
                                        // Only DATE rows are searched; each holds a photo group
                                        // whose medias may contain the uploaded media.
                                        it.type == DateGroupListAlbumAdapter.DatePhotoItemType.DATE
                                    }.forEach {
                                        val find = it.photoGroup.medias.find { photo -> photo.id == media.mediaId}
                                        find?.let {
                                            it.likeStatus = media.likeStatus
                                            it.likeCount = media.likeCount
                                            Log.d("LikeMedia1", it.toString())
                                        }
                                    }
                                }

                                //检测二级页面的缓存数据是否被更新?
                                secondLevelData?.firstOrNull { it.id == media.mediaId }?.let {
                                    it.likeStatus = media.likeStatus
                                    it.likeCount = media.likeCount
                                    Log.d("LikeMedia2", it.toString())
                                }

                                //检测三级页面的缓存数据是否被更新?
                                thirdLevelData?.firstOrNull { it.id == media.mediaId }?.let {
                                    it.likeStatus = media.likeStatus
                                    it.likeCount = media.likeCount
                                    Log.d("LikeMedia3", it.toString())
                                }
                            }
                        }
                    }
                }
            }.launchIn(scope)
    }

    private fun removeAndSave(list: List<ReqFavoriteMedia>) {
        dataArray.removeAll(list)
        saveDataArray()
    }

    override fun pause() {
        if (!started) {
            Log.d(TAG, "pause() manager not started")
            return
        }
        Log.d(TAG, "manager is paused")
        // Unlike stop, started stays true here, so likeMedia still uploads immediately while
        // paused.
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun resume() {
        if (!started) {
            Log.d(TAG, "resume() manager not started")
            return
        }
        Log.d(TAG, "manager is resumed")
        runPeriodicallyUploadProcess()
    }

    private fun loadSavedDataToArray() {
        Log.d(TAG, "load saved data to array")
        // Reads the stored JSON under the cache key built from key. Missing or malformed data
        // leaves the queue empty, but only JsonSyntaxException is caught.
        val pendings = itemSharedPreferences.preferences.getString(
            itemSharedPreferences.generateCacheKey(key), ""
        )
        var loadData: MutableList<ReqFavoriteMedia>?
        try {
            loadData = GsonInstance.gson.fromJson<MutableList<ReqFavoriteMedia>>(
                pendings, object : TypeToken<MutableList<ReqFavoriteMedia>>() {}.type
            )
        } catch (_: JsonSyntaxException) {
            loadData = null
        }
        if (!loadData.isNullOrEmpty()) {
            dataArray.addAll(loadData)
            Log.d(TAG, "data is $dataArray")
        } else {
            Log.d(TAG, "data is empty")
        }
    }

    private fun mergeAndSaveData() {
        Log.d(TAG, "enter mergeAndSaveData()")
        // The LinkedHashMap keeps first-seen order. For each mediaId, the first request is kept,
        // the second removes it and a third is put back. So like, unlike, like of one media ends
        // with just the last like, and like, unlike ends with nothing.
        val map = LinkedHashMap<Long, ReqFavoriteMedia>()
        dataArray.forEach {
            if (map[it.mediaId] == null) {
                map[it.mediaId] = it
            } else {
                Log.d(
                    TAG, "neutralized by remove $it"
                )
                map.remove(it.mediaId)
            }
        }
        // The queue is rebuilt from the map and saved in one step, so the stored copy matches the
        // compacted list.
        dataArray.clear()
        addAndSave(map.values.toList())
        Log.d(TAG, "exit mergeAndSaveData()")
    }
}

/** The favourites repository the like uploads go through, on the API server of the moment. */
internal fun createFavoriteRepo(): IFavoriteRepo = FavoriteRepo(
    Retrofit.Builder()
        .baseUrl(NetworkConfig.server.apiBaseUrl())
        .client(RetrofitFactory.buildClient(ApiInterceptor()))
        .addConverterFactory(GsonConverterFactory.create(GsonInstance.gson))
        .build()
        .create(IFavoriteService::class.java)
)

/** Uploads run on the main thread's dispatcher, where the pending list is also changed. */
internal fun createScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
