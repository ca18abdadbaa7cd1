/*
 * Turns the static channel catalogs into label arrays and table lists for the category and
 * interest screens, picking Korean or non-Korean sources by whether the language code equals "ko".
 * The label builders walk a String[][] table whose rows carry a type in column 3, names in columns
 * 1 and 2 and a value in column 4, and they place keyword rows ahead of detail rows. Non-Korean
 * lookups prefer the column 2 name and fall back to column 1 when it is empty. No state is kept:
 * every call builds a new array or list from the catalog fields.
 */
package com.pelnolia.videodiscovery.utils;

import android.content.Context;

import com.data.ChannelCatalog;
import com.data.KoreanChannelCatalog;
import com.data.FeedCatalog;

import java.util.ArrayList;

/**
 * Builds category label arrays for the current or a given language.
 */
public class CategoryLabels {

    /**
     * Tab labels followed by the genres of the current language.
     */
    public static String[] getLocalizedCategories(Context context) {
        String language = VideoUtils.getLanguage(context);
        int i;

        if (language.equals("ko")) {
            // Length is genre count plus 3; slots 0 to 3 take tab labels and each later slot i
            // takes GENRES[i - 3], so with 10 genres the 13 slots hold tabLabels[0..3] then
            // GENRES[1] through GENRES[9]. tabLabels needs at least four entries whenever the
            // array has four or more slots.
            String[] ret = new String[KoreanChannelCatalog.GENRES.length + 3];
            for (i = 0; i < ret.length; i++) {
                if (i < 4) {
                    ret[i] = FeedCatalog.tabLabels[i];
                } else {
                    ret[i] = KoreanChannelCatalog.GENRES[i - 3];
                }
            }
            return ret;
        } else {
            String[] ret = new String[FeedCatalog.categoryNames.length + 3];
            for (i = 0; i < ret.length; i++) {
                if (i < 4) {
                    ret[i] = FeedCatalog.tabLabels[i];
                } else {
                    ret[i] = FeedCatalog.categoryNames[i - 3];
                }
            }
            return ret;
        }
    }

    /**
     * Same as getLocalizedCategories, but for the given language.
     */
    public static String[] getCategoriesForLanguage(Context context, String language) {
        int i;

        // Unlike getLocalizedCategories, the Korean branch takes its first four slots from
        // KoreanChannelCatalog.CATEGORIES instead of the tab labels; the non-Korean branch builds
        // the same array as that method.
        if (language.equals("ko")) {
            String[] ret = new String[KoreanChannelCatalog.GENRES.length + 3];
            for (i = 0; i < ret.length; i++) {
                if (i < 4) {
                    ret[i] = KoreanChannelCatalog.CATEGORIES[i];
                } else {
                    ret[i] = KoreanChannelCatalog.GENRES[i - 3];
                }
            }
            return ret;
        } else {
            String[] ret = new String[FeedCatalog.categoryNames.length + 3];
            for (i = 0; i < ret.length; i++) {
                if (i < 4) {
                    ret[i] = FeedCatalog.tabLabels[i];
                } else {
                    ret[i] = FeedCatalog.categoryNames[i - 3];
                }
            }
            return ret;
        }
    }

    /**
     * Column 4 of each row, with an empty string for every missing value placed first.
     */
    public static String[] flattenSecondaryNames(Context context, String[][] names) {
        int i = 0;
        ArrayList<String> tmpName = new ArrayList<String>();

        // The first pass emits one empty string per null value, and the second pass appends the
        // non-null values in row order, so the result always has names.length entries; for
        // example, column-4 values [a, null, b] give ["", "a", "b"].
        for (int k = 0; k < names.length; k++) {
            // Each row must have at least five columns, or this index throws
            // ArrayIndexOutOfBoundsException.
            if (names[k][4] == null) {
                tmpName.add("");
            }
        }
        for (int k = 0; k < names.length; k++) {
            if (names[k][4] != null) {
                tmpName.add(names[k][4]);
            }
        }

        String[] ret = new String[tmpName.size()];
        for (i = 0; i < ret.length; i++) {
            ret[i] = tmpName.get(i);
        }
        return ret;
    }

    /**
     * Keyword names followed by detail names for the given language.
     */
    public static String[] getKeywordAndDetailLabels(Context context, String[][] names, String language) {
        int i = 0;
        ArrayList<String> tmpName = new ArrayList<String>();
        // 뽑아온 언어가 한국어일때
        if (language.equals("ko")) {
            for (int kk = 0; kk < names.length; kk++) {
                // A null type in column 3 throws NullPointerException here; rows of any type other
                // than keyword or detail are left out.
                if (names[kk][3].equals("keyword")) {
                    tmpName.add(names[kk][1]);
                }
            }
            // The separate second pass puts every detail row after all keyword rows, whatever
            // their order in the table.
            for (int kk = 0; kk < names.length; kk++) {
                if (names[kk][3].equals("detail")) {
                    tmpName.add(names[kk][1]);
                }
            }
        }
        // 한국어 아닐때
        else {
            for (int k = 0; k < names.length; k++) {
                if (names[k][3].equals("keyword")) {
                    // A row whose column 2 is "" contributes its column 1 name, and a row with a
                    // non-empty column 2 contributes that instead; a null column 2 throws
                    // NullPointerException.
                    if (names[k][2].equals("")) {
                        tmpName.add(names[k][1]);
                    } else {
                        tmpName.add(names[k][2]);
                    }
                }
            }
            for (int k = 0; k < names.length; k++) {
                if (names[k][3].equals("detail")) {
                    if (names[k][2].equals("")) {
                        tmpName.add(names[k][1]);
                    } else {
                        tmpName.add(names[k][2]);
                    }
                }
            }
        }

        String[] ret = new String[tmpName.size()];
        for (i = 0; i < ret.length; i++) {
            ret[i] = tmpName.get(i);
        }
        return ret;
    }

    /**
     * Picks only the keyword rows, choosing the name column as getKeywordAndDetailLabels does:
     * column 1 for Korean, otherwise column 2 unless it is empty.
     */
    public static String[] getKeywordLabels(Context context, String[][] names, String language) {
        int i = 0;
        ArrayList<String> tmpName = new ArrayList<String>();
        // 뽑아온 언어가 한국어일때
        if (language.equals("ko")) {
            for (int kk = 0; kk < names.length; kk++) {
                if (names[kk][3].equals("keyword")) {
                    tmpName.add(names[kk][1]);
                }
            }
        }
        // 한국어 아닐때
        else {
            for (int k = 0; k < names.length; k++) {
                if (names[k][3].equals("keyword")) {
                    if (names[k][2].equals("")) {
                        tmpName.add(names[k][1]);
                    } else {
                        tmpName.add(names[k][2]);
                    }
                }
            }
        }

        String[] ret = new String[tmpName.size()];
        for (i = 0; i < ret.length; i++) {
            ret[i] = tmpName.get(i);
        }
        return ret;
    }

    /**
     * Pairs of detail name and column 4 value for the given language.
     */
    public static String[][] getDetailLabelPairs(Context context, String[][] names, String language) {
        // Both lists grow in the same step for each detail row, so they end up the same size and
        // index p pairs a name with its own row's column 4 value.
        ArrayList<String> tmpN = new ArrayList<String>();
        ArrayList<String> tmpC = new ArrayList<String>();
        // 한국어 일때
        if (language.equals("ko")) {
            for (int k = 0; k < names.length; k++) {
                if (names[k][3].equals("detail")) {
                    tmpN.add(names[k][1]);
                    // Column 4 is copied as is, so a null there becomes a null second element in
                    // the pair.
                    tmpC.add(names[k][4]);
                }
            }
        } else {
            for (int k = 0; k < names.length; k++) {
                if (names[k][3].equals("detail")) {
                    if (names[k][2].equals("")) {
                        tmpN.add(names[k][1]);
                    } else {
                        tmpN.add(names[k][2]);
                    }
                    tmpC.add(names[k][4]);
                }
            }
        }

        String[][] ret = new String[tmpN.size()][2];
        for (int p = 0; p < ret.length; p++) {
            ret[p][0] = tmpN.get(p);
            ret[p][1] = tmpC.get(p);
        }
        return ret;
    }

    /**
     * The interest groups' tables of the language (23 Korean, 33 others), in the order of its
     * genres: each row holds flag, title, subtitle, type (detail/keyword/...) and channel id.
     */
    public static ArrayList<String[][]> getGroupTables(String language) {
        ArrayList<String[][]> groups = new ArrayList<String[][]>();
        // The Korean branch adds 17 tables and the other branch 27, so the six shared country
        // tables start at index 17 or 27 respectively.
        if (language.equals("ko")) {
            groups.add(KoreanChannelCatalog.MUSIC_CHANNELS);
            groups.add(KoreanChannelCatalog.ARTIST_KEYWORDS);
            groups.add(KoreanChannelCatalog.GIRL_GROUP_CHANNELS);
            groups.add(KoreanChannelCatalog.MUSIC_VIDEO_KEYWORDS);
            groups.add(KoreanChannelCatalog.FANCAM_KEYWORDS);
            groups.add(KoreanChannelCatalog.DANCE_PRACTICE_CHANNELS);
            groups.add(KoreanChannelCatalog.JAPANESE_IDOL_CHANNELS);
            // The same artist table appears in both lists, at index 7 here and at index 16 in the
            // non-Korean list.
            groups.add(ChannelCatalog.artistChannels);

            groups.add(KoreanChannelCatalog.TV_CHANNELS);
            groups.add(KoreanChannelCatalog.KIDS_CHANNELS);
            groups.add(KoreanChannelCatalog.TECH_CHANNELS);
            groups.add(KoreanChannelCatalog.GAME_CHANNELS);
            groups.add(KoreanChannelCatalog.SPORTS_CHANNELS);
            groups.add(KoreanChannelCatalog.NEWS_CHANNELS);
            groups.add(KoreanChannelCatalog.CAR_CHANNELS);
            groups.add(KoreanChannelCatalog.LIFESTYLE_CHANNELS);
            groups.add(KoreanChannelCatalog.EDUCATION_CHANNELS);
        } else {
            groups.add(FeedCatalog.comedyChannels);
            groups.add(FeedCatalog.webCreatorChannels);
            groups.add(FeedCatalog.kidsChannels);
            groups.add(FeedCatalog.gamingChannels);
            groups.add(FeedCatalog.sportsChannels);
            groups.add(FeedCatalog.techChannels);
            groups.add(FeedCatalog.appChannels);
            groups.add(FeedCatalog.beautyChannels);
            groups.add(FeedCatalog.homeLifestyleChannels);
            groups.add(FeedCatalog.foodChannels);
            groups.add(FeedCatalog.fitnessChannels);
            groups.add(FeedCatalog.ideasChannels);
            groups.add(FeedCatalog.educationChannels);
            groups.add(FeedCatalog.artDesignChannels);
            groups.add(FeedCatalog.petChannels);

            groups.add(FeedCatalog.carChannels);
            groups.add(ChannelCatalog.artistChannels);
            groups.add(FeedCatalog.koreanChannels);

            groups.add(FeedCatalog.musicChannels);
            groups.add(FeedCatalog.movieChannels);
            groups.add(FeedCatalog.tvChannels);
            groups.add(FeedCatalog.newsChannels);
            groups.add(FeedCatalog.politicsChannels);
            groups.add(FeedCatalog.scienceTechChannels);
            groups.add(FeedCatalog.spaceChannels);
            groups.add(FeedCatalog.natureChannels);
            groups.add(FeedCatalog.entertainmentChannels);
        }
        // Both languages end with the same country groups.
        groups.add(ChannelCatalog.usChannels);
        groups.add(ChannelCatalog.ukChannels);
        groups.add(ChannelCatalog.germanChannels);
        groups.add(ChannelCatalog.japaneseChannels);
        groups.add(ChannelCatalog.koreanChannels);
        groups.add(ChannelCatalog.indianChannels);
        return groups;
    }

    /** The categories: YouTube's, then Vimeo's. */
    public static String[] getCategoryNames() {
        // YouTube names come first, so index youtubeCategoryNames.length holds the first Vimeo
        // name.
        return concat(FeedCatalog.youtubeCategoryNames, FeedCatalog.vimeoCategoryNames);
    }

    /** The categories' keys, in the order of getCategoryNames. */
    public static String[] getCategoryIds() {
        // The keys are joined the same way, so key i belongs to name i as long as each keys array
        // is as long as its names array.
        return concat(FeedCatalog.youtubeCategoryKeys, FeedCatalog.vimeoCategoryKeys);
    }

    /**
     * Copies first into slots 0 to first.length - 1 and second right after; arrays of 3 and 2 give
     * 5 entries, with the second array starting at index 3.
     */
    public static String[] concat(String[] first, String[] second) {
        String[] all = new String[first.length + second.length];
        System.arraycopy(first, 0, all, 0, first.length);
        System.arraycopy(second, 0, all, first.length, second.length);
        return all;
    }
}
