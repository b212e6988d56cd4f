/*
 * Abstract binding for the membership barcode fragment layout. It exposes its five views (empty
 * image, empty container, error text, pager, progress bar) and two bindable variables, the view
 * model and a retry click listener. The setters are abstract and are left to a concrete subclass.
 * Static inflate and bind methods create the binding from myaccount_fragment_membership_barcode or
 * attach it to a view that is already inflated.
 */
package com.pelvivio.link.my.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvivio.link.my.account.R;
import com.pelvivio.link.my.account.view.code.MembershipBarcodeVM;

public abstract class MyaccountFragmentMembershipBarcodeBinding extends ViewDataBinding {
  /**
   * Views with ids in the layout, given to the constructor by the subclass after the tree is
   * mapped.
   */
  @NonNull
  public final ImageView emptyImageview;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Bindable variables that the subclass reads when it writes to the views; the getters return the
   * last value that was set.
   */
  @Bindable
  protected MembershipBarcodeVM mViewModel;

  @Bindable
  protected View.OnClickListener mOnRetryClicked;

  /**
   * The view arguments must be in this exact order, and _localFieldCount gives the number of
   * observable slots for the base class.
   */
  protected MyaccountFragmentMembershipBarcodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView emptyImageview, LinearLayout emptyView, TextView errorTextView,
      ViewPager2 pager, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImageview = emptyImageview;
    this.emptyView = emptyView;
    this.errorTextView = errorTextView;
    this.pager = pager;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable MembershipBarcodeVM viewModel);

  @Nullable
  public MembershipBarcodeVM getViewModel() {
    return mViewModel;
  }

  public abstract void setOnRetryClicked(@Nullable View.OnClickListener onRetryClicked);

  @Nullable
  public View.OnClickListener getOnRetryClicked() {
    return mOnRetryClicked;
  }

  @NonNull
  public static MyaccountFragmentMembershipBarcodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyaccountFragmentMembershipBarcodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MyaccountFragmentMembershipBarcodeBinding>inflateInternal(inflater, R.layout.myaccount_fragment_membership_barcode, root, attachToRoot, component);
  }

  @NonNull
  public static MyaccountFragmentMembershipBarcodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyaccountFragmentMembershipBarcodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller is responsible for placing the returned root view.
    return ViewDataBinding.<MyaccountFragmentMembershipBarcodeBinding>inflateInternal(inflater, R.layout.myaccount_fragment_membership_barcode, null, false, component);
  }

  public static MyaccountFragmentMembershipBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyaccountFragmentMembershipBarcodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of this layout.
    return (MyaccountFragmentMembershipBarcodeBinding)bind(component, view, R.layout.myaccount_fragment_membership_barcode);
  }
}
