/*
 * Fills the favourite-facility action bar with its fixed texts and tints its controls with the
 * theme's primary colour. It has no variables and observes nothing, so its only dirty bit is 0x1,
 * set by invalidateAll from the constructor. executeBindings applies everything when that bit is
 * present and does nothing in any later pass that is not preceded by another invalidateAll.
 */
package com.pelvivio.facility.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.facility.R;
import com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt;
import com.pelvivio.theme.IColorTheme;
import com.pelvivio.theme.Theme;
import com.pelvivio.theme.ThemeExtKt;

public class FacilityFavorFacilityActionBarBindingImpl extends FacilityFavorFacilityActionBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FacilityFavorFacilityActionBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds 6 views; index 0 is the root RelativeLayout, and indices 1 to 5 go to
        // the superclass fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FacilityFavorFacilityActionBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 observable slots are why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[2]
            );
        // Tags are cleared once each view is held in its field.
        this.actionBarTitle.setTag(null);
        this.actionCancel.setTag(null);
        this.actionDone.setTag(null);
        this.actionReorder.setTag(null);
        this.icBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the single bind that writes all texts and colours.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and it gates every read and write in executeBindings.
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
        // Both arguments are ignored and true is returned for any id; there is no variable field
        // to store into.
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
        // Because the bits are copied and cleared under the lock, a second pass without
        // invalidateAll finds 0 and touches no view.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String actionBarTitleContextGetResourcesGetStringR1StringFacilityFavoriteFacilities = null;
        String actionCancelContextGetResourcesGetStringR1StringThemeCancel = null;
        String actionDoneContextGetResourcesGetStringR1StringThemeDone = null;
        IColorTheme colorTheme;
        int colorThemeGetColorPrimary;

        // With no colour theme, the value 0 is used for the text colours and the tint below.
        if ((dirtyFlags & 0x1L) != 0 && (colorTheme = Theme.INSTANCE.getColorTheme()) != null) {
                // read Theme.INSTANCE.colorTheme.colorPrimary
                colorThemeGetColorPrimary = colorTheme.getColorPrimary();
        }
        else {
                colorThemeGetColorPrimary = 0;
        }

        // Each text is loaded from the resources of the view that shows it.
        if ((dirtyFlags & 0x1L) != 0) {


                // read resources.getString(R.string.facility_favorite_facilities)
                actionBarTitleContextGetResourcesGetStringR1StringFacilityFavoriteFacilities = actionBarTitle.getResources().getString(R.string.facility_favorite_facilities);
                // read resources.getString(R.string.theme_cancel)
                actionCancelContextGetResourcesGetStringR1StringThemeCancel = actionCancel.getResources().getString(R.string.theme_cancel);
                // read resources.getString(R.string.theme_done)
                actionDoneContextGetResourcesGetStringR1StringThemeDone = actionDone.getResources().getString(R.string.theme_done);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdaptersKt.bindText(this.actionBarTitle, actionBarTitleContextGetResourcesGetStringR1StringFacilityFavoriteFacilities);
            BindingAdaptersKt.bindText(this.actionCancel, actionCancelContextGetResourcesGetStringR1StringThemeCancel);
            // Cancel, done and the back icon take the primary colour as text colour; the reorder
            // image gets the same colour through a tint override.
            this.actionCancel.setTextColor(colorThemeGetColorPrimary);
            BindingAdaptersKt.bindText(this.actionDone, actionDoneContextGetResourcesGetStringR1StringThemeDone);
            this.actionDone.setTextColor(colorThemeGetColorPrimary);
            ThemeExtKt.overrideTintColor(this.actionReorder, colorThemeGetColorPrimary);
            this.icBack.setTextColor(colorThemeGetColorPrimary);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
