/*
 * Maps this module's Android layout resource ids and view tags to their data-binding classes, and
 * lists the binding mappers of the other modules it depends on. A layout id is first turned into a
 * small local number through a static table, and that number picks a switch case. The root view's
 * tag string then picks the concrete binding class, so one layout can have separate portrait and
 * landscape bindings. Two more tables run the other way, from tag strings back to layout ids and
 * from binding-variable ids to their names. Static initializers fill all the tables once, and
 * nothing else writes to them.
 */
package com.pelvivio.link.photo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.photo.databinding.PhotoActivityDateGroupAlbumBindingImpl;
import com.pelvivio.link.photo.databinding.PhotoActivityDateGroupPhotoViewerBindingImpl;
import com.pelvivio.link.photo.databinding.PhotoActivityDateGroupPhotoViewerBindingLandImpl;
import com.pelvivio.link.photo.databinding.PhotoActivityReportInAppropriateBindingImpl;
import com.pelvivio.link.photo.databinding.PhotoFragmentDateGroupListAlbumBindingImpl;
import com.pelvivio.link.photo.databinding.PhotoInappropriateLayoutToolbarBindingImpl;
import com.pelvivio.link.photo.databinding.PhotoLayoutEmptyViewBindingImpl;
import com.pelvivio.link.photo.databinding.PhotoLayoutErrorViewBindingImpl;
import com.pelvivio.link.photo.databinding.PhotoLayoutLoadingViewBindingImpl;
import com.pelvivio.link.photo.databinding.PhotoLayoutTabToolbarBindingImpl;
import com.pelvivio.link.photo.databinding.PhotoLayoutToolbarBindingImpl;
import com.pelvivio.link.photo.databinding.PhotoListCellPhotoViewerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_PHOTOACTIVITYDATEGROUPALBUM = 1;

  private static final int LAYOUT_PHOTOACTIVITYDATEGROUPPHOTOVIEWER = 2;

  private static final int LAYOUT_PHOTOACTIVITYREPORTINAPPROPRIATE = 3;

  private static final int LAYOUT_PHOTOFRAGMENTDATEGROUPLISTALBUM = 4;

  private static final int LAYOUT_PHOTOINAPPROPRIATELAYOUTTOOLBAR = 5;

  private static final int LAYOUT_PHOTOLAYOUTEMPTYVIEW = 6;

  private static final int LAYOUT_PHOTOLAYOUTERRORVIEW = 7;

  private static final int LAYOUT_PHOTOLAYOUTLOADINGVIEW = 8;

  private static final int LAYOUT_PHOTOLAYOUTTABTOOLBAR = 9;

  private static final int LAYOUT_PHOTOLAYOUTTOOLBAR = 10;

  private static final int LAYOUT_PHOTOLISTCELLPHOTOVIEWER = 11;

  /**
   * Keys are R.layout resource ids and values are the local numbers 1 to 11; the initial capacity
   * matches the eleven entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_activity_date_group_album, LAYOUT_PHOTOACTIVITYDATEGROUPALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_activity_date_group_photo_viewer, LAYOUT_PHOTOACTIVITYDATEGROUPPHOTOVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_activity_report_in_appropriate, LAYOUT_PHOTOACTIVITYREPORTINAPPROPRIATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_fragment_date_group_list_album, LAYOUT_PHOTOFRAGMENTDATEGROUPLISTALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_inappropriate_layout_toolbar, LAYOUT_PHOTOINAPPROPRIATELAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_layout_empty_view, LAYOUT_PHOTOLAYOUTEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_layout_error_view, LAYOUT_PHOTOLAYOUTERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_layout_loading_view, LAYOUT_PHOTOLAYOUTLOADINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_layout_tab_toolbar, LAYOUT_PHOTOLAYOUTTABTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_layout_toolbar, LAYOUT_PHOTOLAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_list_cell_photo_viewer, LAYOUT_PHOTOLISTCELLPHOTOVIEWER);
  }

  /**
   * Builds a binding for a layout inflated with a single root view. It returns null when layoutId
   * is not in the lookup table. It throws when the root has no tag or when the tag matches none of
   * that layout's variants.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that was never put in the table yields 0, fails the > 0 test and falls through to the
    // final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a null tag on any known layout throws
      // RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PHOTOACTIVITYDATEGROUPALBUM: {
          if ("layout/photo_activity_date_group_album_0".equals(tag)) {
            return new PhotoActivityDateGroupAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_activity_date_group_album is invalid. Received: " + tag);
        }
        // Two tags are accepted for this layout: the "layout/" tag builds the default class and
        // the "layout-land/" tag builds the Land class. For this layout the tag, not the layout
        // id, decides which class is built.
        case  LAYOUT_PHOTOACTIVITYDATEGROUPPHOTOVIEWER: {
          if ("layout/photo_activity_date_group_photo_viewer_0".equals(tag)) {
            return new PhotoActivityDateGroupPhotoViewerBindingImpl(component, view);
          }
          if ("layout-land/photo_activity_date_group_photo_viewer_0".equals(tag)) {
            return new PhotoActivityDateGroupPhotoViewerBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_activity_date_group_photo_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOACTIVITYREPORTINAPPROPRIATE: {
          if ("layout/photo_activity_report_in_appropriate_0".equals(tag)) {
            return new PhotoActivityReportInAppropriateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_activity_report_in_appropriate is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOFRAGMENTDATEGROUPLISTALBUM: {
          if ("layout/photo_fragment_date_group_list_album_0".equals(tag)) {
            return new PhotoFragmentDateGroupListAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_fragment_date_group_list_album is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOINAPPROPRIATELAYOUTTOOLBAR: {
          if ("layout/photo_inappropriate_layout_toolbar_0".equals(tag)) {
            return new PhotoInappropriateLayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_inappropriate_layout_toolbar is invalid. Received: " + tag);
        }
        // These three bindings take a View array, so the single root is wrapped in a one-element
        // array; the array overload below builds the same classes.
        case  LAYOUT_PHOTOLAYOUTEMPTYVIEW: {
          if ("layout/photo_layout_empty_view_0".equals(tag)) {
            return new PhotoLayoutEmptyViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for photo_layout_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOLAYOUTERRORVIEW: {
          if ("layout/photo_layout_error_view_0".equals(tag)) {
            return new PhotoLayoutErrorViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for photo_layout_error_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOLAYOUTLOADINGVIEW: {
          if ("layout/photo_layout_loading_view_0".equals(tag)) {
            return new PhotoLayoutLoadingViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for photo_layout_loading_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOLAYOUTTABTOOLBAR: {
          if ("layout/photo_layout_tab_toolbar_0".equals(tag)) {
            return new PhotoLayoutTabToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_layout_tab_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOLAYOUTTOOLBAR: {
          if ("layout/photo_layout_toolbar_0".equals(tag)) {
            return new PhotoLayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOLISTCELLPHOTOVIEWER: {
          if ("layout/photo_list_cell_photo_viewer_0".equals(tag)) {
            return new PhotoListCellPhotoViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_list_cell_photo_viewer is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Overload for a layout whose root is several sibling views. A null or empty array returns null
   * before any lookup, and only views[0] has its tag checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the three layouts whose bindings take a view array have cases here. Any other known
      // layout id matches no case and returns null at the end, after the tag check has already
      // passed.
      switch(localizedLayoutId) {
        case  LAYOUT_PHOTOLAYOUTEMPTYVIEW: {
          if ("layout/photo_layout_empty_view_0".equals(tag)) {
            return new PhotoLayoutEmptyViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for photo_layout_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOLAYOUTERRORVIEW: {
          if ("layout/photo_layout_error_view_0".equals(tag)) {
            return new PhotoLayoutErrorViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for photo_layout_error_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOLAYOUTLOADINGVIEW: {
          if ("layout/photo_layout_loading_view_0".equals(tag)) {
            return new PhotoLayoutLoadingViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for photo_layout_loading_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id. It returns 0 for a null tag or for a tag
   * not in the table. Example: both photo viewer tags, default and landscape, give the same layout
   * id.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The tag is checked for null first and the result is unboxed only when present, so neither
    // case can raise a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding id. Because SparseArray.get returns null for a missing
   * key, an unknown id such as 22 yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of nine mappers on every call, one per module whose bindings this module can
   * use; the initial capacity of 9 matches the nine adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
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
   * Table from binding-variable id to name, covering ids 0 to 21 with 0 as "_all". Being a nested
   * class, it is only initialized the first time convertBrIdToString reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "bkgColorRes");
      sKeys.put(3, "buttonRes");
      sKeys.put(4, "data");
      sKeys.put(5, "hideButton");
      sKeys.put(6, "isChecked");
      sKeys.put(7, "itemColorRes");
      sKeys.put(8, "loadMoreParentView");
      sKeys.put(9, "onBackClicked");
      sKeys.put(10, "onBellClicked");
      sKeys.put(11, "onChecked");
      sKeys.put(12, "onDownloadClicked");
      sKeys.put(13, "onGoogleSignInClicked");
      sKeys.put(14, "onLikeClicked");
      sKeys.put(15, "onRetryClicked");
      sKeys.put(16, "onSendClicked");
      sKeys.put(17, "onShareClicked");
      sKeys.put(18, "submitEnabled");
      sKeys.put(19, "textColorRes");
      sKeys.put(20, "title");
      sKeys.put(21, "viewModel");
    }
  }

  /**
   * Table from tag string to layout id, filled on the first call to getLayoutId. It holds twelve
   * entries for eleven layouts because the photo viewer layout has both a default and a landscape
   * tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/photo_activity_date_group_album_0", R.layout.photo_activity_date_group_album);
      sKeys.put("layout/photo_activity_date_group_photo_viewer_0", R.layout.photo_activity_date_group_photo_viewer);
      // The landscape tag maps to the same id as the default tag, so a caller learns the layout
      // but not which variant the tag named.
      sKeys.put("layout-land/photo_activity_date_group_photo_viewer_0", R.layout.photo_activity_date_group_photo_viewer);
      sKeys.put("layout/photo_activity_report_in_appropriate_0", R.layout.photo_activity_report_in_appropriate);
      sKeys.put("layout/photo_fragment_date_group_list_album_0", R.layout.photo_fragment_date_group_list_album);
      sKeys.put("layout/photo_inappropriate_layout_toolbar_0", R.layout.photo_inappropriate_layout_toolbar);
      sKeys.put("layout/photo_layout_empty_view_0", R.layout.photo_layout_empty_view);
      sKeys.put("layout/photo_layout_error_view_0", R.layout.photo_layout_error_view);
      sKeys.put("layout/photo_layout_loading_view_0", R.layout.photo_layout_loading_view);
      sKeys.put("layout/photo_layout_tab_toolbar_0", R.layout.photo_layout_tab_toolbar);
      sKeys.put("layout/photo_layout_toolbar_0", R.layout.photo_layout_toolbar);
      sKeys.put("layout/photo_list_cell_photo_viewer_0", R.layout.photo_list_cell_photo_viewer);
    }
  }
}
