/*
 * Abstract binding for the date-group photo viewer layout. It holds the layout's views as final
 * fields, which subclass constructors fill, and the bindable variables (click listeners, title,
 * activity), whose setters the concrete subclasses implement. The static inflate and bind methods
 * hand the layout resource to ViewDataBinding, which returns the concrete binding mapped to that
 * layout. The overloads without a component use DataBindingUtil's default component. Getters
 * return the value last stored by a subclass setter, or null until one is set.
 */
package com.pelvivio.link.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvivio.link.photo.DateGroupPhotoViewerActivity;
import com.pelvivio.link.photo.R;
import com.joanzapata.iconify.widget.IconTextView;

public abstract class PhotoActivityDateGroupPhotoViewerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final IconTextView btnBack;

  @NonNull
  public final IconTextView btnBell;

  @NonNull
  public final IconTextView btnDownload;

  @NonNull
  public final IconTextView btnExport;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final View navBarPlaceHolder;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final View statusBarPlaceHolder;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Protected so subclass setters can store the value before marking their dirty bit; the getters
   * below read these fields directly, without a rebind.
   */
  @Bindable
  protected View.OnClickListener mOnLikeClicked;

  @Bindable
  protected View.OnClickListener mOnDownloadClicked;

  @Bindable
  protected View.OnClickListener mOnBellClicked;

  @Bindable
  protected String mTitle;

  @Bindable
  protected View.OnClickListener mOnShareClicked;

  @Bindable
  protected DateGroupPhotoViewerActivity mActivity;

  /**
   * Subclass constructors pass views already cast from the binding slot array; _localFieldCount
   * tells ViewDataBinding how many observable fields to track, and both subclasses pass 1 for the
   * activity's imageLoaded LiveData.
   */
  protected PhotoActivityDateGroupPhotoViewerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomBar, IconTextView btnBack, IconTextView btnBell,
      IconTextView btnDownload, IconTextView btnExport, ImageView ivLike, View navBarPlaceHolder,
      TextView number, TextView pageTitle, View statusBarPlaceHolder, ConstraintLayout topBar,
      ViewPager2 viewPager) {
    // The base class must be set up first because it owns the root view, the dirty-rebind
    // scheduling and the observed-field table that subclass setters rely on.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.btnBack = btnBack;
    this.btnBell = btnBell;
    this.btnDownload = btnDownload;
    this.btnExport = btnExport;
    this.ivLike = ivLike;
    this.navBarPlaceHolder = navBarPlaceHolder;
    this.number = number;
    this.pageTitle = pageTitle;
    this.statusBarPlaceHolder = statusBarPlaceHolder;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the listener, flag it dirty, notify observers and schedule a rebind, so
   * the view changes on the next binding pass rather than at once.
   */
  public abstract void setOnLikeClicked(@Nullable View.OnClickListener onLikeClicked);

  @Nullable
  public View.OnClickListener getOnLikeClicked() {
    return mOnLikeClicked;
  }

  public abstract void setOnDownloadClicked(@Nullable View.OnClickListener onDownloadClicked);

  @Nullable
  public View.OnClickListener getOnDownloadClicked() {
    return mOnDownloadClicked;
  }

  public abstract void setOnBellClicked(@Nullable View.OnClickListener onBellClicked);

  @Nullable
  public View.OnClickListener getOnBellClicked() {
    return mOnBellClicked;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setOnShareClicked(@Nullable View.OnClickListener onShareClicked);

  @Nullable
  public View.OnClickListener getOnShareClicked() {
    return mOnShareClicked;
  }

  public abstract void setActivity(@Nullable DateGroupPhotoViewerActivity activity);

  @Nullable
  public DateGroupPhotoViewerActivity getActivity() {
    return mActivity;
  }

  /**
   * root may be null, in which case no parent layout params are applied; with attachToRoot true
   * the inflated root is added to root.
   */
  @NonNull
  public static PhotoActivityDateGroupPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoActivityDateGroupPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes a component even though it is deprecated; it is used only to look up binding adapters
    // for this layout.
    return ViewDataBinding.<PhotoActivityDateGroupPhotoViewerBinding>inflateInternal(inflater, R.layout.photo_activity_date_group_photo_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoActivityDateGroupPhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoActivityDateGroupPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<PhotoActivityDateGroupPhotoViewerBinding>inflateInternal(inflater, R.layout.photo_activity_date_group_photo_viewer, null, false, component);
  }

  public static PhotoActivityDateGroupPhotoViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoActivityDateGroupPhotoViewerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from photo_activity_date_group_photo_viewer, since the layout id decides
    // which binding type comes back and the cast depends on it.
    return (PhotoActivityDateGroupPhotoViewerBinding)bind(component, view, R.layout.photo_activity_date_group_photo_viewer);
  }
}
