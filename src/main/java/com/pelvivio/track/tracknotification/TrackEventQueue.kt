/*
 * Keeps an in-memory queue of tracking events for one user, persists it to shared preferences, and
 * uploads the events one at a time. start runs once and restores that user's saved events before
 * the first upload. Events enqueued before start are dropped. Each successful upload saves the
 * shrunken queue and moves on to the next event. A failed event is re-queued at the tail and
 * saved, and uploading stops until the next enqueue starts it again.
 */
package com.pelvivio.track.tracknotification

import android.util.Log
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.data.Result
import com.google.gson.JsonSyntaxException
import java.util.ArrayDeque
import java.util.Queue

class TrackEventQueue(val itemSharedPreferences: ItemSharedPreferences) :
    ITrackEventQueue {

    companion object {
        private const val TAG = "TrackEventQueue"
        private const val PENDING_EVENT_KEY = "PENDING_EVENT_KEY_"
        /**
         * Cap on queued events; once it is reached, the oldest event is discarded to make room for
         * a new one.
         */
        private const val ROLL_SIZE = 1000
    }

    private val queue: Queue<IEvent> = ArrayDeque()
    /**
     * Set by start; reading key before then throws, because the property is lateinit.
     */
    private lateinit var uid: String
    private var isStart = false

    private val key: String
        get() = PENDING_EVENT_KEY + uid

    /**
     * Calls after the first are ignored, so the user id can't change once the queue has started.
     */
    override fun start(uniqueId: String) {
        if (isStart) return
        isStart = true
        uid = uniqueId
        synchronized(this) { queue.clear() }
        Log.d(TAG, "customInitialize() itemSharedPreferences = $itemSharedPreferences, cid = $uid")
        enqueueSavedPendingEvents()
        consecutiveUpload()
    }


    private fun enqueueSavedPendingEvents() {
        val list = fromSave()
        Log.d(TAG, "list is :" + list)
        list.forEach {
            Log.d(TAG, "event is :" + it)
            // Only AppLaunch and UrlClick entries are restored; other class names, and maps that
            // fromMap turns into null, are dropped.
            val className = it[IEvent.CLASS_NAME]
            when (className) {
                TrackNotification.AppLaunch::class.simpleName -> {
                    TrackNotification.AppLaunch.fromMap(it)?.let { event -> offer(event) }
                }
                TrackNotification.UrlClick::class.simpleName -> {
                    TrackNotification.UrlClick.fromMap(it)?.let { event -> offer(event) }
                }
            }
        }

    }

    @Synchronized
    private fun saveQueue(event: IEvent? = null) {
        event?.let { offer(it) }
        // Restoring depends on each event's mapObject carrying the CLASS_NAME entry.
        itemSharedPreferences.saveItem(key, queue.toList().map { it.mapObject })
    }

    @Suppress("UNCHECKED_CAST")
    private fun fromSave(): List<Map<String, String>> {
        val json = itemSharedPreferences.preferences
            .getString(itemSharedPreferences.generateCacheKey(key), "")
        // Malformed stored JSON is treated as having no saved events.
        val saveQueue = try {
            GsonInstance.gson.fromJson(json, List::class.java) as List<Map<String, String>>?
        } catch (e: JsonSyntaxException) {
            null
        }
        Log.d(TAG, "saveQueue is :" + saveQueue)
        return saveQueue ?: emptyList()
    }

    override fun enqueue(event: IEvent) {
        if (isStart) {
            offer(event)
            consecutiveUpload()
        }
    }

    @Synchronized
    private fun offer(event: IEvent) {
        // With 1000 events queued, the head is removed first, so the size stays at 1000 after the
        // offer.
        if (queue.size >= ROLL_SIZE) {
            queue.remove()
        }
        Log.d(TAG, "offer = " + queue.offer(event))
        Log.d(TAG, "queue size = " + queue.size)
    }

    // Uploads queued events one at a time; a failed event is put back and the queue is persisted.
    private fun consecutiveUpload() {
        synchronized(this) { queue.poll() }?.let { event ->
            Log.d(TAG, "poll = $event")
            Log.d(TAG, "queue size = " + queue.size)
            event.track { result ->
                when (result) {
                    is Result.Success -> {
                        saveQueue()
                        consecutiveUpload()
                    }
                    is Result.Error -> {
                        // The event is re-offered at the tail, so the other queued events go ahead
                        // of it on the next run.
                        saveQueue(event)
                    }
                }
            }
        }
    }
}
