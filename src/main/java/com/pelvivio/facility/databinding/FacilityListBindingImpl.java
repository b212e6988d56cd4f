/*
 * Concrete binding for facility_list. It has no bindable variables, and its only job is to color
 * the refresh indicator with the primary color of Theme.colorTheme. Construction captures the
 * single root view and calls invalidateAll. That sets the only dirty bit, 0x1, and executeBindings
 * then reads the theme and applies the color through the shared adapter.
 */
package com.pelvivio.facility.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

@SuppressWarnings("unchecked")
public class FacilityListBindingImpl extends FacilityListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FacilityListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 means one view is mapped: the root SwipeRefreshLayout at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FacilityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so a later change to Theme is only
        // picked up after invalidateAll runs again.
        super(bindingComponent, root, 0
            , (SwipeRefreshLayout) bindings[0]
            );
        this.facilityRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and executeBindings acts only while it is set.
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
        // No variables exist in this layout; the call stores nothing and reports true for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flag under the lock, so a concurrent invalidateAll schedules a new
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int colorTheme = 0;
        com.pelvivio.theme.IColorTheme colorThemeThemeGetColorTheme = null;

        if ((dirtyFlags & 0x1L) != 0) {



                // read Theme.colorTheme
                colorThemeThemeGetColorTheme = com.pelvivio.theme.Theme.INSTANCE.getColorTheme();


                if (colorThemeThemeGetColorTheme != null) {
                    // read Theme.colorTheme.colorPrimary
                    colorTheme = colorThemeThemeGetColorTheme.getColorPrimary();
                }
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Passes the resolved primary color int to the refresh view through the shared
            // adapter.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bingSwipeRefreshSchemaColor(this.facilityRefresh, colorTheme);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
