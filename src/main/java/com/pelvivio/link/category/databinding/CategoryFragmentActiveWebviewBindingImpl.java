/*
 * Renders the active web-view screen: on a rebind it tints the loading spinner with the theme's
 * primary colour and fills the error text and retry label from string resources. Construction maps
 * the layout into an 18-slot bindings array, passes the slots to the parent constructor, clears
 * the binding tags and calls invalidateAll, so the first executeBindings run does all the work. A
 * single dirty bit, guarded by synchronized(this), records whether a rebind is pending. Only
 * invalidateAll sets that bit again after executeBindings clears it.
 */
package com.pelvivio.link.category.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.category.R;
import com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt;

public class CategoryFragmentActiveWebviewBindingImpl extends com.pelvivio.link.category.databinding.CategoryFragmentActiveWebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 4 to 17 come from ids; slots
        // 0 to 3 are the root, the error text, the retry button and loadingProgress, which have no
        // entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 4);
        sViewsWithIds.put(R.id.container_btn_backward, 5);
        sViewsWithIds.put(R.id.btn_backward, 6);
        sViewsWithIds.put(R.id.container_btn_forward, 7);
        sViewsWithIds.put(R.id.btn_forward, 8);
        sViewsWithIds.put(R.id.container_btn_refresh, 9);
        sViewsWithIds.put(R.id.btn_refresh, 10);
        sViewsWithIds.put(R.id.container_btn_close, 11);
        sViewsWithIds.put(R.id.btn_close, 12);
        sViewsWithIds.put(R.id.container_btn_home, 13);
        sViewsWithIds.put(R.id.btn_home, 14);
        sViewsWithIds.put(R.id.webView, 15);
        sViewsWithIds.put(R.id.error_container, 16);
        sViewsWithIds.put(R.id.progressBar, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public CategoryFragmentActiveWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length, one slot for each index from 0 to 17 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CategoryFragmentActiveWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent constructor's parameter order, not by index, so bindings[6]
        // (btn_backward) comes first. A wrong cast or order would put the wrong view in a field or
        // throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.joanzapata.iconify.widget.IconTextView) bindings[6]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[12]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[8]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[14]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ProgressBar) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.webkit.WebView) bindings[15]
            );
        // Clears the binding tags on views that mapBindings located by tag, since they are not
        // needed once the fields hold the views.
        this.loadingProgress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.retryButton.setTag(null);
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
        // No variable is stored: any id returns true, and nothing is marked dirty.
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
            // The flag is copied and cleared under the lock, so an invalidateAll arriving
            // mid-binding sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 when the theme has no colour scheme, so the spinner is still tinted, with colour
        // 0.
        int colorPrimary = 0;

        if ((dirtyFlags & 0x1L) != 0) {
        
                    // com.pelvivio.theme.Theme.INSTANCE.getColorTheme()
                    com.pelvivio.theme.IColorTheme colorTheme = com.pelvivio.theme.Theme.INSTANCE.getColorTheme();
                    // com.pelvivio.theme.Theme.INSTANCE.getColorTheme().getColorPrimary()
                    int colorThemeColorPrimary = 0;
                    //com.pelvivio.theme.Theme.INSTANCE.getColorTheme() != null
                    boolean colorThemeNotNull = false;

                    colorThemeNotNull = (colorTheme) != (null);
                    if (colorThemeNotNull) {

                        colorThemeColorPrimary = colorTheme.getColorPrimary();
                    }
                    colorPrimary = colorThemeColorPrimary;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // api target 21
            if (getBuildSdkInt() >= 21) {
                this.loadingProgress.setIndeterminateTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorPrimary));
            }
            // Strings are resolved from the view's own resources on each full rebind, so they
            // follow the current configuration.
            BindingAdaptersKt.bindText(this.mboundView1, this.mboundView1.getResources().getString(R.string.common_oops_an_error_has_occurred_please_try_again_later));
            BindingAdaptersKt.bindText(this.retryButton, this.retryButton.getResources().getString(R.string.theme_reload));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
