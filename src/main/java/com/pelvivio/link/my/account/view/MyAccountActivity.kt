/*
 * Builds the account screen: it inflates the data-bound layout, gives it the view model and the
 * selected agency, and wires the back, sign-out and delete-account actions. Each menu row gets a
 * MyAccountItemData through initWithData, with a show flag taken from view model, feature or
 * locale checks and a click action that starts another screen. Sign-out ends the chat session and
 * clears the in-memory image cache before opening login. Deleting the account signs out first and
 * then opens a web page. The profile refresh is deferred until onCreate has returned.
 */
package com.pelvivio.link.my.account.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.pelvivio.lib.chat.ChatManager
import com.pelvivio.link.agency.api.IAgencyApi
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.ISystemSettingsRepo
import com.pelvivio.link.common.common.activity.LanguageChangeAutoUpdateActivity
import com.pelvivio.link.common.common.localization.ChangeLanguageActivity
import com.pelvivio.link.common.common.localization.LocalizationManager
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.common.common.views.ActiveAlertDialog
import com.pelvivio.link.common.features.IFeatureRepo
import com.pelvivio.link.login.api.Actions
import com.pelvivio.link.my.account.R
import com.pelvivio.link.my.account.databinding.MyaccountActivityAccountBinding
import com.pelvivio.link.my.account.view.code.ViewQrcodeAndMembershipCardsActivity
import com.pelvivio.theme.Theme
import com.pelvivio.theme.colorStateList
import com.pelvivio.track.tracklog.ITrackLogManager
import com.quarolor.facility.view.facility.FavorFacilityActivity
import com.bumptech.glide.Glide
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance

class MyAccountActivity : LanguageChangeAutoUpdateActivity(), DIAware {
    override val di: DI by closestDI()
    /**
     * The view model is created lazily on first access, through a factory that receives this
     * activity's DI container.
     */
    private val viewModel: MyAccountViewModel by viewModels { MyAccountVMFactory(di) }
    private lateinit var binding: MyaccountActivityAccountBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MyaccountActivityAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Resolved lazily on first use. The switch-agency click reads this same cache again, so it
        // sees whichever agency is selected at click time.
        val agencyCache: IAgencyCache by instance()
        binding.signOut.apply {
            backgroundTintList = Theme.colorTheme.colorPrimary.colorStateList()
        }
        binding.llUserBg.apply {
            background = Theme.colorTheme.userProfileBg
        }
        binding.viewModel = viewModel
        binding.agency = agencyCache.getSelectAppAgency()

        binding.setOnBackClicked {
            onBackPressed()
        }
        binding.setOnLogoutClicked {
            doSignOut()
        }
        binding.setOnDeleteMyAccountClicked {
            // The dialog cannot be dismissed by tapping outside it; only the yes or no button
            // closes it.
            ActiveAlertDialog.show(
                this,
                message = getString(R.string.myaccount_are_you_sure_you_want).unify(),
                cancelable = false,
                positiveText = getString(R.string.myaccount_yes).unify(),
                onPositiveClick = {
                    doSignOut()
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            val url = viewModel.getDeleteMyAccountUrl()
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                                // NEW_TASK starts the viewer in its own task, apart from this
                                // activity's back stack.
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            })
                        }, 100
                    )
                },
                negativeText = getString(R.string.myaccount_no).unify(),
            )
        }
        // The version text is a fixed literal appended after a space to the localized label.
        binding.appVersion.text = getString(R.string.myaccount_app_version) + " 3.15.0"
        // Needed so the LiveData expressions in the layout are observed and update the views.
        binding.lifecycleOwner = this
        // View.post waits until the view is attached and the current main-thread work has
        // finished, so the refresh runs after onCreate returns.
        binding.root.post {
            viewModel.refreshProfile()
        }
        setupItems()
        binding.tvSwitchAgency.setOnClickListener {
            // Nothing happens when no agency is selected or its code is null.
            agencyCache.getSelectAppAgency()?.code?.let {
                val agencyApi: IAgencyApi by instance()
                agencyApi.startSelectRegion(this, virtualAgencyCode = it)
            }
        }

        val trackLogManager: ITrackLogManager by instance()
        trackLogManager.performUpload()

        val sysSettingRepo: ISystemSettingsRepo by instance()
        // This runs after setupItems, so it is the last visibility write to this row within
        // onCreate. Only an explicit true shows the row; a null setting hides it.
        binding.activityWishList.isVisible = sysSettingRepo.getCachedData()?.allowActivityWishlist == true
    }

    private fun setupItems() {
        setupLanguageSettingItem()
        setupQrCodeItem()
        setupMembershipCardsItem()
        setupFavoriteFacilitiesItem()
        setupBadgesItem()
        setupActivityWishList()
    }

    /**
     * The order is: log out of chat, clear the shared instance so later reads of
     * ChatManager.instance see null, start login with the view model's agency source, then clear
     * Glide's in-memory image cache. The ?. call skips the logout when no instance exists.
     */
    fun doSignOut() {
        ChatManager.instance?.logout()
        ChatManager.instance = null
        Actions.showLogin(this, source = viewModel.agencySource)
        Glide.get(this).clearMemory()
    }

    private fun setupLanguageSettingItem() {
        val locale = LocalizationManager.currentLocale()
        // Shown only when more than one language is supported and isCCM is true. The subtitle
        // names the current language in that language, capitalized; for example, a German locale
        // gives "Deutsch".
        val data = MyAccountItemData(
            R.drawable.myaccount_ic_language_setting,
            getString(R.string.myaccount_language_setting),
            locale.getDisplayLanguage(locale).capitalize(locale),
            show = (LocalizationManager.supportLanguages.size > 1 && viewModel.isCCM())
        ) {
            ChangeLanguageActivity.open(this@MyAccountActivity)
        }
        binding.lineChangeLanguage.initWithData(data)
    }

    private fun setupQrCodeItem() {
        val data = MyAccountItemData(
            R.drawable.myaccount_ic_qr_code,
            getString(R.string.myaccount_qr_code),
            show = viewModel.hasQrCode
        ) {
            // This opens the same screen as the membership row; true selects the QR code view and
            // false the cards view.
            ViewQrcodeAndMembershipCardsActivity.open(this, true)
        }
        binding.lineActivityCheckIn.initWithData(data)
    }

    private fun setupMembershipCardsItem() {
        val data = MyAccountItemData(
            R.drawable.myaccount_ic_membership_card,
            getString(R.string.myaccount_membership_cards),
            show = viewModel.hasMembership
        ) {
            ViewQrcodeAndMembershipCardsActivity.open(this, false)
        }
        binding.lineMembershipCards.initWithData(data)
    }

    private fun setupFavoriteFacilitiesItem() {
        // Shown only when isCCM is false, the opposite of the language row's condition.
        val data = MyAccountItemData(
            R.drawable.myaccount_ic_fav_facility,
            getString(R.string.myaccount_my_favorite_facilities).unify(),
            show = !viewModel.isCCM(),
        ) {
            FavorFacilityActivity.open(this)
        }
        binding.lineFavoritFacility.initWithData(data)
    }

    private fun setupBadgesItem() {
        val featureRepo: IFeatureRepo by instance()
        val data = MyAccountItemData(
            R.drawable.myaccount_ic_badges,
            getString(R.string.myaccount_badges).unify(),
            show = featureRepo.hasChallengeFeature(),
        ) {
            BadgeListActivity.open(this)
        }
        binding.lineBadges.initWithData(data)
    }

    private fun setupActivityWishList() {
        val featureRepo: IFeatureRepo by instance()
        // Shown only when isCCM is false, although onCreate later sets this row's visibility from
        // the system settings.
        val data = MyAccountItemData(
            R.drawable.myaccount_ic_wishlist,
            getString(R.string.myaccount_activity_whish_list).unify(),
            show = !viewModel.isCCM(),
        ) {
            // Opens the in-app web view with the wish list page type
            val intent = Intent()
            intent.action = "com.beltarix.dreamcatcher.webview"
            // Limiting the intent to this app's package means only a component in this app can
            // receive the action.
            intent.setPackage(packageName)
            intent.putExtra("KEY_URL_TYPE", 1)
            startActivity(intent)
        }
        binding.activityWishList.initWithData(data)
    }

    companion object {
        /**
         * Starts this screen from the given context with no extra flags or extras.
         */
        fun open(ctx: Context) {
            ctx.apply {
                startActivity(Intent(this, MyAccountActivity::class.java))
            }
        }
    }
}
