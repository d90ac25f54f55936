/*
 * Maps drawable names to fixed int identifiers that Android code can pass wherever a drawable
 * resource id is expected. The class holds only public static final int fields and a private
 * constructor, so nothing is created or shared at run time and no call order applies. Each field
 * is a compile-time constant, so javac copies its value into every class that reads it. Changing a
 * value here therefore has no effect on classes already compiled against the old value until they
 * are rebuilt too.
 */
package com.google.android.material;

/**
 * Final, with only a private constructor, so it can be neither subclassed nor instantiated. Its
 * fields are the whole API and are read statically, for example R$drawable.mtrl_ic_error.
 */
public final class R$drawable {
    /**
     * The 142 fields, down to tooltip_frame_light, are listed in alphabetical order of name. Their
     * values rise strictly in that same order, so no two names share a value. This one is
     * 0x7f070000 plus 0x37, which is 2130706432 + 458752 + 55 = 2131165239 in decimal.
     */
    public static final int abc_ab_share_pack_mtrl_alpha=0x7f070037;
    public static final int abc_action_bar_item_background_material=0x7f070038;
    public static final int abc_btn_borderless_material=0x7f070039;
    public static final int abc_btn_check_material=0x7f07003a;
    public static final int abc_btn_check_material_anim=0x7f07003b;
    /**
     * Pairs that differ only in a numeric suffix, such as _000 and _015 here, are separate ids.
     * Each gets its own value, 0x7f07003c and 0x7f07003d, and one cannot be derived from the other
     * by arithmetic on the suffix.
     */
    public static final int abc_btn_check_to_on_mtrl_000=0x7f07003c;
    public static final int abc_btn_check_to_on_mtrl_015=0x7f07003d;
    public static final int abc_btn_colored_material=0x7f07003e;
    public static final int abc_btn_default_mtrl_shape=0x7f07003f;
    public static final int abc_btn_radio_material=0x7f070040;
    public static final int abc_btn_radio_material_anim=0x7f070041;
    public static final int abc_btn_radio_to_on_mtrl_000=0x7f070042;
    public static final int abc_btn_radio_to_on_mtrl_015=0x7f070043;
    public static final int abc_btn_switch_to_on_mtrl_00001=0x7f070044;
    public static final int abc_btn_switch_to_on_mtrl_00012=0x7f070045;
    public static final int abc_cab_background_internal_bg=0x7f070046;
    public static final int abc_cab_background_top_material=0x7f070047;
    public static final int abc_cab_background_top_mtrl_alpha=0x7f070048;
    public static final int abc_control_background_material=0x7f070049;
    public static final int abc_dialog_material_background=0x7f07004a;
    public static final int abc_edit_text_material=0x7f07004b;
    public static final int abc_ic_ab_back_material=0x7f07004c;
    public static final int abc_ic_arrow_drop_right_black_24dp=0x7f07004d;
    public static final int abc_ic_clear_material=0x7f07004e;
    public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f07004f;
    public static final int abc_ic_go_search_api_material=0x7f070050;
    public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f070051;
    public static final int abc_ic_menu_cut_mtrl_alpha=0x7f070052;
    public static final int abc_ic_menu_overflow_material=0x7f070053;
    public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f070054;
    public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f070055;
    public static final int abc_ic_menu_share_mtrl_alpha=0x7f070056;
    public static final int abc_ic_search_api_material=0x7f070057;
    public static final int abc_ic_voice_search_api_material=0x7f070058;
    public static final int abc_item_background_holo_dark=0x7f070059;
    public static final int abc_item_background_holo_light=0x7f07005a;
    public static final int abc_list_divider_material=0x7f07005b;
    public static final int abc_list_divider_mtrl_alpha=0x7f07005c;
    public static final int abc_list_focused_holo=0x7f07005d;
    public static final int abc_list_longpressed_holo=0x7f07005e;
    public static final int abc_list_pressed_holo_dark=0x7f07005f;
    public static final int abc_list_pressed_holo_light=0x7f070060;
    public static final int abc_list_selector_background_transition_holo_dark=0x7f070061;
    public static final int abc_list_selector_background_transition_holo_light=0x7f070062;
    public static final int abc_list_selector_disabled_holo_dark=0x7f070063;
    public static final int abc_list_selector_disabled_holo_light=0x7f070064;
    public static final int abc_list_selector_holo_dark=0x7f070065;
    public static final int abc_list_selector_holo_light=0x7f070066;
    public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f070067;
    public static final int abc_popup_background_mtrl_mult=0x7f070068;
    public static final int abc_ratingbar_indicator_material=0x7f070069;
    public static final int abc_ratingbar_material=0x7f07006a;
    public static final int abc_ratingbar_small_material=0x7f07006b;
    public static final int abc_scrubber_control_off_mtrl_alpha=0x7f07006c;
    public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f07006d;
    public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f07006e;
    public static final int abc_scrubber_primary_mtrl_alpha=0x7f07006f;
    public static final int abc_scrubber_track_mtrl_alpha=0x7f070070;
    public static final int abc_seekbar_thumb_material=0x7f070071;
    public static final int abc_seekbar_tick_mark_material=0x7f070072;
    public static final int abc_seekbar_track_material=0x7f070073;
    public static final int abc_spinner_mtrl_am_alpha=0x7f070074;
    public static final int abc_spinner_textfield_background_material=0x7f070075;
    /**
     * The values are not consecutive: the previous field is 0x7f070075 and this one is 0x7f070078.
     * The id for a name can't be computed from its position in the list and has to be read from
     * the field itself.
     */
    public static final int abc_switch_thumb_material=0x7f070078;
    public static final int abc_switch_track_mtrl_alpha=0x7f070079;
    public static final int abc_tab_indicator_material=0x7f07007a;
    public static final int abc_tab_indicator_mtrl_alpha=0x7f07007b;
    public static final int abc_text_cursor_material=0x7f07007c;
    /**
     * Another jump in value, from 0x7f07007c to 0x7f070080. Any code that compares or range-checks
     * these ids must use the actual constants rather than assume a dense block.
     */
    public static final int abc_textfield_activated_mtrl_alpha=0x7f070080;
    public static final int abc_textfield_default_mtrl_alpha=0x7f070081;
    public static final int abc_textfield_search_activated_mtrl_alpha=0x7f070082;
    public static final int abc_textfield_search_default_mtrl_alpha=0x7f070083;
    public static final int abc_textfield_search_material=0x7f070084;
    public static final int abc_vector_test=0x7f070085;
    /**
     * The avd_ entries start here. Like every field in the class, they are plain ints with no type
     * information, so the compiler will not stop one of them being passed where a different kind
     * of id is expected.
     */
    public static final int avd_hide_password=0x7f07008a;
    public static final int avd_show_password=0x7f07008b;
    /**
     * The btn_ fields run up to 0x7f0700a4. The next group jumps to 0x7f0700cf, which again shows
     * why values cannot be inferred from alphabetical neighbours.
     */
    public static final int btn_checkbox_checked_mtrl=0x7f07009d;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f07009e;
    public static final int btn_checkbox_unchecked_mtrl=0x7f07009f;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f0700a0;
    public static final int btn_radio_off_mtrl=0x7f0700a1;
    public static final int btn_radio_off_to_on_mtrl_animation=0x7f0700a2;
    public static final int btn_radio_on_mtrl=0x7f0700a3;
    public static final int btn_radio_on_to_off_mtrl_animation=0x7f0700a4;
    /**
     * Because these are compile-time constants, they can serve as case labels in a switch over a
     * drawable id, which a non-final or computed field could not.
     */
    public static final int design_fab_background=0x7f0700cf;
    public static final int design_ic_visibility=0x7f0700d0;
    public static final int design_ic_visibility_off=0x7f0700d1;
    public static final int design_password_eye=0x7f0700d2;
    public static final int design_snackbar_background=0x7f0700d3;
    /**
     * The ic_ fields span 0x7f0700de to 0x7f0700f8. Two of them, ic_mtrl_chip_checked_circle and
     * ic_mtrl_checked_circle, differ only by one word in the name but hold different values,
     * 0x7f0700f7 and 0x7f0700f5.
     */
    public static final int ic_clock_black_24dp=0x7f0700de;
    public static final int ic_keyboard_black_24dp=0x7f0700ee;
    public static final int ic_m3_chip_check=0x7f0700f2;
    public static final int ic_m3_chip_checked_circle=0x7f0700f3;
    public static final int ic_m3_chip_close=0x7f0700f4;
    public static final int ic_mtrl_checked_circle=0x7f0700f5;
    public static final int ic_mtrl_chip_checked_black=0x7f0700f6;
    public static final int ic_mtrl_chip_checked_circle=0x7f0700f7;
    public static final int ic_mtrl_chip_close_circle=0x7f0700f8;
    /**
     * The m3_, material_ and mtrl_ groups follow in alphabetical order. Their values continue to
     * rise without repeating, from 0x7f07010b to 0x7f07012f.
     */
    public static final int m3_appbar_background=0x7f07010b;
    public static final int m3_popupmenu_background_overlay=0x7f07010c;
    public static final int m3_radiobutton_ripple=0x7f07010d;
    public static final int m3_selection_control_ripple=0x7f07010e;
    public static final int m3_tabs_background=0x7f07010f;
    public static final int m3_tabs_line_indicator=0x7f070110;
    public static final int m3_tabs_rounded_line_indicator=0x7f070111;
    public static final int m3_tabs_transparent_background=0x7f070112;
    public static final int material_cursor_drawable=0x7f070113;
    public static final int material_ic_calendar_black_24dp=0x7f070114;
    public static final int material_ic_clear_black_24dp=0x7f070115;
    public static final int material_ic_edit_black_24dp=0x7f070116;
    public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f070117;
    public static final int material_ic_keyboard_arrow_next_black_24dp=0x7f070118;
    public static final int material_ic_keyboard_arrow_previous_black_24dp=0x7f070119;
    public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f07011a;
    public static final int material_ic_menu_arrow_down_black_24dp=0x7f07011b;
    public static final int material_ic_menu_arrow_up_black_24dp=0x7f07011c;
    public static final int mtrl_dialog_background=0x7f070126;
    public static final int mtrl_dropdown_arrow=0x7f070127;
    public static final int mtrl_ic_arrow_drop_down=0x7f070128;
    public static final int mtrl_ic_arrow_drop_up=0x7f070129;
    public static final int mtrl_ic_cancel=0x7f07012a;
    public static final int mtrl_ic_error=0x7f07012b;
    public static final int mtrl_navigation_bar_item_background=0x7f07012c;
    public static final int mtrl_popupmenu_background=0x7f07012d;
    public static final int mtrl_popupmenu_background_overlay=0x7f07012e;
    public static final int mtrl_tabs_default_indicator=0x7f07012f;
    /**
     * The notification_ names begin here; notify_panel_notification_icon_bg sorts after them
     * because "notify" comes after "notification" in character order.
     */
    public static final int navigation_empty_icon=0x7f070130;
    public static final int notification_action_background=0x7f070131;
    public static final int notification_bg=0x7f070132;
    public static final int notification_bg_low=0x7f070133;
    public static final int notification_bg_low_normal=0x7f070134;
    public static final int notification_bg_low_pressed=0x7f070135;
    public static final int notification_bg_normal=0x7f070136;
    public static final int notification_bg_normal_pressed=0x7f070137;
    public static final int notification_icon_background=0x7f070138;
    public static final int notification_template_icon_bg=0x7f070139;
    public static final int notification_template_icon_low_bg=0x7f07013a;
    public static final int notification_tile_bg=0x7f07013b;
    public static final int notify_panel_notification_icon_bg=0x7f07013c;
    /**
     * The last fields sit near the top of the range. tooltip_frame_light is 0x7f070147, which is
     * 2131165184 + 327 = 2131165511. The span from the first field is 0x147 − 0x37 = 272, against
     * only 142 fields, so the values are not evenly spaced.
     */
    public static final int test_custom_background=0x7f070144;
    public static final int tooltip_frame_dark=0x7f070146;
    public static final int tooltip_frame_light=0x7f070147;

    /**
     * Private and empty, it exists only to block instantiation. Nothing calls it, and it does no
     * setup, since every field is already fixed by its constant initializer.
     */
    private R$drawable() {
    }
}
