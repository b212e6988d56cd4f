/*
 * Turns an inflated view into the binding object for one of five agency layouts, and maps layout
 * tags back to layout resource ids. getDataBinder takes a layout resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local code from 1 to 5, checks the root view's tag against that
 * layout's tag string, then builds the matching binding class. getLayoutId goes from the same tag
 * strings back to resource ids, and convertBrIdToString reads InnerBrLookup. Each table is filled
 * once in a static initialiser and only read afterwards. collectDependencies returns new mappers
 * for seven other packages.
 */
package com.pelvivio.link.agency;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.agency.databinding.AgencyActivitySelectAgencyBindingImpl;
import com.pelvivio.link.agency.databinding.AgencyActivitySelectRegionBindingImpl;
import com.pelvivio.link.agency.databinding.AgencySelectAgencyErrorViewBindingImpl;
import com.pelvivio.link.agency.databinding.AgencySelectAgencyItemBindingImpl;
import com.pelvivio.link.agency.databinding.AgencySelectRegionItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout that is not one of these five.
   */
  private static final int LAYOUT_AGENCYACTIVITYSELECTAGENCY = 1;

  private static final int LAYOUT_AGENCYACTIVITYSELECTREGION = 2;

  private static final int LAYOUT_AGENCYSELECTAGENCYERRORVIEW = 3;

  private static final int LAYOUT_AGENCYSELECTAGENCYITEM = 4;

  private static final int LAYOUT_AGENCYSELECTREGIONITEM = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agency_activity_select_agency, LAYOUT_AGENCYACTIVITYSELECTAGENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agency_activity_select_region, LAYOUT_AGENCYACTIVITYSELECTREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agency_select_agency_error_view, LAYOUT_AGENCYSELECTAGENCYERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agency_select_agency_item, LAYOUT_AGENCYSELECTAGENCYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agency_select_region_item, LAYOUT_AGENCYSELECTREGIONITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these five, so an unrelated
      // view without a tag gets null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_AGENCYACTIVITYSELECTAGENCY: {
          // equals is called on the string literal, so a tag of another type or of another layout
          // fails the match and reaches the throw below, with no cast error.
          if ("layout/agency_activity_select_agency_0".equals(tag)) {
            return new AgencyActivitySelectAgencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for agency_activity_select_agency is invalid. Received: " + tag);
        }
        case  LAYOUT_AGENCYACTIVITYSELECTREGION: {
          if ("layout/agency_activity_select_region_0".equals(tag)) {
            return new AgencyActivitySelectRegionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for agency_activity_select_region is invalid. Received: " + tag);
        }
        case  LAYOUT_AGENCYSELECTAGENCYERRORVIEW: {
          if ("layout/agency_select_agency_error_view_0".equals(tag)) {
            return new AgencySelectAgencyErrorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for agency_select_agency_error_view is invalid. Received: " + tag);
        }
        case  LAYOUT_AGENCYSELECTAGENCYITEM: {
          if ("layout/agency_select_agency_item_0".equals(tag)) {
            return new AgencySelectAgencyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for agency_select_agency_item is invalid. Received: " + tag);
        }
        case  LAYOUT_AGENCYSELECTREGIONITEM: {
          if ("layout/agency_select_region_item_0".equals(tag)) {
            return new AgencySelectRegionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for agency_select_region_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on a null or empty array means views[0] below never indexes an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For one of the five layouts a null tag throws, and
      // any other tag falls through to return null, because no layout here has a case for several
      // root views.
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
    // HashMap.get returns null for an unknown tag. The ternary yields 0 in that case and unboxes
    // only a non-null value, so no NullPointerException is raised.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table, so any id above 3, such as 21,
    // gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.agency.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.common.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.login.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.theme.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.user.DataBinderMapperImpl());
    result.add(new com.pelvivio.networkmodule.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested class is initialised only on first use, so this table is filled the first time
   * convertBrIdToString runs. It uses its own numbering: 1 is data and 3 is selected, not the BR
   * values 21 and 102.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "onGoogleSignInClicked");
      sKeys.put(3, "selected");
    }
  }

  /**
   * This table is also built on first use. Its keys must stay identical to the tag strings
   * compared in getDataBinder, since getLayoutId turns such a tag into the resource id that
   * getDataBinder expects.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/agency_activity_select_agency_0", com.pelvivio.link.agency.R.layout.agency_activity_select_agency);
      sKeys.put("layout/agency_activity_select_region_0", com.pelvivio.link.agency.R.layout.agency_activity_select_region);
      sKeys.put("layout/agency_select_agency_error_view_0", com.pelvivio.link.agency.R.layout.agency_select_agency_error_view);
      sKeys.put("layout/agency_select_agency_item_0", com.pelvivio.link.agency.R.layout.agency_select_agency_item);
      sKeys.put("layout/agency_select_region_item_0", com.pelvivio.link.agency.R.layout.agency_select_region_item);
    }
  }
}
