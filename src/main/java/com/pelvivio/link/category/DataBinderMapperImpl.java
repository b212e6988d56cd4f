/*
 * Maps this module's three binding layouts to their binding classes for the data binding runtime.
 * A layout resource id is first turned into a small local id through INTERNAL_LAYOUT_ID_LOOKUP.
 * The root view's tag is then checked against the expected "layout/<name>_0" string before the
 * matching Impl is built. getLayoutId goes the other way, from tag to resource id, and
 * collectDependencies lists the mappers of the modules and libraries this one depends on.
 */
package com.pelvivio.link.category;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.category.databinding.CategoryFragmentActiveWebviewBindingImpl;
import com.pelvivio.link.category.databinding.CategoryListFragmentBindingImpl;
import com.pelvivio.link.category.databinding.CategoryListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_CATEGORYFRAGMENTACTIVEWEBVIEW = 1;

  private static final int LAYOUT_CATEGORYLISTFRAGMENT = 2;

  private static final int LAYOUT_CATEGORYLISTITEM = 3;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local ids start at 1 and 0 means the
   * layout is not one of this module's.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_fragment_active_webview, LAYOUT_CATEGORYFRAGMENTACTIVEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_list_fragment, LAYOUT_CATEGORYLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_list_item, LAYOUT_CATEGORYLISTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: the category_list_item resource id maps to 3. A root tagged
    // "layout/category_list_item_0" yields a CategoryListItemBindingImpl, any other tag throws
    // IllegalArgumentException, and no tag throws RuntimeException. An id from another module
    // returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CATEGORYFRAGMENTACTIVEWEBVIEW: {
          if ("layout/category_fragment_active_webview_0".equals(tag)) {
            return new CategoryFragmentActiveWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_fragment_active_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYLISTFRAGMENT: {
          if ("layout/category_list_fragment_0".equals(tag)) {
            return new CategoryListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYLISTITEM: {
          if ("layout/category_list_item_0".equals(tag)) {
            return new CategoryListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_list_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null. A known layout whose first view has no tag throws, and
    // every other case also returns null.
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
    // Null or unknown tags give 0, the same "no layout" value that the lookup above uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 11.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Ten mappers are added, matching the initial capacity.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.agency.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.category.api.DataBinderMapperImpl());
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
    /**
     * Local variable ids 0 to 11, keyed to their names in alphabetical order. This numbering is
     * separate from the BR class, where data is 21 rather than 3.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bkgColorRes");
      sKeys.put(2, "category");
      sKeys.put(3, "data");
      sKeys.put(4, "hideButton");
      sKeys.put(5, "isChecked");
      sKeys.put(6, "itemColorRes");
      sKeys.put(7, "onChecked");
      sKeys.put(8, "onClicked");
      sKeys.put(9, "onGoogleSignInClicked");
      sKeys.put(10, "textColorRes");
      sKeys.put(11, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tags that getDataBinder checks, so both places must spell each
     * layout's tag identically.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/category_fragment_active_webview_0", R.layout.category_fragment_active_webview);
      sKeys.put("layout/category_list_fragment_0", R.layout.category_list_fragment);
      sKeys.put("layout/category_list_item_0", R.layout.category_list_item);
    }
  }
}
