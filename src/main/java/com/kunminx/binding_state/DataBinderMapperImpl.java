/*
 * Data binding mapper for a module that registers no layouts. Both lookup tables are empty, so
 * getDataBinder returns null for every layout id, getLayoutId returns 0 for every tag, and
 * convertBrIdToString names only id 0. Its one dependency is the mapper of the base adapters
 * library.
 */
package com.kunminx.binding_state;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty, so get returns its default 0 for any key, and both getDataBinder overloads take the
   * early null return.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  public static final class TagMap {

    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(0);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // 0 is reserved for no id like tags
    if (layoutIds.get(layoutId) <= 0) {
      return null;
    }
    // Reachable only if layoutIds gains entries, and even then the method ends in null after this
    // check.
    if (view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // 0 is reserved for no id like tags
    if (views.length == 0 || layoutIds.get(layoutId) <= 0) {
      return null;
    }
    if (views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer layoutId = TagMap.tagToLayoutId.get(tag);
    // With the map empty this is always 0, the same value layoutIds uses for no layout.
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This module declares no variables, so only BR._all (0) has a name.
    return localId == 0 ? "_all" : null;
  }
}
