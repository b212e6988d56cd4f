/*
 * Shows a meeting's additional link, its instruction and its note, and wires two click listeners,
 * using four dirty bits: 0x1 for the back listener, 0x2 for the entity, 0x4 for the link listener
 * and 0x8 for full invalidation. Each setter stores its value, raises its bit under the lock,
 * notifies observers of that property and requests a rebind. executeBindings takes the bits,
 * rebuilds all text and visibility under mask 0xa, and reattaches a listener only under 0x9 or
 * 0xc. A text view whose text is empty becomes GONE, and the link shows its display text, or the
 * raw URL when that text is empty.
 */
package com.pelvivio.link.location.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.link.location.BR;

public class LocationActivityVirtualEventAddtionInfoBindingImpl extends com.pelvivio.link.location.databinding.LocationActivityVirtualEventAddtionInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id alone here, so mapBindings gets no id map; each slot from 0
        // to 4 read below belongs to a view the layout binds.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public LocationActivityVirtualEventAddtionInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 sizes the bindings array for slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LocationActivityVirtualEventAddtionInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.joanzapata.iconify.widget.IconTextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.btnBack.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvAdditionalLink.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in all three masks, 0xa, 0x9 and 0xc, so a full invalidation rewrites
                // the texts and both listeners.
                mDirtyFlags = 0x8L;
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
        // Routes a variable by its BR id to the typed setter; an unknown id returns false and
        // stores nothing, and a value of the wrong type throws ClassCastException at the cast.
        if (BR.onBackBtnClicked == variableId) {
            setOnBackBtnClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.data == variableId) {
            setData((com.pelvivio.link.location.repo.OnlineMeetingEntity) variable);
        }
        else if (BR.onAdditionLinkClicked == variableId) {
            setOnAdditionLinkClicked((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnBackBtnClicked(@Nullable android.view.View.OnClickListener OnBackBtnClicked) {
        this.mOnBackBtnClicked = OnBackBtnClicked;
        synchronized(this) {
            // Bit 0x1 is tested only in mask 0x9, so a new back listener touches the back button
            // and nothing else.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onBackBtnClicked);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.pelvivio.link.location.repo.OnlineMeetingEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 is tested in mask 0xa, so a new entity, null included, recomputes all four
            // texts and all three visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setOnAdditionLinkClicked(@Nullable android.view.View.OnClickListener OnAdditionLinkClicked) {
        this.mOnAdditionLinkClicked = OnAdditionLinkClicked;
        synchronized(this) {
            // Bit 0x4 is tested in mask 0xc, which only reattaches the link's click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onAdditionLinkClicked);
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
            // Taking and clearing the bits together under the lock means a setter that runs during
            // this pass raises its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading each field once into a local keeps the pass on one value per variable, even if a
        // setter replaces a field meanwhile.
        android.view.View.OnClickListener onBackBtnClicked = mOnBackBtnClicked;
        com.pelvivio.link.location.repo.OnlineMeetingEntity data = mData;
        android.view.View.OnClickListener onAdditionLinkClicked = mOnAdditionLinkClicked;
        // data.getAdditionalUrl()
        java.lang.String dataAdditionalUrl = null;
        // data.getAdditionalUrlDisplayText()
        java.lang.String dataAdditionalUrlDisplayText = null;
        // TextUtils.isEmpty(data.getAdditionalUrlNote())
        boolean dataAdditionalUrlNoteIsEmptyDataAdditionalUrlNoteIsEmpty2 = false;
        java.lang.String dataAdditionalUrlInstruction = null;
        // TextUtils.isEmpty(data.getAdditionalUrlInstruction())
        boolean dataAdditionalUrlInstructionIsEmptyDataAdditionalUrlInstructionIsEmpty2 = false;
        java.lang.String dataAdditionalUrlNote = null;
        // TextUtils.isEmpty(data.getAdditionalUrl())
        boolean dataAdditionalUrlIsEmptyDataAdditionalUrlIsEmpty0 = false;
        // TextUtils.isEmpty(data.getAdditionalUrlDisplayText())
        boolean dataAdditionalUrlDisplayTextIsEmptyDataAdditionalUrlDisplayTextIsEmpty1 = false;
        // dataAdditionalUrlNoteIsEmpty ? View.GONE : View.VISIBLE
        int dataAdditionalUrlNoteIsEmptyViewGONEViewVISIBLE3 = 0;
        // dataAdditionalUrlInstructionIsEmpty ? View.GONE : View.VISIBLE
        int dataAdditionalUrlInstructionIsEmptyViewGONEViewVISIBLE4 = 0;
        // dataAdditionalUrlIsEmpty ? View.GONE : View.VISIBLE
        int dataAdditionalUrlIsEmptyViewGONEViewVISIBLE5 = 0;

        // A null entity leaves all four strings null, so TextUtils.isEmpty is true for each of
        // them and every text view below is hidden.
        if ((dirtyFlags & 0xaL) != 0) {
            if (data != null) {
                // data.getAdditionalUrl()
                dataAdditionalUrl = data.getAdditionalUrl();
                // data.getAdditionalUrlNote()
                dataAdditionalUrlNote = data.getAdditionalUrlNote();
                // data.getAdditionalUrlInstruction()
                dataAdditionalUrlInstruction = data.getAdditionalUrlInstruction();
                // data.getAdditionalUrlDisplayText()
                dataAdditionalUrlDisplayText = data.getAdditionalUrlDisplayText();
            }


            // TextUtils.isEmpty(data.getAdditionalUrl())
            dataAdditionalUrlIsEmptyDataAdditionalUrlIsEmpty0 = android.text.TextUtils.isEmpty(dataAdditionalUrl);
            // TextUtils.isEmpty(data.getAdditionalUrlNote())
            dataAdditionalUrlNoteIsEmptyDataAdditionalUrlNoteIsEmpty2 = android.text.TextUtils.isEmpty(dataAdditionalUrlNote);
            // TextUtils.isEmpty(data.getAdditionalUrlInstruction())
            dataAdditionalUrlInstructionIsEmptyDataAdditionalUrlInstructionIsEmpty2 = android.text.TextUtils.isEmpty(dataAdditionalUrlInstruction);
            // TextUtils.isEmpty(data.getAdditionalUrlDisplayText())
            dataAdditionalUrlDisplayTextIsEmptyDataAdditionalUrlDisplayTextIsEmpty1 = android.text.TextUtils.isEmpty(dataAdditionalUrlDisplayText);
            if((dirtyFlags & 0xaL) != 0) {
                if(dataAdditionalUrlIsEmptyDataAdditionalUrlIsEmpty0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(dataAdditionalUrlNoteIsEmptyDataAdditionalUrlNoteIsEmpty2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(dataAdditionalUrlInstructionIsEmptyDataAdditionalUrlInstructionIsEmpty2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(dataAdditionalUrlDisplayTextIsEmptyDataAdditionalUrlDisplayTextIsEmpty1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // dataAdditionalUrlNoteIsEmpty ? View.GONE : View.VISIBLE
            dataAdditionalUrlNoteIsEmptyViewGONEViewVISIBLE3 = ((dataAdditionalUrlNoteIsEmptyDataAdditionalUrlNoteIsEmpty2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // dataAdditionalUrlInstructionIsEmpty ? View.GONE : View.VISIBLE
            dataAdditionalUrlInstructionIsEmptyViewGONEViewVISIBLE4 = ((dataAdditionalUrlInstructionIsEmptyDataAdditionalUrlInstructionIsEmpty2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // dataAdditionalUrlIsEmpty ? View.GONE : View.VISIBLE
            dataAdditionalUrlIsEmptyViewGONEViewVISIBLE5 = ((dataAdditionalUrlIsEmptyDataAdditionalUrlIsEmpty0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0xaL) != 0) {

                // Example: an entity with a URL, empty display text, an instruction and a null
                // note shows the instruction, hides the note with GONE, and shows the link with
                // the raw URL as its text.
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView2, dataAdditionalUrlInstruction);
            // GONE rather than INVISIBLE, so an empty instruction also gives up its space in the
            // layout.
            this.mboundView2.setVisibility(dataAdditionalUrlInstructionIsEmptyViewGONEViewVISIBLE4);
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.mboundView4, dataAdditionalUrlNote);
            this.mboundView4.setVisibility(dataAdditionalUrlNoteIsEmptyViewGONEViewVISIBLE3);
                // shows the raw URL when no display text is given
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.tvAdditionalLink, dataAdditionalUrlDisplayTextIsEmptyDataAdditionalUrlDisplayTextIsEmpty1?dataAdditionalUrl:dataAdditionalUrlDisplayText);
            // Link visibility follows the URL alone, so display text with an empty URL stays
            // hidden.
            this.tvAdditionalLink.setVisibility(dataAdditionalUrlIsEmptyViewGONEViewVISIBLE5);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The listener is passed on as it is, so a null value clears the back button's click
            // handler.
            this.btnBack.setOnClickListener(onBackBtnClicked);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The same holds for the link text: a null listener clears its click handler.
            this.tvAdditionalLink.setOnClickListener(onAdditionLinkClicked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
