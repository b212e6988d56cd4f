/*
 * Turns layout resource ids and view tags into concrete binding objects for seven layouts. Each
 * binding request first maps the resource id through INTERNAL_LAYOUT_ID_LOOKUP to a small local
 * number. It then checks that the root view's tag equals that layout's tag string before
 * constructing the binding class. getLayoutId runs the reverse lookup from tag string to resource
 * id, and convertBrIdToString maps local binding ids to names. collectDependencies lists the
 * mappers of the other modules, which can resolve layouts this one does not know.
 */
package com.pelvivio.link.common.feature;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.common.feature.databinding.CommonActivityEnvConfigBindingImpl;
import com.pelvivio.link.common.feature.databinding.CommonActivityWebViewBindingImpl;
import com.pelvivio.link.common.feature.databinding.CommonContentLoadingViewBindingImpl;
import com.pelvivio.link.common.feature.databinding.CommonLayoutEmptyViewBindingImpl;
import com.pelvivio.link.common.feature.databinding.CommonLayoutErrorViewBindingImpl;
import com.pelvivio.link.common.feature.databinding.CommonListCellEnvBindingImpl;
import com.pelvivio.link.common.feature.databinding.CommonUserAvatarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and the
   * lookups below read 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_COMMONACTIVITYENVCONFIG = 1;

  private static final int LAYOUT_COMMONACTIVITYWEBVIEW = 2;

  private static final int LAYOUT_COMMONCONTENTLOADINGVIEW = 3;

  private static final int LAYOUT_COMMONLAYOUTEMPTYVIEW = 4;

  private static final int LAYOUT_COMMONLAYOUTERRORVIEW = 5;

  private static final int LAYOUT_COMMONLISTCELLENV = 6;

  private static final int LAYOUT_COMMONUSERAVATAR = 7;

  /**
   * The capacity of 7 matches the seven puts in the static block below, so filling the table does
   * not grow it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_env_config, LAYOUT_COMMONACTIVITYENVCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_web_view, LAYOUT_COMMONACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_content_loading_view, LAYOUT_COMMONCONTENTLOADINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_layout_empty_view, LAYOUT_COMMONLAYOUTEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_layout_error_view, LAYOUT_COMMONLAYOUTERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_list_cell_env, LAYOUT_COMMONLISTCELLENV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_user_avatar, LAYOUT_COMMONUSERAVATAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, an unrelated layout id gives 0, skips the switch entirely and reaches return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag is rejected with RuntimeException before any layout-specific check,
      // whichever of the seven layouts was matched.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONACTIVITYENVCONFIG: {
          // The tag must be the exact string layout/<name>_0. Any other tag on a matching layout
          // throws IllegalArgumentException and never returns null.
          if ("layout/common_activity_env_config_0".equals(tag)) {
            return new CommonActivityEnvConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_env_config is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONACTIVITYWEBVIEW: {
          if ("layout/common_activity_web_view_0".equals(tag)) {
            return new CommonActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONCONTENTLOADINGVIEW: {
          if ("layout/common_content_loading_view_0".equals(tag)) {
            return new CommonContentLoadingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_content_loading_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLAYOUTEMPTYVIEW: {
          if ("layout/common_layout_empty_view_0".equals(tag)) {
            // The empty and error layouts are built from a View array, so the single root is
            // wrapped in a one-element array to use the same constructor as the multi-view
            // overload.
            return new CommonLayoutEmptyViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for common_layout_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLAYOUTERRORVIEW: {
          if ("layout/common_layout_error_view_0".equals(tag)) {
            return new CommonLayoutErrorViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for common_layout_error_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLISTCELLENV: {
          if ("layout/common_list_cell_env_0".equals(tag)) {
            return new CommonListCellEnvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_list_cell_env is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONUSERAVATAR: {
          if ("layout/common_user_avatar_0".equals(tag)) {
            return new CommonUserAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_user_avatar is invalid. Received: " + tag);
        }
      }
    }
    // Null signals that this mapper does not handle layoutId.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so it never causes an index
    // error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and every view in the array is handed to the
      // binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the empty and error layouts are accepted here; the other five match no case and reach
      // return null with no exception.
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONLAYOUTEMPTYVIEW: {
          if ("layout/common_layout_empty_view_0".equals(tag)) {
            return new CommonLayoutEmptyViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for common_layout_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLAYOUTERRORVIEW: {
          if ("layout/common_layout_error_view_0".equals(tag)) {
            return new CommonLayoutErrorViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for common_layout_error_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the value also returned for an unknown tag, so callers cannot tell the
    // two apart.
    if (tag == null) {
      return 0;
    }
    // The lookup is exact and case-sensitive. For example, "layout/common_user_avatar_0" returns
    // R.layout.common_user_avatar, while the same string without "_0" returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id missing from the ten entries, so any id outside 0 to
    // 9 yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Seven dependency mappers are added, and a fresh instance of each is created on every call.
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
   * Keeping this table in a nested class means Java builds it on first use by getLayoutId, not
   * when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/common_activity_env_config_0", R.layout.common_activity_env_config);
      sKeys.put("layout/common_activity_web_view_0", R.layout.common_activity_web_view);
      sKeys.put("layout/common_content_loading_view_0", R.layout.common_content_loading_view);
      sKeys.put("layout/common_layout_empty_view_0", R.layout.common_layout_empty_view);
      sKeys.put("layout/common_layout_error_view_0", R.layout.common_layout_error_view);
      sKeys.put("layout/common_list_cell_env_0", R.layout.common_list_cell_env);
      sKeys.put("layout/common_user_avatar_0", R.layout.common_user_avatar);
    }
  }

  /**
   * These local ids 0 to 9 number ten names alphabetically after _all. They do not follow the BR
   * constants in this package; for example, viewModel is 9 here but 123 there.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bkgColorRes");
      sKeys.put(2, "data");
      sKeys.put(3, "hideButton");
      sKeys.put(4, "isChecked");
      sKeys.put(5, "itemColorRes");
      sKeys.put(6, "onChecked");
      sKeys.put(7, "onGoogleSignInClicked");
      sKeys.put(8, "textColorRes");
      sKeys.put(9, "viewModel");
    }
  }
}
