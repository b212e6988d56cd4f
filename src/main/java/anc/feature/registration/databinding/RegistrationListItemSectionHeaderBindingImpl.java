/*
 * Fills the section header: date goes into the date text, isFirstItem shows the section title only
 * when true, and the title text is a fixed string resource set only on full invalidation. Setters
 * store the value, set a dirty bit and request a rebind. executeBindings takes and clears the bits
 * under the lock and runs only the matching blocks. Bit 0x1 is isFirstItem, 0x2 date and 0x4 full
 * invalidation.
 */
package anc.feature.registration.databinding;

import anc.feature.registration.BR;
import anc.feature.registration.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RegistrationListItemSectionHeaderBindingImpl extends RegistrationListItemSectionHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views are needed: all three views are found through their binding tags.
        sViewsWithIds = null;
    }

    public RegistrationListItemSectionHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the container at 0, the title at 1 and the date at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private RegistrationListItemSectionHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is container, date, title, so slots 0, 2 and 1 are passed in that
        // sequence.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.sectionContainer.setTag(null);
        this.sectionDate.setTag(null);
        this.sectionTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps each mask tested in executeBindings (0x5, 0x6, 0x4), so one full
                // pass updates all three views.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false so the caller knows this layout has no such variable.
        boolean variableSet = true;
        if (BR.isFirstItem == variableId) {
            setIsFirstItem((Boolean) variable);
        }
        else if (BR.date == variableId) {
            setDate((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsFirstItem(@Nullable Boolean IsFirstItem) {
        // Only the dirty bits are guarded by the lock, not the field write.
        this.mIsFirstItem = IsFirstItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isFirstItem);
        super.requestRebind();
    }
    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.date);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits together keeps a concurrent setter's mark for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFirstItem = mIsFirstItem;
        java.lang.String date = mDate;
        int isFirstItemViewVisibleViewGone = 0;

        // 0x5 is isFirstItem or full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {

                // safeUnbox turns a null Boolean into false, so for example null or false gives
                // View.GONE and true gives View.VISIBLE.
                boolean isFirstItemBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isFirstItem);
                if (isFirstItemBoolean) {
                        // These branch bits are not read again in this method.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }

                // read isFirstItem ? View.VISIBLE : View.GONE
                isFirstItemViewVisibleViewGone = isFirstItemBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x6 is date or full invalidation; a null date is passed through to bindText.
        if ((dirtyFlags & 0x6L) != 0) {
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.sectionDate, date);
        }
        // The title text does not depend on any variable, so it is set only when everything is
        // invalidated, at the first binding.
        if ((dirtyFlags & 0x4L) != 0) {
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.sectionTitle, this.sectionTitle.getResources().getString(R.string.theme_my_schedule));
        }
        // Hidden titles use GONE, so they take no layout space.
        if ((dirtyFlags & 0x5L) != 0) {
            this.sectionTitle.setVisibility(isFirstItemViewVisibleViewGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isFirstItem
        flag 1 (0x2L): date
        flag 2 (0x4L): null
        flag 3 (0x8L): isFirstItem ? View.VISIBLE : View.GONE
        flag 4 (0x10L): isFirstItem ? View.VISIBLE : View.GONE
    flag mapping end*/
}
