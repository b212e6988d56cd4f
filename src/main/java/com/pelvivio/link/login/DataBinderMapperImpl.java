/*
 * Resolves inflated login-module layouts to their binding classes. A layout resource id is
 * translated to a small local constant, then the root view's tag is checked against the expected
 * "layout/<name>_0" string before the matching Impl is built. Layouts this module does not own
 * yield null, and collectDependencies supplies the other mappers that are consulted for them.
 * getLayoutId goes the other way, from a tag to a resource id, and convertBrIdToString names a
 * variable id from the mapper's own table.
 */
package com.pelvivio.link.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.login.databinding.LoginActivityForgetPWDBindingImpl;
import com.pelvivio.link.login.databinding.LoginActivityForgetPWDSendSuccessBindingImpl;
import com.pelvivio.link.login.databinding.LoginActivityLoginBindingImpl;
import com.pelvivio.link.login.databinding.LoginActivityPassportBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_LOGINACTIVITYFORGETPWD = 1;

  private static final int LAYOUT_LOGINACTIVITYFORGETPWDSENDSUCCESS = 2;

  private static final int LAYOUT_LOGINACTIVITYLOGIN = 3;

  private static final int LAYOUT_LOGINACTIVITYPASSPORT = 4;

  /**
   * Maps R.layout ids to the LAYOUT_ constants. SparseIntArray.get returns 0 for a missing key,
   * which is why the constants start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvivio.link.login.R.layout.login_activity_forget_p_w_d, LAYOUT_LOGINACTIVITYFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvivio.link.login.R.layout.login_activity_forget_p_w_d_send_success, LAYOUT_LOGINACTIVITYFORGETPWDSENDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvivio.link.login.R.layout.login_activity_login, LAYOUT_LOGINACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvivio.link.login.R.layout.login_activity_passport, LAYOUT_LOGINACTIVITYPASSPORT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means the layout is not one of this module's four, so the method falls through
    // to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag names the layout variant. A root with no tag cannot be matched, so it
      // throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LOGINACTIVITYFORGETPWD: {
          // Only the _0 tag is accepted. Any other tag on a known layout throws
          // IllegalArgumentException showing the tag received.
          if ("layout/login_activity_forget_p_w_d_0".equals(tag)) {
            return new LoginActivityForgetPWDBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_forget_p_w_d is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYFORGETPWDSENDSUCCESS: {
          if ("layout/login_activity_forget_p_w_d_send_success_0".equals(tag)) {
            return new LoginActivityForgetPWDSendSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_forget_p_w_d_send_success is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYLOGIN: {
          if ("layout/login_activity_login_0".equals(tag)) {
            return new LoginActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYPASSPORT: {
          if ("layout/login_activity_passport_0".equals(tag)) {
            return new LoginActivityPassportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_passport is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout whose first view is tagged still reaches return
      // null. Only a first view without a tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/login_activity_login_0" yields R.layout.login_activity_login, while a tag
    // from another module is absent and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an absent key, so any id outside 0 to 37 returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lookups fall through to these for layouts that belong to other modules (those in the build;
    // the app's mapper adds the others).
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // Each call builds a new list of new mapper instances. The initial capacity of 9 matches the
    // nine entries added.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.agency.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.agency.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.common.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.common.feature.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.login.api.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.theme.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.user.DataBinderMapperImpl());
    result.add(new com.pelvivio.networkmodule.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Keyed by this mapper's own variable numbering, 0 to 37. Only the 38 names listed can be
     * converted.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(38);

    static {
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
      sKeys.put(31, "selected");
      sKeys.put(32, "showList");
      sKeys.put(33, "showMemberFamilyRelationship");
      sKeys.put(34, "showOption");
      sKeys.put(35, "textColorRes");
      sKeys.put(36, "unreadCount");
      sKeys.put(37, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The inverse of the tag check in getDataBinder: the same four tag strings map back to their
     * layout ids for getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/login_activity_forget_p_w_d_0", com.pelvivio.link.login.R.layout.login_activity_forget_p_w_d);
      sKeys.put("layout/login_activity_forget_p_w_d_send_success_0", com.pelvivio.link.login.R.layout.login_activity_forget_p_w_d_send_success);
      sKeys.put("layout/login_activity_login_0", com.pelvivio.link.login.R.layout.login_activity_login);
      sKeys.put("layout/login_activity_passport_0", com.pelvivio.link.login.R.layout.login_activity_passport);
    }
  }
}
