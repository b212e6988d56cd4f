/*
 * Merges the error, blocking-loading and content-loading streams of every view model declared
 * through statefulViewModels into fragment-level LiveData, so subclasses share one error display
 * and one progress dialog. statefulViewModels adds each lazy to contentPageVMList. onViewCreated
 * then observes the merged streams and, on its first run only, creates each view model and
 * attaches its streams. View models must therefore be declared before the first onViewCreated,
 * because later ones are never attached.
 */
package com.pelvivio.link.common.common.activity

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.pelvivio.link.common.R
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.common.common.utils.ErrorHelper
import com.pelvivio.link.common.common.viewmodel.ContentPageViewModel

open class ContentPageFragment : Fragment() {

    /**
     * Filled by statefulViewModels while subclass properties initialize, and read in
     * onViewCreated.
     */
    protected val contentPageVMList = mutableListOf<Lazy<ContentPageViewModel>>()

    private val foregroundError = MediatorLiveData<Throwable>()
    private val foregroundLoading = MediatorLiveData<Boolean>()

    private val _contentLoading = MediatorLiveData<Boolean>()
    val contentLoading: LiveData<Boolean> = _contentLoading

    /**
     * Created the first time loading turns true and reused after that; it is only dismissed, never
     * cleared.
     */
    private var activeLoading: ProgressDialog? = null

    /**
     * Stops sources being added again when the view is recreated, since addSource with a new
     * observer lambda for an already added source throws.
     */
    private var viewModelsAttached = false

    private fun attachStatefulViewModel(vm: ContentPageViewModel) {
        foregroundError.addSource(vm.foregroundError) {
            // postValue hands the value on asynchronously, so values that arrive close together
            // may be merged into the last one.
            foregroundError.postValue(it)
        }

        foregroundLoading.addSource(vm.foregroundLoading) {
            foregroundLoading.postValue(it)
        }

        _contentLoading.addSource(vm.contentLoading) {
            _contentLoading.postValue(it)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle, so these observers end with each view and are added again
        // for the next view.
        foregroundError.observe(viewLifecycleOwner) {
            ErrorHelper(requireActivity(), it).showError()
        }
        foregroundLoading.observe(viewLifecycleOwner) {
            if (it) {
                if (activeLoading == null) {
                    activeLoading = ProgressDialog(requireContext())
                        .apply {
                            setMessage(getString(R.string.common_loading).unify())
                            setCancelable(true)
                        }
                }
                // Repeated true values show the existing dialog at most once.
                if (activeLoading?.isShowing != true) {
                    activeLoading?.show()
                }
            } else {
                activeLoading?.dismiss()
            }
        }
        if (!viewModelsAttached) {
            // Reading lazy.value here creates the view model in this fragment's viewModelStore.
            contentPageVMList.forEach { lazy ->
                attachStatefulViewModel(lazy.value)
            }
            viewModelsAttached = true
        }
    }

    protected inline fun <reified VM : ContentPageViewModel> statefulViewModels(
        noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
    ): ViewModelLazy<VM> {
        // Without a supplied factory, the fragment's default factory is used.
        val factoryPromise = factoryProducer ?: {
            defaultViewModelProviderFactory
        }
        return ViewModelLazy(VM::class, { viewModelStore }, factoryPromise)
            .also {
                contentPageVMList.add(it)
            }
    }
}
