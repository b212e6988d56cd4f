/*
 * instance stores the member list and the selected index in the fragment arguments, so both
 * survive the dialog being recreated. onCreateView reads them back and fills the list with an
 * inline adapter whose rows are data-bound. A tap posts the chosen member to
 * switchFamilyMemberEvent of the view model held by the host activity, which is how the choice
 * leaves the dialog, and then dismisses it.
 */
package com.pelvivio.link.my.account.view.code

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.link.my.account.databinding.MyaccountFamilyMemberListItemBinding
import com.pelvivio.link.my.account.databinding.MyaccountFragmentSwitchFamilyMemberBinding
import com.pelvivio.link.user.repo.domain.FamilyMemberEntity

/**
 * The dialog listing the family members, the selected one checked; tapping one makes it the
 * member of the QR code and membership cards screen and closes the dialog.
 */
class SwitchFamilyMemberFragment : DialogFragment() {

    /**
     * Scoped to the activity, so this is the instance the host screen uses. It is lazy and first
     * read inside a click handler, while the fragment is attached.
     */
    private val activityViewModel: ViewQrcodeAndMembershipCardsVM by lazy {
        ViewModelProvider(requireActivity()).get(ViewQrcodeAndMembershipCardsVM::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = MyaccountFragmentSwitchFamilyMemberBinding.inflate(inflater, container, false)
        // Without the list the dialog shows zero rows. requireArguments throws if the fragment has
        // no arguments, though instance always supplies them.
        val members = requireArguments().getParcelableArrayList<FamilyMemberEntity>(KEY_MEMBERS).orEmpty()
        // An absent key reads as 0, which checks the first row. An index outside 0 until
        // members.size checks none.
        val selectedIndex = requireArguments().getInt(KEY_SELECTED_INDEX)
        binding.memberListView.layoutManager = LinearLayoutManager(requireContext())
        binding.memberListView.adapter = object : RecyclerView.Adapter<MemberViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberViewHolder {
                return MemberViewHolder(MyaccountFamilyMemberListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            override fun onBindViewHolder(holder: MemberViewHolder, position: Int) {
                val item = holder.item
                item.member = members[position]
                item.selected = position == selectedIndex
                item.setOnClicked {
                    // postValue hands the member to the main thread later, so observers receive it
                    // after dismiss has been called.
                    activityViewModel.switchFamilyMemberEvent.postValue(members[position])
                    dismiss()
                }
                // Applies the new member and selection at once, so a recycled row never shows the
                // previous member for a frame.
                item.executePendingBindings()
            }

            override fun getItemCount(): Int = members.size
        }
        return binding.root
    }

    /** A row keeps its binding: a bound view can't be bound again. */
    class MemberViewHolder(val item: MyaccountFamilyMemberListItemBinding) : RecyclerView.ViewHolder(item.root)

    companion object {
        private const val KEY_MEMBERS = "KEY_MEMBERS"
        private const val KEY_SELECTED_INDEX = "KEY_SELECTED_INDEX"

        fun instance(members: List<FamilyMemberEntity>, selectedIndex: Int): SwitchFamilyMemberFragment {
            return SwitchFamilyMemberFragment().apply {
                arguments = Bundle().apply {
                    // Copied into an ArrayList because the bundle stores only that list type.
                    putParcelableArrayList(KEY_MEMBERS, ArrayList(members))
                    putInt(KEY_SELECTED_INDEX, selectedIndex)
                }
            }
        }
    }
}
