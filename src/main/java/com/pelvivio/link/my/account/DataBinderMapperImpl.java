/*
 * Turns Android layout resource ids and root-view tags into binding objects for the twelve layouts
 * of this module, and names the binding-variable ids and the other mappers this one relies on.
 * getDataBinder maps a resource id through INTERNAL_LAYOUT_ID_LOOKUP to a local constant, checks
 * that the root view's tag equals the expected "layout/<name>_0" string, and only then constructs
 * the matching binding class. getLayoutId runs the opposite direction, from tag string back to
 * resource id, through InnerLayoutIdLookup, while convertBrIdToString reads names from
 * InnerBrLookup. All tables are static, filled once during class initialization and only read
 * afterwards.
 */
package com.pelvivio.link.my.account;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.my.account.databinding.MyaccountActivityAccountBindingImpl;
import com.pelvivio.link.my.account.databinding.MyaccountActivityBadgeListBindingImpl;
import com.pelvivio.link.my.account.databinding.MyaccountActivityViewQrcodeAndMembershipCardsBindingImpl;
import com.pelvivio.link.my.account.databinding.MyaccountFamilyMemberListItemBindingImpl;
import com.pelvivio.link.my.account.databinding.MyaccountFragmentMembershipBarcodeBindingImpl;
import com.pelvivio.link.my.account.databinding.MyaccountFragmentQrCodeBindingImpl;
import com.pelvivio.link.my.account.databinding.MyaccountFragmentSwitchFamilyMemberBindingImpl;
import com.pelvivio.link.my.account.databinding.MyaccountItemViewBindingImpl;
import com.pelvivio.link.my.account.databinding.MyaccountLayoutBadgeListLoadingBindingImpl;
import com.pelvivio.link.my.account.databinding.MyaccountListCellBadgeBindingImpl;
import com.pelvivio.link.my.account.databinding.MyaccountListCellBadgeOwnerBindingImpl;
import com.pelvivio.link.my.account.databinding.MyaccountMembershipBarcodePagerItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers lookups by resource id, tag or variable id, and returns null or 0 for anything it does
 * not know rather than throwing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local layout constants run from 1 to 12 and none is 0, because SparseIntArray.get returns
   * 0 for a missing key and getDataBinder treats 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_MYACCOUNTACTIVITYACCOUNT = 1;

  private static final int LAYOUT_MYACCOUNTACTIVITYBADGELIST = 2;

  private static final int LAYOUT_MYACCOUNTACTIVITYVIEWQRCODEANDMEMBERSHIPCARDS = 3;

  private static final int LAYOUT_MYACCOUNTFAMILYMEMBERLISTITEM = 4;

  private static final int LAYOUT_MYACCOUNTFRAGMENTMEMBERSHIPBARCODE = 5;

  private static final int LAYOUT_MYACCOUNTFRAGMENTQRCODE = 6;

  private static final int LAYOUT_MYACCOUNTFRAGMENTSWITCHFAMILYMEMBER = 7;

  private static final int LAYOUT_MYACCOUNTITEMVIEW = 8;

  private static final int LAYOUT_MYACCOUNTLAYOUTBADGELISTLOADING = 9;

  private static final int LAYOUT_MYACCOUNTLISTCELLBADGE = 10;

  private static final int LAYOUT_MYACCOUNTLISTCELLBADGEOWNER = 11;

  private static final int LAYOUT_MYACCOUNTMEMBERSHIPBARCODEPAGERITEM = 12;

  /**
   * Keys are resource ids from R.layout and values are the local constants above; the capacity of
   * 12 matches the twelve puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Each entry here needs a matching case in both getDataBinder switches where relevant; a
    // layout registered here with no case falls through to the null return.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myaccount_activity_account, LAYOUT_MYACCOUNTACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myaccount_activity_badge_list, LAYOUT_MYACCOUNTACTIVITYBADGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myaccount_activity_view_qrcode_and_membership_cards, LAYOUT_MYACCOUNTACTIVITYVIEWQRCODEANDMEMBERSHIPCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myaccount_family_member_list_item, LAYOUT_MYACCOUNTFAMILYMEMBERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myaccount_fragment_membership_barcode, LAYOUT_MYACCOUNTFRAGMENTMEMBERSHIPBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myaccount_fragment_qr_code, LAYOUT_MYACCOUNTFRAGMENTQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myaccount_fragment_switch_family_member, LAYOUT_MYACCOUNTFRAGMENTSWITCHFAMILYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myaccount_item_view, LAYOUT_MYACCOUNTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myaccount_layout_badge_list_loading, LAYOUT_MYACCOUNTLAYOUTBADGELISTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myaccount_list_cell_badge, LAYOUT_MYACCOUNTLISTCELLBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myaccount_list_cell_badge_owner, LAYOUT_MYACCOUNTLISTCELLBADGEOWNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myaccount_membership_barcode_pager_item, LAYOUT_MYACCOUNTMEMBERSHIPBARCODEPAGERITEM);
  }

  /**
   * Builds the binding for a single root view, returning null when layoutId is not in the lookup
   * and throwing when the layout is known but the view's tag is missing or different.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id not in the table this yields 0, the check below fails, and the method returns null
    // without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so an untagged view of an unknown layout
      // returns null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.myaccount_item_view maps to 8, reaching the LAYOUT_MYACCOUNTITEMVIEW
      // case; the tag "layout/myaccount_item_view_0" builds MyaccountItemViewBindingImpl, while
      // any other tag, such as one ending in "_1", throws IllegalArgumentException quoting it.
      switch(localizedLayoutId) {
        case  LAYOUT_MYACCOUNTACTIVITYACCOUNT: {
          // Calling equals on the literal means a tag of another type, such as an Integer, simply
          // fails the match and leads to the exception rather than a ClassCastException.
          if("layout/myaccount_activity_account_0".equals(tag)) {
            return new MyaccountActivityAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myaccount_activity_account is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACCOUNTACTIVITYBADGELIST: {
          if("layout/myaccount_activity_badge_list_0".equals(tag)) {
            return new MyaccountActivityBadgeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myaccount_activity_badge_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACCOUNTACTIVITYVIEWQRCODEANDMEMBERSHIPCARDS: {
          if("layout/myaccount_activity_view_qrcode_and_membership_cards_0".equals(tag)) {
            return new MyaccountActivityViewQrcodeAndMembershipCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myaccount_activity_view_qrcode_and_membership_cards is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACCOUNTFAMILYMEMBERLISTITEM: {
          if("layout/myaccount_family_member_list_item_0".equals(tag)) {
            return new MyaccountFamilyMemberListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myaccount_family_member_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACCOUNTFRAGMENTMEMBERSHIPBARCODE: {
          if("layout/myaccount_fragment_membership_barcode_0".equals(tag)) {
            return new MyaccountFragmentMembershipBarcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myaccount_fragment_membership_barcode is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACCOUNTFRAGMENTQRCODE: {
          if("layout/myaccount_fragment_qr_code_0".equals(tag)) {
            return new MyaccountFragmentQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myaccount_fragment_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACCOUNTFRAGMENTSWITCHFAMILYMEMBER: {
          if("layout/myaccount_fragment_switch_family_member_0".equals(tag)) {
            return new MyaccountFragmentSwitchFamilyMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myaccount_fragment_switch_family_member is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACCOUNTITEMVIEW: {
          if("layout/myaccount_item_view_0".equals(tag)) {
            return new MyaccountItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myaccount_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACCOUNTLAYOUTBADGELISTLOADING: {
          if("layout/myaccount_layout_badge_list_loading_0".equals(tag)) {
            // This layout's binding takes an array of root views, so the single view is wrapped in
            // a one-element array, matching how the View[] overload builds it.
            return new MyaccountLayoutBadgeListLoadingBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for myaccount_layout_badge_list_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACCOUNTLISTCELLBADGE: {
          if("layout/myaccount_list_cell_badge_0".equals(tag)) {
            return new MyaccountListCellBadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myaccount_list_cell_badge is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACCOUNTLISTCELLBADGEOWNER: {
          if("layout/myaccount_list_cell_badge_owner_0".equals(tag)) {
            return new MyaccountListCellBadgeOwnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myaccount_list_cell_badge_owner is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACCOUNTMEMBERSHIPBARCODEPAGERITEM: {
          if("layout/myaccount_membership_barcode_pager_item_0".equals(tag)) {
            return new MyaccountMembershipBarcodePagerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myaccount_membership_barcode_pager_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, since each of the twelve local constants has its own
    // case above.
    return null;
  }

  /**
   * Builds a binding from several root views; only the badge-list loading layout is accepted here,
   * and only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on a null or empty array guarantees views[0] below has an element.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Tags on views after the first are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A correctly tagged root of any of the other eleven layouts matches no case and ends at the
      // null return; for those only the single-View overload builds a binding.
      switch(localizedLayoutId) {
        case  LAYOUT_MYACCOUNTLAYOUTBADGELISTLOADING: {
          if("layout/myaccount_layout_badge_list_loading_0".equals(tag)) {
            // The whole array is passed through unchanged, so the binding sees every root view,
            // not just the tagged first one.
            return new MyaccountLayoutBadgeListLoadingBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for myaccount_layout_badge_list_loading is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Maps a root-view tag back to its layout resource id, using 0 as the not-found value for both a
   * null tag and an unknown one.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The boxed result is null for unknown tags, and unboxing it directly would throw, hence the
    // explicit null check before returning.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding-variable name for a numeric id, or null for any id outside 0 to 95, since
   * SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of other modules and libraries whose layouts this one does not cover.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 14 equals the number of adds below, and each call creates a new list holding
    // new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new anc.feature.track.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelvivio.facility.DataBinderMapperImpl());
    result.add(new com.pelvivio.lib.chat.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.agency.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.challenge.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.common.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.common.feature.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.login.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.my.account.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.theme.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.user.DataBinderMapperImpl());
    result.add(new com.pelvivio.networkmodule.DataBinderMapperImpl());
    result.add(new com.quarolor.chat.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built on first access to sKeys, as a nested class is initialized
   * only when first used; it maps each variable id to its name.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 96 matches ids 0 through 95; names are case-sensitive, so "OnClicked" (2) and
     * "onClicked" (52), or "timeZone" (86) and "timezone" (87), are separate variables.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(96);

    static {
      sKeys.put(1, "OnBackClicked");
      sKeys.put(2, "OnClicked");
      sKeys.put(3, "OnRetryClicked");
      sKeys.put(4, "OnSwitchClicked");
      // SparseArray keeps its keys sorted whatever the insertion order, so putting 0 after 1 to 4
      // does not affect lookups.
      sKeys.put(0, "_all");
      sKeys.put(5, "activity");
      sKeys.put(6, "activityViewModel");
      sKeys.put(7, "agency");
      sKeys.put(8, "autoPlay");
      sKeys.put(9, "avatarUrl");
      sKeys.put(10, "bkgColorRes");
      sKeys.put(11, "canSyncMember");
      sKeys.put(12, "category");
      sKeys.put(13, "challenge");
      sKeys.put(14, "chatRoom");
      sKeys.put(15, "checked");
      sKeys.put(16, "clockOnClicked");
      sKeys.put(17, "context");
      sKeys.put(18, "data");
      sKeys.put(19, "editable");
      sKeys.put(20, "entity");
      sKeys.put(21, "facilityPlaceholderRes");
      sKeys.put(22, "fee");
      sKeys.put(23, "fragment");
      sKeys.put(24, "hasRecommendation");
      sKeys.put(25, "hideButton");
      sKeys.put(26, "icon");
      sKeys.put(27, "index");
      sKeys.put(28, "isBlocked");
      sKeys.put(29, "isChecked");
      sKeys.put(30, "isEnableSearch");
      sKeys.put(31, "isInActive");
      sKeys.put(32, "isMe");
      sKeys.put(33, "isMute");
      sKeys.put(34, "isNew");
      sKeys.put(35, "item");
      sKeys.put(36, "itemColorRes");
      sKeys.put(37, "location");
      sKeys.put(38, "mainButtonTitle");
      sKeys.put(39, "mapOnClicked");
      sKeys.put(40, "member");
      sKeys.put(41, "membership");
      sKeys.put(42, "nickName");
      sKeys.put(43, "noChallenge");
      sKeys.put(44, "onAlertClicked");
      sKeys.put(45, "onApplyClicked");
      sKeys.put(46, "onBackClicked");
      sKeys.put(47, "onBackgroundClicked");
      sKeys.put(48, "onBadgesClicked");
      sKeys.put(49, "onBlockClicked");
      sKeys.put(50, "onCenterClicked");
      sKeys.put(51, "onChecked");
      sKeys.put(52, "onClicked");
      sKeys.put(53, "onCloseClicked");
      sKeys.put(54, "onDeleteMyAccountClicked");
      sKeys.put(55, "onDirectionClicked");
      sKeys.put(56, "onEditNickNameClicked");
      sKeys.put(57, "onFavClicked");
      sKeys.put(58, "onGoogleSignInClicked");
      sKeys.put(59, "onLogoutClicked");
      sKeys.put(60, "onMenuClicked");
      sKeys.put(61, "onNotInterestedClicked");
      sKeys.put(62, "onOpenHoursClicked");
      sKeys.put(63, "onOptionClicked");
      sKeys.put(64, "onPhoneClicked");
      sKeys.put(65, "onReadMoreClicked");
      sKeys.put(66, "onRenewClicked");
      sKeys.put(67, "onReserveClicked");
      sKeys.put(68, "onTypeClicked");
      sKeys.put(69, "onUnblockClicked");
      sKeys.put(70, "onUnreadCountClicked");
      sKeys.put(71, "onWebClicked");
      sKeys.put(72, "pageInfo");
      sKeys.put(73, "pagerChallengeItem");
      sKeys.put(74, "participant");
      sKeys.put(75, "phoneOnClicked");
      sKeys.put(76, "primaryColor");
      sKeys.put(77, "readMoreVisible");
      sKeys.put(78, "selected");
      sKeys.put(79, "show");
      sKeys.put(80, "showList");
      sKeys.put(81, "showMemberFamilyRelationship");
      sKeys.put(82, "showOption");
      sKeys.put(83, "showSwitch");
      sKeys.put(84, "switchOnClicked");
      sKeys.put(85, "textColorRes");
      sKeys.put(86, "timeZone");
      sKeys.put(87, "timezone");
      sKeys.put(88, "title");
      sKeys.put(89, "transaction");
      sKeys.put(90, "unreadCount");
      sKeys.put(91, "url");
      sKeys.put(92, "value");
      sKeys.put(93, "viewAllClicked");
      sKeys.put(94, "viewModel");
      sKeys.put(95, "webOnClicked");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: the same twelve tag strings, each mapped to its
   * layout resource id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 12 rounds up to a 16-slot table whose resize threshold of 12 holds
     * all twelve entries without growing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      // Example: "layout/myaccount_fragment_qr_code_0" gives R.layout.myaccount_fragment_qr_code,
      // which INTERNAL_LAYOUT_ID_LOOKUP maps to 6, so the two tables together route a tag to
      // MyaccountFragmentQrCodeBindingImpl.
      sKeys.put("layout/myaccount_activity_account_0", com.pelvivio.link.my.account.R.layout.myaccount_activity_account);
      sKeys.put("layout/myaccount_activity_badge_list_0", com.pelvivio.link.my.account.R.layout.myaccount_activity_badge_list);
      sKeys.put("layout/myaccount_activity_view_qrcode_and_membership_cards_0", com.pelvivio.link.my.account.R.layout.myaccount_activity_view_qrcode_and_membership_cards);
      sKeys.put("layout/myaccount_family_member_list_item_0", com.pelvivio.link.my.account.R.layout.myaccount_family_member_list_item);
      sKeys.put("layout/myaccount_fragment_membership_barcode_0", com.pelvivio.link.my.account.R.layout.myaccount_fragment_membership_barcode);
      sKeys.put("layout/myaccount_fragment_qr_code_0", com.pelvivio.link.my.account.R.layout.myaccount_fragment_qr_code);
      sKeys.put("layout/myaccount_fragment_switch_family_member_0", com.pelvivio.link.my.account.R.layout.myaccount_fragment_switch_family_member);
      sKeys.put("layout/myaccount_item_view_0", com.pelvivio.link.my.account.R.layout.myaccount_item_view);
      sKeys.put("layout/myaccount_layout_badge_list_loading_0", com.pelvivio.link.my.account.R.layout.myaccount_layout_badge_list_loading);
      sKeys.put("layout/myaccount_list_cell_badge_0", com.pelvivio.link.my.account.R.layout.myaccount_list_cell_badge);
      sKeys.put("layout/myaccount_list_cell_badge_owner_0", com.pelvivio.link.my.account.R.layout.myaccount_list_cell_badge_owner);
      sKeys.put("layout/myaccount_membership_barcode_pager_item_0", com.pelvivio.link.my.account.R.layout.myaccount_membership_barcode_pager_item);
    }
  }
}
