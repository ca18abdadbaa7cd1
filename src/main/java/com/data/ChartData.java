package com.data;

import android.os.Environment;

/**
 * The tag and attribute names the feed parsers read, the music charts the app offers, and the
 * folder under which the app keeps its files.
 */
public class ChartData {
	// Atom feed tags and attributes
	public static final String ENTRY_KEY = "entry";
	public static final String TITLE_KEY_FEED = "title";
	public static final String NAME_KEY_FEED = "name";
	public static final String PUBLISHED_KEY = "published";
	public static final String UPDATED_KEY = "updated";
	public static final String LINK_KEY = "link";
	public static final String REL_KEY = "rel";
	public static final String SELF_REL = "self";
	public static final String HREF_KEY = "href";
	public static final String CONTENT_KEY = "media:content";
	public static final String SRC_KEY = "src";
	public static final String MEDIA_CREDIT_TAG = "media:credit";
	public static final String THUMBNAIL_KEY = "media:thumbnail";
	public static final String URL_KEY = "url";
	public static final String HEIGHT_KEY = "height";
	public static final String WIDTH_KEY = "width";
	public static final String YT_NAME = "yt:name";
	public static final String HQDEFAULT_KEY = "hqdefault";
	public static final String MQDEFAULT_KEY = "mqdefault";
	public static final String DURATION_KEY = "yt:duration";
	public static final String SECONDS_KEY = "seconds";
	public static final String STATISTICS_KEY = "yt:statistics";
	public static final String VIEW_COUNT_KEY = "viewCount";
	public static final String YT_RATING_TAG = "yt:rating";
	public static final String NUM_LIKES_KEY = "numLikes";
	public static final String NUM_DISLIKES_KEY = "numDislikes";
	public static final String YT_COUNT_HINT_TAG = "yt:countHint";
	public static final String YT_PLAYLIST_ID_TAG = "yt:playlistId";

	/** A thumbnail is taken only when both its sides are larger than this, in pixels. */
	public static final int FEED_LIMIT = 150;

	// The music charts: shown names (Korean region, others), stored keys and thumbnails
	public static final String[] chartNamesKorean = { "\uba5c\ub860 \uc2e4\uc2dc\uac04 TOP 100" };
	public static final String[] chartNamesMelon = { "Melon Top 100" };
	public static final String[] chartNameKorean = { "Melon Top 100" };
	public static final String[] drawableThumbUri = { "drawable://2130837908" };

	// The chart service's page sizes and the app's keys for it
	public static final String melonPageSizeSmall = "10";
	public static final String melonPageSizeLarge = "50";
	public static final String melonPageSizeMax = "100";
	public static final String melonApiKeyOne = "YOUR_MELON_APP_KEY";
	public static final String melonApiKeyTwo = "YOUR_MELON_CLIENT_ID";
	public static final String melonApiKeyThree = "YOUR_MELON_CLIENT_SECRET";

	public static final String externalStorageDir = Environment.getExternalStorageDirectory().getAbsolutePath();
}
