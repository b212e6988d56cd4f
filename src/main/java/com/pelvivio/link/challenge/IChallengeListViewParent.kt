/*
 * Contract for whatever hosts a challenge list. As a LifecycleOwner it exposes its lifecycle, its
 * fragment (which may be null), its activity, and a call that pops up a list of challenges.
 */
package com.pelvivio.link.challenge

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.pelvivio.link.challenge.repo.domain.Challenge
import com.pelvivio.link.common.common.activity.BaseFragment

interface IChallengeListViewParent : LifecycleOwner {
    fun getAttachedFragment(): BaseFragment?
    fun getParentActivity(): Activity
    fun popupChallengeList(
        list: List<Challenge>,
        hideAfterAccept: Boolean,
        showAnimation: Boolean
    )
}
