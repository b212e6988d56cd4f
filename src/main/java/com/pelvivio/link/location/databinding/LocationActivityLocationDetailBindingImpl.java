/*
 * Fills the location detail views from the color theme held by Theme.INSTANCE. The constructor
 * maps eleven views, hands eight to the parent, keeps three privately, clears their tags and calls
 * invalidateAll. That sets the single dirty flag 0x1 and requests a rebind. executeBindings then
 * takes and clears the flag under the lock, fetches the theme, tints the clock icon and the icon
 * text at slot 1 with the primary color, and writes the open label into the text at slot 3.
 * Nothing is observed, so only invalidateAll schedules another pass.
 */
package com.pelvivio.link.location.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LocationActivityLocationDetailBindingImpl extends com.pelvivio.link.location.databinding.LocationActivityLocationDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each listed id its slot in the bindings array; slots 0 to 3 have no entry here,
        // yet the constructor still reads the root, the icon text, the clock icon and the label
        // from them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvivio.link.location.R.id.btn_back, 4);
        sViewsWithIds.put(com.pelvivio.link.location.R.id.content_container, 5);
        sViewsWithIds.put(com.pelvivio.link.location.R.id.tv_location_name, 6);
        sViewsWithIds.put(com.pelvivio.link.location.R.id.tv_address, 7);
        sViewsWithIds.put(com.pelvivio.link.location.R.id.open_hour_container, 8);
        sViewsWithIds.put(com.pelvivio.link.location.R.id.list_open_hours, 9);
        sViewsWithIds.put(com.pelvivio.link.location.R.id.progressBar, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.joanzapata.iconify.widget.IconTextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public LocationActivityLocationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 sizes the bindings array for slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LocationActivityLocationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.joanzapata.iconify.widget.IconTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.ivOpenClock.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.joanzapata.iconify.widget.IconTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view can return it;
        // invalidateAll then queues the first theme pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses, and it gates the theme lookup and all three
                // view updates.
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
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flag together under the lock means a call to invalidateAll
        // during this pass sets it again for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // colorTheme
        com.pelvivio.theme.IColorTheme colorTheme = (0x1L & dirtyFlags) != 0
                                                            ? com.pelvivio.theme.Theme.INSTANCE.getColorTheme()
                                                            : null;
        // colorTheme != null
        boolean colorThemeJavaLangObjectNull = false;
        // colorTheme.getColorPrimary()
        int colorThemeColorPrimary = 0;

        // When flag 0x1 is clear, or the theme is null, colorThemeColorPrimary stays 0; in the
        // first case the updates below are skipped, but in the second the views are given color 0.
        colorThemeJavaLangObjectNull = (colorTheme) != (null);
        if (colorThemeJavaLangObjectNull) {
            colorThemeColorPrimary = colorTheme.getColorPrimary();
        }

        if ((0x1L & dirtyFlags) != 0) {

                com.pelvivio.theme.ThemeExtKt.overrideTintColor(this.ivOpenClock, colorThemeColorPrimary);
                this.mboundView1.setTextColor(colorThemeColorPrimary);
                // The label text comes from the string resource location_open, resolved through
                // the view's own resources.
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView3, this.mboundView3.getResources().getString(com.pelvivio.link.location.R.string.location_open));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
