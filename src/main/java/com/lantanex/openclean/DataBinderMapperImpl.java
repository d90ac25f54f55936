/*
 * Maps this app's layouts to their generated binding classes for the data binding runtime. Two
 * static tables are filled once: layoutIds turns a layout resource id into a local number from 1
 * to 26, and TagMap turns a root view's tag string into a layout resource id. The single-view
 * getDataBinder uses the first table to pick a switch case, then checks the view's tag against the
 * one tag that layout expects before building its binding, while getLayoutId reads the second
 * table. collectDependencies returns four library mappers, and convertBrIdToString names this
 * module's BR ids.
 */
package com.lantanex.openclean;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cleanmaster.open.R;
import com.lantanex.openclean.databinding.AddWidgetsBindingImpl;
import com.lantanex.openclean.databinding.AppCacheBinding2;
import com.lantanex.openclean.databinding.ActivityAppCacheScanBinding;
import com.lantanex.openclean.databinding.ActivityAppProcessBinding;
import com.lantanex.openclean.databinding.ScanProgressBinding;
import com.lantanex.openclean.databinding.BatteryInfoBindingImpl;
import com.lantanex.openclean.databinding.ActivityBatteryInfoLoadingBinding;
import com.lantanex.openclean.databinding.CleanUpActBindingImpl;
import com.lantanex.openclean.databinding.CleanUpFinishBinding2;
import com.lantanex.openclean.databinding.CleaningBindingImpl;
import com.lantanex.openclean.databinding.DeviceInfoActBinding;
import com.lantanex.openclean.databinding.DeviceInfoLoadingBinding2;
import com.lantanex.openclean.databinding.EmptyFileActivityBindingImpl;
import com.lantanex.openclean.databinding.EmptyFileLoadingBindingImpl;
import com.lantanex.openclean.databinding.LargeFileLoadingBindingImpl;
import com.lantanex.openclean.databinding.ActivityMainBinding;
import com.lantanex.openclean.databinding.ActivityScanResultBinding;
import com.lantanex.openclean.databinding.ActivitySplashBinding;
import com.lantanex.openclean.databinding.WidgetsUsageBindingImpl;
import com.lantanex.openclean.databinding.ItemEmptyFileBinding;
import com.lantanex.openclean.databinding.ItemGarbageFirstBinding;
import com.lantanex.openclean.databinding.LinearLayoutBindingImpl;
import com.lantanex.openclean.databinding.ChildGroupItemBinding;
import com.lantanex.openclean.databinding.ChildItemBinding;
import com.lantanex.openclean.databinding.ProcessCardBindingImpl;
import com.lantanex.openclean.databinding.DeviceNodeItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must
   * mean that a resource id is not one of this module's layouts. These constants are private and
   * serve only as values in layoutIds and as switch labels in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYADDWIDGETS = 1;

  private static final int LAYOUT_ACTIVITYAPPCACHE = 2;

  private static final int LAYOUT_ACTIVITYAPPCACHESCAN = 3;

  private static final int LAYOUT_ACTIVITYAPPPROCESS = 4;

  private static final int LAYOUT_ACTIVITYAPPPROCESSSCAN = 5;

  private static final int LAYOUT_ACTIVITYBATTERYINFO = 6;

  private static final int LAYOUT_ACTIVITYBATTERYINFOLOADING = 7;

  private static final int LAYOUT_ACTIVITYCLEANUP = 8;

  private static final int LAYOUT_ACTIVITYCLEANUPFINISH = 9;

  private static final int LAYOUT_ACTIVITYCLEANING = 10;

  private static final int LAYOUT_ACTIVITYDEVICEINFO = 11;

  private static final int LAYOUT_ACTIVITYDEVICEINFOLOADING = 12;

  private static final int LAYOUT_ACTIVITYEMPTYFILE = 13;

  private static final int LAYOUT_ACTIVITYEMPTYFILELOADING = 14;

  private static final int LAYOUT_ACTIVITYLARGEFILELOADING = 15;

  private static final int LAYOUT_ACTIVITYMAIN = 16;

  private static final int LAYOUT_ACTIVITYSCANRESULT = 17;

  private static final int LAYOUT_ACTIVITYSPLASH = 18;

  private static final int LAYOUT_ACTIVITYWIDGETSUSAGE = 19;

  private static final int LAYOUT_ITEMEMPTYFILE = 20;

  private static final int LAYOUT_ITEMGARBAGEFIRST = 21;

  private static final int LAYOUT_ITEMGARBAGEFOOTER = 22;

  private static final int LAYOUT_ITEMGARBAGESECOND = 23;

  private static final int LAYOUT_ITEMGARBAGETHIRD = 24;

  private static final int LAYOUT_ITEMRUNNINGAPP = 25;

  private static final int LAYOUT_ITEMSOCRUNNING = 26;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above; the capacity 26 equals
   * the number of entries put below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(26);

  static {
    // Runs once when the class is initialized, before any lookup can read the table. A repeated
    // resource key would replace the earlier value, so each R.layout field here must be a distinct
    // id for every layout to stay reachable.
    layoutIds.put(R.layout.a2, LAYOUT_ACTIVITYADDWIDGETS);
    layoutIds.put(R.layout.a3, LAYOUT_ACTIVITYAPPCACHE);
    layoutIds.put(R.layout.a4, LAYOUT_ACTIVITYAPPCACHESCAN);
    layoutIds.put(R.layout.a5, LAYOUT_ACTIVITYAPPPROCESS);
    layoutIds.put(R.layout.a6, LAYOUT_ACTIVITYAPPPROCESSSCAN);
    layoutIds.put(R.layout.a7, LAYOUT_ACTIVITYBATTERYINFO);
    layoutIds.put(R.layout.a8, LAYOUT_ACTIVITYBATTERYINFOLOADING);
    layoutIds.put(R.layout.a9, LAYOUT_ACTIVITYCLEANUP);
    layoutIds.put(R.layout.a_, LAYOUT_ACTIVITYCLEANUPFINISH);
    layoutIds.put(R.layout.aa, LAYOUT_ACTIVITYCLEANING);
    layoutIds.put(R.layout.ab, LAYOUT_ACTIVITYDEVICEINFO);
    layoutIds.put(R.layout.ac, LAYOUT_ACTIVITYDEVICEINFOLOADING);
    layoutIds.put(R.layout.ad, LAYOUT_ACTIVITYEMPTYFILE);
    layoutIds.put(R.layout.ae, LAYOUT_ACTIVITYEMPTYFILELOADING);
    layoutIds.put(R.layout.af, LAYOUT_ACTIVITYLARGEFILELOADING);
    layoutIds.put(R.layout.ag, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.ah, LAYOUT_ACTIVITYSCANRESULT);
    layoutIds.put(R.layout.ai, LAYOUT_ACTIVITYSPLASH);
    layoutIds.put(R.layout.aj, LAYOUT_ACTIVITYWIDGETSUSAGE);
    layoutIds.put(R.layout.bc, LAYOUT_ITEMEMPTYFILE);
    layoutIds.put(R.layout.bd, LAYOUT_ITEMGARBAGEFIRST);
    layoutIds.put(R.layout.be, LAYOUT_ITEMGARBAGEFOOTER);
    layoutIds.put(R.layout.bf, LAYOUT_ITEMGARBAGESECOND);
    layoutIds.put(R.layout.bg, LAYOUT_ITEMGARBAGETHIRD);
    layoutIds.put(R.layout.bh, LAYOUT_ITEMRUNNINGAPP);
    layoutIds.put(R.layout.bi, LAYOUT_ITEMSOCRUNNING);
  }

  /**
   * Kept in its own nested class, so this table is built on the first use of TagMap rather than
   * when the outer class is initialized.
   */
  public static final class TagMap {

    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(26);

    static {
      // Each key is the exact tag a layout's root view carries, and the same strings are compared
      // in getDataBinder. Each value must be the R.layout id that layoutIds holds for that layout,
      // or a tag found here would not lead back to its binding.
      tagToLayoutId.put("layout/activity_add_widgets_0", R.layout.a2);
      tagToLayoutId.put("layout/activity_app_cache_0", R.layout.a3);
      tagToLayoutId.put("layout/activity_app_cache_scan_0", R.layout.a4);
      tagToLayoutId.put("layout/activity_app_process_0", R.layout.a5);
      tagToLayoutId.put("layout/activity_app_process_scan_0", R.layout.a6);
      tagToLayoutId.put("layout/activity_battery_info_0", R.layout.a7);
      tagToLayoutId.put("layout/activity_battery_info_loading_0", R.layout.a8);
      tagToLayoutId.put("layout/activity_clean_up_0", R.layout.a9);
      tagToLayoutId.put("layout/activity_clean_up_finish_0", R.layout.a_);
      tagToLayoutId.put("layout/activity_cleaning_0", R.layout.aa);
      tagToLayoutId.put("layout/activity_device_info_0", R.layout.ab);
      tagToLayoutId.put("layout/activity_device_info_loading_0", R.layout.ac);
      tagToLayoutId.put("layout/activity_empty_file_0", R.layout.ad);
      tagToLayoutId.put("layout/activity_empty_file_loading_0", R.layout.ae);
      tagToLayoutId.put("layout/activity_large_file_loading_0", R.layout.af);
      tagToLayoutId.put("layout/activity_main_0", R.layout.ag);
      tagToLayoutId.put("layout/activity_scan_result_0", R.layout.ah);
      tagToLayoutId.put("layout/activity_splash_0", R.layout.ai);
      tagToLayoutId.put("layout/activity_widgets_usage_0", R.layout.aj);
      tagToLayoutId.put("layout/item_empty_file_0", R.layout.bc);
      tagToLayoutId.put("layout/item_garbage_first_0", R.layout.bd);
      tagToLayoutId.put("layout/item_garbage_footer_0", R.layout.be);
      tagToLayoutId.put("layout/item_garbage_second_0", R.layout.bf);
      tagToLayoutId.put("layout/item_garbage_third_0", R.layout.bg);
      tagToLayoutId.put("layout/item_running_app_0", R.layout.bh);
      tagToLayoutId.put("layout/item_soc_running_0", R.layout.bi);
    }
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added. The order is the order of this list only; how
    // callers search it is not set here.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kunminx.binding_recyclerview.DataBinderMapperImpl());
    result.add(new com.kunminx.binding_state.DataBinderMapperImpl());
    result.add(new com.kunminx.strictdatabinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Unknown layout ids give null without reading the view. For a known id the view must carry a
   * tag, and it must equal that layout's tag. Example: a view from R.layout.ag maps to local
   * number 16, and with tag "layout/activity_main_0" it yields an ActivityMainBinding; the same
   * view tagged "layout/activity_splash_0" throws IllegalArgumentException.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // 0 when layoutId is absent, a value no local number uses.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Read once here; every case compares this same value.
      Object tag = view.getTag();
      // A known layout with an untagged root is an error, unlike the unknown-id case, which falls
      // through to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number put into layoutIds has a case, and every case either returns or throws,
      // so the null after the switch is reached only for ids missing from the table.
      switch(localizedLayoutId) {
        // The tag must match the string exactly; equals is false for any tag that is not an equal
        // String, so a tag of another type also throws.
        case  LAYOUT_ACTIVITYADDWIDGETS: {
          if("layout/activity_add_widgets_0".equals(tag)) {
            return new AddWidgetsBindingImpl(bindingComponent, view);
          }
          // The message names the expected layout and the tag received, which shows a view
          // inflated from one layout but bound as another.
          throw new IllegalArgumentException("The tag for activity_add_widgets is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPCACHE: {
          if("layout/activity_app_cache_0".equals(tag)) {
            return new AppCacheBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_cache is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPCACHESCAN: {
          if("layout/activity_app_cache_scan_0".equals(tag)) {
            return new ActivityAppCacheScanBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_cache_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPPROCESS: {
          if("layout/activity_app_process_0".equals(tag)) {
            return new ActivityAppProcessBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_process is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPPROCESSSCAN: {
          if("layout/activity_app_process_scan_0".equals(tag)) {
            // The binding class need not be named after its layout: activity_app_process_scan
            // builds ScanProgressBinding, so the class for a layout is found only by reading its
            // case.
            return new ScanProgressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_process_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBATTERYINFO: {
          if("layout/activity_battery_info_0".equals(tag)) {
            return new BatteryInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_battery_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBATTERYINFOLOADING: {
          if("layout/activity_battery_info_loading_0".equals(tag)) {
            return new ActivityBatteryInfoLoadingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_battery_info_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLEANUP: {
          if("layout/activity_clean_up_0".equals(tag)) {
            return new CleanUpActBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_clean_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLEANUPFINISH: {
          if("layout/activity_clean_up_finish_0".equals(tag)) {
            return new CleanUpFinishBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_clean_up_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLEANING: {
          if("layout/activity_cleaning_0".equals(tag)) {
            return new CleaningBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_cleaning is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEINFO: {
          if("layout/activity_device_info_0".equals(tag)) {
            return new DeviceInfoActBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEINFOLOADING: {
          if("layout/activity_device_info_loading_0".equals(tag)) {
            return new DeviceInfoLoadingBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_info_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMPTYFILE: {
          if("layout/activity_empty_file_0".equals(tag)) {
            return new EmptyFileActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_empty_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMPTYFILELOADING: {
          if("layout/activity_empty_file_loading_0".equals(tag)) {
            return new EmptyFileLoadingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_empty_file_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLARGEFILELOADING: {
          if("layout/activity_large_file_loading_0".equals(tag)) {
            return new LargeFileLoadingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_large_file_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANRESULT: {
          if("layout/activity_scan_result_0".equals(tag)) {
            return new ActivityScanResultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIDGETSUSAGE: {
          if("layout/activity_widgets_usage_0".equals(tag)) {
            return new WidgetsUsageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_widgets_usage is invalid. Received: " + tag);
        }
        // Item layouts follow the same rule as activity layouts: the root view's tag must match
        // its layout's string exactly.
        case  LAYOUT_ITEMEMPTYFILE: {
          if("layout/item_empty_file_0".equals(tag)) {
            return new ItemEmptyFileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_empty_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGARBAGEFIRST: {
          if("layout/item_garbage_first_0".equals(tag)) {
            return new ItemGarbageFirstBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_garbage_first is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGARBAGEFOOTER: {
          if("layout/item_garbage_footer_0".equals(tag)) {
            // item_garbage_footer builds LinearLayoutBindingImpl, another case where the class
            // name differs from the layout name.
            return new LinearLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_garbage_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGARBAGESECOND: {
          if("layout/item_garbage_second_0".equals(tag)) {
            return new ChildGroupItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_garbage_second is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGARBAGETHIRD: {
          if("layout/item_garbage_third_0".equals(tag)) {
            return new ChildItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_garbage_third is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRUNNINGAPP: {
          if("layout/item_running_app_0".equals(tag)) {
            return new ProcessCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_running_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOCRUNNING: {
          if("layout/item_soc_running_0".equals(tag)) {
            return new DeviceNodeItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_soc_running is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId maps to 0, that is, when it is not one of this module's layouts.
    return null;
  }

  /**
   * Every path ends in null or an exception: an empty array or an unknown id returns null before
   * views[0] is read, and for a known id an untagged first root throws; otherwise null is returned
   * without building a binding.
   */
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

  /**
   * Resolves a root tag to its layout resource id through TagMap; a null or unlisted tag gives 0.
   * Example: "layout/activity_splash_0" gives R.layout.ai, while "layout/activity_splash" without
   * the suffix gives 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer layoutId = TagMap.tagToLayoutId.get(tag);
    // The null check avoids unboxing a missing entry, which would throw NullPointerException.
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Names of the BR ids, in id order (see com.cleanmaster.open.BR).
    String[] names = {"_all", "act", "adapter", "data", "node", "top"};
    // The bounds check turns any id outside the array into null rather than an
    // ArrayIndexOutOfBoundsException. Example: 3 gives "data", 5 gives "top", and 6 or -1 gives
    // null.
    return localId >= 0 && localId < names.length ? names[localId] : null;
  }
}
