/*
 * Shows membership cards as pages, each with a renew action, a pass-number background tinted by
 * status, a one-based "n/total" label and a CODE_128 barcode of the pass number turned a quarter
 * turn. The adapter owns its list: update replaces every entry and redraws all pages. The shared
 * timezone and context are passed to each page's binding on every bind.
 */
package com.pelvivio.link.my.account.view.code

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.link.common.common.extentions.getDpToPx
import com.pelvivio.link.common.common.utils.rotate
import com.pelvivio.link.my.account.databinding.MyaccountMembershipBarcodePagerItemBinding
import com.pelvivio.link.my.account.domain.family.member.membership.MembershipCard
import com.pelvivio.link.my.account.domain.family.member.membership.MembershipRenewableByCui
import com.pelvivio.link.user.repo.domain.MembershipStatus
import com.pelvivio.theme.Theme
import com.pelvivio.theme.overrideColor
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder

/**
 * update clears and refills dataList, so a list passed in here is changed in place by the adapter.
 */
class BarcodePagerAdapter(
    private val layoutInflater: LayoutInflater,
    private val dataList: MutableList<MembershipCard> = mutableListOf(),
    private val timezone: String,
    private val context: Context
) : RecyclerView.Adapter<BarcodePagerAdapter.BarcodePagerViewHolder>() {

    class BarcodePagerViewHolder(private val binding: MyaccountMembershipBarcodePagerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            membership: MembershipCard,
            position: Int,
            total: Int,
            timezone: String,
            context: Context
        ) {
            // The handler captures this card's renewUrl, so a recycled holder gets the new card's
            // URL on each bind.
            binding.setOnRenewClicked {
                MembershipRenewableByCui(context, membership.renewUrl).renewMembership()
            }

            // Expired and Suspended use the same tint, and Valid uses a lighter one.
            when (membership.status) {
                MembershipStatus.Valid -> {
                    binding.passNoTv.background.overrideColor(Theme.colorTheme.colorPrimaryLightness80)
                }

                MembershipStatus.Expired -> {
                    binding.passNoTv.background.overrideColor(Theme.colorTheme.colorPrimaryLightness110)
                }

                MembershipStatus.Suspended -> {
                    binding.passNoTv.background.overrideColor(Theme.colorTheme.colorPrimaryLightness110)
                }

                else ->{
                    // other statuses keep the default background color
                }
            }
            binding.timezone = timezone
            binding.context = context
            binding.membership = membership
            // A zero-based position becomes a one-based label, for example position 0 of 3 shows
            // "1/3".
            binding.pageInfo = "${position + 1}/${total}"

            // Any encoding failure, such as a passNo that CODE_128 cannot encode, is swallowed and
            // clears the barcode image.
            try {
                val barcodeEncoder = BarcodeEncoder()
                // The bitmap is 300 by 100 dp converted to pixels, wide and short, and the
                // rotation below stands it upright on the page.
                val bitmap = barcodeEncoder.encodeBitmap(
                    membership.passNo,
                    BarcodeFormat.CODE_128,
                    300.getDpToPx().toInt(),
                    100.getDpToPx().toInt()
                )
                binding.apply {
                    membershipBarcode.setImageBitmap(bitmap.rotate(90f))
                }
            } catch (e: Exception) {
                binding.membershipBarcode.setImageBitmap(null)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BarcodePagerViewHolder {
        val binding =
            MyaccountMembershipBarcodePagerItemBinding.inflate(layoutInflater, parent, false)
        return BarcodePagerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BarcodePagerViewHolder, position: Int) {
        // The list size is passed so each page can show its index out of the whole set.
        holder.bind(dataList[position], position, dataList.size, timezone, context)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun update(list: List<MembershipCard>) {
        dataList.clear()
        dataList.addAll(list)
        // No per-item diff is computed, so every page is rebound.
        notifyDataSetChanged()
    }
}
