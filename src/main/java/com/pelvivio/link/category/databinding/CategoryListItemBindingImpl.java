/*
 * Binds a category entry to a card layout. setCategory and setOnClicked store a value, set a bit
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * object lock and writes only the views tied to them. The name and description reach the title and
 * description text views through shared binding adapters, and the listener goes on the card.
 */
package com.pelvivio.link.category.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.category.BR;

public class CategoryListItemBindingImpl extends CategoryListItemBinding  {

    /**
     * Both are null because there are no included layouts and no id-only views, so mapBindings
     * finds the three views by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CategoryListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 sizes the array that mapBindings fills, and the private constructor reads indexes
        // 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CategoryListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the card, 2 the description and 1 the title; the 0 means no observable fields
        // are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.content.setTag(null);
        this.description.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 alone is enough: 0x4 & 0x5 and 0x4 & 0x6 are both nonzero, so every view
                // is written on the next pass.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (BR.category == variableId) {
            setCategory((com.pelvivio.link.category.api.domain.CategoryEntity) variable);
        }
        else if (BR.onClicked == variableId) {
            setOnClicked((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(@Nullable com.pelvivio.link.category.api.domain.CategoryEntity Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }
    public void setOnClicked(@Nullable android.view.View.OnClickListener OnClicked) {
        this.mOnClicked = OnClicked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClicked);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during a bind
            // leaves fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvivio.link.category.api.domain.CategoryEntity category = mCategory;
        android.view.View.OnClickListener onClicked = mOnClicked;
        java.lang.String categoryDescription = null;
        java.lang.String categoryName = null;

        // 0x5 means a category change or a full refresh: after only setCategory the flags are 0x1,
        // so this text branch runs and the 0x6 listener branch is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null category leaves both strings null, and they are still passed to the
                // adapters.
                if (category != null) {
                    // read category.description
                    categoryDescription = category.getDescription();
                    // read category.name
                    categoryName = category.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.content.setOnClickListener(onClicked);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.showTextIfNotBlank(this.description, categoryDescription);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.title, categoryName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): onClicked
        flag 2 (0x4L): null
    flag mapping end*/
}
