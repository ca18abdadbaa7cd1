/*
 * Maps 22 dimension names to int identifiers that use each value from 0x7f080000 to 0x7f080015
 * once. The sixteen abs__ names take 0x7f080000 to 0x7f08000f, and the six unprefixed names take
 * 0x7f080010 to 0x7f080015.
 */
package com.pelnolia.videodiscovery;

public final class DimenResources {
    public static final int abs__action_bar_default_height=0x7f080001;
    public static final int abs__action_bar_icon_vertical_padding=0x7f080002;
    public static final int abs__action_bar_subtitle_bottom_margin=0x7f080006;
    public static final int abs__action_bar_subtitle_text_size=0x7f080004;
    public static final int abs__action_bar_subtitle_top_margin=0x7f080005;
    public static final int abs__action_bar_title_text_size=0x7f080003;
    public static final int abs__action_button_min_width=0x7f080007;
    public static final int abs__alert_dialog_title_height=0x7f080008;
    /**
     * abs__config_prefDialogWidth is listed ninth yet holds the lowest value, 0x7f080000, because
     * the list is sorted by name rather than by number.
     */
    public static final int abs__config_prefDialogWidth=0x7f080000;
    public static final int abs__dialog_min_width_major=0x7f080009;
    public static final int abs__dialog_min_width_minor=0x7f08000a;
    public static final int abs__dropdownitem_icon_width=0x7f08000d;
    public static final int abs__dropdownitem_text_padding_left=0x7f08000b;
    public static final int abs__dropdownitem_text_padding_right=0x7f08000c;
    public static final int abs__search_view_preferred_width=0x7f08000f;
    public static final int abs__search_view_text_min_width=0x7f08000e;
    public static final int action_button_min_width=0x7f080010;
    public static final int delete_video_in_playlist_checkbox=0x7f080013;
    public static final int intro_detail_height=0x7f080014;
    public static final int item_height=0x7f080011;
    public static final int recommend_margin_top=0x7f080015;
    public static final int section_div_height=0x7f080012;
}
