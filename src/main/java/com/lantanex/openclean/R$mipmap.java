package com.lantanex.openclean;

/**
 * Mipmap resource IDs. Mipmaps keep every density variant in the package, which matters for
 * launcher icons.
 */
public final class R$mipmap {
  public static final int bg_animation = 0x7f0c0000;

  public static final int bg_dialog_quit = 0x7f0c0001;

  public static final int bg_m_header = 0x7f0c0002;

  public static final int bg_scan_result_header = 0x7f0c0003;

  public static final int bg_widget_commit = 0x7f0c0004;

  public static final int bt_notify_commit = 0x7f0c0005;

  public static final int ic_dialog_quit = 0x7f0c0006;

  public static final int ic_hit_widget_4_1 = 0x7f0c0007;

  public static final int ic_hit_widget_4_2 = 0x7f0c0008;

  /**
   * The launcher icon referenced from the manifest; renaming it means updating the manifest
   * reference too.
   */
  public static final int ic_launcher = 0x7f0c0009;

  public static final int ic_launcher_background = 0x7f0c000a;

  public static final int ic_launcher_foreground = 0x7f0c000b;

  public static final int ic_launcher_round = 0x7f0c000c;

  public static final int ic_m_menu = 0x7f0c000d;

  public static final int ic_result_large_file = 0x7f0c000e;

  public static final int ic_scan_cache_telegram = 0x7f0c000f;

  public static final int ic_scan_cache_tiktok = 0x7f0c0010;

  public static final int ic_scan_cache_whatsapp = 0x7f0c0011;

  public static final int ic_splash_launch = 0x7f0c0012;

  public static final int ic_widget_progress = 0x7f0c0013;

  public static final int ic_widget_progress_icon = 0x7f0c0014;

  public static final int ic_widget_step_1 = 0x7f0c0015;

  public static final int ic_widget_step_2 = 0x7f0c0016;

  public static final int icon_finished = 0x7f0c0017;

  public static final int icon_m_app_process = 0x7f0c0018;

  public static final int icon_m_battery = 0x7f0c0019;

  public static final int icon_m_device = 0x7f0c001a;

  public static final int icon_m_empty_file = 0x7f0c001b;

  public static final int icon_m_into = 0x7f0c001c;

  public static final int icon_m_large_file = 0x7f0c001d;

  public static final int icon_m_run = 0x7f0c001e;

  public static final int icon_m_run_warn = 0x7f0c001f;

  public static final int icon_m_telegram = 0x7f0c0020;

  public static final int icon_m_tiktok = 0x7f0c0021;

  public static final int icon_m_whatsapp = 0x7f0c0022;

  public static final int icon_result_battery = 0x7f0c0023;

  public static final int icon_result_device_info = 0x7f0c0024;

  public static final int icon_result_empty_file = 0x7f0c0025;

  public static final int icon_suggest_finished = 0x7f0c0026;

  /**
   * Private so the holder class is never instantiated.
   */
  private R$mipmap() {}
}
