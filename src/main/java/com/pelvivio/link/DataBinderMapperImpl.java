/*
 * Turns a layout id and an inflated root view into the matching binding object for four layouts,
 * and translates between tags, layout ids and variable ids. getDataBinder first maps the resource
 * layout id to a local constant 1–4 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the
 * view's tag is the exact string expected for that layout before building the binding. getLayoutId
 * and convertBrIdToString read two nested lookup tables, each filled once on first use by its
 * static initializer. collectDependencies returns fresh instances of 28 other mappers.
 */
package com.pelvivio.link;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 has to mean
   * that the layout is not one of these four.
   */
  private static final int LAYOUT_APPACTIVITYHOME = 1;

  private static final int LAYOUT_APPACTIVITYSPLASH = 2;

  private static final int LAYOUT_APPFRAGMENTMESSAGES = 3;

  private static final int LAYOUT_APPHOMEUSERPROFILE = 4;

  /**
   * Keys are resource layout ids and values are the local constants above; it is sized for the
   * four entries put in the static block.
   */
  private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(4);

  static {
    // Runs once when the class is initialized, so the lookup is complete before any getDataBinder
    // call reads it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvivio.link.R.layout.app_activity_home, LAYOUT_APPACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvivio.link.R.layout.app_activity_splash, LAYOUT_APPACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvivio.link.R.layout.app_fragment_messages, LAYOUT_APPFRAGMENTMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvivio.link.R.layout.app_home_user_profile, LAYOUT_APPHOMEUSERPROFILE);
  }

  /**
   * Returns null when layoutId is not one of the four layouts. Throws when the view has no tag or
   * an unexpected tag, and otherwise builds a new binding around the view. For example,
   * R.layout.app_activity_splash maps to 2, and a view tagged "layout/app_activity_splash_0"
   * yields an AppActivitySplashBindingImpl.
   */
  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This check relies on 0 never being a local id; any other layout id drops straight to the
    // final null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag is rejected before the switch, so each case only has to compare against its
      // one accepted tag string.
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_APPACTIVITYHOME: {
          // The tag must match exactly, including the "_0" suffix; the same strings are the keys
          // of InnerLayoutIdLookup, so getLayoutId and this check agree.
          if ("layout/app_activity_home_0".equals(tag)) {
            return new com.pelvivio.link.databinding.AppActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYSPLASH: {
          if ("layout/app_activity_splash_0".equals(tag)) {
            return new com.pelvivio.link.databinding.AppActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAGMENTMESSAGES: {
          if ("layout/app_fragment_messages_0".equals(tag)) {
            return new com.pelvivio.link.databinding.AppFragmentMessagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_messages is invalid. Received: " + tag);
        }
        case  LAYOUT_APPHOMEUSERPROFILE: {
          if ("layout/app_home_user_profile_0".equals(tag)) {
            return new com.pelvivio.link.databinding.AppHomeUserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_home_user_profile is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from the lookup, since every local id 1–4 either returns
    // or throws inside the switch.
    return null;
  }

  /**
   * Multi-root variant: null or empty arrays give null, and for a known layout only the first
   * view's tag is checked for null. None of the four layouts has a case here, so when no exception
   * is thrown the result is null.
   */
  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: maps a tag string to its resource layout id, returning 0 both for a
   * null tag and for any unknown tag. For example, "layout/app_home_user_profile_0" gives
   * R.layout.app_home_user_profile.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static initializer, so the map
    // is built only when a tag is first looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding id, e.g. 41 gives "item"; ids outside 0–124 give null,
   * since SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, with a fresh instance of each of the 28 mappers; the initial
   * capacity matches that count, so the list never has to grow.
   */
  @Override
  public java.util.List<androidx.databinding.DataBinderMapper> collectDependencies() {
    java.util.ArrayList<androidx.databinding.DataBinderMapper> result = new java.util.ArrayList<androidx.databinding.DataBinderMapper>(28);
    result.add(new anc.feature.registration.DataBinderMapperImpl());
    result.add(new anc.feature.track.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelvivio.facility.DataBinderMapperImpl());
    result.add(new com.pelvivio.lib.chat.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.agency.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.agency.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.category.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.category.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.challenge.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.common.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.common.feature.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.location.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.location.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.login.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.login.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.my.account.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.my.account.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.notification.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.photo.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.photo.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.schedule.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.schedule.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.theme.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.user.DataBinderMapperImpl());
    result.add(new com.pelvivio.networkmodule.DataBinderMapperImpl());
    result.add(new com.quarolor.chat.DataBinderMapperImpl());
    result.add(new com.beltarix.basic.fitness.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the 125 variable names for ids 0–124; it is initialized only when convertBrIdToString
   * first reads sKeys.
   */
  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(125);

    static {
      // Names are case-sensitive and stay distinct entries, so "OnBackClicked" (1) and
      // "onBackClicked" (56) are different ids, as are "timeZone" (115) and "timezone" (116).
      sKeys.put(0, "_all");
      sKeys.put(1, "OnBackClicked");
      sKeys.put(2, "OnClicked");
      sKeys.put(3, "OnRetryClicked");
      sKeys.put(4, "OnSwitchClicked");
      sKeys.put(5, "activity");
      sKeys.put(6, "activityViewModel");
      sKeys.put(7, "agency");
      sKeys.put(8, "autoPlay");
      sKeys.put(9, "avatarUrl");
      sKeys.put(10, "bkgColorRes");
      sKeys.put(11, "buttonRes");
      sKeys.put(12, "canCheckIn");
      sKeys.put(13, "canSyncMember");
      sKeys.put(14, "cancelDetail");
      sKeys.put(15, "category");
      sKeys.put(16, "challenge");
      sKeys.put(17, "chatRoom");
      sKeys.put(18, "checked");
      sKeys.put(19, "clockOnClicked");
      sKeys.put(20, "context");
      sKeys.put(21, "data");
      sKeys.put(22, "date");
      sKeys.put(23, "editable");
      sKeys.put(24, "entity");
      sKeys.put(25, "facilityPlaceholderRes");
      sKeys.put(26, "fee");
      sKeys.put(27, "fragment");
      sKeys.put(28, "hasRecommendation");
      sKeys.put(29, "hideButton");
      sKeys.put(30, "icon");
      sKeys.put(31, "index");
      sKeys.put(32, "isBlocked");
      sKeys.put(33, "isChecked");
      sKeys.put(34, "isEnableSearch");
      sKeys.put(35, "isFirstItem");
      sKeys.put(36, "isFloat");
      sKeys.put(37, "isInActive");
      sKeys.put(38, "isMe");
      sKeys.put(39, "isMute");
      sKeys.put(40, "isNew");
      sKeys.put(41, "item");
      sKeys.put(42, "itemColorRes");
      sKeys.put(43, "loadMoreParentView");
      sKeys.put(44, "location");
      sKeys.put(45, "mainButtonTitle");
      sKeys.put(46, "mapOnClicked");
      sKeys.put(47, "member");
      sKeys.put(48, "membership");
      sKeys.put(49, "nickName");
      sKeys.put(50, "noChallenge");
      sKeys.put(51, "notification");
      sKeys.put(52, "onAdditionLinkClicked");
      sKeys.put(53, "onAlertClicked");
      sKeys.put(54, "onApplyClicked");
      sKeys.put(55, "onBackBtnClicked");
      sKeys.put(56, "onBackClicked");
      sKeys.put(57, "onBackgroundClicked");
      sKeys.put(58, "onBadgesClicked");
      sKeys.put(59, "onBellClicked");
      sKeys.put(60, "onBlockClicked");
      sKeys.put(61, "onCancelReservationClicked");
      sKeys.put(62, "onCenterClicked");
      sKeys.put(63, "onCheckInClicked");
      sKeys.put(64, "onChecked");
      sKeys.put(65, "onClicked");
      sKeys.put(66, "onCloseClicked");
      sKeys.put(67, "onDeleteMyAccountClicked");
      sKeys.put(68, "onDirectionClicked");
      sKeys.put(69, "onDownloadClicked");
      sKeys.put(70, "onEditNickNameClicked");
      sKeys.put(71, "onFavClicked");
      sKeys.put(72, "onGoogleSignInClicked");
      sKeys.put(73, "onJoinByOnlineClicked");
      sKeys.put(74, "onJoinByPhoneClicked");
      sKeys.put(75, "onLikeClicked");
      sKeys.put(76, "onLocationClicked");
      sKeys.put(77, "onLogoutClicked");
      sKeys.put(78, "onMenuClicked");
      sKeys.put(79, "onMoreDetailsClicked");
      sKeys.put(80, "onNotInterestedClicked");
      sKeys.put(81, "onOpenHoursClicked");
      sKeys.put(82, "onOptionClicked");
      sKeys.put(83, "onPayClicked");
      sKeys.put(84, "onPhoneClicked");
      sKeys.put(85, "onReadMoreClicked");
      sKeys.put(86, "onRenewClicked");
      sKeys.put(87, "onReserveClicked");
      sKeys.put(88, "onRetryClicked");
      sKeys.put(89, "onSendClicked");
      sKeys.put(90, "onShareClicked");
      sKeys.put(91, "onSubmitClicked");
      sKeys.put(92, "onTypeClicked");
      sKeys.put(93, "onUnblockClicked");
      sKeys.put(94, "onUnreadCountClicked");
      sKeys.put(95, "onWebClicked");
      sKeys.put(96, "pageInfo");
      sKeys.put(97, "pagerChallengeItem");
      sKeys.put(98, "participant");
      sKeys.put(99, "phoneOnClicked");
      sKeys.put(100, "primaryColor");
      sKeys.put(101, "readMoreVisible");
      sKeys.put(102, "selected");
      sKeys.put(103, "show");
      sKeys.put(104, "showAlreadyCheckedIn");
      sKeys.put(105, "showCancelEnrolment");
      sKeys.put(106, "showList");
      sKeys.put(107, "showMemberFamilyRelationship");
      sKeys.put(108, "showOption");
      sKeys.put(109, "showOutOfRange");
      sKeys.put(110, "showSwitch");
      sKeys.put(111, "submitEnabled");
      sKeys.put(112, "switchOnClicked");
      sKeys.put(113, "textColorRes");
      sKeys.put(114, "time");
      sKeys.put(115, "timeZone");
      sKeys.put(116, "timezone");
      sKeys.put(117, "title");
      sKeys.put(118, "transaction");
      sKeys.put(119, "unreadCount");
      sKeys.put(120, "url");
      sKeys.put(121, "value");
      sKeys.put(122, "viewAllClicked");
      sKeys.put(123, "viewModel");
      sKeys.put(124, "webOnClicked");
    }
  }

  /**
   * Maps each of the four accepted tags to its resource layout id. The keys must stay identical to
   * the strings compared in getDataBinder, or getLayoutId and getDataBinder would disagree about a
   * tag.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/app_activity_home_0", com.pelvivio.link.R.layout.app_activity_home);
      sKeys.put("layout/app_activity_splash_0", com.pelvivio.link.R.layout.app_activity_splash);
      sKeys.put("layout/app_fragment_messages_0", com.pelvivio.link.R.layout.app_fragment_messages);
      sKeys.put("layout/app_home_user_profile_0", com.pelvivio.link.R.layout.app_home_user_profile);
    }
  }
}
