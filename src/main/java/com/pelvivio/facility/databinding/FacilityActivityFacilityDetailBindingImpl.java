/*
 * Binds the facility-detail screen's views to a FacilityDetail, a FacilityDetailVM's three
 * LiveData flags, the app color theme and five click listeners. Each setter stores its value, sets
 * one bit in mDirtyFlags under the object's lock and calls requestRebind. executeBindings later
 * takes and clears those bits and updates only the views whose inputs changed. onFieldChange turns
 * LiveData changes into the low three bits, and updateLiveDataRegistration in executeBindings
 * picks which LiveData objects are observed. invalidateAll sets bit 0x800, which executeBindings
 * treats as "rebind everything", including the theme colors, which are read only then.
 */
package com.pelvivio.facility.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.pelvivio.facility.BR;
import com.pelvivio.facility.R;
import com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt;
import com.pelvivio.link.common.common.extentions.ImageViewExtKt;
import com.pelvivio.theme.IColorTheme;
import com.pelvivio.theme.Theme;
import com.pelvivio.theme.ThemeExtKt;
import com.quarolor.facility.repo.model.FacilityDetail;
import com.quarolor.facility.view.facility.FacilityDetailVM;

public class FacilityActivityFacilityDetailBindingImpl extends FacilityActivityFacilityDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views with ids and no binding expressions are listed; their values (16 to 20) are
        // their slots in the bindings array that mapBindings fills.
        sViewsWithIds.put(R.id.top_bg, 16);
        sViewsWithIds.put(R.id.bg_top, 17);
        sViewsWithIds.put(R.id.capacity_progress_bar, 18);
        sViewsWithIds.put(R.id.openhours_list, 19);
        sViewsWithIds.put(R.id.toolbar, 20);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.joanzapata.iconify.widget.IconTextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView14;

    /**
     * The 21 passed to mapBindings is the bindings array size, so it must stay above the highest
     * slot used, 20.
     */
    public FacilityActivityFacilityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FacilityActivityFacilityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields, matching the registration slots 0 to 2
        // for showFavorite, foregroundLoading and isFavorite used in executeBindings and
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Tags were used to find these views during mapBindings; clearing them leaves each view's
        // tag free for other use.
        this.capacity.setTag(null);
        this.currentIn.setTag(null);
        this.desc.setTag(null);
        this.icCapacity.setTag(null);
        this.icClock.setTag(null);
        this.icLocation.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (com.joanzapata.iconify.widget.IconTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatImageButton) bindings[14];
        this.mboundView14.setTag(null);
        this.progressBar.setTag(null);
        this.readMore.setTag(null);
        this.reserveNow.setTag(null);
        this.txtLocation.setTag(null);
        this.txtOpenHours.setTag(null);
        setRootTag(root);
        // Runs last so the first executeBindings pass sees every view reference assigned and sets
        // everything, themed parts included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x800 alone already satisfies every mask tested
                // in executeBindings.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, from a setter, a LiveData change or invalidateAll, means
            // executeBindings has not run since.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onReserveClicked == variableId) {
            setOnReserveClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.onBackClicked == variableId) {
            setOnBackClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.readMoreVisible == variableId) {
            setReadMoreVisible((java.lang.Boolean) variable);
        }
        else if (BR.onFavClicked == variableId) {
            setOnFavClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.data == variableId) {
            setData((com.quarolor.facility.repo.model.FacilityDetail) variable);
        }
        else if (BR.onReadMoreClicked == variableId) {
            setOnReadMoreClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.facilityPlaceholderRes == variableId) {
            setFacilityPlaceholderRes((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quarolor.facility.view.facility.FacilityDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnReserveClicked(@Nullable android.view.View.OnClickListener OnReserveClicked) {
        // The field is written before the flag is set, so a pass triggered by the flag reads the
        // new value.
        this.mOnReserveClicked = OnReserveClicked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onReserveClicked);
        super.requestRebind();
    }
    @Override
    public void setOnBackClicked(@Nullable android.view.View.OnClickListener OnBackClicked) {
        this.mOnBackClicked = OnBackClicked;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onBackClicked);
        super.requestRebind();
    }
    @Override
    public void setReadMoreVisible(@Nullable java.lang.Boolean ReadMoreVisible) {
        this.mReadMoreVisible = ReadMoreVisible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.readMoreVisible);
        super.requestRebind();
    }
    @Override
    public void setOnFavClicked(@Nullable android.view.View.OnClickListener OnFavClicked) {
        this.mOnFavClicked = OnFavClicked;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.onFavClicked);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.quarolor.facility.repo.model.FacilityDetail Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setOnReadMoreClicked(@Nullable android.view.View.OnClickListener OnReadMoreClicked) {
        this.mOnReadMoreClicked = OnReadMoreClicked;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.onReadMoreClicked);
        super.requestRebind();
    }
    @Override
    public void setFacilityPlaceholderRes(@Nullable java.lang.Integer FacilityPlaceholderRes) {
        // Only stores the value; executeBindings never reads this field, so setting it causes no
        // view update.
        this.mFacilityPlaceholderRes = FacilityPlaceholderRes;
    }
    @Override
    public void setViewModel(@Nullable com.quarolor.facility.view.facility.FacilityDetailVM ViewModel) {
        // Bit 0x400 appears in every LiveData mask (0xc01, 0xc02, 0xc04), so a new view model
        // makes executeBindings read and re-register all three of its LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so slot 0 is showFavorite,
        // 1 is foregroundLoading and 2 is isFavorite; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowFavorite((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelForegroundLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsFavorite((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowFavorite(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowFavorite, int fieldId) {
        // Only a change reported with fieldId BR._all marks the view dirty; returning true tells
        // the caller a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelForegroundLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelForegroundLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFavorite(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFavorite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter that runs during this
        // pass sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the whole pass uses one consistent set of inputs even if
        // a setter changes a field meanwhile.
        View.OnClickListener mOnReserveClicked = this.mOnReserveClicked;
        View.OnClickListener mOnBackClicked = this.mOnBackClicked;
        Boolean mReadMoreVisible = this.mReadMoreVisible;
        View.OnClickListener mOnFavClicked = this.mOnFavClicked;
        FacilityDetail mData = this.mData;
        View.OnClickListener mOnReadMoreClicked = this.mOnReadMoreClicked;
        FacilityDetailVM viewModel = this.mViewModel;

        // theme colors
        int themeBgPrimary = 0;
        int themeColorPrimary = 0;
        // The theme is read only on a full invalidation, so a theme change shows only after
        // invalidateAll; if getColorTheme returns null, both colors stay 0.
        if ((dirtyFlags & 0x800L) != 0) {
            IColorTheme colorTheme = Theme.INSTANCE.getColorTheme();
            if (colorTheme != null) {
                themeBgPrimary = colorTheme.getBgPrimary();
                themeColorPrimary = colorTheme.getColorPrimary();
            }
        }

        // readMoreVisible ? View.VISIBLE : View.INVISIBLE
        int readMoreVisibility = 0;
        if ((dirtyFlags & 0x820L) != 0) {
            // A null Boolean unboxes to false, so an unset readMoreVisible hides the link with
            // INVISIBLE, which still keeps its space in the layout.
            boolean readMoreVisible = ViewDataBinding.safeUnbox(mReadMoreVisible);
            if (readMoreVisible) {
                dirtyFlags |= 0x20000L;
            }
            else {
                dirtyFlags |= 0x10000L;
            }
            readMoreVisibility = readMoreVisible ? View.VISIBLE : View.INVISIBLE;
        }

        boolean dataIsNull = false;
        boolean dataReservable = false;
        String dataImageUrl = null;
        String dataDescription = null;
        String dataCurrentIn = null;
        String dataLocationInfo = null;
        String dataName = null;
        // Mask 0x880 means data was set or everything was invalidated; with null data all strings
        // stay null and reservable unboxes to false.
        if ((dirtyFlags & 0x880L) != 0) {
            Boolean reservable = null;
            if (mData != null) {
                dataImageUrl = mData.getImageUrl();
                dataDescription = mData.getDescription();
                dataCurrentIn = mData.currentIn();
                reservable = mData.isReservable();
                dataLocationInfo = mData.locationInfo();
                dataName = mData.getName();
            }
            dataIsNull = mData == null;
            if (dataIsNull) {
                // Bit 0x40000 set when data is non-null is the only one of this pair read later;
                // it decides whether getShortcut is called.
                dirtyFlags |= 0x80000L;
            }
            else {
                dirtyFlags |= 0x40000L;
            }
            dataReservable = ViewDataBinding.safeUnbox(reservable);
        }

        int favoriteVisibility = 0;
        boolean foregroundLoading = false;
        boolean favoriteEnabled = false;
        Drawable favoriteDrawable = null;
        // 0xc07 combines invalidate-all, view-model change and the three LiveData bits; each inner
        // block then re-reads only the LiveData whose own bit, 0x400 or 0x800, is set.
        if ((dirtyFlags & 0xc07L) != 0) {
            if ((dirtyFlags & 0xc01L) != 0) {
                LiveData<Boolean> viewModelShowFavorite = null;
                if (viewModel != null) {
                    viewModelShowFavorite = viewModel.getShowFavorite();
                }
                // Registration must happen even when the LiveData is null, so that observing the
                // previous view model's LiveData in this slot ends.
                updateLiveDataRegistration(0, viewModelShowFavorite);
                boolean showFavorite = ViewDataBinding.safeUnbox(viewModelShowFavorite != null ? viewModelShowFavorite.getValue() : null);
                if (showFavorite) {
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
                favoriteVisibility = showFavorite ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                LiveData<Boolean> viewModelForegroundLoading = null;
                if (viewModel != null) {
                    viewModelForegroundLoading = viewModel.getForegroundLoading();
                }
                updateLiveDataRegistration(1, viewModelForegroundLoading);
                foregroundLoading = ViewDataBinding.safeUnbox(viewModelForegroundLoading != null ? viewModelForegroundLoading.getValue() : null);
                // The favorite button is enabled only while foreground loading is false, so a null
                // or missing LiveData leaves it enabled.
                favoriteEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!foregroundLoading));
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                LiveData<Boolean> viewModelIsFavorite = null;
                if (viewModel != null) {
                    viewModelIsFavorite = viewModel.isFavorite();
                }
                updateLiveDataRegistration(2, viewModelIsFavorite);
                boolean isFavorite = ViewDataBinding.safeUnbox(viewModelIsFavorite != null ? viewModelIsFavorite.getValue() : null);
                if (isFavorite) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
                // The drawable is resolved with the button's own context, so it follows that
                // view's theme.
                Context context = mboundView14.getContext();
                favoriteDrawable = AppCompatResources.getDrawable(context, isFavorite ? R.drawable.facility_ic_fav : R.drawable.facility_ic_no_fav);
            }
        }

        // a missing facility is treated like a shortcut: capacity stays blank
        boolean dataShortcut = false;
        // 0x40000 was set above only when data was present, so this call never reaches a null
        // mData.
        if ((dirtyFlags & 0x40000L) != 0 && mData != null) {
            dataShortcut = mData.getShortcut();
        }
        // Example: setData with a non-null detail whose getShortcut is false sets 0x400000, so
        // capacity is computed below; a null detail forces the shortcut path and sets 0x800000.
        if ((dirtyFlags & 0x880L) != 0) {
            if (dataIsNull) {
                dataShortcut = true;
            }
            if (dataShortcut) {
                dirtyFlags |= 0x800000L;
            }
            else {
                dirtyFlags |= 0x400000L;
            }
        }
        else {
            // Without a data change the capacity text is not rebound, so the shortcut value is
            // unused here.
            dataShortcut = false;
        }

        String capacityText = null;
        if ((dirtyFlags & 0x400000L) != 0) {
            if (mData != null) {
                capacityText = mData.capacity();
            }
            // Example: capacity() returning null or "" is replaced with the facility_unlimited
            // string; a non-empty value such as "12/40" is shown as is.
            boolean capacityEmpty = TextUtils.isEmpty(capacityText);
            if (capacityEmpty) {
                dirtyFlags |= 0x2000L;
            }
            else {
                dirtyFlags |= 0x1000L;
            }
            if (capacityEmpty) {
                capacityText = capacity.getResources().getString(R.string.facility_unlimited);
            }
        }
        if ((dirtyFlags & 0x880L) != 0) {
            if (dataShortcut) {
                // The shortcut case always wins, replacing any capacity text with the common_blank
                // string.
                capacityText = capacity.getResources().getString(R.string.common_blank);
            }
        }
        else {
            capacityText = null;
        }

        // All text, the image and the reserve button's visibility are rebound together whenever
        // data changes, even if only one value differs.
        if ((dirtyFlags & 0x880L) != 0) {
            BindingAdaptersKt.bindText(this.capacity, capacityText);
            BindingAdaptersKt.bindText(this.currentIn, dataCurrentIn);
            BindingAdaptersKt.bindText(this.desc, dataDescription);
            // The image is loaded from the URL with the extra arguments 0 and null.
            ImageViewExtKt.loadImageWithFullUrl(this.imageView, dataImageUrl, 0, null);
            BindingAdaptersKt.bindText(this.mboundView13, dataName);
            BindingAdaptersKt.bindVisibility(this.reserveNow, dataReservable);
            BindingAdaptersKt.bindText(this.txtLocation, dataLocationInfo);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            ThemeExtKt.overrideTintColor(this.icCapacity, themeColorPrimary);
            ThemeExtKt.overrideTintColor(this.icClock, themeColorPrimary);
            ThemeExtKt.overrideTintColor(this.icLocation, themeColorPrimary);
            // The image gets the background color as a drawable, which shows until a loaded image
            // covers it.
            ViewBindingAdapter.setBackground(this.imageView, Converters.convertColorToDrawable(themeBgPrimary));
            BindingAdaptersKt.themeColor(this.progressBar, themeColorPrimary, true);
            BindingAdaptersKt.bindText(this.readMore, this.readMore.getResources().getString(R.string.facility_read_more));
            BindingAdaptersKt.bindText(this.reserveNow, this.reserveNow.getResources().getString(R.string.facility_reserve_now));
            BindingAdaptersKt.bindText(this.txtOpenHours, this.txtOpenHours.getResources().getString(R.string.facility_open));
            // setBackgroundTintList exists only from API 21, so older devices keep the button's
            // default background tint.
            if (getBuildSdkInt() >= 21) {
                this.reserveNow.setBackgroundTintList(Converters.convertColorToColorStateList(themeColorPrimary));
            }
        }
        if ((dirtyFlags & 0x810L) != 0) {
            this.mboundView12.setOnClickListener(mOnBackClicked);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            this.mboundView14.setEnabled(favoriteEnabled);
            // The progress bar is shown exactly while the favorite button is disabled, since both
            // come from the same foregroundLoading value.
            BindingAdaptersKt.bindVisibility(this.progressBar, foregroundLoading);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            this.mboundView14.setOnClickListener(mOnFavClicked);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // Runs after the click listener is set, but each view property here is set
            // independently, so their order does not matter.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView14, favoriteDrawable);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            this.mboundView14.setVisibility(favoriteVisibility);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            this.readMore.setOnClickListener(mOnReadMoreClicked);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            this.readMore.setVisibility(readMoreVisibility);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            this.reserveNow.setOnClickListener(mOnReserveClicked);
        }
    }
    /**
     * The all-ones start value is replaced by invalidateAll in the constructor before any pass
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
