/*
 * Holds, as public static fields only, the fixed data for a video-feed catalogue: pieces of feed
 * URLs, two regular expressions that recognise particular standard-feed URLs, parallel arrays of
 * feed or category keys and their display names, five-column rows describing preset channels and
 * keyword searches, and lists of search terms. Nothing here executes; every value is read straight
 * from the fields. Order matters in two places: inside a URL the base comes first, then a feed
 * key, then the "?" version piece, then any "&" pieces; and each key array is tied to its name
 * array by index.
 */
package com.data;

/**
 * The class declares no constructor, so Java supplies a public no-argument one, and an instance
 * carries no state of its own. Fields without final, such as categoryNames and every channel
 * table, can be replaced by any code. The final arrays cannot be replaced, but their elements can
 * still be assigned. In the channel tables, a title is not a unique key. "2PM" appears once as a
 * detail row and once as a keyword row, and tvChannels holds two identical "BBC America" rows. A
 * lookup by title can therefore match several rows.
 */
public class FeedCatalog {
    /**
     * Ends with a slash, so a feed key can be appended with no separator. For example, feedBaseUrl
     * + feedTypeKeys[0] ends in "standardfeeds/most_popular". Its text is identical to
     * standardFeedUrl, so either field gives the same prefix. It is also the literal prefix that
     * onTheWebPattern and mostSharedPattern test for. Those patterns accept an optional
     * two-character segment and a slash between this prefix and the key, so the text "XX/" can sit
     * between the base and the key and the URL still matches.
     */
    public static final String feedBaseUrl = "http://gdata.youtube.com/feeds/api/standardfeeds/";
    /**
     * Anchored at the start with ^. After the fixed prefix, the optional group (../)? accepts
     * exactly two characters of any kind followed by a slash. Then comes the literal key, and (.+)
     * demands at least one more character. For example, a tail of "standardfeeds/on_the_web?v=2"
     * matches, with group 1 empty and group 2 equal to "?v=2". A tail of
     * "standardfeeds/XX/on_the_web?v=2" puts "XX/" in group 1. A URL that ends exactly at
     * "on_the_web" does not match, because group 2 cannot be empty. A tail of "on_the_web_Music"
     * matches, with group 2 equal to "_Music".
     */
    public static final String onTheWebPattern = "^http://gdata.youtube.com/feeds/api/standardfeeds/(../)?on_the_web(.+)";
    /**
     * Same shape as onTheWebPattern, with the key most_shared in place of on_the_web, so the group
     * rules and the need for at least one trailing character are identical. Traced example:
     * feedBaseUrl + mostSharedKey + versionParam + timeToday gives a string ending
     * "most_shared?v=2&time=today". It matches, with group 2 equal to "?v=2&time=today". A
     * standard-feed URL for most_popular fails, because the literal key text differs right after
     * the optional two-character segment.
     */
    public static final String mostSharedPattern = "^http://gdata.youtube.com/feeds/api/standardfeeds/(../)?most_shared(.+)";

    /**
     * Holds the same text as feedTypeKeys[7] and the literal key inside mostSharedPattern.
     * Comparing a key with this constant through equals therefore picks out the same feed the
     * pattern recognises in a full URL. The constant is a compile-time string literal, so Java
     * interns it. Even so, a key built at run time, for example by substring, must be compared
     * with equals rather than ==.
     */
    public static final String mostSharedKey = "most_shared";
    /**
     * Holds the same text as feedTypeKeys[2] and the literal key that onTheWebPattern looks for. A
     * key string and a full URL can therefore be tested against the same feed: equals on the key,
     * or the pattern on the URL. Either way, comparing run-time strings needs equals, because only
     * literals are guaranteed to be interned.
     */
    public static final String onTheWebKey = "on_the_web";
    /**
     * Begins with "?", so it must be the first query piece after the path. All the "&" constants
     * below assume a query has already started. Traced example: feedBaseUrl + feedTypeKeys[0] +
     * versionParam + maxResultsParam + 10 ends in "most_popular?v=2&max-results=10". If
     * versionParam were left out, the first "&" piece would sit directly after the path with no
     * "?" to open the query.
     */
    public static final String versionParam = "?v=2";

    /**
     * Holds the same text as maxResultsParam + "1", fixed as a constant. Like every "&" piece, it
     * goes after versionParam. Appending it together with maxResultsParam + n repeats the
     * max-results key in one query.
     */
    public static final String maxResultsOne = "&max-results=1";
    /**
     * Together with timeThisWeek and timeAllTime, it forms one family. All three share the
     * "&time=" prefix and differ only in the value after the equals sign. Each is a complete
     * key=value pair, so appending more than one of them repeats the time key in the same query.
     * Like the other "&" pieces, it must follow versionParam.
     */
    public static final String timeToday = "&time=today";
    /**
     * Same "&time=" key as timeToday and timeAllTime, with the value this_week. As a worked
     * example, feedBaseUrl + mostSharedKey + versionParam + timeThisWeek ends in
     * "most_shared?v=2&time=this_week". That string still matches mostSharedPattern, because group
     * 2 captures everything from "?" onward.
     */
    public static final String timeThisWeek = "&time=this_week";
    /**
     * Same "&time=" key as the two constants above, with the value all_time. It is a finished
     * pair, so nothing needs to follow it. It can sit anywhere after versionParam among the other
     * "&" pieces.
     */
    public static final String timeAllTime = "&time=all_time";
    /**
     * Ends with "=", so a count must be appended. With Java string concatenation, maxResultsParam
     * + 25 gives "&max-results=25". No range is enforced here: maxResultsParam + 0 gives
     * "&max-results=0", and maxResultsParam + -5 gives "&max-results=-5". Any limit on the value
     * has to be checked before the concatenation.
     */
    public static final String maxResultsParam = "&max-results=";
    /**
     * Identical text to feedBaseUrl, so both produce the same prefix. It ends in a slash, so the
     * key or prefixed name goes straight after it. For example, standardFeedUrl + topRatedPrefix +
     * youtubeCategoryKeys[1] ends in "standardfeeds/top_rated_Comedy".
     */
    public static final String standardFeedUrl = "http://gdata.youtube.com/feeds/api/standardfeeds/";
    /**
     * Ends with an underscore, so a category key appended to it yields one joined token. For
     * example, recentlyFeaturedPrefix + youtubeCategoryKeys[6] gives "recently_featured_Music".
     * Without the trailing underscore, the prefix is the same text as feedTypeKeys[1]. Prefixed
     * names stay a single path segment only while the appended key has no slash or spaces.
     */
    public static final String recentlyFeaturedPrefix = "recently_featured_";
    /**
     * Trailing underscore as in the other prefixes. mostViewedPrefix + "Comedians" gives
     * "most_viewed_Comedians", the text of channelFeedKeys[2]. Several other channelFeedKeys
     * entries share this prefix, and channelFeedKeys[1] is the prefix without its underscore.
     */
    public static final String mostViewedPrefix = "most_viewed_";
    /**
     * Follows the same rule as the other prefixes: prefix plus key, no separator. For example,
     * topRatedPrefix + youtubeCategoryKeys[0] gives "top_rated_Autos". Without its underscore, the
     * prefix is the text of feedTypeKeys[3], so the plain feed key and the per-category name
     * differ only by the underscore and key.
     */
    public static final String topRatedPrefix = "top_rated_";
    /**
     * Same text as the value Boolean.toString(true) returns, so it matches the first column of
     * rows such as presetChannels[0]. Testing row[0] with trueValue.equals(row[0]) returns false,
     * rather than throwing, when row[0] is null. Boolean.parseBoolean(row[0]) gives the same
     * answer for these two texts.
     */
    public static final String trueValue = "true";

    /**
     * Differs from feedBaseUrl only in the path segment channelstandardfeeds. It is the base that
     * channelFeedKeys pairs with. For example, channelFeedBaseUrl + channelFeedKeys[0] +
     * versionParam ends in "channelstandardfeeds/most_subscribed?v=2". Neither pattern above
     * matches such a URL, because both require the standardfeeds segment right after feeds/api/.
     */
    public static final String channelFeedBaseUrl = "http://gdata.youtube.com/feeds/api/channelstandardfeeds/";
    /**
     * Holds the other value of the first column in the channel tables, and is equal to
     * Boolean.toString(false). A check such as falseValue.equals(row[0]) is not the exact opposite
     * of trueValue.equals(row[0]). Any text other than these two literals, or null, fails both
     * tests.
     */
    public static final String falseValue = "false";

    // Page tab labels
    public static final String[] tabLabels = {"\uc778\uae30 / \ucd94\ucc9c", "\uce74\ud14c\uace0\ub9ac",
        "\uc778\uae30 \ucc44\ub110", "\uc74c\uc545 \ucc28\ud2b8"};

    // Video category names
    public static String[] categoryNames = {
        "Default", "Comedy", "Cyber", "Kids/Animation", "Game",
        "Sports", "IT", "Apps", "Style/Fashion", "Lifestyle",
        "Food", "Health", "Knowledge/Ideas", "Education", "Art/Design",
        "Animals", "Car", "Star(World)", "Star(Korea/Japan)", "Music",
        "Movies", "Broadcast/TV", "News/Business", "Politics", "Tech",
        "Space", "Science/Nature", "Misc", "United States", "United Kingdom",
        "Germany", "Japan", "Korea", "India"
    };

    // Preset rows: flag, title, subtitle, mode ("recommend", "detail" or "keyword"), target
    // (keyword rows leave the target null)
    public static String[][] presetChannels = {
        {"true", "YouTube Most Popular", "", "recommend", "YouTube Most Popular"},
        {"true", "Vimeo Staff Picks", "", "recommend", "Vimeo Staff Picks"}
    };

    // Korean and Japanese entertainment channels
    public static String[][] koreanChannels = {
        {"false", "Mnet", "", "detail", "Mnet"},
        {"false", "MBC K-POP", "", "detail", "MBCkpop"},
        {"false", "SBS \uc778\uae30\uac00\uc694", "SNS Music", "detail", "sbsmusic1"},
        {"true", "SM\uc5d4\ud130\ud14c\uc778\uba3c\ud2b8", "SMTOWN Official YouTube Channel", "detail", "SMTOWN"},
        {"false", "YG\uc5d4\ud130\ud14c\uc778\uba3c\ud2b8", "YG FAMILY", "detail", "YGEntertainment"},
        {"false", "JYP\uc5d4\ud130\ud14c\uc778\uba3c\ud2b8", "JYPnation", "detail", "jypentertainment"},
        {"false", "The JYP USA Official Channel", "", "detail", "JYPtv"},
        {"false", "\ub85c\uc5d4 \uc5d4\ud130\ud14c\uc778\uba3c\ud2b8", "LOEN Ent. YouTube Official Channel", "detail", "LOENENT"},
        {"false", "\ube45\ubc45", "BIGBANG", "detail", "BIGBANG"},
        {"false", "2PM", "", "detail", "2pm"},
        {"false", "2PM", "", "keyword", null},
        {"false", "\ube44\uc2a4\ud2b8", "Beast", "detail", "beastofficial"},
        {"true", "\ube44\uc2a4\ud2b8", "Beast", "keyword", null},
        {"false", "FTIsland", "", "detail", "ftisland"},
        {"false", "\uc720\ud0a4\uc2a4", "U-KISS", "detail", "ukiss2008"},
        {"false", "\uc720\ud0a4\uc2a4", "U-KISS", "keyword", null},
        {"false", "B1A4", "", "detail", "chB1A4"},
        {"false", "B1A4", "", "keyword", null},
        {"false", "CNBLUE", "", "detail", "cnblue"},
        {"false", "2AM", "", "detail", "2am"},
        {"false", "2AM", "", "keyword", null},
        {"true", "\uc0e4\uc774\ub2c8", "SHINee", "keyword", null},
        {"true", "\uc18c\ub140\uc2dc\ub300", "Girls' Generation", "keyword", null},
        {"true", "\ud604\uc544", "Hyuna", "keyword", null},
        {"true", "\uc528\uc2a4\ud0c0", "SISTAR", "keyword", null},
        {"false", "\ub808\uc778\ubcf4\uc6b0", "Rainbow", "keyword", null},
        {"false", "\ub808\uc778\ubcf4\uc6b0", "Rainbow", "detail", "OfficialTheRainbow"},
        {"true", "\uac78\uc2a4\ub370\uc774", "Girls Day", "keyword", null},
        {"false", "\uac78\uc2a4\ub370\uc774", "Girl's Day Official YouTube Channel", "detail", "girlsday5"},
        {"false", "\uc5d0\uc774\ud551\ud06c", "A pink", "detail", "apinkTV"},
        {"false", "\uc544\uc774\uc720", "IU", "keyword", null},
        {"false", "IU CHANNEL", "", "detail", "loenIU"},
        {"false", "\ubcf4\uc544", "Boa", "keyword", null},
        {"false", "2NE1", "2NE1", "keyword", null},
        {"false", "2NE1", "2NE1", "detail", "2NE1"},
        {"false", "\ud3ec\ubbf8\ub2db", "4MINUTE", "detail", "4minuteofficial"},
        {"false", "\ud3ec\ubbf8\ub2db", "4MINUTE", "keyword", null},
        {"false", "\ubbf8\uc4f0\uc5d0\uc774", "missA", "detail", "missA"},
        {"false", "\ubbf8\uc4f0\uc5d0\uc774", "missA", "keyword", null},
        {"false", "\uce74\ub77c", "Kara", "keyword", null},
        {"false", "\uce74\ub77c", "Kara", "detail", "DSPKara"},
        {"false", "Brown Eyed Girls", "", "detail", "officialBEG"},
        {"false", "\uc368\ub2c8\ud790", "SUNNYHILL", "detail", "loenSUNNYHILL"},
        {"false", "AKB48", "", "detail", "akb48"},
        {"true", "AKB48", "", "keyword", null},
        {"false", "Kis-My-Ft2", "", "keyword", null},
        {"false", "J Soul Brothers", "", "keyword", null},
        {"false", "NMB48", "", "detail", "NMB48official"},
        {"false", "NMB48", "", "keyword", null},
        {"false", "SKE48", "", "detail", "SKE48"},
        {"false", "SKE48", "", "keyword", null},
        {"false", "Fairies", "", "detail", "fairiesch"},
        {"false", "Fairies", "", "keyword", null},
        {"false", "Silent Siren", "", "keyword", null},
        {"false", "Kana Nishino", "Kana Nishino", "keyword", null},
        {"false", "Afilia Saga East", "Afilia Saga East", "detail", "afiririruuu"},
        {"false", "Afilia Saga East", "Afilia Saga East", "keyword", null},
        {"false", "Miyano Mamoru", "", "keyword", null}
    };

    // Music channels
    public static String[][] musicChannels = {
        {"true", "Mystery Guitar Man", "", "detail", "MysteryGuitarMan"},
        {"true", "Atlantic Videos", "", "detail", "AtlanticVideos"},
        {"true", "Ultra Music", "", "detail", "UltraRecords"},
        {"true", "Fueled By Ramen", "", "detail", "FueledByRamen"},
        {"true", "Kontor", "", "detail", "kontor"},
        {"false", "BlankTV", "", "detail", "BlankTV"},
        {"false", "EagleRockTV", "", "detail", "eaglerocktv"},
        {"false", "Jay Z's Life+Times", "", "detail", "jayz"},
        {"false", "Nettwerk Music", "", "detail", "NettwerkMusic"},
        {"false", "Domino Records", "", "detail", "DominoRecords"},
        {"false", "SkeeTV", "", "detail", "skeetv"},
        {"false", "KEXP Radio", "", "detail", "kexpradio"},
        {"false", "Noisey", "", "detail", "noisey"},
        {"false", "Fuse", "", "detail", "fuse"},
        {"false", "davidr64yt", "", "detail", "davidr64yt"},
        {"false", "BBC Radio 1", "", "detail", "bbcradio1"},
        {"false", "Billboard", "", "detail", "BillboardGoddess"},
        {"false", "Timeflies", "", "detail", "TImeflies4850"},
        {"false", "Guitar Center", "", "detail", "GuitarCenterTV"},
        {"false", "La Blogotheque", "", "detail", "LaBlogotheque"},
        {"false", "HitFix", "", "detail", "hitfixcom"},
        {"false", "Pitchfork", "", "detail", "pitchforktv"},
        {"false", "89.3 The Current", "", "detail", "893TheCurrent"},
        {"false", "AllHipHop", "", "detail", "allhiphopvideo"},
        {"false", "KCRW", "", "detail", "kcrw"},
        {"false", "NPR Music", "", "detail", "nprmusic"},
        {"false", "Cargo Video", "", "detail", "cargovideo"},
        {"false", "DJ Sounds", "", "detail", "pioneerdjsounds"},
        {"false", "ThisSongIsSick", "", "detail", "thissongissickTube2"},
        {"false", "A3DJ", "", "detail", "A3DJ"},
        {"false", "Amoeba Music", "", "detail", "amoeba"},
        {"false", "FADER TV", "", "detail", "TheFaderTeam"},
        {"false", "Baeble Music", "", "detail", "LeaheyHoo"},
        {"false", "Rolling Stone", "", "detail", "RollingStone"},
        {"false", "myISH", "", "detail", "Myish"},
        {"false", "CDZA", "", "detail", "collectivecadenza"},
        {"false", "CBC Music", "", "detail", "cbcradio3"},
        {"false", "Hip Video", "", "detail", "HIPVideo"},
        {"false", "The Bowery", "", "detail", "bowerypresents"},
        {"false", "Red Bull Music", "", "detail", "RedBullMusic"},
        {"false", "Dubstep Lyrics", "", "detail", "DubstepLyrics"},
        {"false", "GoodMusicAllDay.com", "", "detail", "GoodMusicAllDaycom"},
        {"false", "Smithsonian Folkways", "", "detail", "SmithsonianFolkways"},
        {"false", "Mixmag", "", "detail", "mixmagtv"},
        {"false", "illroots", "", "detail", "illrootsllc"},
        {"false", "Wreckroom", "", "detail", "WreckroomRecords"},
        {"false", "FACT", "", "detail", "FACTmagazine"},
        {"false", "Southern Souls", "", "detail", "SouthernSouls"},
        {"false", "Video Static", "", "detail", "watchthestatic"},
        {"false", "Brooklyn Vegan", "", "detail", "brooklynvegan"},
        {"false", "MTV Hive", "", "detail", "WEIRDVIBESmtvhive"},
        {"false", "Warner Music", "", "detail", "warnermusicgroup"},
        {"false", "Consequence of Sound", "", "detail", "ConsequenceofVideo"},
        {"false", "Thought Catalog", "", "detail", "ThoughtCatalogTV"}
    };

    // Movie channels
    public static String[][] movieChannels = {
        {"true", "VISO Trailers", "", "detail", "trailers"},
        {"true", "Clevver Movies", "", "detail", "ClevverMovies"},
        {"true", "Movieclips", "", "detail", "movieclips"},
        {"false", "Reelz", "", "detail", "ReelzChannel"},
        {"true", "HollywoodStreams", "", "detail", "hollywoodstreams"},
        {"false", "Black Tree Media", "", "detail", "blacktreemedia"},
        {"true", "Sony Pictures", "", "detail", "SonyPictures"},
        {"false", "Oscars", "", "detail", "Oscars"},
        {"true", "Indy Mogul", "", "detail", "indymogul"},
        {"false", "Beyond the Trailer", "", "detail", "BeyondTheTrailer"},
        {"false", "Next Movie", "", "detail", "StepUpMovie"},
        {"false", "Walt Disney Studios UK", "", "detail", "WaltDisneyStudiosUK"},
        {"false", "The American Film Institute", "", "detail", "afi"},
        {"false", "Film Riot", "", "detail", "filmriot"},
        {"false", "Screen Junkies", "", "detail", "screenjunkies"},
        {"false", "NME TV", "", "detail", "NMETV"},
        {"false", "The Weinstein Company", "", "detail", "TheWeinsteinCompany"},
        {"false", "20th Century Fox", "", "detail", "20centuryfoxuk"},
        {"false", "Making Of", "", "detail", "MakingOf"},
        {"false", "I Am Rogue", "", "detail", "iamrogue"},
        {"false", "YTY What The Flick Show", "", "detail", "whattheflickshow"},
        {"false", "Star Wars", "", "detail", "starwars"},
        {"false", "Moviefone", "", "detail", "MoviefoneVideo"},
        {"false", "Sundance Channel", "", "detail", "sff"},
        {"false", "IMAX Moviews", "", "detail", "imaxmovies"},
        {"false", "VISO Cinema Classics", "", "detail", "VISOCinema"},
        {"false", "I Watch Stuff", "", "detail", "phreaktor1"},
        {"false", "Criterion Collection", "", "detail", "criterioncollection"},
        {"false", "Disney", "", "detail", "Disney"},
        {"false", "Movieline", "", "detail", "MovielineOnline"},
        {"false", "The A.V. Club", "", "detail", "theavclub"},
        {"false", "Spill.com Funny Moview Reviews", "", "detail", "SpillReviews"},
        {"false", "The Cinefamily", "", "detail", "CineFamily"},
        {"false", "National Film Society", "", "detail", "NationalFilmSociety"},
        {"false", "Slash Film", "", "detail", "slashfilm1"}
    };

    // TV channels
    public static String[][] tvChannels = {
        {"true", "The Ellen Show TV", "", "detail", "TheEllenShow"},
        {"true", "The X Factor (UK)", "", "detail", "TheXFactorUK"},
        {"true", "The X Factor (USA)", "", "detail", "TheXFactorUSA"},
        {"true", "BBC", "", "detail", "BBC"},
        {"true", "BBC Worldwide", "", "detail", "BBCWorldwide"},
        {"false", "BBC America", "", "detail", "BBCAmericaTV"},
        {"true", "CBS", "", "detail", "CBS"},
        {"true", "National Geographic", "", "detail", "NationalGeographic"},
        {"true", "Discovery Networks", "", "detail", "DiscoveryNetworks"},
        {"true", "Jimmy Kimmel Live", "", "detail", "JimmyKimmelLive"},
        {"true", "Glee on FOX", "", "detail", "GleeOnFox"},
        {"false", "Showtime", "", "detail", "SHOWTIME"},
        {"false", "Channel 4", "", "detail", "channel4"},
        {"false", "Fox Broadcasting", "", "detail", "FoxBroadcasting"},
        {"false", "Culture Pub", "", "detail", "CulturePub"},
        {"false", "Comedy Central", "", "detail", "comedycentral"},
        {"false", "PBS", "", "detail", "PBS"},
        {"false", "PBS UK", "", "detail", "PBSukchannel"},
        {"false", "Team Coco", "", "detail", "teamcoco"},
        {"false", "Current", "", "detail", "Current"},
        {"false", "TLC", "", "detail", "TLC"},
        {"false", "HBO", "", "detail", "HBO"},
        {"false", "Chelsea Lately", "", "detail", "ChelseaLately"},
        {"false", "TruTV", "", "detail", "truTVnetwork"},
        {"false", "A&E", "", "detail", "AETV"},
        {"false", "America's Got Talent", "", "detail", "AmericasGotTalent"},
        {"false", "Discovery International", "", "detail", "DiscoveryTV"},
        {"false", "Game of Thrones", "", "detail", "GameofThrones"},
        {"false", "Animation On FOX", "", "detail", "ANIMATIONonFOX"},
        {"false", "Military Channel", "", "detail", "MilitaryChannel"},
        {"false", "BBC America", "", "detail", "BBCAmericaTV"},
        {"false", "Attack of the Show", "", "detail", "AttackOfTheShow"},
        {"false", "IFC", "", "detail", "ifc"},
        {"false", "NBC Network", "", "detail", "NBC"},
        {"false", "CBC", "", "detail", "CBCtv"},
        {"false", "Anderson Cooper", "", "detail", "Anderson"},
        {"false", "The CW", "", "detail", "CWtelevision"},
        {"false", "Spike TV", "", "detail", "SpikeTV"},
        {"false", "Science Channel", "", "detail", "ScienceChannel"},
        {"false", "The Soup", "", "detail", "WatchTheSoup"},
        {"false", "TV Guide", "", "detail", "TVGuideMagazine"},
        {"false", "SideReel", "", "detail", "sidereel"},
        {"false", "ABC", "", "detail", "ABCNetwork"},
        {"false", "The View on ABC", "", "detail", "ABCTheView"},
        {"false", "HGTV", "", "detail", "HGTV"},
        {"false", "Drum Squad TV", "", "detail", "drumsquadTV"},
        {"false", "AdFreak", "", "detail", "adfreak19"}
    };

    // Comedy channels
    public static String[][] comedyChannels = {
        {"true", "College Humor", "", "detail", "collegehumor"},
        {"true", "Barely Political", "", "detail", "barelypolitical"},
        {"true", "Jenna Marbles", "", "detail", "JennaMarbles"},
        {"true", "Just For Laughs", "", "detail", "JustForLaughsTV"},
        {"true", "Fine Brothers Productions", "", "detail", "TheFineBros"},
        {"true", "Break", "", "detail", "break"},
        {"true", "FAILBlog.org", "", "detail", "failblog"},
        {"true", "TotallySketch", "", "detail", "TotallySketch"},
        {"true", "Improv Everywhere", "", "detail", "ImprovEverywhere"},
        {"true", "Reckless Tortuga", "", "detail", "RecklessTortuga"},
        {"true", "Mr Bean", "", "detail", "MrBean"},
        {"false", "The Onion", "", "detail", "TheOnion"},
        {"true", "Bad Lip Reading", "", "detail", "BadLipReading"},
        {"true", "Destorm", "", "detail", "DeStorm"},
        {"true", "Rhett and Link", "", "detail", "RhettandLink"},
        {"true", "5 Second Films", "", "detail", "5secondfilms"},
        {"true", "Jack Vale Films", "", "detail", "jackvalefilms"},
        {"true", "Funny or Die", "", "detail", "funnyordie"},
        {"false", "My Damn Channel", "", "detail", "MyDamnChannel"},
        {"false", "The Second City Network", "", "detail", "TheSecondCityNetwork"},
        {"false", "The Laugh Factory", "", "detail", "TheLaughFactory"},
        {"false", "Nathan Barnett", "", "detail", "nathanjbarnatt"},
        {"false", "BBC Comedy", "", "detail", "BBCComedy"},
        {"false", "UCB Comedy", "", "detail", "UCBComedy"},
        {"false", "Axis of Awesome", "", "detail", "axisofawesome"},
        {"false", "Rooftop Comedy", "", "detail", "RooftopComedy"},
        {"false", "Above Average", "", "detail", "AboveAverageNetwork"},
        {"false", "Latham Entertainment", "", "detail", "LathamEntertainment"},
        {"false", "Comediva", "", "detail", "Comediva"},
        {"false", "Just Kidding Pranks", "", "detail", "JustKiddingPranks"},
        {"false", "Official Comedy", "", "detail", "OfficialComedy"},
        {"false", "Hidden Camera Classics", "", "detail", "ClassicHiddenCamera"},
        {"false", "Howard TV", "", "detail", "HOWARDTV"},
        {"false", "SModCo Internet Television", "", "detail", "seesmod"},
        {"false", "Dirty Signs with Kristin", "", "detail", "thfemale"}
    };

    // Web creator channels
    public static String[][] webCreatorChannels = {
        {"true", "Jenna Marbles", "", "detail", "JennaMarbles"},
        {"true", "Freddiew", "", "detail", "freddiew"},
        {"true", "Kassem - Comedian/Beautiful", "", "detail", "KassemG"},
        {"true", "Internet Killed Television", "", "detail", "CTFxC"},
        {"true", "Vsauce", "", "detail", "Vsauce"},
        {"true", "SourceFed", "", "detail", "SourceFed"},
        {"true", "Wong Fu Productions", "", "detail", "WongFuProductions"},
        {"true", "Patrick Boivin", "", "detail", "PatrickBoivin"},
        {"true", "The Slow Mo Guys", "", "detail", "theslowmoguys"},
        {"true", "Snoop Dogg: WestFest TV", "", "detail", "westfesttv"},
        {"true", "Devin Super Tramp", "", "detail", "devinsupertramp"},
        {"true", "Corridor Digital", "", "detail", "CorridorDigital"},
        {"true", "Geek and Sundry", "", "detail", "geekandsundry"},
        {"true", "YOMYOMF", "", "detail", "YOMYOMF"},
        {"false", "The Nerdist", "", "detail", "Nerdist"},
        {"false", "Casey Neistat", "", "detail", "caseyneistat"},
        {"false", "Start", "", "detail", "START"},
        {"false", "Wigs", "", "detail", "wigs"},
        {"false", "BlackBoxTV", "", "detail", "blackboxtv"},
        {"false", "Badge of Shame", "", "detail", "BadgeofShame"},
        {"false", "I Am OTHER", "", "detail", "iamOTHER"},
        {"false", "Thrash Lab", "", "detail", "thethrashlab"},
        {"false", "Howard TV", "", "detail", "HOWARDTV"},
        {"false", "American Hipster", "", "detail", "americanhipster"},
        {"false", "Diagonal View", "", "detail", "diagonaluk"},
        {"false", "Dorkly", "", "detail", "dorkly"},
        {"false", "Gizmodo", "", "detail", "gizmodo"},
        {"false", "The Daily What", "", "detail", "WatchTheDaily"},
        {"false", "Boing Boing", "", "detail", "boingboingtv"},
        {"false", "Doobybrain", "", "detail", "doobybrain"},
        {"false", "Tubefilter", "", "detail", "tubefilter"},
        {"false", "Reddit Video", "", "detail", "reddit"},
        {"false", "ANIMAL New York", "", "detail", "animalnewyork"},
        {"false", "io9", "", "detail", "io9futureshow"},
        {"false", "Neatorama", "", "detail", "neatorama"},
        {"false", "Image Oscillite", "", "detail", "imaginecupmicrosoft"},
        {"false", "Gothamist", "", "detail", "TheGothamist"},
        {"false", "Topless Robot", "", "detail", "toplessrobotfunz"},
        {"false", "Geekosystem", "", "detail", "geekosystem"}
    };

    // Kids channels
    public static String[][] kidsChannels = {
        {"true", "Mondo Media", "", "detail", "MondoMedia"},
        {"true", "Sesame Street", "", "detail", "SesameStreet"},
        {"true", "Kids TV 123", "", "detail", "KidsTV123"},
        {"true", "How It Should Have Ended", "", "detail", "HISHEdotcom"},
        {"true", "Marvel", "", "detail", "MARVEL"},
        {"true", "Hooplakidz", "", "detail", "hooplakidz"},
        {"true", "Disney Pixar", "", "detail", "DisneyPixar"},
        {"true", "Adult Swim", "", "detail", "adultswim"},
        {"false", "Howdini", "", "detail", "HowdiniGuru"},
        {"true", "MrWeebl", "", "detail", "mrweebl"},
        {"true", "aniBOOM", "", "detail", "aniBOOM"},
        {"false", "Mother Goose Club", "", "detail", "MotherGooseClub"},
        {"false", "Dreamworks Animation", "", "detail", "DreamworksAnimation"},
        {"true", "Disney Shows", "", "detail", "disneysshows"},
        {"true", "Diseny Channel", "", "detail", "disneychannel"},
        {"false", "Shut Up Cartoons", "", "detail", "ShutUpCartoons"},
        {"false", "Disney Junior", "", "detail", "disneyjunior"},
        {"false", "Disney XD", "", "detail", "disneyxd"},
        {"false", "Disney Shorts", "", "detail", "DisneyShorts"},
        {"false", "Disney Motion", "", "detail", "disneysmotion"},
        {"false", "Radio Disney", "", "detail", "radiodisney"},
        {"false", "Dream English Kids Song", "", "detail", "DreamEnglishKids"},
        {"false", "Seven Awesome Kids", "", "detail", "SevenAwesomeKids"},
        {"false", "Cartoon Network", "", "detail", "cartoonnetwork"},
        {"false", "Lego Club TV", "", "detail", "LEGOClubTV"},
        {"true", "Animonster", "", "detail", "animonster"},
        {"false", "Lego Jang", "", "detail", "LEGOJANG"},
        {"false", "Channel Frederator", "", "detail", "ChannelFrederator"},
        {"false", "Nick Jr.", "", "detail", "gamegame589"},
        {"false", "ComicsAlliance", "", "detail", "comicsalliance"},
        {"false", "Figure It Out", "", "detail", "NickBobEsponja3"},
        {"false", "Hub TV", "", "detail", "HUBtelevision"}
    };

    // Education channels
    public static String[][] educationChannels = {
        {"true", "Khan Academy", "", "detail", "khanacademy"},
        {"true", "All Time 10s", "", "detail", "alltime10s"},
        {"true", "MinutePhysics", "", "detail", "minutephysics"},
        {"true", "Stanford", "", "detail", "StanfordUniversity"},
        {"true", "MIT", "", "detail", "MIT"},
        {"true", "Smarter Every Day", "", "detail", "destinws2"},
        {"true", "Crash Course", "", "detail", "crashcourse"},
        {"true", "Numberphile", "", "detail", "numberphile"},
        {"false", "UC Berkeley", "", "detail", "UCBerkeley"},
        {"false", "Berklee Music", "", "detail", "BerkleeMusic"},
        {"false", "Harvard", "", "detail", "Harvard"},
        {"false", "The Open University", "", "detail", "OUlearn"},
        {"false", "The Spangler Effect", "", "detail", "TheSpanglerEffect"},
        {"false", "Yale University", "", "detail", "YaleUniversity"},
        {"false", "Columbia University", "", "detail", "columbiauniversity"},
        {"false", "U.S. National Archives", "", "detail", "usnationalarchives"},
        {"false", "University of Chicago", "", "detail", "UChicago"},
        {"false", "University of Edinburgh", "", "detail", "EdinburghUniversity"},
        {"false", "Cornell university", "", "detail", "CornellUniversity"}
    };

    // Technology channels
    public static String[][] techChannels = {
        {"true", "\uac1c\ubd09\uae30", "Unboxing", "keyword", null},
        {"false", "Engadget", "", "keyword", null},
        {"false", "Pocketnow", "", "keyword", null},
        {"true", "iPhone", "", "keyword", null},
        {"true", "Android", "", "keyword", null},
        {"false", "Samsung Galaxy", "", "keyword", null},
        {"true", "Google Nexus", "", "detail", "googlenexus"},
        {"false", "Google Nexus", "", "keyword", null},
        {"false", "BlackBerry", "", "keyword", null},
        {"false", "CES", "", "keyword", null},
        {"true", "Google", "", "detail", "Google"},
        {"true", "CNET", "", "detail", "CNETTV"},
        {"false", "Slashgear", "", "detail", "SlashGear"},
        {"true", "Apple", "", "detail", "Apple"},
        {"true", "Samsung Mobile", "", "detail", "SAMSUNGmobile"},
        {"false", "Intomobile", "", "detail", "IntoMobile"},
        {"false", "Android Central", "", "detail", "AndroidCentral"},
        {"true", "The Verge", "", "detail", "TheVerge"},
        {"false", "Engadget", "", "detail", "engadget"},
        {"true", "Pocketnow", "", "detail", "pocketnowvideo "},
        {"false", "The Gadget Show", "", "detail", "thegadgetshow"},
        {"false", "Mobile Tech Review", "", "detail", "MobileTechReview"},
        {"false", "Tekzilla", "", "detail", "TEKHD"},
        {"false", "Mashable", "", "detail", "mashable"},
        {"false", "MacWorld", "", "detail", "MacworldBrasil"},
        {"true", "iJustine Reviews", "", "detail", "ijustinereviews"},
        {"false", "Droid Life", "", "detail", "motodroidlife"},
        {"false", "Crunch Gear", "", "detail", "crunchgear"},
        {"false", "Apple Insider", "", "detail", "AppleInsiderRU"},
        {"false", "phonedog", "", "detail", "phonedog"},
        {"false", "MacRumors", "", "detail", "macrumors"},
        {"false", "Digital Inspiration", "", "detail", "labnol"},
        {"false", "Scobleizer", "", "detail", "Scobleizer"},
        {"false", "Cult of Mac", "", "detail", "cultofmactv"},
        {"false", "BGR", "", "detail", "boygeniusreport"},
        {"false", "VentureBeat", "", "detail", "VentureBeat"},
        {"false", "TUAW", "", "detail", "tuawvideo"},
        {"false", "9to5Mac", "", "detail", "9to5vids"},
        {"false", "Computerworld Magazine", "", "detail", "computerworld"},
        {"false", "Search Engine Land", "", "detail", "searchengineland"},
        {"false", "The Next Web", "", "detail", "thenextweb"},
        {"false", "GeekWire", "", "detail", "GeekWire"},
        {"false", "Mac Life", "", "detail", "MacLifeVideo"},
        {"false", "All Things Digital", "", "detail", "TransmeetTv"},
        {"false", "ExtremeTech", "", "detail", "zdextremetech"},
        {"false", "Mobile Roadie", "", "detail", "MobileRoadie"},
        {"false", "MacStories", "", "detail", "macstories"},
        {"false", "How To Geek", "", "detail", "howtogeek"},
        {"false", "PadGadget", "", "detail", "padgadget"},
        {"false", "Macgasm", "", "detail", "macgasmpodcast"},
        {"false", "Social Media Examiner", "", "detail", "socialmediaexaminer"},
        {"false", "Google Developers", "", "detail", "googledevelopers"},
        {"false", "YouTube for Developers", "", "detail", "YouTubeDev"}
    };

    // App channels
    public static String[][] appChannels = {
        {"true", "App Spy", "", "detail", "AppSpy"},
        {"true", "AppVee", "", "detail", "appvee"},
        {"false", "Today's iPhone", "", "detail", "TodaysiPhone"},
        {"false", "Slide To Play", "", "detail", "SlideToPlay"},
        {"false", "OAWALKER", "", "detail", "OAWALKER"},
        {"false", "Mobile Nations", "", "detail", "MobileNations"},
        {"false", "Cult of Mac", "", "detail", "cultofmactv"},
        {"false", "App Chat", "", "detail", "AppChat"},
        {"false", "DailyAppShow", "", "detail", "dailyappshow"},
        {"false", "Mobile Crunch", "", "detail", "mobilecrunch"},
        {"false", "AppAdvice", "", "detail", "appadvicedaily"},
        {"false", "iMore", "", "detail", "iMoreVideo"},
        {"false", "iPad Gameplay", "", "detail", "CVUCJ95"},
        {"false", "148Apps", "", "detail", "148Apps"},
        {"false", "Appmodo", "", "detail", "appmodo"}
    };

    // Gaming channels
    public static String[][] gamingChannels = {
        {"true", "Gameplay", "", "keyword", null},
        {"true", "League of Legends", "", "keyword", null},
        {"true", "\ub9c8\uc778\ud06c\ub798\ud504\ud2b8", "Minecraft", "keyword", null},
        {"true", "Crysis 3", "", "keyword", null},
        {"true", "SimCity 5", "", "keyword", null},
        {"false", "Diablo3", "", "keyword", null},
        {"false", "Starcraft", "", "keyword", null},
        {"false", "GTA", "", "keyword", null},
        {"false", "Xbox", "", "keyword", null},
        {"true", "Machinima", "", "detail", "machinima"},
        {"true", "IGN", "", "detail", "IGNentertainment"},
        {"true", "Rooster Teeth", "", "detail", "RoosterTeeth"},
        {"true", "Yogscast", "", "detail", "BlueXephos"},
        {"true", "NOVA Gefilte Fish", "", "detail", "UberHaxorNova"},
        {"true", "Gamespot", "", "detail", "gamespot"},
        {"true", "Viso Games", "", "detail", "Games"},
        {"true", "Husky Starcfat", "", "detail", "HuskyStarcraft"},
        {"false", "Classic Game Room", "", "detail", "InecomCompany"},
        {"true", "Call of Duty", "", "detail", "CALLOFDUTY"},
        {"false", "GamerSpawn", "", "detail", "GamerSpawn"},
        {"true", "2BUCKS", "", "detail", "AmazingFilms247"},
        {"true", "StarCraft 2 Broadcasting", "", "detail", "HDstarcraft"},
        {"false", "G4 TV", "", "detail", "G4TV"},
        {"true", "Playstation", "", "detail", "PlayStation"},
        {"false", "Xbox", "", "detail", "xbox"},
        {"false", "Nintendo", "", "detail", "Nintendo"},
        {"false", "Xbox View TV", "", "detail", "XboxViewTV"},
        {"true", "Game Grumps", "", "detail", "GameGrumps"},
        {"false", "Robbaz", "", "detail", "Robbaz"},
        {"false", "Videogame Dunkey", "", "detail", "videogamedunkey"},
        {"false", "Jump In The Pack", "", "detail", "Jumpinthepack"},
        {"false", "Mega64", "", "detail", "RoccoB64"},
        {"true", "Screw Attack", "", "detail", "screwattack"},
        {"true", "Gameloft", "Gameloft", "detail", "gameloft"},
        {"true", "Force", "Force", "detail", "forcesc2strategy"},
        {"true", "The Game Station", "", "detail", "TheGameStation"},
        {"false", "League Of Legends!", "", "detail", "3gamemasters"},
        {"false", "C&N League of Legends FR", "", "detail", "chipsetnoi"},
        {"false", "TGN - League of Legends", "", "detail", "tgnleagueoflegends"},
        {"true", "Starcraft 2 Strategy with Day[9]", "", "detail", "day9tv"},
        {"false", "Day [9] TV", "", "detail", "day9tv"},
        {"false", "GameFront", "", "detail", "GameFrontDotCom"},
        {"false", "The Escapist Magazine", "", "detail", "TheEscapistMagazine"},
        {"true", "PsyStarcraft - Heart of the Swarm", "", "detail", "psystarcraft"},
        {"false", "Destructoid", "", "detail", "DTOID"},
        {"false", "Two Best Friends Play!", "", "detail", "TheSw1tcher"},
        {"false", "Giant Bomb", "", "detail", "TheRealGiantBomb"},
        {"false", "Gamereactor TV", "", "detail", "gamereactorTV"},
        {"false", "GamesRader", "", "detail", "GamesRadar"},
        {"false", "1UP", "", "detail", "The1UPNetwork"},
        {"false", "Did You Know Gaming", "", "detail", "DYKGaming"},
        {"false", "PC Gamer", "", "detail", "pcgamer"},
        {"false", "Rev 3 Games", "", "detail", "Rev3Games"},
        {"false", "Joystiq", "", "detail", "joystiq"},
        {"false", "Hey Ash, Whatcha Playin'?", "", "detail", "HAWPOfficial"},
        {"false", "Polygon", "", "detail", "polygon"},
        {"false", "Curse Enterainment", "", "detail", "curseentertainment"},
        {"false", "eurogamer", "", "detail", "Eurogamer"},
        {"false", "Kotaku", "", "detail", "KotakuNYC"},
        {"false", "Indie Games", "", "detail", "IndieStatik"},
        {"false", "Halolz", "", "detail", "HalolzVideos"},
        {"false", "Penny Arcade TV", "", "detail", "pennyarcadeTV"}
    };

    // Sports channels
    public static String[][] sportsChannels = {
        {"true", "ESPN", "ESPN", "detail", "ESPN"},
        {"true", "Red Bull", "", "detail", "redbull"},
        {"true", "Top Gear", "", "detail", "TopGear"},
        {"true", "WWE", "", "detail", "WWEFanNation"},
        {"true", "UFC", "", "detail", "UFC"},
        {"true", "Motor Trend", "", "detail", "MotorTrend"},
        {"true", "GoPro Camera", "", "detail", "GoProCamera"},
        {"true", "Xtreme Video", "", "detail", "XTremeVideo"},
        {"false", "Hockey Fights", "", "detail", "hockeyfightsdotcom"},
        {"true", "FC Barcelona", "", "detail", "fcbarcelona"},
        {"true", "Nike Football", "", "detail", "NikeFootball"},
        {"false", "SportsNetwork", "", "detail", "sportsnetwork"},
        {"true", "Thrasher Magazine", "", "detail", "ThrasherMagazine"},
        {"false", "MLS", "", "detail", "mls"},
        {"false", "Talk Sport Magazine", "", "detail", "talkSPORTmagazine"},
        {"false", "K-1", "", "detail", "k1"},
        {"false", "Showtime Sports", "", "detail", "shosports"},
        {"false", "Drive", "", "detail", "drive"},
        {"false", "Ride Channel", "", "detail", "RIDEChannel"},
        {"false", "HBO SPorts", "", "detail", "HBOsports"},
        {"false", "Super Bowl", "", "detail", "adblitz"},
        {"false", "PGA Tour", "", "detail", "pgatour"},
        {"false", "Kick", "", "detail", "kick"},
        {"false", "Seconds Out", "", "detail", "secondsout"},
        {"false", "Fuel.TV", "", "detail", "fueltv"},
        {"false", "The Wingsuit Channel", "", "detail", "jebcorliss"},
        {"false", "NOC", "", "detail", "NOC"},
        {"false", "TYT Sports", "", "detail", "tytsports"},
        {"false", "Alli Sports", "", "detail", "AlliSports"},
        {"false", "Street League Skateboarding", "", "detail", "StreetLeague"},
        {"false", "Network A", "", "detail", "NetworkA"},
        {"false", "Fox Sports", "", "detail", "FoxSports"},
        {"false", "Quiksilver", "", "detail", "Quiksilver"},
        {"false", "SportsNation", "", "detail", "SportsNationESPN"},
        {"false", "Bleacher Report", "", "detail", "BleacherReport"},
        {"false", "SB Nation", "", "detail", "sbnation"},
        {"false", "ESPN 1st Take", "", "detail", "ESPN1stTake"},
        {"false", "Lingerie Football League", "", "detail", "LingerieFootball"},
        {"false", "America's Cup", "", "detail", "AmericasCup"},
        {"false", "Grantland", "", "detail", "GrantlandNetwork"},
        {"false", "TransWorld WAKEBOARDING", "", "detail", "transworld"},
        {"false", "Transworld TV", "", "detail", "transworld"},
        {"false", "AC MILAN", "", "detail", "milanchannel"},
        {"false", "Golfing World", "", "detail", "golfingworld"},
        {"false", "Top Rank Boxing", "", "detail", "trboxing"},
        {"false", "TransWorld Motocross", "", "detail", "TWMXcom"},
        {"false", "SKI", "", "detail", "elatemedia"},
        {"false", "TennisSpeed", "", "detail", "tennisspeed"},
        {"false", "SURFER", "", "detail", "surfer"},
        {"false", "TransWorld SKATEboarding", "", "detail", "TransworldSKATEmag"},
        {"false", "CBS Sports", "", "detail", "CBSSports"},
        {"false", "Golf Digest", "", "detail", "GolfDigestMagazine"},
        {"false", "TransWorld SNOWboarding", "", "detail", "TWsnowFILMS"},
        {"false", "Neil Pryde Windsurfing", "", "detail", "NeilPrydeWind"},
        {"false", "Warren Miller Entertainment", "", "detail", "WarrenMillerEnt"},
        {"false", "MMA Surge", "", "detail", "MMAsurge"},
        {"false", "Bike Rumor", "", "detail", "BikeRumor"},
        {"false", "Deadspin", "", "detail", "DeadspinVideos"},
        {"false", "Planet Mountain", "", "detail", "mountainnetwork"},
        {"false", "HD Extreme Sports", "", "detail", "DiscoverXtremeHD"},
        {"false", "Skiing HD", "", "detail", "FeelFreeSki"},
        {"false", "Epic TV Adventure", "", "detail", "EpicTVadventure"},
        {"false", "TransWorld SURF", "", "detail", "transworldsurf"},
        {"false", "Dirt Rag", "", "detail", "DirtRagMag"},
        {"false", "NFL", "", "detail", "NFLRandR"},
        {"false", "NBA", "NBA", "detail", "NBA"}
    };

    // Beauty and fashion channels
    public static String[][] beautyChannels = {
        {"true", "Michelle Phan", "", "detail", "MichellePhan"},
        {"true", "Lisa Eldridge - Pro Make Up Artist", "", "detail", "lisaeldridgedotcom"},
        {"true", "Fashion TV", "", "detail", "fashiontv"},
        {"true", "MacBarbie07", "", "detail", "Macbarbie07"},
        {"true", "Kandee Johnson DIY", "", "detail", "kandeejohnson"},
        {"true", "DuIceCandy87", "", "detail", "DulceCandy87"},
        {"true", "Julie G Beauty", "", "detail", "julieg713"},
        {"false", "Seventeen Magazine", "", "detail", "SeventeenMagazine"},
        {"false", "Dior", "", "detail", "Dior"},
        {"true", "Victoria's Secret", "", "detail", "VICTORIASSECRET"},
        {"true", "Clothes Encounters", "", "detail", "clothesencounters"},
        {"false", "Style Network", "", "detail", "StyleNetwork"},
        {"true", "Style Haul", "", "detail", "stylehaul"},
        {"false", "Style.com", "", "detail", "style"},
        {"false", "Complex Magazine", "", "detail", "Complexmagazine"},
        {"false", "Levi's", "", "detail", "levis"},
        {"false", "myIsh", "", "detail", "Myish"},
        {"false", "Hello Style", "", "detail", "HelloStyleChannel"},
        {"false", "Highsnobiety", "", "detail", "highsnobiety"},
        {"false", "Livestrong Woman", "", "detail", "LivestrongWoman"},
        {"false", "Disney Style", "", "detail", "disneysstyle"},
        {"false", "U Look Haute", "", "detail", "ulookhaute"},
        {"false", "Marie Claire", "", "detail", "MarieClaireMag"},
        {"false", "POPSUGAR Fashion, Beauty, Food", "", "detail", "popsugartvbella"},
        {"false", "Grazia UK", "", "detail", "Grazia"},
        {"false", "Grazia it", "", "detail", "graziablog"},
        {"false", "Grazia fr", "", "detail", "Graziafr"},
        {"false", "MOD TV", "", "detail", "MODTV"},
        {"false", "Bridal Musings", "", "detail", "MuppetMusings"},
        {"false", "Harper's Bazaar", "", "detail", "harpersbazaar"},
        {"false", "Modelinia", "", "detail", "Modelinia"},
        {"false", "Glamour UK", "", "detail", "glamour"},
        {"false", "The Stylish", "", "detail", "thestylishvids"},
        {"false", "Daily Candy", "", "detail", "DailyCandyVideo"},
        {"false", "Net-A-Porter", "", "detail", "NETAPORTER"},
        {"false", "Fashionista", "", "detail", "fashionistadotcomny"},
        {"false", "Style Group", "", "detail", "danomoon"},
        {"false", "Hypebeast TV", "", "detail", "HypebeastTV"},
        {"false", "Videofashion", "", "detail", "videofashion"},
        {"false", "Gear Patrol", "", "detail", "gearpatrol"},
        {"false", "Dazed Digital", "", "detail", "dazeddigital"},
        {"false", "Fashion Network", "", "detail", "fnetwork"},
        {"false", "Vogue Paris", "", "detail", "Vogueparisfr"},
        {"false", "Chic Report", "", "detail", "ChicReport"},
        {"false", "Refinery 29", "", "detail", "Refinery29TV"},
        {"false", "Style Bistro", "", "detail", "StyleBistro"},
        {"false", "The Blush", "", "detail", "BlushingForeigner"},
        {"false", "Beautylish", "", "detail", "beautylish"}
    };

    // Home & lifestyle channels
    public static String[][] homeLifestyleChannels = {
        {"true", "Howcast", "", "detail", "Howcast"},
        {"true", "Make It Yourself", "", "detail", "makemagazine"},
        {"false", "OWN", "", "detail", "OWN"},
        {"false", "Your Tango", "", "detail", "yourtango"},
        {"false", "AskMen.com", "", "detail", "AskMenVIDEO"},
        {"false", "Modern Mom", "", "detail", "modernmom"},
        {"false", "Plum", "", "detail", "plumtv"},
        {"false", "Cafe Mom", "", "detail", "CafeMomStudios"},
        {"false", "Lonely Planet", "", "detail", "LonelyPlanet"},
        {"false", "Spaces TV", "", "detail", "SpacesTV"},
        {"false", "GardenFork TV", "", "detail", "erochow"},
        {"false", "eHow Home", "", "detail", "ehowhome"},
        {"false", "Field & Stream", "", "detail", "fieldandstreamdotcom"},
        {"false", "Small Screen Network", "", "detail", "SmallScreenNetwork"},
        {"false", "Dwell", "", "detail", "dwell"},
        {"false", "House Beautiful", "", "detail", "HouseBeautiful"},
        {"false", "Digs", "", "detail", "Digs"}
    };

    // Food channels
    public static String[][] foodChannels = {
        {"true", "Epic Meal Time", "", "detail", "EpicMealTime"},
        {"true", "Food Wishes", "", "detail", "foodwishes"},
        {"true", "Laura in the Kitchen", "", "detail", "LauraVitalesKitchen"},
        {"true", "Nicko's Kitchen", "", "detail", "robjnixon"},
        {"true", "Cooking With Dog", "", "detail", "cookingwithdog"},
        {"false", "Show Me The Curry", "", "detail", "ShowMeTheCurry"},
        {"false", "BBQ Pit Boys", "", "detail", "BarbecueWeb"},
        {"false", "Chow", "", "detail", "CHOW"},
        {"false", "JoyOfBaking.com", "", "detail", "JoyofBaking1"},
        {"false", "The Food Channel", "", "detail", "FoodNetworkTV"},
        {"false", "Food Network", "", "detail", "FoodNetworkTV"},
        {"false", "Sorted", "", "detail", "sortedfood"},
        {"false", "eHow Food", "", "detail", "cookingguide"},
        {"false", "Titli's Busy Kitchen", "", "detail", "TitliNihaan"},
        {"false", "Nom Nom Nom", "", "detail", "beautycakez"},
        {"false", "Martha Stewart", "", "detail", "MarthaStewart"},
        {"false", "Kin Community", "", "detail", "kincommunity"},
        {"false", "BBC Food", "", "detail", "BBCFood"},
        {"false", "Tasted", "", "detail", "tasted"},
        {"false", "Hilah Cooking", "", "detail", "hilahcooking"},
        {"false", "Whole Foods Market", "", "detail", "WholeFoodsMarket"},
        {"false", "Everyday Drinkers", "", "detail", "everydaydrinkers"},
        {"false", "Le Gourmet TV", "", "detail", "legourmettv"},
        {"false", "American Test Kitchen", "", "detail", "americastestkitchen"},
        {"false", "Huffington Post Food", "", "detail", "lacarmina"},
        {"false", "Saveur", "", "detail", "SaveurMagazine"},
        {"false", "Hot For Food", "", "detail", "hotforfood"},
        {"false", "Serious Eats", "", "detail", "SeriousEats"},
        {"false", "Food.Farmer.Earth", "", "detail", "foodfarmerearth"},
        {"false", "Superfoods", "", "detail", "watchsuperfoods"},
        {"false", "Cooking Channel", "", "detail", "CookingChannel"},
        {"false", "Inside My Kitchen", "", "detail", "WatchInsideMyKitchen"},
        {"false", "Baking Mad", "", "detail", "iambakingmad"},
        {"false", "The Foodie", "", "detail", "TheFoodiesBooks"},
        {"false", "Recipe Wars", "", "detail", "RecipeWars"},
        {"false", "Heavy Metal Vegan Cooking", "", "detail", "HeavyMetalKitchen"}
    };

    // Fitness channels
    public static String[][] fitnessChannels = {
        {"true", "The Daily Hiit", "", "detail", "charliejames1975"},
        {"true", "Psyche Truth", "", "detail", "psychetruth"},
        {"false", "Six Pack Shortcuts", "", "detail", "sixpackshortcuts"},
        {"true", "Diet Health", "", "detail", "diethealth"},
        {"false", "Discovery Health", "", "detail", "DiscoveryHealth"},
        {"true", "BeFit", "", "detail", "BeFit"},
        {"false", "Everyday Health", "", "detail", "EverydayHealth"},
        {"true", "ToneItUp.com", "", "detail", "ToneItUpcom"},
        {"false", "Bex Life", "", "detail", "genghisgirl"},
        {"false", "Sarah Fit TV", "", "detail", "SarahsFabChannel"},
        {"false", "CDC Streaming Health", "", "detail", "CDCStreamingHealth"},
        {"false", "The Doctors", "", "detail", "thedoctorstv"},
        {"false", "POPSUGAR Fit", "", "detail", "popsugartvfit"},
        {"false", "3V", "", "detail", "3v"},
        {"false", "Amanda Russell", "", "detail", "AmandaRussell"},
        {"false", "XFIT Daily", "", "detail", "XFitDaily"},
        {"false", "TEDMED", "", "detail", "tedmed"}
    };

    // Knowledge/Ideas channels
    public static String[][] ideasChannels = {
        {"true", "TED", "", "detail", "TEDtalksDirector"},
        {"true", "TEDx", "", "detail", "TEDxTalks"},
        {"false", "TED Fellows", "", "detail", "TEDFellowsTalks"},
        {"true", "Jogwheel", "", "detail", "JPizzle1122"},
        {"false", "Monkey See", "", "detail", "monkeyseevideos"},
        {"true", "Make It Yourself", "", "detail", "makemagazine"},
        {"false", "The Next Level Guitar", "", "detail", "rockongoodpeople"},
        {"false", "New Scientist", "", "detail", "newscientistvideo"},
        {"true", "BigThink", "", "detail", "bigthink"},
        {"false", "ThreadBanger", "", "detail", "ThreadBanger"},
        {"false", "Green Power Science", "", "detail", "GREENPOWERSCIENCE"},
        {"true", "The RSA Org", "", "detail", "theRSAorg"},
        {"false", "@GoogleTalks", "", "detail", "AtGoogleTalks"},
        {"false", "The Slingshot Channel", "", "detail", "JoergSprave"},
        {"false", "Lifehacker", "", "detail", "lifehacker"},
        {"false", "Scam School", "", "detail", "scamschool"},
        {"false", "THNKR - Change Your Mind", "", "detail", "thnkrtv"},
        {"false", "PBS Idea Channel", "", "detail", "pbsideachannel"},
        {"false", "Fora", "", "detail", "ForaTv"},
        {"false", "Greenpeace", "", "detail", "GreenpeaceVideo"},
        {"false", "Unicef", "", "detail", "unicef"},
        {"false", "Intelligent Channel", "", "detail", "IntelligentChannel"},
        {"false", "Take Part", "", "detail", "takepart"},
        {"false", "Museum of Natural History", "", "detail", "AMNHorg"},
        {"false", "Smithsonian", "", "detail", "smithsonianchannel"},
        {"false", "KQED", "", "detail", "KQEDondemand"},
        {"false", "Library of Congress", "", "detail", "LibraryOfCongress"},
        {"false", "Amnesty International", "", "detail", "AmnestyInternational"},
        {"false", "InvisiblePeople.Tv", "", "detail", "invisiblepeopletv"},
        {"false", "The Moth", "", "detail", "mothstories"},
        {"false", "Video Nation", "", "detail", "videonation"},
        {"false", "Smithsonian Videos", "", "detail", "SmithsonianVideos"},
        {"false", "Gates Foundation", "", "detail", "GatesFoundation"},
        {"false", "Council on Foreign Relations", "", "detail", "cfr"},
        {"false", "ICRC Films", "", "detail", "icrcfilms"}
    };

    // Art/Design channels
    public static String[][] artDesignChannels = {
        {"true", "Creators Project", "", "detail", "TheCreatorsProject"},
        {"true", "YAKfilms", "", "detail", "YAKfilms"},
        {"false", "Mary Doodles", "", "detail", "marydoodles"},
        {"true", "Future Shorts", "", "detail", "futureshorts"},
        {"false", "British Pathe", "", "detail", "britishpathe"},
        {"false", "Cirque Du Soleil", "", "detail", "cirquedusoleil"},
        {"false", "Cool Hunting", "", "detail", "coolhunting"},
        {"false", "Core77", "", "detail", "core77inc"},
        {"false", "Museum of Modern Art", "", "detail", "MoMAvideos"},
        {"false", "BFI Films", "", "detail", "BFIfilms"},
        {"false", "Etsy", "", "detail", "etsy"},
        {"false", "Art21", "", "detail", "art21org"},
        {"false", "VernissageTV", "", "detail", "henrichy0205yt"},
        {"false", "PBS Off Book", "", "detail", "PBSoffbook"},
        {"false", "Life at Google", "", "detail", "lifeatgoogle"},
        {"false", "Fast Company", "", "detail", "FastCompany"},
        {"false", "Independent Filmmakers", "", "detail", "filmindependent"},
        {"false", "Designboom", "", "detail", "designboom"},
        {"false", "JA+U", "", "detail", "xMACKA89x"},
        {"false", "i-D Online", "", "detail", "idmagazineonline"},
        {"false", "Cooper Hewitt", "", "detail", "cooperhewitt"},
        {"false", "PetaPixel", "", "detail", "petapixelcom"},
        {"false", "SFMOMA", "", "detail", "sfmoma"},
        {"false", "Jip", "", "detail", "jip10000"},
        {"false", "Booooooom!", "", "detail", "NaKaHiLa"},
        {"false", "Filmmaker Magazine", "", "detail", "FIlmmakerMagazine"},
        {"false", "In Focus", "", "detail", "InFocusCorp"}
    };

    // Pet channels
    public static String[][] petChannels = {
        {"true", "Animal Planet", "", "detail", "AnimalPlanetTV"},
        {"true", "I Am Maru", "", "detail", "mugumogu"},
        {"false", "NatGeoWild", "", "detail", "NatGeoWild"},
        {"false", "PetTube.com", "", "detail", "PetTubedotcom"},
        {"false", "PETSAMI", "", "detail", "PETSAMI"},
        {"true", "The Pet Collective", "", "detail", "ThePetCollective"},
        {"false", "Ultra Kawaii", "", "detail", "ultrakawaii"},
        {"false", "Humane Society", "", "detail", "hsus"},
        {"false", "Funny Cats", "", "detail", "CatsFunnyFunny"},
        {"true", "I Can Has Cheezburger", "", "detail", "cheezburger"},
        {"false", "Wildlife Conservation Society, WCSMedia", "", "detail", "WCSMedia"},
        {"false", "Fun With Pup & Jane", "", "detail", "ilovejanelle"},
        {"false", "eHow Pets", "", "detail", "eHowPets"},
        {"false", "Houston Zoo", "", "detail", "houstonzoo"},
        {"false", "Heavy Petting", "", "detail", "HEAVYPETTING"}
    };

    // Car channels
    public static String[][] carChannels = {
        {"true", "TopGear", "", "detail", "TopGear"},
        {"true", "Motor Trend", "", "detail", "MotorTrend"},
        {"true", "Drive", "", "detail", "drive"},
        {"true", "Car And Driver", "", "detail", "CARandDRIVER"},
        {"true", "Mighty Car Mods", "", "detail", "mightycarmods"},
        {"true", "BMW", "", "detail", "BMW"},
        {"false", "Mercedes-Benz TV", "", "detail", "MercedesBenzTV"},
        {"false", "Mercedes-Benz", "", "detail", "mercedesbenz"},
        {"false", "High Tech corvette", "", "detail", "hightechcorvette"},
        {"false", "GTChannel", "", "detail", "GTchannel"},
        {"false", "EVO TV", "", "detail", "EVOTV"},
        {"false", "World Car Fans", "", "detail", "worldcarfans"},
        {"false", "Brian Zuk's Supercars", "", "detail", "BrianZuk"},
        {"false", "Indycar.com", "", "detail", "indycars"},
        {"false", "Red Bull Racing", "", "detail", "redbullracing"},
        {"false", "Fast, Furious & …", "", "detail", "fastfuriousandfunny"},
        {"false", "Autoblog", "", "detail", "autoblogger"},
        {"false", "The Auto Channel", "", "detail", "TheAutoChannel"},
        {"false", "Automotive HD", "", "detail", "SpotterGijs"},
        {"false", "AutoMoto TV", "", "detail", "AutoMotoTV"},
        {"false", "Nascar", "", "detail", "TheOfficialNASCAR"},
        {"false", "Speed", "", "detail", "SPEED"},
        {"false", "The Monster Blog", "", "detail", "TheMonsterBlog"}
    };

    // News channels
    public static String[][] newsChannels = {
        {"true", "AP", "", "detail", "AssociatedPress"},
        {"true", "BBC World", "", "detail", "BBCWorldwide"},
        {"true", "ABC News", "", "detail", "ABCNews"},
        {"false", "Russia Today", "", "detail", "RussiaToday"},
        {"false", "AI Jazeera English", "", "detail", "AlJazeeraEnglish"},
        {"false", "ITN News", "", "detail", "itnnews"},
        {"false", "Channel 4", "", "detail", "channel4"},
        {"false", "NDTV", "", "detail", "ndtv"},
        {"false", "The Telegraph", "", "detail", "telegraphtv"},
        {"false", "CBS News", "", "detail", "CBSNewsOnline"},
        {"false", "CNN", "", "detail", "CNN"},
        {"false", "White House Photos", "", "detail", "whitehouse"},
        {"false", "NTV Kenya", "", "detail", "NTVKenya"},
        {"false", "Talking Points Memo", "", "detail", "tpmtv"},
        {"true", "The New York Times", "", "detail", "TheNewYorkTimes"},
        {"false", "Los Angeles Times", "", "detail", "losangelestimes"},
        {"false", "Bloomberg", "", "detail", "Bloomberg"},
        {"false", "No Comment TV", "", "detail", "nocommenttv"},
        {"false", "Reuters", "", "detail", "ReutersVideo"},
        {"false", "Reuters TV", "", "detail", "ReutersTV"},
        {"false", "Slate", "", "detail", "slatester"},
        {"false", "Wall Street Journal", "", "detail", "WSJDigitalNetwork"},
        {"false", "NY Post", "", "detail", "NYPost"},
        {"false", "BuzzFeed", "", "detail", "BuzzFeed"},
        {"false", "Agence France-Presse", "", "detail", "afpfr"},
        {"false", "Euronews", "", "detail", "Euronews"},
        {"false", "France 24 English", "", "detail", "france24english"},
        {"false", "PBS NewsHour", "", "detail", "PBSNewsHour"},
        {"false", "Deutsche Welle", "", "detail", "deutschewelle"},
        {"false", "Press TV", "", "detail", "PressTVGlobalNews"},
        {"false", "Forbes", "", "detail", "forbes"},
        {"false", "The Real News", "", "detail", "TheRealNews"},
        {"false", "reason", "", "detail", "ReasonTV"},
        {"false", "The Guardian", "", "detail", "TheGuardian"},
        {"false", "VOA", "", "detail", "VOALearningEnglish"},
        {"false", "The Daily Beast", "", "detail", "TheDailyBeastVideo"},
        {"false", "Chicago Tribune", "", "detail", "ChicagoTribune"},
        {"false", "Ora TV", "", "detail", "OraTVnetwork"},
        {"false", "Washington Post", "", "detail", "WashingtonPost"},
        {"false", "7NEWS", "", "detail", "7NEWS"},
        {"false", "NMATV", "", "detail", "NMATV"},
        {"false", "Reuters TV", "", "detail", "ReutersTV"},
        {"false", "USA TODAY", "", "detail", "USATODAY"},
        {"false", "TODAY", "", "detail", "TODAYdigital"},
        {"false", "The New Yorker", "", "detail", "NewYorkerDotCom"},
        {"false", "The Street", "", "detail", "TheStreetTV"},
        {"false", "Link TV", "", "detail", "linktv"},
        {"false", "Fox News", "", "detail", "FoxNewsChannel"},
        {"false", "PRI's The World", "", "detail", "PRI"},
        {"false", "NBC News", "", "detail", "NBCNews"},
        {"false", "Charlie Rose", "", "detail", "charlierose"},
        {"false", "Current", "", "detail", "current"},
        {"false", "C-SPAN", "", "detail", "cspan"},
        {"false", "The Telegraph", "", "detail", "telegraphtv"},
        {"false", "TPMtv", "", "detail", "tpmtv"},
        {"false", "The Young Turks", "", "detail", "theyoungturks"},
        {"false", "The White House", "", "detail", "whitehouse"}
    };

    // Politics channels
    public static String[][] politicsChannels = {
        {"true", "The Young Turks", "", "detail", "TheYoungTurks"},
        {"true", "Barack Obama", "", "detail", "BarackObamadotcom"},
        {"true", "Alex Jones' Infowars", "", "detail", "TheAlexJonesChannel"},
        {"true", "White House", "", "detail", "whitehouse"},
        {"false", "TPM", "", "detail", "tpmtv"},
        {"true", "MinutePhysics", "", "detail", "minutephysics"},
        {"false", "C-SPAN", "", "detail", "CSPAN"},
        {"false", "ReasonTV", "", "detail", "ReasonTV"},
        {"false", "Pajamas Media", "", "detail", "Pajamasmedia"},
        {"false", "MOXNEWS", "", "detail", "MOXNEWSd0tC0M"},
        {"false", "The Daily Beast", "", "detail", "TheDailyBeastVideo"},
        {"false", "Right Wing Watch", "", "detail", "RWWBlog"},
        {"false", "MotherJones.com", "", "detail", "MotherJonesVideo"},
        {"false", "The Hill", "", "detail", "TheHill88"},
        {"false", "TYT Interviews", "", "detail", "TYTInterviews"},
        {"false", "The Nation", "", "detail", "videonation"},
        {"false", "Fox News Politics", "", "detail", "FoxNewsChannel"},
        {"false", "Max Keiser TV", "", "detail", "MaxKeiserTV"},
        {"false", "Democracy Now", "", "detail", "democracynow"},
        {"false", "Michelle Malkin Blog", "", "detail", "michellemalkin"},
        {"false", "Think Progress", "", "detail", "ThinkProgressVideo"},
        {"false", "Crooks & Liars", "", "detail", "crooksandliars"},
        {"false", "Mark Fiore", "", "detail", "markfiore"},
        {"false", "Feminising", "", "detail", "ambergoth"},
        {"false", "Lawrence Lessig's Roostrikers", "", "detail", "lessig"},
        {"false", "Free Speech TV", "", "detail", "freespeechtv"},
        {"false", "Foreign Affairs", "", "detail", "ForeignAffairsMag"}
    };

    // Science & tech channels
    public static String[][] scienceTechChannels = {
        {"false", "Diginfo", "", "detail", "Diginfonews"},
        {"true", "THinkGeek", "", "detail", "thinkgeek"},
        {"false", "Sci Show Videos", "", "detail", "scishow"},
        {"true", "Wired", "", "detail", "wired"},
        {"false", "Wired UK", "", "detail", "WiredVideoUK"},
        {"false", "This Week In", "", "detail", "ThisWeekIn"},
        {"false", "Gizmag", "", "detail", "gizmag"},
        {"false", "Hak5", "", "detail", "Hak5Darren"},
        {"false", "TechCrunch", "", "detail", "techcrunch"},
        {"false", "Revision3", "", "detail", "Rev3Games"},
        {"false", "Popular Science", "", "detail", "Popscivideo"},
        {"false", "TwiT", "", "detail", "twit"},
        {"false", "GeekBeat.TV", "", "detail", "geekbeattv"},
        {"false", "Tech Feed", "", "detail", "TheTechFeed"},
        {"false", "Grist", "", "detail", "GristTV"},
        {"false", "GigaOM", "", "detail", "gigaom"},
        {"false", "Geek News Central", "", "detail", "geeknews"},
        {"false", "Pando Daily", "", "detail", "PandoDaily"},
        {"false", "CES", "", "detail", "cesonthetube"},
        {"false", "MindShift", "", "detail", "MindshiftMediaOnline"},
        {"false", "Popular Tech", "", "detail", "populartechnology"},
        {"false", "Tech Cocktail", "", "detail", "techcocktail"},
        {"false", "A Total Disruption", "", "detail", "atotaldisruption"},
        {"false", "MSNBC SciTech", "", "detail", "msnbcleanforward"},
        {"false", "TechHive", "", "detail", "TechHiveTV"}
    };

    // Space channels
    public static String[][] spaceChannels = {
        {"true", "Space Rip", "", "detail", "SpaceRip"},
        {"true", "NASA", "", "detail", "NASAtelevision"},
        {"false", "NASA Goddard", "", "detail", "NASAexplorer"},
        {"false", "NASAJPL", "", "detail", "JPLnews"},
        {"false", "Reel Nasa", "", "detail", "ReelNASA"},
        {"false", "Science At NASA", "", "detail", "ScienceAtNASA"},
        {"false", "Youtube Space Lab", "", "detail", "spacelab"},
        {"true", "BBC Earth", "", "detail", "BBCEarth"},
        {"false", "Space.com", "", "detail", "VideoFromSpace"},
        {"false", "Bad Astronomy", "", "detail", "TheBadAstronomer"},
        {"false", "ESA (European Space Agency)", "", "detail", "ESA"},
        {"false", "Hubble Site Channel", "", "detail", "HubbleSiteChannel"},
        {"false", "The SETI Insitute", "", "detail", "setiinstitute"},
        {"false", "ESO Observatory", "", "detail", "ESOobservatory"}
    };

    // Nature channels
    public static String[][] natureChannels = {
        {"true", "Tornado Videos", "", "detail", "TornadoVideosdotnet"},
        {"false", "New Scientist", "", "detail", "newscientistvideo"},
        {"true", "MinutePhysics", "", "detail", "minutephysics"},
        {"true", "Steve Spangler Science", "", "detail", "SteveSpanglerScience"},
        {"false", "Green Power Science", "", "detail", "GREENPOWERSCIENCE"},
        {"true", "Sci Show", "", "detail", "scishow"},
        {"true", "Periodic Videos", "", "detail", "periodicvideos"},
        {"true", "AsapSCIENCE", "", "detail", "AsapSCIENCE"},
        {"false", "HD Nature Group", "", "detail", "homeproject"},
        {"false", "Bubble Vision", "", "detail", "bubblevision"},
        {"false", "Sixty Symbols", "", "detail", "sixtysymbols"},
        {"true", "Veritasium", "", "detail", "1veritasium"},
        {"false", "Earth-Touch", "", "detail", "earthtouch"},
        {"false", "The Science Channel", "", "detail", "Best0fScience"},
        {"false", "Popular Science", "", "detail", "Popscivideo"},
        {"false", "Bozeman Biology", "", "detail", "bozemanbiology"},
        {"false", "Outdoor Life", "", "detail", "outdoorlifedotcom"},
        {"false", "Yosemite National Park", "", "detail", "yosemitenationalpark"},
        {"false", "Nature Sounds - Tranquil Music", "", "detail", "johnnielawson"},
        {"false", "LiveScience", "", "detail", "LiveScienceVideos"},
        {"false", "World Wildlife Fund", "", "detail", "wwfus"},
        {"false", "California Academy of Sciences", "", "detail", "calacademy"},
        {"false", "PHD Comics", "", "detail", "phdcomics"},
        {"false", "Scientific American", "", "detail", "SciAmerican"},
        {"false", "Mother Nature Network", "", "detail", "MotherNatureNetwork"}
    };

    // Entertainment channels
    public static String[][] entertainmentChannels = {
        {"false", "How To Kiss", "", "keyword", null},
        {"false", "Tour", "", "keyword", null},
        {"false", "Flash Mob", "", "keyword", null},
        {"false", "Parody", "", "keyword", null},
        {"false", "Review", "", "keyword", null},
        {"false", "Lego", "", "keyword", null},
        {"false", "Squishy Shop", "", "keyword", null},
        {"false", "Domino", "", "keyword", null},
        {"true", "Racing Girl", "", "keyword", null},
        {"true", "Playboy", "", "detail", "playboy"},
        {"true", "Maxim", "", "detail", "videosbyMaxim"},
        {"false", "BlackTreeTV", "", "detail", "blacktreemedia"},
        {"true", "SourceFed", "", "detail", "SourceFed"},
        {"true", "Vice", "", "detail", "vice"},
        {"true", "Awesomeness TV", "", "detail", "AwesomenessTV"},
        {"false", "People", "", "detail", "people"},
        {"false", "Nerdist", "", "detail", "Nerdist"},
        {"false", "AskMen.com", "", "detail", "AskMenVIDEO"},
        {"true", "CineFix", "", "detail", "CineFix"},
        {"false", "E! News", "", "detail", "enews"},
        {"true", "ClevverTV", "", "detail", "clevverTV"},
        {"false", "The Showbiz 411", "", "detail", "itn"},
        {"false", "HollywoodTV", "", "detail", "hollywoodtv"},
        {"false", "HollyscoopTV", "", "detail", "HollyscoopTV"},
        {"false", "TMZ", "", "detail", "TMZ"},
        {"false", "Watch Mojo", "", "detail", "WatchMojo"},
        {"false", "ENTV", "", "detail", "ENTV"},
        {"false", "Young Hollywood Network", "", "detail", "younghollywood"},
        {"false", "Perez Hilton", "", "detail", "PerezHilton"},
        {"false", "E! Entertainment", "", "detail", "EEntertainment"},
        {"false", "Clevver Music", "", "detail", "ClevverMusic"},
        {"false", "CelebTV", "", "detail", "CelebTV"},
        {"false", "Vulture", "", "detail", "themcrookedvultures"},
        {"false", "Clevver Style", "", "detail", "ClevverStyle"},
        {"true", "Ray William Johnson", "", "detail", "RayWilliamJohnson"},
        {"true", "FPS Russia", "", "detail", "FPSRussia"},
        {"true", "Fail Army", "", "detail", "failarmy"},
        {"true", "Viral Viral Videos", "", "detail", "nalts"},
        {"true", "Guinness World Records", "", "detail", "GuinnessWorldRecords"},
        {"true", "Dude Perfect", "", "detail", "corycotton"},
        {"true", "Know Your Meme", "", "detail", "KnowYourMeme"},
        {"false", "Tekzilla", "", "detail", "TEKHD"},
        {"false", "Yout Daily Laughs", "", "detail", "YourDailyLaughz"},
        {"false", "Tech Feed", "", "detail", "TheTechFeed"},
        {"false", "Youtube Trends", "", "detail", "Trends"},
        {"true", "Devin Super Tramp", "", "detail", "devinsupertramp"},
        {"true", "Disney Parks", "", "detail", "DisneyParks"},
        {"false", "JCV Dude Travel Clips", "", "detail", "JCVdude"},
        {"false", "Pinterest | Go, Go, Go", "", "detail", "SabansPowerRangers"},
        {"false", "Overlander.TV", "", "detail", "overlander"},
        {"false", "Rick Steve's Europe", "", "detail", "RickSteves"},
        {"false", "Travel Channel", "", "detail", "TravelChannelVOD"},
        {"false", "Cities In Minutes", "", "detail", "unesco"},
        {"false", "Peter Greenberg Worldwide", "", "detail", "PeterGreenberg2"},
        {"false", "Disney Cruise Line", "", "detail", "DisneyCruiseLineNews"},
        {"false", "Mike's Road Trip", "", "detail", "mikesroadtrip"}
    };

    // Korean category labels
    public static String[] categoryLabelsKo = {
        "\uc778\uae30 / \ucd94\ucc9c", "\uce74\ud14c\uace0\ub9ac", "\ucc44\ub110",
        "\uc5f0\uc608\uc778(\ub0a8)", "\uc5f0\uc608\uc778(\uc5ec)", "\ubc29\uc1a1", "\ub9cc\ud654/\uc720\uc544",
        "\uac8c\uc784", "\uc2a4\ud3ec\uce20", "IT", "\ub0a8\uc131\uc6a9", "\uae30\ud0c0"
    };

    // Popular YouTube feed names
    public static String[] youtubeFeedNames = {
        "YouTube Most Popular", "YouTube Featured", "YouTube Trending Videos", "YouTube Top Rated",
        "YouTube Most Discussed", "YouTube Most Responded", "YouTube Most Recent",
        "YouTube Most Shared"
    };

    // Feed type keys
    public static final String[] feedTypeKeys = {
        "most_popular", "recently_featured", "on_the_web", "top_rated",
        "most_discussed", "most_responded", "most_recent", "most_shared"
    };

    // YouTube category segment keys
    public static final String[] youtubeCategoryKeys = {
        "Autos", "Comedy", "Education", "Entertainment", "Film",
        "Howto", "Music", "News", "People", "Animals",
        "Tech", "Sports", "Travel"
    };

    // YouTube category display names
    public static String[] youtubeCategoryNames = {
        "YouTube Autos & Vehicles", "YouTube Comedy", "YouTube Education", "YouTube Entertainment",
        "YouTube Film & Animation", "YouTube Howto & Style", "YouTube Music", "YouTube News & Politics",
        "YouTube People & Blogs", "YouTube Pets & Animals", "YouTube Science & Technology",
        "YouTube Sports", "YouTube Travel & Events"
    };

    // Vimeo categories
    public static final String[] vimeoCategoryKeys = {
        "activism", "animation", "art", "comedy", "education",
        "everyday", "experimental", "films", "hd", "music",
        "nature", "productsandequipment", "technology", "sports", "travel",
        "vimeoprojects", "webseries"
    };

    /**
     * Parallel to vimeoCategoryKeys. Both arrays hold 17 entries, and index i of one names index i
     * of the other. For example, index 11 pairs "productsandequipment" with "Vimeo Products &
     * Equipment", and index 8 pairs "hd" with "Vimeo HD". Adding, removing or reordering an entry
     * in only one array shifts every later pairing. The other parallel pairs follow the same rule:
     * feedTypeKeys with youtubeFeedNames (8 each), youtubeCategoryKeys with youtubeCategoryNames
     * (13 each), and channelFeedKeys with channelFeedNames (9 each).
     */
    public static final String[] vimeoCategoryNames = {
        "Vimeo Activism & Non Profits", "Vimeo Animation & Motion Graphics", "Vimeo Art",
        "Vimeo Comedy", "Vimeo Education & DIY", "Vimeo Everyday",
        "Vimeo Experimental", "Vimeo Films", "Vimeo HD",
        "Vimeo Music", "Vimeo Nature", "Vimeo Products & Equipment",
        "Vimeo Technology", "Vimeo Sports", "Vimeo Travel & Event",
        "Vimeo Vimeo Projects", "Vimeo Web Series"
    };

    // YouTube channel feed types
    public static final String[] channelFeedKeys = {
        "most_subscribed", "most_viewed", "most_viewed_Comedians",
        "most_viewed_Directors", "most_viewed_Gurus", "most_viewed_Musicians",
        "most_viewed_Partners", "most_viewed_Reporters", "most_viewed_Sponsors"
    };

    // YouTube channel feed names
    public static final String[] channelFeedNames = {
        "YouTube Channel Most Subscribed", "YouTube Channel Most Viewed", "YouTube Channel Comedians",
        "YouTube Channel Directors", "YouTube Channel Gurus", "YouTube Channel Musicians",
        "YouTube Channel Partners", "YouTube Channel Reporters", "YouTube Channel Sponsors"
    };

    // Category tab labels (alternative set)
    public static String[] categoryLabelsAlt = {
        "\uc778\uae30 / \ucd94\ucc9c", "\uce74\ud14c\uace0\ub9ac", "\uc778\uae30 \ucc44\ub110",
        "\uc5f0\uc608\uc778(\ub0a8)", "\uc5f0\uc608\uc778(\uc5ec)", "\ubc29\uc1a1", "\ub9cc\ud654/\uc720\uc544",
        "\uac8c\uc784", "\uc2a4\ud3ec\uce20", "IT", "\ub0a8\uc131\uc6a9", "\uae30\ud0c0"
    };

    // Male entertainers
    public static String[] kpopArtists = {
        "\uc2f8\uc774", "\uc774\uc2b9\uae30", "\ube44\uc2a4\ud2b8", "\uc0e4\uc774\ub2c8",
        "\ube14\ub799\ube44", "\ube45\ubc45", "\ud2f4\ud0d1", "\ub3d9\ubc29\uc2e0\uae30",
        "\uc288\ud37c\uc8fc\ub2c8\uc5b4", "2PM", "2AM", "B.A.P", "CNBLUE", "EXO-K", "\uc778\ud53c\ub2c8\ud2f0",
        "\ub3d9\ubc29\uc2e0\uae30", "\uc720\ud0a4\uc2a4", "B1A4", "EXO-M", "\uc1a1\uc911\uae30", "\ud604\ube48"
    };

    // Female entertainers
    public static String[] kpopGroups = {
        "\uc18c\ub140\uc2dc\ub300", "\ud0dc\ud2f0\uc11c", "\uc544\uc774\uc720", "\uc218\uc9c0",
        "\ud604\uc544", "\uc190\ub2f4\ube44", "\uc528\uc2a4\ud0c0", "\uc528\ud06c\ub9bf",
        "\uc5d0\uc774\ud551\ud06c", "\ub2e4\ube44\uce58", "\uc624\ub80c\uc9c0\uce74\ub77c\uba5c",
        "\ubcf4\uc544", "\uce74\ub77c", "\uc5d0\uc774\ud551\ud06c", "\ub098\uc778\ubba4\uc9c0\uc2a4",
        "\ub808\uc778\ubcf4\uc6b0", "\uac78\uc2a4\ub370\uc774", "2ne1", "\uc5d0\ud504\uc5d1\uc2a4",
        "\ubbf8\uc4f0\uc5d0\uc774", "\ud3ec\ubbf8\ub2db", "\uc560\ud504\ud130\uc2a4\ucfe8",
        "\ub2ec\uc0e4\ubcb3", "\uc368\ub2c8\ud790", "\uc8fc\ub2c8\uc5d8", "\uc2a4\ud53c\uce74",
        "\ube0c\ub808\uc774\ube0c", "\uc2a4\ud154\ub77c", "\ud53d\uc2dc", "\ud30c\uc774\ube0c\ub3cc\uc2a4",
        "\uc1fc\ucf5c\ub77c", "\uc5d0\uc774\ud504\ub9b4\ud0a4\uc2a4", "EXID", "\uc6d0\ub354\uac78\uc2a4",
        "\ud2f0\uc544\ub77c", "\uac15\uc608\ube48", "\ubc15\uc740\uc9c0", "\ucd5c\ud76c"
    };

    // Korean TV shows
    public static String[] koreanTvShows = {
        "\uc778\uae30\uac00\uc694", "\ubba4\uc9c1\ubc45\ud06c", "\uc288\ud37c\uc2a4\ud0c0k4",
        "\ud574\ud53c\ud22c\uac8c\ub354", "\uc720\ud76c\uc5f4\uc758 \uc2a4\ucf00\uce58\ubd81",
        "\uc704\ub300\ud55c\ud0c4\uc0dd3", "\ubb34\ud55c\ub3c4\uc804", "\uac1c\uadf8\ucf58\uc11c\ud2b8",
        "\uac1c\uadf8\ud22c\ub098\uc787", "\uc0dd\ud65c\uc758 \ubc1c\uacac", "\ub7f0\ub2dd\ub9e8",
        "\uc138\ubc14\ud034", "SNL\ucf54\ub9ac\uc544", "\uc5ec\uc758\ub3c4 \ud154\ub808\ud1a0\ube44",
        "\ud654\uc131\uc778", "\uc138 \uc5bc\uac04\uc774", "\uc0ac\uc720\ub9ac \uc2dd\ud0d0\uc5ec\ud589",
        "\uc9dd", "\uc601\ud654\uac00 \uc88b\ub2e4", "\ubd95\uc5b4\ube75",
        "\uadf8\uac83\uc774\uc54c\uace0\uc2f6\ub2e4", "100\ubd84\ud1a0\ub860", "TV\ub3d9\ubb3c\ub18d\uc7a5",
        "\ub098\uac00\uc218", "\ubd88\ud6c4\uc758 \uba85\uace1", "\ub0a8\ub140\ud0d0\uad6c\uc0dd\ud65c",
        "\uc5f0\uc560\uc758 \uae30\uc220", "\ub9db\ub300\ub9db", "VJ\ud2b9\uacf5\ub300",
        "\uae00\ub85c\ubc8c \uc131\uacf5\uc2dc\ub300", "\uac78\uc5b4\uc11c \uc138\uacc4 \uc18d\uc73c\ub85c",
        "\uba39\uac70\ub9acX\ud30c\uc77c", "\uc6d0\uc790\ud604\uc758 \ubaa8\ub2dd\uc1fc",
        "\ub77c\uc774\uc9d5\uc2a4\ud0c0", "\uba54\uc774\ud038", "\uc2ec\uc57c\uc2dd\ub2f9",
        "\ube45\ubc45\uc774\ub860"
    };

    // Cartoons and kids' shows
    public static String[] koreanWebShows = {
        "\ubf40\ub85c\ub85c", "\ub85c\ubcf4\uce74\ud3f4\ub9ac",
        "\uaf2c\ub9c8\ubc84\uc2a4 \ud0c0\uc694", "\ucf54\ucf54\ubabd", "\uad6c\ub984\ube75", "\ub77c\ubc14",
        "\ud6c4\ud1a0\uc2a4", "\uce58\ub85c\uc640 \uce5c\uad6c\ub4e4", "\ub611\ub611\ubc15\uc0ac \uc5d0\ub514",
        "\ube0c\ub8e8\ubbf8\uc988", "\ubc29\uadc0\uc7a5 \ubfe1\ubfe1\uc774", "\ube7c\uaf3c", "\uae68\ubbf8",
        "\ud638\ube44", "\uc6b0\ub2f9\ud0d5\ud0d5 \uc544\uc774\ucfe0", "\uc120\ubb3c\uacf5\ub8e1 \ub514\ubcf4",
        "\ud30c\uc6cc\ub808\uc778\uc800 \ubbf8\ub77c\ud074\ud3ec\uc2a4", "\uce90\ub2c8\uba40",
        "\ud53c\ub4e4\ub9ac\ud31c", "\uc548\ub155\uc790\ub450\uc57c",
        "\uc644\uc18c \ud37c\ud399\ud2b8 \ubc18\uc7a5", "\uaf2c\ub9c8\uac70\ubd81 \ud504\ub7ad\ud074\ub9b0",
        "\ud504\ub7ad\ud0a4\uc640 \uce5c\uad6c\ub4e4", "\ubcc0\uc2e0 \uc790\ub3d9\ucc28 \ub610\ubd07",
        "\ub69c\ubc14\ub69c\ubc14 \ub208\ubcf4\ub9ac", "\ubc14\ub098\ub098\ub97c\ud0c4\ub07c\ub07c",
        "\ud55c\uae00\uc774\uc57c\ud638", "\ub529\ub3d9\ub315\uc720\uce58\uc6d0",
        "\ubb34\uc2a4\ud2f0\ub294 \ub0b4\uce5c\uad6c", "\uaf2c\ub9c8\uc694\ub9ac\uc0ac",
        "\uc232\uc18d\uce5c\uad6c \ud30c\ud30c\ub8f0\ub77c", "\ubaa8\uc5ec\ub77c \ub529\ub3d9\ub315",
        "\ud55c\uae00\uce5c\uad6c \uc544\ub77c\ucc28", "\ub5bc\uad74\ub5bc\uad74\ubbf8\uc220\uc0c1\uc790",
        "\uc54c\ub8e8\uc640 \uce5c\uad6c\ub4e4", "\ud558\ubaa8\ub2c8",
        "\ud074\ub85c\uc774\uc758 \uc694\uc220\uc637\uc7a5",
        "\ub450\ub9ac\ub465\uc2e4 \ubb49\uac8c\uacf5\ud56d", "\uc6d0\ud53c\uc2a4", "\ub098\ub8e8\ud1a0",
        "\ucf54\ub09c", "\ube14\ub9ac\uce58", "\uc2a4\ud3f0\uc9c0\ubc25"
    };

    // Gaming titles
    public static String[] gameTitles = {
        "\ub2e4\ud568\uaed8 \ucc28\ucc28\ucc28", "\ub4dc\ub798\uace4 \ud50c\ub77c\uc774\ud2b8",
        "\uc560\ub2c8\ud321", "\uce94\ub514\ud321", "\ud53c\ud30c\uc628\ub77c\uc778",
        "\uc2a4\ud0c0\ub9ac\uadf8", "\uc2a4\ud0c02", "League of Legends", "\ub514\uc5443",
        "\ube14\ub808\uc774\ub4dc&\uc18c\uc6b8", "\uc0bc\uad6d\uc9c0\ub97c\ud488\ub2e4",
        "\uc11c\ub4e0\uc5b4\ud0dd"
    };

    // Sports terms
    public static String[] sportsTerms = {
        "\ubcf4\ub4dc", "\uadf8\ub77c\uc6b4\ub4dc \ud2b8\ub9ad", "\uace8\ud504", "\uc2dc\uad6c",
        "\ud648\ub7f0", "\uc2dc\ucd95", "\ub2f9\uad6c", "\ubcfc\ub9c1", "\ud5ec\uc2a4", "\uc694\uac00",
        "\ub2e4\uc774\uc5b4\ud2b8", "\ubc15\uc9c0\uc131", "\uc774\uc2b9\uc5fd", "\ub958\ud604\uc9c4",
        "\uc190\uc5f0\uc7ac", "\ucd5c\ud64d\ub9cc"
    };

    // Gadget terms
    public static String[] gadgetTerms = {
        "\uac1c\ubd09\uae30", "The Verge", "Engadget", "Pocketnow", "iPhone", "Samsung Galaxy",
        "Google Nexus", "CES"
    };

    // Men's interest search terms
    public static String[] fashionTerms = {
        "\ub808\uc774\uc2f1\ubaa8\ub378", "BJ \ub304\uc2a4", "\uc139\uc2dc\ub304\uc2a4",
        "\ub304\uc2a4", "\uc9c1\ucea0", "Fancam", "\ub3c4\ubcf5\uc21c", "\uae40\uc774\ube0c", "\uc5e3\uc9c0",
        "\uc5f0\ub450", "\uc544\ud504\ub9ac\uce74", "\ub77c\uc774\ube0c\uc2a4\ud0c0", "\ubab8\ub9e4",
        "\uce58\uc5b4\ub9ac\ub354", "\uadf8\ub77c\ube44\uc544", "\uc2a4\ud0c0\ud654\ubcf4",
        "\uc6e8\uc774\ube0c\uc57c", "\ud53d\uc5c5\uc544\ud2f0\uc2a4\ud2b8"
    };

    // Miscellaneous search terms
    public static String[] lifestyleTerms = {
        "\ud504\ub85c\ud3ec\uc988", "\ud0a4\uc2a4", "\ucd95\uc81c", "Sports Car", "\uc694\ub9ac",
        "Roll Calke", "\ud638\uc2e0\uc220", "\uc608\uace0\ud3b8", "\uc5ec\ud589",
        "\ubba4\uc9c1\ube44\ub514\uc624", "\ud50c\ub798\uc2dc\ubab9", "\ud328\ub7ec\ub514",
        "\ubd88\uaf43\uc1fc", "\ub9ac\ubdf0", "\uad11\uace0",
        "\uae40\uc5b4\uc900\uc758 \ub274\uc695\ud0c0\uc784\uc2a4", "\ub3cc\ubc1c\uc601\uc0c1",
        "\uac15\uc544\uc9c0", "Lego", "Domino"
    };
}
