/*
 * Concrete binding for the loading row: it keeps only the root LinearLayout and has no variables
 * or observed fields, so each binding pass just clears the dirty flags.
 */
package anc.feature.registration.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class RegistrationItemLoadingBindingImpl extends RegistrationItemLoadingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Set to 0x1 by invalidateAll in the constructor; the value only matters to
     * hasPendingBindings.
     */
    private long mDirtyFlags = -1L;

    public RegistrationItemLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects a single view, the root, into slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RegistrationItemLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares zero local observable slots, so no field change ever reaches onFieldChange with
        // real work to do.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit only records that a rebind is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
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
        synchronized (this) {
            // Clearing the flags under the lock makes hasPendingBindings return false once a pass
            // has run.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
