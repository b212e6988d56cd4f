/*
 * Resolves Android data binding requests for this module's thirty layouts. getDataBinder turns a
 * layout resource id plus its inflated root view into a layout-specific ViewDataBinding.
 * getLayoutId turns a root-view tag back into a layout resource id, and convertBrIdToString turns
 * a numeric binding-variable id into its name. Three static tables drive these lookups:
 * INTERNAL_LAYOUT_ID_LOOKUP feeds the switch in getDataBinder, InnerLayoutIdLookup serves
 * getLayoutId and InnerBrLookup serves convertBrIdToString. All three are filled once during class
 * initialization and only read afterwards, and a null or 0 result means the request is not one of
 * this module's layouts.
 */
package com.pelvivio.facility;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.facility.databinding.FacilityActivityCenterListBindingImpl;
import com.pelvivio.facility.databinding.FacilityActivityEquipmentListBindingImpl;
import com.pelvivio.facility.databinding.FacilityActivityFacilityDetailBindingImpl;
import com.pelvivio.facility.databinding.FacilityActivityFavorFacilityBindingImpl;
import com.pelvivio.facility.databinding.FacilityActivityReadMoreBindingImpl;
import com.pelvivio.facility.databinding.FacilityActivityReserveDoneBindingImpl;
import com.pelvivio.facility.databinding.FacilityActivityTimeSelectionBindingImpl;
import com.pelvivio.facility.databinding.FacilityCommonActionbarBindingImpl;
import com.pelvivio.facility.databinding.FacilityCurrentCenterBindingImpl;
import com.pelvivio.facility.databinding.FacilityDurationWheelBindingImpl;
import com.pelvivio.facility.databinding.FacilityEquipmentTypeListFragmentBindingImpl;
import com.pelvivio.facility.databinding.FacilityFavorFacilityActionBarBindingImpl;
import com.pelvivio.facility.databinding.FacilityFavorFacilityEmptyBindingImpl;
import com.pelvivio.facility.databinding.FacilityFavorFacilityListItemBindingImpl;
import com.pelvivio.facility.databinding.FacilityFragmentCenterListBindingImpl;
import com.pelvivio.facility.databinding.FacilityFragmentFacilitiesBindingImpl;
import com.pelvivio.facility.databinding.FacilityFragmentOpenHoursBottomSheetBindingImpl;
import com.pelvivio.facility.databinding.FacilityLayoutItemFeeDetailsBindingImpl;
import com.pelvivio.facility.databinding.FacilityLayoutItemParticipantBindingImpl;
import com.pelvivio.facility.databinding.FacilityLayoutItemTransactionBindingImpl;
import com.pelvivio.facility.databinding.FacilityListBindingImpl;
import com.pelvivio.facility.databinding.FacilityListCellCenterBindingImpl;
import com.pelvivio.facility.databinding.FacilityListCellEquipmentBindingImpl;
import com.pelvivio.facility.databinding.FacilityListCellEquipmentTypeBindingImpl;
import com.pelvivio.facility.databinding.FacilityListCellFacilityBindingImpl;
import com.pelvivio.facility.databinding.FacilityListFragmentBindingImpl;
import com.pelvivio.facility.databinding.FacilityListItemBindingImpl;
import com.pelvivio.facility.databinding.FacilityListItemOpenItemBindingImpl;
import com.pelvivio.facility.databinding.FacilityScheduleListLoadingViewBindingImpl;
import com.pelvivio.facility.databinding.FacilitySelectOrgCardLoadingItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper contract; collectDependencies returns the mappers of other
 * packages, which the data binding runtime consults alongside this one for layouts and variables
 * not listed here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ constants are dense local ids from 1 to 30 that serve as switch labels; 0 is never
   * used because SparseIntArray.get returns 0 for a missing key, so 0 must keep meaning "not one
   * of ours".
   */
  private static final int LAYOUT_FACILITYACTIVITYCENTERLIST = 1;

  private static final int LAYOUT_FACILITYACTIVITYEQUIPMENTLIST = 2;

  private static final int LAYOUT_FACILITYACTIVITYFACILITYDETAIL = 3;

  private static final int LAYOUT_FACILITYACTIVITYFAVORFACILITY = 4;

  private static final int LAYOUT_FACILITYACTIVITYREADMORE = 5;

  private static final int LAYOUT_FACILITYACTIVITYRESERVEDONE = 6;

  private static final int LAYOUT_FACILITYACTIVITYTIMESELECTION = 7;

  private static final int LAYOUT_FACILITYCOMMONACTIONBAR = 8;

  private static final int LAYOUT_FACILITYCURRENTCENTER = 9;

  private static final int LAYOUT_FACILITYDURATIONWHEEL = 10;

  private static final int LAYOUT_FACILITYEQUIPMENTTYPELISTFRAGMENT = 11;

  private static final int LAYOUT_FACILITYFAVORFACILITYACTIONBAR = 12;

  private static final int LAYOUT_FACILITYFAVORFACILITYEMPTY = 13;

  private static final int LAYOUT_FACILITYFAVORFACILITYLISTITEM = 14;

  private static final int LAYOUT_FACILITYFRAGMENTCENTERLIST = 15;

  private static final int LAYOUT_FACILITYFRAGMENTFACILITIES = 16;

  private static final int LAYOUT_FACILITYFRAGMENTOPENHOURSBOTTOMSHEET = 17;

  private static final int LAYOUT_FACILITYLAYOUTITEMFEEDETAILS = 18;

  private static final int LAYOUT_FACILITYLAYOUTITEMPARTICIPANT = 19;

  private static final int LAYOUT_FACILITYLAYOUTITEMTRANSACTION = 20;

  private static final int LAYOUT_FACILITYLIST = 21;

  private static final int LAYOUT_FACILITYLISTCELLCENTER = 22;

  private static final int LAYOUT_FACILITYLISTCELLEQUIPMENT = 23;

  private static final int LAYOUT_FACILITYLISTCELLEQUIPMENTTYPE = 24;

  private static final int LAYOUT_FACILITYLISTCELLFACILITY = 25;

  private static final int LAYOUT_FACILITYLISTFRAGMENT = 26;

  private static final int LAYOUT_FACILITYLISTITEM = 27;

  private static final int LAYOUT_FACILITYLISTITEMOPENITEM = 28;

  private static final int LAYOUT_FACILITYSCHEDULELISTLOADINGVIEW = 29;

  /**
   * Highest local id; it equals the entry count of INTERNAL_LAYOUT_ID_LOOKUP and of
   * InnerLayoutIdLookup, and a new layout needs the next free number here plus entries in both
   * tables and a new switch case.
   */
  private static final int LAYOUT_FACILITYSELECTORGCARDLOADINGITEM = 30;

  /**
   * Maps real R.layout resource ids, which are large and scattered ints, onto the compact
   * constants above; the initial capacity of 30 matches the thirty puts, so the array does not
   * grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Each put pairs one layout resource with its local constant; a repeated resource key would
    // overwrite the earlier value, so every resource appears exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_activity_center_list, LAYOUT_FACILITYACTIVITYCENTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_activity_equipment_list, LAYOUT_FACILITYACTIVITYEQUIPMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_activity_facility_detail, LAYOUT_FACILITYACTIVITYFACILITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_activity_favor_facility, LAYOUT_FACILITYACTIVITYFAVORFACILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_activity_read_more, LAYOUT_FACILITYACTIVITYREADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_activity_reserve_done, LAYOUT_FACILITYACTIVITYRESERVEDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_activity_time_selection, LAYOUT_FACILITYACTIVITYTIMESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_common_actionbar, LAYOUT_FACILITYCOMMONACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_current_center, LAYOUT_FACILITYCURRENTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_duration_wheel, LAYOUT_FACILITYDURATIONWHEEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_equipment_type_list_fragment, LAYOUT_FACILITYEQUIPMENTTYPELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_favor_facility_action_bar, LAYOUT_FACILITYFAVORFACILITYACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_favor_facility_empty, LAYOUT_FACILITYFAVORFACILITYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_favor_facility_list_item, LAYOUT_FACILITYFAVORFACILITYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_fragment_center_list, LAYOUT_FACILITYFRAGMENTCENTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_fragment_facilities, LAYOUT_FACILITYFRAGMENTFACILITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_fragment_open_hours_bottom_sheet, LAYOUT_FACILITYFRAGMENTOPENHOURSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_layout_item_fee_details, LAYOUT_FACILITYLAYOUTITEMFEEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_layout_item_participant, LAYOUT_FACILITYLAYOUTITEMPARTICIPANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_layout_item_transaction, LAYOUT_FACILITYLAYOUTITEMTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_list, LAYOUT_FACILITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_list_cell_center, LAYOUT_FACILITYLISTCELLCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_list_cell_equipment, LAYOUT_FACILITYLISTCELLEQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_list_cell_equipment_type, LAYOUT_FACILITYLISTCELLEQUIPMENTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_list_cell_facility, LAYOUT_FACILITYLISTCELLFACILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_list_fragment, LAYOUT_FACILITYLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_list_item, LAYOUT_FACILITYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_list_item_open_item, LAYOUT_FACILITYLISTITEMOPENITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_schedule_list_loading_view, LAYOUT_FACILITYSCHEDULELISTLOADINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_select_org_card_loading_item, LAYOUT_FACILITYSELECTORGCARDLOADINGITEM);
  }

  /**
   * Single-root variant, used when a layout inflates to one root view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into a local switch key; an id from another module, or any
    // unknown int, yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids found in the table are handled; anything else skips the tag check and falls through
    // to return null, so a foreign layout id never throws here.
    if(localizedLayoutId > 0) {
      // The root view's tag identifies which layout variant was inflated; the expected tags have
      // the form "layout/<layout name>_0", for example "layout/facility_list_0".
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding class, so this fails
      // immediately rather than returning null, which would read as "not our layout".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value from 1 to 30 has a case, so a positive localizedLayoutId always lands in one.
      // For example, R.layout.facility_list looks up to 21, case LAYOUT_FACILITYLIST checks the
      // tag against "layout/facility_list_0" and builds a FacilityListBindingImpl. A different tag
      // such as "layout/facility_list_1" or another layout's tag throws IllegalArgumentException
      // with the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_FACILITYACTIVITYCENTERLIST: {
          // equals is called on the string literal, so a non-String tag simply fails the match and
          // reaches the IllegalArgumentException instead of causing a ClassCastException or
          // NullPointerException.
          if ("layout/facility_activity_center_list_0".equals(tag)) {
            // The binding is built from the caller's component and root view; each case returns a
            // new binding object per call, never a cached one.
            return new FacilityActivityCenterListBindingImpl(component, view);
          }
          // Reached only when the layout id is known but the tag differs; the message names the
          // layout and includes the actual tag to ease diagnosis.
          throw new IllegalArgumentException("The tag for facility_activity_center_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYACTIVITYEQUIPMENTLIST: {
          if ("layout/facility_activity_equipment_list_0".equals(tag)) {
            return new FacilityActivityEquipmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_activity_equipment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYACTIVITYFACILITYDETAIL: {
          if ("layout/facility_activity_facility_detail_0".equals(tag)) {
            return new FacilityActivityFacilityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_activity_facility_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYACTIVITYFAVORFACILITY: {
          if ("layout/facility_activity_favor_facility_0".equals(tag)) {
            return new FacilityActivityFavorFacilityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_activity_favor_facility is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYACTIVITYREADMORE: {
          if ("layout/facility_activity_read_more_0".equals(tag)) {
            return new FacilityActivityReadMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_activity_read_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYACTIVITYRESERVEDONE: {
          if ("layout/facility_activity_reserve_done_0".equals(tag)) {
            return new FacilityActivityReserveDoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_activity_reserve_done is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYACTIVITYTIMESELECTION: {
          if ("layout/facility_activity_time_selection_0".equals(tag)) {
            return new FacilityActivityTimeSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_activity_time_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYCOMMONACTIONBAR: {
          if ("layout/facility_common_actionbar_0".equals(tag)) {
            return new FacilityCommonActionbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_common_actionbar is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYCURRENTCENTER: {
          if ("layout/facility_current_center_0".equals(tag)) {
            return new FacilityCurrentCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_current_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYDURATIONWHEEL: {
          if ("layout/facility_duration_wheel_0".equals(tag)) {
            return new FacilityDurationWheelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_duration_wheel is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYEQUIPMENTTYPELISTFRAGMENT: {
          if ("layout/facility_equipment_type_list_fragment_0".equals(tag)) {
            return new FacilityEquipmentTypeListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_equipment_type_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYFAVORFACILITYACTIONBAR: {
          if ("layout/facility_favor_facility_action_bar_0".equals(tag)) {
            return new FacilityFavorFacilityActionBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_favor_facility_action_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYFAVORFACILITYEMPTY: {
          if ("layout/facility_favor_facility_empty_0".equals(tag)) {
            return new FacilityFavorFacilityEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_favor_facility_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYFAVORFACILITYLISTITEM: {
          if ("layout/facility_favor_facility_list_item_0".equals(tag)) {
            return new FacilityFavorFacilityListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_favor_facility_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYFRAGMENTCENTERLIST: {
          if ("layout/facility_fragment_center_list_0".equals(tag)) {
            return new FacilityFragmentCenterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_fragment_center_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYFRAGMENTFACILITIES: {
          if ("layout/facility_fragment_facilities_0".equals(tag)) {
            return new FacilityFragmentFacilitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_fragment_facilities is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYFRAGMENTOPENHOURSBOTTOMSHEET: {
          if ("layout/facility_fragment_open_hours_bottom_sheet_0".equals(tag)) {
            return new FacilityFragmentOpenHoursBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_fragment_open_hours_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYLAYOUTITEMFEEDETAILS: {
          if ("layout/facility_layout_item_fee_details_0".equals(tag)) {
            return new FacilityLayoutItemFeeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_layout_item_fee_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYLAYOUTITEMPARTICIPANT: {
          if ("layout/facility_layout_item_participant_0".equals(tag)) {
            return new FacilityLayoutItemParticipantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_layout_item_participant is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYLAYOUTITEMTRANSACTION: {
          if ("layout/facility_layout_item_transaction_0".equals(tag)) {
            return new FacilityLayoutItemTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_layout_item_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYLIST: {
          if ("layout/facility_list_0".equals(tag)) {
            return new FacilityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYLISTCELLCENTER: {
          if ("layout/facility_list_cell_center_0".equals(tag)) {
            return new FacilityListCellCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_list_cell_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYLISTCELLEQUIPMENT: {
          if ("layout/facility_list_cell_equipment_0".equals(tag)) {
            return new FacilityListCellEquipmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_list_cell_equipment is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYLISTCELLEQUIPMENTTYPE: {
          if ("layout/facility_list_cell_equipment_type_0".equals(tag)) {
            return new FacilityListCellEquipmentTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_list_cell_equipment_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYLISTCELLFACILITY: {
          if ("layout/facility_list_cell_facility_0".equals(tag)) {
            return new FacilityListCellFacilityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_list_cell_facility is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYLISTFRAGMENT: {
          if ("layout/facility_list_fragment_0".equals(tag)) {
            return new FacilityListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_list_fragment is invalid. Received: " + tag);
        }
        // facility_list_item and facility_list_item_open_item are separate layouts with separate
        // tags, so the exact tag comparison keeps them from being confused despite the shared
        // prefix.
        case  LAYOUT_FACILITYLISTITEM: {
          if ("layout/facility_list_item_0".equals(tag)) {
            return new FacilityListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYLISTITEMOPENITEM: {
          if ("layout/facility_list_item_open_item_0".equals(tag)) {
            return new FacilityListItemOpenItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_list_item_open_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYSCHEDULELISTLOADINGVIEW: {
          if ("layout/facility_schedule_list_loading_view_0".equals(tag)) {
            return new FacilityScheduleListLoadingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_schedule_list_loading_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYSELECTORGCARDLOADINGITEM: {
          if ("layout/facility_select_org_card_loading_item_0".equals(tag)) {
            return new FacilitySelectOrgCardLoadingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_select_org_card_loading_item is invalid. Received: " + tag);
        }
      }
    }
    // Returned for layout ids this class does not map, including 0 and negative ids.
    return null;
  }

  /**
   * Multi-root variant, for layouts that inflate to several root views passed as an array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id translation as the single-view overload, with 0 for unknown ids.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read; the other elements of the array are not inspected.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a known layout with an untagged first root throws instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No cases are listed, so after the tag check every path reaches the final return null; for
      // these thirty layouts only the single-view overload produces a binding.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to the layout resource id, for example
   * "layout/facility_list_0" gives R.layout.facility_list.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before touching the map, so callers never see a NullPointerException
    // from here.
    if (tag == null) {
      return 0;
    }
    // First access of InnerLayoutIdLookup triggers its static initializer, so the map is built on
    // the first call to this method rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives a null Integer; mapping it to 0 avoids an unboxing NullPointerException
    // and matches the "not ours" value used elsewhere.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding-variable id back to its variable name, for example 40 gives
   * "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id it does not hold, so ids outside 0 to 41 yield null;
    // first use also initializes InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the packages whose layouts and variables this module relies on; each call
   * builds new instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 14 matches the fourteen adds below, so the list does not need to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    // The base-adapters mapper from the androidx data binding library is listed along with the
    // thirteen mappers from other packages that follow.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelvivio.calendarcomponent.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.agency.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.agency.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.category.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.category.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.common.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.common.feature.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.location.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.login.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.theme.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.user.DataBinderMapperImpl());
    result.add(new com.pelvivio.networkmodule.DataBinderMapperImpl());
    result.add(new com.quarolor.lib.number_picker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-id table; because it is a nested class, its static block runs on the
   * first convertBrIdToString call rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 42 matches the ids 0 to 41 put below; keys are contiguous, and names are listed in
     * alphabetical order with ids rising alongside.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(42);

    static {
      // Id 0 is the name "_all", so convertBrIdToString(0) returns "_all" rather than null, unlike
      // an id that is absent.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "bkgColorRes");
      sKeys.put(3, "category");
      sKeys.put(4, "checked");
      sKeys.put(5, "clockOnClicked");
      sKeys.put(6, "data");
      sKeys.put(7, "entity");
      sKeys.put(8, "facilityPlaceholderRes");
      sKeys.put(9, "fee");
      sKeys.put(10, "fragment");
      sKeys.put(11, "hasRecommendation");
      sKeys.put(12, "hideButton");
      sKeys.put(13, "isChecked");
      sKeys.put(14, "isEnableSearch");
      sKeys.put(15, "item");
      sKeys.put(16, "itemColorRes");
      sKeys.put(17, "mapOnClicked");
      sKeys.put(18, "onApplyClicked");
      sKeys.put(19, "onBackClicked");
      sKeys.put(20, "onCenterClicked");
      sKeys.put(21, "onChecked");
      sKeys.put(22, "onClicked");
      sKeys.put(23, "onDirectionClicked");
      sKeys.put(24, "onFavClicked");
      sKeys.put(25, "onGoogleSignInClicked");
      sKeys.put(26, "onOpenHoursClicked");
      sKeys.put(27, "onPhoneClicked");
      sKeys.put(28, "onReadMoreClicked");
      sKeys.put(29, "onReserveClicked");
      sKeys.put(30, "onTypeClicked");
      sKeys.put(31, "onWebClicked");
      sKeys.put(32, "participant");
      sKeys.put(33, "phoneOnClicked");
      sKeys.put(34, "readMoreVisible");
      sKeys.put(35, "selected");
      sKeys.put(36, "switchOnClicked");
      sKeys.put(37, "textColorRes");
      sKeys.put(38, "title");
      sKeys.put(39, "transaction");
      sKeys.put(40, "viewModel");
      sKeys.put(41, "webOnClicked");
    }
  }

  /**
   * Holder for the tag-to-layout table; initialized on the first getLayoutId call with a non-null
   * tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings including the "_0" suffix, so a tag must match exactly; a prefix
     * or a different suffix finds nothing and getLayoutId returns 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Each key here is the same literal that getDataBinder compares against for that layout, and
      // each value is the resource id registered in INTERNAL_LAYOUT_ID_LOOKUP. Keeping the three
      // places consistent is what makes a round trip work: getLayoutId(tag) gives a resource id
      // that getDataBinder then resolves back to the binding for that same tag.
      sKeys.put("layout/facility_activity_center_list_0", com.pelvivio.facility.R.layout.facility_activity_center_list);
      sKeys.put("layout/facility_activity_equipment_list_0", com.pelvivio.facility.R.layout.facility_activity_equipment_list);
      sKeys.put("layout/facility_activity_facility_detail_0", com.pelvivio.facility.R.layout.facility_activity_facility_detail);
      sKeys.put("layout/facility_activity_favor_facility_0", com.pelvivio.facility.R.layout.facility_activity_favor_facility);
      sKeys.put("layout/facility_activity_read_more_0", com.pelvivio.facility.R.layout.facility_activity_read_more);
      sKeys.put("layout/facility_activity_reserve_done_0", com.pelvivio.facility.R.layout.facility_activity_reserve_done);
      sKeys.put("layout/facility_activity_time_selection_0", com.pelvivio.facility.R.layout.facility_activity_time_selection);
      sKeys.put("layout/facility_common_actionbar_0", com.pelvivio.facility.R.layout.facility_common_actionbar);
      sKeys.put("layout/facility_current_center_0", com.pelvivio.facility.R.layout.facility_current_center);
      sKeys.put("layout/facility_duration_wheel_0", com.pelvivio.facility.R.layout.facility_duration_wheel);
      sKeys.put("layout/facility_equipment_type_list_fragment_0", com.pelvivio.facility.R.layout.facility_equipment_type_list_fragment);
      sKeys.put("layout/facility_favor_facility_action_bar_0", com.pelvivio.facility.R.layout.facility_favor_facility_action_bar);
      sKeys.put("layout/facility_favor_facility_empty_0", com.pelvivio.facility.R.layout.facility_favor_facility_empty);
      sKeys.put("layout/facility_favor_facility_list_item_0", com.pelvivio.facility.R.layout.facility_favor_facility_list_item);
      sKeys.put("layout/facility_fragment_center_list_0", com.pelvivio.facility.R.layout.facility_fragment_center_list);
      sKeys.put("layout/facility_fragment_facilities_0", com.pelvivio.facility.R.layout.facility_fragment_facilities);
      sKeys.put("layout/facility_fragment_open_hours_bottom_sheet_0", com.pelvivio.facility.R.layout.facility_fragment_open_hours_bottom_sheet);
      sKeys.put("layout/facility_layout_item_fee_details_0", com.pelvivio.facility.R.layout.facility_layout_item_fee_details);
      sKeys.put("layout/facility_layout_item_participant_0", com.pelvivio.facility.R.layout.facility_layout_item_participant);
      sKeys.put("layout/facility_layout_item_transaction_0", com.pelvivio.facility.R.layout.facility_layout_item_transaction);
      sKeys.put("layout/facility_list_0", com.pelvivio.facility.R.layout.facility_list);
      sKeys.put("layout/facility_list_cell_center_0", com.pelvivio.facility.R.layout.facility_list_cell_center);
      sKeys.put("layout/facility_list_cell_equipment_0", com.pelvivio.facility.R.layout.facility_list_cell_equipment);
      sKeys.put("layout/facility_list_cell_equipment_type_0", com.pelvivio.facility.R.layout.facility_list_cell_equipment_type);
      sKeys.put("layout/facility_list_cell_facility_0", com.pelvivio.facility.R.layout.facility_list_cell_facility);
      sKeys.put("layout/facility_list_fragment_0", com.pelvivio.facility.R.layout.facility_list_fragment);
      sKeys.put("layout/facility_list_item_0", com.pelvivio.facility.R.layout.facility_list_item);
      sKeys.put("layout/facility_list_item_open_item_0", com.pelvivio.facility.R.layout.facility_list_item_open_item);
      sKeys.put("layout/facility_schedule_list_loading_view_0", com.pelvivio.facility.R.layout.facility_schedule_list_loading_view);
      sKeys.put("layout/facility_select_org_card_loading_item_0", com.pelvivio.facility.R.layout.facility_select_org_card_loading_item);
    }
  }
}
