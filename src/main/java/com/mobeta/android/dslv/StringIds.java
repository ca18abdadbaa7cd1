/*
 * Holds a fixed table of named int constants that other code reads by name, with no methods that
 * act on them. Every field is public, static and final with a constant initializer, so each is a
 * compile-time constant that Java copies into the bytecode of any class that reads it. Changing a
 * value here does not reach already compiled callers until they are rebuilt. All values share the
 * hexadecimal prefix 0x7f0a and differ only in their low 16 bits. Fields are listed in
 * alphabetical order of name, but their values do not rise in that order.
 */
package com.mobeta.android.dslv;

/**
 * Declared final, so no subclass can add or shadow constants. The class holds no instance state,
 * so callers read the fields through the class name and never need an object.
 */
public final class StringIds
{
    /**
     * The abs__ entries run 0x0000 through 0x000e in the low 16 bits. Alphabetical order and value
     * order differ here: the two entries below get 0x0005 and then 0x0004.
     */
    public final static int abs__action_bar_home_description = 0x7f0a0000;
    public final static int abs__action_bar_up_description = 0x7f0a0001;
    public final static int abs__action_menu_overflow_description = 0x7f0a0002;
    public final static int abs__action_mode_done = 0x7f0a0003;
    /**
     * The value ends in 0x0005 while the next entry ends in 0x0004. Any code that sorts these
     * names alphabetically and expects their values to ascend breaks at this pair.
     */
    public final static int abs__activity_chooser_view_dialog_title_default = 0x7f0a0005;
    public final static int abs__activity_chooser_view_see_all = 0x7f0a0004;
    public final static int abs__activitychooserview_choose_application = 0x7f0a0007;
    /**
     * The searchview entries hold 0x000a to 0x000e. By value they run search, query, clear,
     * submit, voice, not in the alphabetical order of the lines. So a loop over the value range
     * visits them in a different order than this listing shows.
     */
    public final static int abs__searchview_description_clear = 0x7f0a000c;
    public final static int abs__searchview_description_query = 0x7f0a000b;
    public final static int abs__searchview_description_search = 0x7f0a000a;
    public final static int abs__searchview_description_submit = 0x7f0a000d;
    public final static int abs__searchview_description_voice = 0x7f0a000e;
    /**
     * The share entries sit at 0x0006, 0x0008 and 0x0009, with
     * abs__activitychooserview_choose_application at 0x0007 between them. The three share names
     * therefore do not form one contiguous run of values.
     */
    public final static int abs__share_action_provider_share_with = 0x7f0a0006;
    public final static int abs__shareactionprovider_share_with = 0x7f0a0008;
    public final static int abs__shareactionprovider_share_with_application = 0x7f0a0009;
    /**
     * The account_ entries span 0x00db to 0x00df. Their values follow neither the line order nor
     * the alphabet. For example, account_hint_id is 0x00db while account_daily_fail_login, listed
     * first, is 0x00df.
     */
    public final static int account_daily_fail_login = 0x7f0a00df;
    public final static int account_daily_no_input = 0x7f0a00de;
    public final static int account_hint_id = 0x7f0a00db;
    public final static int account_hint_login = 0x7f0a00dd;
    public final static int account_hint_pass = 0x7f0a00dc;
    public final static int account_page = 0x7f0a002f;
    public final static int action_bar_title = 0x7f0a0034;
    public final static int adapter_in_video_zero = 0x7f0a007b;
    public final static int add_bookmark = 0x7f0a0058;
    public final static int add_channel = 0x7f0a005e;
    public final static int add_keyword = 0x7f0a005c;
    public final static int add_playlist_msg = 0x7f0a008b;
    public final static int after_playlist = 0x7f0a0105;
    public final static int all_delete_msg = 0x7f0a010d;
    public final static int all_start_cache_msg = 0x7f0a00aa;
    public final static int all_start_msg = 0x7f0a00a8;
    public final static int all_stop_cache_msg = 0x7f0a00ab;
    public final static int all_stop_msg = 0x7f0a00a9;
    public final static int always_fullscreen = 0x7f0a00c2;
    public final static int app_finish_message = 0x7f0a0024;
    public final static int app_name = 0x7f0a000f;
    public final static int ask_delete = 0x7f0a0076;
    /**
     * Play-mode entries use values near 0x00c9 and 0x00ca. They lie far from most neighbouring
     * names in this listing, which shows again that position here says nothing about value.
     */
    public final static int basic_play = 0x7f0a00c9;
    public final static int beta_test_apprunning_msg = 0x7f0a0144;
    public final static int beta_test_end_msg = 0x7f0a0145;
    public final static int bookmark_playlist = 0x7f0a0106;
    public final static int born = 0x7f0a006c;
    public final static int born_youtube_msg = 0x7f0a0164;
    public final static int button_add = 0x7f0a0016;
    public final static int button_cancel = 0x7f0a0015;
    public final static int button_delete = 0x7f0a0108;
    public final static int button_finish = 0x7f0a0017;
    public final static int button_next_play = 0x7f0a00e5;
    public final static int button_ok = 0x7f0a0014;
    public final static int cache_error = 0x7f0a0029;
    /**
     * The three cache quality entries rise with the implied quality: normal 0x00ac, hd 0x00ad,
     * full_hd 0x00ae. Alphabetical listing puts full_hd first even though its value is the largest
     * of the three.
     */
    public final static int cache_quality_full_hd = 0x7f0a00ae;
    public final static int cache_quality_hd = 0x7f0a00ad;
    public final static int cache_quality_normal = 0x7f0a00ac;
    public final static int cached_video = 0x7f0a002e;
    public final static int caching_button_event_msg = 0x7f0a0159;
    public final static int case_by_case_select_cache_quality = 0x7f0a00cb;
    public final static int category = 0x7f0a016a;
    public final static int channel = 0x7f0a006e;
    public final static int channel_detail_info_video = 0x7f0a0152;
    public final static int channel_detail_info_view_count = 0x7f0a0151;
    public final static int channel_not_found_error_msg = 0x7f0a0158;
    public final static int check_network = 0x7f0a0025;
    public final static int check_network_dialog = 0x7f0a0026;
    public final static int contents_edition = 0x7f0a00cf;
    public final static int contents_edition_america_msg = 0x7f0a00ce;
    public final static int contents_edition_korea_msg = 0x7f0a00cd;
    public final static int count_zero_for_channel_msg = 0x7f0a00b8;
    public final static int count_zero_for_playlist_msg = 0x7f0a00b9;
    public final static int count_zero_playlist_msg = 0x7f0a0172;
    public final static int create_database_msg = 0x7f0a0107;
    public final static int daily_account = 0x7f0a00d7;
    public final static int dash_delete_msg = 0x7f0a010b;
    public final static int dashboard_edit = 0x7f0a010a;
    /**
     * The date and age entries form a run from 0x001a (date_today) through 0x0020 (years_ago). In
     * that run each singular and plural pair takes consecutive values, for example day_ago 0x001b
     * and days_ago 0x001c.
     */
    public final static int date_today = 0x7f0a001a;
    public final static int day_ago = 0x7f0a001b;
    public final static int days_ago = 0x7f0a001c;
    /**
     * default_hd (0x00bf) sits between hd (0x00be) and full_hd (0x00c0) by value. normal (0x00bd)
     * comes just before them, so the four form the contiguous run 0x00bd to 0x00c0.
     */
    public final static int default_hd = 0x7f0a00bf;
    public final static int default_playlist = 0x7f0a0104;
    public final static int delete_all = 0x7f0a0109;
    public final static int delete_all_cache_video = 0x7f0a00a6;
    public final static int delete_bookmark = 0x7f0a005a;
    public final static int delete_cache = 0x7f0a003d;
    public final static int delete_cache_in_playlist_msg = 0x7f0a007c;
    public final static int delete_cache_msg = 0x7f0a010e;
    public final static int delete_channel = 0x7f0a005f;
    public final static int delete_dash_keyword_fail = 0x7f0a010c;
    public final static int delete_keyword = 0x7f0a005d;
    public final static int delete_playlist_title_msg = 0x7f0a008e;
    public final static int delete_video_in_playlist_msg = 0x7f0a007a;
    public final static int dev_mode = 0x7f0a00c1;
    public final static int dont_support_bookmark = 0x7f0a006a;
    public final static int dont_support_cache = 0x7f0a0069;
    public final static int dont_support_channel_most_view = 0x7f0a00b3;
    public final static int dont_support_delete = 0x7f0a008a;
    public final static int dont_support_edit = 0x7f0a0089;
    public final static int dont_support_popular = 0x7f0a00b2;
    public final static int dont_support_share = 0x7f0a0068;
    public final static int dont_support_time_search = 0x7f0a004c;
    public final static int dont_support_video = 0x7f0a0067;
    public final static int dont_support_vimeo_korean = 0x7f0a0054;
    public final static int dont_support_youtube_cache_msg = 0x7f0a016f;
    public final static int download_all = 0x7f0a0038;
    public final static int download_fail = 0x7f0a003a;
    public final static int download_list_empty = 0x7f0a003c;
    public final static int download_success = 0x7f0a0039;
    public final static int duplicate_keyword = 0x7f0a0066;
    public final static int duplicate_playlist = 0x7f0a0077;
    public final static int edit_playlist_title_msg = 0x7f0a008d;
    public final static int empty_bookmark = 0x7f0a0072;
    public final static int empty_cache = 0x7f0a003b;
    public final static int empty_cache_video = 0x7f0a00a7;
    public final static int empty_keyword = 0x7f0a0073;
    public final static int empty_result = 0x7f0a0074;
    /**
     * The engine_ entries take 0x004e to 0x0053 in the order youtube, youtube_channel, vimeo,
     * daum, dailymotion, vk. engine_youtube_playlist breaks the run at 0x0150, so code that treats
     * 0x004e to 0x0053 as the complete set would miss it.
     */
    public final static int engine_dailymotion = 0x7f0a0052;
    public final static int engine_daum = 0x7f0a0051;
    public final static int engine_vimeo = 0x7f0a0050;
    public final static int engine_vk = 0x7f0a0053;
    public final static int engine_youtube = 0x7f0a004e;
    public final static int engine_youtube_channel = 0x7f0a004f;
    public final static int engine_youtube_playlist = 0x7f0a0150;
    public final static int error_video_play_for_playlist_msg = 0x7f0a00b6;
    public final static int error_video_play_for_playlist_title = 0x7f0a00b5;
    public final static int etc_error_cached_msg = 0x7f0a0021;
    public final static int external_pattern = 0x7f0a00c6;
    public final static int external_pattern_msg = 0x7f0a00c7;
    public final static int fail_add_bookmark = 0x7f0a0059;
    public final static int fail_add_keyword = 0x7f0a0075;
    public final static int fail_code_save = 0x7f0a00ba;
    public final static int fail_delete_bookmark = 0x7f0a005b;
    public final static int fb_account = 0x7f0a00d9;
    public final static int feedback = 0x7f0a0032;
    public final static int full_hd = 0x7f0a00c0;
    /**
     * The googleplay_ and tstore_ payment outcome entries fall in the same neighbourhood of values
     * (0x0140 to 0x0143) despite being far apart in this listing. tstore_pay_cancel is 0x0140 and
     * googleplay_pay_error is 0x0143.
     */
    public final static int googleplay_pay_cancel = 0x7f0a0142;
    public final static int googleplay_pay_error = 0x7f0a0143;
    public final static int hd = 0x7f0a00be;
    public final static int hd_vimeo = 0x7f0a015b;
    /**
     * The header_ entries run 0x0146 to 0x0149 by value in the order youtube, vimeo, keyword,
     * channel. That is the reverse of their alphabetical listing.
     */
    public final static int header_channel = 0x7f0a0149;
    public final static int header_keyword = 0x7f0a0148;
    public final static int header_vimeo = 0x7f0a0147;
    public final static int header_youtube = 0x7f0a0146;
    public final static int hint_add_keyword = 0x7f0a0064;
    public final static int hint_search = 0x7f0a0036;
    public final static int hot_recommend = 0x7f0a0169;
    /**
     * The info_ entries occupy 0x0153 to 0x0157. info_feedback (0x0156) and info_moreapp (0x0157)
     * come after info_twitter (0x0155) by value, although the listing puts twitter last.
     */
    public final static int info_appraisal = 0x7f0a0153;
    public final static int info_facebook = 0x7f0a0154;
    public final static int info_feedback = 0x7f0a0156;
    public final static int info_moreapp = 0x7f0a0157;
    public final static int info_twitter = 0x7f0a0155;
    public final static int information = 0x7f0a0033;
    public final static int input_add = 0x7f0a0062;
    public final static int input_keyword = 0x7f0a0065;
    public final static int input_playlist_title = 0x7f0a007e;
    public final static int input_search_key = 0x7f0a0071;
    public final static int internal_pattern = 0x7f0a00c5;
    public final static int intro_detail_msg = 0x7f0a0011;
    /**
     * The intro_gender entries are 0x014c through 0x014f. intro_select_gender_msg (0x014d) sits
     * between intro_gender (0x014c) and intro_gender_man (0x014e), apart from the other intro_
     * messages at 0x0010, 0x0011 and 0x0166.
     */
    public final static int intro_gender = 0x7f0a014c;
    public final static int intro_gender_man = 0x7f0a014e;
    public final static int intro_gender_woman = 0x7f0a014f;
    public final static int intro_group_msg = 0x7f0a0010;
    public final static int intro_noselect_msg = 0x7f0a0166;
    public final static int intro_select_gender_msg = 0x7f0a014d;
    public final static int keyword = 0x7f0a006d;
    public final static int limited_space_msg = 0x7f0a0167;
    public final static int loading_msg = 0x7f0a0163;
    /**
     * The lock_password_ entries hold 0x00fe to 0x0103. lock_password_title is 0x00ff even though
     * it is listed last, so the run by value goes lock_password, title, check, complete, input,
     * on.
     */
    public final static int lock_password = 0x7f0a00fe;
    public final static int lock_password_check = 0x7f0a0100;
    public final static int lock_password_complete = 0x7f0a0101;
    public final static int lock_password_input = 0x7f0a0102;
    public final static int lock_password_on = 0x7f0a0103;
    public final static int lock_password_title = 0x7f0a00ff;
    public final static int login_complete = 0x7f0a00e0;
    public final static int logout_complete = 0x7f0a00e1;
    public final static int logout_fail = 0x7f0a00e2;
    public final static int message_no = 0x7f0a0013;
    public final static int message_yes = 0x7f0a0012;
    public final static int month_ago = 0x7f0a001d;
    public final static int months_ago = 0x7f0a001e;
    public final static int msg_fail_limit_quota = 0x7f0a0168;
    public final static int music_chart = 0x7f0a0177;
    public final static int my_bookmark = 0x7f0a002d;
    public final static int my_keyword = 0x7f0a002c;
    public final static int my_navigation = 0x7f0a002b;
    public final static int new_download = 0x7f0a003f;
    public final static int new_playlist_create_msg = 0x7f0a008c;
    public final static int no_install_tstore = 0x7f0a0178;
    public final static int normal = 0x7f0a00bd;
    public final static int normal_vimeo = 0x7f0a015a;
    public final static int now_playlist_delete = 0x7f0a0082;
    public final static int now_quality = 0x7f0a00bc;
    public final static int now_region = 0x7f0a00bb;
    public final static int option = 0x7f0a0031;
    public final static int option_Play_title = 0x7f0a00c8;
    /**
     * The order_ entries are contiguous from 0x0040 to 0x0047. The sort choices default, length,
     * view_count, like and new come first, at 0x0040 to 0x0044, followed by the three titles
     * engine, sort and time at 0x0045 to 0x0047.
     */
    public final static int order_default = 0x7f0a0040;
    public final static int order_engine_title = 0x7f0a0045;
    public final static int order_length = 0x7f0a0041;
    public final static int order_like = 0x7f0a0043;
    public final static int order_new = 0x7f0a0044;
    public final static int order_sort_title = 0x7f0a0046;
    public final static int order_time_title = 0x7f0a0047;
    public final static int order_view_count = 0x7f0a0042;
    /**
     * The payment_ entries (other than payment_menu at 0x0030) lie in 0x0137 to 0x013f. The
     * misspelled name payment_successs must be referenced exactly as written, since Java matches
     * field names literally.
     */
    public final static int payment_apprunning_guide_msg = 0x7f0a0139;
    public final static int payment_guide_msg = 0x7f0a0138;
    public final static int payment_guide_ok = 0x7f0a013a;
    public final static int payment_guide_title = 0x7f0a0137;
    public final static int payment_guide_toast_msg = 0x7f0a013b;
    public final static int payment_menu = 0x7f0a0030;
    public final static int payment_restart_app_button = 0x7f0a013c;
    public final static int payment_restart_app_msg = 0x7f0a013e;
    public final static int payment_safely_save_data_msg = 0x7f0a013f;
    public final static int payment_successs = 0x7f0a013d;
    /**
     * The player_ entries are scattered across two bands of values, roughly 0x00e3 to 0x00fd and
     * 0x015d to 0x0162. Code that checks a value against one band alone would not recognize every
     * player_ name.
     */
    public final static int player_able_youtube = 0x7f0a00fb;
    public final static int player_actionbar_add = 0x7f0a00f4;
    public final static int player_actionbar_del = 0x7f0a00f5;
    public final static int player_actionbar_share = 0x7f0a00f3;
    public final static int player_bookmark_errormsg = 0x7f0a0162;
    public final static int player_cant_play = 0x7f0a00e8;
    public final static int player_connect_youtube = 0x7f0a00fc;
    public final static int player_count_txt1 = 0x7f0a0160;
    public final static int player_count_txt2 = 0x7f0a0161;
    public final static int player_current_quality_txt = 0x7f0a00e3;
    public final static int player_dislike = 0x7f0a015f;
    public final static int player_error_restrict = 0x7f0a0022;
    public final static int player_error_video = 0x7f0a0023;
    public final static int player_info_createtime = 0x7f0a00f0;
    public final static int player_info_description = 0x7f0a00f2;
    public final static int player_info_publisher = 0x7f0a00ee;
    public final static int player_info_tab = 0x7f0a00e9;
    public final static int player_info_time = 0x7f0a00ef;
    public final static int player_info_viewcount = 0x7f0a00f1;
    public final static int player_like = 0x7f0a015e;
    public final static int player_list_tab = 0x7f0a00eb;
    public final static int player_messenger_restrict = 0x7f0a00f6;
    public final static int player_no_next = 0x7f0a00e6;
    public final static int player_no_prev = 0x7f0a00e7;
    public final static int player_nosupport_videoquality = 0x7f0a00fd;
    public final static int player_notexist_related = 0x7f0a00ec;
    public final static int player_quality_change = 0x7f0a00f9;
    public final static int player_quality_change_nosupport = 0x7f0a00f7;
    public final static int player_quality_change_nosupport_noyoutube = 0x7f0a00f8;
    public final static int player_sns_string_kor = 0x7f0a00fa;
    public final static int player_source = 0x7f0a015d;
    public final static int player_support_onleyoutube = 0x7f0a00ed;
    public final static int player_title = 0x7f0a00e4;
    public final static int player_video_tab = 0x7f0a00ea;
    /**
     * The playlist_ entries spread over several ranges, from 0x007d up through 0x0171. The
     * account-requirement group holds playlist_need_vimeo_account at 0x009d through
     * playlist_need_youtube_account at 0x00a0.
     */
    public final static int playlist_add = 0x7f0a0086;
    public final static int playlist_add_fail = 0x7f0a0081;
    public final static int playlist_add_success = 0x7f0a0080;
    public final static int playlist_cache_play_mode_msg = 0x7f0a00d0;
    public final static int playlist_daily_like = 0x7f0a0097;
    public final static int playlist_daily_upload = 0x7f0a0096;
    public final static int playlist_delete = 0x7f0a0088;
    public final static int playlist_delete_fail = 0x7f0a0084;
    public final static int playlist_delete_success = 0x7f0a0083;
    public final static int playlist_detail_tab = 0x7f0a00b4;
    public final static int playlist_duplication = 0x7f0a007f;
    public final static int playlist_edit = 0x7f0a0087;
    public final static int playlist_edit_success = 0x7f0a0085;
    public final static int playlist_facebook_upload = 0x7f0a0098;
    public final static int playlist_loading_msg = 0x7f0a0165;
    public final static int playlist_local = 0x7f0a0091;
    public final static int playlist_messenger = 0x7f0a00a2;
    public final static int playlist_move = 0x7f0a0090;
    public final static int playlist_move_all = 0x7f0a0171;
    public final static int playlist_move_all_msg = 0x7f0a0170;
    public final static int playlist_need_daily_account = 0x7f0a009e;
    public final static int playlist_need_facebook_account = 0x7f0a009f;
    public final static int playlist_need_vimeo_account = 0x7f0a009d;
    public final static int playlist_need_youtube_account = 0x7f0a00a0;
    public final static int playlist_new = 0x7f0a007d;
    public final static int playlist_sdcard = 0x7f0a00a1;
    public final static int playlist_select = 0x7f0a008f;
    public final static int playlist_sns = 0x7f0a0092;
    public final static int playlist_vimeo_later = 0x7f0a0095;
    public final static int playlist_vimeo_like = 0x7f0a0094;
    public final static int playlist_vimeo_upload = 0x7f0a0093;
    public final static int playlist_youtube_favorite = 0x7f0a009a;
    public final static int playlist_youtube_later = 0x7f0a009b;
    public final static int playlist_youtube_pl = 0x7f0a015c;
    public final static int playlist_youtube_plist = 0x7f0a009c;
    public final static int playlist_youtube_upload = 0x7f0a0099;
    public final static int progress_delete_cache_ = 0x7f0a00a5;
    public final static int progress_support_quality_msg = 0x7f0a0018;
    public final static int quick_add_category = 0x7f0a016d;
    public final static int quick_add_hot_recommend = 0x7f0a016c;
    public final static int quick_add_recommend_channel = 0x7f0a016e;
    public final static int recommend_add = 0x7f0a0061;
    public final static int recommend_channel = 0x7f0a016b;
    public final static int recommend_keyword_list = 0x7f0a0063;
    /**
     * The named countries fill the contiguous range 0x0110 to 0x0135: 38 names for 0x0135 - 0x0110
     * + 1 = 38 values. By value they follow the alphabetical listing, so argentina is 0x0110 and
     * united_states is 0x0135.
     */
    public final static int region_argentina = 0x7f0a0110;
    public final static int region_australia = 0x7f0a0111;
    public final static int region_belgium = 0x7f0a0112;
    public final static int region_brazil = 0x7f0a0113;
    public final static int region_canada = 0x7f0a0114;
    public final static int region_chile = 0x7f0a0115;
    public final static int region_colombia = 0x7f0a0116;
    public final static int region_czech_republic = 0x7f0a0117;
    public final static int region_egypt = 0x7f0a0118;
    public final static int region_france = 0x7f0a0119;
    public final static int region_germany = 0x7f0a011a;
    public final static int region_great_britain = 0x7f0a011b;
    public final static int region_hong_kong = 0x7f0a011c;
    public final static int region_hungary = 0x7f0a011d;
    public final static int region_india = 0x7f0a011e;
    public final static int region_ireland = 0x7f0a011f;
    public final static int region_israel = 0x7f0a0120;
    public final static int region_italy = 0x7f0a0121;
    public final static int region_japan = 0x7f0a0122;
    public final static int region_jordan = 0x7f0a0123;
    public final static int region_malaysia = 0x7f0a0124;
    public final static int region_mexico = 0x7f0a0125;
    public final static int region_morocco = 0x7f0a0126;
    public final static int region_netherlands = 0x7f0a0127;
    public final static int region_new_zealand = 0x7f0a0128;
    /**
     * Although listed among the countries by name, region_now_msg is 0x0136. That is one past
     * region_united_states, so it lies outside the country range rather than inside it.
     */
    public final static int region_now_msg = 0x7f0a0136;
    public final static int region_peru = 0x7f0a0129;
    public final static int region_philippines = 0x7f0a012a;
    public final static int region_poland = 0x7f0a012b;
    public final static int region_russia = 0x7f0a012c;
    public final static int region_saudi_arabia = 0x7f0a012d;
    public final static int region_singapore = 0x7f0a012e;
    public final static int region_south_africa = 0x7f0a012f;
    public final static int region_south_korea = 0x7f0a0130;
    public final static int region_spain = 0x7f0a0131;
    public final static int region_sweden = 0x7f0a0132;
    public final static int region_taiwan = 0x7f0a0133;
    public final static int region_united_arab_emirates = 0x7f0a0134;
    public final static int region_united_states = 0x7f0a0135;
    /**
     * region_world is listed last but holds 0x010f, one below region_argentina. So 0x010f through
     * 0x0135 covers the world entry plus every named country, with region_now_msg excluded.
     */
    public final static int region_world = 0x7f0a010f;
    public final static int register_video_play_for_playlist_msg = 0x7f0a00b7;
    public final static int remind_playtime = 0x7f0a00c3;
    public final static int restart_download = 0x7f0a003e;
    public final static int result = 0x7f0a006b;
    public final static int review_msg = 0x7f0a002a;
    public final static int run = 0x7f0a0056;
    public final static int run_default_browser_msg = 0x7f0a0057;
    public final static int run_streaming = 0x7f0a00a3;
    public final static int run_streaming_msg = 0x7f0a00a4;
    /**
     * The name spells the engine as vimoe, unlike the engine_vimeo field. Callers must use this
     * exact spelling to refer to the constant.
     */
    public final static int search_engine_type_vimoe = 0x7f0a004d;
    public final static int search_history_delete = 0x7f0a00d2;
    public final static int search_history_delete_msg = 0x7f0a00d3;
    public final static int search_history_mode = 0x7f0a00d1;
    public final static int search_keyword = 0x7f0a0035;
    public final static int select_add_keyword = 0x7f0a0060;
    public final static int select_video_quality_msg = 0x7f0a0019;
    public final static int send_email = 0x7f0a0037;
    public final static int service_video_delete_fail_msg = 0x7f0a0174;
    public final static int service_video_delete_progress_msg = 0x7f0a0173;
    public final static int service_video_moving_msg = 0x7f0a0175;
    public final static int single_play = 0x7f0a00ca;
    public final static int smart_tab_mode = 0x7f0a00d4;
    public final static int smart_tab_mode_description = 0x7f0a00d5;
    public final static int start_cache = 0x7f0a0027;
    public final static int streaming_pattern_title = 0x7f0a00c4;
    public final static int subscriber_count = 0x7f0a0070;
    public final static int this_dont_support_cache = 0x7f0a0028;
    /**
     * The time_order_ entries ascend as today 0x0048, week 0x0049, month 0x004a, all 0x004b,
     * widening the span at each step. Alphabetically all comes first, so value order and listing
     * order are reversed here.
     */
    public final static int time_order_all = 0x7f0a004b;
    public final static int time_order_month = 0x7f0a004a;
    public final static int time_order_today = 0x7f0a0048;
    public final static int time_order_week = 0x7f0a0049;
    public final static int title_activity_splash = 0x7f0a014b;
    public final static int tstore_pay_cancel = 0x7f0a0140;
    public final static int tstore_pay_error = 0x7f0a0141;
    /**
     * The count message entries video_views_count_msg 0x00af, video_count_msg 0x00b0 and
     * video_subscriber_count_msg 0x00b1 are consecutive by value. They follow directly after the
     * cache quality run that ends at 0x00ae.
     */
    public final static int video_count_msg = 0x7f0a00b0;
    public final static int video_in_playlist_delete_msg = 0x7f0a0079;
    public final static int video_in_playlist_delete_title = 0x7f0a0078;
    public final static int video_subscriber_count_msg = 0x7f0a00b1;
    public final static int video_views_count_msg = 0x7f0a00af;
    public final static int view_count = 0x7f0a006f;
    public final static int vimeo_3g_errmsg = 0x7f0a0176;
    /**
     * The per-service account entries form the run vimeo 0x00d6, daily 0x00d7, vk 0x00d8, fb
     * 0x00d9, youtube 0x00da. That run ends directly before account_hint_id at 0x00db.
     */
    public final static int vimeo_account = 0x7f0a00d6;
    public final static int vimeo_response_errormsg = 0x7f0a014a;
    public final static int vk_account = 0x7f0a00d8;
    public final static int vk_not_login = 0x7f0a0055;
    public final static int year_ago = 0x7f0a001f;
    public final static int years_ago = 0x7f0a0020;
    public final static int youtube_account = 0x7f0a00da;
    public final static int youtube_cache_default_quality = 0x7f0a00cc;

    /**
     * Being public, the constructor lets any code create an instance. Such an object has no fields
     * or behaviour of its own, since every member above is static.
     */
    public StringIds()
    {
    }
}
