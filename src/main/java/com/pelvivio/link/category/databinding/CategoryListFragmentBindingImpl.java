/*
 * Sets the fixed texts of the category list screen (page title, error message and retry label)
 * from string resources on the rebind that follows construction. The constructor maps the layout
 * into a seven-slot bindings array, wraps the loading view in its own binding, clears the binding
 * tags and calls invalidateAll. executeBindings then runs once with the single dirty bit set.
 */
package com.pelvivio.link.category.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.category.R;
import com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt;

public class CategoryListFragmentBindingImpl extends com.pelvivio.link.category.databinding.CategoryListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 6 come from view ids, while slots 0 to 3 are the root, pageTitle,
        // errorTextView and retryButton.
        sViewsWithIds.put(R.id.category_loading_view, 4);
        sViewsWithIds.put(R.id.list, 5);
        sViewsWithIds.put(R.id.empty_view, 6);
    }

    public CategoryListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CategoryListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The nested binding is built only when the included view was found; otherwise null is
        // passed.
        super(bindingComponent, root, 0
            , bindings[4] != null ? com.pelvivio.link.category.databinding.CategoryLoadingViewBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.errorTextView.setTag(null);
        this.pageTitle.setTag(null);
        this.retryButton.setTag(null);
        this.selectCategory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and any id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flag together under the lock means a rebind requested during a
        // pass is kept for the next pass rather than wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 is the only flag, so the three texts are set together or not at all.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdaptersKt.bindText(this.errorTextView, this.errorTextView.getResources().getString(R.string.category_there_are_no_available_categories_please_contact_us));
            BindingAdaptersKt.bindText(this.pageTitle, this.pageTitle.getResources().getString(R.string.category_select_a_season));
            BindingAdaptersKt.bindText(this.retryButton, this.retryButton.getResources().getString(R.string.theme_reload));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
