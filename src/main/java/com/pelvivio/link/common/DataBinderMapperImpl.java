/*
 * Picks the generated binding class for a layout in this module. getDataBinder turns a layout
 * resource id into a small local code through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root
 * view's tag before it constructs the matching binding. getLayoutId goes the other way, from a tag
 * string back to the resource id. Layouts from other modules are left to the mappers that
 * collectDependencies lists.
 */
package com.pelvivio.link.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.common.databinding.ActivityChangeLanguageBindingImpl;
import com.pelvivio.link.common.databinding.FragmentYearMonthDayDialogBindingImpl;
import com.pelvivio.link.common.databinding.LanguageListItemBindingImpl;
import com.pelvivio.link.common.databinding.LayoutAigninWithGoogleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYCHANGELANGUAGE = 1;

  private static final int LAYOUT_FRAGMENTYEARMONTHDAYDIALOG = 2;

  private static final int LAYOUT_LANGUAGELISTITEM = 3;

  private static final int LAYOUT_LAYOUTAIGNINWITHGOOGLE = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvivio.link.common.R.layout.activity_change_language, LAYOUT_ACTIVITYCHANGELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvivio.link.common.R.layout.fragment_year_month_day_dialog, LAYOUT_FRAGMENTYEARMONTHDAYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvivio.link.common.R.layout.language_list_item, LAYOUT_LANGUAGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvivio.link.common.R.layout.layout_aignin_with_google, LAYOUT_LAYOUTAIGNINWITHGOOGLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and no local code is 0, so a layout id this
    // mapper does not know falls through to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Without a tag there is nothing to match below, so a missing tag throws before the switch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHANGELANGUAGE: {
          // Only the exact literal is accepted. Calling equals on the literal also returns false
          // for a non-String tag, which leads to the IllegalArgumentException.
          if ("layout/activity_change_language_0".equals(tag)) {
            return new ActivityChangeLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYEARMONTHDAYDIALOG: {
          if ("layout/fragment_year_month_day_dialog_0".equals(tag)) {
            return new FragmentYearMonthDayDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_year_month_day_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGUAGELISTITEM: {
          // Example: R.layout.language_list_item gives code 3, and only a view tagged
          // "layout/language_list_item_0" yields a LanguageListItemBindingImpl; any other tag
          // throws.
          if ("layout/language_list_item_0".equals(tag)) {
            return new LanguageListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for language_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAIGNINWITHGOOGLE: {
          if ("layout/layout_aignin_with_google_0".equals(tag)) {
            return new LayoutAigninWithGoogleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_aignin_with_google is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns before views[0] would be read on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this only checks that the first view has a tag. No case constructs a
    // binding, so the method returns null whenever it does not throw.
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
    // Example: "layout/activity_change_language_0" returns R.layout.activity_change_language. An
    // unlisted string has no entry and yields 0, the same result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a fresh list and fresh mapper instances on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.theme.DataBinderMapperImpl());
    result.add(new com.pelvivio.networkmodule.DataBinderMapperImpl());
    return result;
  }

  /**
   * The nested holder class means the table is built only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "onGoogleSignInClicked");
    }
  }

  /**
   * Loaded on the first getLayoutId call with a non-null tag. Its keys are the same tag strings
   * that getDataBinder compares.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_change_language_0", com.pelvivio.link.common.R.layout.activity_change_language);
      sKeys.put("layout/fragment_year_month_day_dialog_0", com.pelvivio.link.common.R.layout.fragment_year_month_day_dialog);
      sKeys.put("layout/language_list_item_0", com.pelvivio.link.common.R.layout.language_list_item);
      sKeys.put("layout/layout_aignin_with_google_0", com.pelvivio.link.common.R.layout.layout_aignin_with_google);
    }
  }
}
