/*
 * Binds an equipment list cell. The item's name goes into the name text, and the selected flag
 * sets the text colours of the name and time views. setItem and setSelected set bits 0x1 and 0x2,
 * and invalidateAll sets 0x4. executeBindings clears the mask under the lock, reads the name when
 * the item bit is set, resolves both colours when the selection bit is set, and writes to the
 * views under the same gates.
 */
package com.pelvivio.facility.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.facility.BR;
import com.pelvivio.facility.R;
import com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt;
import com.quarolor.facility.repo.model.Equipment;

public class FacilityListCellEquipmentBindingImpl extends FacilityListCellEquipmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The main container has no bound expression, so it is located by id and placed in slot 3.
        sViewsWithIds.put(R.id.main_container, 3);
    }

    public FacilityListCellEquipmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the card, the name, the time and the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FacilityListCellEquipmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.cardView.setTag(null);
        this.equipmentName.setTag(null);
        this.equipmentTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is included in both gates (0x5 and 0x6), so a full bind updates the text and
                // both colours.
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
        // Returns false for any other id; a non-Equipment value for item fails at the cast.
        if (BR.item == variableId) {
            setItem((com.quarolor.facility.repo.model.Equipment) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quarolor.facility.repo.model.Equipment Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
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
            // Clearing the mask inside the lock keeps bits set by a concurrent setter for the next
            // pass.
            mDirtyFlags = 0;
        }
        Equipment item = mItem;
        java.lang.Boolean selected1 = mSelected;
        java.lang.String itemGetName = null;
        int selectedColorWhiteColorTextBlack = 0;
        int selectedColorWhiteColorTextGray = 0;

        // With a null item, the name stays null and bindText receives null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item.name
                itemGetName = item.getName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(selected)
                boolean selected = ViewDataBinding.safeUnbox(selected1);
            if((dirtyFlags & 0x6L) != 0) {
                if(selected) {
                        // 0x50 sets bits 4 and 6, the true branches of both colour ternaries; 0x28
                        // sets bits 3 and 5, the false branches.
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }
                // read safeUnbox(selected) ? @color/white : @color/text_black
                selectedColorWhiteColorTextBlack = getColorFromResource(this.equipmentName, selected ? R.color.white : R.color.text_black);
                // read safeUnbox(selected) ? @color/white : @color/text_gray
                selectedColorWhiteColorTextGray = getColorFromResource(this.equipmentTime, selected ? R.color.white : R.color.text_gray);
        }

        if ((dirtyFlags & 0x5L) != 0) {
                // read item.name
                BindingAdaptersKt.bindText(this.equipmentName, itemGetName);
        }
        // Only the time view's colour is set in this pass; its text is not bound here.
        if ((dirtyFlags & 0x6L) != 0) {
                this.equipmentName.setTextColor(selectedColorWhiteColorTextBlack);
                this.equipmentTime.setTextColor(selectedColorWhiteColorTextGray);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping */
        /* flag 0: item */
        /* flag 1: selected */
        /* flag 2: null */
        /* flag 3: safeUnbox(selected) ? @color/white : @color/text_black (false) */
        /* flag 4: safeUnbox(selected) ? @color/white : @color/text_black (true) */
        /* flag 5: safeUnbox(selected) ? @color/white : @color/text_gray (false) */
        /* flag 6: safeUnbox(selected) ? @color/white : @color/text_gray (true) */
}
