/*
 * Resolves data binding objects for two dialog layouts. A static table turns a layout resource id
 * into a local case number, the view's tag is checked against the expected "layout/<name>_0"
 * string, and the matching binding class is built around the view. Layouts not in the table yield
 * null.
 */
package com.ralvenex.uniteascomlogger;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import logging.Layouts;

import loggerbinding.HiddenMenuDialogBinding;
import loggerbinding.SettingsDialogBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout resource id to case number 1 or 2. SparseIntArray.get returns 0 for an absent
   * key, which is why callers test for a value above zero.
   */
  private static final SparseIntArray layoutIds;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray(2);
    layoutIds = sparseIntArray;
    sparseIntArray.put(Layouts.hidden_menu_dialog, 1);
    layoutIds.put(Layouts.settings_dialog, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Any tag other than this exact string throws instead of returning null, so a view
          // inflated from a different layout fails at once.
          if ("layout/hidden_menu_dialog_0".equals(tag)) {
            return new HiddenMenuDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hidden_menu_dialog is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/settings_dialog_0".equals(tag)) {
            return new SettingsDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for settings_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Returns null in every case. Its only effect is to throw when the first view of a mapped layout
   * has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
