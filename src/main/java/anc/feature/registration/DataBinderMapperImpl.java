/*
 * Maps this module's layout resources to their binding classes for androidx data binding.
 * getDataBinder first turns a layout resource id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the single tag string
 * expected for that layout and builds the matching binding class; a layout from elsewhere gives
 * null. getLayoutId runs the other way, from tag string to resource id, and convertBrIdToString
 * turns a local property id into its name. collectDependencies returns mappers for other modules
 * and the base adapters library, so layouts outside this module can be resolved by them.
 */
package anc.feature.registration;

import anc.feature.registration.databinding.RegistrationActivityCancelReservationBindingImpl;
import anc.feature.registration.databinding.RegistrationCancelReservationFeeListVewBindingImpl;
import anc.feature.registration.databinding.RegistrationFeeDashBindingImpl;
import anc.feature.registration.databinding.RegistrationFeeItemBindingImpl;
import anc.feature.registration.databinding.RegistrationFragmentCheckInListBindingImpl;
import anc.feature.registration.databinding.RegistrationFragmentDetailBindingImpl;
import anc.feature.registration.databinding.RegistrationFragmentPciBindingImpl;
import anc.feature.registration.databinding.RegistrationItemLoadingBindingImpl;
import anc.feature.registration.databinding.RegistrationListItemBindingImpl;
import anc.feature.registration.databinding.RegistrationListItemBottomButtonBindingImpl;
import anc.feature.registration.databinding.RegistrationListItemCheckInBindingImpl;
import anc.feature.registration.databinding.RegistrationListItemSectionHeaderBindingImpl;
import anc.feature.registration.databinding.RegistrationListViewBindingImpl;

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
  /**
   * Local layout numbers start at 1, never 0, because SparseIntArray.get returns 0 for a missing
   * key and getDataBinder reads 0 as "not a layout of this module". They need only be unique
   * within this class, where they serve as switch labels.
   */
  private static final int LAYOUT_REGISTRATIONACTIVITYCANCELRESERVATION = 1;

  private static final int LAYOUT_REGISTRATIONCANCELRESERVATIONFEELISTVEW = 2;

  private static final int LAYOUT_REGISTRATIONFEEDASH = 3;

  private static final int LAYOUT_REGISTRATIONFEEITEM = 4;

  private static final int LAYOUT_REGISTRATIONFRAGMENTCHECKINLIST = 5;

  private static final int LAYOUT_REGISTRATIONFRAGMENTDETAIL = 6;

  private static final int LAYOUT_REGISTRATIONFRAGMENTPCI = 7;

  private static final int LAYOUT_REGISTRATIONITEMLOADING = 8;

  private static final int LAYOUT_REGISTRATIONLISTITEM = 9;

  private static final int LAYOUT_REGISTRATIONLISTITEMBOTTOMBUTTON = 10;

  private static final int LAYOUT_REGISTRATIONLISTITEMCHECKIN = 11;

  private static final int LAYOUT_REGISTRATIONLISTITEMSECTIONHEADER = 12;

  private static final int LAYOUT_REGISTRATIONLISTVIEW = 13;

  /**
   * Keys are R.layout ids and values are the local numbers above; the capacity of 13 matches the
   * thirteen puts below. It is filled once in the static initializer and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.registration_activity_cancel_reservation, LAYOUT_REGISTRATIONACTIVITYCANCELRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.registration_cancel_reservation_fee_list_vew, LAYOUT_REGISTRATIONCANCELRESERVATIONFEELISTVEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.registration_fee_dash, LAYOUT_REGISTRATIONFEEDASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.registration_fee_item, LAYOUT_REGISTRATIONFEEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.registration_fragment_check_in_list, LAYOUT_REGISTRATIONFRAGMENTCHECKINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.registration_fragment_detail, LAYOUT_REGISTRATIONFRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.registration_fragment_pci, LAYOUT_REGISTRATIONFRAGMENTPCI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.registration_item_loading, LAYOUT_REGISTRATIONITEMLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.registration_list_item, LAYOUT_REGISTRATIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.registration_list_item_bottom_button, LAYOUT_REGISTRATIONLISTITEMBOTTOMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.registration_list_item_check_in, LAYOUT_REGISTRATIONLISTITEMCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.registration_list_item_section_header, LAYOUT_REGISTRATIONLISTITEMSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.registration_list_view, LAYOUT_REGISTRATIONLISTVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For R.layout.registration_fee_dash this gives 3, and the switch builds
    // RegistrationFeeDashBindingImpl. For a layout id not in the table it gives 0, the if is
    // skipped and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, a root view with no tag is an error rather than "not handled", so the
      // method throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_REGISTRATIONACTIVITYCANCELRESERVATION: {
          // The expected tag is "layout/", then the layout name, then "_0". equals is called on
          // the literal, so a tag of another type, such as an Integer, compares false and falls
          // through to the IllegalArgumentException, which quotes the tag it received.
          if ("layout/registration_activity_cancel_reservation_0".equals(tag)) {
            return new RegistrationActivityCancelReservationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for registration_activity_cancel_reservation is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTRATIONCANCELRESERVATIONFEELISTVEW: {
          if ("layout/registration_cancel_reservation_fee_list_vew_0".equals(tag)) {
            return new RegistrationCancelReservationFeeListVewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for registration_cancel_reservation_fee_list_vew is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTRATIONFEEDASH: {
          if ("layout/registration_fee_dash_0".equals(tag)) {
            return new RegistrationFeeDashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for registration_fee_dash is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTRATIONFEEITEM: {
          if ("layout/registration_fee_item_0".equals(tag)) {
            return new RegistrationFeeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for registration_fee_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTRATIONFRAGMENTCHECKINLIST: {
          if ("layout/registration_fragment_check_in_list_0".equals(tag)) {
            return new RegistrationFragmentCheckInListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for registration_fragment_check_in_list is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTRATIONFRAGMENTDETAIL: {
          if ("layout/registration_fragment_detail_0".equals(tag)) {
            return new RegistrationFragmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for registration_fragment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTRATIONFRAGMENTPCI: {
          if ("layout/registration_fragment_pci_0".equals(tag)) {
            return new RegistrationFragmentPciBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for registration_fragment_pci is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTRATIONITEMLOADING: {
          if ("layout/registration_item_loading_0".equals(tag)) {
            return new RegistrationItemLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for registration_item_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTRATIONLISTITEM: {
          if ("layout/registration_list_item_0".equals(tag)) {
            return new RegistrationListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for registration_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTRATIONLISTITEMBOTTOMBUTTON: {
          if ("layout/registration_list_item_bottom_button_0".equals(tag)) {
            return new RegistrationListItemBottomButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for registration_list_item_bottom_button is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTRATIONLISTITEMCHECKIN: {
          if ("layout/registration_list_item_check_in_0".equals(tag)) {
            return new RegistrationListItemCheckInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for registration_list_item_check_in is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTRATIONLISTITEMSECTIONHEADER: {
          if ("layout/registration_list_item_section_header_0".equals(tag)) {
            return new RegistrationListItemSectionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for registration_list_item_section_header is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTRATIONLISTVIEW: {
          if ("layout/registration_list_view_0".equals(tag)) {
            return new RegistrationListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for registration_list_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because each known layout
    // either returns a binding or throws. Null tells the caller this mapper does not handle the
    // layout, so another mapper can be tried.
    return null;
  }

  /**
   * Handles layouts whose root is several views. No layout here has a case, so every input that
   * doesn't throw gives null. A null or empty array and an unknown layout both return null, and a
   * known layout returns null once its first view has a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder, looking up the full tag string in
   * InnerLayoutIdLookup. For example, "layout/registration_fee_dash_0" gives
   * R.layout.registration_fee_dash. A null tag, or any string not listed (such as a name without
   * the "_0" suffix), gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because unboxing a missing Integer straight to int would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name in InnerBrLookup. Ids 0 to 36 are mapped, for example 5 gives "data", and
   * any other id returns null, since SparseArray.get gives null for a missing key. The numbers
   * follow InnerBrLookup, not BR: 21 gives "onGoogleSignInClicked" here, while BR.data is 21.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list of fresh mapper instances in a fixed order, with the androidx
    // base adapters mapper first. The capacity of 9 equals the number of adds, so the list never
    // has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.agency.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.common.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.common.feature.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.location.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.location.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.theme.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.user.DataBinderMapperImpl());
    result.add(new com.pelvivio.networkmodule.DataBinderMapperImpl());
    return result;
  }

  /**
   * Name table for convertBrIdToString, with 37 entries for ids 0 to 36 with no gaps and names in
   * character-code order. Being a nested class, it is initialized only when sKeys is first read,
   * so the table is built on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(37);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bkgColorRes");
      sKeys.put(2, "canCheckIn");
      sKeys.put(3, "cancelDetail");
      sKeys.put(4, "checked");
      sKeys.put(5, "data");
      sKeys.put(6, "date");
      sKeys.put(7, "entity");
      sKeys.put(8, "hideButton");
      sKeys.put(9, "isChecked");
      sKeys.put(10, "isFirstItem");
      sKeys.put(11, "item");
      sKeys.put(12, "itemColorRes");
      sKeys.put(13, "onAdditionLinkClicked");
      sKeys.put(14, "onBackBtnClicked");
      sKeys.put(15, "onBackClicked");
      sKeys.put(16, "onCancelReservationClicked");
      sKeys.put(17, "onCheckInClicked");
      sKeys.put(18, "onChecked");
      sKeys.put(19, "onClicked");
      sKeys.put(20, "onCloseClicked");
      sKeys.put(21, "onGoogleSignInClicked");
      sKeys.put(22, "onJoinByOnlineClicked");
      sKeys.put(23, "onJoinByPhoneClicked");
      sKeys.put(24, "onLocationClicked");
      sKeys.put(25, "onMoreDetailsClicked");
      sKeys.put(26, "onPayClicked");
      sKeys.put(27, "onRetryClicked");
      sKeys.put(28, "onSubmitClicked");
      sKeys.put(29, "showAlreadyCheckedIn");
      sKeys.put(30, "showCancelEnrolment");
      sKeys.put(31, "showOutOfRange");
      sKeys.put(32, "textColorRes");
      sKeys.put(33, "time");
      sKeys.put(34, "timezone");
      sKeys.put(35, "title");
      sKeys.put(36, "viewModel");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId, built on first use like InnerBrLookup. Its 13 keys are
   * the same tag strings getDataBinder compares against, so a tag that resolves here also passes
   * the tag check for that layout. A change to one side has to be made on the other too.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/registration_activity_cancel_reservation_0", R.layout.registration_activity_cancel_reservation);
      sKeys.put("layout/registration_cancel_reservation_fee_list_vew_0", R.layout.registration_cancel_reservation_fee_list_vew);
      sKeys.put("layout/registration_fee_dash_0", R.layout.registration_fee_dash);
      sKeys.put("layout/registration_fee_item_0", R.layout.registration_fee_item);
      sKeys.put("layout/registration_fragment_check_in_list_0", R.layout.registration_fragment_check_in_list);
      sKeys.put("layout/registration_fragment_detail_0", R.layout.registration_fragment_detail);
      sKeys.put("layout/registration_fragment_pci_0", R.layout.registration_fragment_pci);
      sKeys.put("layout/registration_item_loading_0", R.layout.registration_item_loading);
      sKeys.put("layout/registration_list_item_0", R.layout.registration_list_item);
      sKeys.put("layout/registration_list_item_bottom_button_0", R.layout.registration_list_item_bottom_button);
      sKeys.put("layout/registration_list_item_check_in_0", R.layout.registration_list_item_check_in);
      sKeys.put("layout/registration_list_item_section_header_0", R.layout.registration_list_item_section_header);
      sKeys.put("layout/registration_list_view_0", R.layout.registration_list_view);
    }
  }
}
