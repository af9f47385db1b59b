/*
 * Maps this module's five data-binding layouts to their binding classes and back. getDataBinder
 * turns a layout resource id into a small local code through layoutIds. It then checks that the
 * root view's tag equals the exact string for that layout and constructs the matching binding.
 * getLayoutId goes the other way, from tag to resource id, through LayoutIdMap.
 * collectDependencies names three other mappers from library modules, and convertBrIdToString
 * reads its names from BrIdMap.
 */
package com.nordalia.capsule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordalia.capsule.databinding.CapsuleMsgItemMemberBaseBindingImpl;
import com.nordalia.capsule.databinding.CapsuleMsgTagLayoutBindingImpl;
import com.nordalia.capsule.databinding.FragmentMainHomeMineBindingImpl;
import com.nordalia.capsule.databinding.ItemRoomRankBindingImpl;
import com.nordalia.capsule.databinding.UserInfoDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * stand for a layout this mapper does not know.
   */
  public static final int LAYOUT_CAPSULEMSGITEMMEMBERBASE = 1;

  public static final int LAYOUT_CAPSULEMSGTAGLAYOUT = 2;

  public static final int LAYOUT_FRAGMENTMAINHOMEMINE = 3;

  public static final int LAYOUT_ITEMROOMRANK = 4;

  public static final int LAYOUT_USERINFODIALOG = 5;

  /**
   * Keyed by R.layout resource id and valued by the local codes above; sized for the five entries
   * put in the static block.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(5);

  static {
    layoutIds.put(R.layout.capsule_msg_item_member_base, LAYOUT_CAPSULEMSGITEMMEMBERBASE);
    layoutIds.put(R.layout.capsule_msg_tag_layout, LAYOUT_CAPSULEMSGTAGLAYOUT);
    layoutIds.put(R.layout.fragment_main_home_mine, LAYOUT_FRAGMENTMAINHOMEMINE);
    layoutIds.put(R.layout.item_room_rank, LAYOUT_ITEMROOMRANK);
    layoutIds.put(R.layout.user_info_dialog, LAYOUT_USERINFODIALOG);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below, and the order of the adds is the order of
    // the returned list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.tuikit.timcommon.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.tuikit.tuichat.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module is absent here and yields 0; for example, R.layout.item_room_rank
    // yields 4.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only known layouts read the tag; any other id skips straight to the null return, meaning
    // this mapper has no binding for it.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is an error rather than a null result, because
      // without the tag it cannot be matched to a binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CAPSULEMSGITEMMEMBERBASE: {
          // The literal's equals returns false for a tag that is not an equal String, which leads
          // to the IllegalArgumentException below.
          if ("layout/capsule_msg_item_member_base_0".equals(tag)) {
            return new CapsuleMsgItemMemberBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for capsule_msg_item_member_base is invalid. Received: " + tag);
        }
        case  LAYOUT_CAPSULEMSGTAGLAYOUT: {
          if ("layout/capsule_msg_tag_layout_0".equals(tag)) {
            return new CapsuleMsgTagLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for capsule_msg_tag_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINHOMEMINE: {
          if ("layout/fragment_main_home_mine_0".equals(tag)) {
            return new FragmentMainHomeMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_home_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOMRANK: {
          // Worked case: R.layout.item_room_rank maps to 4, and a root tagged
          // "layout/item_room_rank_0" gets an ItemRoomRankBindingImpl; any other tag throws with
          // the received value in the message.
          if ("layout/item_room_rank_0".equals(tag)) {
            return new ItemRoomRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_USERINFODIALOG: {
          if ("layout/user_info_dialog_0".equals(tag)) {
            return new UserInfoDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_info_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; for a known layout a missing tag throws, yet every
      // other path through this method ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, meaning no layout, without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIdMap.get(tag);
    // Unboxing happens only after the null check, so an unknown tag gives 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0 to 3.
    String tmpVal = BrIdMap.brIdNames.get(localId);
    return tmpVal;
  }

  public static class LayoutIdMap {
    /**
     * Keys are the same tag strings tested in getDataBinder, so changing one side requires
     * changing the other to match.
     */
    public static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(5);

    static {
      layoutIdMap.put("layout/capsule_msg_item_member_base_0", R.layout.capsule_msg_item_member_base);
      layoutIdMap.put("layout/capsule_msg_tag_layout_0", R.layout.capsule_msg_tag_layout);
      layoutIdMap.put("layout/fragment_main_home_mine_0", R.layout.fragment_main_home_mine);
      layoutIdMap.put("layout/item_room_rank_0", R.layout.item_room_rank);
      layoutIdMap.put("layout/user_info_dialog_0", R.layout.user_info_dialog);
    }
  }

  public static class BrIdMap {
    /**
     * Indexes 0 to 3 hold the names that convertBrIdToString hands back.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(4);

    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "data");
      brIdNames.put(2, "entity");
      brIdNames.put(3, "viewModel");
    }
  }
}
