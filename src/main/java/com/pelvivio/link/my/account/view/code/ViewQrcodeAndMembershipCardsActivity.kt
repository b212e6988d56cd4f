/*
 * Shows a full-screen pager with a QR code page and a membership cards page, and lets the user
 * switch between family members. The caller picks the starting page through an intent flag, and
 * the view model's hasBoth and hasMemberships decide whether the top bar appears and which page
 * shows first. When the family member list arrives, the signed-in user is posted as the selection,
 * and each switch result updates the bound member.
 */
package com.pelvivio.link.my.account.view.code

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.pelvivio.link.common.common.activity.LanguageChangeAutoUpdateActivity
import com.pelvivio.link.common.common.utils.setBrightness
import com.pelvivio.link.my.account.R
import com.pelvivio.link.my.account.databinding.MyaccountActivityViewQrcodeAndMembershipCardsBinding
import com.pelvivio.theme.Theme
import com.pelvivio.theme.colorDrawable
import com.pelvivio.theme.topNavColorStateList
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI

class ViewQrcodeAndMembershipCardsActivity : LanguageChangeAutoUpdateActivity(), DIAware {

    override val di by closestDI()

    companion object {
        private const val KEY_IS_QRCODE = "KEY_IS_QRCODE"

        // The flag only picks the starting page when the view model has both kinds of content.
        fun open(context: Context, isQrcode: Boolean) {
            val intent = Intent(context, ViewQrcodeAndMembershipCardsActivity::class.java)
            intent.putExtra(KEY_IS_QRCODE, isQrcode)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: MyaccountActivityViewQrcodeAndMembershipCardsBinding
    private val viewModel: ViewQrcodeAndMembershipCardsVM by viewModels(factoryProducer = { ViewQrcodeAndMembershipCardsVMFactory(di = di) })
    private var isQrcode: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MyaccountActivityViewQrcodeAndMembershipCardsBinding.inflate(layoutInflater)
        binding.root.background = Theme.colorTheme.colorPrimary.colorDrawable()
        setContentView(binding.root)
        setBrightness(this, 1f)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.setOnBackClicked { onBackPressedDispatcher.onBackPressed() }
        // A missing extra reads as false, so with both kinds of content present the pager opens on
        // page 1.
        isQrcode = intent.getBooleanExtra(KEY_IS_QRCODE, false)
        binding.pager.adapter = QRAndBarcodeContainerPagerAdapter(supportFragmentManager, lifecycle)
        // Swiping is turned off, so the page changes only through the top bar checks below.
        binding.pager.isUserInputEnabled = false
        binding.btnMembershipCards.background = topNavColorStateList()
        binding.btnQrCode.background = topNavColorStateList()
        binding.tabBarLayout.setCardBackgroundColor(Theme.colorTheme.colorPrimaryLightness110)
        // Page 0 shows the QR code, page 1 the membership cards
        if (viewModel.hasBoth) {
            binding.topBar.visibility = View.VISIBLE
            // For example, isQrcode true selects page 0 and checks the QR button, so the page and
            // the bar start out matching.
            binding.pager.setCurrentItem(if (isQrcode) 0 else 1)
            binding.topBar.check(if (isQrcode) R.id.btn_qr_code else R.id.btn_membership_cards)
            binding.topBar.setOnCheckedChangeListener { _, checkedId ->
                if (checkedId == R.id.btn_qr_code) {
                    binding.pager.setCurrentItem(0)
                } else if (checkedId == R.id.btn_membership_cards) {
                    binding.pager.setCurrentItem(1)
                }
            }
        } else {
            binding.topBar.visibility = View.GONE
            // With only one kind of content, memberships win: hasMemberships true gives page 1,
            // otherwise page 0.
            binding.pager.setCurrentItem(if (viewModel.hasMemberships) 1 else 0)
        }

        binding.setOnSwitchClicked {
            val members = viewModel.familyMembersResult.value!!
            val selectedMember = viewModel.switchFamilyMemberEvent.value!!
            // indexOf returns -1 when the selected member is not in the list.
            val selectedIndex = members.indexOf(selectedMember)
            SwitchFamilyMemberFragment.instance(members, selectedIndex).show(supportFragmentManager, "FamilyMemberListFragment")
        }

        viewModel.familyMembersResult.observe(this) { members ->
            var user = members.firstOrNull { it.sourceId.lowercase() == viewModel.userCache.user()!!.sourceId.lowercase() }
            if (user != null) {
                viewModel.switchFamilyMemberEvent.postValue(user)
            }
            // The switch button only shows for two or more members.
            binding.showSwitch = members.size > 1
        }

        viewModel.switchFamilyMemberResult.observe(this) {
            binding.member = it.first
        }

        // Runs last, once every observer above is attached.
        viewModel.initializeRequest()
    }
}
