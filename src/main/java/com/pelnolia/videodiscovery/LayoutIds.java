/*
 * Gives each named layout (screens, list rows, dialogs, tabs and toasts) a fixed int identifier,
 * held as public static final fields on one final class with no instance state. Nothing here runs
 * or changes at run time, and no call order matters: code simply reads LayoutIds.name. The values
 * are consecutive integers in alphabetical order of field name, starting at 2130903040 and rising
 * by one per field, so the position of a name in the sorted list fixes its number.
 */
package com.pelnolia.videodiscovery;

/**
 * The class is final and declares only static fields, so subclassing is blocked and any instance
 * adds nothing beyond what the class name already reaches.
 */
public final class LayoutIds {
    /**
     * The constructor has no body; every field is static, so callers never need an instance to
     * read a value.
     */
    public LayoutIds() {
    }

    /**
     * This is the lowest value, and each later field is one more than the one before it, so
     * view_pager, the 97th field, is 2130903040 + 96 = 2130903136. Because these are constant
     * variables, javac copies each number into every class that reads it, so a changed value
     * reaches callers only once they are recompiled too.
     */
    public static final int abs__action_bar_home = 2130903040;
    public static final int abs__action_bar_tab = 2130903041;
    public static final int abs__action_bar_tab_bar_view = 2130903042;
    public static final int abs__action_bar_title_item = 2130903043;
    public static final int abs__action_menu_item_layout = 2130903044;
    public static final int abs__action_menu_layout = 2130903045;
    public static final int abs__action_mode_bar = 2130903046;
    public static final int abs__action_mode_close_item = 2130903047;
    public static final int abs__activity_chooser_view = 2130903048;
    public static final int abs__activity_chooser_view_list_item = 2130903049;
    public static final int abs__dialog_title_holo = 2130903050;
    public static final int abs__list_menu_item_checkbox = 2130903051;
    public static final int abs__list_menu_item_icon = 2130903052;
    public static final int abs__list_menu_item_layout = 2130903053;
    public static final int abs__list_menu_item_radio = 2130903054;
    public static final int abs__popup_menu_item_layout = 2130903055;
    public static final int abs__screen_action_bar = 2130903056;
    public static final int abs__screen_action_bar_overlay = 2130903057;
    public static final int abs__screen_simple = 2130903058;
    public static final int abs__screen_simple_overlay_action_mode = 2130903059;
    public static final int abs__search_dropdown_item_icons_2line = 2130903060;
    public static final int abs__search_view = 2130903061;
    public static final int abs__simple_dropdown_hint = 2130903062;
    /**
     * The abs__ group ends at 2130903062 and the activity_ group continues at 2130903063 with no
     * gap, since the numbering follows name order, not grouping by prefix.
     */
    public static final int activity_account = 2130903063;
    public static final int activity_applock = 2130903064;
    public static final int activity_drag_sort = 2130903065;
    public static final int activity_empty = 2130903066;
    public static final int activity_intro = 2130903067;
    public static final int activity_music = 2130903068;
    public static final int activity_music_detail = 2130903069;
    public static final int activity_option = 2130903070;
    public static final int activity_player = 2130903071;
    public static final int activity_playlist_dialog = 2130903072;
    public static final int activity_playlist_edit_dialog = 2130903073;
    public static final int activity_region_dialog = 2130903074;
    public static final int activity_uploader_video = 2130903075;
    public static final int add_keyword_dialog = 2130903076;
    public static final int add_keyword_edittext = 2130903077;
    public static final int bookmark_list = 2130903078;
    public static final int bookmark_list_row = 2130903079;
    public static final int category_and_channels_list_row = 2130903080;
    public static final int channel_detail = 2130903081;
    public static final int channel_detail_list_row = 2130903082;
    public static final int checkable_main = 2130903083;
    public static final int checkbox_mykeyword = 2130903084;
    public static final int contents_list = 2130903085;
    /**
     * These names are used exactly as spelled; ordering is by the spelled name, so the three
     * downlaod_ fields take 2130903086 to 2130903088, ahead of the download_ fields at 2130903089
     * and 2130903090.
     */
    public static final int downlaod_list_all = 2130903086;
    public static final int downlaod_list_ing = 2130903087;
    public static final int downlaod_list_success = 2130903088;
    public static final int download_list_pager = 2130903089;
    public static final int download_list_row = 2130903090;
    public static final int grid_row = 2130903091;
    public static final int header_recommend_list = 2130903092;
    public static final int keyword_main = 2130903093;
    public static final int list_item_checkable = 2130903094;
    public static final int loadingdialog = 2130903095;
    public static final int progressimagemain = 2130903096;
    public static final int recommend_keyword_list = 2130903097;
    public static final int recommend_keyword_list_row = 2130903098;
    public static final int recommend_list = 2130903099;
    public static final int recommend_list_category_row = 2130903100;
    public static final int recommend_list_keyword_row = 2130903101;
    public static final int recommend_search = 2130903102;
    public static final int recommend_search_row = 2130903103;
    /**
     * The row_ fields from row_drag_sort to row_suggestion hold seventeen consecutive values,
     * 2130903104 through 2130903120.
     */
    public static final int row_drag_sort = 2130903104;
    public static final int row_explore_channels = 2130903105;
    public static final int row_intro = 2130903106;
    public static final int row_intro_detail = 2130903107;
    public static final int row_intro_group = 2130903108;
    public static final int row_music_chart = 2130903109;
    public static final int row_music_chart_detail = 2130903110;
    public static final int row_player_fullplaylist = 2130903111;
    public static final int row_player_playlist = 2130903112;
    public static final int row_player_relatedvideo = 2130903113;
    public static final int row_playlist = 2130903114;
    public static final int row_recommend_channel_list = 2130903115;
    public static final int row_recommend_spinner = 2130903116;
    public static final int row_region_list = 2130903117;
    public static final int row_search_list_channel = 2130903118;
    public static final int row_search_list_playlist = 2130903119;
    public static final int row_suggestion = 2130903120;
    public static final int search_list = 2130903121;
    public static final int search_list_row = 2130903122;
    public static final int select_add_keyword_dialog = 2130903123;
    public static final int sherlock_spinner_dropdown_item = 2130903124;
    public static final int sherlock_spinner_item = 2130903125;
    public static final int splash = 2130903126;
    public static final int tab_player_info = 2130903127;
    public static final int tab_player_list = 2130903128;
    public static final int tab_player_video = 2130903129;
    public static final int test = 2130903130;
    public static final int toast = 2130903131;
    public static final int toast_add = 2130903132;
    public static final int toast_cache = 2130903133;
    public static final int toast_remove = 2130903134;
    public static final int total_info = 2130903135;
    /**
     * This is the last and highest value; every identifier in the class lies in the closed range
     * 2130903040 to 2130903136, and no two fields share a value.
     */
    public static final int view_pager = 2130903136;
}
