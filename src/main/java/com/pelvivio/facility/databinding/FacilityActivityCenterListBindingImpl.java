/*
 * Concrete binding for the center list layout: it collects the root, back icon and fragment
 * container from the inflated views, then colors the back icon from the app-wide theme.
 * Construction sets the single dirty flag and requests a rebind. Later, executeBindings clears the
 * flags under the instance lock. When flag 0x1 was set, it reads Theme.INSTANCE and passes the
 * primary color to a text-color binding adapter.
 */
package com.pelvivio.facility.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.facility.R;
import com.pelvivio.theme.IColorTheme;

public class FacilityActivityCenterListBindingImpl extends FacilityActivityCenterListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The fragment container is found by its id and stored in slot 2 of the bindings array;
        // slots 0 and 1 hold the root layout and the back icon.
        sViewsWithIds.put(R.id.fragment_container, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FacilityActivityCenterListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a three-slot array, which the private
        // constructor casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FacilityActivityCenterListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.joanzapata.iconify.widget.IconTextView) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            );
        // Clears the tags used to locate views during mapping; setRootTag then ties the root view
        // back to this binding.
        this.btnBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so an invalidation that arrives during
            // binding schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorThemeColorPrimary = 0;
        IColorTheme colorThemeColorTheme = null;

        if ((dirtyFlags & 0x1L) != 0) {

                // read colorTheme.colorTheme
                colorThemeColorTheme = com.pelvivio.theme.Theme.INSTANCE.getColorTheme();

                // With no color theme, colorThemeColorPrimary stays 0, and the adapter still
                // receives that value on the same pass.
                if (colorThemeColorTheme != null) {
                    // read colorTheme.colorTheme.colorPrimary
                    colorThemeColorPrimary = colorThemeColorTheme.getColorPrimary();
                }
        }
        if ((dirtyFlags & 0x1L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindTextColorValue(this.btnBack, colorThemeColorPrimary);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colorTheme.colorTheme
    flag mapping end*/
}
