/*
 * Limits the user's own challenges in the shared list adapter and adds a view-more entry when some
 * are left out.
 */
package com.pelvivio.link.challenge.adapter

import android.view.LayoutInflater

import com.pelvivio.link.challenge.repo.domain.Challenge

class MyChallengeListAdapter<T>(
    cellWidth: Int,
    dataList: List<Challenge>,
    inflater: LayoutInflater,
    viewMoreAction: () -> Unit,
    claimChallengeAction: (challenge: Challenge) -> Unit,
    checkDetailAction: (Challenge) -> Unit,
    timezone: String
) : AbstractChallengeListAdapter<T>(cellWidth, dataList, inflater, viewMoreAction, claimChallengeAction, checkDetailAction, timezone) {

    companion object {
        private const val MAX_DISPLAY_NOT_MY_CHALLENGES_COUNT = 10
    }

    /**
     * With more than 10 challenges, the first 10 are kept and a 0 is appended as the view-more
     * entry, so 14 become 11 entries. Ten or fewer pass through unchanged. The result is computed
     * once, on first access.
     */
    override val myChallenges by lazy {

        if (dataList.size > MAX_DISPLAY_NOT_MY_CHALLENGES_COUNT) {
            dataList.take(MAX_DISPLAY_NOT_MY_CHALLENGES_COUNT) + 0 // 0 is for view more item
        } else dataList
    }

}
