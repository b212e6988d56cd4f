/*
 * Binds the facilities layout, which has no variables and observes no fields. Its only dynamic
 * work is painting the root container in the theme's primary color. invalidateAll sets bit 0x1;
 * executeBindings then takes and clears the flags under a lock, reads the color theme and applies
 * the color while that bit is set. setVariable stores nothing and onFieldChange always reports no
 * change, so after the first pass only another invalidateAll triggers work.
 */
package com.pelvivio.facility.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.facility.R;

public class FacilityFragmentFacilitiesBindingImpl extends FacilityFragmentFacilitiesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 of the bindings array hold the header and the current center view, found
        // by id; slot 0 is the root.
        sViewsWithIds.put(R.id.facility_list_header_layout, 1);
        sViewsWithIds.put(R.id.current_center_view, 2);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FacilityFragmentFacilitiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 slots are the root, the header and the current center view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FacilityFragmentFacilitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing is observed. The header's nested binding is built only
        // when its view was found; otherwise that field is null.
        super(bindingComponent, root, 0
            , (com.quarolor.facility.view.center.CurrentCenterView) bindings[2]
            , (bindings[1] != null) ? com.pelvivio.facility.databinding.FacilityListHeaderBinding.bind((View) bindings[1]) : null
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        this.frameContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class uses.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a later invalidateAll always starts a fresh pass
            // instead of merging with this one.
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxPublicColorPrimary = 0;
        com.pelvivio.theme.IColorTheme publicColorTheme = null;

        // The theme is read only when bit 0x1 is set; a null theme leaves the color at 0, which is
        // still applied below.
        if ((dirtyFlags & 0x1L) != 0) {


                // read Theme.INSTANCE.getColorTheme()
                publicColorTheme = com.pelvivio.theme.Theme.INSTANCE.getColorTheme();


                if (publicColorTheme != null) {
                    // read com.pelvivio.theme.IColorTheme.colorPrimary
                    androidxDatabindingViewDataBindingSafeUnboxPublicColorPrimary = publicColorTheme.getColorPrimary();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {

                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindBackgroundColorValue(this.frameContainer, androidxDatabindingViewDataBindingSafeUnboxPublicColorPrimary);
        }
    }
}
