/*
 * Holds a flat table of named int constants whose values rise with the alphabetical order of the
 * names, from 2130837504 to 2130837541. The four slide_ entries continue that sequence from the
 * static block.
 */
package app.res;

public abstract class AnimationRes
{
    /**
     * These nine values run unbroken from 2130837504 to 2130837512, and 2130837513 is skipped.
     */
    public static final int design_appbar_state_list_animator = 2130837504;
    public static final int design_fab_hide_motion_spec = 2130837505;
    public static final int design_fab_show_motion_spec = 2130837506;
    public static final int fragment_close_enter = 2130837507;
    public static final int fragment_close_exit = 2130837508;
    public static final int fragment_fade_enter = 2130837509;
    public static final int fragment_fade_exit = 2130837510;
    public static final int fragment_open_enter = 2130837511;
    public static final int fragment_open_exit = 2130837512;
    public static final int m3_btn_elevated_btn_state_list_anim = 2130837514;
    public static final int m3_btn_state_list_anim = 2130837515;
    public static final int m3_card_elevated_state_list_anim = 2130837516;
    public static final int m3_card_state_list_anim = 2130837517;
    public static final int m3_chip_state_list_anim = 2130837518;
    public static final int m3_elevated_chip_state_list_anim = 2130837519;
    /**
     * After the m3_ run ends at 2130837519, the values 2130837520 to 2130837524 are unnamed; the
     * mtrl_ entries then climb by one up to 2130837537.
     */
    public static final int mtrl_btn_state_list_anim = 2130837525;
    public static final int mtrl_btn_unelevated_state_list_anim = 2130837526;
    public static final int mtrl_card_state_list_anim = 2130837527;
    public static final int mtrl_chip_state_list_anim = 2130837528;
    public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 2130837529;
    public static final int mtrl_extended_fab_change_size_expand_motion_spec = 2130837530;
    public static final int mtrl_extended_fab_hide_motion_spec = 2130837531;
    public static final int mtrl_extended_fab_show_motion_spec = 2130837532;
    public static final int mtrl_extended_fab_state_list_animator = 2130837533;
    public static final int mtrl_fab_hide_motion_spec = 2130837534;
    public static final int mtrl_fab_show_motion_spec = 2130837535;
    public static final int mtrl_fab_transformation_sheet_collapse_spec = 2130837536;
    public static final int mtrl_fab_transformation_sheet_expand_spec = 2130837537;
    /**
     * Each of these blank finals needs exactly one assignment in the static block. Because they
     * are not constant expressions, they cannot be switch case labels and are not inlined into
     * other classes.
     */
    public static final int slide_in_left;
    public static final int slide_in_right;
    public static final int slide_out_left;
    public static final int slide_out_right;

    // Assigned at class init so these ids are not compile-time constants.
    static
    {
        // 2130837538 follows 2130837537 directly, so the class stays one ascending sequence.
        slide_in_left = 2130837538;
        slide_in_right = 2130837539;
        slide_out_left = 2130837540;
        slide_out_right = 2130837541;
    }

}
