package com.pelvivio.link.notification

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.common.common.activity.BaseActivity
import com.pelvivio.link.common.common.utils.DateHelper
import com.pelvivio.link.common.common.utils.ErrorHelper
import com.pelvivio.link.common.common.views.anim.startTwinkleWave
import com.pelvivio.link.common.common.views.anim.stopTwinkleWave
import com.pelvivio.link.common.feature.repo.UnreadMessageCountManger
import com.pelvivio.link.notification.databinding.NotificationActivityNotificationDetailBinding
import com.pelvivio.link.notification.repo.domain.NotificationMessageEntity
import com.pelvivio.link.notification.vm.NotificationDetailVMFactory
import com.pelvivio.link.notification.vm.NotificationDetailViewModel
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.theme.Theme
import com.pelvivio.track.tracknotification.ITrackEventQueue
import com.pelvivio.track.tracknotification.TrackNotification
import com.pelvivio.track.tracknotification.repo.domain.ReqUrlClick
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance

internal class NotificationDetailActivity : BaseActivity(), DIAware {
    override val di: DI by closestDI()

    private var notificationId: Long = 0

    private lateinit var binding: NotificationActivityNotificationDetailBinding
    /**
     * Resolved from DI on first use, so the agency time zone is read only when a date is first
     * formatted.
     */
    private val timezone by lazy {
        val agencyCache: IAgencyCache by instance()
        agencyCache.getRealAgencyTimeZone()
    }

    private var htmlContent: String = ""

    private val viewModel: NotificationDetailViewModel by viewModels {
        NotificationDetailVMFactory(di)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NotificationActivityNotificationDetailBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        setContentView(binding.root)

        binding.itBack.setTextColor(Theme.colorTheme.colorPrimary)
        binding.setOnBackClicked {
            finish()
        }
        binding.txtContent.movementMethod = ScrollingMovementMethod()

        binding.htmlContent.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String
            ): Boolean {
                Log.d(this::class.simpleName, "shouldOverrideUrlLoading() url = $url")
                // Only http and https links leave the page: each is tracked with this
                // notification's id and then opened by an external viewer. Returning true stops
                // the WebView from navigating itself, and any other scheme returns false so the
                // WebView handles it.
                return if (url.startsWith("http://") || url.startsWith("https://")) {
                    val queue: ITrackEventQueue by instance()
                    TrackNotification.UrlClick(ReqUrlClick(notificationId, url)).enqueue(queue)
                    view.context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(url)
                        )
                    )
                    true
                } else {
                    false
                }
            }
        }

        // The loading indicator is hidden on both success and error, so it never stays up after a
        // result arrives.
        viewModel.loadNotification.observe(this) {
            stopLoading()
            when (it) {
                is Result.Success -> {
                    showDetail(it.data)
                }
                is Result.Error -> {
                    ErrorHelper(this, it.throwable).showError()
                }
            }
        }
        // Every emission posts a badge count of 0 together with the current chat permission.
        viewModel.readNotification.observe(this) {
            UnreadMessageCountManger.sharedManager
                .post(
                    this,
                    badgeCount = 0,
                    permit = viewModel.hasChatPermission(),
                )
        }

        val isUnread = intent.getBooleanExtra(KEY_IS_READ, false)
        // A missing extra yields id 0, which is still passed to tracking and loading.
        notificationId = intent.getLongExtra("notification_id", 0)
        // The launch event is queued only when the caller set this flag, which defaults to false.
        val track = intent.getBooleanExtra("com.pelvivio.links.notification.track", false)
        if (track) {
            val queue: ITrackEventQueue by instance()
            TrackNotification.AppLaunch(notificationId).enqueue(queue)
        }
        // Shown before loading starts so that the result observer has an indicator to hide.
        startLoading()
        viewModel.loadData(notificationId, isUnread)
    }

    private fun showDetail(data: NotificationMessageEntity) {
        binding.data = data
        htmlContent = data.htmlContent ?: ""
        binding.activity = this
        // A null HTML body loads an empty page rather than failing.
        binding.htmlContent
            .loadDataWithBaseURL(null, data.htmlContent ?: "", "text/html", "UTF-8", null)
    }

    /**
     * A null timestamp gives an empty string. Otherwise the time is formatted in the agency time
     * zone as month/day/year with a 12-hour clock.
     */
    fun getDateString(timestampInMills: Long?): String {
        return timestampInMills?.let {
            DateHelper.orgDateStringFromTimestamp(
                timezone,
                it,
                "MM/dd/yyyy, h:mm a"
            )
        } ?: ""
    }

    private fun startLoading() {
        binding.loadingLayout.notificationDetailLoading.visibility = View.VISIBLE
        binding.loadingLayout.notificationDetailLoading.startTwinkleWave()
    }

    private fun stopLoading() {
        binding.loadingLayout.notificationDetailLoading.visibility = View.GONE
        binding.loadingLayout.notificationDetailLoading.stopTwinkleWave()
    }

    companion object {
        const val KEY_IS_READ = "UNREAD_NOTIFICATION_KEY"

        /**
         * Builds the intent whose extras onCreate reads back.
         */
        fun intent(
            context: Context,
            notificationId: Long,
            isRead: Boolean
        ): Intent {
            return Intent(context, NotificationDetailActivity::class.java)
                .putExtra("notification_id", notificationId)
                .putExtra(KEY_IS_READ, isRead)
        }
    }
}
