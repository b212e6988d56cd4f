/*
 * Shows photos as a three-column grid grouped by date. It fills the grid from a view model whose
 * LiveData results either replace or extend the adapter's list. onViewCreated sets up the binding,
 * the adapter, the grid layout and the observers. Tab selection, view-state restore, retry and
 * onResultOk then drive the first load or a refresh. Each time the data changes, the adapter's
 * list is also handed to LikeMediaManager.firstLevelData.
 */
package com.pelvivio.link.photo

import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.pelvivio.link.common.common.utils.ErrorHelper
import com.pelvivio.link.common.common.utils.ResultOKObserverHolder
import com.pelvivio.link.common.common.utils.ResultOkObserver
import com.pelvivio.link.common.feature.repo.ServerTimeManager
import com.pelvivio.link.common.feature.view.BaseMainTabFragment
import com.pelvivio.link.common.feature.view.IMainTabRefresh
import com.pelvivio.link.common.feature.view.LoginUserAvatar
import com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView
import com.pelvivio.link.photo.databinding.PhotoFragmentDateGroupListAlbumBinding
import com.pelvivio.link.photo.repo.LikeMediaManager
import com.pelvivio.link.photo.view.DateGroupListAlbumDecoration
import com.pelvivio.link.photo.vm.DateGroupListAlbumVM
import com.pelvivio.link.photo.vm.DateGroupListAlbumVMFactory
import com.pelvivio.theme.Theme
import com.pelvivio.theme.overrideColor
import com.pelvivio.theme.themeColorOutlineStyle
import com.pelvivio.track.tracklog.ITrackLogManager
import com.pelvivio.track.tracklog.domain.MenuPath
import com.pelvivio.track.tracklog.domain.ReqTrackLog
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance

/**
 * Other components reach this fragment through its interfaces: the list calls back for paging, the
 * main tab host reports tab selection, and ResultOkObserver is built with the fragment as its
 * holder.
 */
class DateGroupListAlbumFragment : BaseMainTabFragment(), DIAware, LoadMoreRecyclerView.ILoadMoreParentView, IMainTabRefresh, ResultOKObserverHolder {
    override val di by closestDI()
    private val viewModel by viewModels<DateGroupListAlbumVM> { DateGroupListAlbumVMFactory(di) }

    private lateinit var adapter: DateGroupListAlbumAdapter
    private lateinit var binding: PhotoFragmentDateGroupListAlbumBinding
    private lateinit var resultOkObserver: ResultOkObserver

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PhotoFragmentDateGroupListAlbumBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@DateGroupListAlbumFragment.viewModel
            loadMoreParentView = this@DateGroupListAlbumFragment
            swipeRefreshLayout.apply {
                setColorSchemeColors(Theme.colorTheme.colorPrimary)
            }
            loadingView.progressBar.overrideColor(Theme.colorTheme.colorPrimary)
            photoLayoutErorView.retryButton.themeColorOutlineStyle()
            // The retry button on the error view restarts loading from scratch rather than
            // refreshing.
            setOnRetryClicked { this@DateGroupListAlbumFragment.viewModel.initializeRequest() }
        }
        viewModel.foregroundError.observe(viewLifecycleOwner) { error ->
            ErrorHelper(requireActivity(), error).showError()
        }
        // init adapter
        adapter = DateGroupListAlbumAdapter(
            cellSize = (Resources.getSystem().displayMetrics.widthPixels + 1 -
                    resources.getDimensionPixelOffset(R.dimen.photo_divider_2) * 2) / 3
        ) { dateInde, dateGroup ->
            if(dateInde == -1) {
                // An index of -1 means the tap was on the date group itself rather than on a
                // photo, so the whole group's album opens.
                resultOkObserver.launch(DateGroupAlbumActivity.intent(requireContext(), dateGroup))
            } else {
                Log.d("LikeMedia1-package", dateGroup.medias[dateInde].toString())
                // The viewer gets every media in the group, the tapped index and the group's total
                // count, so it can page beyond the tapped photo.
                resultOkObserver.launch(DateGroupPhotoViewerActivity.intent(requireContext(), dateGroup.medias, dateInde, dateGroup.totalNum))
            }
        }
        // The adapter's cellSize is (screen width + 1 - 2 dividers) / 3. For example, a width of
        // 1080 with a divider of 4 gives (1081 - 8) / 3 = 357 pixels.
        binding.list.apply {
            layoutManager = GridLayoutManager(this@DateGroupListAlbumFragment.context, 3, GridLayoutManager.VERTICAL, false).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        val albumAdapter = this@DateGroupListAlbumFragment.adapter
                        // the load-more footer spans the full row
                        return if (position == albumAdapter.dataList.size) {
                            3
                        } else {
                            // Every data item is cast to PhotoItem. A DATE header fills all three
                            // columns and starts a new row, while each photo takes one column.
                            when ((albumAdapter.dataList[position] as DateGroupListAlbumAdapter.PhotoItem).type) {
                                DateGroupListAlbumAdapter.DatePhotoItemType.DATE -> 3
                                else -> 1
                            }
                        }
                    }
                }
            }
            // The decoration is given the same divider dimension used for cellSize and the same
            // column count of 3 as the layout manager, so the spacing lines up with the cell
            // sizes.
            addItemDecoration(DateGroupListAlbumDecoration(resources.getDimensionPixelOffset(R.dimen.photo_divider_2),
                3))
            setHasFixedSize(true)
            setAdapter(this@DateGroupListAlbumFragment.adapter)
        }

        viewModel.datePhotoListResult.observe(viewLifecycleOwner) {
            // A full result replaces the adapter's list, while a load-more result is appended by
            // addMore.
            adapter.dataList = it
            LikeMediaManager.firstLevelData = adapter.dataList
        }
        viewModel.loadMoreDatePhotoListResult.observe(viewLifecycleOwner) {
            adapter.addMore(it)
            LikeMediaManager.firstLevelData = adapter.dataList
        }
        viewModel.loadMoreState.observe(viewLifecycleOwner) {
            // The list's footer follows the view model's paging state.
            binding.list.loadMoreState = it
        }

        // The observer is registered with the activity's result registry under RESULT_OK_KEY and
        // added to this fragment's lifecycle. It is created at the end of setup, before any tap
        // can launch through it.
        resultOkObserver = ResultOkObserver(RESULT_OK_KEY, this, requireActivity().activityResultRegistry)
        lifecycle.addObserver(resultOkObserver)
    }

    override fun onResume() {
        super.onResume()
        // The avatar is set up again on every resume, and a missing agency source or code is
        // passed as an empty string.
        binding.toolbarLayout.avatar.setup(customerInfo = viewModel.avatarVM.userInfo,
            agencySource = viewModel.avatarVM.agencyCache.getRealAgencySource().orEmpty(),
            agencyCode = viewModel.avatarVM.agencyCache.getRealAgencyCode().orEmpty())
    }

    override fun onFragmentTabbed() {
        // A null or empty list gets a full initial request; a list that already has content is
        // refreshed instead.
        if(adapter.dataList.isNullOrEmpty()) {
            viewModel.initializeRequest()
        } else {
            viewModel.doOnRefresh()
        }
        // The tracker is resolved from DI each time the tab is selected, and an enter-photo-menu
        // event is logged with the server timestamp.
        val trackManager: ITrackLogManager by di.instance()
        trackManager.trackLog(
            ReqTrackLog.createEnterPhotoMenu(ServerTimeManager.currentTimestamp(), MenuPath.PHOTOS.value)
        )
    }

    override fun loadMore() {
        viewModel.loadMore()
    }

    override fun onResultOk() {
        viewModel.doOnRefresh()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // This runs every time the view state is restored, so each new view starts its own initial
        // request.
        viewModel.initializeRequest()
    }

    companion object {
        const val RESULT_OK_KEY = "DateGroupListAlbumFragment"

        fun newInstance(position: Int): Fragment {
            return DateGroupListAlbumFragment().apply {
                // The tab position is stored under KEY_TAB_POSITION in the arguments.
                arguments = bundleOf("KEY_TAB_POSITION" to position)
            }
        }
    }
}
