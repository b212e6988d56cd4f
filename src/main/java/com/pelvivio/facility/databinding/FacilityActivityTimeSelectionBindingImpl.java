/*
 * Binds the time-selection screen's layout to its views. It fills theme-coloured labels and the
 * apply button, and hands binding work to an included duration-wheel binding. The static tables
 * give each view a slot in a 17-element bindings array, and the constructors cast those slots into
 * fields, clear tags and call invalidateAll. One long bitmask, guarded by synchronizing on this
 * instance, records what must be redone: 0x1 for the included wheel, 0x2 for the apply listener,
 * 0x4 for everything else. executeBindings copies and clears the mask, applies the blocks whose
 * bits are set, and then runs the included wheel's pending bindings.
 */
package com.pelvivio.facility.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.facility.BR;
import com.pelvivio.facility.R;
import com.pelvivio.theme.IColorTheme;
import com.pelvivio.theme.Theme;

public class FacilityActivityTimeSelectionBindingImpl extends FacilityActivityTimeSelectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 17 is the size of the bindings array passed to mapBindings. The include entry puts
        // the duration wheel's binding in slot 12, under the container at index 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(8, 
            new String[] {"facility_duration_wheel"},
            new int[] {12},
            new int[] {R.layout.facility_duration_wheel});
        // These views get slots by id rather than by tag. For example, R.id.toolbar lands in slot
        // 13, which the constructor casts to ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hour_wheel_layout, 11);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.date_picker, 14);
        sViewsWithIds.put(R.id.weekCalendar, 15);
        sViewsWithIds.put(R.id.quantity, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public FacilityActivityTimeSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array that the private constructor
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FacilityActivityTimeSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the included duration wheel, watched as
        // field 0 in onFieldChange. Slot 11 is wrapped with FacilityHourWheelBinding.bind only
        // when it was found; otherwise that field is null.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (com.pelvivio.facility.databinding.FacilityDurationWheelBinding) bindings[12]
            , (bindings[11] != null) ? com.pelvivio.facility.databinding.FacilityHourWheelBinding.bind((android.view.View) bindings[11]) : null
            , (com.joanzapata.iconify.widget.IconTextView) bindings[1]
            , (com.super_rabbit.wheel_picker.WheelPicker) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.pelvivio.calendarcomponent.inteface.WeekCalendarView) bindings[15]
            );
        // Tags are cleared after mapping, so the views no longer hold the markers that were used
        // to find them.
        this.actionBarTitle.setTag(null);
        this.btnApply.setTag(null);
        this.commonCalendar.setTag(null);
        this.commonCalendarArrow.setTag(null);
        // Links the included wheel binding to this one, so this binding drives the wheel's
        // rebinding.
        setContainedBinding(this.durationWheelLayout);
        this.icBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view, so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone is enough for a full pass. The text and colour block tests
                // 0x4, and the listener block tests 0x6, which includes 0x4. The wheel is
                // invalidated on its own on the next line.
                mDirtyFlags = 0x4L;
        }
        durationWheelLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this mask is non-zero, or when the included wheel still has
        // work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (durationWheelLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.onApplyClicked is accepted. Any other id returns false, telling the caller this
        // layout has no such variable. A value of the wrong type under that id fails the cast with
        // ClassCastException.
        if (BR.onApplyClicked == variableId) {
            setOnApplyClicked((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnApplyClicked(@Nullable android.view.View.OnClickListener OnApplyClicked) {
        this.mOnApplyClicked = OnApplyClicked;
        synchronized(this) {
            // Bit 0x2 makes the next pass reattach the listener. A null listener is passed to the
            // button unchanged.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onApplyClicked);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included wheel gets the same lifecycle owner, so both bindings observe with one
        // owner.
        durationWheelLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included duration wheel, the only field counted in the constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeDurationWheelLayout((com.pelvivio.facility.databinding.FacilityDurationWheelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDurationWheelLayout(com.pelvivio.facility.databinding.FacilityDurationWheelBinding DurationWheelLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and reports true; other field ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A setter that runs during this pass then
        // sets bits for the next pass instead of having them wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onApplyClicked = mOnApplyClicked;

        // This block runs only after a full invalidation. The theme is read afresh each time, so a
        // theme change shows only after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            // primary colour of the current theme, 0 when no theme is set
            int colorPrimary = 0;
            IColorTheme colorTheme = Theme.INSTANCE.getColorTheme();
            if (colorTheme != null) {
                colorPrimary = colorTheme.getColorPrimary();
            }

            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.actionBarTitle, this.actionBarTitle.getResources().getString(R.string.facility_select_your_preference));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.btnApply, this.btnApply.getResources().getString(R.string.facility_apply));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindTextColorValue(this.commonCalendar, colorPrimary);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindTextColorValue(this.commonCalendarArrow, colorPrimary);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindTextColorValue(this.icBack, colorPrimary);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView10, this.mboundView10.getResources().getString(R.string.facility_qty));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView7, this.mboundView7.getResources().getString(R.string.facility_start_time));
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView9, this.mboundView9.getResources().getString(R.string.facility_duration));
            // setBackgroundTintList exists from API 21 onward. On older devices the button keeps
            // its own background.
            if (getBuildSdkInt() >= 21) {
                this.btnApply.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorPrimary));
            }
        }
        // Mask 0x6 covers both the listener bit and the full-invalidation bit. After invalidateAll
        // the dirty value is 0x4, and 0x4 & 0x6 = 0x4 is non-zero, so the listener is set then
        // too.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnApply.setOnClickListener(onApplyClicked);
        }
        // The wheel's pending bindings run after this layout's own, whether or not bit 0x1 was
        // set.
        executeBindingsOn(durationWheelLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): durationWheelLayout
        flag 1 (0x2L): onApplyClicked
        flag 2 (0x4L): null
    flag mapping end*/
}
