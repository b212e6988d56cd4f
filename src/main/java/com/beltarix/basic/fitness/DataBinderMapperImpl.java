/*
 * Turns a layout resource id and its inflated root view into the matching binding for three
 * layouts, and answers the reverse lookups from tag string to layout id and from variable id to
 * name. getDataBinder first maps the resource id to a small local constant, then checks the root
 * view's tag before building a binding; an unknown layout yields null. collectDependencies returns
 * the mappers of other modules for layouts this one does not know.
 */
package com.beltarix.basic.fitness;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltarix.basic.fitness.databinding.ActivityHealthConnectPravicyPolicyBindingImpl;
import com.beltarix.basic.fitness.databinding.ActivityMockFitnessBindingImpl;
import com.beltarix.basic.fitness.databinding.FragmentDataTypeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * not one of these three layouts.
   */
  private static final int LAYOUT_ACTIVITYHEALTHCONNECTPRAVICYPOLICY = 1;

  private static final int LAYOUT_ACTIVITYMOCKFITNESS = 2;

  private static final int LAYOUT_FRAGMENTDATATYPE = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_connect_pravicy_policy, LAYOUT_ACTIVITYHEALTHCONNECTPRAVICYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mock_fitness, LAYOUT_ACTIVITYMOCKFITNESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data_type, LAYOUT_FRAGMENTDATATYPE);
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_mock_fitness maps to 2, while a layout not registered here
    // maps to 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A data-binding layout root carries a tag naming its layout; a view without one is treated
      // as an error rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHEALTHCONNECTPRAVICYPOLICY: {
          // The tag must name this exact layout with suffix _0; a root carrying another layout's
          // tag is rejected with IllegalArgumentException.
          if ("layout/activity_health_connect_pravicy_policy_0".equals(tag)) {
            return new ActivityHealthConnectPravicyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_health_connect_pravicy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOCKFITNESS: {
          if ("layout/activity_mock_fitness_0".equals(tag)) {
            return new ActivityMockFitnessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mock_fitness is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATATYPE: {
          if ("layout/fragment_data_type_0".equals(tag)) {
            return new FragmentDataTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_data_type is invalid. Received: " + tag);
        }
      }
    }
    // Null lets the caller try another mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array is treated as nothing to bind.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only checks that the first view is tagged; none of the three layouts gets a binding from
    // this overload, so it returns null after the check.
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
    // 0 signals an unknown tag, the same result as a tag absent from the lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for any id not in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelvivio.link.common.DataBinderMapperImpl());
    result.add(new com.pelvivio.networkmodule.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "onGoogleSignInClicked");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings checked in getDataBinder, mapped back to their layout resource
     * ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_health_connect_pravicy_policy_0", com.beltarix.basic.fitness.R.layout.activity_health_connect_pravicy_policy);
      sKeys.put("layout/activity_mock_fitness_0", com.beltarix.basic.fitness.R.layout.activity_mock_fitness);
      sKeys.put("layout/fragment_data_type_0", com.beltarix.basic.fitness.R.layout.fragment_data_type);
    }
  }
}
