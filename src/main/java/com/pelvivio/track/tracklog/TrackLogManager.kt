package com.pelvivio.track.tracklog

import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.track.tracklog.domain.ReqTrackLog
import com.pelvivio.track.tracklog.repo.ITrackLogRepo
import com.pelvivio.track.tracklog.repo.TrackLogRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Collects the signed-in member's track logs, keeps the ones not yet sent in the preferences (one
 * list per member) and sends them in one request: when the app comes to the foreground, when it
 * leaves it, when [BATCH_SIZE] are waiting, or when asked to.
 */
class TrackLogManager(
    private val preferences: ItemSharedPreferences,
    private val repo: ITrackLogRepo = TrackLogRepo(),
) : ITrackLogManager {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Uploads are serialized so that two triggers close together cannot send the same logs twice.
     * The synchronized(pending) blocks separately guard pending and customerId across threads.
     */
    private val mutex = Mutex()
    private var customerId: String? = null
    private val pending = mutableListOf<ReqTrackLog>()

    /**
     * There is one preference entry per member. Read it only while customerId is the member in
     * question.
     */
    private val key get() = PENDING_LOGS_KEY + customerId

    override fun start(customerId: String) {
        synchronized(pending) {
            this.customerId = customerId
            // Clearing first keeps the previous member's logs out of the new member's list.
            pending.clear()
            preferences.getListItem<ReqTrackLog>(key)?.let { pending.addAll(it) }
        }
        performUpload()
    }

    override fun stop() {
        synchronized(pending) {
            customerId = null
            pending.clear()
        }
    }

    override fun resume() = performUpload()

    override fun pause() = performUpload()

    override fun trackLog(log: ReqTrackLog) {
        val full = synchronized(pending) {
            // Before start, or after stop, logs are dropped rather than queued.
            if (customerId == null) return
            pending.add(log)
            save()
            // The size check is made under the lock, but the upload is launched outside it.
            pending.size >= BATCH_SIZE
        }
        if (full) performUpload()
    }

    override fun performUpload() {
        scope.launch {
            mutex.withLock {
                val (batch, owner) = synchronized(pending) {
                    // Returning from launch here also releases the mutex, because withLock unlocks
                    // on exit.
                    if (customerId == null || pending.isEmpty()) return@launch
                    pending.toList() to customerId
                }
                val result = repo.trackLogs(batch)
                // On failure nothing is removed, so the same logs go out again on the next
                // trigger.
                if (result.res is Result.Success) {
                    synchronized(pending) {
                        // Logs added meanwhile stay; a member switch meanwhile keeps the new list.
                        if (owner == customerId) {
                            // Only the first batch.size entries were sent. For example, with 20
                            // sent and 3 added meanwhile, 3 remain. minOf covers a list that
                            // became shorter in the meantime.
                            pending.subList(0, minOf(batch.size, pending.size)).clear()
                            save()
                        }
                    }
                }
            }
        }
    }

    private fun save() = preferences.saveItem(key, pending.toList())

    companion object {
        private const val PENDING_LOGS_KEY = "PENDING_TRACK_LOGS_"
        const val BATCH_SIZE = 20
    }
}
