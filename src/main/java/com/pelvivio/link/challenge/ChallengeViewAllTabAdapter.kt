/*
 * Adds nothing to AbstractChallengeListAdapter. It forwards all seven constructor arguments
 * unchanged, so view-type selection, inflation, binding and click handling all come from the
 * parent class.
 */
package com.pelvivio.link.challenge

import android.view.LayoutInflater
import com.pelvivio.link.challenge.adapter.AbstractChallengeListAdapter
import com.pelvivio.link.challenge.repo.domain.Challenge

class ChallengeViewAllTabAdapter<T>
    constructor(
        cellWidth: Int,
        dataList: List<Challenge>,
        inflater: LayoutInflater,
        viewMoreAction: () -> Unit,
        claimChallengeAction: (Challenge) -> Unit,
        checkDetailAction: (Challenge) -> Unit,
        timezone: String
    ) :
        AbstractChallengeListAdapter<T>(
            cellWidth,
            dataList,
            inflater,
            viewMoreAction,
            claimChallengeAction,
            checkDetailAction,
            timezone
        ) {

}
