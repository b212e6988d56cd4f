/*
 * Binds a layout that has no variables. setVariable accepts none and executeBindings only clears
 * the dirty flag, so the adapter fills the icon and the name through the fields passed to the
 * parent. mapBindings gathers three views into an array: the root at index 0 and the two id-mapped
 * views at 1 and 2. The private constructor then casts them and hands them on.
 */
package com.pelvivio.link.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.common.R;

/**
 * language_list_item has no variables: the adapter fills its views. The root (container) is
 * binding 0; the check icon and the name are found by id.
 */
public class LanguageListItemBindingImpl extends LanguageListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These numbers are slots in the array that mapBindings fills. They must match the indexes
        // the private constructor reads.
        sViewsWithIds.put(R.id.ic_check, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
    }

    private long mDirtyFlags = -1;

    public LanguageListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LanguageListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.container.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind. That rebind ends in executeBindings,
        // which clears the flag and changes no view.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false reports that this layout has no variable with the given id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
