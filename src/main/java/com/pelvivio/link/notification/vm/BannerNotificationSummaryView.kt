/*
 * Shows one banner notification from an activity-scoped view model, opens its detail screen on
 * tap, dismisses it on close, and tells a listener whether anything is shown. Callers must call
 * init with a lifecycle owner and a listener before the view works. Init wires the observers and
 * clicks, then asks for a load. A message receiver triggers reloads while the view is attached.
 */
package com.pelvivio.link.notification.vm

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.pelvivio.link.common.common.extentions.isTextEllipsized
import com.pelvivio.link.notification.NotificationDetailActivity
import com.pelvivio.link.notification.databinding.NotificationBannerNotificationSummaryViewBinding
import com.pelvivio.link.notification.repo.NotificationReceivedMessageReceiver
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI

class BannerNotificationSummaryView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs), DIAware {

    override val di by closestDI()

    private lateinit var parentView: IBannerNotificationSummaryViewParentView
    private lateinit var loadFinishListener:(isEmpty: Boolean)->Unit

    /**
     * The delegate is lazy, so the cast runs on first use; it throws unless the context is a
     * ComponentActivity, and every banner view in that activity shares one view model.
     */
    private val viewModel by (context as ComponentActivity).viewModels<BannerNotificationSummaryVM> {
        BannerNotificationSummaryVMFactory(di)
    }
    private lateinit var binding: NotificationBannerNotificationSummaryViewBinding

    init {
        binding = NotificationBannerNotificationSummaryViewBinding.inflate(LayoutInflater.from(context), this, true)
    }
    
    fun init(parent: IBannerNotificationSummaryViewParentView, 
             listener: (isEmpty: Boolean) -> Unit) {

        // Unregister first so repeated init calls don't register the receiver twice
        messageReceiver.unregister(context);messageReceiver.register(context)

        parentView = parent
        this.loadFinishListener = listener

        updateCurrentBannerNotification()

        // This is observed with the parent's lifecycle, so redraws only arrive while the parent is
        // active.
        viewModel.getBannerNotificationListResult.observe(parentView) {
            updateCurrentBannerNotification()
        }

        binding.bannerBgCard.setOnClickListener {
            viewModel.currentBannerNotification?.let {
                context.startActivity(NotificationDetailActivity.intent(context, it.notificationId, false))
            }
        }

        binding.closeButton.setOnClickListener {
            viewModel.currentBannerNotification?.let {
                // The id is stored before the redraw so the redraw can already leave this banner
                // out; the close event is posted after that.
                viewModel.localDismissedBannerNotificationIds.add(it.notificationId)
                updateCurrentBannerNotification()

                viewModel.closeBannerNotificationEvent.postValue(it.notificationId)
            }
        }

        viewModel.closeBannerNotificationResult.observe(parentView) {

        }

        reload()
    }

    private lateinit var messageReceiver:NotificationReceivedMessageReceiver

    init {
        messageReceiver = NotificationReceivedMessageReceiver { _, _ -> reload() }
    }

    private fun updateCurrentBannerNotification(){

        if(viewModel.currentBannerNotification==null){
            binding.root.isVisible = false

            // The listener runs in a post, after the hide, and reports the state at the moment it
            // runs.
            binding.root.post{
                loadFinishListener(viewModel.currentBannerNotification==null)
            }

        } else {
            binding.root.isVisible = true
            binding.notification = viewModel.currentBannerNotification
            // Ellipsis can only be measured after layout, so the check and the listener run in a
            // post; the 'view more' row shows only when the content text is cut.
            binding.viewMoreSection.post{
                binding.viewMoreSection.isVisible = binding.contentTv.isTextEllipsized()
                loadFinishListener(viewModel.currentBannerNotification==null)
            }
        }
    }

    fun reload(){
        viewModel.getBannerNotificationListEvent.postValue(null)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This re-registers only after init has run, since an attach before init has no parent
        // yet.
        if (::parentView.isInitialized) {
            messageReceiver.unregister(context);messageReceiver.register(context)
        }
    }

    override fun onDetachedFromWindow() {
        messageReceiver.unregister(context)
        super.onDetachedFromWindow()
    }
}
