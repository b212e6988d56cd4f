/*
 * Resolves this module's single layout, schedule_web_activity, to its binding class. It also
 * supplies the name and tag lookup tables and the list of other module mappers that data binding
 * consults. getDataBinder first turns the global layout resource id into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP and then checks the root view's tag before building the binding.
 * getLayoutId goes the other way, from a tag string to the resource id.
 */
package com.pelvivio.link.schedule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.schedule.databinding.ScheduleWebActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_SCHEDULEWEBACTIVITY = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvivio.link.schedule.R.layout.schedule_web_activity, LAYOUT_SCHEDULEWEBACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a missing key and the local constants start at 1, so 0
    // means the layout is not this module's and the method falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SCHEDULEWEBACTIVITY: {
          // Only this exact tag string yields a binding. Any other tag on this known layout throws
          // instead of returning null.
          if ("layout/schedule_web_activity_0".equals(tag)) {
            return new ScheduleWebActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for schedule_web_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Views with a multi-root layout are not handled here: after the null-tag check the method
    // always returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag yields 0, the same value returned for a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Keys are the local indices 0 to 9, not BR values. SparseArray.get returns null for any other
    // id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the nine mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.agency.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.common.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.common.feature.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.login.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.schedule.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.theme.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.user.DataBinderMapperImpl());
    result.add(new com.pelvivio.networkmodule.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      // Only index 0 lines up with BR. bkgColorRes, for example, is 1 here but 10 in BR.
      sKeys.put(1, "bkgColorRes");
      sKeys.put(2, "data");
      sKeys.put(3, "hideButton");
      sKeys.put(4, "isChecked");
      sKeys.put(5, "itemColorRes");
      sKeys.put(6, "onChecked");
      sKeys.put(7, "onGoogleSignInClicked");
      sKeys.put(8, "textColorRes");
      sKeys.put(9, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // This is the inverse of the tag check in getDataBinder, and it is the only entry, so any
      // other tag maps to 0.
      sKeys.put("layout/schedule_web_activity_0", com.pelvivio.link.schedule.R.layout.schedule_web_activity);
    }
  }
}
