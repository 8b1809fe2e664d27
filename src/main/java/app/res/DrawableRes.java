/*
 * Holds a flat table of named int constants, ordered alphabetically by name, with values that rise
 * along that order from 2131165224 to 2131165541. Most take their value from an initializer and so
 * are compile-time constants. Twelve are blank finals filled in by the static block, and each one
 * slots into the same ascending sequence between its alphabetical neighbours. Gaps in the
 * numbering are values that no name here holds, so the table is not a dense range.
 */
package app.res;

/**
 * Being abstract, it cannot be created with new; its fields are read statically.
 */
public abstract class DrawableRes
{
    /**
     * The abc_ entries form one unbroken run of 79 values, from 2131165224 through 2131165302 at
     * abc_vector_test.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165224;
    public static final int abc_action_bar_item_background_material = 2131165225;
    public static final int abc_btn_borderless_material = 2131165226;
    public static final int abc_btn_check_material = 2131165227;
    public static final int abc_btn_check_material_anim = 2131165228;
    /**
     * These suffixed names are separate constants with consecutive values, 2131165229 and
     * 2131165230 here. No code computes anything from the numeric suffix.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165229;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165230;
    public static final int abc_btn_colored_material = 2131165231;
    public static final int abc_btn_default_mtrl_shape = 2131165232;
    public static final int abc_btn_radio_material = 2131165233;
    public static final int abc_btn_radio_material_anim = 2131165234;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165235;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165236;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165237;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165238;
    public static final int abc_cab_background_internal_bg = 2131165239;
    public static final int abc_cab_background_top_material = 2131165240;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165241;
    public static final int abc_control_background_material = 2131165242;
    public static final int abc_dialog_material_background = 2131165243;
    public static final int abc_edit_text_material = 2131165244;
    public static final int abc_ic_ab_back_material = 2131165245;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165246;
    public static final int abc_ic_clear_material = 2131165247;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165248;
    public static final int abc_ic_go_search_api_material = 2131165249;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165250;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165251;
    public static final int abc_ic_menu_overflow_material = 2131165252;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165253;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165254;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165255;
    public static final int abc_ic_search_api_material = 2131165256;
    public static final int abc_ic_voice_search_api_material = 2131165257;
    public static final int abc_item_background_holo_dark = 2131165258;
    public static final int abc_item_background_holo_light = 2131165259;
    public static final int abc_list_divider_material = 2131165260;
    public static final int abc_list_divider_mtrl_alpha = 2131165261;
    public static final int abc_list_focused_holo = 2131165262;
    public static final int abc_list_longpressed_holo = 2131165263;
    public static final int abc_list_pressed_holo_dark = 2131165264;
    public static final int abc_list_pressed_holo_light = 2131165265;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165266;
    public static final int abc_list_selector_background_transition_holo_light = 2131165267;
    public static final int abc_list_selector_disabled_holo_dark = 2131165268;
    public static final int abc_list_selector_disabled_holo_light = 2131165269;
    public static final int abc_list_selector_holo_dark = 2131165270;
    public static final int abc_list_selector_holo_light = 2131165271;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165272;
    public static final int abc_popup_background_mtrl_mult = 2131165273;
    public static final int abc_ratingbar_indicator_material = 2131165274;
    public static final int abc_ratingbar_material = 2131165275;
    public static final int abc_ratingbar_small_material = 2131165276;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165277;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165278;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165279;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165280;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165281;
    public static final int abc_seekbar_thumb_material = 2131165282;
    public static final int abc_seekbar_tick_mark_material = 2131165283;
    public static final int abc_seekbar_track_material = 2131165284;
    public static final int abc_spinner_mtrl_am_alpha = 2131165285;
    public static final int abc_spinner_textfield_background_material = 2131165286;
    public static final int abc_star_black_48dp = 2131165287;
    public static final int abc_star_half_black_48dp = 2131165288;
    public static final int abc_switch_thumb_material = 2131165289;
    public static final int abc_switch_track_mtrl_alpha = 2131165290;
    public static final int abc_tab_indicator_material = 2131165291;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165292;
    public static final int abc_text_cursor_material = 2131165293;
    public static final int abc_text_select_handle_left_mtrl = 2131165294;
    public static final int abc_text_select_handle_middle_mtrl = 2131165295;
    public static final int abc_text_select_handle_right_mtrl = 2131165296;
    public static final int abc_textfield_activated_mtrl_alpha = 2131165297;
    public static final int abc_textfield_default_mtrl_alpha = 2131165298;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165299;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165300;
    public static final int abc_textfield_search_material = 2131165301;
    public static final int abc_vector_test = 2131165302;
    /**
     * This blank final takes 2131165304 from the static block. That value sits between
     * abc_vector_test at 2131165302 and avd_hide_password at 2131165305, which leaves 2131165303
     * unnamed.
     */
    public static final int avatar_placeholder;
    public static final int avd_hide_password = 2131165305;
    public static final int avd_show_password = 2131165306;
    /**
     * The eight btn_ entries run from 2131165311 through 2131165318 without a gap. The four values
     * after avd_show_password at 2131165306 are skipped.
     */
    public static final int btn_checkbox_checked_mtrl = 2131165311;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165312;
    public static final int btn_checkbox_unchecked_mtrl = 2131165313;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165314;
    public static final int btn_radio_off_mtrl = 2131165315;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165316;
    public static final int btn_radio_on_mtrl = 2131165317;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165318;
    /**
     * card_background at 2131165324 and circle at 2131165327 leave two unnamed values between
     * them. circle_with_border then takes 2131165328 from the static block.
     */
    public static final int card_background = 2131165324;
    public static final int circle = 2131165327;
    /**
     * These two blank finals get the consecutive values 2131165328 and 2131165329 at class init.
     * Neither is a constant expression, so code in another class that reads either one triggers
     * initialization of this class, unlike a read of circle.
     */
    public static final int circle_with_border;
    public static final int circle_with_border_selected;
    public static final int custom_popup_background = 2131165349;
    public static final int design_fab_background = 2131165350;
    public static final int design_ic_visibility = 2131165351;
    public static final int design_ic_visibility_off = 2131165352;
    public static final int design_password_eye = 2131165353;
    public static final int design_snackbar_background = 2131165354;
    public static final int ic_arrow_back_24 = 2131165361;
    public static final int ic_arrow_down_24dp = 2131165363;
    /**
     * The four ic_bottomnav_ blank finals receive 2131165367 through 2131165370 in the static
     * block. They only partly fill the span between ic_arrow_down_24dp at 2131165363 and
     * ic_clock_black_24dp at 2131165386.
     */
    public static final int ic_bottomnav_more;
    public static final int ic_bottomnav_more_selected;
    public static final int ic_bottomnav_placeholder;
    public static final int ic_bottomnav_placeholder_selected;
    public static final int ic_clock_black_24dp = 2131165386;
    public static final int ic_keyboard_black_24dp = 2131165395;
    public static final int ic_m3_chip_check = 2131165403;
    public static final int ic_m3_chip_checked_circle = 2131165404;
    public static final int ic_m3_chip_close = 2131165405;
    public static final int ic_mtrl_checked_circle = 2131165407;
    public static final int ic_mtrl_chip_checked_black = 2131165408;
    public static final int ic_mtrl_chip_checked_circle = 2131165409;
    public static final int ic_mtrl_chip_close_circle = 2131165410;
    /**
     * The four ic_status_ blank finals take 2131165422 through 2131165425 at class init, right
     * after ic_mtrl_chip_close_circle at 2131165410 and a gap.
     */
    public static final int ic_status_available_24px;
    public static final int ic_status_busy_24px;
    public static final int ic_status_dnd_24px;
    public static final int ic_status_offlne_24px;
    /**
     * From m3_popupmenu_background_overlay through material_ic_menu_arrow_up_black_24dp the values
     * run without a break: 17 entries from 2131165441 to 2131165457.
     */
    public static final int m3_popupmenu_background_overlay = 2131165441;
    public static final int m3_radiobutton_ripple = 2131165442;
    public static final int m3_selection_control_ripple = 2131165443;
    public static final int m3_tabs_background = 2131165444;
    public static final int m3_tabs_line_indicator = 2131165445;
    public static final int m3_tabs_rounded_line_indicator = 2131165446;
    public static final int m3_tabs_transparent_background = 2131165447;
    public static final int material_cursor_drawable = 2131165448;
    public static final int material_ic_calendar_black_24dp = 2131165449;
    public static final int material_ic_clear_black_24dp = 2131165450;
    public static final int material_ic_edit_black_24dp = 2131165451;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165452;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131165453;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131165454;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165455;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131165456;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131165457;
    /**
     * The mtrl_ entries are not contiguous. They run 2131165469 to 2131165473, then 2131165477,
     * then 2131165479 to 2131165481, and finally 2131165494.
     */
    public static final int mtrl_dialog_background = 2131165469;
    public static final int mtrl_dropdown_arrow = 2131165470;
    public static final int mtrl_ic_arrow_drop_down = 2131165471;
    public static final int mtrl_ic_arrow_drop_up = 2131165472;
    public static final int mtrl_ic_cancel = 2131165473;
    public static final int mtrl_ic_error = 2131165477;
    public static final int mtrl_navigation_bar_item_background = 2131165479;
    public static final int mtrl_popupmenu_background = 2131165480;
    public static final int mtrl_popupmenu_background_overlay = 2131165481;
    public static final int mtrl_tabs_default_indicator = 2131165494;
    public static final int navigation_empty_icon = 2131165495;
    /**
     * notification_action_background through notification_bg_normal_pressed are eight consecutive
     * values, from 2131165498 to 2131165505. The notification entries after them skip 2131165506
     * and 2131165508.
     */
    public static final int notification_action_background = 2131165498;
    public static final int notification_background = 2131165499;
    public static final int notification_bg = 2131165500;
    public static final int notification_bg_low = 2131165501;
    public static final int notification_bg_low_normal = 2131165502;
    public static final int notification_bg_low_pressed = 2131165503;
    public static final int notification_bg_normal = 2131165504;
    public static final int notification_bg_normal_pressed = 2131165505;
    public static final int notification_icon_background = 2131165507;
    public static final int notification_template_icon_bg = 2131165509;
    public static final int notification_template_icon_low_bg = 2131165510;
    public static final int notification_tile_bg = 2131165511;
    public static final int notify_panel_notification_icon_bg = 2131165516;
    public static final int pin_edit_text_background = 2131165521;
    /**
     * This blank final's value, 2131165522, lands between pin_edit_text_background at 2131165521
     * and preference_list_divider_material at 2131165523. That stretch is therefore dense even
     * though this value is set at class init.
     */
    public static final int popup_background;
    public static final int preference_list_divider_material = 2131165523;
    public static final int profile_shape = 2131165524;
    /**
     * The four settings_button_ values are consecutive, from 2131165530 through 2131165533.
     */
    public static final int settings_button_background = 2131165530;
    public static final int settings_button_disabled = 2131165531;
    public static final int settings_button_normal = 2131165532;
    public static final int settings_button_pressed = 2131165533;
    /**
     * test_level_drawable at 2131165537 and tooltip_frame_dark at 2131165539 leave 2131165538
     * unnamed, the same kind of gap seen throughout the table.
     */
    public static final int test_level_drawable = 2131165537;
    public static final int tooltip_frame_dark = 2131165539;
    public static final int tooltip_frame_light = 2131165540;
    /**
     * This is the highest value in the class, 2131165541, held by the alphabetically last name.
     */
    public static final int user_avatar_background = 2131165541;

    // Assigned at class init so these ids are not compile-time constants.
    static
    {
        // Each blank final declared above must be assigned exactly once here, or the class does
        // not compile. The assignments follow the same alphabetical order as the declarations.
        avatar_placeholder = 2131165304;
        circle_with_border = 2131165328;
        circle_with_border_selected = 2131165329;
        ic_bottomnav_more = 2131165367;
        ic_bottomnav_more_selected = 2131165368;
        ic_bottomnav_placeholder = 2131165369;
        ic_bottomnav_placeholder_selected = 2131165370;
        ic_status_available_24px = 2131165422;
        ic_status_busy_24px = 2131165423;
        ic_status_dnd_24px = 2131165424;
        ic_status_offlne_24px = 2131165425;
        // This is assigned last although its declaration sits far above. The order inside this
        // block has no effect on the results, because no assignment reads another field.
        popup_background = 2131165522;
    }

}
