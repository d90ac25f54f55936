package com.lantanex.openclean;

/**
 * Layout resource IDs for activities, list items, notifications and widgets.
 */
public final class R$layout {
  public static final int activity_add_widgets = 0x7f0b001c;

  public static final int activity_app_cache = 0x7f0b001d;

  public static final int activity_app_cache_scan = 0x7f0b001e;

  public static final int activity_app_process = 0x7f0b001f;

  public static final int activity_app_process_scan = 0x7f0b0020;

  public static final int activity_battery_info = 0x7f0b0021;

  public static final int activity_battery_info_loading = 0x7f0b0022;

  public static final int activity_clean_up = 0x7f0b0023;

  public static final int activity_clean_up_finish = 0x7f0b0024;

  public static final int activity_cleaning = 0x7f0b0025;

  public static final int activity_device_info = 0x7f0b0026;

  public static final int activity_device_info_loading = 0x7f0b0027;

  public static final int activity_empty_file = 0x7f0b0028;

  public static final int activity_empty_file_loading = 0x7f0b0029;

  public static final int activity_large_file_loading = 0x7f0b002a;

  public static final int activity_main = 0x7f0b002b;

  public static final int activity_scan_result = 0x7f0b002c;

  public static final int activity_splash = 0x7f0b002d;

  public static final int activity_widgets_usage = 0x7f0b002e;

  public static final int ad_native = 0x7f0b002f;

  /**
   * Widget layouts; they are inflated by the launcher process through RemoteViews, so they can
   * only use views that RemoteViews supports.
   */
  public static final int home_widget4_and2 = 0x7f0b0049;

  public static final int home_widget4and1 = 0x7f0b004a;

  public static final int icne_layout_native_ad = 0x7f0b004b;

  public static final int item_empty_file = 0x7f0b004c;

  public static final int item_garbage_first = 0x7f0b004d;

  public static final int item_garbage_footer = 0x7f0b004e;

  public static final int item_garbage_second = 0x7f0b004f;

  public static final int item_garbage_third = 0x7f0b0050;

  public static final int item_running_app = 0x7f0b0051;

  public static final int item_soc_running = 0x7f0b0052;

  /**
   * Custom notification layouts, applied through RemoteViews, with the same view restrictions as
   * the widget layouts.
   */
  public static final int notify_custom_battery = 0x7f0b0096;

  public static final int notify_custom_clean = 0x7f0b0097;

  public static final int notify_custom_clean_mid = 0x7f0b0098;

  public static final int notify_custom_clean_s = 0x7f0b0099;

  public static final int notify_custom_device = 0x7f0b009a;

  public static final int notify_custom_process = 0x7f0b009b;

  public static final int notify_remote_clean = 0x7f0b009c;

  public static final int oiwnef_gnt_layout_ad_notification = 0x7f0b009d;

  public static final int pop_android = 0x7f0b00a0;

  /**
   * Private so the holder class is never instantiated.
   */
  private R$layout() {}
}
