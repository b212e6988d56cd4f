/*
 * Exposes the registration list screen's views: a SwipeRefreshLayout, a schedule title text, a
 * bidirectional loading RecyclerView, and an empty-state button inside a ScrollView. It declares
 * no bindable variables. Its static factories pass this layout id, plus DataBindingUtil's default
 * component when none is given, to ViewDataBinding, which builds the concrete binding.
 */
package anc.feature.registration.databinding;

import anc.feature.registration.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelvivio.link.common.feature.view.loadbidirection.LoadBiDirectionRecyclerView;
import com.google.android.material.button.MaterialButton;

public abstract class RegistrationListViewBinding extends ViewDataBinding {
  /**
   * Each view reference is public and final, assigned once in the constructor from the mapped
   * bindings array.
   */
  @NonNull
  public final MaterialButton btnEmpty;

  @NonNull
  public final ScrollView btnEmptyContainer;

  @NonNull
  public final TextView myScheduleTv;

  @NonNull
  public final LoadBiDirectionRecyclerView registrationsList;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  /**
   * The subclass must pass the views in this exact order, because the parameters are matched by
   * position only.
   */
  protected RegistrationListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnEmpty, ScrollView btnEmptyContainer, TextView myScheduleTv,
      LoadBiDirectionRecyclerView registrationsList, SwipeRefreshLayout swipeToRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmpty = btnEmpty;
    this.btnEmptyContainer = btnEmptyContainer;
    this.myScheduleTv = myScheduleTv;
    this.registrationsList = registrationsList;
    this.swipeToRefresh = swipeToRefresh;
  }

  @NonNull
  public static RegistrationListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root before the binding is returned.
    return ViewDataBinding.<RegistrationListViewBinding>inflateInternal(inflater, R.layout.registration_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static RegistrationListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller places the root itself.
    return ViewDataBinding.<RegistrationListViewBinding>inflateInternal(inflater, R.layout.registration_list_view, null, false, component);
  }

  @NonNull
  public static RegistrationListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationListViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the lookup and the cast fail.
    return (RegistrationListViewBinding)bind(component, view, R.layout.registration_list_view);
  }
}
