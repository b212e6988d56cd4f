/*
 * Shows family members as checkable rows and keeps the checked ones in selectedList. Each row's
 * check toggles its member in or out of that list, and the whole list is then reported to
 * onMemberSelected. Because rows take their checked state from selectedList, the state survives
 * recycling. Assigning dataList redraws all rows but leaves selectedList as it was.
 */
package com.pelvivio.link.challenge.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.recyclerview.widget.RecyclerView

import com.pelvivio.link.challenge.databinding.ChallengeListCellFamilyMemberBinding
import com.pelvivio.link.challenge.repo.domain.ChallengeFamilyMember

class FamilyMemberAdapter : RecyclerView.Adapter<FamilyMemberAdapter.FamilyMemberViewHolder>() {

    private var layoutInflater: LayoutInflater? = null

    var onMemberSelected: ((selectedList: MutableList<ChallengeFamilyMember>) -> Unit)? = null

    var dataList: List<ChallengeFamilyMember> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    val selectedList = mutableListOf<ChallengeFamilyMember>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FamilyMemberViewHolder {
        // The inflater is created from the first parent's context and reused for every later row.
        if (layoutInflater == null) layoutInflater = LayoutInflater.from(parent.context)

        val binding = ChallengeListCellFamilyMemberBinding.inflate(layoutInflater!!, parent, false)
        return FamilyMemberViewHolder(binding) { isChecked: Boolean, member: ChallengeFamilyMember ->
            if (isChecked) {
                selectedList.add(member)
            } else {
                // remove drops the first member equal to this one and does nothing if none is
                // present.
                selectedList.remove(member)
            }
            // The live selectedList is passed, not a copy, so later toggles also change what the
            // receiver holds.
            onMemberSelected?.invoke(selectedList)
        }
    }

    override fun onBindViewHolder(holder: FamilyMemberViewHolder, position: Int) {
        val member = dataList[position]
        // Checked state comes from selectedList, so a recycled row shows its own member's state
        // and not the previous one's.
        holder.bind(member, selectedList.contains(member))
    }

    override fun getItemCount() = dataList.size

    class FamilyMemberViewHolder(
        private val binding: ChallengeListCellFamilyMemberBinding,
        private val onChecked: (isChecked: Boolean, member: ChallengeFamilyMember) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(member: ChallengeFamilyMember, isChecked: Boolean) {
            binding.title = member.name
            binding.checked = isChecked
            // The new listener captures this row's member, replacing the one from any earlier
            // bind.
            binding.onChecked = CompoundButton.OnCheckedChangeListener { _, isChecked ->
                onChecked(isChecked, member)
            }
            // Applies the values now rather than on the next frame, so a recycled row never
            // briefly shows the old member.
            binding.executePendingBindings()
        }
    }
}
