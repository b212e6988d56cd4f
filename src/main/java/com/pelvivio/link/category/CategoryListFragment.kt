/*
 * Shows a list of categories loaded through a view model, with a loading animation, an empty or
 * error state and a retry button. onViewCreated observes loadCategoriesResult, and each result
 * hides the loading view and goes either to handleLoadSuccess, which sets the page title and
 * builds the list adapter, or to handleError. loadCategories, called from onFragmentTabbed and
 * from the retry button, resets the error state, shows loading and asks the view model to load.
 * Tapping a row highlights it, opens the schedule after a short delay and then clears the
 * highlight.
 */
package com.pelvivio.link.category

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.pelvivio.link.category.api.domain.CategoryEntity
import com.pelvivio.link.category.databinding.CategoryListFragmentBinding
import com.pelvivio.link.category.databinding.CategoryListItemBinding
import com.pelvivio.link.category.vm.CategoryListVM
import com.pelvivio.link.category.vm.CategoryListVMFactory
import com.pelvivio.link.common.common.CategoryItemType
import com.pelvivio.link.common.common.bindingadapter.errorText
import com.pelvivio.link.common.common.extentions.setOnClickListener
import com.pelvivio.link.common.common.views.anim.startTwinkleWave
import com.pelvivio.link.common.common.views.anim.stopTwinkleWave
import com.pelvivio.link.common.common.views.list.BasicViewBindingAdapter
import com.pelvivio.link.schedule.api.Actions
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.theme.Theme
import com.pelvivio.theme.alpha
import com.pelvivio.theme.colorStateList
import com.pelvivio.theme.themeColorOutlineStyle
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI

class CategoryListFragment : Fragment(), DIAware {

    override val di by closestDI()

    /**
     * The view model is scoped to this fragment and built by CategoryListVMFactory from the DI
     * container.
     */
    private val viewModel by viewModels<CategoryListVM> { CategoryListVMFactory(di) }

    private lateinit var binding: CategoryListFragmentBinding
    /**
     * Replaced with a new adapter on every non-empty successful load.
     */
    private lateinit var adapter: BasicViewBindingAdapter<CategoryEntity, CategoryListItemBinding>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CategoryListFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.retryButton.themeColorOutlineStyle()

        // Bound to viewLifecycleOwner, so results stop arriving once the fragment's view is
        // destroyed.
        viewModel.loadCategoriesResult.observe(
            viewLifecycleOwner,
            Observer {
                // Loading is hidden before branching, so the animation stops on both success and
                // error.
                showLoading(false)
                when (it) {
                    is Result.Success -> handleLoadSuccess(it.data)
                    is Result.Error -> handleError(it.throwable)
                }
            }
        )
    }

    private fun showLoading(show: Boolean) {
        if (show) {
            binding.categoryLoadingView.loadingContainer.visibility = View.VISIBLE
            binding.categoryLoadingView.loadingContainer.startTwinkleWave()
        } else {
            binding.categoryLoadingView.loadingContainer.visibility = View.GONE
            binding.categoryLoadingView.loadingContainer.stopTwinkleWave()
        }
    }

    /**
     * A null error resets the screen to show the list; a non-null error hides the list (INVISIBLE
     * keeps its space) and shows a message, falling back to the string resource.
     */
    private fun handleError(error: Throwable?) {
        // No error
        if (error == null) {
            binding.emptyView.visibility = View.GONE
            binding.retryButton.visibility = View.GONE
            binding.list.visibility = View.VISIBLE
        } else {
            binding.list.visibility = View.INVISIBLE
            binding.emptyView.visibility = View.VISIBLE
            binding.retryButton.visibility = View.VISIBLE
            binding.errorTextView.errorText(error, R.string.category_there_are_no_available_categories_please_contact_us)
            binding.retryButton.setOnClickListener(true) {
                // loadCategories calls handleError(null), which also hides the retry button again.
                binding.emptyView.visibility = View.GONE
                loadCategories()
            }
        }
    }

    /**
     * Unlike the error case, the retry button is hidden here, so an empty result can only be
     * reloaded through onFragmentTabbed.
     */
    private fun displayEmpty() {
        binding.emptyView.visibility = View.VISIBLE
        binding.retryButton.visibility = View.GONE
        binding.errorTextView.text = resources.getString(R.string.category_there_are_no_available_categories_please_contact_us)
    }

    private fun handleLoadSuccess(categoryList: List<CategoryEntity>) {
        // Skip when the fragment is not attached
        if (!isAdded) {
            return
        }

        if (categoryList.isEmpty()) {
            binding.pageTitle.text = getString(R.string.category_select_a_season)
            displayEmpty()
            return
        }

        // The title follows only the first item: if its itemType equals
        // CategoryItemType.SEASON.value the page asks for a season, otherwise for a category.
        binding.pageTitle.text = if (categoryList.first().itemType == CategoryItemType.SEASON.value) getString(R.string.category_select_a_season) else getString(R.string.category_select_a_category)

        adapter = BasicViewBindingAdapter(
            this@CategoryListFragment,
            categoryList,
            R.layout.category_list_item
        ) { _, item, _ ->
            category = item
            // The tap highlights the cell at once, opens the schedule 100 ms later if a context is
            // still available, then clears the highlight a further 100 ms later, about 200 ms in
            // total.
            onClicked = View.OnClickListener {
                updateCell(true)
                Handler(Looper.getMainLooper()).postDelayed({
                    context?.let { Actions.openSchedule(it, viewModel.getAgencySource(), item.id) }
                    Handler(Looper.getMainLooper()).postDelayed({
                        updateCell(false)
                    }, 100)
                }, 100)
            }
            // Every bound row starts unhighlighted, so a reused row does not keep an earlier
            // highlight.
            updateCell(false)
        }
        binding.list.adapter = adapter
    }

    private fun CategoryListItemBinding.updateCell(checked: Boolean) {
        // Alpha 255 makes the checked background fully opaque; 26 is about a tenth of 255 for the
        // normal tint.
        content.setCardBackgroundColor(Theme.colorTheme.colorPrimaryLightness90.alpha(if (checked) 255 else 26).colorStateList())
        title.setTextColor(resources.getColorStateList(if (checked) R.color.white else R.color.text_black))
        description.setTextColor(resources.getColorStateList(if (checked) R.color.white else R.color.text_gray))
    }

    private fun loadCategories() {
        handleError(null)
        showLoading(true)
        viewModel.loadCategories()
    }

    fun onFragmentTabbed() {
        loadCategories()
    }

    companion object {
        fun newInstance(): CategoryListFragment {
            return CategoryListFragment()
        }
    }
}
