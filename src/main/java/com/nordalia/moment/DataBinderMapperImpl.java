/*
 * Maps this module's four data-binding layouts to their generated binding classes. getDataBinder
 * first translates a layout resource id through INTERNAL_LAYOUT_ID_LOOKUP into a local constant
 * from 1 to 4. It then requires the root view's tag to equal the expected "layout/<name>_0" string
 * before it builds the matching BindingImpl. getLayoutId goes the other way, from tag to resource
 * id, and convertBrIdToString turns BR ids back into names. Layout ids unknown here yield null.
 */
package com.nordalia.moment;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordalia.moment.databinding.ActivityDynamicDetailBindingImpl;
import com.nordalia.moment.databinding.AdapterDynamicCommentBindingImpl;
import com.nordalia.moment.databinding.DialogDynamicMoreBindingImpl;
import com.nordalia.moment.databinding.LayoutMomentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_ACTIVITYDYNAMICDETAIL = 1;

  public static final int LAYOUT_ADAPTERDYNAMICCOMMENT = 2;

  public static final int LAYOUT_DIALOGDYNAMICMORE = 3;

  public static final int LAYOUT_LAYOUTMOMENT = 4;

  /**
   * Maps resource id to local constant. SparseIntArray.get returns 0 for a missing id, which is
   * why the constants start at 1.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordalia.moment.R.layout.activity_dynamic_detail, LAYOUT_ACTIVITYDYNAMICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordalia.moment.R.layout.adapter_dynamic_comment, LAYOUT_ADAPTERDYNAMICCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordalia.moment.R.layout.dialog_dynamic_more, LAYOUT_DIALOGDYNAMICMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.nordalia.moment.R.layout.layout_moment, LAYOUT_LAYOUTMOMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the id is none of these four layouts, so no tag check happens and null
    // is returned.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root view's tag selects the binding, so a view without a tag cannot be matched to one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDYNAMICDETAIL: {
          // The tag must match exactly. For example, "layout/activity_dynamic_detail_1" under this
          // layout id throws instead of binding.
          if ("layout/activity_dynamic_detail_0".equals(tag)) {
            return new ActivityDynamicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERDYNAMICCOMMENT: {
          if ("layout/adapter_dynamic_comment_0".equals(tag)) {
            return new AdapterDynamicCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_dynamic_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDYNAMICMORE: {
          if ("layout/dialog_dynamic_more_0".equals(tag)) {
            return new DialogDynamicMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_dynamic_more is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMOMENT: {
          if ("layout/layout_moment_0".equals(tag)) {
            return new LayoutMomentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_moment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the lookup, because each known id either returns a binding
    // or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known, tagged layout falls through to null. Only the
      // missing-tag check can throw here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // A missing key gives null, which is turned into 0 here rather than unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids outside 0 to 3, because no default is given to the lookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is returned as the only dependency.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse of BR. Keys 0 to 3 must stay in step with the BR constants.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "comment");
      sKeys.put(2, "dynamicEntity");
      sKeys.put(3, "entity");
    }
  }

  /**
   * Reverse of the tag check in getDataBinder. Each tag maps to the layout id whose case expects
   * that tag.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_dynamic_detail_0", com.nordalia.moment.R.layout.activity_dynamic_detail);
      sKeys.put("layout/adapter_dynamic_comment_0", com.nordalia.moment.R.layout.adapter_dynamic_comment);
      sKeys.put("layout/dialog_dynamic_more_0", com.nordalia.moment.R.layout.dialog_dynamic_more);
      sKeys.put("layout/layout_moment_0", com.nordalia.moment.R.layout.layout_moment);
    }
  }
}
