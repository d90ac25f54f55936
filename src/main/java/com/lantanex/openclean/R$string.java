package com.lantanex.openclean;

/**
 * String resource IDs. Resolve them with getString so the localized value is returned; the int
 * itself is only a lookup key.
 */
public final class R$string {
  /**
   * Holds an ID of the string resource, not its text; read the text through getString before
   * handing it to an SDK.
   */
  public static final int ADMOB_ID = 0x7f0f0000;

  /**
   * Names starting with an underscore come from resource names that begin with a digit, which is
   * not allowed at the start of a Java identifier.
   */
  public static final int _00_00 = 0x7f0f0001;

  public static final int _1 = 0x7f0f0002;

  public static final int _128gb_128gb = 0x7f0f0003;

  public static final int _2 = 0x7f0f0004;

  public static final int _4x1_widgets = 0x7f0f0005;

  public static final int _4x2_widgets = 0x7f0f0006;

  public static final int add_to_home_screen = 0x7f0f0023;

  public static final int add_widget = 0x7f0f0024;

  public static final int add_widgets_manually = 0x7f0f0025;

  public static final int all = 0x7f0f0026;

  public static final int allow = 0x7f0f0027;

  public static final int android_lagging = 0x7f0f0028;

  public static final int app_name = 0x7f0f002a;

  public static final int app_process = 0x7f0f002c;

  public static final int app_widget_description = 0x7f0f002d;

  public static final int appwidget_text = 0x7f0f002f;

  public static final int battery = 0x7f0f0030;

  public static final int battery_capacity = 0x7f0f0031;

  public static final int battery_info = 0x7f0f0032;

  public static final int battery_status = 0x7f0f0033;

  public static final int battery_system_information = 0x7f0f0034;

  public static final int battery_temperature_is_too_high = 0x7f0f0035;

  public static final int battery_type = 0x7f0f0036;

  public static final int cache = 0x7f0f003d;

  public static final int cache_garbage = 0x7f0f003e;

  public static final int check_for_junk_files_in_whatsapp = 0x7f0f0042;

  public static final int check_for_large_files_in_the_device = 0x7f0f0043;

  public static final int check_mobile_device_information = 0x7f0f0044;

  public static final int clean = 0x7f0f0046;

  public static final int clean_size = 0x7f0f0047;

  public static final int clean_up = 0x7f0f0048;

  public static final int cleaning_up_ing = 0x7f0f0049;

  public static final int clear_telegram_cache_files_now = 0x7f0f004a;

  public static final int close = 0x7f0f004c;

  public static final int core_num = 0x7f0f0077;

  public static final int cpu_frequency = 0x7f0f0078;

  public static final int cpu_hardware = 0x7f0f0079;

  public static final int cpu_info = 0x7f0f007a;

  public static final int cpu_usage = 0x7f0f007b;

  /**
   * These keys are read by name by the Firebase and Google Play services libraries, so they must
   * stay named exactly this way.
   */
  public static final int default_web_client_id = 0x7f0f007d;

  public static final int deny = 0x7f0f007e;

  public static final int detecting_battery_health_information = 0x7f0f007f;

  public static final int device = 0x7f0f0080;

  public static final int device_info = 0x7f0f0081;

  public static final int device_scan = 0x7f0f0082;

  public static final int dialog_msg = 0x7f0f0083;

  public static final int download = 0x7f0f0084;

  public static final int drag_it_to_the_home_screen = 0x7f0f0085;

  public static final int empty_file = 0x7f0f0086;

  public static final int estimated_usable_time = 0x7f0f0088;

  /**
   * Read by name by the Facebook SDK; renaming the resource breaks initialization.
   */
  public static final int facebook_app_id = 0x7f0f008c;

  public static final int find_the_widgets_you = 0x7f0f0091;

  public static final int finished = 0x7f0f0092;

  public static final int found = 0x7f0f0093;

  public static final int free_up = 0x7f0f0094;

  public static final int free_up_memory_usage_to_reduce_phone_lag = 0x7f0f0095;

  public static final int fri_sep_16 = 0x7f0f0096;

  public static final int gb = 0x7f0f0097;

  public static final int gcm_defaultSenderId = 0x7f0f0098;

  public static final int good = 0x7f0f0099;

  public static final int google_api_key = 0x7f0f009a;

  public static final int google_app_id = 0x7f0f009b;

  public static final int google_crash_reporting_api_key = 0x7f0f009c;

  public static final int google_storage_bucket = 0x7f0f009d;

  public static final int i_have_known = 0x7f0f009f;

  public static final int if_your_device = 0x7f0f00a1;

  public static final int images = 0x7f0f00a2;

  public static final int internal_storage = 0x7f0f00a3;

  public static final int large_file_clean = 0x7f0f00a5;

  public static final int learn_more = 0x7f0f00a6;

  public static final int long_press_the_empty_space = 0x7f0f00a7;

  public static final int long_press_the_home_screen = 0x7f0f00a8;

  public static final int manage_currently_running_applications = 0x7f0f00c2;

  public static final int mobile_phone = 0x7f0f00d8;

  public static final int ok = 0x7f0f010b;

  public static final int optimize = 0x7f0f010c;

  public static final int others = 0x7f0f010d;

  public static final int out = 0x7f0f010e;

  public static final int percent = 0x7f0f0114;

  public static final int permission_write_read = 0x7f0f0115;

  public static final int phone_almost_full = 0x7f0f011d;

  public static final int power = 0x7f0f011e;

  public static final int processor = 0x7f0f011f;

  public static final int project_id = 0x7f0f0120;

  public static final int quick_and_efficient_cleaning = 0x7f0f0122;

  public static final int ram_used = 0x7f0f0123;

  public static final int random_access_memory = 0x7f0f0124;

  public static final int remove_junk = 0x7f0f0125;

  public static final int running_background_apps = 0x7f0f0126;

  public static final int safely_delete_cache_and_other_junk_files_with_a_single_tap = 0x7f0f012e;

  public static final int scan_empty_files_in_the_device = 0x7f0f012f;

  public static final int scan_now = 0x7f0f0130;

  public static final int scan_your_device_information_now = 0x7f0f0131;

  public static final int scanning = 0x7f0f0132;

  public static final int scanning_background_apps = 0x7f0f0133;

  public static final int scanning_mobile_phone = 0x7f0f0134;

  public static final int soc_running = 0x7f0f0136;

  public static final int starage_used = 0x7f0f0139;

  public static final int start = 0x7f0f013a;

  public static final int system_storage = 0x7f0f013c;

  public static final int telegram_clean = 0x7f0f013d;

  public static final int temperature = 0x7f0f013e;

  public static final int temporary_files = 0x7f0f013f;

  public static final int the_privacy_agreement = 0x7f0f0140;

  public static final int tiktok_clean = 0x7f0f0141;

  public static final int use_widgets_to_check_your_phone = 0x7f0f0142;

  public static final int useless_package = 0x7f0f0143;

  public static final int videos = 0x7f0f0144;

  public static final int voltage = 0x7f0f0145;

  public static final int we_found_some_tiktok_junk_files = 0x7f0f0147;

  public static final int whatsapp_clean = 0x7f0f0148;

  public static final int widgets = 0x7f0f0149;

  /**
   * A name keeps any spelling present in its resource name; code must use the name exactly as
   * declared.
   */
  public static final int you_haven_t_cleaned_your_device_in_na_long_time = 0x7f0f014a;

  public static final int your_phone_has_garbage_and_it_is_recommended_to_clean_it_up = 0x7f0f014b;

  public static final int z_ram = 0x7f0f014c;

  /**
   * Private so the holder class is never instantiated.
   */
  private R$string() {}
}
