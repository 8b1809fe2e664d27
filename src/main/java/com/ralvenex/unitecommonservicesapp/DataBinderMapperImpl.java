/*
 * Resolves the data binding class for each of 21 layouts. getDataBinder looks up a layout resource
 * id in layoutIds to get a case number from 1 to 21. It then requires the view's tag to equal
 * "layout/<layout name>_0" and constructs the binding class for that case; unknown layout ids give
 * null. getLayoutId maps the other way, from tag string to resource id, and convertBrIdToString
 * maps binding variable ids to names. collectDependencies returns two further mappers alongside
 * this one.
 */
package com.ralvenex.unitecommonservicesapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.binding.ActionPanelBinding;
import app.ui.binding.TestMenuBindingImpl;
import app.ui.binding.ActionsBindingImpl;
import app.ui.binding.AppBarWithTitleBinding;
import app.ui.binding.ConfirmDialogBindingImpl;
import app.ui.binding.DetailsBindingImpl;
import app.ui.binding.DividerRowBindingImpl;
import app.ui.binding.FormBindingImpl;
import app.ui.binding.FragmentScreenBindingImpl;
import app.ui.binding.HomeScreenBinding;
import app.ui.binding.IconRowBindingImpl;
import app.ui.binding.ServerSettingsBindingImpl;
import app.ui.binding.LoginFormWatcherBinding;
import app.ui.binding.ProfileHeaderExtendedBinding;
import app.ui.binding.RecyclerScreenBindingImpl;
import app.ui.binding.RecyclerWithToolbarBinding;
import app.ui.binding.RowTextBindingImpl;
import app.ui.binding.ServiceContentBindingImpl;
import app.ui.binding.TitleBarBindingImpl;
import app.ui.binding.ButtonsBindingImpl;
import app.ui.binding.ToolbarBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout ids and values are the switch case numbers 1 to 21, so both must change
   * together when a layout is added. get returns 0 for unknown keys, and 0 is never used as a
   * case.
   */
  private static final SparseIntArray layoutIds;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray(21);
    layoutIds = sparseIntArray;
    sparseIntArray.put(R.layout.activity_badge_login, 1);
    layoutIds.put(R.layout.activity_connect_id_card, 2);
    layoutIds.put(R.layout.activity_default_number, 3);
    layoutIds.put(R.layout.activity_dnddetails, 4);
    layoutIds.put(R.layout.activity_login, 5);
    layoutIds.put(R.layout.activity_main, 6);
    layoutIds.put(R.layout.activity_server_settings, 7);
    layoutIds.put(R.layout.activity_services, 8);
    layoutIds.put(R.layout.activity_test_menu, 9);
    layoutIds.put(R.layout.content_services, 10);
    layoutIds.put(R.layout.dialog_permissions, 11);
    layoutIds.put(R.layout.fragment_id_card, 12);
    layoutIds.put(R.layout.fragment_id_card_already_assigned, 13);
    layoutIds.put(R.layout.fragment_id_card_connected, 14);
    layoutIds.put(R.layout.fragment_id_card_found, 15);
    layoutIds.put(R.layout.fragment_id_card_not_connected, 16);
    layoutIds.put(R.layout.fragment_location_disclosure, 17);
    layoutIds.put(R.layout.fragment_pin, 18);
    layoutIds.put(R.layout.team_user_view_holder, 19);
    layoutIds.put(R.layout.test_menu_user_information, 20);
    layoutIds.put(R.layout.user_icon, 21);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds the library's base adapters mapper and the identity provider module's mapper; the
    // capacity of 2 matches the entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralvenex.uniteidentityprovider.DataBinderMapperImpl());
    return result;
  }

  /**
   * Example: R.layout.activity_main gives 6, the view must be tagged "layout/activity_main_0", and
   * a HomeScreenBinding is returned. A layout id missing from the table gives 0, skips the switch
   * and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // For a mapped layout a missing tag is a hard failure, not a null result.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Binding class names do not follow layout names; the pairing is fixed only by these
          // cases, as case 1 builds ActionPanelBinding for activity_badge_login. A tag that
          // differs in any way throws IllegalArgumentException naming the layout and the tag
          // received.
          if ("layout/activity_badge_login_0".equals(tag)) {
            return new ActionPanelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_badge_login is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_connect_id_card_0".equals(tag)) {
            return new AppBarWithTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_connect_id_card is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_default_number_0".equals(tag)) {
            return new RecyclerWithToolbarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_default_number is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_dnddetails_0".equals(tag)) {
            return new ProfileHeaderExtendedBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dnddetails is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginFormWatcherBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_main_0".equals(tag)) {
            return new HomeScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_server_settings_0".equals(tag)) {
            return new ServerSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_server_settings is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_services_0".equals(tag)) {
            return new ServiceContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_services is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_test_menu_0".equals(tag)) {
            return new TestMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_menu is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/content_services_0".equals(tag)) {
            return new FragmentScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_services is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/dialog_permissions_0".equals(tag)) {
            return new ConfirmDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permissions is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/fragment_id_card_0".equals(tag)) {
            return new RecyclerScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_id_card is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/fragment_id_card_already_assigned_0".equals(tag)) {
            return new TitleBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_id_card_already_assigned is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fragment_id_card_connected_0".equals(tag)) {
            return new ToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_id_card_connected is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_id_card_found_0".equals(tag)) {
            return new ButtonsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_id_card_found is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_id_card_not_connected_0".equals(tag)) {
            return new ActionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_id_card_not_connected is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/fragment_location_disclosure_0".equals(tag)) {
            return new RowTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location_disclosure is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/fragment_pin_0".equals(tag)) {
            return new FormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pin is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/team_user_view_holder_0".equals(tag)) {
            return new DividerRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for team_user_view_holder is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/test_menu_user_information_0".equals(tag)) {
            return new DetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for test_menu_user_information is invalid. Received: " + tag);
        }
        // Adding a layout needs an entry in layoutIds, a case like this one, and a key in
        // InnerLayoutIdLookup.
        case  21: {
          if ("layout/user_icon_0".equals(tag)) {
            return new IconRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_icon is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from layoutIds, because every mapped case either returns
    // or throws.
    return null;
  }

  /**
   * A null or empty array returns null before any lookup. For a mapped layout the first view must
   * carry a tag, but even then the result is null.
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

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same as an unknown tag, so 0 means "not mapped here".
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_pin_0" gives R.layout.fragment_pin, while "layout/fragment_pin"
    // without the suffix gives 0. The Integer is unboxed only after the null check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is present and maps to "_all"; SparseArray.get returns null for any other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Java initializes a nested static class on first use, so this table is built only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings checked in getDataBinder, so a renamed layout must be
     * updated in both places.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      sKeys.put("layout/activity_badge_login_0", R.layout.activity_badge_login);
      sKeys.put("layout/activity_connect_id_card_0", R.layout.activity_connect_id_card);
      sKeys.put("layout/activity_default_number_0", R.layout.activity_default_number);
      sKeys.put("layout/activity_dnddetails_0", R.layout.activity_dnddetails);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_server_settings_0", R.layout.activity_server_settings);
      sKeys.put("layout/activity_services_0", R.layout.activity_services);
      sKeys.put("layout/activity_test_menu_0", R.layout.activity_test_menu);
      sKeys.put("layout/content_services_0", R.layout.content_services);
      sKeys.put("layout/dialog_permissions_0", R.layout.dialog_permissions);
      sKeys.put("layout/fragment_id_card_0", R.layout.fragment_id_card);
      sKeys.put("layout/fragment_id_card_already_assigned_0", R.layout.fragment_id_card_already_assigned);
      sKeys.put("layout/fragment_id_card_connected_0", R.layout.fragment_id_card_connected);
      sKeys.put("layout/fragment_id_card_found_0", R.layout.fragment_id_card_found);
      sKeys.put("layout/fragment_id_card_not_connected_0", R.layout.fragment_id_card_not_connected);
      sKeys.put("layout/fragment_location_disclosure_0", R.layout.fragment_location_disclosure);
      sKeys.put("layout/fragment_pin_0", R.layout.fragment_pin);
      sKeys.put("layout/team_user_view_holder_0", R.layout.team_user_view_holder);
      sKeys.put("layout/test_menu_user_information_0", R.layout.test_menu_user_information);
      sKeys.put("layout/user_icon_0", R.layout.user_icon);
    }
  }
}
