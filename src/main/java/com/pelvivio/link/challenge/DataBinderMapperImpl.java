package com.pelvivio.link.challenge;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.challenge.databinding.ChallengeActivityViewAllChallengesBindingImpl;
import com.pelvivio.link.challenge.databinding.ChallengeChallengeListViewBindingImpl;
import com.pelvivio.link.challenge.databinding.ChallengeCompletedActivityBindingImpl;
import com.pelvivio.link.challenge.databinding.ChallengeFragmentViewAllTabBindingImpl;
import com.pelvivio.link.challenge.databinding.ChallengeLayoutFamilyMemberListBindingImpl;
import com.pelvivio.link.challenge.databinding.ChallengeLayoutHomeChallengeItemAcceptedBindingImpl;
import com.pelvivio.link.challenge.databinding.ChallengeLayoutHomeChallengeItemCompletedBindingImpl;
import com.pelvivio.link.challenge.databinding.ChallengeLayoutHomeChallengeItemIncompletedBindingImpl;
import com.pelvivio.link.challenge.databinding.ChallengeLayoutHomeChallengeItemNotInterestedBindingImpl;
import com.pelvivio.link.challenge.databinding.ChallengeLayoutHomeChallengeItemOnGoingBindingImpl;
import com.pelvivio.link.challenge.databinding.ChallengeLayoutHomeChallengeItemReadBindingImpl;
import com.pelvivio.link.challenge.databinding.ChallengeLayoutHomeChallengeItemViewMoreBindingImpl;
import com.pelvivio.link.challenge.databinding.ChallengeLayoutInvitationCodeDialogBindingImpl;
import com.pelvivio.link.challenge.databinding.ChallengeLayoutJoinedMemberBindingImpl;
import com.pelvivio.link.challenge.databinding.ChallengeLayoutPagerChallengeBindingImpl;
import com.pelvivio.link.challenge.databinding.ChallengeLayoutUnreadPupupBindingImpl;
import com.pelvivio.link.challenge.databinding.ChallengeListCellFamilyMemberBindingImpl;
import com.pelvivio.link.challenge.databinding.ChallengeProgressInfoLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids and root view tags to their binding classes, and lists
 * the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids must stay unique and above zero, because zero is what the lookup table returns for
   * an unknown layout.
   */
  private static final int LAYOUT_CHALLENGEACTIVITYVIEWALLCHALLENGES = 1;

  private static final int LAYOUT_CHALLENGECHALLENGELISTVIEW = 2;

  private static final int LAYOUT_CHALLENGECOMPLETEDACTIVITY = 3;

  private static final int LAYOUT_CHALLENGEFRAGMENTVIEWALLTAB = 4;

  private static final int LAYOUT_CHALLENGELAYOUTFAMILYMEMBERLIST = 5;

  private static final int LAYOUT_CHALLENGELAYOUTHOMECHALLENGEITEMACCEPTED = 6;

  private static final int LAYOUT_CHALLENGELAYOUTHOMECHALLENGEITEMCOMPLETED = 7;

  private static final int LAYOUT_CHALLENGELAYOUTHOMECHALLENGEITEMINCOMPLETED = 8;

  private static final int LAYOUT_CHALLENGELAYOUTHOMECHALLENGEITEMNOTINTERESTED = 9;

  private static final int LAYOUT_CHALLENGELAYOUTHOMECHALLENGEITEMONGOING = 10;

  private static final int LAYOUT_CHALLENGELAYOUTHOMECHALLENGEITEMREAD = 11;

  private static final int LAYOUT_CHALLENGELAYOUTHOMECHALLENGEITEMVIEWMORE = 12;

  private static final int LAYOUT_CHALLENGELAYOUTINVITATIONCODEDIALOG = 13;

  private static final int LAYOUT_CHALLENGELAYOUTJOINEDMEMBER = 14;

  private static final int LAYOUT_CHALLENGELAYOUTPAGERCHALLENGE = 15;

  private static final int LAYOUT_CHALLENGELAYOUTUNREADPUPUP = 16;

  private static final int LAYOUT_CHALLENGELISTCELLFAMILYMEMBER = 17;

  private static final int LAYOUT_CHALLENGEPROGRESSINFOLAYOUT = 18;

  /**
   * Keys are R.layout resource ids and values are the local ids above. The capacity of 18 matches
   * the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenge_activity_view_all_challenges, LAYOUT_CHALLENGEACTIVITYVIEWALLCHALLENGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenge_challenge_list_view, LAYOUT_CHALLENGECHALLENGELISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenge_completed_activity, LAYOUT_CHALLENGECOMPLETEDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenge_fragment_view_all_tab, LAYOUT_CHALLENGEFRAGMENTVIEWALLTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenge_layout_family_member_list, LAYOUT_CHALLENGELAYOUTFAMILYMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenge_layout_home_challenge_item_accepted, LAYOUT_CHALLENGELAYOUTHOMECHALLENGEITEMACCEPTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenge_layout_home_challenge_item_completed, LAYOUT_CHALLENGELAYOUTHOMECHALLENGEITEMCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenge_layout_home_challenge_item_incompleted, LAYOUT_CHALLENGELAYOUTHOMECHALLENGEITEMINCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenge_layout_home_challenge_item_not_interested, LAYOUT_CHALLENGELAYOUTHOMECHALLENGEITEMNOTINTERESTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenge_layout_home_challenge_item_on_going, LAYOUT_CHALLENGELAYOUTHOMECHALLENGEITEMONGOING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenge_layout_home_challenge_item_read, LAYOUT_CHALLENGELAYOUTHOMECHALLENGEITEMREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenge_layout_home_challenge_item_view_more, LAYOUT_CHALLENGELAYOUTHOMECHALLENGEITEMVIEWMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenge_layout_invitation_code_dialog, LAYOUT_CHALLENGELAYOUTINVITATIONCODEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenge_layout_joined_member, LAYOUT_CHALLENGELAYOUTJOINEDMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenge_layout_pager_challenge, LAYOUT_CHALLENGELAYOUTPAGERCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenge_layout_unread_pupup, LAYOUT_CHALLENGELAYOUTUNREADPUPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenge_list_cell_family_member, LAYOUT_CHALLENGELISTCELLFAMILYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenge_progress_info_layout, LAYOUT_CHALLENGEPROGRESSINFOLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and every local id starts at 1, so a result
    // of 0 means the layout id is not one of this module's layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts this module does not own fall through to the final null return and are not rejected
    // here.
    if(localizedLayoutId > 0) {
      // The root view's tag is the only means of confirming which layout file produced the view,
      // so a null tag is reported as an error, not skipped.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the one tag string for its layout and throws on any other. A view
      // whose tag does not match cannot be bound with the class for its layout id.
      switch(localizedLayoutId) {
        case  LAYOUT_CHALLENGEACTIVITYVIEWALLCHALLENGES: {
          if ("layout/challenge_activity_view_all_challenges_0".equals(tag)) {
            return new ChallengeActivityViewAllChallengesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_activity_view_all_challenges is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGECHALLENGELISTVIEW: {
          if ("layout/challenge_challenge_list_view_0".equals(tag)) {
            return new ChallengeChallengeListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_challenge_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGECOMPLETEDACTIVITY: {
          if ("layout/challenge_completed_activity_0".equals(tag)) {
            return new ChallengeCompletedActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_completed_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGEFRAGMENTVIEWALLTAB: {
          if ("layout/challenge_fragment_view_all_tab_0".equals(tag)) {
            return new ChallengeFragmentViewAllTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_fragment_view_all_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGELAYOUTFAMILYMEMBERLIST: {
          if ("layout/challenge_layout_family_member_list_0".equals(tag)) {
            return new ChallengeLayoutFamilyMemberListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_layout_family_member_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGELAYOUTHOMECHALLENGEITEMACCEPTED: {
          if ("layout/challenge_layout_home_challenge_item_accepted_0".equals(tag)) {
            return new ChallengeLayoutHomeChallengeItemAcceptedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_layout_home_challenge_item_accepted is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGELAYOUTHOMECHALLENGEITEMCOMPLETED: {
          if ("layout/challenge_layout_home_challenge_item_completed_0".equals(tag)) {
            return new ChallengeLayoutHomeChallengeItemCompletedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_layout_home_challenge_item_completed is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGELAYOUTHOMECHALLENGEITEMINCOMPLETED: {
          if ("layout/challenge_layout_home_challenge_item_incompleted_0".equals(tag)) {
            return new ChallengeLayoutHomeChallengeItemIncompletedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_layout_home_challenge_item_incompleted is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGELAYOUTHOMECHALLENGEITEMNOTINTERESTED: {
          if ("layout/challenge_layout_home_challenge_item_not_interested_0".equals(tag)) {
            return new ChallengeLayoutHomeChallengeItemNotInterestedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_layout_home_challenge_item_not_interested is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGELAYOUTHOMECHALLENGEITEMONGOING: {
          if ("layout/challenge_layout_home_challenge_item_on_going_0".equals(tag)) {
            return new ChallengeLayoutHomeChallengeItemOnGoingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_layout_home_challenge_item_on_going is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGELAYOUTHOMECHALLENGEITEMREAD: {
          if ("layout/challenge_layout_home_challenge_item_read_0".equals(tag)) {
            return new ChallengeLayoutHomeChallengeItemReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_layout_home_challenge_item_read is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGELAYOUTHOMECHALLENGEITEMVIEWMORE: {
          if ("layout/challenge_layout_home_challenge_item_view_more_0".equals(tag)) {
            return new ChallengeLayoutHomeChallengeItemViewMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_layout_home_challenge_item_view_more is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGELAYOUTINVITATIONCODEDIALOG: {
          if ("layout/challenge_layout_invitation_code_dialog_0".equals(tag)) {
            return new ChallengeLayoutInvitationCodeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_layout_invitation_code_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGELAYOUTJOINEDMEMBER: {
          if ("layout/challenge_layout_joined_member_0".equals(tag)) {
            return new ChallengeLayoutJoinedMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_layout_joined_member is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGELAYOUTPAGERCHALLENGE: {
          if ("layout/challenge_layout_pager_challenge_0".equals(tag)) {
            return new ChallengeLayoutPagerChallengeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_layout_pager_challenge is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGELAYOUTUNREADPUPUP: {
          if ("layout/challenge_layout_unread_pupup_0".equals(tag)) {
            return new ChallengeLayoutUnreadPupupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_layout_unread_pupup is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGELISTCELLFAMILYMEMBER: {
          if ("layout/challenge_list_cell_family_member_0".equals(tag)) {
            return new ChallengeListCellFamilyMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_list_cell_family_member is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGEPROGRESSINFOLAYOUT: {
          if ("layout/challenge_progress_info_layout_0".equals(tag)) {
            return new ChallengeProgressInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenge_progress_info_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP. Every known id either
    // returns a binding or throws.
    return null;
  }

  /**
   * Variant for layouts whose root is several views; only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before views[0] is touched, which avoids an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Even for a known layout, this method checks for a tag and then returns null. No layout of
    // this module produces a binding through this path.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: it turns a root tag such as
   * "layout/challenge_layout_joined_member_0" back into its R.layout id.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is tested before the map lookup, and a null tag gets the same 0 as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The result is unboxed only when it is not null, so a missing key returns 0 and does not
    // throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for any id that has no entry in InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Mappers of the modules this one depends on, so their layouts can be resolved too. The initial
   * capacity of 11 equals the number of entries added (com.quarolor.chat's is not in the build yet;
   * the app's mapper adds it with that package).
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new anc.feature.track.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelvivio.lib.chat.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.agency.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.common.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.common.feature.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.login.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.theme.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.user.DataBinderMapperImpl());
    result.add(new com.pelvivio.networkmodule.DataBinderMapperImpl());
    result.add(new com.beltarix.basic.fitness.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable ids and their names. Ids run from 0 to 49 with no gaps, and the capacity of
   * 50 matches.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(50);

    static {
      // Id 0 is the "_all" entry, a name for all properties and not a single variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "autoPlay");
      sKeys.put(2, "bkgColorRes");
      sKeys.put(3, "canSyncMember");
      sKeys.put(4, "category");
      sKeys.put(5, "challenge");
      sKeys.put(6, "chatRoom");
      sKeys.put(7, "checked");
      sKeys.put(8, "data");
      sKeys.put(9, "editable");
      sKeys.put(10, "hideButton");
      sKeys.put(11, "index");
      sKeys.put(12, "isBlocked");
      sKeys.put(13, "isChecked");
      sKeys.put(14, "isInActive");
      sKeys.put(15, "isMe");
      sKeys.put(16, "isMute");
      sKeys.put(17, "isNew");
      sKeys.put(18, "itemColorRes");
      sKeys.put(19, "location");
      sKeys.put(20, "mainButtonTitle");
      sKeys.put(21, "member");
      sKeys.put(22, "nickName");
      sKeys.put(23, "noChallenge");
      sKeys.put(24, "onAlertClicked");
      sKeys.put(25, "onBackClicked");
      sKeys.put(26, "onBackgroundClicked");
      sKeys.put(27, "onBlockClicked");
      sKeys.put(28, "onChecked");
      sKeys.put(29, "onClicked");
      sKeys.put(30, "onCloseClicked");
      sKeys.put(31, "onEditNickNameClicked");
      sKeys.put(32, "onGoogleSignInClicked");
      sKeys.put(33, "onMenuClicked");
      sKeys.put(34, "onNotInterestedClicked");
      sKeys.put(35, "onOptionClicked");
      sKeys.put(36, "onUnblockClicked");
      sKeys.put(37, "onUnreadCountClicked");
      sKeys.put(38, "pagerChallengeItem");
      sKeys.put(39, "primaryColor");
      sKeys.put(40, "showList");
      sKeys.put(41, "showMemberFamilyRelationship");
      sKeys.put(42, "showOption");
      sKeys.put(43, "textColorRes");
      // "timeZone" and "timezone" are separate names with separate ids, because the keys are
      // case-sensitive.
      sKeys.put(44, "timeZone");
      sKeys.put(45, "timezone");
      sKeys.put(46, "title");
      sKeys.put(47, "unreadCount");
      sKeys.put(48, "viewAllClicked");
      sKeys.put(49, "viewModel");
    }
  }

  /**
   * Every tag here must match the string that getDataBinder compares for the same layout. If one
   * side changes without the other, views that pass one check will fail the other.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 18 matches the number of tags put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/challenge_activity_view_all_challenges_0", R.layout.challenge_activity_view_all_challenges);
      sKeys.put("layout/challenge_challenge_list_view_0", R.layout.challenge_challenge_list_view);
      sKeys.put("layout/challenge_completed_activity_0", R.layout.challenge_completed_activity);
      sKeys.put("layout/challenge_fragment_view_all_tab_0", R.layout.challenge_fragment_view_all_tab);
      sKeys.put("layout/challenge_layout_family_member_list_0", R.layout.challenge_layout_family_member_list);
      sKeys.put("layout/challenge_layout_home_challenge_item_accepted_0", R.layout.challenge_layout_home_challenge_item_accepted);
      sKeys.put("layout/challenge_layout_home_challenge_item_completed_0", R.layout.challenge_layout_home_challenge_item_completed);
      sKeys.put("layout/challenge_layout_home_challenge_item_incompleted_0", R.layout.challenge_layout_home_challenge_item_incompleted);
      sKeys.put("layout/challenge_layout_home_challenge_item_not_interested_0", R.layout.challenge_layout_home_challenge_item_not_interested);
      sKeys.put("layout/challenge_layout_home_challenge_item_on_going_0", R.layout.challenge_layout_home_challenge_item_on_going);
      sKeys.put("layout/challenge_layout_home_challenge_item_read_0", R.layout.challenge_layout_home_challenge_item_read);
      sKeys.put("layout/challenge_layout_home_challenge_item_view_more_0", R.layout.challenge_layout_home_challenge_item_view_more);
      sKeys.put("layout/challenge_layout_invitation_code_dialog_0", R.layout.challenge_layout_invitation_code_dialog);
      sKeys.put("layout/challenge_layout_joined_member_0", R.layout.challenge_layout_joined_member);
      sKeys.put("layout/challenge_layout_pager_challenge_0", R.layout.challenge_layout_pager_challenge);
      sKeys.put("layout/challenge_layout_unread_pupup_0", R.layout.challenge_layout_unread_pupup);
      sKeys.put("layout/challenge_list_cell_family_member_0", R.layout.challenge_list_cell_family_member);
      sKeys.put("layout/challenge_progress_info_layout_0", R.layout.challenge_progress_info_layout);
    }
  }
}
