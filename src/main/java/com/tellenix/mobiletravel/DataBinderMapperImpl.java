/*
 * Turns Android layout resource ids and root-view tags into data-binding objects for 51 layouts of
 * the app. A static table maps each layout resource id to a local number from 1 to 51.
 * getDataBinder switches on that number, checks the root view's tag against one expected
 * "layout/<name>_0" string, and builds the matching binding class around the view. getLayoutId
 * goes the other way, from a tag string back to the resource id, through a map that is only built
 * on first use, and convertBrIdToString resolves binding-variable ids through a one-entry table.
 * collectDependencies returns three further mappers for layouts outside these tables, which this
 * class answers with null or 0.
 */
package com.tellenix.mobiletravel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bushkfy.quicksearch.R;
import com.tellenix.mobiletravel.databinding.ActivityAboutBindingImpl;
import com.tellenix.mobiletravel.databinding.ActivityFeedbackBindingImpl;
import com.tellenix.mobiletravel.databinding.ActivityMainBindingImpl;
import com.tellenix.mobiletravel.databinding.ActivityRealtimeBuslineBindingImpl;
import com.tellenix.mobiletravel.databinding.ActivityRouterDestinationBindingImpl;
import com.tellenix.mobiletravel.databinding.ActivityRouterPlanBindingImpl;
import com.tellenix.mobiletravel.databinding.ActivityRouterPlanDetailBindingImpl;
import com.tellenix.mobiletravel.databinding.ActivitySearchBindingImpl;
import com.tellenix.mobiletravel.databinding.ActivitySearchBuslineMoreBindingImpl;
import com.tellenix.mobiletravel.databinding.ActivitySearchDestinationMoreBindingImpl;
import com.tellenix.mobiletravel.databinding.ActivitySearchStationMoreBindingImpl;
import com.tellenix.mobiletravel.databinding.ActivitySelectCityBindingImpl;
import com.tellenix.mobiletravel.databinding.ActivitySplashBindingImpl;
import com.tellenix.mobiletravel.databinding.ActivityStationBuslineDetailBindingImpl;
import com.tellenix.mobiletravel.databinding.ActivityWebviewBindingImpl;
import com.tellenix.mobiletravel.databinding.DialogAgreementStrictModeBindingImpl;
import com.tellenix.mobiletravel.databinding.DialogCommonListBindingImpl;
import com.tellenix.mobiletravel.databinding.DialogGuideBindingImpl;
import com.tellenix.mobiletravel.databinding.DialogLocationEditBindingImpl;
import com.tellenix.mobiletravel.databinding.DialogPermissionTipsBindingImpl;
import com.tellenix.mobiletravel.databinding.DialogToSetOpenBindingImpl;
import com.tellenix.mobiletravel.databinding.DialogYinsiConfirmBindingImpl;
import com.tellenix.mobiletravel.databinding.DialogYinsiNewBindingImpl;
import com.tellenix.mobiletravel.databinding.FlowItemLayoutBindingImpl;
import com.tellenix.mobiletravel.databinding.FragmentHistoryBindingImpl;
import com.tellenix.mobiletravel.databinding.FragmentHomeBindingImpl;
import com.tellenix.mobiletravel.databinding.FragmentMineBindingImpl;
import com.tellenix.mobiletravel.databinding.FragmentNavigationBindingImpl;
import com.tellenix.mobiletravel.databinding.FragmentRouterPlanPageBindingImpl;
import com.tellenix.mobiletravel.databinding.FragmentWeatherBindingImpl;
import com.tellenix.mobiletravel.databinding.IncludeSplashLayoutLoadingBindingImpl;
import com.tellenix.mobiletravel.databinding.IncludeTitleBarBindingImpl;
import com.tellenix.mobiletravel.databinding.IncludeTitleBarWhiteBindingImpl;
import com.tellenix.mobiletravel.databinding.ItemAgreementBindingImpl;
import com.tellenix.mobiletravel.databinding.ItemBankCardBindingImpl;
import com.tellenix.mobiletravel.databinding.ItemCityBindingImpl;
import com.tellenix.mobiletravel.databinding.ItemCityHotBindingImpl;
import com.tellenix.mobiletravel.databinding.ItemHistoryBindingImpl;
import com.tellenix.mobiletravel.databinding.ItemHomeStationBindingImpl;
import com.tellenix.mobiletravel.databinding.ItemHomeStationBuslineBindingImpl;
import com.tellenix.mobiletravel.databinding.ItemRouterDetailPageBindingImpl;
import com.tellenix.mobiletravel.databinding.ItemRouterPlanLineBindingImpl;
import com.tellenix.mobiletravel.databinding.ItemRouterPlanResultBindingImpl;
import com.tellenix.mobiletravel.databinding.ItemSearchBusLineBindingImpl;
import com.tellenix.mobiletravel.databinding.ItemSearchDestinationBindingImpl;
import com.tellenix.mobiletravel.databinding.ItemSearchHisotryBindingImpl;
import com.tellenix.mobiletravel.databinding.ItemSearchStationBindingImpl;
import com.tellenix.mobiletravel.databinding.ItemSearchStationBuslineBindingImpl;
import com.tellenix.mobiletravel.databinding.ItemSelectCityBindingImpl;
import com.tellenix.mobiletravel.databinding.ItemStationBuslineDetailBindingImpl;
import com.tellenix.mobiletravel.databinding.LayoutLoadingDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every method reads only the static tables, so all instances answer the
 * same. The local numbers in layoutIds, the switch cases in the single-view getDataBinder, the tag
 * strings in those cases and the InnerLayoutIdLookup entries must be kept in step, or a layout
 * will resolve in one direction and fail in the other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are the local numbers used by the switch below.
   * SparseIntArray.get returns 0 for a missing key, which is why the numbering starts at 1: 0 is
   * kept free to mean "not a layout of this mapper". The 51 is only an initial size; the array
   * grows if more entries are put.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(51);

  static {
    // Numbers follow the alphabetical order of the layout names but carry no meaning beyond
    // picking a switch case. A new layout needs an unused number here, a matching case in
    // getDataBinder and a tag entry in InnerLayoutIdLookup; reusing a number would send two
    // layouts to the same binding class.
    layoutIds.put(R.layout.activity_about, 1);
    layoutIds.put(R.layout.activity_feedback, 2);
    layoutIds.put(R.layout.activity_main, 3);
    layoutIds.put(R.layout.activity_realtime_busline, 4);
    layoutIds.put(R.layout.activity_router_destination, 5);
    layoutIds.put(R.layout.activity_router_plan, 6);
    layoutIds.put(R.layout.activity_router_plan_detail, 7);
    layoutIds.put(R.layout.activity_search, 8);
    layoutIds.put(R.layout.activity_search_busline_more, 9);
    layoutIds.put(R.layout.activity_search_destination_more, 10);
    layoutIds.put(R.layout.activity_search_station_more, 11);
    layoutIds.put(R.layout.activity_select_city, 12);
    layoutIds.put(R.layout.activity_splash, 13);
    layoutIds.put(R.layout.activity_station_busline_detail, 14);
    layoutIds.put(R.layout.activity_webview, 15);
    layoutIds.put(R.layout.dialog_agreement_strict_mode, 16);
    layoutIds.put(R.layout.dialog_common_list, 17);
    layoutIds.put(R.layout.dialog_guide, 18);
    layoutIds.put(R.layout.dialog_location_edit, 19);
    layoutIds.put(R.layout.dialog_permission_tips, 20);
    layoutIds.put(R.layout.dialog_to_set_open, 21);
    layoutIds.put(R.layout.dialog_yinsi_confirm, 22);
    layoutIds.put(R.layout.dialog_yinsi_new, 23);
    layoutIds.put(R.layout.flow_item_layout, 24);
    layoutIds.put(R.layout.fragment_history, 25);
    layoutIds.put(R.layout.fragment_home, 26);
    layoutIds.put(R.layout.fragment_mine, 27);
    layoutIds.put(R.layout.fragment_navigation, 28);
    layoutIds.put(R.layout.fragment_router_plan_page, 29);
    layoutIds.put(R.layout.fragment_weather, 30);
    layoutIds.put(R.layout.include_splash_layout_loading, 31);
    layoutIds.put(R.layout.include_title_bar, 32);
    layoutIds.put(R.layout.include_title_bar_white, 33);
    layoutIds.put(R.layout.item_agreement, 34);
    layoutIds.put(R.layout.item_bank_card, 35);
    layoutIds.put(R.layout.item_city, 36);
    layoutIds.put(R.layout.item_city_hot, 37);
    layoutIds.put(R.layout.item_history, 38);
    layoutIds.put(R.layout.item_home_station, 39);
    layoutIds.put(R.layout.item_home_station_busline, 40);
    layoutIds.put(R.layout.item_router_detail_page, 41);
    layoutIds.put(R.layout.item_router_plan_line, 42);
    layoutIds.put(R.layout.item_router_plan_result, 43);
    layoutIds.put(R.layout.item_search_bus_line, 44);
    layoutIds.put(R.layout.item_search_destination, 45);
    layoutIds.put(R.layout.item_search_hisotry, 46);
    layoutIds.put(R.layout.item_search_station, 47);
    layoutIds.put(R.layout.item_search_station_busline, 48);
    layoutIds.put(R.layout.item_select_city, 49);
    layoutIds.put(R.layout.item_station_busline_detail, 50);
    layoutIds.put(R.layout.layout_loading_dialog, 51);
  }

  /**
   * Builds a new list on every call, so a caller can keep or change it without affecting later
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial size 3 matches the three mappers added below; the androidx base-adapters mapper goes
    // in first and the other two follow in that order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.cstools.ali.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example R.layout.activity_search gives 8 and R.layout.fragment_home gives 26, while any
    // resource id not put in the static block gives 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // A result of 0 skips the tag check and the switch and falls straight to return null, so an
    // unknown layout never throws here, even when the view has no tag.
    if(localizedLayoutId > 0) {
      // Only the tag of the root view passed in is read; it must be set before this call, since
      // this method never sets or changes it.
      final Object tag = view.getTag();
      // A known layout on an untagged view fails with a plain RuntimeException, which a caller can
      // tell apart from the IllegalArgumentException thrown for a tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares the tag by equals against one exact string, so a tag of another type,
      // or a string with a different name or suffix, fails the test and reaches that case's throw.
      // No case falls through to the next: each one either returns or throws.
      switch(localizedLayoutId) {
        // Trace for local number 1: a root view tagged "layout/activity_about_0" yields a new
        // ActivityAboutBindingImpl built from bindingComponent and that view. A tag of
        // "layout/activity_main_0" on the same layout does not match, even though that string is
        // valid for case 3, and the case throws.
        case  1: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(bindingComponent, view);
          }
          // The message names the layout this case expects and appends the received tag through
          // string concatenation, so any tag object is shown by its toString value.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_realtime_busline_0".equals(tag)) {
            return new ActivityRealtimeBuslineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_realtime_busline is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_router_destination_0".equals(tag)) {
            return new ActivityRouterDestinationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_router_destination is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_router_plan_0".equals(tag)) {
            return new ActivityRouterPlanBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_router_plan is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_router_plan_detail_0".equals(tag)) {
            return new ActivityRouterPlanDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_router_plan_detail is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_search_busline_more_0".equals(tag)) {
            return new ActivitySearchBuslineMoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_busline_more is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_search_destination_more_0".equals(tag)) {
            return new ActivitySearchDestinationMoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_destination_more is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_search_station_more_0".equals(tag)) {
            return new ActivitySearchStationMoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_station_more is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_select_city_0".equals(tag)) {
            return new ActivitySelectCityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_city is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_station_busline_detail_0".equals(tag)) {
            return new ActivityStationBuslineDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_station_busline_detail is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        // Layouts starting with dialog_ pass through the same root-tag test as activity layouts;
        // the binding is chosen by the local number alone, not by what kind of screen uses it.
        case  16: {
          if ("layout/dialog_agreement_strict_mode_0".equals(tag)) {
            return new DialogAgreementStrictModeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agreement_strict_mode is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/dialog_common_list_0".equals(tag)) {
            return new DialogCommonListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_list is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/dialog_guide_0".equals(tag)) {
            return new DialogGuideBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guide is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/dialog_location_edit_0".equals(tag)) {
            return new DialogLocationEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_location_edit is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/dialog_permission_tips_0".equals(tag)) {
            return new DialogPermissionTipsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_tips is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/dialog_to_set_open_0".equals(tag)) {
            return new DialogToSetOpenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_to_set_open is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/dialog_yinsi_confirm_0".equals(tag)) {
            return new DialogYinsiConfirmBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_yinsi_confirm is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/dialog_yinsi_new_0".equals(tag)) {
            return new DialogYinsiNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_yinsi_new is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/flow_item_layout_0".equals(tag)) {
            return new FlowItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for flow_item_layout is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/fragment_navigation_0".equals(tag)) {
            return new FragmentNavigationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_navigation is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/fragment_router_plan_page_0".equals(tag)) {
            return new FragmentRouterPlanPageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_router_plan_page is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/fragment_weather_0".equals(tag)) {
            return new FragmentWeatherBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weather is invalid. Received: " + tag);
        }
        // The include_ layouts are matched by their own root tag in the same way, so a view from
        // one of them must carry its own "layout/..._0" tag to bind here.
        case  31: {
          if ("layout/include_splash_layout_loading_0".equals(tag)) {
            return new IncludeSplashLayoutLoadingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_splash_layout_loading is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/include_title_bar_0".equals(tag)) {
            return new IncludeTitleBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_title_bar is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/include_title_bar_white_0".equals(tag)) {
            return new IncludeTitleBarWhiteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_title_bar_white is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/item_agreement_0".equals(tag)) {
            return new ItemAgreementBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_agreement is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/item_bank_card_0".equals(tag)) {
            return new ItemBankCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_bank_card is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/item_city_0".equals(tag)) {
            return new ItemCityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/item_city_hot_0".equals(tag)) {
            return new ItemCityHotBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_city_hot is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/item_history_0".equals(tag)) {
            return new ItemHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/item_home_station_0".equals(tag)) {
            return new ItemHomeStationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_station is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/item_home_station_busline_0".equals(tag)) {
            return new ItemHomeStationBuslineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_station_busline is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/item_router_detail_page_0".equals(tag)) {
            return new ItemRouterDetailPageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_router_detail_page is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/item_router_plan_line_0".equals(tag)) {
            return new ItemRouterPlanLineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_router_plan_line is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/item_router_plan_result_0".equals(tag)) {
            return new ItemRouterPlanResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_router_plan_result is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/item_search_bus_line_0".equals(tag)) {
            return new ItemSearchBusLineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search_bus_line is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/item_search_destination_0".equals(tag)) {
            return new ItemSearchDestinationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search_destination is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/item_search_hisotry_0".equals(tag)) {
            return new ItemSearchHisotryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search_hisotry is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/item_search_station_0".equals(tag)) {
            return new ItemSearchStationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search_station is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/item_search_station_busline_0".equals(tag)) {
            return new ItemSearchStationBuslineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search_station_busline is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/item_select_city_0".equals(tag)) {
            return new ItemSelectCityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_select_city is invalid. Received: " + tag);
        }
        case  50: {
          if ("layout/item_station_busline_detail_0".equals(tag)) {
            return new ItemStationBuslineDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_station_busline_detail is invalid. Received: " + tag);
        }
        // 51 is the highest local number, equal to the size given to layoutIds and to the
        // InnerLayoutIdLookup map. Both sizes are only starting capacities, so a layout numbered
        // 52 would still be stored, but it also needs a case here.
        case  51: {
          if ("layout/layout_loading_dialog_0".equals(tag)) {
            return new LayoutLoadingDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds returned 0, because every number from 1 to 51 either returns a
    // binding or throws inside its case.
    return null;
  }

  /**
   * Answers null for every input that does not throw. The only effect that can be seen is the
   * RuntimeException for a known layout whose first view has no tag; views after the first are
   * never read and no binding is ever built here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checked before indexing so views[0] below cannot go out of bounds; a null or empty array
    // returns null even for a known layout.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: 0 skips the tag check entirely.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is checked, so later views may be untagged; a null first
      // element makes the getTag call throw NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Also reached for a known layout whose first view is tagged correctly, so callers get null
    // here in every case that does not throw.
    return null;
  }

  /**
   * Inverse of the tag strings in getDataBinder: "layout/activity_search_0" returns
   * R.layout.activity_search, while "layout/activity_search_1" or any string not in the map
   * returns 0, the same value layoutIds uses for "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before touching InnerLayoutIdLookup, so a null tag neither builds the map nor looks
    // it up; the answer would be 0 either way because the map holds no null key.
    if (tag == null) {
      return 0;
    }
    // The first call here loads InnerLayoutIdLookup and runs its static block, so the 51 string
    // keys cost nothing until a tag is actually looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key comes back as a null Integer; unboxing it straight to int would throw
    // NullPointerException, so it is mapped to 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves binding-variable ids to their names for the binding framework.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 resolves, to "_all"; SparseArray.get returns null for any other id, and that null
    // is passed back to the caller unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class whose table is built the first time convertBrIdToString reads it, not when
   * DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Size 1 for the single entry put below; a new variable name would need its own id here.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry, so every other id is unknown to this mapper.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class for the tag-to-layout map; keeping it separate means its strings are only built
   * if getLayoutId is called, while getDataBinder never needs it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings the switch in getDataBinder accepts; values are the same
     * R.layout ids used as keys in layoutIds. Chaining the two works: "layout/fragment_home_0"
     * gives R.layout.fragment_home, layoutIds maps that to 26, and case 26 accepts the same tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(51);

    static {
      // Each key must match its switch-case string letter for letter; a key spelled differently
      // would make getLayoutId return 0 for a tag that getDataBinder accepts.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_realtime_busline_0", R.layout.activity_realtime_busline);
      sKeys.put("layout/activity_router_destination_0", R.layout.activity_router_destination);
      sKeys.put("layout/activity_router_plan_0", R.layout.activity_router_plan);
      sKeys.put("layout/activity_router_plan_detail_0", R.layout.activity_router_plan_detail);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_search_busline_more_0", R.layout.activity_search_busline_more);
      sKeys.put("layout/activity_search_destination_more_0", R.layout.activity_search_destination_more);
      sKeys.put("layout/activity_search_station_more_0", R.layout.activity_search_station_more);
      sKeys.put("layout/activity_select_city_0", R.layout.activity_select_city);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_station_busline_detail_0", R.layout.activity_station_busline_detail);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/dialog_agreement_strict_mode_0", R.layout.dialog_agreement_strict_mode);
      sKeys.put("layout/dialog_common_list_0", R.layout.dialog_common_list);
      sKeys.put("layout/dialog_guide_0", R.layout.dialog_guide);
      sKeys.put("layout/dialog_location_edit_0", R.layout.dialog_location_edit);
      sKeys.put("layout/dialog_permission_tips_0", R.layout.dialog_permission_tips);
      sKeys.put("layout/dialog_to_set_open_0", R.layout.dialog_to_set_open);
      sKeys.put("layout/dialog_yinsi_confirm_0", R.layout.dialog_yinsi_confirm);
      sKeys.put("layout/dialog_yinsi_new_0", R.layout.dialog_yinsi_new);
      sKeys.put("layout/flow_item_layout_0", R.layout.flow_item_layout);
      sKeys.put("layout/fragment_history_0", R.layout.fragment_history);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_navigation_0", R.layout.fragment_navigation);
      sKeys.put("layout/fragment_router_plan_page_0", R.layout.fragment_router_plan_page);
      sKeys.put("layout/fragment_weather_0", R.layout.fragment_weather);
      sKeys.put("layout/include_splash_layout_loading_0", R.layout.include_splash_layout_loading);
      sKeys.put("layout/include_title_bar_0", R.layout.include_title_bar);
      sKeys.put("layout/include_title_bar_white_0", R.layout.include_title_bar_white);
      sKeys.put("layout/item_agreement_0", R.layout.item_agreement);
      sKeys.put("layout/item_bank_card_0", R.layout.item_bank_card);
      sKeys.put("layout/item_city_0", R.layout.item_city);
      sKeys.put("layout/item_city_hot_0", R.layout.item_city_hot);
      sKeys.put("layout/item_history_0", R.layout.item_history);
      sKeys.put("layout/item_home_station_0", R.layout.item_home_station);
      sKeys.put("layout/item_home_station_busline_0", R.layout.item_home_station_busline);
      sKeys.put("layout/item_router_detail_page_0", R.layout.item_router_detail_page);
      sKeys.put("layout/item_router_plan_line_0", R.layout.item_router_plan_line);
      sKeys.put("layout/item_router_plan_result_0", R.layout.item_router_plan_result);
      sKeys.put("layout/item_search_bus_line_0", R.layout.item_search_bus_line);
      sKeys.put("layout/item_search_destination_0", R.layout.item_search_destination);
      sKeys.put("layout/item_search_hisotry_0", R.layout.item_search_hisotry);
      sKeys.put("layout/item_search_station_0", R.layout.item_search_station);
      sKeys.put("layout/item_search_station_busline_0", R.layout.item_search_station_busline);
      sKeys.put("layout/item_select_city_0", R.layout.item_select_city);
      sKeys.put("layout/item_station_busline_detail_0", R.layout.item_station_busline_detail);
      // Last of 51 entries, the same count as the layoutIds entries and the switch cases, so each
      // layout can be looked up both by tag and by resource id.
      sKeys.put("layout/layout_loading_dialog_0", R.layout.layout_loading_dialog);
    }
  }
}
