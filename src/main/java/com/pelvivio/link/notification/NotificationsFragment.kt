/*
 * Shows a paged list of notifications, driven by the view model's notifications LiveData.
 * onViewCreated registers the detail-screen launcher, builds the adapter and then subscribes.
 * Every emission hides both loading indicators, then either renders the data or shows an error.
 * Pull-to-refresh and forceUpdateNotifications call updateNotifications, and reaching the list end
 * calls loadMore. showNotificationList reads viewModel.current to decide whether to replace or
 * append items. Returning from the detail screen forces another refresh, so the list is fetched
 * again after a notification is viewed.
 */
package com.pelvivio.link.notification

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.common.common.activity.BaseFragment
import com.pelvivio.link.common.common.extentions.setOnLoadMoreListener
import com.pelvivio.link.common.common.utils.DateHelper
import com.pelvivio.link.common.common.utils.ErrorHelper
import com.pelvivio.link.common.common.views.list.MultipleItemsAdapter
import com.pelvivio.link.notification.databinding.NotificationFragmentNotificationsBinding
import com.pelvivio.link.notification.repo.domain.NotificationEntity
import com.pelvivio.link.notification.vm.NotificationsVMFactory
import com.pelvivio.link.notification.vm.NotificationsViewModel
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.theme.Theme
import com.pelvivio.theme.colorDrawable
import com.pelvivio.theme.overrideTintColor
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance

class NotificationsFragment : BaseFragment(), DIAware {

    companion object {
        fun newInstance() = NotificationsFragment()
    }

    override val di by closestDI()

    private val viewModel by viewModels<NotificationsViewModel> {
        NotificationsVMFactory(di)
    }

    /**
     * This is null until initNotificationList runs in onViewCreated, so the later ?. calls do
     * nothing before then.
     */
    private var adapter: MultipleItemsAdapter<NotificationEntity>? = null

    private lateinit var binding: NotificationFragmentNotificationsBinding

    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = NotificationFragmentNotificationsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every return from NotificationDetailActivity ends in a forced refresh, whatever the
        // result code. Registration happens here, before the fragment starts, as the Activity
        // Result API requires.
        resultLauncher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
        ) {
            forceUpdateNotifications()
        }

        initNotificationList()

        // The observer is tied to viewLifecycleOwner, so it is dropped with the view.
        // onLoadComplete runs before the when block, so neither the progress view nor the refresh
        // spinner stays up after an error.
        viewModel.notifications.observe(viewLifecycleOwner) {
            onLoadComplete()

            when (it) {
                is Result.Success -> showNotificationList(it.data)
                is Result.Error -> ErrorHelper(requireActivity(), it.throwable).showError()
            }
        }

        binding.emptyLayout.ivMessageWhite.overrideTintColor(Color.WHITE)
        binding.llRoot.background = Theme.colorTheme.colorPrimary.colorDrawable()

        binding.notificationRefresh.setColorSchemeColors(
                Theme.colorTheme.bgPrimary
        )

        binding.notificationRefresh.setOnRefreshListener {
            viewModel.updateNotifications()
        }

        // loadMore is called only while viewModel.isLoadMore is true, so end-of-list events at
        // other times are ignored.
        binding.notificationList.setOnLoadMoreListener {
            if (viewModel.isLoadMore) {
                viewModel.loadMore()
            }
        }

        forceUpdateNotifications()
    }

    private fun initNotificationList() {
        val agencyCache: IAgencyCache by di.instance()
        // The time zone is read once, when the adapter is built. Rows keep using it until
        // initNotificationList runs again.
        val realAgencyTimeZone: String = agencyCache.getRealAgencyTimeZone().orEmpty()
        adapter = MultipleItemsAdapter(R.layout.notification_list_item) { view, item, _ ->
            view.findViewById<TextView>(R.id.notification_title).text = item.subject
            view.findViewById<TextView>(R.id.notification_message).text = item.content
            view.findViewById<TextView>(R.id.notification_time).text =
                    DateHelper.orgDateStringFromTimestamp(realAgencyTimeZone, item.sendDate, "MM/dd/yyyy, h:mm a")
            // The unread marker is shown only when isRead is false.
            view.findViewById<View>(R.id.notification_unread).isVisible = item.isRead.not()
        }
        adapter?.onItemClick { _, item ->
            showNotificationDetail(item.notificationId, item.isRead)
            // This redraws every row right after the detail screen is launched. Updated read flags
            // arrive only through the refresh that runs when that screen returns.
            adapter?.notifyDataSetChanged()
        }
        binding.notificationList.adapter = adapter
    }

    private fun onLoadComplete() {
        binding.notificationProgress.isVisible = false
        binding.notificationRefresh.isRefreshing = false
    }

    private fun showNotificationList(data: List<NotificationEntity>) {
        // Page 1 replaces the whole list, for example after a pull-to-refresh. Any later page is
        // appended to the rows already shown.
        if (viewModel.current == 1) {
            adapter?.setItems(data)
        } else {
            adapter?.addItems(data)
        }
        // The footer stays while viewModel.hasNext() is true. The footerView null check stops a
        // second footer being inflated for each new page.
        if (viewModel.hasNext()) {
            if (adapter?.footerView == null) {
                val footerView = layoutInflater.inflate(R.layout.load_more_item, binding.notificationList, false)
                adapter?.setFooterView(footerView)
            }
        } else {
            adapter?.removeFooterView()
        }

        // This checks all of the adapter's items, not just the latest page, so an empty later page
        // does not hide rows that are already loaded.
        if (adapter?.items.isNullOrEmpty()) {
            binding.notificationList.isVisible = false
            binding.emptyLayout.notificationEmptyView.isVisible = true
        } else {
            binding.notificationList.isVisible = true
            binding.emptyLayout.notificationEmptyView.isVisible = false
        }
    }

    private fun showNotificationDetail(notificationId: Long, read: Boolean) {
        resultLauncher.launch(NotificationDetailActivity.intent(requireContext(), notificationId, read))
    }

    fun forceUpdateNotifications() {
        // Returns early while a load is already visible, so a return from the detail screen during
        // a pull-to-refresh starts no second request. Setting isRefreshing before the call keeps
        // the spinner up until the observer's onLoadComplete clears it.
        if (binding.notificationProgress.isVisible || binding.notificationRefresh.isRefreshing) return
        binding.notificationRefresh.isRefreshing = true
        viewModel.updateNotifications()
    }
}
