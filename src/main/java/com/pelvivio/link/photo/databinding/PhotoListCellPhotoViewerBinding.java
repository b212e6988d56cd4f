/*
 * Declares the binding for the photo_list_cell_photo_viewer layout. It holds a zoomable PhotoView,
 * a loading ProgressBar, and an error view with message text and a retry button. The binding has
 * no bindable variables, so callers drive these views directly through the public final fields.
 * Every factory goes through inflateInternal or bind with this layout id, and uses
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.pelvivio.link.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.photo.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.button.MaterialButton;

public abstract class PhotoListCellPhotoViewerBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final PhotoView image;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final MaterialButton retryButton;

  /**
   * Takes views the subclass has already located; _localFieldCount sets the number of observable
   * slots.
   */
  protected PhotoListCellPhotoViewerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView errorTextView, LinearLayout errorView, PhotoView image,
      ProgressBar loadingView, MaterialButton retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTextView = errorTextView;
    this.errorView = errorView;
    this.image = image;
    this.loadingView = loadingView;
    this.retryButton = retryButton;
  }

  @NonNull
  public static PhotoListCellPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoListCellPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<PhotoListCellPhotoViewerBinding>inflateInternal(inflater, R.layout.photo_list_cell_photo_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoListCellPhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoListCellPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<PhotoListCellPhotoViewerBinding>inflateInternal(inflater, R.layout.photo_list_cell_photo_viewer, null, false, component);
  }

  public static PhotoListCellPhotoViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoListCellPhotoViewerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from photo_list_cell_photo_viewer.
    return (PhotoListCellPhotoViewerBinding)bind(component, view, R.layout.photo_list_cell_photo_viewer);
  }
}
