/*
 * Binds a region row (a card, a name, a registered label and a check icon) to an agency entity and
 * a nullable selected flag. Each setter stores its value, raises one dirty bit under the instance
 * lock and requests a rebind; executeBindings then takes and clears the bits and updates only the
 * affected views. Bit 0x1 is the entity, 0x2 the selected flag and 0x4 a full refresh. The
 * full-refresh bit is set by invalidateAll in the constructor and is the only case that writes the
 * label's fixed text.
 */
package com.pelvivio.link.agency.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.agency.BR;
import com.pelvivio.link.agency.R;

public class AgencySelectRegionItemBindingImpl extends AgencySelectRegionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AgencySelectRegionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the row's four views: slot 3 is the icon and slots 1 and 2 are the two labels,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AgencySelectRegionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cardOrg.setTag(null);
        this.checkIcon.setTag(null);
        this.txtName.setTag(null);
        this.txtRegistered.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so that the first pass also writes the label text, which no
        // variable change rewrites.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Unknown ids return false and store nothing; a value of the wrong type fails its cast.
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
        // The flags are copied and zeroed in one locked block, so a setter that runs during the
        // updates below raises a new bit for its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvivio.link.agency.api.domain.AgencyEntity data = mData;
        java.lang.String dataDisplayName = null;
        int dataRegisteredViewVISIBLEViewGONE = 0;
        boolean selectedBoolean = false;
        java.lang.Boolean selected = mSelected;
        boolean dataRegistered = false;
        int selectedViewVISIBLEViewINVISIBLE = 0;

        // A null entity gives a null name and registered false, so the label is hidden with GONE.
        if ((dirtyFlags & 0x5L) != 0) {



                if (data != null) {
                    // read data.displayName
                    dataDisplayName = data.getDisplayName();
                    // read data.registered
                    dataRegistered = data.getRegistered();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataRegistered) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read data.registered ? View.VISIBLE : View.GONE
                dataRegisteredViewVISIBLEViewGONE = (dataRegistered) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // safeUnbox maps a null flag to false. The icon uses INVISIBLE rather than GONE, so it
        // keeps its space and the row layout does not shift when the selection changes.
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


                // read safeUnbox(selected) ? View.VISIBLE : View.INVISIBLE
                selectedViewVISIBLEViewINVISIBLE = (selectedBoolean) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.checkIcon.setVisibility(selectedViewVISIBLEViewINVISIBLE);
        }
        // Example: setData with an entity whose registered is true gives flags 0x1. Since 0x1 &
        // 0x5 is non-zero, the name is set and the label is shown; since 0x1 & 0x6 and 0x1 & 0x4
        // are both 0, the icon and the label text stay as they were.
        if ((dirtyFlags & 0x5L) != 0) {

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.txtName, dataDisplayName);
            this.txtRegistered.setVisibility(dataRegisteredViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The label text comes from a string resource rather than from the entity, so it is
            // written only on a full refresh.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.txtRegistered, txtRegistered.getResources().getString(R.string.agency_registered));
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
