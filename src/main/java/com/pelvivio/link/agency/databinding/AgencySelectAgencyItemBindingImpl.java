/*
 * Binds one agency row (a card, an icon and a name label) to an agency entity and a nullable
 * selected flag. Each setter stores its value, raises one bit of mDirtyFlags under the instance
 * lock and requests a rebind. executeBindings later takes and clears those bits and updates only
 * the views whose inputs changed. Bit 0x1 marks the entity, 0x2 the selected flag and 0x4 a full
 * refresh, which the constructor's invalidateAll sets so that the first pass writes every view.
 */
package com.pelvivio.link.agency.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.agency.BR;

public class AgencySelectAgencyItemBindingImpl extends AgencySelectAgencyItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AgencySelectAgencyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the row's three views from the root; the slot order in the array decides which
        // cast below receives which view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AgencySelectAgencyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The views' tags are cleared once they have been mapped, and the root is tagged with this
        // binding through setRootTag.
        this.cardOrg.setTag(null);
        this.checkIcon.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-refresh bit rather than ORing it in, so the
                // next pass treats both variables as changed.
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
        boolean variableSet = true;
        // Dispatches on the id to the typed setters. A value of the wrong type fails its cast with
        // ClassCastException, and an unknown id returns false with nothing stored.
        if (BR.data == variableId) {
            setData((com.pelvivio.link.agency.api.domain.AgencyEntity) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.pelvivio.link.agency.api.domain.AgencyEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset happen in one locked block, so a setter that runs during the view
        // updates raises a fresh bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvivio.link.agency.api.domain.AgencyEntity data = mData;
        java.lang.String dataDisplayName = null;
        boolean selectedBoolean = false;
        java.lang.Boolean selected = mSelected;
        int checkIconVisible = 0;

        // 0x5 is the entity bit or the full-refresh bit; a null entity leaves the name null, and
        // that null is still passed to bindText.
        if ((dirtyFlags & 0x5L) != 0) {



                if (data != null) {
                    // read data.displayName
                    dataDisplayName = data.getDisplayName();
                }
        }
        // 0x6 is the selected bit or the full-refresh bit, and safeUnbox turns a null flag into
        // false. For example, setSelected(null) gives flags 0x2, which hides the icon with GONE
        // and unbolds the name; because 0x2 & 0x5 is 0, the name text stays as it was.
        if ((dirtyFlags & 0x6L) != 0) {



                // read safeUnbox(selected)
                selectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x6L) != 0) {
                if(selectedBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(selected) ? View.VISIBLE : View.GONE
                checkIconVisible = (selectedBoolean) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.checkIcon.setVisibility(checkIconVisible);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindBoldFont(this.name, selectedBoolean);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.name, dataDisplayName);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the field count passed up is 0), so this never forces
        // a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
