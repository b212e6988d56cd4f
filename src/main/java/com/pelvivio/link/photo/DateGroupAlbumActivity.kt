/*
 * Shows one date group's photos in a three-column grid, first from the group passed in the
 * launching intent, then refreshed and paged through the view model. onCreate sets up the
 * data-bound layout, adapter and layout manager, then observes view model LiveData. A swipe-load
 * result replaces the list and unlocks scrolling and load-more, load-more results are appended,
 * and errors hide the placeholder. Tapping a photo opens a viewer through the result observer, and
 * an OK result from it is passed back to this screen's caller. The loaded list is also held in
 * LikeMediaManager.secondLevelData until the activity is destroyed.
 */
package com.pelvivio.link.photo

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.link.common.common.activity.BaseActivity
import com.pelvivio.link.common.common.utils.ErrorHelper
import com.pelvivio.link.common.common.utils.ResultOKObserverHolder
import com.pelvivio.link.common.common.utils.ResultOkObserver
import com.pelvivio.link.common.common.views.list.CardListDecoration
import com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView
import com.pelvivio.link.photo.databinding.PhotoActivityDateGroupAlbumBinding
import com.pelvivio.link.photo.repo.LikeMediaManager
import com.pelvivio.link.photo.repo.domain.DatePhotoGroup
import com.pelvivio.link.photo.repo.domain.Photo
import com.pelvivio.link.photo.view.ScrollControlGridLayoutManager
import com.pelvivio.link.photo.vm.DateGroupAlbumVM
import com.pelvivio.link.photo.vm.DateGroupAlbumVMFactory
import com.pelvivio.theme.Theme
import com.pelvivio.theme.themeColorOutlineStyle
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI

class DateGroupAlbumActivity : BaseActivity(), DIAware,
    LoadMoreRecyclerView.ILoadMoreParentView,
    ResultOKObserverHolder {
    override val di: DI by closestDI()

    private val viewModel: DateGroupAlbumVM by viewModels { DateGroupAlbumVMFactory(di) }

    private lateinit var binding: PhotoActivityDateGroupAlbumBinding
    private lateinit var resultOkObserver: ResultOkObserver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this extra, onCreate returns before any layout, adapter or observer is set up.
        val dateGroupData = intent.getParcelableExtra<DatePhotoGroup>(KEY_DATE_PHOTO_GROUP)
            ?: return
        viewModel.photoGroup = dateGroupData
        binding = PhotoActivityDateGroupAlbumBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.loadMoreParentView = this
        binding.onRetryClicked = View.OnClickListener { viewModel.initializeRequest() }
        binding.onBackClicked = View.OnClickListener { onBackPressed() }
        setContentView(binding.root)
        binding.swipeRefreshLayout.setColorSchemeColors(Theme.colorTheme.colorPrimary)
        binding.photoLayoutErrorView.retryButton.themeColorOutlineStyle()

        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        val spanAccent = resources.getDimensionPixelOffset(R.dimen.photo_divider_2)
        val layoutInflater = layoutInflater
        // The count is capped at 30, so a totalNum of 12 gives 12 and a totalNum of 100 gives 30.
        val maxLoadMoreCount = minOf(dateGroupData.totalNum, 30)
        // Screen width minus two dividers, split three ways; for example, a 1080 px screen with 8
        // px dividers gives (1080 - 16) / 3 = 354 px per photo.
        val photoWidth = (screenWidth - resources.getDimensionPixelSize(R.dimen.photo_divider_2) * 2) / 3
        // The click handler uses resultOkObserver, which is only assigned at the end of onCreate;
        // clicks can only arrive after onCreate has returned.
        val adapter = DateGroupAlbumAdapter(layoutInflater, maxLoadMoreCount, photoWidth, onItemCLicked = { index, dataList ->
            Log.d("LikeMedia2-package", dataList[index].toString())
            val intent =
                DateGroupPhotoViewerActivity.intent(this, dataList, index, dateGroupData.totalNum)
            resultOkObserver.launch(intent)
        })

        adapter.setInitializeData(dateGroupData.medias)

        binding.list.addItemDecoration(CardListDecoration(spanAccent, 3))

        // An error is shown in a dialog or view built by ErrorHelper, and the placeholder is
        // turned off so it does not stay up after a failed load.
        viewModel.foregroundError.observe(this, {
            ErrorHelper(this, it).showError()
            adapter.showPlaceHolder = false
        })

        val mLayoutManager = ScrollControlGridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        // Scrolling stays locked until the first swipe-load result arrives and turns it back on.
        mLayoutManager.enabled = false
        // The last item (load-more footer) spans the whole row
        mLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position == adapter.itemCount - 1) 3 else 1
            }
        }
        binding.list.layoutManager = mLayoutManager
        binding.list.setHasFixedSize(true)
        binding.list.setAdapter(adapter, false)

        binding.toolbarLayout.btnBack.setTextColor(Theme.colorTheme.colorPrimary)
        viewModel.swipeLoadEvent.observe(this, {
            adapter.showPlaceHolder = true
        })

        // Each result replaces the whole list, turns on load-more and scrolling, and shares the
        // same list through LikeMediaManager for other screens.
        viewModel.swipeLoadResult.observe(this, {
            binding.list.enableLoadMore(true)
            mLayoutManager.enabled = true
            adapter.dataList = it
            LikeMediaManager.secondLevelData = it
        })

        viewModel.loadMore.observe(this, {
            adapter.addMore(it)
        })

        viewModel.loadMoreState.observe(this, {
            binding.list.loadMoreState = it
        })
        viewModel.initializeRequest()
        resultOkObserver = ResultOkObserver(RESULT_OK_KEY, this, activityResultRegistry)
        lifecycle.addObserver(resultOkObserver)
    }

    override fun loadMore() {
        viewModel.loadMore()
    }

    /**
     * Called when the launched viewer returns OK; this passes RESULT_OK to this activity's caller
     * and closes the screen.
     */
    override fun onResultOk() {
        setResult(RESULT_OK)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared list so it does not stay set after this screen is gone.
        LikeMediaManager.secondLevelData = null
    }

    companion object {
        private const val KEY_DATE_PHOTO_GROUP = "KEY_DATE_PHOTO_GROUP"

        const val RESULT_OK_KEY = "DateGroupAlbumActivity"

        /**
         * DatePhotoGroup must be Parcelable, because onCreate reads it back with
         * getParcelableExtra under the same key.
         */
        fun intent(context: Context, data: DatePhotoGroup): Intent {
            return Intent(context, DateGroupAlbumActivity::class.java).apply {
                putExtra(KEY_DATE_PHOTO_GROUP, data)
            }
        }
    }
}
