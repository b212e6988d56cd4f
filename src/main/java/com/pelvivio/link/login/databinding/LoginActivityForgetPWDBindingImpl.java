/*
 * Builds the forget-password binding by collecting the layout's views into a seven-slot array and
 * passing six of them to the parent constructor. It then fills in one hint and one button label
 * from string resources. The layout has no variables or observed fields, so a single dirty bit
 * drives all binding: invalidateAll sets it and executeBindings consumes it, both under a lock on
 * this object.
 */
package com.pelvivio.link.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.link.login.R;

public class LoginActivityForgetPWDBindingImpl extends LoginActivityForgetPWDBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id alone go to slots 3 to 6. Slots 0 to 2 hold the root FrameLayout, the
        // next text and the input field, which are the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.txt_desc, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LoginActivityForgetPWDBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LoginActivityForgetPWDBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.joanzapata.iconify.widget.IconTextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.input.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.next.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, so this narrows the all-ones starting value of mDirtyFlags
                // to a single pending pass; requestRebind then schedules executeBindings.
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
            // Copying and zeroing inside the lock means an invalidateAll that lands while bindings
            // run sets the bit again and gets its own pass. Example: after construction the flags
            // are 0x1, the first pass applies both strings and leaves 0, and a second pass with
            // nothing invalidated does no work.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindHint(this.input, this.input.getResources().getString(R.string.login_example_com));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.next, this.next.getResources().getString(R.string.login_next));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
