/*
 * Maps this module's layout resource ids and view tags to their binding classes, and maps numeric
 * binding ids to their variable names, by extending the data binding library's DataBinderMapper. A
 * layout resource id is first turned into a small local number (1 to 17) through a static sparse
 * table, and getDataBinder switches on that number to check the root view's tag and build the
 * matching binding. getLayoutId runs the other way, from a tag string back to the layout resource
 * id, and convertBrIdToString reads a static table of 37 names. collectDependencies hands back
 * mappers from the base adapters library and other modules, so lookups can reach layouts outside
 * this module.
 */
package com.quarolor.chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolor.chat.databinding.ChatActivityChatBindingImpl;
import com.quarolor.chat.databinding.ChatFragmentConversationsListBindingImpl;
import com.quarolor.chat.databinding.ChatFragmentGroupSettingsBindingImpl;
import com.quarolor.chat.databinding.ChatGroupChatIncipientHeaderItemBindingImpl;
import com.quarolor.chat.databinding.ChatLayoutLoadingDialogBindingImpl;
import com.quarolor.chat.databinding.ChatLayoutOptionDialogBindingImpl;
import com.quarolor.chat.databinding.ChatLayoutPrivacyPolicyBindingImpl;
import com.quarolor.chat.databinding.ChatListCellCategoryBindingImpl;
import com.quarolor.chat.databinding.ChatListCellInactiveSectionHeaderBindingImpl;
import com.quarolor.chat.databinding.ChatListCellLocationBindingImpl;
import com.quarolor.chat.databinding.ChatListCellMemberBindingImpl;
import com.quarolor.chat.databinding.ChatListCellMemberChildBindingImpl;
import com.quarolor.chat.databinding.ChatListCellMentionMemberBindingImpl;
import com.quarolor.chat.databinding.ChatListCellRoomBindingImpl;
import com.quarolor.chat.databinding.ChatOptionsDialogBindingImpl;
import com.quarolor.chat.databinding.ChatOutgoingMessageItemBindingImpl;
import com.quarolor.chat.databinding.ChatViewMentionMemberListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is a static field filled once at class initialisation, so
 * all instances share the same lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * "not a layout of this module" in getDataBinder.
   */
  private static final int LAYOUT_CHATACTIVITYCHAT = 1;

  private static final int LAYOUT_CHATFRAGMENTCONVERSATIONSLIST = 2;

  private static final int LAYOUT_CHATFRAGMENTGROUPSETTINGS = 3;

  private static final int LAYOUT_CHATGROUPCHATINCIPIENTHEADERITEM = 4;

  private static final int LAYOUT_CHATLAYOUTLOADINGDIALOG = 5;

  private static final int LAYOUT_CHATLAYOUTOPTIONDIALOG = 6;

  private static final int LAYOUT_CHATLAYOUTPRIVACYPOLICY = 7;

  private static final int LAYOUT_CHATLISTCELLCATEGORY = 8;

  private static final int LAYOUT_CHATLISTCELLINACTIVESECTIONHEADER = 9;

  private static final int LAYOUT_CHATLISTCELLLOCATION = 10;

  private static final int LAYOUT_CHATLISTCELLMEMBER = 11;

  private static final int LAYOUT_CHATLISTCELLMEMBERCHILD = 12;

  private static final int LAYOUT_CHATLISTCELLMENTIONMEMBER = 13;

  private static final int LAYOUT_CHATLISTCELLROOM = 14;

  private static final int LAYOUT_CHATOPTIONSDIALOG = 15;

  private static final int LAYOUT_CHATOUTGOINGMESSAGEITEM = 16;

  private static final int LAYOUT_CHATVIEWMENTIONMEMBERLIST = 17;

  /**
   * Keyed by layout resource id, valued by the local numbers above; the capacity of 17 matches the
   * seventeen entries put into it below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Each layout resource gets its own local number; a new layout needs a constant, an entry
    // here, a switch case, and an entry in InnerLayoutIdLookup, or it will fall through to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_activity_chat, LAYOUT_CHATACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_fragment_conversations_list, LAYOUT_CHATFRAGMENTCONVERSATIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_fragment_group_settings, LAYOUT_CHATFRAGMENTGROUPSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_group_chat_incipient_header_item, LAYOUT_CHATGROUPCHATINCIPIENTHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_layout_loading_dialog, LAYOUT_CHATLAYOUTLOADINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_layout_option_dialog, LAYOUT_CHATLAYOUTOPTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_layout_privacy_policy, LAYOUT_CHATLAYOUTPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_list_cell_category, LAYOUT_CHATLISTCELLCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_list_cell_inactive_section_header, LAYOUT_CHATLISTCELLINACTIVESECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_list_cell_location, LAYOUT_CHATLISTCELLLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_list_cell_member, LAYOUT_CHATLISTCELLMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_list_cell_member_child, LAYOUT_CHATLISTCELLMEMBERCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_list_cell_mention_member, LAYOUT_CHATLISTCELLMENTIONMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_list_cell_room, LAYOUT_CHATLISTCELLROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_options_dialog, LAYOUT_CHATOPTIONSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_outgoing_message_item, LAYOUT_CHATOUTGOINGMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_view_mention_member_list, LAYOUT_CHATVIEWMENTIONMEMBERLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids come back as 0 from the sparse table, which the check below turns into the final
    // null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of foreign layouts
      // are never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched to a binding, so this fails
        // loudly instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId is R.layout.chat_list_cell_room, the table gives 14, case 14 runs, and a
      // tag of exactly "layout/chat_list_cell_room_0" yields a new ChatListCellRoomBindingImpl for
      // that view.
      switch(localizedLayoutId) {
        case  LAYOUT_CHATACTIVITYCHAT: {
          // The string is the receiver of equals, so the comparison is exact and case-sensitive
          // and needs no cast of the Object tag; a non-String tag simply fails to match.
          if("layout/chat_activity_chat_0".equals(tag)) {
            return new ChatActivityChatBindingImpl(component, view);
          }
          // Any other tag for this layout, such as "layout/chat_list_cell_room_1" under case 14,
          // ends up here with the received tag in the message.
          throw new IllegalArgumentException("The tag for chat_activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATFRAGMENTCONVERSATIONSLIST: {
          if("layout/chat_fragment_conversations_list_0".equals(tag)) {
            return new ChatFragmentConversationsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_fragment_conversations_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATFRAGMENTGROUPSETTINGS: {
          if("layout/chat_fragment_group_settings_0".equals(tag)) {
            return new ChatFragmentGroupSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_fragment_group_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATGROUPCHATINCIPIENTHEADERITEM: {
          if("layout/chat_group_chat_incipient_header_item_0".equals(tag)) {
            return new ChatGroupChatIncipientHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_group_chat_incipient_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATLAYOUTLOADINGDIALOG: {
          if("layout/chat_layout_loading_dialog_0".equals(tag)) {
            return new ChatLayoutLoadingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_layout_loading_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATLAYOUTOPTIONDIALOG: {
          if("layout/chat_layout_option_dialog_0".equals(tag)) {
            return new ChatLayoutOptionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_layout_option_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATLAYOUTPRIVACYPOLICY: {
          if("layout/chat_layout_privacy_policy_0".equals(tag)) {
            return new ChatLayoutPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_layout_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATLISTCELLCATEGORY: {
          if("layout/chat_list_cell_category_0".equals(tag)) {
            return new ChatListCellCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_list_cell_category is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATLISTCELLINACTIVESECTIONHEADER: {
          if("layout/chat_list_cell_inactive_section_header_0".equals(tag)) {
            return new ChatListCellInactiveSectionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_list_cell_inactive_section_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATLISTCELLLOCATION: {
          if("layout/chat_list_cell_location_0".equals(tag)) {
            return new ChatListCellLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_list_cell_location is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATLISTCELLMEMBER: {
          if("layout/chat_list_cell_member_0".equals(tag)) {
            return new ChatListCellMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_list_cell_member is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATLISTCELLMEMBERCHILD: {
          if("layout/chat_list_cell_member_child_0".equals(tag)) {
            return new ChatListCellMemberChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_list_cell_member_child is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATLISTCELLMENTIONMEMBER: {
          if("layout/chat_list_cell_mention_member_0".equals(tag)) {
            return new ChatListCellMentionMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_list_cell_mention_member is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATLISTCELLROOM: {
          if("layout/chat_list_cell_room_0".equals(tag)) {
            return new ChatListCellRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_list_cell_room is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATOPTIONSDIALOG: {
          if("layout/chat_options_dialog_0".equals(tag)) {
            return new ChatOptionsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_options_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATOUTGOINGMESSAGEITEM: {
          if("layout/chat_outgoing_message_item_0".equals(tag)) {
            return new ChatOutgoingMessageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_outgoing_message_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATVIEWMENTIONMEMBERLIST: {
          if("layout/chat_view_mention_member_list_0".equals(tag)) {
            return new ChatViewMentionMemberListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_view_mention_member_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local number is 0; every case inside the switch either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below can be read without
    // an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, a missing tag on the first root throws the same RuntimeException as
      // the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that does not throw returns null here, whatever the tag, because no layout of
    // this module is built from a view array.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // The null check runs first so that no lookup is done with a null key.
    if (tag == null) {
      return 0;
    }
    // The table's class is only initialised on its first use, so its seventeen entries are built
    // on the first tag lookup rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is checked for null before it is unboxed, since unboxing a missing value would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the nine mappers added below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // Each call builds fresh mapper instances; the list is not cached, so every call returns a new
    // list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelvivio.lib.chat.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.agency.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.common.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.common.feature.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.login.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.theme.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.user.DataBinderMapperImpl());
    result.add(new com.pelvivio.networkmodule.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in its own nested class so the name table is initialised only when convertBrIdToString is
   * first called.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 37 covers the ids 0 through 36 put in below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(37);

    static {
      // Id 0 maps to "_all"; ids 1 to 36 follow the variable names in alphabetical order, so the
      // name for a given id depends on that ordering.
      sKeys.put(0, "_all");
      sKeys.put(1, "bkgColorRes");
      sKeys.put(2, "canSyncMember");
      sKeys.put(3, "category");
      sKeys.put(4, "chatRoom");
      sKeys.put(5, "data");
      sKeys.put(6, "editable");
      sKeys.put(7, "hideButton");
      sKeys.put(8, "isBlocked");
      sKeys.put(9, "isChecked");
      sKeys.put(10, "isInActive");
      sKeys.put(11, "isMe");
      sKeys.put(12, "isMute");
      sKeys.put(13, "isNew");
      sKeys.put(14, "itemColorRes");
      sKeys.put(15, "location");
      sKeys.put(16, "member");
      sKeys.put(17, "nickName");
      sKeys.put(18, "onAlertClicked");
      sKeys.put(19, "onBackClicked");
      sKeys.put(20, "onBlockClicked");
      sKeys.put(21, "onChecked");
      sKeys.put(22, "onClicked");
      sKeys.put(23, "onCloseClicked");
      sKeys.put(24, "onEditNickNameClicked");
      sKeys.put(25, "onGoogleSignInClicked");
      sKeys.put(26, "onMenuClicked");
      sKeys.put(27, "onOptionClicked");
      sKeys.put(28, "onUnblockClicked");
      sKeys.put(29, "onUnreadCountClicked");
      sKeys.put(30, "primaryColor");
      sKeys.put(31, "showList");
      sKeys.put(32, "showMemberFamilyRelationship");
      sKeys.put(33, "showOption");
      sKeys.put(34, "textColorRes");
      sKeys.put(35, "unreadCount");
      sKeys.put(36, "viewModel");
    }
  }

  /**
   * Kept in its own nested class so the tag table is initialised only when getLayoutId is first
   * called.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 17 is the entry count; with the default load factor the map still resizes
     * once while its entries are put in, which changes nothing about its results.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Each tag here must be exactly the same string that getDataBinder checks for that layout,
      // or a tag accepted in one direction would not be found in the other.
      sKeys.put("layout/chat_activity_chat_0", com.quarolor.chat.R.layout.chat_activity_chat);
      sKeys.put("layout/chat_fragment_conversations_list_0", com.quarolor.chat.R.layout.chat_fragment_conversations_list);
      sKeys.put("layout/chat_fragment_group_settings_0", com.quarolor.chat.R.layout.chat_fragment_group_settings);
      sKeys.put("layout/chat_group_chat_incipient_header_item_0", com.quarolor.chat.R.layout.chat_group_chat_incipient_header_item);
      sKeys.put("layout/chat_layout_loading_dialog_0", com.quarolor.chat.R.layout.chat_layout_loading_dialog);
      sKeys.put("layout/chat_layout_option_dialog_0", com.quarolor.chat.R.layout.chat_layout_option_dialog);
      sKeys.put("layout/chat_layout_privacy_policy_0", com.quarolor.chat.R.layout.chat_layout_privacy_policy);
      sKeys.put("layout/chat_list_cell_category_0", com.quarolor.chat.R.layout.chat_list_cell_category);
      sKeys.put("layout/chat_list_cell_inactive_section_header_0", com.quarolor.chat.R.layout.chat_list_cell_inactive_section_header);
      sKeys.put("layout/chat_list_cell_location_0", com.quarolor.chat.R.layout.chat_list_cell_location);
      sKeys.put("layout/chat_list_cell_member_0", com.quarolor.chat.R.layout.chat_list_cell_member);
      sKeys.put("layout/chat_list_cell_member_child_0", com.quarolor.chat.R.layout.chat_list_cell_member_child);
      sKeys.put("layout/chat_list_cell_mention_member_0", com.quarolor.chat.R.layout.chat_list_cell_mention_member);
      sKeys.put("layout/chat_list_cell_room_0", com.quarolor.chat.R.layout.chat_list_cell_room);
      sKeys.put("layout/chat_options_dialog_0", com.quarolor.chat.R.layout.chat_options_dialog);
      sKeys.put("layout/chat_outgoing_message_item_0", com.quarolor.chat.R.layout.chat_outgoing_message_item);
      sKeys.put("layout/chat_view_mention_member_list_0", com.quarolor.chat.R.layout.chat_view_mention_member_list);
    }
  }
}
