/*
 * A swipeable photo viewer that opens on the tapped photo from a list passed in the launching
 * intent and offers like, report, save and share actions. onCreate reads the extras, prepares the
 * shared like manager, binds the views and registers a ViewPager2 page callback. Each selected
 * page updates currentPhoto, the like badge, tracking and the selected view holder. Save and share
 * read their image from that view holder, so they only act once a page has been selected and its
 * image has loaded. Tapping a photo toggles a full-screen mode, which is kept across recreation
 * through the saved state.
 */
package com.pelvivio.link.photo

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResultCaller
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.pelvivio.link.common.common.activity.BaseActivity
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.common.common.extentions.hideStatusBar
import com.pelvivio.link.common.common.extentions.navigationBarHeight
import com.pelvivio.link.common.common.extentions.showStatusBar
import com.pelvivio.link.common.common.extentions.statusBarHeight
import com.pelvivio.link.common.common.extentions.transitionBackgroundColor
import com.pelvivio.link.common.common.extentions.translationDownDismiss
import com.pelvivio.link.common.common.extentions.translationUpDismiss
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.common.common.permission.PermissionUtils
import com.pelvivio.link.common.common.utils.IMediaShareBroadcastReceiver
import com.pelvivio.link.common.common.utils.ImageShareHelper
import com.pelvivio.link.common.common.utils.MediaShareBroadcastReceiver
import com.pelvivio.link.common.common.utils.ResultOKObserverHolder
import com.pelvivio.link.common.common.utils.ResultOkObserver
import com.pelvivio.link.common.common.views.ActiveAlertDialog
import com.pelvivio.link.common.common.views.ActiveToast
import com.pelvivio.link.common.feature.repo.ServerTimeManager
import com.pelvivio.link.common.feature.utils.SecurityLoggerUtil
import com.pelvivio.link.photo.DateGroupPhotoViewerAdapter.ImageLoadState
import com.pelvivio.link.photo.DateGroupPhotoViewerAdapter.PhotoViewHolder
import com.pelvivio.link.photo.databinding.PhotoActivityDateGroupPhotoViewerBinding
import com.pelvivio.link.photo.repo.LikeMediaManager
import com.pelvivio.link.photo.repo.domain.Photo
import com.pelvivio.link.photo.repo.domain.ReqFavoriteMedia
import com.pelvivio.link.photo.vm.DateGroupPhotoViewerActivityVM
import com.pelvivio.link.photo.vm.DateGroupPhotoViewerActivityVMFactory
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.theme.Theme
import com.pelvivio.theme.overrideTintColor
import com.pelvivio.track.tracklog.ITrackLogManager
import com.pelvivio.track.tracklog.domain.ReqTrackLog
import com.pelvivio.track.tracklog.domain.ShareTo
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance

/**
 * Acting as ResultOKObserverHolder lets a positive result from the report screen close this
 * viewer. Acting as IMediaShareBroadcastReceiver lets it learn which share target the user picked.
 */
class DateGroupPhotoViewerActivity : BaseActivity(), DIAware, ResultOKObserverHolder, ActivityResultCaller, IMediaShareBroadcastReceiver {
    override val di by closestDI()
    /**
     * Resolved from the DI container on every access, not cached in a field.
     */
    private val trackLogManager: ITrackLogManager
        get() {
            val i: ITrackLogManager by instance()
            return i
        }

    /**
     * On grant it posts the drawable of the selected page to the view model's save event; that
     * value is null while no loaded image is selected. On denial it shows the settings dialog.
     */
    private val savePermissionHelper = PermissionUtils(this, this) { granted ->
        SecurityLoggerUtil.Permission.SAVE_PHOTO.log(granted)
        if (granted) {
            viewModel.saveImageEvent.postValue(currentLoadedImage)
        } else {
            goSettings()
        }
    }
    /**
     * Sharing needs a loaded image and a non-null intent from ImageShareHelper. Otherwise nothing
     * starts and nothing is tracked. The share is tracked just before the chooser is started.
     */
    private val sharePermissionHelper = PermissionUtils(this, this) { granted ->
        SecurityLoggerUtil.Permission.SHARE_PHOTO.log(granted)
        if (granted) {
            currentLoadedImage?.let {
                shareHelper.getShareIntent(
                    this,
                    it.toBitmap()
                )?.let { intent ->
                    trackSharePhoto()
                    startActivity(intent)
                }
            }
        } else {
            goSettings()
        }
    }
    private val shareHelper by lazy { ImageShareHelper() }
    /**
     * Built with the application context, so the factory holds no reference to this activity; the
     * view model also carries isActivityFromResume across recreation.
     */
    private val viewModel: DateGroupPhotoViewerActivityVM by viewModels {
        DateGroupPhotoViewerActivityVMFactory(
            applicationContext
        )
    }

    /**
     * The dialog cannot be dismissed by tapping outside it; the positive button opens this app's
     * details page in system settings.
     */
    private fun goSettings() {
        ActiveAlertDialog.show(this,
            null,
            unify(getString(R.string.photo_to_save_photos_please_grant_the_storage_permission_to_this_app)),
            cancelable = false,
            positiveText = getString(R.string.theme_ok),
            onPositiveClick = {
                startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:$packageName")
                    )
                )
            },
            negativeText = getString(R.string.theme_cancel)
        )
    }

    /**
     * True only while the image of the selected page has finished loading. It is exposed read-only
     * because the layout receives this activity through dataBinding.activity.
     */
    private val _imageLoaded = MutableLiveData<Boolean>()
    val imageLoaded: LiveData<Boolean>
        get() = _imageLoaded
    /**
     * Set from the clicked position in onCreate and replaced on each page selection; the like,
     * report and tracking actions all act on it.
     */
    lateinit var currentPhoto: Photo
    val tintColor
        get() = Theme.colorTheme.colorPrimary
    /**
     * Toggled by the adapter's tap callback and written to the saved state, so recreation restores
     * it without animation.
     */
    private var isFullScreenMode: Boolean = false
    private val serverTime get() = ServerTimeManager.currentTimestamp()

    private lateinit var likeMediaManager: LikeMediaManager

    private lateinit var resultOkObserver: ResultOkObserver
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the list extra, setup stops here before any content view is set.
        val photoList = intent.getParcelableArrayListExtra<Photo>(KEY_DATE_PHOTO_LIST) ?: return
        val clickedPosition = intent.getIntExtra(KEY_DATE_PHOTO_POSITION, 0)
        val totalCount = intent.getIntExtra(KEY_TOTAL_COUNT, 0)
        // clickedPosition must be a valid index into photoList. totalCount only feeds the page
        // title, so it may be larger than the list.
        currentPhoto = photoList[clickedPosition]
        //setup like photo manager
        setupLikeMediaManager(photoList)
        //setup for databinding
        val dataBinding = PhotoActivityDateGroupPhotoViewerBinding.inflate(layoutInflater)
        dataBinding.lifecycleOwner = this
        setContentView(dataBinding.root)

        //init default state
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideStatusBar()
        } else {
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
        }
        dataBinding.btnBell.setTextColor(Theme.colorTheme.colorPrimary)
        dataBinding.btnDownload.setTextColor(Theme.colorTheme.colorPrimary)
        dataBinding.btnExport.setTextColor(Theme.colorTheme.colorPrimary)
        dataBinding.btnBack.setTextColor(Theme.colorTheme.colorPrimary)
        dataBinding.number.setTextColor(Theme.colorTheme.colorPrimary)
        dataBinding.ivLike.overrideTintColor(Theme.colorTheme.colorPrimary)
        dataBinding.activity = this@DateGroupPhotoViewerActivity
        dataBinding.onLikeClicked = View.OnClickListener {
            handleLikeUnLike(dataBinding)
        }
        dataBinding.onBellClicked = View.OnClickListener {
            resultOkObserver.launch(
                ReportInAppropriateActivity.intent(
                    this,
                    currentPhoto
                )
            )
        }
        dataBinding.onDownloadClicked = View.OnClickListener {
            savePermissionHelper.checkAndRequestPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
        // Registering this activity first lets the chosen share target come back through
        // onReceiveBundleId, which tracks the channel.
        dataBinding.onShareClicked = View.OnClickListener {
            //reset broadcast
            MediaShareBroadcastReceiver.receiver = this
            sharePermissionHelper.checkAndRequestPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
        //init placeholder height
        dataBinding.statusBarPlaceHolder?.let {
            val params = it.layoutParams as ConstraintLayout.LayoutParams
            params.height = statusBarHeight()
            it.layoutParams = params
        }
        dataBinding.navBarPlaceHolder?.let {
            val params = it.layoutParams as ConstraintLayout.LayoutParams
            params.height = navigationBarHeight()
            it.layoutParams = params
        }
        //setup for viewpager
        val adapter = DateGroupPhotoViewerAdapter(layoutInflater) {
            isFullScreenMode = !isFullScreenMode
            if (isFullScreenMode) {
                transitionBackgroundColor(
                    dataBinding.viewPager,
                    ResourcesCompat.getColor(resources, R.color.bg_white, null),
                    ResourcesCompat.getColor(resources, R.color.bg_black, null)
                )
                if(resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT){
                    hideStatusBar()
                }
            } else {
                transitionBackgroundColor(
                    dataBinding.viewPager,
                    ResourcesCompat.getColor(resources, R.color.bg_black, null),
                    ResourcesCompat.getColor(resources, R.color.bg_white, null)
                )
                if(resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    showStatusBar()
                }
            }
            dataBinding.statusBarPlaceHolder?.translationUpDismiss(isFullScreenMode)
            dataBinding.topBar.translationUpDismiss(isFullScreenMode)
            dataBinding.bottomBar?.translationDownDismiss(isFullScreenMode)
            dataBinding.navBarPlaceHolder?.translationDownDismiss(isFullScreenMode)
        }
        adapter.dataList = photoList
        dataBinding.viewPager.adapter = adapter
        // Only the detail entry whose mediaId matches the current photo updates the badge; map is
        // used just to iterate.
        viewModel.detailResult.observe(this) { resultPhotoDetail ->
            resultPhotoDetail.map {
                if (it.mediaId == currentPhoto.id) {
                    updateLikeUI(dataBinding, it.likeCount, it.likeStatus)
                }
            }
        }
        dataBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The adapter's dataList is photoList, so the page position indexes it directly.
                currentPhoto = photoList[position]
                val identityHashCode1 = System.identityHashCode(currentPhoto)
                // Asks for fresh detail on this photo; the answer reaches the detailResult
                // observer above.
                viewModel.mediaDetailEvent.postValue(currentPhoto.id)
                Log.d("LikeMedia3-unpackage", "$identityHashCode1 - $currentPhoto")
                // Shows the locally known like state at once, before the server detail arrives.
                showLikeInfo(currentPhoto.id, currentPhoto.likeCount, currentPhoto.likeStatus,dataBinding)

                // onSaveInstanceState raises this flag. After recreation the first page selection
                // is skipped for view tracking once, so the same view is not logged twice.
                if (viewModel.isActivityFromResume) {
                    viewModel.isActivityFromResume = false
                } else {
                    trackViewPhoto()
                }

                // Position 0 of a 12-photo group gives the title "1/12".
                dataBinding.title = "${position + 1}/${totalCount}"
                // Dropping the old pending callback and the old holder's observers ensures that
                // only the newly selected page drives _imageLoaded.
                adapter.pendingPageSelectedCallback = null
                selectedViewHolder?.imageLoadState?.removeObservers(this@DateGroupPhotoViewerActivity)
                // ViewPager2's first child is its internal RecyclerView. The holder for the
                // position can be null when that page is not laid out yet.
                val recyclerView = dataBinding.viewPager.getChildAt(0) as RecyclerView
                val viewHolder = recyclerView.findViewHolderForAdapterPosition(position)
                if (viewHolder is DateGroupPhotoViewerAdapter.PhotoViewHolder) {
                    selectedViewHolder = viewHolder
                    // An image that has already loaded posts true with no observer. An errored
                    // image is reloaded and then observed until its state changes.
                    val imageLoaded = viewHolder.imageLoadState.value == ImageLoadState.LOADED
                    _imageLoaded.postValue(imageLoaded)
                    if (viewHolder.imageLoadState.value == ImageLoadState.ERROR) {
                        viewHolder.reload()
                    }
                    if (!imageLoaded) {
                        viewHolder.imageLoadState.observe(this@DateGroupPhotoViewerActivity) {
                            _imageLoaded.postValue(it == ImageLoadState.LOADED)
                        }
                    }
                } else if (viewHolder == null) {
                    // The page is not bound yet, so the adapter is handed a callback. It claims
                    // the holder and observes its load state only when the holder's position
                    // matches, returning true; for other positions it returns false.
                    adapter.pendingPageSelectedCallback = { selectedPosition, viewHolder ->
                        if (selectedPosition == position) {
                            selectedViewHolder = viewHolder
                            viewHolder.imageLoadState.observe(this@DateGroupPhotoViewerActivity) {
                                _imageLoaded.postValue(it == ImageLoadState.LOADED)
                            }
                            true
                        } else {
                            false
                        }
                    }
                }
            }
        })
        // On first creation the pager jumps to the clicked photo without animation. On recreation
        // it is not moved here, and full-screen mode is restored by hiding the bars directly.
        if (savedInstanceState == null) {
            dataBinding.viewPager.setCurrentItem(clickedPosition, false)
        } else {
            isFullScreenMode = savedInstanceState.getBoolean(KEY_FULL_SCREEN_MODE)
            if (isFullScreenMode) {
                dataBinding.viewPager.setBackgroundColor(resources.getColor(R.color.bg_black, null))
                dataBinding.statusBarPlaceHolder?.visibility = View.GONE
                dataBinding.topBar.visibility = View.GONE
                dataBinding.bottomBar?.visibility = View.GONE
                dataBinding.navBarPlaceHolder?.visibility = View.GONE
                hideStatusBar()
            }
        }

        // The observer is registered under RESULT_OK_KEY with this activity's result registry. The
        // bell button launches the report screen through it, and onResultOk below handles a
        // positive result.
        resultOkObserver = ResultOkObserver(RESULT_OK_KEY, this, activityResultRegistry)
        lifecycle.addObserver(resultOkObserver)
        // The observer stops when contentIfNotHandled is null. Otherwise unwrap's block tracks the
        // save and shows the success toast.
        viewModel.saveImageResult.observe(this) { event ->
            val image = event.contentIfNotHandled ?: return@observe
            image.unwrap {
                trackSavePhoto()
                ActiveToast.showSuccess(
                    this@DateGroupPhotoViewerActivity,
                    unify(getString(R.string.photo_saved))
                )
            }
        }
    }

    /**
     * It starts from the photo's own status and count. A pending state from the like manager
     * overrides the status and moves the count by one. The result is then flipped: unliked with 5
     * and no pending state becomes liked with 6. A pending "liked" state gives 6, which flips back
     * to unliked with 5. The badge updates before any server reply.
     */
    private fun handleLikeUnLike(binding: PhotoActivityDateGroupPhotoViewerBinding) {
        val id = currentPhoto.id
        var currentLikeStatus = currentPhoto.likeStatus
        var currentCountLike = currentPhoto.likeCount

        val getStateFormNetWork = likeMediaManager.lookup(id)
        if (getStateFormNetWork != null) {
            currentLikeStatus = getStateFormNetWork.status
            currentCountLike += if (getStateFormNetWork.status) 1 else -1
        }
        //Now set the exact state like (true) to (false) and change the number of likes accordingly
        var now = !currentLikeStatus
        val newLike =
            currentCountLike + if (now) 1 else -1
        likeMediaManager.likeMedia(ReqFavoriteMedia(id, 0, now))
        updateLikeUI(dataBinding = binding, newLike, now)
        trackLogManager.trackLog(ReqTrackLog.createLikeUnLikeIndividualPhoto(serverTime,id,now))
    }

    /**
     * The photo list is shared through thirdLevelData until onDestroy clears it. The manager is
     * started once with an "orgId_customerId" key and only resumed on later opens.
     */
    private fun setupLikeMediaManager(photoList: ArrayList<Photo>) {
        LikeMediaManager.thirdLevelData = photoList
        likeMediaManager = LikeMediaManager.likeMediaManager
        if (!likeMediaManager.started) {
            val isp: ItemSharedPreferences by instance()
            val userCache: IUserCache by instance()
            likeMediaManager.start(isp = isp, customerId = "${userCache.orgId()}_${userCache.customerId()}")
        } else {
            likeMediaManager.resume()
        }
    }

    /**
     * Applies the same pending-state adjustment as handleLikeUnLike but does not flip, so the
     * badge shows the current state.
     */
    private fun showLikeInfo(id: Long,
                             currentCountLike: Long,
                             currentLikeStatus: Boolean,
                             dataBinding: PhotoActivityDateGroupPhotoViewerBinding) {
        var currentCountLike1 = currentCountLike
        var currentLikeStatus1 = currentLikeStatus
        val getStateFormNetWork = likeMediaManager.lookup(id)
        if (getStateFormNetWork != null) {
            currentCountLike1 += if (getStateFormNetWork.status) 1 else -1
            currentLikeStatus1 = getStateFormNetWork.status
        }
        Log.d("LikeMedia3-display", "id=$id,likeCount=$currentCountLike1,likeStatus=$currentLikeStatus1")
        updateLikeUI(dataBinding, currentCountLike1, currentLikeStatus1)
    }

    /**
     * A negative count shows photo_like0 with no number. Otherwise the count is capped at 999. The
     * drawable name is photo_like, plus "d" when liked, plus the first digit. A liked 1234 becomes
     * photo_liked9 with "999+"; an unliked 42 becomes photo_like4 with "42"; 0 shows photo_like0
     * and no text.
     */
    private fun updateLikeUI(dataBinding: PhotoActivityDateGroupPhotoViewerBinding, likeCount: Long, currentLikeStatus: Boolean) {
        if (likeCount < 0) {
            dataBinding.ivLike.setImageResource(R.drawable.photo_like0)
            dataBinding.number.setText("")
        } else {
            val isOverLimit = likeCount > MAX_DISPLAY_LIKE_COUNT
            val countAfterLimit = if (isOverLimit) MAX_DISPLAY_LIKE_COUNT else likeCount
            val resName =
                "photo_like${if (currentLikeStatus) "d" else ""}${
                    countAfterLimit.toString().substring(0, 1)
                }"
            val resId =
                resources.getIdentifier(
                    resName,
                    "drawable",
                    packageName
                )
            dataBinding.ivLike.setImageResource(resId)
            dataBinding.number.setText(
                "${if (countAfterLimit <= 0) "" else countAfterLimit}${
                    if (isOverLimit) {
                        "+"
                    } else {
                        ""
                    }
                }"
            )
        }
    }

    /**
     * Hands RESULT_OK back to the screen that opened this viewer and closes it.
     */
    override fun onResultOk() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        private const val KEY_DATE_PHOTO_LIST = "KEY_DATE_PHOTO_LIST"
        private const val KEY_DATE_PHOTO_POSITION = "KEY_DATE_PHOTO_POSITION"
        private const val KEY_TOTAL_COUNT = "KEY_TOTAL_COUNT"
        private const val KEY_FULL_SCREEN_MODE = "KEY_FULL_SCREEN_MODE"
        private const val MAX_DISPLAY_LIKE_COUNT = 999L
        const val RESULT_OK_KEY = "DateGroupPhotoViewerActivity"
        /**
         * Copies the photos into an ArrayList so they can be put as a parcelable list extra.
         * clickedPosition must index that list.
         */
        fun intent(
            context: Context,
            photoList: List<Photo>,
            clickedPosition: Int,
            totalCount: Int
        ): Intent {
            val intent = Intent(context, DateGroupPhotoViewerActivity::class.java)
            intent.putParcelableArrayListExtra(KEY_DATE_PHOTO_LIST, ArrayList(photoList))
            intent.putExtra(KEY_DATE_PHOTO_POSITION, clickedPosition)
            intent.putExtra(KEY_TOTAL_COUNT, totalCount)
            return intent
        }
    }

    /**
     * Marks the view model so the page selection replayed after recreation is not tracked as a new
     * view.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_FULL_SCREEN_MODE, isFullScreenMode)
        viewModel.isActivityFromResume = true
    }

    /**
     * Called with the identifier of the share target the user picked; ShareTo.fromBundleId maps it
     * for the log.
     */
    override fun onReceiveBundleId(bundleId: String) {
        trackShareChannel(bundleId)
    }

    /**
     * Set by the page callback, either directly or through the adapter's pending callback.
     * currentLoadedImage stays null until then.
     */
    private var selectedViewHolder: PhotoViewHolder? = null
    private val currentLoadedImage: Drawable? get() = selectedViewHolder?.loadedImageResource

    private fun trackViewPhoto() {
        trackLogManager.trackLog(ReqTrackLog.createViewIndividualPhoto(serverTime,currentPhoto.id))
    }

    private fun trackSavePhoto() {
        trackLogManager.trackLog(ReqTrackLog.createDownloadIndividualPhoto(serverTime,currentPhoto.id))
    }

    private fun trackSharePhoto() {
        trackLogManager.trackLog(ReqTrackLog.createShareIndividualPhoto(serverTime,currentPhoto.id))
    }

    private fun trackShareChannel(bundleId: String){
        trackLogManager.trackLog(ReqTrackLog.createShareChanelIndividualPhoto(serverTime,currentPhoto.id,ShareTo.fromBundleId(bundleId)))
    }

    /**
     * Releases the photo list handed to LikeMediaManager in setupLikeMediaManager.
     */
    override fun onDestroy() {
        super.onDestroy()
        LikeMediaManager.thirdLevelData = null
    }
}
