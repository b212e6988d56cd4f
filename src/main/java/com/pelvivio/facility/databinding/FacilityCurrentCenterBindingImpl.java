/*
 * Binds a CenterEntity and seven click listeners to a layout with a title, an image and five
 * action icons. Each setter except setChecked stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later copies and clears those bits under the object lock,
 * then updates only the views whose bits were set. The clock, direction, global and mboundView4
 * icons are drawn at alpha 0.5 and lose their listener when the entity lacks the matching info.
 * The theme's primary colour is read only when the whole layout is invalidated.
 */
package com.pelvivio.facility.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.facility.BR;
import com.pelvivio.facility.R;

public class FacilityCurrentCenterBindingImpl extends FacilityCurrentCenterBinding {

    /**
     * No other layouts are included, so mapBindings gets nothing to resolve for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that carry an id but no binding expression to fixed slots in the bindings array:
     * title_layout to 8 and layout_actions to 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 8);
        sViewsWithIds.put(R.id.layout_actions, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public FacilityCurrentCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots: 0 to 7 for views with binding expressions and 8 to 9 for the
        // id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FacilityCurrentCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, so onFieldChange never has anything to track. Each
        // cast relies on the slot index matching the view type in the layout.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[8]
        );
        // Clears the tags used to locate the bound views once the views have been mapped.
        this.centerClock.setTag(null);
        this.centerDirection.setTag(null);
        this.centerGlobal.setTag(null);
        this.centerImageView.setTag(null);
        this.centerTitle.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first full binding so every view gets its initial state before any setter
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because 0x80 is part of every mask that executeBindings tests.
            // This forces every view to refresh, and it is the only path that reads the theme
            // colour.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and executeBindings use to write them.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable belongs elsewhere. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.phoneOnClicked == variableId) {
            setPhoneOnClicked((android.view.View.OnClickListener) variable);
        } else if (BR.switchOnClicked == variableId) {
            setSwitchOnClicked((android.view.View.OnClickListener) variable);
        } else if (BR.mapOnClicked == variableId) {
            setMapOnClicked((android.view.View.OnClickListener) variable);
        } else if (BR.data == variableId) {
            setData((com.quarolor.facility.repo.model.CenterEntity) variable);
        } else if (BR.clockOnClicked == variableId) {
            setClockOnClicked((android.view.View.OnClickListener) variable);
        } else if (BR.checked == variableId) {
            setChecked((java.lang.Boolean) variable);
        } else if (BR.webOnClicked == variableId) {
            setWebOnClicked((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 marks the phone listener. executeBindings uses it only to recompute the phone check
     * and rebind mboundView4's listener.
     */
    public void setPhoneOnClicked(@Nullable android.view.View.OnClickListener PhoneOnClicked) {
        this.mPhoneOnClicked = PhoneOnClicked;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.phoneOnClicked);
        super.requestRebind();
    }

    /**
     * Bit 0x2 affects only the mboundView3 listener, which is attached with no data check.
     */
    public void setSwitchOnClicked(@Nullable android.view.View.OnClickListener SwitchOnClicked) {
        this.mSwitchOnClicked = SwitchOnClicked;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.switchOnClicked);
        super.requestRebind();
    }

    /**
     * Bit 0x4 makes executeBindings recheck directionInfo and reattach the map listener to
     * centerDirection.
     */
    public void setMapOnClicked(@Nullable android.view.View.OnClickListener MapOnClicked) {
        this.mMapOnClicked = MapOnClicked;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mapOnClicked);
        super.requestRebind();
    }

    /**
     * Bit 0x8 is part of every data-dependent mask, so a new entity refreshes the title, the
     * image, all alphas and every gated listener.
     */
    public void setData(@Nullable com.quarolor.facility.repo.model.CenterEntity Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * Bit 0x10 triggers the open-hours check and reattaches the clock listener.
     */
    public void setClockOnClicked(@Nullable android.view.View.OnClickListener ClockOnClicked) {
        this.mClockOnClicked = ClockOnClicked;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clockOnClicked);
        super.requestRebind();
    }

    public void setChecked(@Nullable java.lang.Boolean Checked) {
        this.mChecked = Checked;
    }

    /**
     * Bit 0x40 triggers the web-site check and reattaches the listener on centerGlobal.
     */
    public void setWebOnClicked(@Nullable android.view.View.OnClickListener WebOnClicked) {
        this.mWebOnClicked = WebOnClicked;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.webOnClicked);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags together under the lock. A setter called while binding runs
        // then sets fresh bits and queues another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so one pass works on a single set of values even if
        // setters run at the same time.
        android.view.View.OnClickListener phoneOnClicked = mPhoneOnClicked;
        android.view.View.OnClickListener switchOnClicked = mSwitchOnClicked;
        android.view.View.OnClickListener mapOnClicked = mMapOnClicked;
        com.quarolor.facility.repo.model.CenterEntity data = mData;
        android.view.View.OnClickListener clockOnClicked = mClockOnClicked;
        android.view.View.OnClickListener webOnClicked = mWebOnClicked;
        // These defaults apply when data is null: no URL, no name and every has-flag false.
        int colorPrimary = 0;
        java.lang.String dataImageUrl = null;
        java.lang.String dataName = null;
        boolean dataImageUrlIsNotEmpty = false;
        boolean dataHasWebSite = false;
        boolean dataHasOpenHours = false;
        boolean dataHasPhoneNumber = false;
        boolean dataHasDirectionInfo = false;
        float webSiteAlpha = 0;
        float openHoursAlpha = 0;
        float phoneNumberAlpha = 0;
        float directionInfoAlpha = 0;

        // The colour stays 0 if the theme has no colour theme.
        if ((dirtyFlags & 0x80L) != 0) {
            com.pelvivio.theme.IColorTheme colorTheme = com.pelvivio.theme.Theme.INSTANCE.getColorTheme();
            if (colorTheme != null) {
                colorPrimary = colorTheme.getColorPrimary();
            }
        }

        // 0xdd joins the all, web, clock, data, map and phone bits, which covers every value
        // derived from data.
        if ((dirtyFlags & 0xddL) != 0) {
            if ((dirtyFlags & 0x88L) != 0) {
                if (data != null) {
                    dataImageUrl = data.getImageUrl();
                    dataName = data.getName();
                }
                // A null or empty URL gives false, so a missing image hides centerImageView.
                dataImageUrlIsNotEmpty = !android.text.TextUtils.isEmpty(dataImageUrl);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                // A null entity is treated like an empty web site, giving false.
                dataHasWebSite = !android.text.TextUtils.isEmpty(data != null ? data.getWebSite() : null);
                if ((dirtyFlags & 0xc8L) != 0) {
                    // The bits set from here on are written only to the local copy and only record
                    // which branch was taken.
                    dirtyFlags |= dataHasWebSite ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0x88L) != 0) {
                    dirtyFlags |= dataHasWebSite ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0x88L) != 0) {
                    // Alpha is recomputed only when data or everything changed. For example, an
                    // entity with no web site gives 0.5, and one with a web site gives 1.
                    webSiteAlpha = dataHasWebSite ? 1f : 0.5f;
                }
            }
            if ((dirtyFlags & 0x98L) != 0) {
                if (data != null) {
                    dataHasOpenHours = data.hasOpenHours();
                }
                if ((dirtyFlags & 0x88L) != 0) {
                    dirtyFlags |= dataHasOpenHours ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0x98L) != 0) {
                    dirtyFlags |= dataHasOpenHours ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0x88L) != 0) {
                    openHoursAlpha = dataHasOpenHours ? 1f : 0.5f;
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                if (data != null) {
                    dataHasPhoneNumber = data.hasPhoneNumber();
                }
                if ((dirtyFlags & 0x89L) != 0) {
                    dirtyFlags |= dataHasPhoneNumber ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0x88L) != 0) {
                    dirtyFlags |= dataHasPhoneNumber ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0x88L) != 0) {
                    phoneNumberAlpha = dataHasPhoneNumber ? 1f : 0.5f;
                }
            }
            if ((dirtyFlags & 0x8cL) != 0) {
                // Direction counts as available whenever directionInfo() returns any non-null
                // value.
                dataHasDirectionInfo = (data != null ? data.directionInfo() : null) != null;
                if ((dirtyFlags & 0x8cL) != 0) {
                    dirtyFlags |= dataHasDirectionInfo ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0x88L) != 0) {
                    dirtyFlags |= dataHasDirectionInfo ? 0x800000L : 0x400000L;
                }
                if ((dirtyFlags & 0x88L) != 0) {
                    directionInfoAlpha = dataHasDirectionInfo ? 1f : 0.5f;
                }
            }
        }

        // Click listeners are only attached when the matching data is available
        android.view.View.OnClickListener directionClickListener =
                ((dirtyFlags & 0x8cL) != 0 && dataHasDirectionInfo) ? mapOnClicked : null;
        // Reuses the local copy instead of a new variable. For example, with only 0x2 dirty the
        // web bits are clear and this becomes null, but centerGlobal is not touched because its
        // own guard below is also false.
        if ((dirtyFlags & 0xc8L) == 0 || !dataHasWebSite) {
            webOnClicked = null;
        }
        android.view.View.OnClickListener phoneClickListener =
                ((dirtyFlags & 0x89L) != 0 && dataHasPhoneNumber) ? phoneOnClicked : null;
        android.view.View.OnClickListener clockClickListener =
                ((dirtyFlags & 0x98L) != 0 && dataHasOpenHours) ? clockOnClicked : null;

        if ((dirtyFlags & 0x88L) != 0) {
            // setAlpha exists only from API 11, so older builds keep full opacity.
            if (getBuildSdkInt() >= 11) {
                this.centerClock.setAlpha(openHoursAlpha);
                this.centerDirection.setAlpha(directionInfoAlpha);
                this.centerGlobal.setAlpha(webSiteAlpha);
                this.mboundView4.setAlpha(phoneNumberAlpha);
            }
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindVisibility(this.centerImageView, dataImageUrlIsNotEmpty);
            // The 0 and null arguments are passed as they stand; the image is loaded from the full
            // URL, which may be null.
            com.pelvivio.link.common.common.extentions.ImageViewExtKt.loadImageWithFullUrl(this.centerImageView, dataImageUrl, 0, null);
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.centerTitle, dataName);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            // Each listener is set only when its own bits changed, so views that did not change
            // keep their current listener.
            this.centerClock.setOnClickListener(clockClickListener);
        }
        if ((dirtyFlags & 0x8cL) != 0) {
            this.centerDirection.setOnClickListener(directionClickListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.centerGlobal.setOnClickListener(webOnClicked);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The root is painted with the theme colour, or with 0 when no colour theme exists.
            com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindBackgroundColorValue(this.mboundView0, colorPrimary);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // The switch listener is set on mboundView3 with no check on data.
            this.mboundView3.setOnClickListener(switchOnClicked);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            this.mboundView4.setOnClickListener(phoneClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
