/*
 * Names a set of integer ids as public compile-time constants that callers read through the class
 * name; the class has no methods and no instance state. Each field is static final and set from an
 * int literal, so javac copies the value into every class that uses it and the names may serve as
 * switch case labels. A changed value reaches a user class only once that class is recompiled.
 * Every value is 2131034 followed by three digits, from 2131034112 at wrap_content to 2131034616
 * at searchlist_search, so all are positive and fit in an int.
 */
package com.pelnolia.videodiscovery;

public final class ResourceIds {
	/**
	 * The abs__ values spread from 2131034122 to 2131034172 but do not form one run: 2131034128 to
	 * 2131034137 hold clickRemove through click_remove, and 2131034161 holds edit_query, so a
	 * numeric range test would also match those names.
	 */
	public static final int abs__action_bar=2131034156;
	/**
	 * Declaration order here does not follow value order: abs__action_bar_container is 2131034155,
	 * one below abs__action_bar above it, and abs__action_bar_subtitle drops back to 2131034139.
	 */
	public static final int abs__action_bar_container=2131034155;
	public static final int abs__action_bar_subtitle=2131034139;
	public static final int abs__action_bar_title=2131034138;
	public static final int abs__action_context_bar=2131034157;
	public static final int abs__action_menu_divider=2131034124;
	public static final int abs__action_menu_presenter=2131034125;
	public static final int abs__action_mode_bar=2131034160;
	public static final int abs__action_mode_bar_stub=2131034159;
	public static final int abs__action_mode_close_button=2131034142;
	public static final int abs__activity_chooser_view_content=2131034143;
	public static final int abs__checkbox=2131034152;
	public static final int abs__content=2131034151;
	public static final int abs__default_activity_button=2131034146;
	public static final int abs__expand_activities_button=2131034144;
	public static final int abs__home=2131034122;
	public static final int abs__icon=2131034148;
	public static final int abs__image=2131034145;
	public static final int abs__imageButton=2131034140;
	public static final int abs__list_item=2131034147;
	public static final int abs__progress_circular=2131034126;
	public static final int abs__progress_horizontal=2131034127;
	public static final int abs__radio=2131034154;
	/**
	 * The abs__search_* values fill 2131034162 to 2131034172 except 2131034170, which is
	 * abs__submit_area, so abs__search_close_btn (169) and abs__search_go_btn (171) are two apart.
	 */
	public static final int abs__search_badge=2131034163;
	public static final int abs__search_bar=2131034162;
	public static final int abs__search_button=2131034164;
	public static final int abs__search_close_btn=2131034169;
	public static final int abs__search_edit_frame=2131034165;
	public static final int abs__search_go_btn=2131034171;
	public static final int abs__search_mag_icon=2131034166;
	public static final int abs__search_plate=2131034167;
	public static final int abs__search_src_text=2131034168;
	public static final int abs__search_voice_btn=2131034172;
	public static final int abs__shortcut=2131034153;
	public static final int abs__split_action_bar=2131034158;
	public static final int abs__submit_area=2131034170;
	public static final int abs__textButton=2131034141;
	public static final int abs__title=2131034149;
	public static final int abs__titleDivider=2131034150;
	public static final int abs__up=2131034123;
	/**
	 * accountIdInput, accountPassInput and accountLogIn are 2131034187, 188 and 189, an order that
	 * differs from the one declared here, while accountProgressBar at 2131034456 lies far outside
	 * that run.
	 */
	public static final int accountIdInput=2131034187;
	public static final int accountLogIn=2131034189;
	public static final int accountPassInput=2131034188;
	public static final int accountProgressBar=2131034456;
	public static final int accountVkLayout=2131034181;
	public static final int accountWebView=2131034185;
	/**
	 * ad_layout (2131034233) and ads (234) are adjacent values, but addToastText on the next line
	 * is 2131034581.
	 */
	public static final int ad_layout=2131034233;
	public static final int addToastText=2131034581;
	public static final int add_button=2131034331;
	public static final int add_button_layout=2131034524;
	/**
	 * In most add/delete pairs the delete id is the add id plus one: add_keyword_button 2131034449
	 * and delete_keyword_button 450, add_recommend_keyword/delete_recommend_keyword 474/475,
	 * keyword_add_button/keyword_delete_button 463/464, channel_add_button/channel_delete_button
	 * 525/526, relatedAdd/relatedDel 514/515, menu_playerAdd/menu_playerDel 611/612.
	 */
	public static final int add_keyword_button=2131034449;
	public static final int add_playlist=2131034320;
	/**
	 * add_playlist_button does not follow that pattern: it is 2131034338, edit_playlist_button is
	 * 339 and delete_playlist_button is 340, so add plus one gives the edit id here.
	 */
	public static final int add_playlist_button=2131034338;
	public static final int add_recommend_keyword=2131034474;
	public static final int admob_back=2131034389;
	public static final int admob_view=2131034427;
	public static final int ads=2131034234;
	public static final int album_title=2131034491;
	/**
	 * all_commend_layout, all_start_button and all_stop_button are the consecutive values
	 * 2131034411 to 413, between download_list_all (410) and download_list_ing (414).
	 */
	public static final int all_commend_layout=2131034411;
	public static final int all_start_button=2131034412;
	public static final int all_stop_button=2131034413;
	/**
	 * alwaysFullscreenToggle at 2131034255 opens an unbroken run up to dev_mode_toggle at
	 * 2131034273 that holds remindPlaytimeToggle, the smartMode and smartTab names, the play and
	 * pattern groups, the contents_edition group, searchHistoryToggle, searchhistoryDelete,
	 * lockToggle and optionDevLayout.
	 */
	public static final int alwaysFullscreenToggle=2131034255;
	/**
	 * In these groups the group id is one below its first option: videoPlayGroup 2131034260, then
	 * basicPlayRadio 261 and singlePlayRadio 262; videoPlaypatternGroup 263, then
	 * internalPatternRadio 264 and externalPatternRadio 265.
	 */
	public static final int basicPlayRadio=2131034261;
	public static final int blackScreen=2131034315;
	public static final int bookmark_add_button=2131034435;
	public static final int bookmark_bar=2131034235;
	public static final int bookmark_button=2131034371;
	public static final int bookmark_delete_button=2131034372;
	public static final int bookmark_divider_line=2131034365;
	public static final int bookmark_list=2131034341;
	public static final int bookmark_navi=2131034596;
	public static final int born_text=2131034437;
	public static final int born_youtube=2131034493;
	public static final int button_back=2131034368;
	public static final int button_laylout=2131034354;
	public static final int button_layout=2131034432;
	public static final int button_pannel=2131034436;
	public static final int button_progress=2131034494;
	public static final int cacheToastText=2131034582;
	public static final int cache_empty_image=2131034408;
	public static final int cache_end_line=2131034443;
	public static final int cache_full_hd=2131034254;
	public static final int cache_hd=2131034253;
	public static final int cache_normal=2131034252;
	/**
	 * cache_quality_radiogroup is 2131034251, with cache_normal, cache_hd and cache_full_hd at
	 * 252, 253 and 254; video_quality_radiogroup (247) is followed only by hd (248) and full_hd
	 * (249), and the name normal holds 2131034113, far from both.
	 */
	public static final int cache_quality_radiogroup=2131034251;
	public static final int cached_icon=2131034352;
	public static final int cancel_button=2131034330;
	public static final int category_list=2131034465;
	public static final int category_text=2131034452;
	public static final int channel_add_button=2131034525;
	public static final int channel_author=2131034527;
	public static final int channel_bookmark=2131034383;
	public static final int channel_creator=2131034381;
	public static final int channel_delete_button=2131034526;
	public static final int channel_detail_list=2131034388;
	public static final int channel_image=2131034377;
	public static final int channel_share=2131034384;
	public static final int channel_subscriber_count=2131034379;
	public static final int channel_tab=2131034460;
	/**
	 * The channel values run without gaps from channel_title 2131034376 to channel_detail_list
	 * 388, with icon_pannel (382), published_button (385), view_count_button (386) and
	 * playlist_button (387) inside, while channel_tab (460) and channel_author (527) lie
	 * elsewhere.
	 */
	public static final int channel_title=2131034376;
	public static final int channel_video_count=2131034378;
	public static final int channel_view_count=2131034380;
	public static final int chart_bookmark=2131034237;
	public static final int chart_title=2131034236;
	/**
	 * clickRemove (2131034128) and click_remove (137) are separate constants with different
	 * values; the ten values between them run clickRemove, flingRight, flingLeft, slideRight,
	 * slideLeft, onDown, onMove, onLongPress, drag_handle, click_remove, so each Right is one
	 * below its Left.
	 */
	public static final int clickRemove=2131034128;
	public static final int click_remove=2131034137;
	public static final int close_button=2131034553;
	/**
	 * contents_bar through contents_detail_list span 2131034393 to 406 without gaps, taking in the
	 * time and feed button groups, empty_detail_list (404) and netword_error_image (405).
	 */
	public static final int contents_bar=2131034393;
	public static final int contents_bookmark=2131034395;
	public static final int contents_detail_list=2131034406;
	/**
	 * contents_edition_radiogroup is 2131034266, korea 267 and america 268, so america is declared
	 * first but holds the larger value.
	 */
	public static final int contents_edition_america=2131034268;
	public static final int contents_edition_korea=2131034267;
	public static final int contents_edition_radiogroup=2131034266;
	public static final int contents_text=2131034394;
	public static final int customToastText=2131034580;
	/**
	 * Each *AccountImg constant is one below its *Account partner: ytAccountImg
	 * 2131034173/ytAccount 174, vimeo 175/176, daily 177/178, fb 179/180, vk 182/183, with
	 * accountVkLayout taking 181 between the fb and vk pairs.
	 */
	public static final int dailyAccount=2131034178;
	public static final int dailyAccountImg=2131034177;
	public static final int dashboard_end_line=2131034451;
	public static final int delete_button=2131034362;
	public static final int delete_button_for_account=2131034363;
	public static final int delete_cache_checkbox=2131034392;
	public static final int delete_keyword_button=2131034450;
	public static final int delete_playlist_button=2131034340;
	public static final int delete_recommend_keyword=2131034475;
	public static final int dev_mode_toggle=2131034273;
	public static final int dialog_playlist_edit_button=2131034337;
	public static final int dialog_title=2131034316;
	public static final int disableHome=2131034121;
	public static final int dontSupportContents=2131034500;
	public static final int dont_support=2131034367;
	public static final int dont_support_contents=2131034531;
	public static final int dont_support_icon=2131034351;
	/**
	 * The download tab ids form three back/button/line triples of consecutive values:
	 * download_all_* at 2131034417 to 419, download_success_* at 420 to 422, download_fail_* at
	 * 423 to 425; tab_bar (416) comes just before and download_pager (426) just after.
	 */
	public static final int download_all_back=2131034417;
	public static final int download_all_button=2131034418;
	public static final int download_all_button_line=2131034419;
	public static final int download_button=2131034358;
	public static final int download_fail_back=2131034423;
	public static final int download_fail_button=2131034424;
	public static final int download_fail_button_line=2131034425;
	public static final int download_list_all=2131034410;
	public static final int download_list_ing=2131034414;
	public static final int download_list_success=2131034415;
	public static final int download_pager=2131034426;
	public static final int download_success_back=2131034420;
	public static final int download_success_back_line=2131034422;
	public static final int download_success_button=2131034421;
	public static final int downloading_view=2131034356;
	public static final int drag_handle=2131034136;
	public static final int drag_sort_list=2131034209;
	public static final int edit_cancel=2131034323;
	public static final int edit_ok=2131034324;
	public static final int edit_playlist=2131034322;
	public static final int edit_playlist_button=2131034339;
	public static final int edit_playlist_title=2131034319;
	public static final int edit_query=2131034161;
	public static final int edit_view=2131034318;
	public static final int empty_detail_list=2131034404;
	public static final int empty_keyword=2131034454;
	public static final int empty_layout=2131034407;
	public static final int empty_list_image=2131034343;
	public static final int empty_list_layout=2131034342;
	public static final int empty_text=2131034409;
	public static final int empty_view=2131034390;
	public static final int end_line=2131034495;
	public static final int error_button=2131034433;
	public static final int error_image=2131034240;
	public static final int error_msg=2131034548;
	public static final int error_network_image=2131034345;
	public static final int error_network_layout=2131034344;
	public static final int error_network_view=2131034391;
	public static final int error_view=2131034357;
	public static final int externalPatternRadio=2131034265;
	public static final int fbAccount=2131034180;
	public static final int fbAccountImg=2131034179;
	/**
	 * feed_button_featured, feed_button_most_viewed and feed_button_top_rated are 2131034401 to
	 * 403, right after select_feed_back at 400.
	 */
	public static final int feed_button_featured=2131034401;
	public static final int feed_button_most_viewed=2131034402;
	public static final int feed_button_top_rated=2131034403;
	public static final int feedback_button=2131034587;
	public static final int file_size_text=2131034438;
	public static final int flingLeft=2131034130;
	public static final int flingRight=2131034129;
	public static final int full_hd=2131034249;
	public static final int fullscreenPlayListLayout=2131034302;
	public static final int fullscreenPlayerPlayList=2131034304;
	public static final int fullscreenPlaylistBtn=2131034303;
	public static final int hd=2131034248;
	public static final int hd_icon=2131034350;
	/**
	 * The header_contents_icon_* names are declared category, channel, hot, but by value hot comes
	 * first: hot 2131034469, category 470, channel 471.
	 */
	public static final int header_contents_icon_category=2131034470;
	public static final int header_contents_icon_channel=2131034471;
	public static final int header_contents_icon_hot=2131034469;
	public static final int homeAsUp=2131034118;
	public static final int icon_pannel=2131034382;
	public static final int image=2131034481;
	/**
	 * infoNetworkError (2131034571) and infoProgress (572) follow playerInfoError (570), closing
	 * the run of playerInfo* values that starts at playerInfoTitle (554).
	 */
	public static final int infoNetworkError=2131034571;
	public static final int infoProgress=2131034572;
	public static final int info_app_version=2131034585;
	public static final int info_titleLayout=2131034584;
	public static final int input_keyword=2131034332;
	public static final int internalPatternRadio=2131034264;
	public static final int introBgImage=2131034480;
	public static final int introDetailGrid=2131034215;
	public static final int introDetailLayout=2131034214;
	public static final int introGroupGrid=2131034213;
	public static final int introGroupLayout=2131034212;
	/**
	 * The intro values run unbroken from introPager (2131034210) to introSettingStartBtn (231),
	 * and introProgress (218) sits between introIntroductionPrev (217) and introIntroductionNext
	 * (219).
	 */
	public static final int introIntroductionNext=2131034219;
	public static final int introIntroductionPrev=2131034217;
	/**
	 * introNavi1 to introNavi6 are consecutive, so the k-th is 2131034220 + k for k from 1 to 6: k
	 * = 4 gives 2131034224, introNavi4; k = 0 would give introNaviOnOffLayout and k = 7
	 * introSettingStart.
	 */
	public static final int introNavi1=2131034221;
	public static final int introNavi2=2131034222;
	public static final int introNavi3=2131034223;
	public static final int introNavi4=2131034224;
	public static final int introNavi5=2131034225;
	public static final int introNavi6=2131034226;
	public static final int introNaviLayout=2131034211;
	public static final int introNaviOnOffLayout=2131034220;
	public static final int introPager=2131034210;
	public static final int introPapgerBottomLayout=2131034216;
	public static final int introProgress=2131034218;
	public static final int introSettingBottomLayout=2131034228;
	public static final int introSettingNextBtn=2131034230;
	public static final int introSettingPrevBtn=2131034229;
	public static final int introSettingStart=2131034227;
	public static final int introSettingStartBtn=2131034231;
	public static final int keyword_add_button=2131034463;
	public static final int keyword_bar=2131034536;
	public static final int keyword_bookmark=2131034538;
	public static final int keyword_delete_button=2131034464;
	public static final int keyword_detail_list=2131034461;
	public static final int keyword_grid=2131034453;
	public static final int keyword_input=2131034329;
	public static final int keyword_list=2131034466;
	public static final int keyword_tab=2131034459;
	public static final int keyword_text=2131034447;
	public static final int keyword_thumb=2131034445;
	public static final int leftController=2131034279;
	public static final int listMode=2131034114;
	public static final int loadimage=2131034457;
	public static final int loading=2131034482;
	public static final int loading_progress=2131034346;
	public static final int lockToggle=2131034271;
	public static final int main_navigation=2131034589;
	public static final int menu_account=2131034605;
	/**
	 * menu_all_delete, menu_search, menu_download, menu_account, menu_option, menu_feedback,
	 * menu_info and menu_payment run 2131034602 to 609 in that order, then menu_playerShare 610,
	 * menu_playerAdd 611, menu_playerDel 612, menu_select_region 613, menu_edition_korea 614 and
	 * menu_edition_usa 615.
	 */
	public static final int menu_all_delete=2131034602;
	public static final int menu_bookmark=2131034597;
	public static final int menu_bookmark_line=2131034598;
	public static final int menu_dashboard=2131034594;
	public static final int menu_dashboard_line=2131034595;
	public static final int menu_download=2131034604;
	public static final int menu_edition_korea=2131034614;
	public static final int menu_edition_usa=2131034615;
	public static final int menu_feedback=2131034607;
	public static final int menu_info=2131034608;
	public static final int menu_option=2131034606;
	public static final int menu_payment=2131034609;
	public static final int menu_playerAdd=2131034611;
	public static final int menu_playerDel=2131034612;
	public static final int menu_playerShare=2131034610;
	public static final int menu_recommend=2131034591;
	public static final int menu_recommend_line=2131034592;
	public static final int menu_search=2131034603;
	public static final int menu_select_region=2131034613;
	public static final int more_app=2131034588;
	public static final int move_youtube_channel_link=2131034375;
	public static final int music_chart_detail_list=2131034238;
	public static final int music_chart_list=2131034232;
	public static final int music_cover=2131034488;
	public static final int music_service_image=2131034485;
	public static final int music_service_name=2131034486;
	public static final int music_title=2131034490;
	public static final int my_keyword_navi=2131034593;
	public static final int myprogress=2131034600;
	/**
	 * netword_error_image (2131034405), network_error_image (547) and error_network_image (345)
	 * are three separate constants with different values, so using one name in place of another
	 * changes the number passed on.
	 */
	public static final int netword_error_image=2131034405;
	public static final int network_error_image=2131034547;
	public static final int network_error_layout=2131034239;
	public static final int normal=2131034113;
	public static final int now_quality=2131034246;
	public static final int now_region=2131034244;
	/**
	 * num1 to num9 are 2131034198 to 206, then num0 is 207 and num10 is 208, so num1 + d gives
	 * num(d+1) for d from 0 to 8, but num1 - 1 is 2131034197, which is pass4, not num0.
	 */
	public static final int num0=2131034207;
	public static final int num1=2131034198;
	public static final int num10=2131034208;
	public static final int num2=2131034199;
	public static final int num3=2131034200;
	public static final int num4=2131034201;
	public static final int num5=2131034202;
	public static final int num6=2131034203;
	public static final int num7=2131034204;
	public static final int num8=2131034205;
	public static final int num9=2131034206;
	public static final int oauth1Layout=2131034184;
	public static final int oauth2Layout=2131034186;
	public static final int onDown=2131034133;
	public static final int onLongPress=2131034135;
	public static final int onMove=2131034134;
	public static final int optionDevLayout=2131034272;
	public static final int order_bar=2131034539;
	public static final int pager=2131034599;
	/**
	 * pass1 to pass4 are 2131034194 to 197, directly before num1, so pass1 through num10 form one
	 * unbroken run up to 208.
	 */
	public static final int pass1=2131034194;
	public static final int pass2=2131034195;
	public static final int pass3=2131034196;
	public static final int pass4=2131034197;
	public static final int passGuideImage=2131034192;
	public static final int passInputLayout=2131034190;
	public static final int passNumLayout=2131034193;
	public static final int passTitleImage=2131034191;
	public static final int pause_button=2131034434;
	public static final int play_button=2131034360;
	public static final int play_playlist=2131034533;
	public static final int play_playlist_button=2131034335;
	public static final int play_time_text=2131034349;
	public static final int playerControll=2131034288;
	public static final int playerControllerLayout=2131034278;
	public static final int playerCurrentTime=2131034297;
	public static final int playerFullCached=2131034294;
	public static final int playerFullList=2131034286;
	public static final int playerFullScreen=2131034295;
	public static final int playerFullTitle=2131034293;
	public static final int playerHD=2131034300;
	public static final int playerInfoBottomDivider=2131034568;
	public static final int playerInfoCached=2131034555;
	public static final int playerInfoDescription=2131034569;
	public static final int playerInfoDivider=2131034556;
	public static final int playerInfoError=2131034570;
	/**
	 * playerInfoLayout is 2131034306, inside the player run from playerVideoLayout (274) to
	 * playerPager (314), not among the other playerInfo* values at 554 to 570.
	 */
	public static final int playerInfoLayout=2131034306;
	public static final int playerInfoLike=2131034560;
	public static final int playerInfoLikeLayout=2131034558;
	public static final int playerInfoNavi=2131034311;
	public static final int playerInfoProgress=2131034559;
	public static final int playerInfoPublisher=2131034565;
	public static final int playerInfoPublisherEmpty=2131034564;
	public static final int playerInfoPublisherTxt=2131034563;
	public static final int playerInfoSource=2131034567;
	public static final int playerInfoSourceLocal=2131034562;
	public static final int playerInfoSourceTxt=2131034566;
	/**
	 * playerInfoTab, playerVideoTab and playerListTab are 2131034308 to 310, and playerInfoNavi,
	 * playerRelatedNavi and playerListNavi are 311 to 313, so adding 3 to the video tab gives the
	 * related navi.
	 */
	public static final int playerInfoTab=2131034308;
	public static final int playerInfoTime=2131034561;
	public static final int playerInfoTitle=2131034554;
	public static final int playerInfoViewcount=2131034557;
	/**
	 * playerListLayout, playerPlayList and playerRelatedList are 2131034573 to 575, followed by
	 * relatedNotExist (576) and relatedNetworkError (577).
	 */
	public static final int playerListLayout=2131034573;
	public static final int playerListNavi=2131034313;
	public static final int playerListTab=2131034310;
	public static final int playerLock=2131034285;
	public static final int playerNext=2131034287;
	public static final int playerPager=2131034314;
	public static final int playerPlayList=2131034574;
	public static final int playerPreViewTime=2131034291;
	public static final int playerPrev=2131034282;
	public static final int playerPreview=2131034290;
	public static final int playerPreviewLayout=2131034289;
	public static final int playerRelatedList=2131034575;
	public static final int playerRelatedNavi=2131034312;
	public static final int playerRemindTime=2131034305;
	public static final int playerRepeat=2131034280;
	public static final int playerSeekbar=2131034299;
	public static final int playerShuffle=2131034281;
	public static final int playerTabLayout=2131034307;
	public static final int playerTotalTime=2131034298;
	public static final int playerTouchLock=2131034284;
	public static final int playerTouchState=2131034277;
	public static final int playerVideoLayout=2131034274;
	public static final int playerVideoTab=2131034309;
	/**
	 * The playlist* values (2131034496 to 505, with dontSupportContents at 500) and related*
	 * values (506 to 518) share no fixed offset: the Progress and Thumbnail pairs differ by ten,
	 * but playlistTitle is 498 and relatedTitle 512.
	 */
	public static final int playlistCached=2131034502;
	public static final int playlistHd=2131034503;
	public static final int playlistPlaytime=2131034499;
	public static final int playlistProgress=2131034496;
	public static final int playlistPublisher=2131034504;
	public static final int playlistThumbnail=2131034497;
	public static final int playlistTime=2131034505;
	public static final int playlistTitle=2131034498;
	public static final int playlistWatchChk=2131034501;
	public static final int playlistYoutubeList=2131034521;
	public static final int playlist_bookmark_button=2131034373;
	public static final int playlist_button=2131034387;
	public static final int playlist_end_line=2131034366;
	public static final int playlist_in_video_count=2131034520;
	public static final int playlist_list=2131034321;
	public static final int playlist_select_Text=2131034336;
	public static final int playlist_select_button=2131034334;
	public static final int playlist_title=2131034519;
	public static final int progress=2131034444;
	public static final int progress_bar=2131034440;
	public static final int progress_circle=2131034489;
	public static final int progress_pannel=2131034439;
	public static final int progress_percent=2131034441;
	public static final int progress_text=2131034442;
	public static final int published_button=2131034385;
	public static final int publisher_text=2131034364;
	public static final int qualityChkLayout=2131034296;
	public static final int quality_image=2131034431;
	public static final int rank=2131034487;
	public static final int recommend_grid=2131034476;
	public static final int recommend_keyword=2131034477;
	public static final int recommend_keyword_end_line=2131034479;
	public static final int recommend_keyword_navi=2131034590;
	public static final int recommend_keyword_other=2131034478;
	/**
	 * recommend_text, region_flag and region_id are 2131034528 to 530, while now_region (244),
	 * region_button (245) and region_list (325) lie far apart, so the region names share no single
	 * range.
	 */
	public static final int recommend_text=2131034528;
	public static final int regionTxt=2131034243;
	public static final int region_button=2131034245;
	public static final int region_flag=2131034529;
	public static final int region_id=2131034530;
	public static final int region_list=2131034325;
	public static final int relatedAdd=2131034514;
	public static final int relatedCached=2131034509;
	public static final int relatedDel=2131034515;
	public static final int relatedEditListLayout=2131034513;
	public static final int relatedHd=2131034510;
	public static final int relatedNetworkError=2131034577;
	public static final int relatedNotExist=2131034576;
	public static final int relatedPlaytime=2131034511;
	public static final int relatedProgress=2131034506;
	public static final int relatedPublisher=2131034518;
	public static final int relatedThumbnail=2131034507;
	public static final int relatedTitle=2131034512;
	public static final int relatedUploaddate=2131034517;
	public static final int relatedViewcount=2131034516;
	public static final int relatedWatchChk=2131034508;
	public static final int remindPlaytimeToggle=2131034256;
	public static final int removeToastText=2131034583;
	public static final int restart_button=2131034359;
	public static final int review_button=2131034586;
	public static final int rightController=2131034283;
	public static final int rowIntroGroupImage=2131034483;
	public static final int rowIntroGroupName=2131034484;
	public static final int search=2131034601;
	public static final int searchHistoryToggle=2131034269;
	public static final int searchSuggestionBtn=2131034535;
	/**
	 * In both suggestion pairs the list is the layout plus one: searchSuggestionLayout 2131034241
	 * with searchSuggestionList 242, and searchSuggestionLayout1 549 with searchSuggestionList1
	 * 550.
	 */
	public static final int searchSuggestionLayout=2131034241;
	public static final int searchSuggestionLayout1=2131034549;
	public static final int searchSuggestionList=2131034242;
	public static final int searchSuggestionList1=2131034550;
	public static final int searchSuggestionTitle=2131034534;
	/**
	 * Each order name is one below its icon: search_type 2131034540/searchTypeIcon 541, time_order
	 * 542/timeOrderIcon 543, view_order 544/viewOrderIcon 545.
	 */
	public static final int searchTypeIcon=2131034541;
	public static final int search_list=2131034546;
	public static final int search_text=2131034537;
	public static final int search_type=2131034540;
	public static final int searchhistoryDelete=2131034270;
	public static final int searchlist_search=2131034616;
	public static final int seekbarLayout=2131034292;
	public static final int select_feed_back=2131034400;
	public static final int select_input=2131034552;
	public static final int select_playlist=2131034333;
	public static final int select_quality_option_toggle=2131034250;
	public static final int select_recommend=2131034551;
	public static final int select_time_back=2131034396;
	public static final int selectorImage=2131034446;
	public static final int share_button=2131034370;
	public static final int shared_button=2131034361;
	public static final int showCustom=2131034120;
	public static final int showHome=2131034117;
	public static final int showTitle=2131034119;
	public static final int singer=2131034492;
	public static final int singlePlayRadio=2131034262;
	public static final int slideLeft=2131034132;
	public static final int slideRight=2131034131;
	public static final int smartModeDescription=2131034258;
	public static final int smartModeText=2131034257;
	public static final int smartTabToggle=2131034259;
	public static final int subscriber_count_text=2131034374;
	public static final int tabMode=2131034115;
	public static final int tab_bar=2131034416;
	public static final int tab_layout=2131034458;
	public static final int testSearch=2131034578;
	public static final int test_list=2131034467;
	public static final int text=2131034455;
	public static final int thumb_cache_icon=2131034429;
	public static final int thumb_image=2131034347;
	public static final int thumb_layout=2131034522;
	public static final int timeOrderIcon=2131034543;
	/**
	 * The time buttons are declared all, today, week, but their values rise today 2131034397, week
	 * 398, all 399, right after select_time_back at 396.
	 */
	public static final int time_button_all=2131034399;
	public static final int time_button_today=2131034397;
	public static final int time_button_week=2131034398;
	public static final int time_order=2131034542;
	public static final int time_text=2131034430;
	public static final int title=2131034428;
	public static final int title_layout=2131034523;
	public static final int title_line=2131034317;
	public static final int title_text=2131034353;
	/**
	 * toastImage at 2131034579 is followed by customToastText, addToastText, cacheToastText and
	 * removeToastText at 580 to 583.
	 */
	public static final int toastImage=2131034579;
	public static final int total_back=2131034473;
	public static final int total_layout_contents_left=2131034468;
	public static final int type_icon=2131034448;
	public static final int upload_date_text=2131034355;
	/**
	 * uploaderVideoUserName, uploaderVideoList and uploaderVideoProgress are 2131034326 to 328,
	 * numbered with UserName first though it is declared last.
	 */
	public static final int uploaderVideoList=2131034327;
	public static final int uploaderVideoProgress=2131034328;
	public static final int uploaderVideoUserName=2131034326;
	/**
	 * useLogo belongs to the low run 2131034112 to 121: wrap_content 112, normal 113, listMode
	 * 114, tabMode 115, useLogo 116, showHome 117, homeAsUp 118, showTitle 119, showCustom 120,
	 * disableHome 121, just below abs__home at 122.
	 */
	public static final int useLogo=2131034116;
	public static final int videoEvent=2131034276;
	/**
	 * videoPlayer (2131034275) and videoEvent (276) follow playerVideoLayout (274) in the player
	 * run, while videoProgress (301) lies between playerHD (300) and fullscreenPlayListLayout
	 * (302).
	 */
	public static final int videoPlayer=2131034275;
	public static final int videoPlayGroup=2131034260;
	public static final int videoPlaypatternGroup=2131034263;
	public static final int videoProgress=2131034301;
	public static final int video_hd=2131034532;
	public static final int video_quality_radiogroup=2131034247;
	public static final int video_text=2131034462;
	public static final int viewOrderIcon=2131034545;
	public static final int viewed_video_cover=2131034348;
	public static final int view_count_button=2131034386;
	public static final int view_count_text=2131034369;
	public static final int view_order=2131034544;
	public static final int vimeoAccount=2131034176;
	public static final int vimeoAccountImg=2131034175;
	public static final int vkAccount=2131034183;
	public static final int vkAccountImg=2131034182;
	public static final int word=2131034472;
	public static final int wrap_content=2131034112;
	/**
	 * ytAccountImg (2131034173) starts an unbroken run to accountLogIn (189) that also holds
	 * oauth1Layout (184), accountWebView (185) and oauth2Layout (186), and passInputLayout
	 * continues it at 190.
	 */
	public static final int ytAccount=2131034174;
	public static final int ytAccountImg=2131034173;
}
