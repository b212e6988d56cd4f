/*
 * Shows a themed splash screen, then sends the user to organisation selection, login or home, as
 * decided by SplashVM. onCreate checks an optional chat room id from the launching intent and
 * hands it to showSplashLogic. That method loads the theme images and schedules navigation after
 * SPLASH_TIME_OUT. Navigation observes appStartTypeResult, then posts this activity to
 * appStartTypeEvent to ask for the decision. Tapping the screen cancels the schedule and opens
 * EnvConfigActivity.
 */
package com.pelvivio.link.splash

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.pelvivio.lib.chat.ChatManager
import com.pelvivio.link.common.common.activity.BaseActivity
import com.pelvivio.link.common.common.extentions.hideStatusBar
import com.pelvivio.link.common.feature.view.EnvConfigActivity
import com.pelvivio.link.databinding.AppActivitySplashBinding
import com.pelvivio.link.home.MainActivity
import com.pelvivio.link.login.api.Actions
import com.pelvivio.link.notification.repo.isValidChatRoomId
import com.pelvivio.link.notification.repo.sha256
import com.pelvivio.theme.Theme
import com.bumptech.glide.Glide
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI

class SplashActivity : BaseActivity(), DIAware {

    override val di: DI by closestDI()

    private lateinit var binding: AppActivitySplashBinding
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    private val viewModel: SplashVM by viewModels { SplashVM.SplashVMFactory(di) }

    companion object {
        const val SPLASH_TIME_OUT: Long = 2000 // 2 sec
        const val TAG = "SplashActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AppActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only accept a chat room id whose hash matches the one passed alongside it
        val chatRoomJid = intent.getStringExtra("chat_room_jid") ?: ""
        val chatRoomJidSHA256 = intent.getStringExtra("chat_room_jid_sha256") ?: ""
        var finalChatRoomJid = ""
        // An id that fails isValidChatRoomId, or whose sha256 differs from the supplied hash,
        // leaves finalChatRoomJid empty, so no chat room is forwarded.
        if (chatRoomJid.isValidChatRoomId() && chatRoomJid.sha256() == chatRoomJidSHA256) {
            finalChatRoomJid = chatRoomJid
        }

        // The pending id is set only for an accepted id; an empty one leaves
        // ChatManager.pendingChatRoomJid unchanged.
        if (finalChatRoomJid.isNotEmpty())
            ChatManager.pendingChatRoomJid = finalChatRoomJid
        showSplashLogic(finalChatRoomJid)
    }

    private fun showSplashLogic(chatRoomJid: String) {
        hideStatusBar()
        val handler = Handler(Looper.getMainLooper())

        Glide
            .with(this)
            .load(Theme.splashTheme.splashBitmap)
            .into(binding.bkgImg)

        Glide
            .with(this)
            .load(Theme.splashTheme.appIconBitmap)
            .into(binding.ivAppIcon)
        binding.appIconContainer.visibility = if (Theme.splashTheme.includeAppIcon) View.VISIBLE else View.GONE

        // Attaches the observer before posting the request, and each value delivered through
        // appStartTypeResult picks one of the branches below.
        val moveToNextActivity: () -> Unit = {
            viewModel.appStartTypeResult.observe(this) {
                when (it) {
                    AppStartPageType.SELECT_ORG -> {
                        val intent = Intent()
                        intent.action = "com.beltarix.dreamcatcher.org_select"
                        intent.setPackage(packageName)
                        startActivity(intent)
                        finish()
                    }
                    AppStartPageType.HOME -> {
                        val intent = Intent(this, MainActivity::class.java)
                        if (chatRoomJid.isNotEmpty())
                            intent.putExtra("chat_room_jid", chatRoomJid)
                        startActivity(intent)
                        finish()
                    }
                    else -> {
                        // LOGIN, and any other value, opens login with the view model's
                        // agencySource but does not finish this activity.
                        Actions.showLogin(this, viewModel.agencySource)
                    }
                }
            }
            viewModel.appStartTypeEvent.postValue(this)
        }

        // Registered during onCreate, because the launcher must be registered before the activity
        // is started.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode != Activity.RESULT_OK) {
                handler.post { moveToNextActivity.invoke() }
            }
        }

        // Runs navigation after 2000 ms unless a tap clears the handler first.
        handler.postDelayed({ moveToNextActivity.invoke() }, SPLASH_TIME_OUT)

        binding.root.setOnClickListener { showSplashLogicClick(handler, it) }
        viewModel.updateAgencyBranding()
    }

    private fun showSplashLogicClick(handler: Handler, view: View) {
        // A null token removes every pending callback on this handler, cancelling the delayed
        // navigation before the config screen opens.
        handler.removeCallbacksAndMessages(null)
        val intent = Intent(this, EnvConfigActivity::class.java)
        resultLauncher.launch(intent)
    }
}
