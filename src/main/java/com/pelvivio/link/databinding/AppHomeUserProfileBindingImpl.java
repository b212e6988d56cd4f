/*
 * Concrete binding for app_home_user_profile: it maps the inflated views into a twelve-slot array,
 * hands them to the parent's fields, and sets the summary title text from a string resource. Its
 * state is a single dirty flag guarded by this. invalidateAll sets the flag and schedules a
 * rebind, and executeBindings clears it and pushes the text.
 */
package com.pelvivio.link.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.R;

public class AppHomeUserProfileBindingImpl extends AppHomeUserProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root LinearLayout and slot 1
        // is userInfoSummaryTitle, which has no entry here; mapBindings finds it through its
        // layout tag, which is why its tag is reset to null below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bannerNotificationView, 2);
        sViewsWithIds.put(R.id.user_profile, 3);
        sViewsWithIds.put(R.id.user_info_summary, 4);
        sViewsWithIds.put(R.id.date_picker, 5);
        sViewsWithIds.put(R.id.home_calendar, 6);
        sViewsWithIds.put(R.id.it_triangle_down, 7);
        sViewsWithIds.put(R.id.user_info_details, 8);
        sViewsWithIds.put(R.id.username, 9);
        sViewsWithIds.put(R.id.user_barcode, 10);
        sViewsWithIds.put(R.id.user_avatar, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AppHomeUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, one more than the highest index used, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AppHomeUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.pelvivio.link.notification.vm.BannerNotificationSummaryView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[7]
            , (com.pelvivio.link.common.feature.view.LoginUserAvatar) bindings[11]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userInfoSummaryTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag that executeBindings reads.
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
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // update marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.userInfoSummaryTitle, userInfoSummaryTitle.getResources().getString(R.string.theme_my_schedule));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
