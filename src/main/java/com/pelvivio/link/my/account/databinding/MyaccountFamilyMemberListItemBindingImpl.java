/*
 * Concrete binding for the family-member list row: a card root with a name text view. The setters
 * mark bits in mDirtyFlags, and executeBindings recomputes the name, click listener, ripple
 * colour, text colour and check icon from the bits that are set. There are no observable fields,
 * so values change only through the setters or through invalidateAll.
 */
package com.pelvivio.link.my.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.my.account.BR;
import com.pelvivio.link.my.account.R;
import com.pelvivio.link.user.repo.domain.FamilyMemberEntity;
import com.google.android.material.card.MaterialCardView;

public class MyaccountFamilyMemberListItemBindingImpl extends MyaccountFamilyMemberListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No included layouts and no id-only views; the only views in the bindings array are the card
    // (slot 0) and nameTv (slot 1).
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final MaterialCardView mboundView0;

  public MyaccountFamilyMemberListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 slots: the root card and the name text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private MyaccountFamilyMemberListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 local observable fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
    );
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.nameTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x8 is the invalidate-all bit, and every mask tested in executeBindings contains it.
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
    if (BR.member == variableId) {
      setMember((FamilyMemberEntity) variable);
    } else if (BR.OnClicked == variableId) {
      setOnClicked((android.view.View.OnClickListener) variable);
    } else if (BR.selected == variableId) {
      setSelected((java.lang.Boolean) variable);
    } else {
      // An unknown id is reported with false, and no field is touched.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMember(@Nullable FamilyMemberEntity Member) {
    this.mMember = Member;
    synchronized(this) {
      // member is bit 0x1, OnClicked is 0x2 and selected is 0x4; each setter sets its bit,
      // notifies, then requests a rebind.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.member);
    super.requestRebind();
  }

  @Override
  public void setOnClicked(@Nullable android.view.View.OnClickListener OnClicked) {
    this.mOnClicked = OnClicked;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.OnClicked);
    super.requestRebind();
  }

  @Override
  public void setSelected(@Nullable java.lang.Boolean Selected) {
    this.mSelected = Selected;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.selected);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock so that a concurrent setter marks the next pass instead of
    // being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FamilyMemberEntity member = mMember;
    android.view.View.OnClickListener onClicked = mOnClicked;
    java.lang.Boolean selected = mSelected;
    java.lang.String memberDisplayName = null;
    android.graphics.drawable.Drawable selectedDrawableEnd0 = null;
    android.graphics.drawable.Drawable selectedDrawableEnd = null;
    com.pelvivio.theme.IColorTheme colorPrimaryLightness90Tran10ColorTheme = null;
    int colorPrimaryLightness90Tran10 = 0;
    int colorPrimaryColorTheme = 0;
    int selectedTextColor = 0;
    boolean selectedSafeUnbox = false;

    // 0x9 is member or invalidate-all; a null member yields a null name.
    if ((dirtyFlags & 0x9L) != 0) {
      if (member != null) {
        // read member.displayName()
        memberDisplayName = member.displayName();
      }
    }
    // The ripple colour is read from the theme only when the invalidate-all bit is set, so a theme
    // change shows only after invalidateAll; a null theme leaves it 0.
    if ((dirtyFlags & 0x8L) != 0) {
      // read com.pelvivio.theme.Theme.INSTANCE.getColorTheme()
      colorPrimaryLightness90Tran10ColorTheme = com.pelvivio.theme.Theme.INSTANCE.getColorTheme();

      if (colorPrimaryLightness90Tran10ColorTheme != null) {
        // read com.pelvivio.theme.Theme.INSTANCE.getColorTheme().getColorPrimaryLightness90Tran10()
        colorPrimaryLightness90Tran10 = colorPrimaryLightness90Tran10ColorTheme.getColorPrimaryLightness90Tran10();
      }
    }
    // 0xc is selected or invalidate-all; for example, selected true gives the check icon and the
    // theme primary colour, while false or null gives no icon and text_black.
    if ((dirtyFlags & 0xcL) != 0) {
      // read selected
      selectedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(selected);
      if((dirtyFlags & 0xcL) != 0) {
        if(selectedSafeUnbox) {
          dirtyFlags |= 0xa0L;
        }
        else {
          dirtyFlags |= 0x50L;
        }
      }
      // read selected ? @drawable/myaccout_ic_check : null
      selectedDrawableEnd0 = ((selectedSafeUnbox) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(nameTv.getContext(), R.drawable.myaccout_ic_check) : null);
      if (selectedSafeUnbox) {
        // read com.pelvivio.theme.Theme.INSTANCE.getColorTheme()
        com.pelvivio.theme.IColorTheme colorPrimaryColorTheme1 = com.pelvivio.theme.Theme.INSTANCE.getColorTheme();

        // If the theme is null while selected is true, the text colour stays 0, which as an ARGB
        // colour is fully transparent.
        if (colorPrimaryColorTheme1 != null) {
          // read com.pelvivio.theme.Theme.INSTANCE.getColorTheme().getColorPrimary()
          colorPrimaryColorTheme = colorPrimaryColorTheme1.getColorPrimary();
        }
      }
      // read selected ? com.pelvivio.theme.Theme.INSTANCE.getColorTheme().getColorPrimary() : @color/text_black
      selectedTextColor = ((selectedSafeUnbox) ? (colorPrimaryColorTheme) : (getColorFromResource(nameTv, R.color.text_black)));
    }

    if ((dirtyFlags & 0xcL) != 0) {

      selectedDrawableEnd = selectedDrawableEnd0;
    }
    if ((dirtyFlags & 0xaL) != 0) {

      // 0xa is OnClicked or invalidate-all; the listener goes on the card root, so the whole row
      // takes the click.
      this.mboundView0.setOnClickListener(onClicked);
    }
    if ((dirtyFlags & 0x8L) != 0) {

      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindRippleColorValue(this.mboundView0, colorPrimaryLightness90Tran10);
    }
    if ((dirtyFlags & 0x9L) != 0) {

      com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.nameTv, memberDisplayName);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // The text colour and the end drawable are both written whenever selected may have changed.
      this.nameTv.setTextColor(selectedTextColor);
      androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.nameTv, selectedDrawableEnd);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): member
      flag 1 (0x2L): OnClicked
      flag 2 (0x4L): selected
      flag 3 (0x8L): invalidate all
      flag 4 (0x10L), flag 6 (0x40L): selected is false
      flag 5 (0x20L), flag 7 (0x80L): selected is true
    flag mapping end*/
}
