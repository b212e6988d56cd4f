/*
 * Concrete binding for the web view layout. It maps twelve views, hands ten of them to the
 * parent's fields, and keeps the root ConstraintLayout and a TextView privately. A single dirty
 * flag is set at construction and by invalidateAll. executeBindings then reads the color theme
 * from Theme.INSTANCE, tints loadingProgress with its primary color, and puts a fixed error
 * message in the TextView. setVariable and onFieldChange change no state, so only invalidation
 * makes executeBindings apply the tint and text again.
 */
package com.pelvivio.link.common.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.common.feature.R;

public class CommonActivityWebViewBindingImpl extends CommonActivityWebViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids take indices 3 to 11. Indices 0 to 2 go to the three views with no entry
        // here: the root, the TextView and loadingProgress, which are the views the constructor
        // clears tags on.
        sViewsWithIds.put(R.id.top_bar, 3);
        sViewsWithIds.put(R.id.btn_close, 4);
        sViewsWithIds.put(R.id.btn_backward, 5);
        sViewsWithIds.put(R.id.btn_forward, 6);
        sViewsWithIds.put(R.id.btn_refresh, 7);
        sViewsWithIds.put(R.id.webView, 8);
        sViewsWithIds.put(R.id.error_container, 9);
        sViewsWithIds.put(R.id.retry_button, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public CommonActivityWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover indices 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CommonActivityWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameters, not index order. For example,
        // btnBackward is bindings[5] while btnClose is bindings[4], so each index must match the
        // table above.
        super(bindingComponent, root, 0
            , (com.joanzapata.iconify.widget.IconTextView) bindings[5]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[4]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[6]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ProgressBar) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.webkit.WebView) bindings[8]
            );
        this.loadingProgress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
            mDirtyFlags = 0;
        }
        // Stays 0 when getColorTheme returns null. The tint then becomes the ARGB color 0, which
        // is fully transparent.
        int androidxDatabindingViewDataBindingSafeUnboxColorThemeGetColorPrimary1 = 0;
        com.pelvivio.theme.IColorTheme colorTheme = null;

        if ((dirtyFlags & 0x1L) != 0) {



                // The theme is read only during a rebind. Nothing here observes Theme, so a later
                // theme change shows only after invalidateAll.
                colorTheme = com.pelvivio.theme.Theme.INSTANCE.getColorTheme();
            if (colorTheme != null) {
                // read colorTheme.getColorPrimary()
                androidxDatabindingViewDataBindingSafeUnboxColorThemeGetColorPrimary1 = colorTheme.getColorPrimary();
            }
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // setIndeterminateTintList exists from API 21, so on older devices the bar keeps its
            // default tint.
            if (getBuildSdkInt() >= 21) {
                this.loadingProgress.setIndeterminateTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidxDatabindingViewDataBindingSafeUnboxColorThemeGetColorPrimary1));
            }
            // The message is loaded from resources on every rebind and passed through the app's
            // bindText adapter.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView1, this.mboundView1.getResources().getString(R.string.common_oops_an_error_has_occurred_please_try_again_later));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
