/*
 * Maps this module's layout resource ids to their generated data binding classes. getDataBinder
 * first turns a resource id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks that the root view's tag names the expected layout before building the binding.
 * getLayoutId and convertBrIdToString answer reverse lookups from the two inner tables, and
 * collectDependencies names the base adapters mapper as a further mapper.
 */
package com.nordalia.me;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordalia.me.databinding.ActivityUserInfoctivityBindingImpl;
import com.nordalia.me.databinding.FragmentLevelItemBindingImpl;
import com.nordalia.me.databinding.FragmentMainMeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_ACTIVITYUSERINFOCTIVITY = 1;

  public static final int LAYOUT_FRAGMENTLEVELITEM = 2;

  public static final int LAYOUT_FRAGMENTMAINME = 3;

  /**
   * Keys are R.layout ids and values are the local constants 1 to 3. A missing key reads back as
   * 0, which getDataBinder treats as not belonging to this module.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordalia.me.R.layout.activity_user_infoctivity, LAYOUT_ACTIVITYUSERINFOCTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordalia.me.R.layout.fragment_level_item, LAYOUT_FRAGMENTLEVELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordalia.me.R.layout.fragment_main_me, LAYOUT_FRAGMENTMAINME);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the id is none of the three layouts here, so the method falls through to return
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout inflated for data binding carries a tag on its root view; without one, the view
      // cannot be matched to a layout variant.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYUSERINFOCTIVITY: {
          // The expected tag is the layout name with the variant suffix _0. Any other tag on a
          // known layout throws instead of returning null.
          if ("layout/activity_user_infoctivity_0".equals(tag)) {
            return new ActivityUserInfoctivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_infoctivity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEVELITEM: {
          if ("layout/fragment_level_item_0".equals(tag)) {
            return new FragmentLevelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_level_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINME: {
          if ("layout/fragment_main_me_0".equals(tag)) {
            return new FragmentMainMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_me is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Used for bindings with several root views. None of the three layouts here has one, so after
    // the tag check the empty switch always falls through to null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null or unknown tags both give 0, the same not-found value used for layout ids.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0 and 1 are absent, so SparseArray.get returns null for them.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Binding variable ids mapped to their names: 0 for _all and 1 for viewModel.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The reverse of the tags checked in getDataBinder, mapping each tag to its R.layout id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_user_infoctivity_0", com.nordalia.me.R.layout.activity_user_infoctivity);
      sKeys.put("layout/fragment_level_item_0", com.nordalia.me.R.layout.fragment_level_item);
      sKeys.put("layout/fragment_main_me_0", com.nordalia.me.R.layout.fragment_main_me);
    }
  }
}
