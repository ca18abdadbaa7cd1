/*
 * Holds one int constant per named entry, each a fixed number that other code can use by name
 * instead of as a literal. All values share the upper half 0x7f03, and the lower half counts up by
 * one per line in the listed order, from 0x0000 through 0x0060, which gives ninety-seven distinct
 * values. Nothing in the class holds state or runs code; it is read only through its static
 * fields.
 */
package com.emilsjolander.components.stickylistheaders;

/**
 * The class is final and has only static fields, so it serves purely as a namespace. Each field is
 * a static final int with a constant initializer, so the Java compiler copies the value into every
 * class that reads it. Changing a value here therefore means recompiling each class that uses it;
 * otherwise those classes keep the old number.
 */
public final class Layout {
    /**
     * The first entry takes the lowest value of the block, 0x7f030000, which is 2130903040 in
     * decimal; each following field adds one, so abs__action_bar_tab is 2130903041.
     */
    public static final int abs__action_bar_home=0x7f030000;
    public static final int abs__action_bar_tab=0x7f030001;
    public static final int abs__action_bar_tab_bar_view=0x7f030002;
    public static final int abs__action_bar_title_item=0x7f030003;
    public static final int abs__action_menu_item_layout=0x7f030004;
    public static final int abs__action_menu_layout=0x7f030005;
    public static final int abs__action_mode_bar=0x7f030006;
    public static final int abs__action_mode_close_item=0x7f030007;
    public static final int abs__activity_chooser_view=0x7f030008;
    public static final int abs__activity_chooser_view_list_item=0x7f030009;
    public static final int abs__dialog_title_holo=0x7f03000a;
    public static final int abs__list_menu_item_checkbox=0x7f03000b;
    public static final int abs__list_menu_item_icon=0x7f03000c;
    public static final int abs__list_menu_item_layout=0x7f03000d;
    public static final int abs__list_menu_item_radio=0x7f03000e;
    public static final int abs__popup_menu_item_layout=0x7f03000f;
    public static final int abs__screen_action_bar=0x7f030010;
    public static final int abs__screen_action_bar_overlay=0x7f030011;
    public static final int abs__screen_simple=0x7f030012;
    public static final int abs__screen_simple_overlay_action_mode=0x7f030013;
    public static final int abs__search_dropdown_item_icons_2line=0x7f030014;
    public static final int abs__search_view=0x7f030015;
    public static final int abs__simple_dropdown_hint=0x7f030016;
    /**
     * Names are listed in ascending alphabetical order and the values follow that order, so a name
     * added in its sorted position pushes every later value up by one. Two fields must never share
     * a value, since code comparing a number against these constants could then not tell the two
     * apart.
     */
    public static final int activity_account=0x7f030017;
    public static final int activity_applock=0x7f030018;
    public static final int activity_drag_sort=0x7f030019;
    public static final int activity_empty=0x7f03001a;
    public static final int activity_intro=0x7f03001b;
    public static final int activity_music=0x7f03001c;
    public static final int activity_music_detail=0x7f03001d;
    public static final int activity_option=0x7f03001e;
    public static final int activity_player=0x7f03001f;
    public static final int activity_playlist_dialog=0x7f030020;
    public static final int activity_playlist_edit_dialog=0x7f030021;
    public static final int activity_region_dialog=0x7f030022;
    public static final int activity_uploader_video=0x7f030023;
    public static final int add_keyword_dialog=0x7f030024;
    public static final int add_keyword_edittext=0x7f030025;
    public static final int bookmark_list=0x7f030026;
    public static final int bookmark_list_row=0x7f030027;
    public static final int category_and_channels_list_row=0x7f030028;
    public static final int channel_detail=0x7f030029;
    public static final int channel_detail_list_row=0x7f03002a;
    public static final int checkable_main=0x7f03002b;
    public static final int checkbox_mykeyword=0x7f03002c;
    public static final int contents_list=0x7f03002d;
    public static final int downlaod_list_all=0x7f03002e;
    public static final int downlaod_list_ing=0x7f03002f;
    public static final int downlaod_list_success=0x7f030030;
    public static final int download_list_pager=0x7f030031;
    public static final int download_list_row=0x7f030032;
    public static final int grid_row=0x7f030033;
    public static final int header_recommend_list=0x7f030034;
    public static final int keyword_main=0x7f030035;
    public static final int list_item_checkable=0x7f030036;
    public static final int loadingdialog=0x7f030037;
    public static final int progressimagemain=0x7f030038;
    public static final int recommend_keyword_list=0x7f030039;
    public static final int recommend_keyword_list_row=0x7f03003a;
    public static final int recommend_list=0x7f03003b;
    public static final int recommend_list_category_row=0x7f03003c;
    public static final int recommend_list_keyword_row=0x7f03003d;
    public static final int recommend_search=0x7f03003e;
    public static final int recommend_search_row=0x7f03003f;
    public static final int row_drag_sort=0x7f030040;
    public static final int row_explore_channels=0x7f030041;
    public static final int row_intro=0x7f030042;
    public static final int row_intro_detail=0x7f030043;
    public static final int row_intro_group=0x7f030044;
    public static final int row_music_chart=0x7f030045;
    public static final int row_music_chart_detail=0x7f030046;
    public static final int row_player_fullplaylist=0x7f030047;
    public static final int row_player_playlist=0x7f030048;
    public static final int row_player_relatedvideo=0x7f030049;
    public static final int row_playlist=0x7f03004a;
    public static final int row_recommend_channel_list=0x7f03004b;
    public static final int row_recommend_spinner=0x7f03004c;
    public static final int row_region_list=0x7f03004d;
    public static final int row_search_list_channel=0x7f03004e;
    public static final int row_search_list_playlist=0x7f03004f;
    public static final int row_suggestion=0x7f030050;
    public static final int search_list=0x7f030051;
    public static final int search_list_row=0x7f030052;
    public static final int select_add_keyword_dialog=0x7f030053;
    /**
     * These are plain ints, so nothing in the type system stops a caller from passing one of them
     * where a value from another constant class is expected; only the name keeps them apart.
     */
    public static final int sherlock_spinner_dropdown_item=0x7f030054;
    public static final int sherlock_spinner_item=0x7f030055;
    public static final int splash=0x7f030056;
    public static final int tab_player_info=0x7f030057;
    public static final int tab_player_list=0x7f030058;
    public static final int tab_player_video=0x7f030059;
    public static final int test=0x7f03005a;
    public static final int toast=0x7f03005b;
    public static final int toast_add=0x7f03005c;
    public static final int toast_cache=0x7f03005d;
    public static final int toast_remove=0x7f03005e;
    public static final int total_info=0x7f03005f;
    /**
     * The last entry closes the block at 0x7f030060, index 96 counting from zero, which is why the
     * class holds ninety-seven constants; the next free value after it would be 0x7f030061.
     */
    public static final int view_pager=0x7f030060;
}
