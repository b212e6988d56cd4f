/*
 * Concrete binding for the duration wheel layout. The constructor maps the views into a seven-slot
 * array and passes them to the base class in a fixed order. Only one binding is set: the
 * minute-unit label gets the facility_min string. That happens once per invalidation, because no
 * variables or observable fields feed the layout.
 */
package com.pelvivio.facility.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.facility.R;

public class FacilityDurationWheelBindingImpl extends FacilityDurationWheelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take slots 2 to 6. Slot 0 is the root and slot 1 is the minute-unit label,
        // which are the views that carry binding tags instead.
        sViewsWithIds.put(R.id.wheel_duration, 2);
        sViewsWithIds.put(R.id.wheel_duration_container, 3);
        sViewsWithIds.put(R.id.wheel_duration_cursor_hour, 4);
        sViewsWithIds.put(R.id.wheel_duration_cursor_hour_unit, 5);
        sViewsWithIds.put(R.id.wheel_duration_cursor_minute, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FacilityDurationWheelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root, the bound label and the five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FacilityDurationWheelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is passed last, as wheelDurationCursorMinuteUnit; the other casts follow the
        // slot map above.
        super(bindingComponent, root, 0
                , (android.widget.ScrollView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wheelDurationCursorMinuteUnit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 is the only flag that executeBindings tests.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables. Any id is accepted and the value is discarded.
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
        synchronized (this) {
            // The flags are read and cleared under one lock, so an invalidation that arrives
            // during binding schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The string is looked up from the view's resources each time this runs, so it follows
            // the current configuration.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.wheelDurationCursorMinuteUnit, wheelDurationCursorMinuteUnit.getResources().getString(R.string.facility_min));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
