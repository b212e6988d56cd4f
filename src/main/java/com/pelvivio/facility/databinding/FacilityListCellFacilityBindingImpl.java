/*
 * Fills a facility cell from a FacilityProduct. The name goes to the first text view. The second
 * text view gets open-now or closed text in green or red, and its visibility is bound to whether
 * the open flag is present at all. setData stores the product and sets bit 0x1; invalidateAll sets
 * 0x2. Either bit makes executeBindings recompute and push all four outputs. Bits 0x4 through 0x20
 * are set only on the local copy to record which branch was taken, and nothing here reads them
 * afterwards.
 */
package com.pelvivio.facility.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.facility.BR;
import com.pelvivio.facility.R;

public class FacilityListCellFacilityBindingImpl extends FacilityListCellFacilityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * The status view: the text, colour and visibility bindings all target this view.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public FacilityListCellFacilityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the card, 1 is the name text and 2 is the status
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FacilityListCellFacilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mcContainer.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views reflect the null product before setData is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 matches mask 0x3. With mData still null, the pass binds a null name, passes
                // false to bindVisibility, and computes the red colour and the closed text.
                mDirtyFlags = 0x2L;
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
        // Only BR.data belongs to this layout, so any other id reports false.
        if (BR.data == variableId) {
            setData((com.quarolor.facility.repo.model.FacilityProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.quarolor.facility.repo.model.FacilityProduct Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x1 falls inside mask 0x3, the single mask that guards all four outputs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock, so a setData racing with
            // this pass marks a new bit and is not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quarolor.facility.repo.model.FacilityProduct data = mData;
        java.lang.String dataName = null;
        java.lang.String javaLangStringValueMboundView2AndroidStringFacilityOpenNowMboundView2AndroidStringFacilityClosed = null;
        java.lang.Boolean dataOpen = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataOpen = false;
        boolean dataOpenBooleanFalseDataOpenJavaLangObjectNull = false;
        int androidxDatabindingViewDataBindingSafeUnboxDataOpenBooleanTrueJavaLangObjectNullBooleanFalseViewGONEViewVISIBLECol = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // If data is null, both the name and open stay null. Presence and value are then
                // derived separately from open.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.open
                    dataOpen = data.getOpen();
                }


                // read (data.open) != (null)
                dataOpenBooleanFalseDataOpenJavaLangObjectNull = (dataOpen) != (null);
                // read safe.unbox(data.open)
                androidxDatabindingViewDataBindingSafeUnboxDataOpen = androidx.databinding.ViewDataBinding.safeUnbox(dataOpen);
            // Example: open true sets 0x8 here and 0x20 below, while false or null sets 0x4 and
            // 0x10. Both inner tests repeat the outer mask, so they always pass inside this block.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDataOpen) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read safe.unbox(data.open) ? @color/text_green : @color/text_red
                androidxDatabindingViewDataBindingSafeUnboxDataOpenBooleanTrueJavaLangObjectNullBooleanFalseViewGONEViewVISIBLECol = ((androidxDatabindingViewDataBindingSafeUnboxDataOpen) ? (getColorFromResource(mboundView2, R.color.text_green)) : (getColorFromResource(mboundView2, R.color.text_red)));

            if ((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDataOpen) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read safe.unbox(data.open) ? @string/facility_open_now : @string/facility_closed
                javaLangStringValueMboundView2AndroidStringFacilityOpenNowMboundView2AndroidStringFacilityClosed = ((androidxDatabindingViewDataBindingSafeUnboxDataOpen) ? (mboundView2.getResources().getString(R.string.facility_open_now)) : (mboundView2.getResources().getString(R.string.facility_closed)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All four outputs come from data, so they are all pushed under the one mask.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView1, dataName);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView2, javaLangStringValueMboundView2AndroidStringFacilityOpenNowMboundView2AndroidStringFacilityClosed);
            // Presence and value differ. If open is null, false goes here and closed text in red
            // is still computed. If open is Boolean.FALSE, true goes here along with closed text
            // in red.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView2, dataOpenBooleanFalseDataOpenJavaLangObjectNull);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindTextColorValue(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxDataOpenBooleanTrueJavaLangObjectNullBooleanFalseViewGONEViewVISIBLECol);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): safe.unbox(data.open) ? @color/text_green : @color/text_red
        flag 3 (0x8L): safe.unbox(data.open) ? @color/text_green : @color/text_red
        flag 4 (0x10L): safe.unbox(data.open) ? @string/facility_open_now : @string/facility_closed
        flag 5 (0x20L): safe.unbox(data.open) ? @string/facility_open_now : @string/facility_closed
    flag mapping end*/
}
