/*
 * Connects this module's five layouts to their binding classes. getDataBinder turns an R.layout id
 * into a local code from 1 to 5, checks that the root view carries the tag expected for that
 * layout, and constructs the matching Impl class. getLayoutId goes the other way, from a tag
 * string to the R.layout id, and convertBrIdToString turns a variable id into its name.
 * collectDependencies returns the mappers of the other modules this one uses, so the library can
 * consult them for layouts not listed here.
 */
package com.pelvivio.link.notification;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.notification.databinding.NotificationActionbarBindingImpl;
import com.pelvivio.link.notification.databinding.NotificationActivityNotificationDetailBindingImpl;
import com.pelvivio.link.notification.databinding.NotificationBannerNotificationSummaryViewBindingImpl;
import com.pelvivio.link.notification.databinding.NotificationFragmentNotificationsBindingImpl;
import com.pelvivio.link.notification.databinding.NotificationListEmptyViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes 1 to 5 stand for the five layouts. They are only used to pick a case in
   * getDataBinder.
   */
  private static final int LAYOUT_NOTIFICATIONACTIONBAR = 1;

  private static final int LAYOUT_NOTIFICATIONACTIVITYNOTIFICATIONDETAIL = 2;

  private static final int LAYOUT_NOTIFICATIONBANNERNOTIFICATIONSUMMARYVIEW = 3;

  private static final int LAYOUT_NOTIFICATIONFRAGMENTNOTIFICATIONS = 4;

  private static final int LAYOUT_NOTIFICATIONLISTEMPTYVIEW = 5;

  /**
   * Keys are R.layout ids and values are local codes. A missing key reads back as 0 from
   * SparseIntArray.get, which is why the codes start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvivio.link.notification.R.layout.notification_actionbar, LAYOUT_NOTIFICATIONACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvivio.link.notification.R.layout.notification_activity_notification_detail, LAYOUT_NOTIFICATIONACTIVITYNOTIFICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvivio.link.notification.R.layout.notification_banner_notification_summary_view, LAYOUT_NOTIFICATIONBANNERNOTIFICATIONSUMMARYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvivio.link.notification.R.layout.notification_fragment_notifications, LAYOUT_NOTIFICATIONFRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvivio.link.notification.R.layout.notification_list_empty_view, LAYOUT_NOTIFICATIONLISTEMPTYVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A code of 0 means the layout is not one of this module's five, so the method falls through
    // to return null.
    if(localizedLayoutId > 0) {
      // The tag identifies which layout the root came from. A view with no tag is an error here
      // rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For example, R.layout.notification_actionbar maps to 1, and a root tagged
      // "layout/notification_actionbar_0" yields a NotificationActionbarBindingImpl. Any other tag
      // throws IllegalArgumentException naming the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_NOTIFICATIONACTIONBAR: {
          if ("layout/notification_actionbar_0".equals(tag)) {
            return new NotificationActionbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_actionbar is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONACTIVITYNOTIFICATIONDETAIL: {
          if ("layout/notification_activity_notification_detail_0".equals(tag)) {
            return new NotificationActivityNotificationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_activity_notification_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONBANNERNOTIFICATIONSUMMARYVIEW: {
          if ("layout/notification_banner_notification_summary_view_0".equals(tag)) {
            return new NotificationBannerNotificationSummaryViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_banner_notification_summary_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONFRAGMENTNOTIFICATIONS: {
          if ("layout/notification_fragment_notifications_0".equals(tag)) {
            return new NotificationFragmentNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_fragment_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONLISTEMPTYVIEW: {
          if ("layout/notification_list_empty_view_0".equals(tag)) {
            return new NotificationListEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_list_empty_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout, this overload checks only that the first view carries a tag. It then
    // returns null in every case.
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
    // A null tag returns 0, the same value as an unknown tag, so 0 means "no layout of this
    // module".
    if (tag == null) {
      return 0;
    }
    // The null check comes before unboxing, so an unknown tag string yields 0 instead of a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id not put in InnerBrLookup, that is, outside 0 to 12.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 equals the number of mappers added below. Each call builds new instances
    // of all of them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new anc.feature.track.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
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
   * This table maps 13 variable ids, 0 to 12, to names. It lives in a nested class, so it is
   * filled on first use of InnerBrLookup rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "bkgColorRes");
      sKeys.put(3, "data");
      sKeys.put(4, "hideButton");
      sKeys.put(5, "isChecked");
      sKeys.put(6, "itemColorRes");
      sKeys.put(7, "notification");
      sKeys.put(8, "onBackClicked");
      sKeys.put(9, "onChecked");
      sKeys.put(10, "onGoogleSignInClicked");
      sKeys.put(11, "textColorRes");
      sKeys.put(12, "viewModel");
    }
  }

  /**
   * This is the reverse of the tag checks in getDataBinder: each accepted tag string maps back to
   * its R.layout id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/notification_actionbar_0", com.pelvivio.link.notification.R.layout.notification_actionbar);
      sKeys.put("layout/notification_activity_notification_detail_0", com.pelvivio.link.notification.R.layout.notification_activity_notification_detail);
      sKeys.put("layout/notification_banner_notification_summary_view_0", com.pelvivio.link.notification.R.layout.notification_banner_notification_summary_view);
      sKeys.put("layout/notification_fragment_notifications_0", com.pelvivio.link.notification.R.layout.notification_fragment_notifications);
      sKeys.put("layout/notification_list_empty_view_0", com.pelvivio.link.notification.R.layout.notification_list_empty_view);
    }
  }
}
