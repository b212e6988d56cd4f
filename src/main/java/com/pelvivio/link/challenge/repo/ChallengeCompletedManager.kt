/*
 * Queues challenges the user has completed and saves the queue in shared preferences under a
 * prefix plus the key generator's suffix. The list loads lazily from storage on first use. Each
 * show call takes the oldest entry, saves the shorter list, then opens the completed screen for
 * it.
 */
package com.pelvivio.link.challenge.repo

import android.content.Context
import com.pelvivio.link.challenge.ChallengeCompletedActivity
import com.pelvivio.link.challenge.repo.domain.Challenge
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.common.feature.ICacheKeyGenerator

class ChallengeCompletedManager(
    private val itemSharedPreferences: ItemSharedPreferences,
    private val keyGenerator: ICacheKeyGenerator
) {
    companion object {
        const val COMPLETED_CHALLENGE = "completed_challenge_"
    }

    private val completedList: MutableList<Challenge> by lazy {
        itemSharedPreferences.getListItem<Challenge>(key)?.toMutableList() ?: mutableListOf()
    }

    /**
     * This getter is recomputed on every access, so saves go to the suffix current at that moment,
     * while completedList keeps what was first loaded.
     */
    private val key get() = "${COMPLETED_CHALLENGE}${keyGenerator.uniqueCacheKeySuffix}"

    fun addCompletedChallenges(challenge: Challenge) {
        completedList.add(challenge)
        itemSharedPreferences.saveItem(key, completedList)
    }

    fun showCompletedChallenges(context: Context) {
        // At most one challenge is shown per call, and an empty queue does nothing.
        completedList.removeFirstOrNull()?.let {
            itemSharedPreferences.saveItem(key, completedList)
            ChallengeCompletedActivity.open(context, it)
        }
    }

}
