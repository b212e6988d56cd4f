/*
 * Routes data-binding requests for this module's three layouts to their binding classes, and lists
 * the mappers of the modules it depends on so the library can consult them too. A layout resource
 * id is first turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder
 * then checks the root view's tag against the expected layout tag before it builds the binding.
 * getLayoutId and convertBrIdToString do the reverse lookups, from tag strings and from property
 * ids.
 */
package com.pelvivio.link.location;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.location.databinding.LocationActivityLocationDetailBindingImpl;
import com.pelvivio.link.location.databinding.LocationActivityVirtualEventAddtionInfoBindingImpl;
import com.pelvivio.link.location.databinding.LocationOnlineEventViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for absent keys, so 0 can mean
   * that the layout does not belong to this module.
   */
  private static final int LAYOUT_LOCATIONACTIVITYLOCATIONDETAIL = 1;

  private static final int LAYOUT_LOCATIONACTIVITYVIRTUALEVENTADDTIONINFO = 2;

  private static final int LAYOUT_LOCATIONONLINEEVENTVIEW = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_activity_location_detail, LAYOUT_LOCATIONACTIVITYLOCATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_activity_virtual_event_addtion_info, LAYOUT_LOCATIONACTIVITYVIRTUALEVENTADDTIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_online_event_view, LAYOUT_LOCATIONONLINEEVENTVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout from another module maps to 0 and falls through to return null, which signals that
    // this mapper has no binding for it.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag tells which layout file the view came from; without it no layout can be matched,
      // so this throws.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LOCATIONACTIVITYLOCATIONDETAIL: {
          // The expected tag is "layout/" plus the layout name plus "_0"; any other tag throws
          // instead of binding.
          if ("layout/location_activity_location_detail_0".equals(tag)) {
            return new LocationActivityLocationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_activity_location_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONACTIVITYVIRTUALEVENTADDTIONINFO: {
          if ("layout/location_activity_virtual_event_addtion_info_0".equals(tag)) {
            return new LocationActivityVirtualEventAddtionInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_activity_virtual_event_addtion_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONONLINEEVENTVIEW: {
          if ("layout/location_online_event_view_0".equals(tag)) {
            return new LocationOnlineEventViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_online_event_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Handles layouts bound across several root views; a null or empty array yields null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For this module's layouts the first view's tag is checked only for presence; no binding is
    // built here, so the method returns null in every case that does not throw.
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
    // Reverse of the tag check: "layout/location_online_event_view_0" gives
    // R.layout.location_online_event_view, and an unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in InnerBrLookup, so callers may receive null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.common.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.common.feature.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.location.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.theme.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.user.DataBinderMapperImpl());
    result.add(new com.pelvivio.networkmodule.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Seventeen entries, keyed 0 through 16, matching the capacity given.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bkgColorRes");
      sKeys.put(2, "data");
      sKeys.put(3, "entity");
      sKeys.put(4, "hideButton");
      sKeys.put(5, "isChecked");
      sKeys.put(6, "itemColorRes");
      sKeys.put(7, "onAdditionLinkClicked");
      sKeys.put(8, "onBackBtnClicked");
      sKeys.put(9, "onChecked");
      sKeys.put(10, "onGoogleSignInClicked");
      sKeys.put(11, "onJoinByOnlineClicked");
      sKeys.put(12, "onJoinByPhoneClicked");
      sKeys.put(13, "onMoreDetailsClicked");
      sKeys.put(14, "textColorRes");
      sKeys.put(15, "title");
      sKeys.put(16, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the root-view tags that getDataBinder expects, mapped back to their layout ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/location_activity_location_detail_0", R.layout.location_activity_location_detail);
      sKeys.put("layout/location_activity_virtual_event_addtion_info_0", R.layout.location_activity_virtual_event_addtion_info);
      sKeys.put("layout/location_online_event_view_0", R.layout.location_online_event_view);
    }
  }
}
