/*
 * Binds one facility center list cell. It holds seven bindable variables: a CenterEntity, a
 * checked Boolean and five click listeners. Each setter stores its value, sets its own bit in the
 * shared mask mDirtyFlags under the object lock, notifies observers and requests a rebind.
 * executeBindings takes a snapshot of the mask and clears it. It then derives text, visibility,
 * enabled state and alpha from the entity, and the cover background from the checked flag. It
 * writes to a view only when a bit it depends on is set. Every gate includes bit 0x80, which
 * invalidateAll sets, so the first pass after construction binds all views.
 */
package com.pelvivio.facility.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pelvivio.facility.BR;
import com.pelvivio.facility.R;
import com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt;
import com.pelvivio.link.common.common.extentions.ImageViewExtKt;
import com.pelvivio.theme.IColorTheme;
import com.pelvivio.theme.Theme;
import com.quarolor.facility.repo.model.CenterEntity;
import com.quarolor.facility.repo.model.MapData;

public class FacilityListCellCenterBindingImpl extends FacilityListCellCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included. The two id-only views, the action row and the title row, get
        // fixed slots 11 and 12 so that mapBindings can place them in the bindings array even
        // though no expression touches them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_actions, 11);
        sViewsWithIds.put(R.id.title_layout, 12);
    }

    public FacilityListCellCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an array of 13 slots; the private
        // constructor then casts each slot to its declared view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FacilityListCellCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot index passed for each view must match the parent constructor's parameter order;
        // a wrong index gives a ClassCastException or a field pointing at the wrong view. The
        // local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            );
        // Clears the tags the layout used to mark bound views once they have been mapped into
        // fields; the two id-only rows are found by id and need no clearing.
        this.centerCard.setTag(null);
        this.centerClock.setTag(null);
        this.centerCoverShadow.setTag(null);
        this.centerDescription.setTag(null);
        this.centerDirection.setTag(null);
        this.centerEmptyIcon.setTag(null);
        this.centerGlobal.setTag(null);
        this.centerImageView.setTag(null);
        this.centerPhone.setTag(null);
        this.centerTitle.setTag(null);
        this.distance.setTag(null);
        // Stores this binding on the root view so that a later lookup from the view returns the
        // same instance.
        setRootTag(root);
        // Forces the first full pass, since no setter may ever be called for some variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x80 alone is enough because every gate in
                // executeBindings tests it, so all views refresh whatever else was pending.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included child bindings, so any remaining dirty bit is the only source
            // of pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id and returns false for ids this layout does not declare, so a
        // caller can try variables generically. A value of the wrong type fails at the cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (BR.onPhoneClicked == variableId) {
            setOnPhoneClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.data == variableId) {
            setData((com.quarolor.facility.repo.model.CenterEntity) variable);
        }
        else if (BR.checked == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (BR.onCenterClicked == variableId) {
            setOnCenterClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.onOpenHoursClicked == variableId) {
            setOnOpenHoursClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.onDirectionClicked == variableId) {
            setOnDirectionClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.onWebClicked == variableId) {
            setOnWebClicked((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnPhoneClicked(@Nullable android.view.View.OnClickListener OnPhoneClicked) {
        // Each setter follows the same order: store the field, set its bit under the lock, notify
        // listeners, then schedule executeBindings. The bits run 0x1 for phone, 0x2 for data, 0x4
        // for checked, 0x8 for center, 0x10 for hours, 0x20 for direction and 0x40 for web.
        this.mOnPhoneClicked = OnPhoneClicked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onPhoneClicked);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.quarolor.facility.repo.model.CenterEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }
    @Override
    public void setOnCenterClicked(@Nullable android.view.View.OnClickListener OnCenterClicked) {
        this.mOnCenterClicked = OnCenterClicked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onCenterClicked);
        super.requestRebind();
    }
    @Override
    public void setOnOpenHoursClicked(@Nullable android.view.View.OnClickListener OnOpenHoursClicked) {
        this.mOnOpenHoursClicked = OnOpenHoursClicked;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onOpenHoursClicked);
        super.requestRebind();
    }
    @Override
    public void setOnDirectionClicked(@Nullable android.view.View.OnClickListener OnDirectionClicked) {
        this.mOnDirectionClicked = OnDirectionClicked;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.onDirectionClicked);
        super.requestRebind();
    }
    @Override
    public void setOnWebClicked(@Nullable android.view.View.OnClickListener OnWebClicked) {
        this.mOnWebClicked = OnWebClicked;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.onWebClicked);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no observable field can report a change, so nothing
        // here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed inside the lock. A setter running during this pass
        // therefore sets a fresh bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every variable is read once into a local so that the whole pass sees one consistent set
        // of values even if a setter runs concurrently.
        View.OnClickListener onPhoneClicked = mOnPhoneClicked;
        CenterEntity data = mData;
        java.lang.Boolean checked = mChecked;
        View.OnClickListener onCenterClicked = mOnCenterClicked;
        View.OnClickListener onOpenHoursClicked = mOnOpenHoursClicked;
        View.OnClickListener onDirectionClicked = mOnDirectionClicked;
        View.OnClickListener onWebClicked = mOnWebClicked;
        java.lang.String dataName = null;
        java.lang.String dataImageUrl = null;
        java.lang.String dataGetDescription = null;
        java.lang.String dataFormattedDistance = null;
        boolean dataHasOpenHours = false;
        boolean dataHasPhoneNumber = false;
        boolean dataTextUtilsIsEmptyDataImageUrl = false;
        boolean dataImageUrlIsNotEmpty = false;
        boolean dataWebSiteIsNotEmpty = false;
        boolean dataDirectionInfoIsNotNull = false;
        boolean dataDescriptionIsNotEmpty = false;
        boolean dataFormattedDistanceIsNotEmpty = false;
        float dataHasOpenHoursAlpha = 0f;
        float dataHasPhoneNumberAlpha = 0f;
        float dataDirectionInfoAlpha = 0f;
        float dataWebSiteAlpha = 0f;
        boolean checkedUnbox = false;
        Drawable colorPrimaryOverLayDrawable = null;
        Drawable centerCoverShadowBackground = null;

        // 0x82 means data changed or a full bind is due. When data is null, the strings stay null
        // and the booleans stay false. That dims every action icon to alpha 0.5, disables it, and
        // passes true for the empty-icon visibility because TextUtils.isEmpty(null) is true.
        if ((dirtyFlags & 0x82L) != 0) {
            java.lang.String dataGetWebSite = null;
            MapData dataDirectionInfo = null;
            if (data != null) {
                // read data.imageUrl
                dataImageUrl = data.getImageUrl();
                // read data.webSite
                dataGetWebSite = data.getWebSite();
                // read data.directionInfo()
                dataDirectionInfo = data.directionInfo();
                // read data.description
                dataGetDescription = data.getDescription();
                // read data.formattedDistance()
                dataFormattedDistance = data.formattedDistance();
                // read data.hasOpenHours()
                dataHasOpenHours = data.hasOpenHours();
                // read data.hasPhoneNumber()
                dataHasPhoneNumber = data.hasPhoneNumber();
                // read data.name
                dataName = data.getName();
            }
            // Bits 0x100 to 0x8000 in the local copy record which branch each alpha ternary took,
            // following the flag mapping at the end of the class.
            if((dirtyFlags & 0x82L) != 0) {
                if(dataHasOpenHours) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x82L) != 0) {
                if(dataHasPhoneNumber) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read TextUtils.isEmpty(data.imageUrl)
                dataTextUtilsIsEmptyDataImageUrl = TextUtils.isEmpty(dataImageUrl);
                // read data.directionInfo() != null
                dataDirectionInfoIsNotNull = dataDirectionInfo != null;
                // read (data.hasOpenHours()) ? (1.0f) : (0.5f)
                dataHasOpenHoursAlpha = ((dataHasOpenHours) ? (1.0f) : (0.5f));
                // read (data.hasPhoneNumber()) ? (1.0f) : (0.5f)
                dataHasPhoneNumberAlpha = ((dataHasPhoneNumber) ? (1.0f) : (0.5f));
            if((dirtyFlags & 0x82L) != 0) {
                if(dataDirectionInfoIsNotNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read !TextUtils.isEmpty(data.imageUrl)
                dataImageUrlIsNotEmpty = !dataTextUtilsIsEmptyDataImageUrl;
                // read !TextUtils.isEmpty(data.webSite)
                dataWebSiteIsNotEmpty = !TextUtils.isEmpty(dataGetWebSite);
                // read (data.directionInfo() != null) ? (1.0f) : (0.5f)
                dataDirectionInfoAlpha = ((dataDirectionInfoIsNotNull) ? (1.0f) : (0.5f));
                // read !TextUtils.isEmpty(data.description)
                dataDescriptionIsNotEmpty = !TextUtils.isEmpty(dataGetDescription);
                // read !TextUtils.isEmpty(data.formattedDistance())
                dataFormattedDistanceIsNotEmpty = !TextUtils.isEmpty(dataFormattedDistance);
            if((dirtyFlags & 0x82L) != 0) {
                if(dataWebSiteIsNotEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read (!TextUtils.isEmpty(data.webSite)) ? (1.0f) : (0.5f)
                dataWebSiteAlpha = ((dataWebSiteIsNotEmpty) ? (1.0f) : (0.5f));
        }
        // safeUnbox turns a null checked into false, so an unset value takes the unchecked branch
        // and sets bit 0x10000.
        if ((dirtyFlags & 0x84L) != 0) {
                // read safeUnbox(checked)
                checkedUnbox = ViewDataBinding.safeUnbox(checked);
            if((dirtyFlags & 0x84L) != 0) {
                if(checkedUnbox) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }

        // The theme is read only on the checked branch (bit 0x20000). If getColorTheme returns
        // null, the overlay stays null and the background below is set to null.
        if((dirtyFlags & 0x20000L) != 0) {
                // read Theme.INSTANCE.getColorTheme()
                IColorTheme colorTheme = Theme.INSTANCE.getColorTheme();

            if (colorTheme != null) {
                    // read Theme.INSTANCE.getColorTheme().getColorPrimaryOverLayDrawable()
                    colorPrimaryOverLayDrawable = colorTheme.getColorPrimaryOverLayDrawable();
            }
        }
        // With checked true, the background is the theme's overlay drawable; with false, it is
        // facility_bg_center_item_unchecked, resolved through AppCompatResources with the cover
        // shadow's context.
        if ((dirtyFlags & 0x84L) != 0) {
                // read checked ? colorPrimaryOverLayDrawable : @drawable/facility_bg_center_item_unchecked
                centerCoverShadowBackground = checkedUnbox ? colorPrimaryOverLayDrawable : AppCompatResources.getDrawable(centerCoverShadow.getContext(), R.drawable.facility_bg_center_item_unchecked);
        }

        // Each listener gate is its own bit plus 0x80. For example, 0x88 is 0x8 (onCenterClicked)
        // plus 0x80, so changing one listener touches only its own view.
        if ((dirtyFlags & 0x88L) != 0) {
                // read onCenterClicked
                this.centerCard.setOnClickListener(onCenterClicked);
        }
        if ((dirtyFlags & 0x82L) != 0) {

                // View.setAlpha is only available from API 11, so older runtimes skip the dimming;
                // alpha is 1.0 when the feature is present and 0.5 otherwise.
                if(getBuildSdkInt() >= 11) {
                    this.centerClock.setAlpha(dataHasOpenHoursAlpha);
                    this.centerDirection.setAlpha(dataDirectionInfoAlpha);
                    this.centerGlobal.setAlpha(dataWebSiteAlpha);
                    this.centerPhone.setAlpha(dataHasPhoneNumberAlpha);
                }

                // Each action icon's enabled state uses the same test as its alpha. An icon dimmed
                // to 0.5 is therefore also not clickable.
                this.centerClock.setEnabled(dataHasOpenHours);
                BindingAdaptersKt.bindText(this.centerDescription, dataGetDescription);
                BindingAdaptersKt.bindVisibility(this.centerDescription, dataDescriptionIsNotEmpty);
                this.centerDirection.setEnabled(dataDirectionInfoIsNotNull);
                // The empty icon and the image view take opposite booleans from the same isEmpty
                // test on imageUrl.
                BindingAdaptersKt.bindVisibility(this.centerEmptyIcon, dataTextUtilsIsEmptyDataImageUrl);
                this.centerGlobal.setEnabled(dataWebSiteIsNotEmpty);
                BindingAdaptersKt.bindVisibility(this.centerImageView, dataImageUrlIsNotEmpty);
                // The image load runs on every data pass, including when imageUrl is null or
                // empty.
                ImageViewExtKt.loadImageWithFullUrl(this.centerImageView, dataImageUrl, 0, null);
                this.centerPhone.setEnabled(dataHasPhoneNumber);
                BindingAdaptersKt.bindText(this.centerTitle, dataName);
                BindingAdaptersKt.bindText(this.distance, dataFormattedDistance);
                BindingAdaptersKt.bindVisibility(this.distance, dataFormattedDistanceIsNotEmpty);
        }
        // Gate 0x90 is onOpenHoursClicked (0x10) plus the full-bind bit.
        if ((dirtyFlags & 0x90L) != 0) {
                // read onOpenHoursClicked
                this.centerClock.setOnClickListener(onOpenHoursClicked);
        }
        if ((dirtyFlags & 0x84L) != 0) {
                // Written under the same 0x84 gate that computed the drawable, so a null overlay
                // from a missing theme clears the background.
                ViewBindingAdapter.setBackground(this.centerCoverShadow, centerCoverShadowBackground);
        }
        // Gate 0xa0 is onDirectionClicked (0x20) plus the full-bind bit.
        if ((dirtyFlags & 0xa0L) != 0) {
                // read onDirectionClicked
                this.centerDirection.setOnClickListener(onDirectionClicked);
        }
        // Gate 0xc0 is onWebClicked (0x40) plus the full-bind bit.
        if ((dirtyFlags & 0xc0L) != 0) {
                // read onWebClicked
                this.centerGlobal.setOnClickListener(onWebClicked);
        }
        // Gate 0x81 is onPhoneClicked (0x1) plus the full-bind bit.
        if ((dirtyFlags & 0x81L) != 0) {
                // read onPhoneClicked
                this.centerPhone.setOnClickListener(onPhoneClicked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping */
        /* flag 0: onPhoneClicked */
        /* flag 1: data */
        /* flag 2: checked */
        /* flag 3: onCenterClicked */
        /* flag 4: onOpenHoursClicked */
        /* flag 5: onDirectionClicked */
        /* flag 6: onWebClicked */
        /* flag 7: null */
        /* flag 8: data.hasOpenHours() ? 1.0f : 0.5f (false) */
        /* flag 9: data.hasOpenHours() ? 1.0f : 0.5f (true) */
        /* flag 10: !TextUtils.isEmpty(data.webSite) ? 1.0f : 0.5f (false) */
        /* flag 11: !TextUtils.isEmpty(data.webSite) ? 1.0f : 0.5f (true) */
        /* flag 12: data.directionInfo() != null ? 1.0f : 0.5f (false) */
        /* flag 13: data.directionInfo() != null ? 1.0f : 0.5f (true) */
        /* flag 14: data.hasPhoneNumber() ? 1.0f : 0.5f (false) */
        /* flag 15: data.hasPhoneNumber() ? 1.0f : 0.5f (true) */
        /* flag 16: checked ? colorPrimaryOverLayDrawable : @drawable/facility_bg_center_item_unchecked (false) */
        /* flag 17: checked ? colorPrimaryOverLayDrawable : @drawable/facility_bg_center_item_unchecked (true) */
}
