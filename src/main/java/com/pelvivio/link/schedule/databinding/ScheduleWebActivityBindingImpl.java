/*
 * Fills the schedule_web_activity binding from a root view: mapBindings collects 13 view slots,
 * ten of which go to the base class fields, while the root and two text views stay private here.
 * One dirty bit, 0x1, records that three fixed strings still need applying. The constructor sets
 * it through invalidateAll, and executeBindings clears it and sets those texts through
 * BindingAdaptersKt.bindText. Since setVariable stores nothing and onFieldChange never reports a
 * change, the bit returns only through another invalidateAll.
 */
package com.pelvivio.link.schedule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt;
import com.pelvivio.link.schedule.R;

public class ScheduleWebActivityBindingImpl extends ScheduleWebActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4 to 12 of the bindings array; slots 0 to 3 have no entry here, and
     * they are the root plus the two text views and retry button whose texts executeBindings sets.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 4);
        sViewsWithIds.put(R.id.btn_close, 5);
        sViewsWithIds.put(R.id.btn_refresh, 6);
        sViewsWithIds.put(R.id.bottom_bar, 7);
        sViewsWithIds.put(R.id.btn_backward, 8);
        sViewsWithIds.put(R.id.btn_forward, 9);
        sViewsWithIds.put(R.id.webView, 10);
        sViewsWithIds.put(R.id.error_container, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ScheduleWebActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, covering slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ScheduleWebActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order, not slot order, so slot 7 becomes
        // bottomBar and slot 4 becomes topBar; the 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[8]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[5]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[9]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.webkit.WebView) bindings[10]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the bound views are cleared once they have been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.retryButton.setTag(null);
        // Links the root view to this binding so that bind on the same view returns it.
        setRootTag(root);
        // Marks the fixed texts dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        // requestRebind leaves executeBindings to run later rather than inside this call.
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
        // Accepts any id and value, stores nothing and reports true.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so an invalidateAll arriving during this
            // pass sets the bit again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Right after construction dirtyFlags is 1 and all three texts are set; a later pass
        // without invalidateAll sees 0 and skips them. Each string is read from the target view's
        // own resources.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdaptersKt.bindText(this.mboundView1, this.mboundView1.getResources().getString(R.string.schedule_register));
            BindingAdaptersKt.bindText(this.mboundView2, this.mboundView2.getResources().getString(R.string.common_oops_an_error_has_occurred_please_try_again_later));
            BindingAdaptersKt.bindText(this.retryButton, this.retryButton.getResources().getString(R.string.theme_reload));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
