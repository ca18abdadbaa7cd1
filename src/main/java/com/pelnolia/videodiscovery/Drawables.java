/*
 * Holds a flat table of named int constants with no methods, state or behaviour beyond the fields
 * themselves. Every value is distinct. 555 fields run upward from 2130837504 by exactly one in the
 * order they are declared. The remaining 8 fields, all with names ending in _color, take
 * 2130838059 through 2130838066, just past that run, even though they are declared among the
 * others by name. Each field is a static final int set from a literal, so the Java compiler copies
 * the number into every class that reads it, and a changed value only reaches those classes once
 * they are recompiled. Fields are listed in name order, so where a new name goes in the list and
 * which number it gets are two separate choices.
 */
package com.pelnolia.videodiscovery;

/**
 * A class that lists all available drawable resources.
 */
public final class Drawables {
    /**
     * First and lowest value in the class. Each later field of the sequential run is this number
     * plus its position in the run, so abs__ab_bottom_transparent_dark_holo, three fields down, is
     * 2130837504 + 3 = 2130837507. Java does not reject two static fields holding the same int, so
     * the values stay distinct only because they are kept distinct here. Two equal values used as
     * case labels in one switch would fail to compile.
     */
    public static final int abs__ab_bottom_solid_dark_holo = 2130837504;
    public static final int abs__ab_bottom_solid_inverse_holo = 2130837505;
    public static final int abs__ab_bottom_solid_light_holo = 2130837506;
    public static final int abs__ab_bottom_transparent_dark_holo = 2130837507;
    public static final int abs__ab_bottom_transparent_light_holo = 2130837508;
    public static final int abs__ab_share_pack_holo_dark = 2130837509;
    public static final int abs__ab_share_pack_holo_light = 2130837510;
    public static final int abs__ab_solid_dark_holo = 2130837511;
    public static final int abs__ab_solid_light_holo = 2130837512;
    public static final int abs__ab_solid_shadow_holo = 2130837513;
    public static final int abs__ab_stacked_solid_dark_holo = 2130837514;
    public static final int abs__ab_stacked_solid_light_holo = 2130837515;
    public static final int abs__ab_stacked_transparent_dark_holo = 2130837516;
    public static final int abs__ab_stacked_transparent_light_holo = 2130837517;
    public static final int abs__ab_transparent_dark_holo = 2130837518;
    public static final int abs__ab_transparent_light_holo = 2130837519;
    public static final int abs__activated_background_holo_dark = 2130837520;
    public static final int abs__activated_background_holo_light = 2130837521;
    public static final int abs__btn_cab_done_default_holo_dark = 2130837522;
    public static final int abs__btn_cab_done_default_holo_light = 2130837523;
    public static final int abs__btn_cab_done_focused_holo_dark = 2130837524;
    public static final int abs__btn_cab_done_focused_holo_light = 2130837525;
    public static final int abs__btn_cab_done_holo_dark = 2130837526;
    public static final int abs__btn_cab_done_holo_light = 2130837527;
    public static final int abs__btn_cab_done_pressed_holo_dark = 2130837528;
    public static final int abs__btn_cab_done_pressed_holo_light = 2130837529;
    public static final int abs__cab_background_bottom_holo_dark = 2130837530;
    public static final int abs__cab_background_bottom_holo_light = 2130837531;
    public static final int abs__cab_background_top_holo_dark = 2130837532;
    public static final int abs__cab_background_top_holo_light = 2130837533;
    public static final int abs__dialog_full_holo_dark = 2130837534;
    public static final int abs__dialog_full_holo_light = 2130837535;
    public static final int abs__ic_ab_back_holo_dark = 2130837536;
    public static final int abs__ic_ab_back_holo_light = 2130837537;
    public static final int abs__ic_cab_done_holo_dark = 2130837538;
    public static final int abs__ic_cab_done_holo_light = 2130837539;
    /**
     * These four abs__ic_clear names share a stem but hold plain consecutive numbers, 2130837540
     * to 2130837543. The only link between them is that they sit next to each other in name order,
     * so each one must be named directly rather than reached by adding an offset to another.
     */
    public static final int abs__ic_clear = 2130837540;
    public static final int abs__ic_clear_disabled = 2130837541;
    public static final int abs__ic_clear_holo_light = 2130837542;
    public static final int abs__ic_clear_normal = 2130837543;
    public static final int abs__ic_clear_search_api_disabled_holo_light = 2130837544;
    public static final int abs__ic_clear_search_api_holo_light = 2130837545;
    public static final int abs__ic_go = 2130837546;
    public static final int abs__ic_go_search_api_holo_light = 2130837547;
    public static final int abs__ic_menu_moreoverflow_holo_dark = 2130837548;
    public static final int abs__ic_menu_moreoverflow_holo_light = 2130837549;
    public static final int abs__ic_menu_moreoverflow_normal_holo_dark = 2130837550;
    public static final int abs__ic_menu_moreoverflow_normal_holo_light = 2130837551;
    public static final int abs__ic_menu_share_holo_dark = 2130837552;
    public static final int abs__ic_menu_share_holo_light = 2130837553;
    public static final int abs__ic_search = 2130837554;
    public static final int abs__ic_search_api_holo_light = 2130837555;
    public static final int abs__ic_voice_search = 2130837556;
    public static final int abs__ic_voice_search_api_holo_light = 2130837557;
    public static final int abs__item_background_holo_dark = 2130837558;
    public static final int abs__item_background_holo_light = 2130837559;
    public static final int abs__list_activated_holo = 2130837560;
    /**
     * In this block a _dark field and its _light field often differ by one, here 2130837561 and
     * 2130837562. That follows from name order alone, and unpaired names such as
     * abs__list_activated_holo, abs__list_focused_holo and abs__list_longpressed_holo break the
     * alternation nearby.
     */
    public static final int abs__list_divider_holo_dark = 2130837561;
    public static final int abs__list_divider_holo_light = 2130837562;
    public static final int abs__list_focused_holo = 2130837563;
    public static final int abs__list_longpressed_holo = 2130837564;
    public static final int abs__list_pressed_holo_dark = 2130837565;
    public static final int abs__list_pressed_holo_light = 2130837566;
    public static final int abs__list_selector_background_transition_holo_dark = 2130837567;
    public static final int abs__list_selector_background_transition_holo_light = 2130837568;
    public static final int abs__list_selector_disabled_holo_dark = 2130837569;
    public static final int abs__list_selector_disabled_holo_light = 2130837570;
    public static final int abs__list_selector_holo_dark = 2130837571;
    public static final int abs__list_selector_holo_light = 2130837572;
    public static final int abs__menu_dropdown_panel_holo_dark = 2130837573;
    public static final int abs__menu_dropdown_panel_holo_light = 2130837574;
    public static final int abs__progress_bg_holo_dark = 2130837575;
    public static final int abs__progress_bg_holo_light = 2130837576;
    public static final int abs__progress_horizontal_holo_dark = 2130837577;
    public static final int abs__progress_horizontal_holo_light = 2130837578;
    public static final int abs__progress_medium_holo = 2130837579;
    public static final int abs__progress_primary_holo_dark = 2130837580;
    public static final int abs__progress_primary_holo_light = 2130837581;
    public static final int abs__progress_secondary_holo_dark = 2130837582;
    public static final int abs__progress_secondary_holo_light = 2130837583;
    public static final int abs__search_dropdown_dark = 2130837584;
    public static final int abs__search_dropdown_light = 2130837585;
    public static final int abs__spinner_48_inner_holo = 2130837586;
    public static final int abs__spinner_48_outer_holo = 2130837587;
    public static final int abs__spinner_ab_default_holo_dark = 2130837588;
    public static final int abs__spinner_ab_default_holo_light = 2130837589;
    public static final int abs__spinner_ab_disabled_holo_dark = 2130837590;
    public static final int abs__spinner_ab_disabled_holo_light = 2130837591;
    public static final int abs__spinner_ab_focused_holo_dark = 2130837592;
    public static final int abs__spinner_ab_focused_holo_light = 2130837593;
    public static final int abs__spinner_ab_holo_dark = 2130837594;
    public static final int abs__spinner_ab_holo_light = 2130837595;
    public static final int abs__spinner_ab_pressed_holo_dark = 2130837596;
    public static final int abs__spinner_ab_pressed_holo_light = 2130837597;
    public static final int abs__tab_indicator_ab_holo = 2130837598;
    public static final int abs__tab_selected_focused_holo = 2130837599;
    public static final int abs__tab_selected_holo = 2130837600;
    public static final int abs__tab_selected_pressed_holo = 2130837601;
    public static final int abs__tab_unselected_pressed_holo = 2130837602;
    public static final int abs__textfield_search_default_holo_dark = 2130837603;
    public static final int abs__textfield_search_default_holo_light = 2130837604;
    public static final int abs__textfield_search_right_default_holo_dark = 2130837605;
    public static final int abs__textfield_search_right_default_holo_light = 2130837606;
    public static final int abs__textfield_search_right_selected_holo_dark = 2130837607;
    public static final int abs__textfield_search_right_selected_holo_light = 2130837608;
    public static final int abs__textfield_search_selected_holo_dark = 2130837609;
    public static final int abs__textfield_search_selected_holo_light = 2130837610;
    public static final int abs__textfield_searchview_holo_dark = 2130837611;
    public static final int abs__textfield_searchview_holo_light = 2130837612;
    public static final int abs__textfield_searchview_right_holo_dark = 2130837613;
    /**
     * Last field with the abs__ prefix. The 111 abs__ fields span 2130837504 to 2130837614, and
     * the next name continues at 2130837615 with no gap.
     */
    public static final int abs__textfield_searchview_right_holo_light = 2130837614;
    public static final int account_check_off_selector = 2130837615;
    public static final int account_check_selector = 2130837616;
    public static final int account_dailymotion = 2130837617;
    public static final int account_dailymotion_title = 2130837618;
    public static final int account_facebook = 2130837619;
    public static final int account_facebook_title = 2130837620;
    public static final int account_off = 2130837621;
    public static final int account_on = 2130837622;
    public static final int account_vimeo = 2130837623;
    public static final int account_vimeo_title = 2130837624;
    /**
     * The dailymotion, facebook, vimeo and youtube entries around this one each come with a _title
     * field, but account_vk has none. A lookup that expects a _title field for every account_ name
     * finds nothing for this one.
     */
    public static final int account_vk = 2130837625;
    public static final int account_youtube = 2130837626;
    public static final int account_youtube_title = 2130837627;
    public static final int background_black = 2130837628;
    public static final int background_white = 2130837629;
    public static final int bookmark_playlist_add = 2130837630;
    public static final int bookmark_playlist_delete = 2130837631;
    public static final int bookmark_playlist_edit = 2130837632;
    /**
     * The btn_ block starts here at 2130837633 and runs to btn_suggestion_search_press at
     * 2130837756, 124 fields in all, with no _color field among them.
     */
    public static final int btn_account_check = 2130837633;
    public static final int btn_account_check_press = 2130837634;
    public static final int btn_account_checkoff = 2130837635;
    public static final int btn_account_checkoff_press = 2130837636;
    /**
     * Many btn_ stems come as a plain name, a _press name and a _selector name. Because _press
     * sorts before _selector and nothing else sorts in between, the three take consecutive values,
     * here 2130837637, 2130837638 and 2130837639.
     */
    public static final int btn_add = 2130837637;
    public static final int btn_add_press = 2130837638;
    public static final int btn_add_selector = 2130837639;
    /**
     * btn_cache is not next to its own _press and _selector fields, because the btn_cache_allstart
     * and btn_cache_allstop names sort in between. So btn_cache is 2130837640, while
     * btn_cache_press is 2130837649, nine higher.
     */
    public static final int btn_cache = 2130837640;
    public static final int btn_cache_allstart = 2130837641;
    public static final int btn_cache_allstart_eng_selector = 2130837642;
    public static final int btn_cache_allstart_press = 2130837643;
    public static final int btn_cache_allstart_selector = 2130837644;
    public static final int btn_cache_allstop = 2130837645;
    public static final int btn_cache_allstop_eng_selector = 2130837646;
    public static final int btn_cache_allstop_press = 2130837647;
    public static final int btn_cache_allstop_selector = 2130837648;
    public static final int btn_cache_press = 2130837649;
    public static final int btn_cache_selector = 2130837650;
    /**
     * The startall and stopall _eng names order their words differently from the allstart and
     * allstop names above. They therefore sort after btn_cache_press and land at 2130837651 to
     * 2130837654, not beside the allstart and allstop fields.
     */
    public static final int btn_cache_startall_eng = 2130837651;
    public static final int btn_cache_startall_eng_press = 2130837652;
    public static final int btn_cache_stopall_eng = 2130837653;
    public static final int btn_cache_stopall_eng_press = 2130837654;
    public static final int btn_cached = 2130837655;
    public static final int btn_cached_press = 2130837656;
    public static final int btn_cached_selector = 2130837657;
    public static final int btn_cancel = 2130837658;
    public static final int btn_cancel_press = 2130837659;
    public static final int btn_cancel_selector = 2130837660;
    public static final int btn_empty = 2130837661;
    public static final int btn_empty_press = 2130837662;
    public static final int btn_empty_selector = 2130837663;
    public static final int btn_error = 2130837664;
    public static final int btn_error_press = 2130837665;
    public static final int btn_error_selector = 2130837666;
    public static final int btn_folder = 2130837667;
    public static final int btn_folder_press = 2130837668;
    public static final int btn_folder_selector = 2130837669;
    public static final int btn_follow = 2130837670;
    public static final int btn_follow_press = 2130837671;
    public static final int btn_follow_selector = 2130837672;
    /**
     * Several names from here to btn_intro_start_selector appear only with a _selector suffix,
     * with no plain or _press field of the same stem in this class.
     */
    public static final int btn_info_feedback_selector = 2130837673;
    public static final int btn_info_moreapp_selector = 2130837674;
    public static final int btn_info_review_selector = 2130837675;
    public static final int btn_intro_next_selector = 2130837676;
    public static final int btn_intro_prev_selector = 2130837677;
    public static final int btn_intro_start_kr_selector = 2130837678;
    public static final int btn_intro_start_selector = 2130837679;
    public static final int btn_listadd = 2130837680;
    public static final int btn_listadd_eng = 2130837681;
    public static final int btn_listadd_eng_press = 2130837682;
    public static final int btn_listadd_eng_selector = 2130837683;
    public static final int btn_listadd_press = 2130837684;
    public static final int btn_listadd_selector = 2130837685;
    public static final int btn_login = 2130837686;
    public static final int btn_login_press = 2130837687;
    public static final int btn_login_selector = 2130837688;
    public static final int btn_next = 2130837689;
    public static final int btn_next_press = 2130837690;
    public static final int btn_next_selector = 2130837691;
    /**
     * btn_off and btn_on have no _press or _selector field. Since off sorts before on, btn_off
     * takes the lower value, 2130837692.
     */
    public static final int btn_off = 2130837692;
    public static final int btn_on = 2130837693;
    public static final int btn_pause = 2130837694;
    public static final int btn_pause_press = 2130837695;
    public static final int btn_pause_selector = 2130837696;
    public static final int btn_play = 2130837697;
    public static final int btn_play_press = 2130837698;
    public static final int btn_play_selector = 2130837699;
    /**
     * From here to btn_player_touch_on_press, the btn_player_ names come strictly in plain and
     * _press pairs, 36 fields from 2130837700 to 2130837735. Every plain value in this stretch is
     * even and its _press value is the next odd number, for example 2130837714 and 2130837715 for
     * btn_player_play.
     */
    public static final int btn_player_fullhd = 2130837700;
    public static final int btn_player_fullhd_press = 2130837701;
    public static final int btn_player_fulllist = 2130837702;
    public static final int btn_player_fulllist_press = 2130837703;
    public static final int btn_player_fullscreen = 2130837704;
    public static final int btn_player_fullscreen_press = 2130837705;
    public static final int btn_player_hd = 2130837706;
    public static final int btn_player_hd_press = 2130837707;
    public static final int btn_player_next = 2130837708;
    public static final int btn_player_next_press = 2130837709;
    public static final int btn_player_one_repeat = 2130837710;
    public static final int btn_player_one_repeat_press = 2130837711;
    public static final int btn_player_pause = 2130837712;
    public static final int btn_player_pause_press = 2130837713;
    public static final int btn_player_play = 2130837714;
    public static final int btn_player_play_press = 2130837715;
    public static final int btn_player_prev = 2130837716;
    public static final int btn_player_prev_press = 2130837717;
    public static final int btn_player_repeat_off = 2130837718;
    public static final int btn_player_repeat_off_press = 2130837719;
    public static final int btn_player_repeat_on = 2130837720;
    public static final int btn_player_repeat_on_press = 2130837721;
    public static final int btn_player_rotate_off = 2130837722;
    public static final int btn_player_rotate_off_press = 2130837723;
    public static final int btn_player_rotate_on = 2130837724;
    public static final int btn_player_rotate_on_press = 2130837725;
    public static final int btn_player_sd = 2130837726;
    public static final int btn_player_sd_press = 2130837727;
    public static final int btn_player_shuffle_off = 2130837728;
    public static final int btn_player_shuffle_off_press = 2130837729;
    public static final int btn_player_shuffle_on = 2130837730;
    public static final int btn_player_shuffle_on_press = 2130837731;
    public static final int btn_player_touch_off = 2130837732;
    public static final int btn_player_touch_off_press = 2130837733;
    public static final int btn_player_touch_on = 2130837734;
    public static final int btn_player_touch_on_press = 2130837735;
    /**
     * btn_playlist_bg_selector sorts between btn_playlist and btn_playlist_press. So here the
     * plain and _press values are two apart, 2130837736 and 2130837738, not one apart as in most
     * btn_ stems.
     */
    public static final int btn_playlist = 2130837736;
    public static final int btn_playlist_bg_selector = 2130837737;
    public static final int btn_playlist_press = 2130837738;
    public static final int btn_playlist_selector = 2130837739;
    public static final int btn_progress = 2130837740;
    public static final int btn_progress_press = 2130837741;
    public static final int btn_progress_selector = 2130837742;
    public static final int btn_question = 2130837743;
    public static final int btn_question_press = 2130837744;
    public static final int btn_question_selector = 2130837745;
    public static final int btn_region = 2130837746;
    public static final int btn_region_press = 2130837747;
    public static final int btn_region_selector = 2130837748;
    public static final int btn_remove = 2130837749;
    public static final int btn_remove_press = 2130837750;
    public static final int btn_remove_selector = 2130837751;
    public static final int btn_share = 2130837752;
    public static final int btn_share_press = 2130837753;
    public static final int btn_share_selector = 2130837754;
    /**
     * btn_suggestion_search has a _press field but no btn_ _selector field.
     * suggestion_search_selector, further down at 2130838008, is a separate name outside the btn_
     * block.
     */
    public static final int btn_suggestion_search = 2130837755;
    public static final int btn_suggestion_search_press = 2130837756;
    public static final int cache_tab_text_selector = 2130837757;
    public static final int cached = 2130837758;
    public static final int cancel_num = 2130837759;
    public static final int cancle_num1 = 2130837760;
    /**
     * The channel_detail_ names, including the _eng forms, come in plain and _press pairs: 12
     * fields from 2130837761 to 2130837772, with the plain value always the lower of each pair.
     */
    public static final int channel_detail_tab_latest = 2130837761;
    public static final int channel_detail_tab_latest_press = 2130837762;
    public static final int channel_detail_tab_newest_eng = 2130837763;
    public static final int channel_detail_tab_newest_eng_press = 2130837764;
    public static final int channel_detail_tab_playlist = 2130837765;
    public static final int channel_detail_tab_playlist_eng = 2130837766;
    public static final int channel_detail_tab_playlist_eng_press = 2130837767;
    public static final int channel_detail_tab_playlist_press = 2130837768;
    public static final int channel_detail_tab_popular_eng = 2130837769;
    public static final int channel_detail_tab_popular_eng_press = 2130837770;
    public static final int channel_detail_tap_topping = 2130837771;
    public static final int channel_detail_tap_topping_press = 2130837772;
    /**
     * This field and the next one lie outside the sequential run. They hold 2130838062 and
     * 2130838061, with the pressed value one below the normal one.
     * channel_publisher_text_selector, the field after them, resumes the run at 2130837773, one
     * above channel_detail_tap_topping_press.
     */
    public static final int channel_publisher_normal_color = 2130838062;
    public static final int channel_publisher_pressed_color = 2130838061;
    public static final int channel_publisher_text_selector = 2130837773;
    public static final int channel_text_selector = 2130837774;
    public static final int close = 2130837775;
    public static final int contents_btn_add = 2130837776;
    public static final int contents_btn_add_large = 2130837777;
    public static final int contents_btn_remove = 2130837778;
    public static final int contents_btn_remove_large = 2130837779;
    public static final int contents_category_icon = 2130837780;
    public static final int contents_channel_icon = 2130837781;
    public static final int contents_hot_icon = 2130837782;
    public static final int contents_left_line = 2130837783;
    /**
     * dashboard_press and dashboard_selector have no plain dashboard field in this class. The
     * nearest plain name is dashboard_add at 2130837784, whose own _press and _selector take the
     * two values right after it.
     */
    public static final int dashboard_add = 2130837784;
    public static final int dashboard_add_press = 2130837785;
    public static final int dashboard_add_selector = 2130837786;
    public static final int dashboard_press = 2130837787;
    public static final int dashboard_selector = 2130837788;
    public static final int dialogtype_list_selector = 2130837789;
    public static final int download_progress_theme = 2130837790;
    public static final int drag = 2130837791;
    public static final int empty_cache = 2130837792;
    public static final int empty_list = 2130837793;
    public static final int error_network = 2130837794;
    /**
     * The flag_ block holds 39 fields, from flag_all at 2130837795 to flag_usa at 2130837833.
     * flag_all sorts first, so it is the lowest value of the block, and the others follow in name
     * order.
     */
    public static final int flag_all = 2130837795;
    public static final int flag_argentina = 2130837796;
    public static final int flag_australia = 2130837797;
    public static final int flag_belgium = 2130837798;
    public static final int flag_brazil = 2130837799;
    public static final int flag_canada = 2130837800;
    public static final int flag_chile = 2130837801;
    public static final int flag_colombia = 2130837802;
    public static final int flag_czech = 2130837803;
    public static final int flag_egypt = 2130837804;
    public static final int flag_france = 2130837805;
    public static final int flag_germany = 2130837806;
    public static final int flag_hongkong = 2130837807;
    public static final int flag_hungary = 2130837808;
    public static final int flag_india = 2130837809;
    public static final int flag_ireland = 2130837810;
    public static final int flag_israel = 2130837811;
    public static final int flag_italy = 2130837812;
    public static final int flag_japan = 2130837813;
    public static final int flag_jordan = 2130837814;
    public static final int flag_korea = 2130837815;
    public static final int flag_malaysia = 2130837816;
    public static final int flag_mexico = 2130837817;
    public static final int flag_morocco = 2130837818;
    public static final int flag_netherlands = 2130837819;
    public static final int flag_newzealand = 2130837820;
    public static final int flag_peru = 2130837821;
    public static final int flag_philippines = 2130837822;
    public static final int flag_poland = 2130837823;
    public static final int flag_republicofsouthafrica = 2130837824;
    public static final int flag_russia = 2130837825;
    public static final int flag_saudiarabia = 2130837826;
    public static final int flag_singapore = 2130837827;
    public static final int flag_spain = 2130837828;
    public static final int flag_sweden = 2130837829;
    public static final int flag_thailand = 2130837830;
    public static final int flag_unitedarabemirates = 2130837831;
    public static final int flag_unitedkingdom = 2130837832;
    public static final int flag_usa = 2130837833;
    public static final int fullscreen_list_selector = 2130837834;
    public static final int grid_default = 2130837835;
    /**
     * Each guideN from 1 to 7 has a guideN_eng field. For guides 2 to 7 it is one value higher,
     * but guide1 alone also has _bg and _copy fields in between, so guide1 is 2130837836 while
     * guide1_eng is 2130837839.
     */
    public static final int guide1 = 2130837836;
    public static final int guide1_bg = 2130837837;
    public static final int guide1_copy = 2130837838;
    public static final int guide1_eng = 2130837839;
    public static final int guide2 = 2130837840;
    public static final int guide2_eng = 2130837841;
    public static final int guide3 = 2130837842;
    public static final int guide3_eng = 2130837843;
    public static final int guide4 = 2130837844;
    public static final int guide4_eng = 2130837845;
    public static final int guide5 = 2130837846;
    public static final int guide5_eng = 2130837847;
    public static final int guide6 = 2130837848;
    public static final int guide6_eng = 2130837849;
    public static final int guide7 = 2130837850;
    public static final int guide7_eng = 2130837851;
    /**
     * guide_next comes after guide7_eng in the list, which matches digits ordering before
     * underscore in character codes. Its plain, _press and _selector fields take 2130837852 to
     * 2130837854.
     */
    public static final int guide_next = 2130837852;
    public static final int guide_next_press = 2130837853;
    public static final int guide_next_selector = 2130837854;
    public static final int hd = 2130837855;
    public static final int ic_action_search = 2130837856;
    public static final int ic_launcher = 2130837857;
    public static final int icon_app = 2130837858;
    public static final int icon_app_press = 2130837859;
    public static final int icon_mail = 2130837860;
    public static final int icon_mail_press = 2130837861;
    public static final int icon_search = 2130837862;
    public static final int icon_star = 2130837863;
    public static final int icon_star_press = 2130837864;
    /**
     * iconlaunch_128 and iconlaunch_256 are ordinary distinct fields, 2130837865 and 2130837866.
     * The number inside each name has no part in its value.
     */
    public static final int iconlaunch_128 = 2130837865;
    public static final int iconlaunch_256 = 2130837866;
    public static final int info_line = 2130837867;
    public static final int info_text_selector = 2130837868;
    public static final int info_title = 2130837869;
    /**
     * The interest2_ names come before the interest_ names, again with a digit ordering before
     * underscore. Each stem here comes as plain, _press and _selector, six fields from 2130837870
     * to 2130837875.
     */
    public static final int interest2_off = 2130837870;
    public static final int interest2_off_press = 2130837871;
    public static final int interest2_off_selector = 2130837872;
    public static final int interest2_on = 2130837873;
    public static final int interest2_on_press = 2130837874;
    public static final int interest2_on_selector = 2130837875;
    public static final int interest_next = 2130837876;
    public static final int interest_next_press = 2130837877;
    public static final int interest_off = 2130837878;
    public static final int interest_off_press = 2130837879;
    public static final int interest_off_selector = 2130837880;
    public static final int interest_on = 2130837881;
    public static final int interest_on_press = 2130837882;
    public static final int interest_on_selector = 2130837883;
    public static final int interest_prev = 2130837884;
    public static final int interest_prev_press = 2130837885;
    /**
     * interest_start_kr and its _press field sort between interest_start and interest_start_press.
     * So interest_start is 2130837886 but interest_start_press is 2130837889, three higher.
     */
    public static final int interest_start = 2130837886;
    public static final int interest_start_kr = 2130837887;
    public static final int interest_start_kr_press = 2130837888;
    public static final int interest_start_press = 2130837889;
    public static final int list_add = 2130837890;
    public static final int list_remove = 2130837891;
    public static final int list_selector = 2130837892;
    /**
     * loading_ani1 to loading_ani4 hold four consecutive values, 2130837893 to 2130837896, rising
     * with the digit in each name.
     */
    public static final int loading_ani1 = 2130837893;
    public static final int loading_ani2 = 2130837894;
    public static final int loading_ani3 = 2130837895;
    public static final int loading_ani4 = 2130837896;
    public static final int location = 2130837897;
    /**
     * The lock_ fields fill 2130837898 to 2130837905. lock_sub_title_en and lock_title_english end
     * in different suffixes, so a search for either suffix alone finds only one of them.
     */
    public static final int lock_bg = 2130837898;
    public static final int lock_path = 2130837899;
    public static final int lock_sub_title = 2130837900;
    public static final int lock_sub_title_en = 2130837901;
    public static final int lock_sub_title_onemore = 2130837902;
    public static final int lock_sub_title_onemore_en = 2130837903;
    public static final int lock_title = 2130837904;
    public static final int lock_title_english = 2130837905;
    /**
     * main_tab_bg_color and main_tab_select_color lie outside the run at 2130838065 and
     * 2130838066, the two highest values in the class. main_tab_text_selector continues the run at
     * 2130837906.
     */
    public static final int main_tab_bg_color = 2130838065;
    public static final int main_tab_select_color = 2130838066;
    public static final int main_tab_text_selector = 2130837906;
    public static final int melon_100 = 2130837907;
    public static final int melon_130 = 2130837908;
    /**
     * Each digit from 0 to 9 gets three consecutive fields starting at 2130837909 + 3 × digit. For
     * example, num8 is 2130837909 + 24 = 2130837933, and the digit 9 group starts at 2130837909 +
     * 27 = 2130837936.
     */
    public static final int num0 = 2130837909;
    public static final int num0_press = 2130837910;
    public static final int num0_selector = 2130837911;
    public static final int num1 = 2130837912;
    public static final int num1_press = 2130837913;
    public static final int num1_selector = 2130837914;
    public static final int num2 = 2130837915;
    public static final int num2_press = 2130837916;
    public static final int num2_selector = 2130837917;
    public static final int num3 = 2130837918;
    public static final int num3_press = 2130837919;
    public static final int num3_selector = 2130837920;
    public static final int num4 = 2130837921;
    public static final int num4_press = 2130837922;
    public static final int num4_selector = 2130837923;
    public static final int num5 = 2130837924;
    public static final int num5_press = 2130837925;
    public static final int num5_selector = 2130837926;
    public static final int num6 = 2130837927;
    public static final int num6_press = 2130837928;
    public static final int num6_selector = 2130837929;
    public static final int num7 = 2130837930;
    public static final int num7_press = 2130837931;
    public static final int num7_selector = 2130837932;
    public static final int num8 = 2130837933;
    public static final int num8_pess = 2130837934;
    public static final int num8_selector = 2130837935;
    public static final int num9 = 2130837936;
    public static final int num9_press = 2130837937;
    public static final int num9_selector = 2130837938;
    /**
     * The num_ names follow all ten digit groups, starting at 2130837939 one above num9_selector,
     * because each digit orders before underscore.
     */
    public static final int num_back = 2130837939;
    public static final int num_back_press = 2130837940;
    public static final int num_back_selector = 2130837941;
    public static final int num_bg = 2130837942;
    public static final int num_cancel = 2130837943;
    public static final int num_cancel_press = 2130837944;
    public static final int num_cancel_selector = 2130837945;
    public static final int num_normal = 2130837946;
    public static final int num_press = 2130837947;
    public static final int num_selector = 2130837948;
    public static final int pass_bg = 2130837949;
    public static final int pass_input = 2130837950;
    public static final int pass_input_check = 2130837951;
    /**
     * The player_ fields from here to player_touch_on_selector fill 2130837952 to 2130837980, 29
     * values. The two player_tab_ _color fields among them are the exception and take numbers past
     * the run.
     */
    public static final int player_cache = 2130837952;
    public static final int player_cached = 2130837953;
    public static final int player_cachevideo = 2130837954;
    public static final int player_fullhd = 2130837955;
    public static final int player_fullhd_selector = 2130837956;
    public static final int player_fulllist_selector = 2130837957;
    public static final int player_fullscreen_selector = 2130837958;
    public static final int player_hd = 2130837959;
    public static final int player_hd_selector = 2130837960;
    public static final int player_like_progress_theme = 2130837961;
    public static final int player_memory = 2130837962;
    public static final int player_memoryvideo = 2130837963;
    public static final int player_next_selector = 2130837964;
    public static final int player_onerepeat_selector = 2130837965;
    public static final int player_pause_selector = 2130837966;
    public static final int player_play_selector = 2130837967;
    public static final int player_prev_selector = 2130837968;
    public static final int player_progress_theme = 2130837969;
    public static final int player_repeat_off_selecotr = 2130837970;
    public static final int player_repeat_on_selecotr = 2130837971;
    public static final int player_rotate_off_selector = 2130837972;
    public static final int player_rotate_on_selector = 2130837973;
    public static final int player_sd = 2130837974;
    public static final int player_sd_selector = 2130837975;
    public static final int player_shuffle_off_selector = 2130837976;
    public static final int player_shuffle_on_selector = 2130837977;
    /**
     * player_tab_normal_color and player_tab_press_color are 2130838063 and 2130838064. Unlike the
     * two publisher colour pairs, here the normal value is the lower one.
     */
    public static final int player_tab_normal_color = 2130838063;
    public static final int player_tab_press_color = 2130838064;
    public static final int player_tab_selector = 2130837978;
    public static final int player_touch_off_selector = 2130837979;
    public static final int player_touch_on_selector = 2130837980;
    public static final int playlist_bg = 2130837981;
    public static final int playlist_bg_press = 2130837982;
    public static final int pop_add = 2130837983;
    public static final int pop_cache = 2130837984;
    public static final int pop_remove = 2130837985;
    public static final int progress_main = 2130837986;
    /**
     * publisher_pressed_color, on the next line, is 2130838059, the lowest of the eight _color
     * values and one above youtubechannel, the last field of the run. publisher_normal_color is
     * one higher.
     */
    public static final int publisher_normal_color = 2130838060;
    public static final int publisher_pressed_color = 2130838059;
    /**
     * recommend_category_selector resumes the run at 2130837987, one above progress_main, skipping
     * over the two publisher_ colour fields declared between them.
     */
    public static final int recommend_category_selector = 2130837987;
    public static final int recommend_channel_selector = 2130837988;
    public static final int recommend_list_keyword_selector = 2130837989;
    public static final int recommend_other_selector = 2130837990;
    public static final int recommend_popular_selector = 2130837991;
    public static final int recommend_search_selector = 2130837992;
    public static final int row_channel_recommend_list_border = 2130837993;
    public static final int row_channel_search_list_border = 2130837994;
    public static final int row_dashboard_border = 2130837995;
    public static final int sd = 2130837996;
    /**
     * search_1 to search_3 are each followed directly by a _press field, so search_N is 2130837997
     * + 2 × (N − 1). For example, search_3 is 2130837997 + 4 = 2130838001.
     */
    public static final int search_1 = 2130837997;
    public static final int search_1_press = 2130837998;
    public static final int search_2 = 2130837999;
    public static final int search_2_press = 2130838000;
    public static final int search_3 = 2130838001;
    public static final int search_3_press = 2130838002;
    public static final int search_bg = 2130838003;
    public static final int search_bg_press = 2130838004;
    /**
     * search_list_selector is listed before searchlist_add_selector, matching underscore ordering
     * before a letter, so the two hold 2130838005 and 2130838006.
     */
    public static final int search_list_selector = 2130838005;
    public static final int searchlist_add_selector = 2130838006;
    public static final int suggestion_list_selector = 2130838007;
    public static final int suggestion_search_selector = 2130838008;
    /**
     * The tab_ fields run from tab_all at 2130838009 to tab_toprated_selector at 2130838048, 40 in
     * all, with no _color field among them.
     */
    public static final int tab_all = 2130838009;
    public static final int tab_all_press = 2130838010;
    public static final int tab_all_selector = 2130838011;
    public static final int tab_category_bg = 2130838012;
    public static final int tab_channel = 2130838013;
    /**
     * The tab_channel_detail_ selectors sort between tab_channel and tab_channel_eng. That pushes
     * tab_channel_press to 2130838023, ten above tab_channel at 2130838013.
     */
    public static final int tab_channel_detail_latest_eng_selector = 2130838014;
    public static final int tab_channel_detail_latest_selector = 2130838015;
    public static final int tab_channel_detail_playlist_eng_selector = 2130838016;
    public static final int tab_channel_detail_playlist_selector = 2130838017;
    public static final int tab_channel_detail_topping_eng_selector = 2130838018;
    public static final int tab_channel_detail_topping_selector = 2130838019;
    public static final int tab_channel_eng = 2130838020;
    public static final int tab_channel_eng_press = 2130838021;
    public static final int tab_channel_eng_selector = 2130838022;
    public static final int tab_channel_press = 2130838023;
    public static final int tab_channel_selector = 2130838024;
    public static final int tab_featured = 2130838025;
    public static final int tab_featured_press = 2130838026;
    public static final int tab_featured_selector = 2130838027;
    public static final int tab_keyword = 2130838028;
    public static final int tab_keyword_eng = 2130838029;
    public static final int tab_keyword_eng_press = 2130838030;
    public static final int tab_keyword_eng_selector = 2130838031;
    public static final int tab_keyword_press = 2130838032;
    public static final int tab_keyword_selector = 2130838033;
    public static final int tab_mostviewed = 2130838034;
    public static final int tab_mostviewed_press = 2130838035;
    public static final int tab_mostviewed_selector = 2130838036;
    public static final int tab_selector = 2130838037;
    public static final int tab_shadow = 2130838038;
    public static final int tab_text_selector = 2130838039;
    public static final int tab_thisweek = 2130838040;
    public static final int tab_thisweek_press = 2130838041;
    public static final int tab_thisweek_selector = 2130838042;
    public static final int tab_today = 2130838043;
    public static final int tab_today_press = 2130838044;
    public static final int tab_today_selector = 2130838045;
    public static final int tab_toprated = 2130838046;
    public static final int tab_toprated_press = 2130838047;
    public static final int tab_toprated_selector = 2130838048;
    public static final int text_selector = 2130838049;
    public static final int thm_icon_password_small = 2130838050;
    public static final int thm_passlock_code_image = 2130838051;
    public static final int thm_passlock_code_image_checked = 2130838052;
    public static final int thumb_cached = 2130838053;
    public static final int thumb_empty = 2130838054;
    public static final int toast_volume = 2130838055;
    public static final int viewed = 2130838056;
    public static final int youtubecategory = 2130838057;
    /**
     * Highest value of the sequential run, 2130837504 + 554 = 2130838058. The eight _color fields
     * already hold 2130838059 to 2130838066, so the next unused number above everything here is
     * 2130838067. Up to the largest int, 2147483647, that leaves 16645581 values beyond the
     * current maximum.
     */
    public static final int youtubechannel = 2130838058;
}
