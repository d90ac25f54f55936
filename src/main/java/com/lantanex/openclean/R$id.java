package com.lantanex.openclean;

/**
 * View IDs used with findViewById and RemoteViews. The same ID may appear in several layouts, so a
 * lookup only makes sense against the layout actually inflated.
 */
public final class R$id {
  public static final int ad_first_title = 0x7f080050;

  public static final int ad_icon = 0x7f080051;

  public static final int ad_media = 0x7f080052;

  /**
   * Notification layouts and widget layouts are built through RemoteViews, so the IDs used there
   * must exist in the layout passed to RemoteViews.
   */
  public static final int ad_notification_view = 0x7f080053;

  public static final int ad_second_title = 0x7f080054;

  public static final int ad_tag = 0x7f080055;

  public static final int ad_unit = 0x7f080056;

  public static final int appCompatImageView = 0x7f080063;

  public static final int appCompatImageView2 = 0x7f080064;

  public static final int appCompatImageView3 = 0x7f080065;

  public static final int appCompatImageView4 = 0x7f080066;

  public static final int appCompatImageView5 = 0x7f080067;

  public static final int background = 0x7f080070;

  public static final int bt_close = 0x7f080082;

  public static final int btn_ok = 0x7f080083;

  public static final int check_first = 0x7f080091;

  public static final int check_second = 0x7f080092;

  public static final int check_third = 0x7f080093;

  public static final int constraint_container = 0x7f0800b1;

  public static final int container = 0x7f0800b2;

  public static final int cta = 0x7f0800ba;

  public static final int icon = 0x7f08010a;

  public static final int img_mid_icon = 0x7f080111;

  public static final int img_mini_icon = 0x7f080112;

  public static final int item_battery = 0x7f08011a;

  public static final int item_clean = 0x7f08011b;

  public static final int item_device = 0x7f08011c;

  public static final int item_processor = 0x7f08011d;

  public static final int iv_close = 0x7f08011f;

  public static final int iv_icon = 0x7f080120;

  public static final int linearLayout = 0x7f08012d;

  public static final int lottieAnimationView = 0x7f080136;

  public static final int middle = 0x7f080152;

  public static final int native_ad_view = 0x7f080173;

  public static final int primary = 0x7f0801a8;

  public static final int progress = 0x7f0801a9;

  public static final int secondary = 0x7f0801cd;

  public static final int textView = 0x7f080214;

  public static final int textView2 = 0x7f080215;

  public static final int textView3 = 0x7f080216;

  public static final int textView4 = 0x7f080217;

  public static final int tv_clean = 0x7f080232;

  public static final int tv_data = 0x7f080233;

  public static final int tv_mid_name = 0x7f080234;

  public static final int tv_mini_name = 0x7f080235;

  public static final int tv_msg = 0x7f080236;

  public static final int tv_power = 0x7f080237;

  public static final int tv_power_sec = 0x7f080238;

  public static final int tv_ram = 0x7f08023a;

  public static final int tv_ram_usage = 0x7f08023b;

  public static final int tv_run_app = 0x7f08023c;

  public static final int tv_time = 0x7f08023d;

  public static final int tv_time_hour = 0x7f08023e;

  public static final int tv_title = 0x7f08023f;

  public static final int view_empty = 0x7f08024b;

  /**
   * Private so the holder class is never instantiated.
   */
  private R$id() {}
}
