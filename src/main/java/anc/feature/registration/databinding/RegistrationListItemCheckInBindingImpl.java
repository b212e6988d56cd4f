/*
 * Binds one check-in list row. The data variable supplies the title, name and sub-name texts,
 * checked switches the text colours between white and black and tints the row's two icons to
 * match, and onClicked becomes the card's click listener. Each setter stores its value, sets a
 * dirty bit and requests a rebind. executeBindings later takes and clears those bits under the
 * instance lock, then updates only the views whose inputs changed. Bit 0x1 is the listener, 0x2
 * data, 0x4 checked and 0x8 a full invalidation; higher bits only record which branch of a
 * conditional was taken.
 */
package anc.feature.registration.databinding;

import anc.feature.registration.BR;
import anc.feature.registration.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RegistrationListItemCheckInBindingImpl extends RegistrationListItemCheckInBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are listed here, so mapBindings can put
        // the status icon and the RelativeLayout into slots 5 and 4 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_check, 4);
        sViewsWithIds.put(R.id.icon_check_status, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public RegistrationListItemCheckInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array: slots 0 to 3 hold the tagged card, title and two
        // text views, and slots 4 and 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private RegistrationListItemCheckInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange always returns false. The casts pick the icon from slot 5, the card from
        // 0, the layout from 4 and the title from 1.
        super(bindingComponent, root, 0
            , (com.joanzapata.iconify.widget.IconTextView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag that mapBindings used to locate each bound view.
        this.itemCard.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone matches every mask tested in executeBindings
                // (0x9, 0xa, 0xc, 0xe), so each update block runs anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll call until executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so a caller can tell the variable
        // was not taken.
        boolean variableSet = true;
        if (BR.onClicked == variableId) {
            setOnClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.data == variableId) {
            setData((anc.feature.registration.repo.domain.CheckInEntity) variable);
        }
        else if (BR.checked == variableId) {
            // A null Boolean is accepted here; executeBindings unboxes it as false.
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClicked(@Nullable android.view.View.OnClickListener OnClicked) {
        // The field is written before the lock is taken; only the dirty bits are guarded.
        this.mOnClicked = OnClicked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClicked);
        super.requestRebind();
    }
    public void setData(@Nullable anc.feature.registration.repo.domain.CheckInEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setChecked(@Nullable Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the bits in one locked step means a setter that runs during binding
        // marks bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields into locals once, so every view in this pass is bound from the same
        // values.
        android.view.View.OnClickListener OnClicked = mOnClicked;
        anc.feature.registration.repo.domain.CheckInEntity Data = mData;
        Boolean Checked = mChecked;
        boolean checkedBoolean = false;
        String dataTitle = null;
        String dataName = null;
        String dataSubName = null;
        boolean subNameIsNotEmpty = false;
        boolean dataSubNameIsLocation = false;
        int titleTextColor = 0;
        int mboundView3TextColor = 0;
        int mboundView2TextColor = 0;
        int mboundView3Drawable = 0;
        int mboundView2Drawable = 0;

        // 0xe is data, checked or full invalidation: any change that can affect text, colour or
        // icon.
        if ((dirtyFlags & 0xeL) != 0) {

                // 0xa is data or full invalidation. The three texts and the sub-name flag depend
                // only on data.
                if ((dirtyFlags & 0xaL) != 0) {

                        // With null data all three texts stay null and subNameIsNotEmpty stays
                        // false.
                        if (Data != null) {
                            // read data.title
                            dataTitle = Data.getTitle();
                            // read data.name
                            dataName = Data.getName();
                            // read data.subName
                            dataSubName = Data.getSubName();
                        }

                        // For example, a sub-name of null or "" gives false, and "Room 2" gives
                        // true.
                        subNameIsNotEmpty = !android.text.TextUtils.isEmpty(dataSubName);
                }

                // Read on checked changes too, because the mboundView2 icon is rebuilt in the 0xe
                // block from this flag.
                if (Data != null) {
                    // read data.subNameIsLocation
                    dataSubNameIsLocation = Data.getSubNameIsLocation();
                }
                if (dataSubNameIsLocation) {
                        // Bits 0x10 and 0x20 only record the branch; no later test reads them.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                // read checked
                checkedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(Checked);
                // 0xc is checked or full invalidation. The title and name colours depend only on
                // checked.
                if ((dirtyFlags & 0xcL) != 0) {
                        if (checkedBoolean) {
                                dirtyFlags |= 0x80L | 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x40L | 0x100L;
                        }
                }
                // Always true inside this block, since the outer test already used the same mask.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (checkedBoolean) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                }

                if ((dirtyFlags & 0xcL) != 0) {
                        // read checked ? @color/text_white : @color/text_black
                        titleTextColor = ((checkedBoolean) ? (getColorFromResource(this.title, R.color.text_white)) : (getColorFromResource(this.title, R.color.text_black)));
                        // read checked ? @color/text_white : @color/text_black
                        mboundView3TextColor = getColorFromResource(this.mboundView3, (checkedBoolean) ? (R.color.text_white) : (R.color.text_black));
                }
                // read checked ? @color/text_white : @color/text_black
                mboundView2TextColor = ((checkedBoolean) ? (getColorFromResource(this.mboundView2, R.color.text_white)) : (getColorFromResource(this.mboundView2, R.color.text_black)));
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // The name view's icon is constant and is only needed alongside its tint in the
                // 0xc block.
                mboundView3Drawable = R.drawable.ic_user_svg;
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // read data.subNameIsLocation ? @drawable/registration_ic_location : @drawable/ic_book_svg
                mboundView2Drawable = ((dataSubNameIsLocation) ? (R.drawable.registration_ic_location) : (R.drawable.ic_book_svg));
        }
        // 0x9 is listener or full invalidation; a null listener is passed straight to the card.
        if ((dirtyFlags & 0x9L) != 0) {
            this.itemCard.setOnClickListener(OnClicked);
        }
        // Sets the texts only when data changed, which avoids resetting them on every checked
        // toggle.
        if ((dirtyFlags & 0xaL) != 0) {
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView2, dataSubName);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.mboundView2, subNameIsNotEmpty);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView3, dataName);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.title, dataTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView2.setTextColor(mboundView2TextColor);
            this.mboundView3.setTextColor(mboundView3TextColor);
            // The name icon is tinted with the same colour chosen for the name text.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindDrawableTintValue(this.mboundView3, mboundView3TextColor, mboundView3Drawable, true);
            this.title.setTextColor(titleTextColor);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Runs for data changes as well as checked changes, because either the icon or its
            // tint may have changed.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindDrawableTintValue(this.mboundView2, mboundView2TextColor, mboundView2Drawable, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClicked
        flag 1 (0x2L): data
        flag 2 (0x4L): checked
        flag 3 (0x8L): null
        flag 4 (0x10L): data.subNameIsLocation ? @drawable/registration_ic_location : @drawable/ic_book_svg
        flag 5 (0x20L): data.subNameIsLocation ? @drawable/registration_ic_location : @drawable/ic_book_svg
        flags 6-11 (0x40L-0x800L): checked ? @color/text_white : @color/text_black
    flag mapping end*/
}
