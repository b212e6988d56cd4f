/*
 * Provides typed access to the views of the report-photo layout: the description text, the reason
 * input, the progress bar and the binding of the included toolbar layout. Every static inflate and
 * bind overload passes the layout id and a binding component, by default the one from
 * DataBindingUtil, on to the ViewDataBinding base class, which builds the concrete binding object.
 */
package com.pelvivio.link.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.photo.R;

public abstract class PhotoActivityReportInAppropriateBinding extends ViewDataBinding {

  @NonNull
  public final TextView photoDesc;

  @NonNull
  public final EditText photoEtReason;

  @NonNull
  public final ProgressBar photoProgressBar;

  @NonNull
  public final PhotoInappropriateLayoutToolbarBinding toolbarLayout;

  /**
   * Each public view field is assigned once, here, from the views a subclass finds in the inflated
   * layout; _localFieldCount tells the base class how many observed objects the subclass tracks.
   */
  protected PhotoActivityReportInAppropriateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView photoDesc, EditText photoEtReason,
      ProgressBar photoProgressBar, PhotoInappropriateLayoutToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoDesc = photoDesc;
    this.photoEtReason = photoEtReason;
    this.photoProgressBar = photoProgressBar;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static PhotoActivityReportInAppropriateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, which may be null when none was set, and goes through
    // the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhotoActivityReportInAppropriateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same layout inflation as the other overloads; root and attachToRoot keep their usual
    // LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoActivityReportInAppropriateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding created
    // for it.
    return ViewDataBinding.<PhotoActivityReportInAppropriateBinding>inflateInternal(inflater, R.layout.photo_activity_report_in_appropriate, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PhotoActivityReportInAppropriateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<PhotoActivityReportInAppropriateBinding>inflateInternal(inflater, R.layout.photo_activity_report_in_appropriate, null, false, component);
  }

  public static PhotoActivityReportInAppropriateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoActivityReportInAppropriateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view that was already inflated from this layout; the
    // cast holds only if the view really is the root of that layout.
    return (PhotoActivityReportInAppropriateBinding)bind(component, view, R.layout.photo_activity_report_in_appropriate);
  }
}
