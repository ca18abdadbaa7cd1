/*
 * Twenty-two int constants covering each value from 2131230720 to 2131230741 once. As static final
 * compile-time constants they are inlined into callers, so a changed value reaches only code that
 * is recompiled.
 */
package com.emilsjolander.components.stickylistheaders;

public final class DimenRes {
    public static final int abs__action_bar_default_height = 2131230721;
    public static final int abs__action_bar_icon_vertical_padding = 2131230722;
    public static final int abs__action_bar_subtitle_bottom_margin = 2131230726;
    public static final int abs__action_bar_subtitle_text_size = 2131230724;
    public static final int abs__action_bar_subtitle_top_margin = 2131230725;
    public static final int abs__action_bar_title_text_size = 2131230723;
    public static final int abs__action_button_min_width = 2131230727;
    public static final int abs__alert_dialog_title_height = 2131230728;
    /**
     * The lowest value in the class, placed mid-list because the fields are sorted by name rather
     * than by value.
     */
    public static final int abs__config_prefDialogWidth = 2131230720;
    public static final int abs__dialog_min_width_major = 2131230729;
    public static final int abs__dialog_min_width_minor = 2131230730;
    public static final int abs__dropdownitem_icon_width = 2131230733;
    public static final int abs__dropdownitem_text_padding_left = 2131230731;
    public static final int abs__dropdownitem_text_padding_right = 2131230732;
    public static final int abs__search_view_preferred_width = 2131230735;
    public static final int abs__search_view_text_min_width = 2131230734;
    /**
     * This is not the same constant as abs__action_button_min_width: its value is 2131230736,
     * against 2131230727 there.
     */
    public static final int action_button_min_width = 2131230736;
    public static final int delete_video_in_playlist_checkbox = 2131230739;
    public static final int intro_detail_height = 2131230740;
    public static final int item_height = 2131230737;
    public static final int recommend_margin_top = 2131230741;
    public static final int section_div_height = 2131230738;
}
