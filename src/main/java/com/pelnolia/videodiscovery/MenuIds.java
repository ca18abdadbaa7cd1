/*
 * Gives each named menu a fixed int identifier, held as public static final fields on a final
 * class with no instance state; values rise by one per field in alphabetical order of name, from
 * 2131492864.
 */
package com.pelnolia.videodiscovery;

public final class MenuIds {
    public MenuIds() {
    }

    public static final int channel_detail_menu = 2131492864;
    public static final int dragsort_menu = 2131492865;
    public static final int main_menu = 2131492866;
    public static final int main_menu_beforepayment = 2131492867;
    public static final int music_chart_detail_menu = 2131492868;
    public static final int player_menu_add = 2131492869;
    public static final int player_menu_basic = 2131492870;
    public static final int player_menu_basic_noshare = 2131492871;
    public static final int player_menu_del = 2131492872;
    public static final int recommend_contents_menu = 2131492873;
    public static final int recommend_keyword_list_menu = 2131492874;
    public static final int recommendlist_menu = 2131492875;
    public static final int searchlist_menu = 2131492876;
    public static final int totalinfo_menu = 2131492877;
    /**
     * This is the fifteenth and last field: 2131492864 + 14 = 2131492878. The whole range lies
     * above the largest LayoutIds value, 2130903136, so no menu identifier equals a layout
     * identifier.
     */
    public static final int video_downloadlist_menu = 2131492878;
}
