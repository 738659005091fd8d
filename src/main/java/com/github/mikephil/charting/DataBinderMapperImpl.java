/*
 * Looks up generated data bindings for this module, which declares none. The tag table and the
 * layout table are both empty, so both getDataBinder overloads return null and getLayoutId returns
 * 0. convertBrIdToString knows only id 0. collectDependencies returns a new list holding one
 * mapper from each of six other packages.
 */
package com.github.mikephil.charting;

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
  private static final SparseIntArray tagRequiredBrIds;

  static  {
    tagRequiredBrIds = new SparseIntArray(0);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View view,
      int layoutId) {
    // The table is empty, so get returns its default of 0 for every layoutId. The tag check
    // therefore never throws, and the method falls through to return null.
    if(tagRequiredBrIds.get(layoutId) > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View[] view,
      int layoutId) {
    // A null or empty array returns null here, before view[0] is read; reading it would otherwise
    // throw.
    if(view == null || view.length == 0) {
      return null;
    }
    if(tagRequiredBrIds.get(layoutId) > 0) {
      if(view[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0. Because layoutIds is empty, every tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives "_all" for id 0 and null for any other id.
    String tmpVal = BrIdHolder.brIdNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new aona.architecture.opensource.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class is initialized only on its first access, so each table is built the first time
   * its method needs it.
   */
  private static class BrIdHolder {
    static final SparseArray<String> brIdNames;

    static  {
      brIdNames = new SparseArray<String>(1);
      brIdNames.put(0, "_all");
    }
  }

  private static class LayoutIdHolder {
    static final HashMap<String, Integer> layoutIds;

    static  {
      layoutIds = new HashMap<String, Integer>(0);
    }
  }
}
