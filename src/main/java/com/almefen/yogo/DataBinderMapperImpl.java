/*
 * Maps data-binding layouts and binding-variable ids for this module and lists six other modules'
 * mappers for the framework to consult as well. This module's layout tables are empty, so
 * `getLayoutId` yields 0 for every tag and both `getDataBinder` overloads return null. The only
 * exception is a layout id found in the table whose view lacks a tag. `convertBrIdToString` reads
 * the five-entry variable-name table.
 */
package com.almefen.yogo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.tuikit.timcommon.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.tuikit.tuichat.DataBinderMapperImpl());
    result.add(new com.nordalia.capsule.DataBinderMapperImpl());
    result.add(new com.nordalia.me.DataBinderMapperImpl());
    result.add(new com.nordalia.moment.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // `SparseIntArray.get` returns 0 for a missing key, and the table is empty, so this is 0, the
    // tag check is skipped and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gets 0, the same value as an unknown tag, since 0 means no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 4 are not in the table and give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array skips the lookup entirely and yields null.
    if(views != null && views.length != 0) {
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      if(localizedLayoutId > 0) {
        final Object tag = views[0].getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    /**
     * Index 0 maps to "_all"; 1 to 4 name the binding variables.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "entity");
      sKeys.put(3, "momentData");
      sKeys.put(4, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Left empty, so no tag ever resolves to a layout id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
}
