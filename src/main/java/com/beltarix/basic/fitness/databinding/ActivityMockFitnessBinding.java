/*
 * Abstract binding for activity_mock_fitness that exposes a TabLayout and a ViewPager2 by their
 * view ids; nothing here connects the two. The static inflate and bind overloads resolve the
 * concrete class through the data-binding mapper for this layout, and the shorter ones fill in
 * DataBindingUtil's default component before forwarding to the deprecated ones.
 */
package com.beltarix.basic.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.beltarix.basic.fitness.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMockFitnessBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout facilityTab;

  @NonNull
  public final ViewPager2 mockFitnessTabViewpager;

  /**
   * Views are assigned by position: the tab layout first, then the pager, so swapping the
   * arguments would still compile but store the wrong views.
   */
  protected ActivityMockFitnessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout facilityTab, ViewPager2 mockFitnessTabViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facilityTab = facilityTab;
    this.mockFitnessTabViewpager = mockFitnessTabViewpager;
  }

  @NonNull
  public static ActivityMockFitnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component so every inflate path ends in the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityMockFitnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource here fixes which binding the mapper builds; changing it would make the
    // cast result a different class.
    return ViewDataBinding.<ActivityMockFitnessBinding>inflateInternal(inflater, R.layout.activity_mock_fitness, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMockFitnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityMockFitnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached anywhere and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityMockFitnessBinding>inflateInternal(inflater, R.layout.activity_mock_fitness, null, false, component);
  }

  @NonNull
  public static ActivityMockFitnessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityMockFitnessBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws from the mapper if view lacks this layout's tag; the cast assumes the mapper returned
    // an activity_mock_fitness binding.
    return (ActivityMockFitnessBinding)bind(component, view, R.layout.activity_mock_fitness);
  }
}
