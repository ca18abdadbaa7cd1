/*
 * Maps 44 color names to int identifiers that use each value from 0x7f070000 to 0x7f07002b exactly
 * once. The thirteen abs__ names hold both ends of that range, 0x7f070000 to 0x7f070008 and
 * 0x7f070028 to 0x7f07002b, and every other name falls between them.
 */
package com.pelnolia.videodiscovery;

/**
 * Fields are sorted by name, so the values jump: abs__holo_blue_light at 0x7f070008 is followed
 * directly by 0x7f070028.
 */
public final class ColorResources {
    public static final int abs__background_holo_dark=0x7f070000;
    public static final int abs__background_holo_light=0x7f070001;
    public static final int abs__bright_foreground_disabled_holo_dark=0x7f070004;
    public static final int abs__bright_foreground_disabled_holo_light=0x7f070005;
    public static final int abs__bright_foreground_holo_dark=0x7f070002;
    public static final int abs__bright_foreground_holo_light=0x7f070003;
    public static final int abs__bright_foreground_inverse_holo_dark=0x7f070006;
    public static final int abs__bright_foreground_inverse_holo_light=0x7f070007;
    public static final int abs__holo_blue_light=0x7f070008;
    public static final int abs__primary_text_disable_only_holo_dark=0x7f070028;
    public static final int abs__primary_text_disable_only_holo_light=0x7f070029;
    public static final int abs__primary_text_holo_dark=0x7f07002a;
    public static final int abs__primary_text_holo_light=0x7f07002b;
    /**
     * The unprefixed names from here span 0x7f070009 (non_click) to 0x7f070027
     * (dialogtype_list_press_color); white is 0x7f07000b even though it is declared last.
     */
    public static final int born_yellow=0x7f07001e;
    /**
     * Both tab text pairs list normal before press, yet press takes the lower value each time:
     * 0x7f070023 below 0x7f070024 here, and 0x7f070021 below 0x7f070022 for main_tab.
     */
    public static final int cache_tab_normal_text_color=0x7f070024;
    public static final int cache_tab_press_text_color=0x7f070023;
    public static final int channel_publisher_pressed_color2=0x7f07001f;
    /**
     * click and non_click are adjacent values, 0x7f07000a and 0x7f070009, and non_click holds the
     * lower one.
     */
    public static final int click=0x7f07000a;
    public static final int contents_guaid_left_non_select_color=0x7f070015;
    public static final int contents_guaid_left_non_select_text_color=0x7f070017;
    public static final int contents_guaid_left_select_color=0x7f070014;
    public static final int contents_guaid_left_select_text_color=0x7f070016;
    public static final int dialogtype_list_normal_color=0x7f070026;
    public static final int dialogtype_list_press_color=0x7f070027;
    public static final int half_black=0x7f07001a;
    public static final int info_press_color=0x7f07001c;
    public static final int info_white=0x7f07001d;
    public static final int intro_cate_off=0x7f070019;
    public static final int intro_cate_on=0x7f070018;
    public static final int main_tab_normal_text_color=0x7f070022;
    public static final int main_tab_press_text_color=0x7f070021;
    public static final int move_youtube_channel_link=0x7f070020;
    public static final int non_click=0x7f070009;
    public static final int pager_navi_color=0x7f07000f;
    public static final int search_tab_color=0x7f07000d;
    public static final int search_title_bg_color=0x7f07000e;
    public static final int seekbar_background=0x7f070011;
    public static final int sugestion_list_press_color=0x7f070025;
    public static final int suggestion_color=0x7f07001b;
    public static final int tab_bg_color=0x7f070012;
    public static final int tab_color=0x7f07000c;
    public static final int tab_select_color=0x7f070013;
    public static final int transparency=0x7f070010;
    public static final int white=0x7f07000b;
}
