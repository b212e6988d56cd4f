/*
 * Declares the typed binding for a registration list row: public final references to seventeen
 * views, plus three bindable variables, which are the row's RegistrationEntity, a click listener
 * and a timezone string. The constructor receives views that a subclass has already located and
 * stores them. The abstract setters leave it to that subclass to decide how changes reach the
 * views, while the getters return the protected fields. The static inflate and bind overloads call
 * the library's inflateInternal or bind with the row layout id, and supply the default binding
 * component when none is passed.
 */
package anc.feature.registration.databinding;

import anc.feature.registration.R;
import anc.feature.registration.repo.domain.RegistrationEntity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class RegistrationListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cellBgView;

  @NonNull
  public final FrameLayout flCheckedIn;

  @NonNull
  public final ImageView itCategoryType;

  @NonNull
  public final MaterialCardView itemCard;

  @NonNull
  public final TextView itemCrossDays;

  @NonNull
  public final TextView itemEndTime;

  @NonNull
  public final LinearLayout itemInfo1Container;

  @NonNull
  public final TextView itemInfo1Label;

  @NonNull
  public final LinearLayout itemInfo2Container;

  @NonNull
  public final TextView itemInfo2Label;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemRegStatus;

  @NonNull
  public final TextView itemStartTime;

  @NonNull
  public final ConstraintLayout itemTimeCard;

  @NonNull
  public final TextView split;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvOnline;

  /**
   * Returned as is by getData; setData is abstract, so keeping this field current is up to the
   * subclass.
   */
  @Bindable
  protected RegistrationEntity mData;

  /**
   * Nullable, so a row can be bound without a click handler.
   */
  @Bindable
  protected View.OnClickListener mOnClicked;

  /**
   * Kept as a plain String; nothing here parses or checks it.
   */
  @Bindable
  protected String mTimezone;

  /**
   * The parameter order must match the order in which the subclass passes its mapped views.
   * Because the fields are final, the view references cannot be replaced after construction.
   */
  protected RegistrationListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cellBgView, FrameLayout flCheckedIn, ImageView itCategoryType,
      MaterialCardView itemCard, TextView itemCrossDays, TextView itemEndTime,
      LinearLayout itemInfo1Container, TextView itemInfo1Label,
      LinearLayout itemInfo2Container, TextView itemInfo2Label, TextView itemName,
      TextView itemRegStatus, TextView itemStartTime, ConstraintLayout itemTimeCard,
      TextView split, TextView status, TextView tvOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellBgView = cellBgView;
    this.flCheckedIn = flCheckedIn;
    this.itCategoryType = itCategoryType;
    this.itemCard = itemCard;
    this.itemCrossDays = itemCrossDays;
    this.itemEndTime = itemEndTime;
    this.itemInfo1Container = itemInfo1Container;
    this.itemInfo1Label = itemInfo1Label;
    this.itemInfo2Container = itemInfo2Container;
    this.itemInfo2Label = itemInfo2Label;
    this.itemName = itemName;
    this.itemRegStatus = itemRegStatus;
    this.itemStartTime = itemStartTime;
    this.itemTimeCard = itemTimeCard;
    this.split = split;
    this.status = status;
    this.tvOnline = tvOnline;
  }

  @NonNull
  public static RegistrationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegistrationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Calls inflateInternal with the row layout id and returns the typed binding for the inflated
    // view.
    return ViewDataBinding.<RegistrationListItemBinding>inflateInternal(inflater, R.layout.registration_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static RegistrationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegistrationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the row detached, for a caller that attaches it
    // later.
    return ViewDataBinding.<RegistrationListItemBinding>inflateInternal(inflater, R.layout.registration_list_item, null, false, component);
  }

  public static RegistrationListItemBinding bind(@NonNull View view) {
    // Binds a row view that is already inflated, found by the row layout id, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegistrationListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's ViewDataBinding result to this row type.
    return (RegistrationListItemBinding)bind(component, view, R.layout.registration_list_item);
  }

  public abstract void setData(@Nullable RegistrationEntity data);

  @Nullable
  public RegistrationEntity getData() {
    return mData;
  }

  public abstract void setOnClicked(@Nullable View.OnClickListener onClicked);

  @Nullable
  public View.OnClickListener getOnClicked() {
    return mOnClicked;
  }

  /**
   * The subclass decides how the timezone reaches the time views; this class only stores the last
   * value in mTimezone for getTimezone.
   */
  public abstract void setTimezone(@Nullable String timezone);

  @Nullable
  public String getTimezone() {
    return mTimezone;
  }
}
