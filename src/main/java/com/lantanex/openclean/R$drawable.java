package com.lantanex.openclean;

/**
 * Drawable resource IDs. Every value shares the same upper 16 bits, so one type uses one ID range,
 * and IDs of different resource types never collide.
 */
public final class R$drawable {
  public static final int app_widget_background = 0x7f070088;

  public static final int app_widget_inner_view_background = 0x7f070089;

  public static final int bg_battery_panel = 0x7f07008c;

  public static final int bg_clean_up_scan_b_panel = 0x7f07008d;

  public static final int bg_dialog = 0x7f07008e;

  public static final int bg_native_ads_tag = 0x7f07008f;

  public static final int bg_native_install_bt = 0x7f070090;

  public static final int bg_native_panel = 0x7f070091;

  public static final int bg_notify_s_bt = 0x7f070092;

  public static final int bg_pop_dialog = 0x7f070093;

  public static final int bg_rec_item_garbage = 0x7f070094;

  public static final int bg_rec_item_garbage_bottom = 0x7f070095;

  public static final int bg_rec_item_garbage_middle = 0x7f070096;

  public static final int bg_rec_item_garbage_top = 0x7f070097;

  public static final int bt_dialog_clean = 0x7f070098;

  public static final int bt_dialog_out = 0x7f070099;

  public static final int bt_main_clean_up = 0x7f07009a;

  public static final int bt_main_clean_up_warning = 0x7f07009b;

  public static final int bt_widget = 0x7f07009c;

  /**
   * Preview image ID, which the widget provider XML can reference by name.
   */
  public static final int example_appwidget_preview = 0x7f0700d4;

  public static final int ic_admob = 0x7f0700d7;

  public static final int ic_android_lagging = 0x7f0700d8;

  public static final int ic_battery_available_time = 0x7f0700d9;

  public static final int ic_battery_capacity = 0x7f0700da;

  public static final int ic_battery_temperature = 0x7f0700db;

  public static final int ic_battery_total_capacity = 0x7f0700dc;

  public static final int ic_battery_voltage = 0x7f0700dd;

  public static final int ic_device_scan = 0x7f0700df;

  public static final int ic_dialog_close = 0x7f0700e0;

  public static final int ic_drawer_tag = 0x7f0700e1;

  public static final int ic_finish_app_process = 0x7f0700e6;

  public static final int ic_finish_battery_info = 0x7f0700e7;

  public static final int ic_finish_deivce_scan = 0x7f0700e8;

  public static final int ic_finish_empty_file = 0x7f0700e9;

  public static final int ic_finish_large_file = 0x7f0700ea;

  public static final int ic_garbage_s = 0x7f0700eb;

  public static final int ic_garbage_us = 0x7f0700ec;

  public static final int ic_launcher_background = 0x7f0700ef;

  public static final int ic_launcher_foreground = 0x7f0700f1;

  public static final int ic_notify = 0x7f0700f9;

  public static final int ic_notify_battery = 0x7f0700fa;

  public static final int ic_notify_battery_process = 0x7f0700fb;

  public static final int ic_notify_clean = 0x7f0700fc;

  public static final int ic_notify_device = 0x7f0700fd;

  public static final int ic_notify_process = 0x7f0700fe;

  public static final int ic_phone_almost_full = 0x7f0700ff;

  public static final int ic_pop_batter_info = 0x7f070100;

  public static final int ic_scan_item_finish = 0x7f070101;

  public static final int ic_scan_item_loading = 0x7f070102;

  public static final int icon_app_scan_cache = 0x7f070104;

  public static final int icon_app_scan_images = 0x7f070105;

  public static final int icon_app_scan_others = 0x7f070106;

  public static final int icon_app_scan_videos = 0x7f070107;

  public static final int icon_garbage = 0x7f070108;

  public static final int icon_tempfile = 0x7f070109;

  public static final int icon_uselesspakg = 0x7f07010a;

  public static final int o_green = 0x7f07013d;

  public static final int progressbar_my = 0x7f070143;

  /**
   * Private so the holder class is never instantiated.
   */
  private R$drawable() {}
}
