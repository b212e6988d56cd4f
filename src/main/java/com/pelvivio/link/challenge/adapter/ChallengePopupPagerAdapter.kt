/*
 * Feeds a pager of challenge cards and passes taps back to the caller. The list given at
 * construction is prepared once in init: a joined member is filled in from the participant, and
 * each item's position is stamped. Each bind then paints the card, its button and its progress
 * section from that item. The not-interested callback also receives the adapter's item count at
 * the moment of the tap. doAfterRemoved drops one item and redraws every card.
 */
package com.pelvivio.link.challenge.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelvivio.link.challenge.databinding.ChallengeLayoutPagerChallengeBinding
import com.pelvivio.link.challenge.repo.domain.Challenge
import com.pelvivio.link.challenge.repo.domain.ChallengeFamilyMember
import com.pelvivio.link.challenge.repo.domain.ChallengeStatus

class ChallengePopupPagerAdapter(
    private val layoutInflater: LayoutInflater,
    private val timeZone: String,
    var dataList: MutableList<PagerChallengeItem> = mutableListOf(),
    private val onMainButtonClicked: (challenge: Challenge) -> Unit,
    private val onNotInterestedClicked: (PagerChallengeItem, totalCount: Int) -> Unit
) : RecyclerView.Adapter<ChallengePopupPagerAdapter.ChallengePopupPagerViewHolder>() {

    class ChallengePopupPagerViewHolder(
        private val binding: ChallengeLayoutPagerChallengeBinding,
        private val timeZone: String,
        private val onJoinClicked: (challenge: Challenge) -> Unit,
        private val onNotInterestedClicked: (PagerChallengeItem) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Sets the data-binding variables first, then the views set by hand, and flushes the
         * pending bindings before the deferred relayout.
         */
        fun bind(item: PagerChallengeItem) {
            binding.data = item.challenge
            binding.pagerChallengeItem = item
            binding.timeZone = timeZone

            binding.cardView.setCardBackgroundColor(item.challenge.color)

            binding.btnMainText.setTextColor(item.challenge.color)
            binding.btnMainText.text = item.challenge.mainButtonText(binding.btnMainText.context, timeZone)

            binding.btnMain.setOnClickListener {
                // Taps on a completed challenge are ignored; any other status forwards the
                // challenge to onJoinClicked.
                if (item.challenge.status != ChallengeStatus.COMPLETED.value)
                    onJoinClicked(item.challenge)
            }
            binding.onNotInterestedClicked = View.OnClickListener { onNotInterestedClicked(item) }

            binding.progressInfo.updateUI(item.challenge)

            binding.tvGoalWithUnit.text =
                item.challenge.goalWithType(binding.tvGoalWithUnit.context).uppercase()
            binding.executePendingBindings()
            // Posting defers requestLayout until after the current pass, so the card is measured
            // again with the newly set texts.
            binding.root.post {
                binding.root.requestLayout()
            }
        }
    }

    data class PagerChallengeItem(
        val challenge: Challenge,
        var joinedMembers: List<ChallengeFamilyMember> = emptyList() // filled members with the challenge
    )

    /**
     * Runs only for the list passed to the constructor; a list assigned to dataList later gets no
     * joined member and no position.
     */
    init {
        dataList.forEachIndexed { index, item ->
            if (!item.challenge.participant().isNullOrBlank()) {
                // This challenge was joined -> fill the participant's name in as the joined member.
                item.joinedMembers = listOf(ChallengeFamilyMember(item.challenge.custFirstName, item.challenge.custLastName))
            }
            // The index reflects the order at construction and is not recomputed when
            // doAfterRemoved removes an item.
            item.challenge.positionInList = index
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChallengePopupPagerViewHolder {
        val binding = ChallengeLayoutPagerChallengeBinding.inflate(layoutInflater, parent, false)
        // itemCount is read when the tap happens, not when the holder is created; with 3 cards
        // showing, the callback receives 3.
        return ChallengePopupPagerViewHolder(binding, timeZone, onMainButtonClicked) {
            onNotInterestedClicked(it, itemCount)
        }
    }

    override fun onBindViewHolder(holder: ChallengePopupPagerViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemId(position: Int): Long = dataList[position].challenge.id

    override fun getItemCount(): Int = dataList.size

    /**
     * remove uses data-class equality (challenge plus joinedMembers) and drops the first match;
     * notifyDataSetChanged then rebinds every card.
     */
    fun doAfterRemoved(item: PagerChallengeItem) {
        dataList.remove(item)
        notifyDataSetChanged()
    }
}
