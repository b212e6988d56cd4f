/*
 * Base bottom sheet that merges the error and loading states of any number of
 * ContentPageViewModels into its own live data and reacts to them once its view exists. Subclasses
 * declare view models with statefulViewModels, which only records the lazy in contentPageVMList.
 * onViewCreated then resolves each lazy and links its sources, so declarations must happen before
 * the view is created. Errors open an error dialog, foreground loading toggles one reused progress
 * dialog, and content loading is exposed read-only.
 */
package com.pelvivio.link.common.common.activity

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.pelvivio.link.common.R
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.common.common.utils.ErrorHelper
import com.pelvivio.link.common.common.viewmodel.ContentPageViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class ContentPageBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Created at most once per fragment instance and then shown or dismissed again as needed.
     */
    private var activeLoading: ProgressDialog? = null

    protected val contentPageVMList: MutableList<Lazy<ContentPageViewModel>> = mutableListOf()

    private val foregroundError = MediatorLiveData<Throwable>()
    private val foregroundLoading = MediatorLiveData<Boolean>()
    private val _contentLoading = MediatorLiveData<Boolean>()
    val contentLoading: LiveData<Boolean>
        get() = _contentLoading

    // Forwards the view model's error and loading states to this fragment's own live data.
    private fun attachStatefulViewModel(viewModel: ContentPageViewModel) {
        // Removing first lets a recreated view attach the same view model again, since addSource
        // throws when a source is already registered with another observer.
        foregroundError.removeSource(viewModel.foregroundError)
        foregroundError.addSource(viewModel.foregroundError) {
            // postValue hands the value to the main thread later, so several rapid values may
            // arrive as only the last one.
            foregroundError.postValue(it)
        }

        foregroundLoading.removeSource(viewModel.foregroundLoading)
        foregroundLoading.addSource(viewModel.foregroundLoading) {
            foregroundLoading.postValue(it)
        }

        _contentLoading.removeSource(viewModel.contentLoading)
        _contentLoading.addSource(viewModel.contentLoading) {
            _contentLoading.postValue(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so a recreated view gets fresh observers instead of
        // stacking them.
        foregroundError.observe(viewLifecycleOwner, Observer {
            ErrorHelper(requireActivity(), it).showError()
        })

        foregroundLoading.observe(viewLifecycleOwner, Observer {
            if (it) {
                // A second true while the dialog is up reuses it and shows nothing new.
                activeLoading = if (activeLoading == null) {
                    ProgressDialog(requireContext()).apply {
                        setMessage(getString(R.string.common_loading).unify())
                        // The user can cancel the dialog, and a later true shows it again.
                        setCancelable(true)
                    }
                } else activeLoading
                if (activeLoading?.isShowing != true) {
                    activeLoading?.show()
                }
            } else {
                // A false before any true finds no dialog and does nothing.
                activeLoading?.dismiss()
            }
        })

        // Reading value resolves each lazy here, so every registered view model exists by the time
        // the view is created.
        contentPageVMList.forEach { vm ->
            attachStatefulViewModel(vm.value)
        }
    }

    /**
     * Creates a lazily resolved view model and registers it so that its
     * error and loading states are reflected by this fragment once the view is created.
     */
    @MainThread
    protected inline fun <reified VM : ContentPageViewModel> statefulViewModels(
        noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
    ): ViewModelLazy<VM> {
        // With no producer given, the fragment's default factory is read only when the view model
        // is first resolved.
        val factoryPromise = factoryProducer ?: {
            defaultViewModelProviderFactory
        }

        // Scoped to this fragment's viewModelStore, so the instance lives as long as the
        // fragment's store.
        return ViewModelLazy(VM::class, { viewModelStore }, factoryPromise).also {
            contentPageVMList.add(it)
        }
    }
}
