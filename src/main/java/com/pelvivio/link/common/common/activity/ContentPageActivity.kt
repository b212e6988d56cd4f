/*
 * Merges the error and loading streams of its registered ContentPageViewModels into shared
 * MediatorLiveData. Errors are shown through ErrorHelper, and loading is shown with one reusable
 * ProgressDialog. Subclasses declare view models with statefulViewModels, which adds each Lazy to
 * contentPageVMList. onCreate then forces every registered Lazy and attaches its streams.
 * Registration must happen before onCreate runs, because entries added later are never attached.
 */
package com.pelvivio.link.common.common.activity

import android.app.ProgressDialog
import android.os.Bundle

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider

import com.pelvivio.link.common.R
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.common.common.utils.ErrorHelper
import com.pelvivio.link.common.common.viewmodel.ContentPageViewModel

open class ContentPageActivity : BaseActivity() {

    protected val contentPageVMList = mutableListOf<Lazy<ContentPageViewModel>>()

    private val foregroundError = MediatorLiveData<Throwable>()
    private val foregroundLoading = MediatorLiveData<Boolean>()

    private val _contentLoading = MediatorLiveData<Boolean>()
    val contentLoading: LiveData<Boolean> get() = _contentLoading

    private var activeLoading: ProgressDialog? = null

    private fun attachStatefulViewModel(viewModel: ContentPageViewModel) {
        // postValue hands the update to the main thread, so several values posted before it runs
        // collapse to the last one.
        foregroundError.addSource(viewModel.foregroundError) {
            foregroundError.postValue(it)
        }

        foregroundLoading.addSource(viewModel.foregroundLoading) {
            foregroundLoading.postValue(it)
        }

        _contentLoading.addSource(viewModel.contentLoading) {
            _contentLoading.postValue(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        foregroundError.observe(this) { throwable ->
            ErrorHelper(this, throwable).showError()
        }

        foregroundLoading.observe(this) { isLoading ->
            if (isLoading) {
                // The dialog is built once and reused, and later loading signals only show it
                // again if it is hidden.
                if (activeLoading == null) {
                    activeLoading = ProgressDialog(this).apply {
                        setMessage(getString(R.string.common_loading).unify())
                        // Cancelable, so the user can close it while loading is still true, and a
                        // later true shows it again.
                        setCancelable(true)
                    }
                }
                if ((activeLoading?.isShowing != true)) {
                    activeLoading?.show()
                }
            } else {
                // Dismissing keeps the instance in activeLoading for reuse.
                activeLoading?.dismiss()
            }
        }

        // Reading value creates each view model here, once the activity's viewModelStore can be
        // used.
        contentPageVMList.forEach {
            attachStatefulViewModel(it.value)
        }
    }

    /**
     * Returns a lazily created [VM] and registers it so that its error and loading states
     * are attached to this activity in [onCreate].
     *
     * @param factoryProducer The factory used to create the [VM]; when null, the activity's
     * default view model factory is used.
     */
    @MainThread
    protected inline fun <reified VM : ContentPageViewModel> statefulViewModels(
        noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
    ): ViewModelLazy<VM> {
        val factoryPromise = factoryProducer ?: {
            defaultViewModelProviderFactory
        }
        return ViewModelLazy(
            VM::class,
            { viewModelStore },
            factoryPromise
        ).apply {
            contentPageVMList.add(this)
        }
    }
}
