/*
 * Three variables each own a dirty bit, and a full invalidate counts for all of them. Each setter
 * stores its value, raises its bit under the lock, notifies observers and requests a rebind.
 * executeBindings swaps the mask to zero under the lock and works from the copy, so it redraws
 * only the views whose bits were set. A setter that arrives mid-bind raises its bit for the next
 * pass.
 */
package com.pelvivio.link.common.feature.databinding;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelvivio.link.common.feature.BR;
import com.pelvivio.link.common.feature.view.EnvItem;

/**
 * One environment row: its name, its Canadian API server, a grey background when it is the
 * environment in use; a tap on the row calls onChecked.
 * Flags: 0x1 onChecked, 0x2 data, 0x4 isChecked, 0x8 full invalidate.
 */
public class CommonListCellEnvBindingImpl extends CommonListCellEnvBinding {
    /**
     * The opaque color drawn behind a checked row.
     */
    private static final int CHECKED_BACKGROUND = 0xFFE0E0E0;

    @NonNull
    private final android.view.ViewGroup mboundView0;
    private long mDirtyFlags = -1;

    public CommonListCellEnvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the root and the two text views into a three-slot array, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private CommonListCellEnvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.envCa.setTag(null);
        this.envName.setTag(null);
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false. A value of the wrong type for a known id makes the cast throw
        // ClassCastException.
        if (BR.onChecked == variableId) {
            setOnChecked((View.OnClickListener) variable);
        } else if (BR.data == variableId) {
            setData((EnvItem) variable);
        } else if (BR.isChecked == variableId) {
            setIsChecked((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnChecked(@Nullable View.OnClickListener onChecked) {
        this.mOnChecked = onChecked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onChecked);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable EnvItem data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setIsChecked(@Nullable Boolean isChecked) {
        this.mIsChecked = isChecked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isChecked);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The 0x9 mask covers onChecked and a full invalidate; either one resets the row's click
        // handler.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView0.setOnClickListener(mOnChecked);
        }
        // The 0xa mask covers data and a full invalidate. A null item sets both texts to null,
        // clearing them, so a reused row keeps nothing from its previous item.
        if ((dirtyFlags & 0xaL) != 0) {
            EnvItem data = mData;
            this.envName.setText(data != null ? data.getEnv().name() : null);
            this.envCa.setText(data != null ? data.getCa().apiBaseUrl() : null);
        }
        // The 0xc mask covers isChecked and a full invalidate. safeUnbox turns a null into false,
        // so an unset state draws a transparent background. Setting only data leaves the
        // background as it was.
        if ((dirtyFlags & 0xcL) != 0) {
            boolean checked = safeUnbox(mIsChecked);
            this.mboundView0.setBackgroundColor(checked ? CHECKED_BACKGROUND : Color.TRANSPARENT);
        }
    }
}
