/*
 * Declares the facility-detail screen's binding: typed final references to the layout's views, set
 * once in the constructor, and @Bindable holders for a view model, detail data, a read-more flag,
 * a placeholder resource and four click listeners. Each setter is abstract, so a subclass decides
 * how a new value reaches the views, and each getter returns the last stored value, null until
 * set. The static inflate overloads build the facility_activity_facility_detail layout and return
 * its binding, and bind attaches to a root view that already exists. The overloads that take no
 * component pass DataBindingUtil's default component.
 */
package com.pelvivio.facility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivio.facility.R;
import com.quarolor.facility.repo.model.FacilityDetail;
import com.quarolor.facility.view.facility.FacilityDetailVM;
import com.google.android.material.button.MaterialButton;

public abstract class FacilityActivityFacilityDetailBinding extends ViewDataBinding {
  /**
   * These holders are protected so the subclass can store values in them from its setter
   * implementations.
   */
  @Bindable
  protected FacilityDetailVM mViewModel;

  @Bindable
  protected FacilityDetail mData;

  @Bindable
  protected Boolean mReadMoreVisible;

  @Bindable
  protected Integer mFacilityPlaceholderRes;

  @Bindable
  protected View.OnClickListener mOnReserveClicked;

  @Bindable
  protected View.OnClickListener mOnReadMoreClicked;

  @Bindable
  protected View.OnClickListener mOnBackClicked;

  @Bindable
  protected View.OnClickListener mOnFavClicked;

  public final View bgTop;

  public final TextView capacity;

  public final ProgressBar capacityProgressBar;

  public final TextView currentIn;

  public final TextView desc;

  public final ImageView icCapacity;

  public final ImageView icClock;

  public final ImageView icLocation;

  public final ImageView imageView;

  public final RecyclerView openhoursList;

  public final ProgressBar progressBar;

  public final TextView readMore;

  public final MaterialButton reserveNow;

  public final LinearLayout toolbar;

  public final FrameLayout topBg;

  public final TextView txtLocation;

  public final TextView txtOpenHours;

  protected FacilityActivityFacilityDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgTop, TextView capacity, ProgressBar capacityProgressBar,
      TextView currentIn, TextView desc, ImageView icCapacity, ImageView icClock,
      ImageView icLocation, ImageView imageView, RecyclerView openhoursList,
      ProgressBar progressBar, TextView readMore, MaterialButton reserveNow, LinearLayout toolbar,
      FrameLayout topBg, TextView txtLocation, TextView txtOpenHours) {
    // _localFieldCount tells the base class how many observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTop = bgTop;
    this.capacity = capacity;
    this.capacityProgressBar = capacityProgressBar;
    this.currentIn = currentIn;
    this.desc = desc;
    this.icCapacity = icCapacity;
    this.icClock = icClock;
    this.icLocation = icLocation;
    this.imageView = imageView;
    this.openhoursList = openhoursList;
    this.progressBar = progressBar;
    this.readMore = readMore;
    this.reserveNow = reserveNow;
    this.toolbar = toolbar;
    this.topBg = topBg;
    this.txtLocation = txtLocation;
    this.txtOpenHours = txtOpenHours;
  }

  /**
   * Only the subclass decides whether a new value triggers a rebind and which views it updates.
   */
  public abstract void setViewModel(@Nullable FacilityDetailVM viewModel);

  @Nullable
  public FacilityDetailVM getViewModel() {
    return mViewModel;
  }

  public abstract void setData(@Nullable FacilityDetail data);

  @Nullable
  public FacilityDetail getData() {
    return mData;
  }

  public abstract void setReadMoreVisible(@Nullable Boolean readMoreVisible);

  @Nullable
  public Boolean getReadMoreVisible() {
    return mReadMoreVisible;
  }

  public abstract void setFacilityPlaceholderRes(@Nullable Integer facilityPlaceholderRes);

  @Nullable
  public Integer getFacilityPlaceholderRes() {
    return mFacilityPlaceholderRes;
  }

  public abstract void setOnReserveClicked(@Nullable View.OnClickListener onReserveClicked);

  @Nullable
  public View.OnClickListener getOnReserveClicked() {
    return mOnReserveClicked;
  }

  public abstract void setOnReadMoreClicked(@Nullable View.OnClickListener onReadMoreClicked);

  @Nullable
  public View.OnClickListener getOnReadMoreClicked() {
    return mOnReadMoreClicked;
  }

  public abstract void setOnBackClicked(@Nullable View.OnClickListener onBackClicked);

  @Nullable
  public View.OnClickListener getOnBackClicked() {
    return mOnBackClicked;
  }

  public abstract void setOnFavClicked(@Nullable View.OnClickListener onFavClicked);

  @Nullable
  public View.OnClickListener getOnFavClicked() {
    return mOnFavClicked;
  }

  @NonNull
  public static FacilityActivityFacilityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityActivityFacilityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated hierarchy is added to root; with false, root is not
    // given the new views.
    return ViewDataBinding.<FacilityActivityFacilityDetailBinding>inflateInternal(inflater, R.layout.facility_activity_facility_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FacilityActivityFacilityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityActivityFacilityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the returned root view.
    return ViewDataBinding.<FacilityActivityFacilityDetailBinding>inflateInternal(inflater, R.layout.facility_activity_facility_detail, null, false, component);
  }

  public static FacilityActivityFacilityDetailBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacilityActivityFacilityDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of facility_activity_facility_detail.
    return (FacilityActivityFacilityDetailBinding)bind(component, view, R.layout.facility_activity_facility_detail);
  }
}
