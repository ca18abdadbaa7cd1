/*
 * Forty-four int constants whose values cover each integer from 2131165184 to 2131165227 exactly
 * once. Because the fields are listed by name, values jump:
 * abs__bright_foreground_disabled_holo_dark (2131165188) comes before
 * abs__bright_foreground_holo_dark (2131165186). As static final compile-time constants they are
 * inlined into callers, which keep the old number until they are rebuilt.
 */
package com.emilsjolander.components.stickylistheaders;

/**
 * Final with no explicit constructor: it can't be subclassed, but the default public constructor
 * still creates stateless instances.
 */
public final class ColorRes {
    public static final int abs__background_holo_dark = 2131165184;
    public static final int abs__background_holo_light = 2131165185;
    public static final int abs__bright_foreground_disabled_holo_dark = 2131165188;
    public static final int abs__bright_foreground_disabled_holo_light = 2131165189;
    public static final int abs__bright_foreground_holo_dark = 2131165186;
    public static final int abs__bright_foreground_holo_light = 2131165187;
    public static final int abs__bright_foreground_inverse_holo_dark = 2131165190;
    public static final int abs__bright_foreground_inverse_holo_light = 2131165191;
    public static final int abs__holo_blue_light = 2131165192;
    public static final int abs__primary_text_disable_only_holo_dark = 2131165224;
    public static final int abs__primary_text_disable_only_holo_light = 2131165225;
    public static final int abs__primary_text_holo_dark = 2131165226;
    public static final int abs__primary_text_holo_light = 2131165227;
    /**
     * The non-prefixed names start here and hold 2131165193 to 2131165223. These lie between the
     * two abs__ groups, which hold 2131165184 to 2131165192 and 2131165224 to 2131165227.
     */
    public static final int born_yellow = 2131165214;
    public static final int cache_tab_normal_text_color = 2131165220;
    public static final int cache_tab_press_text_color = 2131165219;
    public static final int channel_publisher_pressed_color2 = 2131165215;
    public static final int click = 2131165194;
    public static final int contents_guaid_left_non_select_color = 2131165205;
    public static final int contents_guaid_left_non_select_text_color = 2131165207;
    public static final int contents_guaid_left_select_color = 2131165204;
    public static final int contents_guaid_left_select_text_color = 2131165206;
    public static final int dialogtype_list_normal_color = 2131165222;
    public static final int dialogtype_list_press_color = 2131165223;
    public static final int half_black = 2131165210;
    public static final int info_press_color = 2131165212;
    public static final int info_white = 2131165213;
    public static final int intro_cate_off = 2131165209;
    public static final int intro_cate_on = 2131165208;
    public static final int main_tab_normal_text_color = 2131165218;
    public static final int main_tab_press_text_color = 2131165217;
    public static final int move_youtube_channel_link = 2131165216;
    public static final int non_click = 2131165193;
    public static final int pager_navi_color = 2131165199;
    public static final int search_tab_color = 2131165197;
    public static final int search_title_bg_color = 2131165198;
    public static final int seekbar_background = 2131165201;
    /**
     * sugestion_list_press_color (2131165221) and suggestion_color (2131165211) are separate
     * fields with different values.
     */
    public static final int sugestion_list_press_color = 2131165221;
    public static final int suggestion_color = 2131165211;
    public static final int tab_bg_color = 2131165202;
    public static final int tab_color = 2131165196;
    public static final int tab_select_color = 2131165203;
    public static final int transparency = 2131165200;
    public static final int white = 2131165195;
}
