/*
 * Binds one category cell: a click listener goes to the card and the category's name goes to the
 * text view. Each setter stores its value, sets a dirty bit under the object's lock and requests a
 * rebind. executeBindings later takes and clears the bits and refreshes only the views whose mask
 * matches. Bit 0x1 stands for the listener, 0x2 for the category and 0x4 for the full refresh that
 * invalidateAll forces.
 */
package com.pelvivio.facility.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.facility.BR;

public class FacilityListCellEquipmentTypeBindingImpl extends FacilityListCellEquipmentTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FacilityListCellEquipmentTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings looks up 2 views under root, with no included layouts and no extra id views,
        // and passes them to the private constructor: index 0 is the card and index 1 is the name
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FacilityListCellEquipmentTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.cardView.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so the views are filled even if neither setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the value rather than OR-ing it. 0x4 alone matches both masks, 0x5
                // and 0x6, so every view is refreshed.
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
        // Any other id returns false, which tells the caller that this layout has no such
        // variable.
        if (BR.onTypeClicked == variableId) {
            setOnTypeClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.category == variableId) {
            setCategory((com.pelvivio.link.category.api.domain.CategoryEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnTypeClicked(@Nullable android.view.View.OnClickListener OnTypeClicked) {
        this.mOnTypeClicked = OnTypeClicked;
        synchronized(this) {
            // Bit 0x1 is only inside mask 0x5, so only the card's listener is rebound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onTypeClicked);
        super.requestRebind();
    }
    @Override
    public void setCategory(@Nullable com.pelvivio.link.category.api.domain.CategoryEntity Category) {
        this.mCategory = Category;
        synchronized(this) {
            // Bit 0x2 is only inside mask 0x6, so only the name text is rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the base class, so no observable changes arrive here to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits under the lock means a setter running during binding
            // sets a fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onTypeClicked = mOnTypeClicked;
        com.pelvivio.link.category.api.domain.CategoryEntity category = mCategory;
        java.lang.String categoryName = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null category leaves categoryName null, and that null is what bindText
                // receives.
                if (category != null) {
                    // read category.name
                    categoryName = category.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: after only setOnTypeClicked, dirtyFlags is 0x1. 0x1 & 0x5 is nonzero but
            // 0x1 & 0x6 is zero, so the name view is left untouched.
            this.cardView.setOnClickListener(onTypeClicked);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.name, categoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onTypeClicked
        flag 1 (0x2L): category
        flag 2 (0x4L): null
    flag mapping end*/
}
