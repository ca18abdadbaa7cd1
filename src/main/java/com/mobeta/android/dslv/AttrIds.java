/*
 * Maps attribute names to fixed int identifiers, one public static final constant per name, with
 * no behaviour of its own. Being compile-time constants, the numbers are copied into every class
 * that reads them when that class is compiled, so a value changed here only reaches users once
 * they are rebuilt. Fields are listed mostly by name rather than by value, so before adding one,
 * search the whole class for its number, since two names sharing a number could not be told apart.
 */
package com.mobeta.android.dslv;

public final class AttrIds {
	/**
	 * The name-ordered run starts here and goes on to windowSplitActionBar, but the values jump
	 * around within it: actionBarDivider is 2130771982 while actionBarTabStyle, listed later, is
	 * 2130771974.
	 */
	public final static int actionBarDivider = 2130771982;

	public final static int actionBarItemBackground = 2130771983;


	public final static int actionBarTabBarStyle = 2130771975;

	public final static int actionBarTabStyle = 2130771974;

	public final static int actionBarTabTextStyle = 2130771976;

	public final static int actionBarWidgetTheme = 2130771980;

	public final static int actionButtonStyle = 2130772026;



	public final static int actionOverflowButtonStyle = 2130771977;

	public final static int actionSpinnerItemStyle = 2130772031;

	public final static int activatedBackgroundIndicator = 2130772039;

	public final static int activityChooserViewStyle = 2130772038;


	public final static int background = 2130771970;

	public final static int backgroundSplit = 2130771971;

	public final static int backgroundStacked = 2130772046;

	public final static int buttonStyleSmall = 2130771993;

	/**
	 * The snake_case names from here on (click_remove_id, collapsed_height, the drag_, drop_,
	 * float_ and remove_ names, max_drag_scroll_speed, slide_shuffle_speed, sort_enabled,
	 * track_drag_sort, use_default_controller) are scattered through the name order but take one
	 * consecutive block of 17 values, 2130772065 through 2130772081, the highest in this class.
	 */
	public final static int click_remove_id = 2130772080;

	public final static int collapsed_height = 2130772065;

	public final static int customNavigationLayout = 2130772047;

	public final static int displayOptions = 2130772041;

	public final static int divider = 2130771973;

	public final static int dividerVertical = 2130772024;

	public final static int drag_enabled = 2130772075;

	public final static int drag_handle_id = 2130772079;

	public final static int drag_scroll_start = 2130772066;

	public final static int drag_start_mode = 2130772078;

	public final static int dropDownListViewStyle = 2130772028;

	public final static int drop_animation_duration = 2130772074;

	public final static int dropdownListPreferredItemHeight = 2130772030;

	public final static int expandActivityOverflowButtonDrawable = 2130772062;

	public final static int float_alpha = 2130772071;

	public final static int float_background_color = 2130772068;

	public final static int headerBackground = 2130772056;

	public final static int height = 2130771972;

	public final static int homeAsUpIndicator = 2130772027;

	public final static int homeLayout = 2130772048;

	public final static int horizontalDivider = 2130772054;

	public final static int icon = 2130772044;

	public final static int iconifiedByDefault = 2130772063;

	public final static int indeterminateProgressStyle = 2130772050;

	public final static int initialActivityCount = 2130772061;

	public final static int itemBackground = 2130772057;

	public final static int itemIconDisabledAlpha = 2130772059;

	public final static int itemPadding = 2130772052;

	public final static int itemTextAppearance = 2130772053;

	public final static int listPopupWindowStyle = 2130772037;

	public final static int listPreferredItemHeightSmall = 2130772018;

	public final static int listPreferredItemPaddingLeft = 2130772019;

	public final static int listPreferredItemPaddingRight = 2130772020;

	public final static int logo = 2130772045;

	public final static int max_drag_scroll_speed = 2130772067;

	public final static int navigationMode = 2130772040;

	public final static int popupMenuStyle = 2130772029;

	public final static int preserveIconSpacing = 2130772060;

	public final static int progressBarPadding = 2130772051;

	public final static int progressBarStyle = 2130772049;

	public final static int queryHint = 2130772064;

	public final static int remove_animation_duration = 2130772073;

	public final static int remove_enabled = 2130772077;

	public final static int remove_mode = 2130772069;

	public final static int searchAutoCompleteTextView = 2130772004;

	public final static int searchDropdownBackground = 2130772005;

	public final static int searchResultListItemHeight = 2130772015;

	public final static int searchViewCloseIcon = 2130772006;

	public final static int searchViewEditQuery = 2130772010;

	public final static int searchViewEditQueryBackground = 2130772011;

	public final static int searchViewGoIcon = 2130772007;

	public final static int searchViewSearchIcon = 2130772008;

	public final static int searchViewTextField = 2130772012;

	public final static int searchViewTextFieldRight = 2130772013;

	public final static int searchViewVoiceIcon = 2130772009;

	public final static int selectableItemBackground = 2130771994;

	public final static int slide_shuffle_speed = 2130772072;

	public final static int sort_enabled = 2130772076;

	public final static int spinnerDropDownItemStyle = 2130772003;

	public final static int spinnerItemStyle = 2130772002;

	public final static int subtitle = 2130772043;

	public final static int subtitleTextStyle = 2130771969;

	public final static int textAppearanceLargePopupMenu = 2130771996;

	public final static int textAppearanceListItemSmall = 2130772021;

	public final static int textAppearanceSearchResultSubtitle = 2130772017;

	public final static int textAppearanceSearchResultTitle = 2130772016;

	public final static int textAppearanceSmall = 2130771998;

	public final static int textAppearanceSmallPopupMenu = 2130771997;

	public final static int textColorPrimary = 2130771999;

	public final static int textColorPrimaryDisableOnly = 2130772000;

	public final static int textColorPrimaryInverse = 2130772001;

	public final static int textColorSearchUrl = 2130772014;

	public final static int title = 2130772042;

	/**
	 * titleTextStyle holds the lowest value in this class, 2130771968, with subtitleTextStyle
	 * right after it at 2130771969.
	 */
	public final static int titleTextStyle = 2130771968;

	public final static int track_drag_sort = 2130772070;

	public final static int use_default_controller = 2130772081;

	public final static int verticalDivider = 2130772055;

	public final static int windowActionBar = 2130772033;

	public final static int windowActionBarOverlay = 2130772034;

	public final static int windowActionModeOverlay = 2130772035;

	public final static int windowAnimationStyle = 2130772058;

	public final static int windowContentOverlay = 2130771995;

	public final static int windowMinWidthMajor = 2130772022;

	public final static int windowMinWidthMinor = 2130772023;

	public final static int windowNoTitle = 2130772032;

	public final static int windowSplitActionBar = 2130772036;

	/**
	 * From here to the end the entries fall outside the name order used above: the remaining
	 * actionBar and actionMode names plus actionDropDownStyle, so scanning alphabetically above
	 * will miss them.
	 */
	public final static int actionBarSize = 2130771981;

	public final static int actionBarSplitStyle = 2130771979;

	public final static int actionBarStyle = 2130771978;

	public final static int actionMenuTextAppearance = 2130771984;

	public final static int actionMenuTextColor = 2130771985;

	public final static int actionModeBackground = 2130771988;

	public final static int actionModeCloseButtonStyle = 2130771987;

	public final static int actionModeCloseDrawable = 2130771990;

	public final static int actionModePopupWindowStyle = 2130771992;

	public final static int actionModeShareDrawable = 2130771991;

	public final static int actionModeSplitBackground= 2130771989;

	public final static int actionModeStyle = 2130771986;
	
	/**
	 * actionDropDownStyle also stands apart by value: 2130772025 lies between dividerVertical and
	 * actionButtonStyle, while the rest of this tail falls between 2130771978 and 2130771992.
	 */
	public final static int actionDropDownStyle = 2130772025;
}
