/*
 * Serves a module that owns no layouts, so both layout tables are empty and the layout methods can
 * only yield null or 0. Its remaining work is to supply a local BR name table and the list of
 * mappers for the modules this one depends on.
 */
package com.pelvivio.link.schedule.api;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // With an empty table every lookup yields 0, so the tag check is skipped and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // views[0] is read only after the null and empty-array check above.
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
    // The tag map is empty, so any non-null tag also yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 9.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 fits the seven mappers below. Compared with the schedule package's list,
    // this one adds category.api and omits agency.api, login.api and the schedule.api mapper
    // itself.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.category.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.common.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.common.feature.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.theme.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.user.DataBinderMapperImpl());
    result.add(new com.pelvivio.networkmodule.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
