/*
 * Defines a flat table of 377 named int constants, each a compile-time constant whose value has
 * the high half 0x7f0a and differs only in the low 16 bits. There are no methods and no mutable
 * state: other code reads a field by name and gets its fixed number. Fields are listed
 * alphabetically by name, but their values follow a separate numbering, so fields that sit next to
 * each other in the text are often far apart in value. Each field is a constant variable, so javac
 * copies its number into every class that uses it, and changing a value means recompiling those
 * classes as well.
 */
package com.pelnolia.videodiscovery;

/**
 * The class is final, so it cannot be extended. It declares no constructor, so Java supplies the
 * default one, but every member is static and no instance is needed. Any field can be used where
 * Java requires a constant expression, such as a switch case label. Two labels in one switch must
 * hold different numbers, so compare values, not names, before putting fields into the same
 * switch.
 */
public final class StringResources {
    /**
     * The fifteen abs__ fields fill 0x7f0a0000 through 0x7f0a000e with no gap and no repeat, but
     * the alphabetical listing scrambles them. For example, dialog_title_default is 0x0005 yet is
     * listed before see_all at 0x0004, and share_action_provider_share_with at 0x0006 sits between
     * entries valued 0x000e and 0x0008.
     */
    public static final int abs__action_bar_home_description = 0x7f0a0000;
    public static final int abs__action_bar_up_description = 0x7f0a0001;
    public static final int abs__action_menu_overflow_description = 0x7f0a0002;
    public static final int abs__action_mode_done = 0x7f0a0003;
    public static final int abs__activity_chooser_view_dialog_title_default = 0x7f0a0005;
    public static final int abs__activity_chooser_view_see_all = 0x7f0a0004;
    public static final int abs__activitychooserview_choose_application = 0x7f0a0007;
    public static final int abs__searchview_description_clear = 0x7f0a000c;
    public static final int abs__searchview_description_query = 0x7f0a000b;
    public static final int abs__searchview_description_search = 0x7f0a000a;
    public static final int abs__searchview_description_submit = 0x7f0a000d;
    public static final int abs__searchview_description_voice = 0x7f0a000e;
    public static final int abs__share_action_provider_share_with = 0x7f0a0006;
    public static final int abs__shareactionprovider_share_with = 0x7f0a0008;
    public static final int abs__shareactionprovider_share_with_application = 0x7f0a0009;
    /**
     * The account_ fields daily_fail_login, daily_no_input, hint_id, hint_login and hint_pass take
     * the five consecutive values 0x00db to 0x00df, in a different order from the listing (hint_id
     * 0x00db, hint_pass 0x00dc, hint_login 0x00dd, daily_no_input 0x00de, daily_fail_login
     * 0x00df). account_page at 0x002f lies outside that run.
     */
    public static final int account_daily_fail_login = 0x7f0a00df;
    public static final int account_daily_no_input = 0x7f0a00de;
    public static final int account_hint_id = 0x7f0a00db;
    public static final int account_hint_login = 0x7f0a00dd;
    public static final int account_hint_pass = 0x7f0a00dc;
    public static final int account_page = 0x7f0a002f;
    public static final int action_bar_title = 0x7f0a0034;
    public static final int adapter_in_video_zero = 0x7f0a007b;
    public static final int add_bookmark = 0x7f0a0058;
    public static final int add_channel = 0x7f0a005e;
    public static final int add_keyword = 0x7f0a005c;
    public static final int add_playlist_msg = 0x7f0a008b;
    public static final int after_playlist = 0x7f0a0105;
    public static final int all_delete_msg = 0x7f0a010d;
    public static final int all_start_cache_msg = 0x7f0a00aa;
    public static final int all_start_msg = 0x7f0a00a8;
    public static final int all_stop_cache_msg = 0x7f0a00ab;
    public static final int all_stop_msg = 0x7f0a00a9;
    public static final int always_fullscreen = 0x7f0a00c2;
    public static final int app_finish_message = 0x7f0a0024;
    /**
     * app_name holds 0x000f, one above the last abs__ value 0x000e, and intro_group_msg and
     * intro_detail_msg continue the count at 0x0010 and 0x0011.
     */
    public static final int app_name = 0x7f0a000f;
    public static final int ask_delete = 0x7f0a0076;
    public static final int basic_play = 0x7f0a00c9;
    public static final int beta_test_apprunning_msg = 0x7f0a0144;
    public static final int beta_test_end_msg = 0x7f0a0145;
    public static final int bookmark_playlist = 0x7f0a0106;
    public static final int born = 0x7f0a006c;
    public static final int born_youtube_msg = 0x7f0a0164;
    /**
     * button_ok, button_cancel, button_add and button_finish hold 0x0014 to 0x0017 in that order,
     * directly after message_yes at 0x0012 and message_no at 0x0013. button_delete is 0x0108, far
     * from the others, so the button_ prefix does not imply a shared range.
     */
    public static final int button_add = 0x7f0a0016;
    public static final int button_cancel = 0x7f0a0015;
    public static final int button_delete = 0x7f0a0108;
    public static final int button_finish = 0x7f0a0017;
    public static final int button_next_play = 0x7f0a00e5;
    public static final int button_ok = 0x7f0a0014;
    public static final int cache_error = 0x7f0a0029;
    /**
     * cache_quality_normal, cache_quality_hd and cache_quality_full_hd form the run 0x00ac,
     * 0x00ad, 0x00ae. The separately named normal, hd, default_hd and full_hd fields form another
     * run at 0x00bd, 0x00be, 0x00bf and 0x00c0, so a range test on one run never matches the
     * other.
     */
    public static final int cache_quality_full_hd = 0x7f0a00ae;
    public static final int cache_quality_hd = 0x7f0a00ad;
    public static final int cache_quality_normal = 0x7f0a00ac;
    public static final int cached_video = 0x7f0a002e;
    public static final int caching_button_event_msg = 0x7f0a0159;
    public static final int case_by_case_select_cache_quality = 0x7f0a00cb;
    public static final int category = 0x7f0a016a;
    public static final int channel = 0x7f0a006e;
    public static final int channel_detail_info_video = 0x7f0a0152;
    public static final int channel_detail_info_view_count = 0x7f0a0151;
    public static final int channel_not_found_error_msg = 0x7f0a0158;
    public static final int check_network = 0x7f0a0025;
    public static final int check_network_dialog = 0x7f0a0026;
    public static final int contents_edition = 0x7f0a00cf;
    public static final int contents_edition_america_msg = 0x7f0a00ce;
    public static final int contents_edition_korea_msg = 0x7f0a00cd;
    public static final int count_zero_for_channel_msg = 0x7f0a00b8;
    public static final int count_zero_for_playlist_msg = 0x7f0a00b9;
    public static final int count_zero_playlist_msg = 0x7f0a0172;
    public static final int create_database_msg = 0x7f0a0107;
    public static final int daily_account = 0x7f0a00d7;
    public static final int dash_delete_msg = 0x7f0a010b;
    public static final int dashboard_edit = 0x7f0a010a;
    /**
     * date_today, day_ago, days_ago, month_ago, months_ago, year_ago and years_ago take the seven
     * consecutive values 0x001a to 0x0020, even though the month_ and year_ fields are listed much
     * further down.
     */
    public static final int date_today = 0x7f0a001a;
    public static final int day_ago = 0x7f0a001b;
    public static final int days_ago = 0x7f0a001c;
    public static final int default_hd = 0x7f0a00bf;
    public static final int default_playlist = 0x7f0a0104;
    public static final int delete_all = 0x7f0a0109;
    public static final int delete_all_cache_video = 0x7f0a00a6;
    public static final int delete_bookmark = 0x7f0a005a;
    public static final int delete_cache = 0x7f0a003d;
    public static final int delete_cache_in_playlist_msg = 0x7f0a007c;
    public static final int delete_cache_msg = 0x7f0a010e;
    public static final int delete_channel = 0x7f0a005f;
    public static final int delete_dash_keyword_fail = 0x7f0a010c;
    public static final int delete_keyword = 0x7f0a005d;
    public static final int delete_playlist_title_msg = 0x7f0a008e;
    public static final int delete_video_in_playlist_msg = 0x7f0a007a;
    public static final int dev_mode = 0x7f0a00c1;
    public static final int dont_support_bookmark = 0x7f0a006a;
    public static final int dont_support_cache = 0x7f0a0069;
    public static final int dont_support_channel_most_view = 0x7f0a00b3;
    public static final int dont_support_delete = 0x7f0a008a;
    public static final int dont_support_edit = 0x7f0a0089;
    public static final int dont_support_popular = 0x7f0a00b2;
    public static final int dont_support_share = 0x7f0a0068;
    public static final int dont_support_time_search = 0x7f0a004c;
    public static final int dont_support_video = 0x7f0a0067;
    public static final int dont_support_vimeo_korean = 0x7f0a0054;
    public static final int dont_support_youtube_cache_msg = 0x7f0a016f;
    public static final int download_all = 0x7f0a0038;
    public static final int download_fail = 0x7f0a003a;
    public static final int download_list_empty = 0x7f0a003c;
    public static final int download_success = 0x7f0a0039;
    /**
     * duplicate_keyword is 0x0066 and duplicate_playlist is 0x0077, so the shared prefix gives no
     * numeric closeness.
     */
    public static final int duplicate_keyword = 0x7f0a0066;
    public static final int duplicate_playlist = 0x7f0a0077;
    public static final int edit_playlist_title_msg = 0x7f0a008d;
    /**
     * The empty_ fields are scattered: empty_cache 0x003b, empty_bookmark 0x0072, empty_keyword
     * 0x0073, empty_result 0x0074 and empty_cache_video 0x00a7.
     */
    public static final int empty_bookmark = 0x7f0a0072;
    public static final int empty_cache = 0x7f0a003b;
    public static final int empty_cache_video = 0x7f0a00a7;
    public static final int empty_keyword = 0x7f0a0073;
    public static final int empty_result = 0x7f0a0074;
    /**
     * The engine_ values do not form one run. youtube and youtube_channel take 0x004e and 0x004f,
     * and vimeo, daum, dailymotion and vk follow at 0x0050 to 0x0053. engine_youtube_playlist sits
     * at 0x0150, exactly 0x0100 higher, so a range test from 0x004e to 0x0053 would miss it.
     */
    public static final int engine_dailymotion = 0x7f0a0052;
    public static final int engine_daum = 0x7f0a0051;
    public static final int engine_vimeo = 0x7f0a0050;
    public static final int engine_vk = 0x7f0a0053;
    public static final int engine_youtube = 0x7f0a004e;
    public static final int engine_youtube_channel = 0x7f0a004f;
    public static final int engine_youtube_playlist = 0x7f0a0150;
    public static final int error_video_play_for_playlist_msg = 0x7f0a00b6;
    public static final int error_video_play_for_playlist_title = 0x7f0a00b5;
    public static final int etc_error_cached_msg = 0x7f0a0021;
    /**
     * internal_pattern 0x00c5 and external_pattern 0x00c6 sit inside the run that starts with
     * streaming_pattern_title at 0x00c4 and goes through external_pattern_msg 0x00c7,
     * option_Play_title 0x00c8, basic_play 0x00c9 and single_play 0x00ca.
     */
    public static final int external_pattern = 0x7f0a00c6;
    public static final int external_pattern_msg = 0x7f0a00c7;
    public static final int fail_add_bookmark = 0x7f0a0059;
    public static final int fail_add_keyword = 0x7f0a0075;
    public static final int fail_code_save = 0x7f0a00ba;
    public static final int fail_delete_bookmark = 0x7f0a005b;
    public static final int fb_account = 0x7f0a00d9;
    public static final int feedback = 0x7f0a0032;
    public static final int full_hd = 0x7f0a00c0;
    public static final int googleplay_pay_cancel = 0x7f0a0142;
    public static final int googleplay_pay_error = 0x7f0a0143;
    public static final int hd = 0x7f0a00be;
    /**
     * hd_vimeo is 0x015b and normal_vimeo is 0x015a, outside the 0x00bd to 0x00c0 run used by
     * normal and hd.
     */
    public static final int hd_vimeo = 0x7f0a015b;
    /**
     * In the listing the four header_ fields run channel, keyword, vimeo, youtube, and their
     * values run the opposite way: youtube 0x0146, vimeo 0x0147, keyword 0x0148, channel 0x0149.
     */
    public static final int header_channel = 0x7f0a0149;
    public static final int header_keyword = 0x7f0a0148;
    public static final int header_vimeo = 0x7f0a0147;
    public static final int header_youtube = 0x7f0a0146;
    public static final int hint_add_keyword = 0x7f0a0064;
    public static final int hint_search = 0x7f0a0036;
    public static final int hot_recommend = 0x7f0a0169;
    public static final int info_appraisal = 0x7f0a0153;
    public static final int info_facebook = 0x7f0a0154;
    public static final int info_feedback = 0x7f0a0156;
    public static final int info_moreapp = 0x7f0a0157;
    public static final int info_twitter = 0x7f0a0155;
    public static final int information = 0x7f0a0033;
    public static final int input_add = 0x7f0a0062;
    public static final int input_keyword = 0x7f0a0065;
    public static final int input_playlist_title = 0x7f0a007e;
    public static final int input_search_key = 0x7f0a0071;
    public static final int internal_pattern = 0x7f0a00c5;
    public static final int intro_detail_msg = 0x7f0a0011;
    /**
     * intro_gender is 0x014c, intro_select_gender_msg 0x014d, intro_gender_man 0x014e and
     * intro_gender_woman 0x014f. intro_noselect_msg is apart from them at 0x0166.
     */
    public static final int intro_gender = 0x7f0a014c;
    public static final int intro_gender_man = 0x7f0a014e;
    public static final int intro_gender_woman = 0x7f0a014f;
    public static final int intro_group_msg = 0x7f0a0010;
    public static final int intro_noselect_msg = 0x7f0a0166;
    public static final int intro_select_gender_msg = 0x7f0a014d;
    public static final int keyword = 0x7f0a006d;
    public static final int limited_space_msg = 0x7f0a0167;
    public static final int loading_msg = 0x7f0a0163;
    /**
     * The six lock_password fields occupy 0x00fe through 0x0103, in the value order bare, title,
     * check, complete, input, on. lock_password_title holds 0x00ff even though it is listed after
     * lock_password_on at 0x0103.
     */
    public static final int lock_password = 0x7f0a00fe;
    public static final int lock_password_check = 0x7f0a0100;
    public static final int lock_password_complete = 0x7f0a0101;
    public static final int lock_password_input = 0x7f0a0102;
    public static final int lock_password_on = 0x7f0a0103;
    public static final int lock_password_title = 0x7f0a00ff;
    public static final int login_complete = 0x7f0a00e0;
    public static final int logout_complete = 0x7f0a00e1;
    public static final int logout_fail = 0x7f0a00e2;
    public static final int message_no = 0x7f0a0013;
    public static final int message_yes = 0x7f0a0012;
    public static final int month_ago = 0x7f0a001d;
    public static final int months_ago = 0x7f0a001e;
    public static final int msg_fail_limit_quota = 0x7f0a0168;
    public static final int music_chart = 0x7f0a0177;
    public static final int my_bookmark = 0x7f0a002d;
    public static final int my_keyword = 0x7f0a002c;
    public static final int my_navigation = 0x7f0a002b;
    public static final int new_download = 0x7f0a003f;
    public static final int new_playlist_create_msg = 0x7f0a008c;
    public static final int no_install_tstore = 0x7f0a0178;
    public static final int normal = 0x7f0a00bd;
    public static final int normal_vimeo = 0x7f0a015a;
    public static final int now_playlist_delete = 0x7f0a0082;
    public static final int now_quality = 0x7f0a00bc;
    public static final int now_region = 0x7f0a00bb;
    public static final int option = 0x7f0a0031;
    public static final int option_Play_title = 0x7f0a00c8;
    /**
     * The order_ fields take 0x0040 to 0x0047, and the time_order_ fields continue at 0x0048 to
     * 0x004b in the order today, week, month, all. dont_support_time_search at 0x004c and
     * search_engine_type_vimoe at 0x004d then complete an unbroken fourteen-value stretch ending
     * just before engine_youtube.
     */
    public static final int order_default = 0x7f0a0040;
    public static final int order_engine_title = 0x7f0a0045;
    public static final int order_length = 0x7f0a0041;
    public static final int order_like = 0x7f0a0043;
    public static final int order_new = 0x7f0a0044;
    public static final int order_sort_title = 0x7f0a0046;
    public static final int order_time_title = 0x7f0a0047;
    public static final int order_view_count = 0x7f0a0042;
    /**
     * The payment_ fields span 0x0137 to 0x013f, except payment_menu, which is 0x0030. The tstore_
     * pair follows at 0x0140 and 0x0141, the googleplay_ pair at 0x0142 and 0x0143, and the
     * beta_test_ pair at 0x0144 and 0x0145.
     */
    public static final int payment_apprunning_guide_msg = 0x7f0a0139;
    public static final int payment_guide_msg = 0x7f0a0138;
    public static final int payment_guide_ok = 0x7f0a013a;
    public static final int payment_guide_title = 0x7f0a0137;
    public static final int payment_guide_toast_msg = 0x7f0a013b;
    public static final int payment_menu = 0x7f0a0030;
    public static final int payment_restart_app_button = 0x7f0a013c;
    public static final int payment_restart_app_msg = 0x7f0a013e;
    public static final int payment_safely_save_data_msg = 0x7f0a013f;
    public static final int payment_successs = 0x7f0a013d;
    /**
     * The player_ fields cover 0x00e3 through 0x00fd, except 0x00e5, which belongs to
     * button_next_play. Eight player_ fields lie elsewhere: error_restrict and error_video at
     * 0x0022 and 0x0023, and source, like, dislike, count_txt1, count_txt2 and bookmark_errormsg
     * at 0x015d through 0x0162.
     */
    public static final int player_able_youtube = 0x7f0a00fb;
    public static final int player_actionbar_add = 0x7f0a00f4;
    public static final int player_actionbar_del = 0x7f0a00f5;
    public static final int player_actionbar_share = 0x7f0a00f3;
    public static final int player_bookmark_errormsg = 0x7f0a0162;
    public static final int player_cant_play = 0x7f0a00e8;
    public static final int player_connect_youtube = 0x7f0a00fc;
    public static final int player_count_txt1 = 0x7f0a0160;
    public static final int player_count_txt2 = 0x7f0a0161;
    public static final int player_current_quality_txt = 0x7f0a00e3;
    public static final int player_dislike = 0x7f0a015f;
    public static final int player_error_restrict = 0x7f0a0022;
    public static final int player_error_video = 0x7f0a0023;
    public static final int player_info_createtime = 0x7f0a00f0;
    public static final int player_info_description = 0x7f0a00f2;
    public static final int player_info_publisher = 0x7f0a00ee;
    public static final int player_info_tab = 0x7f0a00e9;
    public static final int player_info_time = 0x7f0a00ef;
    public static final int player_info_viewcount = 0x7f0a00f1;
    public static final int player_like = 0x7f0a015e;
    public static final int player_list_tab = 0x7f0a00eb;
    public static final int player_messenger_restrict = 0x7f0a00f6;
    public static final int player_no_next = 0x7f0a00e6;
    public static final int player_no_prev = 0x7f0a00e7;
    public static final int player_nosupport_videoquality = 0x7f0a00fd;
    public static final int player_notexist_related = 0x7f0a00ec;
    public static final int player_quality_change = 0x7f0a00f9;
    public static final int player_quality_change_nosupport = 0x7f0a00f7;
    public static final int player_quality_change_nosupport_noyoutube = 0x7f0a00f8;
    public static final int player_sns_string_kor = 0x7f0a00fa;
    public static final int player_source = 0x7f0a015d;
    public static final int player_support_onleyoutube = 0x7f0a00ed;
    public static final int player_title = 0x7f0a00e4;
    public static final int player_video_tab = 0x7f0a00ea;
    /**
     * Most playlist_ fields lie between 0x007d and 0x00a2, with playlist_vimeo_upload through
     * playlist_messenger running unbroken from 0x0093 to 0x00a2. playlist_youtube_pl at 0x015c is
     * far from playlist_youtube_plist at 0x009c despite the near-identical name, so confirm the
     * exact name before using either.
     */
    public static final int playlist_add = 0x7f0a0086;
    public static final int playlist_add_fail = 0x7f0a0081;
    public static final int playlist_add_success = 0x7f0a0080;
    public static final int playlist_cache_play_mode_msg = 0x7f0a00d0;
    public static final int playlist_daily_like = 0x7f0a0097;
    public static final int playlist_daily_upload = 0x7f0a0096;
    public static final int playlist_delete = 0x7f0a0088;
    public static final int playlist_delete_fail = 0x7f0a0084;
    public static final int playlist_delete_success = 0x7f0a0083;
    public static final int playlist_detail_tab = 0x7f0a00b4;
    public static final int playlist_duplication = 0x7f0a007f;
    public static final int playlist_edit = 0x7f0a0087;
    public static final int playlist_edit_success = 0x7f0a0085;
    public static final int playlist_facebook_upload = 0x7f0a0098;
    public static final int playlist_loading_msg = 0x7f0a0165;
    public static final int playlist_local = 0x7f0a0091;
    public static final int playlist_messenger = 0x7f0a00a2;
    public static final int playlist_move = 0x7f0a0090;
    public static final int playlist_move_all = 0x7f0a0171;
    public static final int playlist_move_all_msg = 0x7f0a0170;
    /**
     * The four playlist_need_ fields are consecutive in the order vimeo 0x009d, daily 0x009e,
     * facebook 0x009f, youtube 0x00a0, which differs from their alphabetical listing.
     */
    public static final int playlist_need_daily_account = 0x7f0a009e;
    public static final int playlist_need_facebook_account = 0x7f0a009f;
    public static final int playlist_need_vimeo_account = 0x7f0a009d;
    public static final int playlist_need_youtube_account = 0x7f0a00a0;
    public static final int playlist_new = 0x7f0a007d;
    public static final int playlist_sdcard = 0x7f0a00a1;
    public static final int playlist_select = 0x7f0a008f;
    public static final int playlist_sns = 0x7f0a0092;
    public static final int playlist_vimeo_later = 0x7f0a0095;
    public static final int playlist_vimeo_like = 0x7f0a0094;
    public static final int playlist_vimeo_upload = 0x7f0a0093;
    public static final int playlist_youtube_favorite = 0x7f0a009a;
    public static final int playlist_youtube_later = 0x7f0a009b;
    public static final int playlist_youtube_pl = 0x7f0a015c;
    public static final int playlist_youtube_plist = 0x7f0a009c;
    public static final int playlist_youtube_upload = 0x7f0a0099;
    public static final int progress_delete_cache_ = 0x7f0a00a5;
    public static final int progress_support_quality_msg = 0x7f0a0018;
    public static final int quick_add_category = 0x7f0a016d;
    public static final int quick_add_hot_recommend = 0x7f0a016c;
    public static final int quick_add_recommend_channel = 0x7f0a016e;
    public static final int recommend_add = 0x7f0a0061;
    public static final int recommend_channel = 0x7f0a016b;
    public static final int recommend_keyword_list = 0x7f0a0063;
    /**
     * The 38 country region_ fields run from region_argentina at 0x0110 to region_united_states at
     * 0x0135. Here alphabetical and numeric order agree, each entry one above the previous, so
     * 0x0135 - 0x0110 + 1 = 38.
     */
    public static final int region_argentina = 0x7f0a0110;
    public static final int region_australia = 0x7f0a0111;
    public static final int region_belgium = 0x7f0a0112;
    public static final int region_brazil = 0x7f0a0113;
    public static final int region_canada = 0x7f0a0114;
    public static final int region_chile = 0x7f0a0115;
    public static final int region_colombia = 0x7f0a0116;
    public static final int region_czech_republic = 0x7f0a0117;
    public static final int region_egypt = 0x7f0a0118;
    public static final int region_france = 0x7f0a0119;
    public static final int region_germany = 0x7f0a011a;
    public static final int region_great_britain = 0x7f0a011b;
    public static final int region_hong_kong = 0x7f0a011c;
    public static final int region_hungary = 0x7f0a011d;
    public static final int region_india = 0x7f0a011e;
    public static final int region_ireland = 0x7f0a011f;
    public static final int region_israel = 0x7f0a0120;
    public static final int region_italy = 0x7f0a0121;
    public static final int region_japan = 0x7f0a0122;
    public static final int region_jordan = 0x7f0a0123;
    public static final int region_malaysia = 0x7f0a0124;
    public static final int region_mexico = 0x7f0a0125;
    public static final int region_morocco = 0x7f0a0126;
    public static final int region_netherlands = 0x7f0a0127;
    public static final int region_new_zealand = 0x7f0a0128;
    /**
     * region_now_msg is 0x0136, one above region_united_states. Its listing position interrupts
     * the country names, but its value extends the run just past the last country.
     */
    public static final int region_now_msg = 0x7f0a0136;
    public static final int region_peru = 0x7f0a0129;
    public static final int region_philippines = 0x7f0a012a;
    public static final int region_poland = 0x7f0a012b;
    public static final int region_russia = 0x7f0a012c;
    public static final int region_saudi_arabia = 0x7f0a012d;
    public static final int region_singapore = 0x7f0a012e;
    public static final int region_south_africa = 0x7f0a012f;
    public static final int region_south_korea = 0x7f0a0130;
    public static final int region_spain = 0x7f0a0131;
    public static final int region_sweden = 0x7f0a0132;
    public static final int region_taiwan = 0x7f0a0133;
    public static final int region_united_arab_emirates = 0x7f0a0134;
    public static final int region_united_states = 0x7f0a0135;
    /**
     * region_world is listed last among the region_ fields but holds 0x010f, one below
     * region_argentina, so the whole region_ set, counting it and region_now_msg, spans 0x010f to
     * 0x0136.
     */
    public static final int region_world = 0x7f0a010f;
    public static final int register_video_play_for_playlist_msg = 0x7f0a00b7;
    public static final int remind_playtime = 0x7f0a00c3;
    public static final int restart_download = 0x7f0a003e;
    public static final int result = 0x7f0a006b;
    public static final int review_msg = 0x7f0a002a;
    public static final int run = 0x7f0a0056;
    public static final int run_default_browser_msg = 0x7f0a0057;
    public static final int run_streaming = 0x7f0a00a3;
    public static final int run_streaming_msg = 0x7f0a00a4;
    public static final int search_engine_type_vimoe = 0x7f0a004d;
    /**
     * The search_history_ fields are consecutive in the order mode 0x00d1, delete 0x00d2,
     * delete_msg 0x00d3, and smart_tab_mode and its description follow at 0x00d4 and 0x00d5.
     */
    public static final int search_history_delete = 0x7f0a00d2;
    public static final int search_history_delete_msg = 0x7f0a00d3;
    public static final int search_history_mode = 0x7f0a00d1;
    public static final int search_keyword = 0x7f0a0035;
    public static final int select_add_keyword = 0x7f0a0060;
    public static final int select_video_quality_msg = 0x7f0a0019;
    public static final int send_email = 0x7f0a0037;
    /**
     * service_video_delete_progress_msg 0x0173, service_video_delete_fail_msg 0x0174 and
     * service_video_moving_msg 0x0175 are consecutive, with the progress value first even though
     * the fail field is listed first.
     */
    public static final int service_video_delete_fail_msg = 0x7f0a0174;
    public static final int service_video_delete_progress_msg = 0x7f0a0173;
    public static final int service_video_moving_msg = 0x7f0a0175;
    public static final int single_play = 0x7f0a00ca;
    public static final int smart_tab_mode = 0x7f0a00d4;
    public static final int smart_tab_mode_description = 0x7f0a00d5;
    public static final int start_cache = 0x7f0a0027;
    public static final int streaming_pattern_title = 0x7f0a00c4;
    public static final int subscriber_count = 0x7f0a0070;
    public static final int this_dont_support_cache = 0x7f0a0028;
    /**
     * time_order_all is listed first among the time_order_ fields but holds the highest of their
     * four values, 0x004b. today, week and month take 0x0048, 0x0049 and 0x004a.
     */
    public static final int time_order_all = 0x7f0a004b;
    public static final int time_order_month = 0x7f0a004a;
    public static final int time_order_today = 0x7f0a0048;
    public static final int time_order_week = 0x7f0a0049;
    public static final int title_activity_splash = 0x7f0a014b;
    public static final int tstore_pay_cancel = 0x7f0a0140;
    public static final int tstore_pay_error = 0x7f0a0141;
    /**
     * video_views_count_msg 0x00af, video_count_msg 0x00b0 and video_subscriber_count_msg 0x00b1
     * are consecutive and are followed by dont_support_popular 0x00b2 and
     * dont_support_channel_most_view 0x00b3.
     */
    public static final int video_count_msg = 0x7f0a00b0;
    public static final int video_in_playlist_delete_msg = 0x7f0a0079;
    public static final int video_in_playlist_delete_title = 0x7f0a0078;
    public static final int video_subscriber_count_msg = 0x7f0a00b1;
    public static final int video_views_count_msg = 0x7f0a00af;
    public static final int view_count = 0x7f0a006f;
    /**
     * vimeo_3g_errmsg at 0x0176 is followed by music_chart at 0x0177 and no_install_tstore at
     * 0x0178. The other vimeo_ fields are elsewhere: vimeo_account at 0x00d6 and
     * vimeo_response_errormsg at 0x014a.
     */
    public static final int vimeo_3g_errmsg = 0x7f0a0176;
    public static final int vimeo_account = 0x7f0a00d6;
    public static final int vimeo_response_errormsg = 0x7f0a014a;
    /**
     * vk_account is 0x00d8, between vimeo_account 0x00d6 and fb_account 0x00d9 in the account run
     * that ends at youtube_account 0x00da.
     */
    public static final int vk_account = 0x7f0a00d8;
    public static final int vk_not_login = 0x7f0a0055;
    /**
     * year_ago 0x001f and years_ago 0x0020 close the seven-value run that starts at date_today
     * 0x001a.
     */
    public static final int year_ago = 0x7f0a001f;
    public static final int years_ago = 0x7f0a0020;
    public static final int youtube_account = 0x7f0a00da;
    /**
     * youtube_cache_default_quality is 0x00cc, directly after case_by_case_select_cache_quality at
     * 0x00cb and before the contents_edition_ run at 0x00cd through 0x00cf.
     */
    public static final int youtube_cache_default_quality = 0x7f0a00cc;
}
