/*
 * Shows challenges in a multi-layout list with one layout per challenge status. getItemViewType
 * turns each entry of myChallenges into a ViewType ordinal, and getCellLayoutBinding inflates the
 * matching binding. onBindViewHolderBinding then fills that binding and wires its clicks, choosing
 * the branch by the binding's class. All three read myChallenges at the same position, so an
 * entry's type must stay the same between these calls. Challenge entries get status layouts, Int
 * entries become a view-more cell, and every card except view-more is forced to cellWidth.
 */
package com.pelvivio.link.challenge.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.pelvivio.link.challenge.databinding.ChallengeLayoutHomeChallengeItemAcceptedBinding
import com.pelvivio.link.challenge.databinding.ChallengeLayoutHomeChallengeItemCompletedBinding
import com.pelvivio.link.challenge.databinding.ChallengeLayoutHomeChallengeItemIncompletedBinding
import com.pelvivio.link.challenge.databinding.ChallengeLayoutHomeChallengeItemNotInterestedBinding
import com.pelvivio.link.challenge.databinding.ChallengeLayoutHomeChallengeItemOnGoingBinding
import com.pelvivio.link.challenge.databinding.ChallengeLayoutHomeChallengeItemReadBinding
import com.pelvivio.link.challenge.databinding.ChallengeLayoutHomeChallengeItemViewMoreBinding
import com.pelvivio.link.challenge.repo.domain.Challenge
import com.pelvivio.link.challenge.repo.domain.ChallengeStatus
import com.pelvivio.link.common.common.views.list.MultipleViewBindingAdapter
import com.google.android.material.card.MaterialCardView

abstract class AbstractChallengeListAdapter<T>
    constructor(
        private val cellWidth: Int,
        private val dataList: List<Challenge>,
        private val inflater: LayoutInflater,
        private val viewMoreAction: () -> Unit,
        private val claimChallengeAction: (Challenge) -> Unit,
        private val checkDetailAction: (Challenge) -> Unit,
        val timezone: String
    ) :
        MultipleViewBindingAdapter<T>() {
    /**
     * Typed List<Any> and open, so a subclass can mix non-Challenge entries such as an Int
     * view-more marker into the list. Because it is lazy, the list reference is fixed on first
     * access.
     */
    open val myChallenges: List<Any> by lazy {
        dataList
    }

    companion object {
        /**
         * The view-type numbers are these ordinals: OnGoing 0 through ViewMore 7. Both
         * getItemViewType and getCellLayoutBinding use ordinal, so reordering the constants
         * changes the numbers without breaking the match between the two methods.
         */
        enum class ViewType {
            OnGoing, Accepted, Completed, InCompleted, Unread, Read, NotInterested, ViewMore
        }
    }


    /**
     * Every branch except view-more casts the entry to Challenge. A row must therefore hold a
     * Challenge unless it is the view-more cell; otherwise the cast throws.
     */
    override fun onBindViewHolderBinding(binding: ViewDataBinding, position: Int) {
        when (binding) {

            is ChallengeLayoutHomeChallengeItemOnGoingBinding -> {
                val challenge = myChallenges[position] as Challenge
                binding.timezone = timezone
                binding.challenge = challenge
                // The progress view is filled by a direct call rather than through binding
                // variables, so it is refreshed on every bind.
                binding.progressInfo.updateUI(challenge)
                binding.mcContainer.setOnClickListener {
                    checkDetailAction.invoke(challenge)
                }
                layoutContainer(binding.mcContainer)
            }
            is ChallengeLayoutHomeChallengeItemAcceptedBinding -> {
                val challenge = myChallenges[position] as Challenge
                binding.timezone = timezone
                binding.challenge = challenge
                // The goal text is built in code from the challenge, using the view's context to
                // reach resources.
                binding.tvGoalWithUnit.text = challenge.goalWithType(binding.tvGoalWithUnit.context)
                binding.mcContainer.setOnClickListener {
                    checkDetailAction.invoke(challenge)
                }
                layoutContainer(binding.mcContainer)
            }
            is ChallengeLayoutHomeChallengeItemCompletedBinding -> {
                binding.timezone = timezone
                val challenge = myChallenges[position] as Challenge
                binding.challenge = challenge
                // Completed cards have two click targets: the claim text calls
                // claimChallengeAction, and the rest of the card opens the details.
                binding.tvClaimYourAward.setOnClickListener {
                    claimChallengeAction.invoke(challenge)
                }
                binding.mcContainer.setOnClickListener {
                    checkDetailAction.invoke(challenge)
                }
                layoutContainer(binding.mcContainer)
            }
            is ChallengeLayoutHomeChallengeItemIncompletedBinding -> {
                val challenge = myChallenges[position] as Challenge
                binding.timezone = timezone
                binding.challenge = challenge
                binding.progressInfo.updateUI(challenge)
                binding.mcContainer.setOnClickListener {
                    checkDetailAction.invoke(challenge)
                }
                layoutContainer(binding.mcContainer)
            }
            is ChallengeLayoutHomeChallengeItemReadBinding -> {
                binding.timezone = timezone
                val challenge = myChallenges[position] as Challenge
                binding.challenge = challenge
                binding.mcContainer.setOnClickListener {
                    checkDetailAction.invoke(challenge)
                }
                layoutContainer(binding.mcContainer)
            }
            is ChallengeLayoutHomeChallengeItemNotInterestedBinding -> {
                binding.timezone = timezone
                val challenge = myChallenges[position] as Challenge
                binding.challenge = challenge
                binding.mcContainer.setOnClickListener {
                    checkDetailAction.invoke(challenge)
                }
                layoutContainer(binding.mcContainer)
            }
            is ChallengeLayoutHomeChallengeItemViewMoreBinding -> {
                binding.mcContainer.setOnClickListener {
                    viewMoreAction.invoke()
                }
            }
            else -> {
                // Reached only by a binding class that getCellLayoutBinding never creates.
                throw IllegalArgumentException("invalid type")
            }
        }
    }

    /**
     * Reassigning layoutParams asks the view to lay itself out again; changing the width field
     * alone would not. The params are non-null because every binding is inflated against its
     * parent. Example: with cellWidth 300, every status card is 300 pixels wide, whatever width
     * its XML gives.
     */
    private fun layoutContainer(containerView: MaterialCardView) {
        containerView.layoutParams.also {
            it.width = cellWidth
            containerView.layoutParams = it
        }
    }

    /**
     * Inflates with attachToParent false because the list attaches the view itself. Passing parent
     * still lets the inflater create layout params, which layoutContainer needs.
     */
    override fun getCellLayoutBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        return when (viewType) {
            ViewType.OnGoing.ordinal -> {
                ChallengeLayoutHomeChallengeItemOnGoingBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            }
            ViewType.Accepted.ordinal -> {
                ChallengeLayoutHomeChallengeItemAcceptedBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            }
            ViewType.Completed.ordinal -> {
                ChallengeLayoutHomeChallengeItemCompletedBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            }
            ViewType.InCompleted.ordinal -> {
                ChallengeLayoutHomeChallengeItemIncompletedBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            }
            ViewType.Read.ordinal -> {
                ChallengeLayoutHomeChallengeItemReadBinding.inflate(inflater, parent, false)
            }
            // Unread reuses the Read layout, so both statuses look the same.
            ViewType.Unread.ordinal -> {
                ChallengeLayoutHomeChallengeItemReadBinding.inflate(inflater, parent, false)
            }
            ViewType.NotInterested.ordinal -> {
                ChallengeLayoutHomeChallengeItemNotInterestedBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            }
            ViewType.ViewMore.ordinal -> {
                ChallengeLayoutHomeChallengeItemViewMoreBinding.inflate(inflater, parent, false)
            }
            else -> {
                throw IllegalArgumentException("invalid type")
            }
        }
    }

    /**
     * Status values are compared against each ChallengeStatus value. For example, a Challenge
     * whose status equals ChallengeStatus.COMPLETED.value gives Completed.ordinal, which is 2, and
     * so the Completed layout. An unknown status falls back to Read, which is 5.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = myChallenges[position]) {
            is Challenge -> {
                when (item.status) {
                    ChallengeStatus.ONGOING.value -> {
                        ViewType.OnGoing.ordinal
                    }
                    ChallengeStatus.ACCEPTED.value -> {
                        ViewType.Accepted.ordinal
                    }
                    ChallengeStatus.COMPLETED.value -> {
                        ViewType.Completed.ordinal
                    }
                    ChallengeStatus.INCOMPLETE.value -> {
                        ViewType.InCompleted.ordinal
                    }
                    ChallengeStatus.UNREAD.value -> {
                        ViewType.Unread.ordinal
                    }
                    ChallengeStatus.READ.value -> {
                        ViewType.Read.ordinal
                    }
                    ChallengeStatus.NOT_INTERESTED.value -> {
                        ViewType.NotInterested.ordinal
                    }
                    else -> {
                        ViewType.Read.ordinal
                    }
                }
            }
            is Int -> {
                // Any Int entry, whatever its value, marks the view-more cell, which is 7.
                ViewType.ViewMore.ordinal
            }
            else -> {
                // Entries that are neither a Challenge nor an Int get the Read type. Binding such
                // an entry then fails at the Challenge cast.
                ViewType.Read.ordinal
            }
        }
    }

    /**
     * The count includes non-Challenge entries such as the view-more marker, so it can be larger
     * than the number of challenges.
     */
    override fun getItemCount(): Int {
        return myChallenges.size
    }


}
