/*
 * A RecyclerView that holds the head and tail loading states and turns scroll signals and retry
 * taps into load requests for a parent view. setAdapter registers it as both state holders on the
 * adapter, and setLayoutManager with a LinearLayoutManager attaches the scroll and short-content
 * listeners that call loadHeadOnScroll and loadTailOnScroll. A request goes to parentView only
 * from an allowed state, and the state is set to LOADING first. Within this class states only ever
 * move to LOADING, so another load needs the state to be set to something else.
 */
package com.pelvivio.link.common.feature.view.loadbidirection

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * ClassName:      LoadBiDirectionRecyclerView
 */
class LoadBiDirectionRecyclerView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr),
        LoadBiDirectionAdapter.ILoadHeadStateView,
        LoadBiDirectionAdapter.ILoadTailStateView,
        LoadBiDirectionScrollListener.IScrollLoadBiDirection {

    private var enableLoadHead = false
    private var enableLoadMore = false
    private var parentView: ILoadBiDirectionParentView? = null

    private var loadBiDirectionAdapter: LoadBiDirectionAdapter<*>? = null

    private var shortContentScrollListener: LoadBiDirectionShortContentScrollListener? = null

    /**
     * Both states start as DISMISS, and loadHead refuses DISMISS, so nothing loads until this is
     * changed; each change rebinds the head row through a posted task.
     */
    override var loadHeadState: LoadViewState = LoadViewState.STATE_DISMISS
        set(value) {
            field = value
            post { adapter?.notifyItemChanged(0) }
        }

    override var loadTailState: LoadViewState = LoadViewState.STATE_DISMISS
        set(value) {
            field = value
            // The tail row is always the adapter's last position.
            post { adapter?.let { it.notifyItemChanged(it.itemCount - 1) } }
        }

    /**
     * Both kinds of loading are enabled unless turned off here.
     */
    fun setAdapter(adapter: LoadBiDirectionAdapter<*>, enableLoadHead: Boolean = true, enableLoadMore: Boolean = true) {
        this.enableLoadHead = enableLoadHead
        adapter.loadHeadStateView = this

        this.enableLoadMore = enableLoadMore
        adapter.loadTailStateView = this

        loadBiDirectionAdapter = adapter
        super.setAdapter(adapter)
    }

    override fun loadHeadOnScroll() {
        // Scroll-triggered loads need IDLE; an ERROR state is retried only by tapping the row.
        if ((loadHeadState == LoadViewState.STATE_IDLE ) && enableLoadHead) {
            loadHead()
        } else {
            Log.d("LoadBiDirectionScrollListener", "loadHeadState != LoadViewState.STATE_IDLE")
        }
    }

    override fun loadHead() {
        // After these checks only IDLE and ERROR pass, and the ERROR case serves the retry tap.
        if (parentView != null && (loadHeadState != LoadViewState.STATE_LOADING && loadHeadState != LoadViewState.STATE_DISMISS) && loadHeadState != LoadViewState.STATE_NO_MORE) {
            Log.d("LoadBiDirectionScrollListener", "loadHead()")
            loadHeadState = LoadViewState.STATE_LOADING
            parentView!!.loadHead()
        }
    }

    override fun loadTailOnScroll() {
        if ((loadTailState == LoadViewState.STATE_IDLE ) && enableLoadMore) {
            loadTail()
        } else {
            Log.d("LoadBiDirectionScrollListener", "loadTailState != LoadViewState.STATE_IDLE")
        }
    }

    override fun loadTail() {
        if (parentView != null && (loadTailState != LoadViewState.STATE_LOADING && loadTailState != LoadViewState.STATE_DISMISS) && loadTailState != LoadViewState.STATE_NO_MORE) {
            Log.d("LoadBiDirectionScrollListener", "loadTail()")
            loadTailState = LoadViewState.STATE_LOADING
            parentView!!.loadTail()
        }
    }

    /**
     * Each call with a LinearLayoutManager adds another scroll listener and replaces the view's
     * touch listener; other layout managers get neither.
     */
    override fun setLayoutManager(layout: LayoutManager?) {
        super.setLayoutManager(layout)
        if (layout is LinearLayoutManager) {
            val loadMoreScroll = LoadBiDirectionScrollListener(layout, this)
            addOnScrollListener(loadMoreScroll)

            shortContentScrollListener = LoadBiDirectionShortContentScrollListener(loadMoreScroll, this)
            shortContentScrollListener?.startListen()
        }
    }

    /**
     * These flags gate only scroll-triggered loads; retry taps call loadHead and loadTail, which
     * do not check them.
     */
    fun enableLoadHead(enable: Boolean) {
        this.enableLoadHead = enable
    }

    fun enableLoadMore(enable: Boolean) {
        this.enableLoadMore = enable
    }

    fun setParentView(parentView: ILoadBiDirectionParentView) {
        this.parentView = parentView
    }

    interface ILoadBiDirectionParentView {
        fun loadHead()
        fun loadTail()
    }

    enum class LoadViewState {
        STATE_LOADING, STATE_NO_MORE, STATE_ERROR, STATE_IDLE, STATE_DISMISS
    }
}
