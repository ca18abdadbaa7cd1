/*
 * Holds fifteen int constants in their own block, upper half 0x7f0c, with the lower half counting
 * 0x0000 to 0x000e in alphabetical name order.
 */
package com.emilsjolander.components.stickylistheaders;

public final class Menu {
    /**
     * Because the upper halves differ, no value here can equal one in the 0x7f03 block, even where
     * the lower halves match, as 0x7f0c0000 and 0x7f030000 do.
     */
    public static final int channel_detail_menu=0x7f0c0000;
    public static final int dragsort_menu=0x7f0c0001;
    public static final int main_menu=0x7f0c0002;
    public static final int main_menu_beforepayment=0x7f0c0003;
    public static final int music_chart_detail_menu=0x7f0c0004;
    public static final int player_menu_add=0x7f0c0005;
    public static final int player_menu_basic=0x7f0c0006;
    public static final int player_menu_basic_noshare=0x7f0c0007;
    public static final int player_menu_del=0x7f0c0008;
    public static final int recommend_contents_menu=0x7f0c0009;
    public static final int recommend_keyword_list_menu=0x7f0c000a;
    public static final int recommendlist_menu=0x7f0c000b;
    public static final int searchlist_menu=0x7f0c000c;
    public static final int totalinfo_menu=0x7f0c000d;
    public static final int video_downloadlist_menu=0x7f0c000e;
}
