/*
 * Runs a one-time intro: a stored flag either forwards straight to Splash or builds a guide pager
 * with page indicators, followed by a two-step category picker. In the group step, checkedStates
 * is preset from a name list chosen by language and genderIndex. buildDetailList expands each
 * checked group into its table rows whose first column is "true". finishIntro keeps the rows still
 * set in checkedFlags, stores the flag and passes them to Splash inside an ArrayParceable.
 * initViews must precede setListeners and initCategories, and loadChannels must precede
 * fillGroupGrid, hasSelection and buildDetailList, since each creates what the next reads.
 */
package com.pelnolia.videodiscovery;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.pelnolia.videodiscovery.utils.ArrayParceable;
import com.pelnolia.videodiscovery.utils.CategoryLabels;
import com.pelnolia.videodiscovery.utils.VideoUtils;
import etc.tools.ToastHelper;
import etc.tools.ViewCleaner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class IntroPageActivity extends SherlockActivity {

	/**
	 * Preference file and key for the finished-intro flag; onCreate reads it and finishIntro
	 * writes it.
	 */
	private final String prefKey = "pref_intro";
	private final String introKey = "intro";

	// images for intro guide
	int[] guideImages = {
			R.drawable.guide1,
			R.drawable.guide2,
			R.drawable.guide3,
			R.drawable.guide5,
			R.drawable.guide6,
			R.drawable.guide7
	};
	
	int[] guideImagesEnglish = {
			R.drawable.guide1_eng,
			R.drawable.guide2_eng,
			R.drawable.guide3_eng,
			R.drawable.guide5_eng,
			R.drawable.guide6_eng,
			R.drawable.guide7_eng
	};

	// seven slots, only the first one is set
	int[] backgroundImages = {
			R.drawable.guide1_bg, 0, 0, 0, 0, 0, 0
	};

	/**
	 * Six guide pages; this sets the progress bar maximum and how many indicator images initViews
	 * looks up.
	 */
	int pageCount = guideImages.length;
	boolean introShown = false;
	// set on the last guide page, where next gives way to start
	boolean isLastPage = false;
	// 0 while the groups are chosen, 1 on the detail step
	int settingStep = 0;
	private final String trueValue = "true";
	private final String falseValue = "false";

	private final int maleValue = 0;
	private final int femaleValue = 1;
	int languageIndex = 0;

	/**
	 * Korean preset labels for the group step; only labels that also occur in channelNames get
	 * checked, the rest are ignored.
	 */
	private String[] koGroupNames = {
			"엔터테인먼트", "방송", "만화/유아", "남성용",
			"게임", "스포츠", "뮤직비디오", "연예인(여)",
			"연예인 직캠", "안무", "IT", "기타"
	};

	private String[] koDetailNames = {
			"엔터테인먼트", "방송", "만화/유아", "여성용",
			"스타일", "뮤직비디오", "연예인(남)", "안무", "기타"
	};

	/**
	 * English presets, used by fillGroupGrid whenever the stored language is not "ko".
	 */
	private String[] enGroupNames = {
			"Entertainment", "Comedy", "Cyber", "IT", "Apps",
			"Game", "Sports", "Car", "Knowledge/Ideas"};

	private String[] enDetailNames = {
			"Entertainment", "Comedy", "Cyber", "Apps",
			"Style/Fashion", "Lifestyle", "Food", "Kids/Animals", "Knowledge/Ideas"};

	LinearLayout naviLayout;
	LinearLayout detailLayout;
	LinearLayout groupLayout;
	RelativeLayout pagerBottomLayout;
	RelativeLayout settingBottomLayout;
	ProgressBar progressBar;
	Button prevButton;
	Button nextButton;
	Button startButton;
	Button settingPrevButton;
	Button settingNextButton;
	Button settingStartButton;
	ViewPager pager;
	ActionBar actionBar;
	ImageView genreImage;
	private GridView groupGrid;
	private GridView detailGrid;
	private IntroGroupAdapter groupAdapter;
	private IntroCategoryAdapter detailAdapter;
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;

	/**
	 * Raw lists of String[][] group tables from initCategories; buildDetailList pairs table i with
	 * checkedStates[i].
	 */
	private ArrayList koCategories;
	private ArrayList enCategories;

	private final int genderManValue = 0;
	private final int genderWomanValue = 1;

	int genderIndex;

	String[] channelNames;
	private String[] channelArray;
	/**
	 * checkedStates has one flag per channelNames entry; checkedFlags has one per detail row,
	 * index-aligned with selectedItems and detailNames.
	 */
	Boolean[] checkedStates;
	String[] detailNames;
	Boolean[] checkedFlags;

	private ArrayList selectedItems;

	private ImageView[] naviImages;

	/**
	 * Progress starts at 1 of pageCount. The language is stored as "ko" for a Korean system locale
	 * and "en" for any other. The three lists are created empty here and filled by later steps.
	 */
	private void initViews() {
		actionBar = getSupportActionBar();
		actionBar.hide();

		progressBar = (ProgressBar) findViewById(R.id.introProgress);
		prevButton = (Button) findViewById(R.id.introIntroductionPrev);
		nextButton = (Button) findViewById(R.id.introIntroductionNext);
		progressBar.setMax(pageCount);
		progressBar.setProgress(1);

		pager = (ViewPager) findViewById(R.id.introPager);
		pager.setAdapter(new IntroPagerAdapter(this));
		pager.setCurrentItem(0);

		startButton = (Button) findViewById(R.id.introSettingStart);

		groupLayout = (LinearLayout) findViewById(R.id.introGroupLayout);
		detailLayout = (LinearLayout) findViewById(R.id.introDetailLayout);

		pagerBottomLayout = (RelativeLayout) findViewById(R.id.introPapgerBottomLayout);
		settingBottomLayout = (RelativeLayout) findViewById(R.id.introSettingBottomLayout);

		settingPrevButton = (Button) findViewById(R.id.introSettingPrevBtn);
		settingNextButton = (Button) findViewById(R.id.introSettingNextBtn);
		settingStartButton = (Button) findViewById(R.id.introSettingStartBtn);

		naviLayout = (LinearLayout) findViewById(R.id.introNaviOnOffLayout);
		naviImages = new ImageView[pageCount];

		for(int i=0; i<naviImages.length; i++) {
			// Indicators are resolved by resource name, so the layout needs introNavi1 to
			// introNaviN for N = pageCount; i = 0 looks up "introNavi1".
			naviImages[i] = (ImageView) findViewById(getResources().getIdentifier("introNavi" + (i+1), "id", getPackageName()));
		}

		// Light the indicator for the first page before any swipe.
		updateNavigation(pager.getCurrentItem());

		groupGrid = (GridView) findViewById(R.id.introGroupGrid);
		groupAdapter = new IntroGroupAdapter(this, R.layout.row_intro_group);

		detailGrid = (GridView) findViewById(R.id.introDetailGrid);
		detailAdapter = new IntroCategoryAdapter(this, R.layout.row_intro_detail);

		switch (getResources().getConfiguration().locale.getLanguage()) {
			case "ko":
				VideoUtils.setLanguage(getBaseContext(), "ko");
				break;
			default:
				VideoUtils.setLanguage(getBaseContext(), "en");
				break;
		}

		selectedItems = new ArrayList<String[]>();
		koCategories = new ArrayList<String[][]>();
		enCategories = new ArrayList<String[][]>();
	}

	/**
	 * Turns every indicator off, then the one at position on; position outside 0..pageCount-1
	 * throws an index exception.
	 */
	void updateNavigation(int position) {
		for (int i = 0; i < naviImages.length; i++) {
			naviImages[i].setBackgroundResource(R.drawable.btn_off);
		}
		naviImages[position].setBackgroundResource(R.drawable.btn_on);
	}

	/**
	 * Only sets flags, never clears them, so earlier checks survive; a name missing from
	 * channelNames gives indexOf -1 and is skipped. If "IT" sits at channelNames[10],
	 * checkedStates[10] becomes true.
	 */
	private void markSelected(String[] namesFromMenu) {
		for (int i = 0; i < namesFromMenu.length; i++) {
			int j = Arrays.asList(channelNames).indexOf(namesFromMenu[i]);
			if (j != -1) checkedStates[j] = true;
		}
	}



	/**
	 * Rows are kept whole so buildDetailList can later read their label columns 1 and 2.
	 */
	private void addCategories(String[][] itemList, boolean isChecked) {

		if(isChecked != true) return;
		for (int i = 0; i < itemList.length; i++) {
			if (itemList[i][0].equals("true")) selectedItems.add(itemList[i]);
		}
	}

	/**
	 * A single listener instance serves all six buttons.
	 */
	private void setListeners() {
		pager.setOnPageChangeListener(new IntroPageChangeListener(this));
		IntroButtonClickListener listener = new IntroButtonClickListener(this);
		prevButton.setOnClickListener(listener);
		nextButton.setOnClickListener(listener);
		startButton.setOnClickListener(listener);
		settingPrevButton.setOnClickListener(listener);
		settingNextButton.setOnClickListener(listener);
		settingStartButton.setOnClickListener(listener);
	}

	/**
	 * Needs initViews first, because the two lists are created there.
	 */
	private void initCategories() {
		koCategories.addAll(CategoryLabels.getGroupTables("ko"));
		enCategories.addAll(CategoryLabels.getGroupTables("en"));
	}


	/**
	 * channelArray needs at least four entries, otherwise the array size is negative and this
	 * throws. For 16 localized entries, 12 selectable groups remain, all unchecked. The adapter is
	 * attached only after these arrays exist.
	 */
	final void loadChannels() {
		channelArray = CategoryLabels.getLocalizedCategories(getApplicationContext());
		// the first four entries are skipped
		channelNames = new String[channelArray.length - 4];
		checkedStates = new Boolean[channelNames.length];
		Arrays.fill(checkedStates, false);
		for (int i = 0; i < channelNames.length; i++) channelNames[i] = channelArray[i + 4];
		groupGrid.setAdapter(groupAdapter);
	}

	/**
	 * genderIndex 0 picks the group preset and any other value the detail preset; then the grid is
	 * redrawn with the new checks.
	 */
	final void fillGroupGrid() {
		if(VideoUtils.getLanguage(getApplicationContext()).equals("ko")) {
			if (genderIndex == 0) {
				markSelected(koGroupNames);
			} else {
				markSelected(koDetailNames);
			}
		} else {
			if (genderIndex == 0) {
				markSelected(enGroupNames);
			} else {
				markSelected(enDetailNames);
			}
		}
		groupAdapter.notifyDataSetChanged();
	}

	/**
	 * Stops at the first checked group; when none is checked the dialog opens before false is
	 * returned.
	 */
	final boolean hasSelection() {
		boolean b = false;
		for (int i=0; i < checkedStates.length; i++) {
			if (checkedStates[i]) {
				b = true;
				break;
			}
		}
		if (!b) showNoSelectionDialog();
		return b;
	}

	private void showNoSelectionDialog() {
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setTitle(getString(R.string.app_name));
		alert.setMessage(getString(R.string.intro_noselect_msg));
		alert.setNegativeButton(getString(R.string.button_cancel), new DismissIntroDialogListener(this));
		alert.setPositiveButton(getString(R.string.button_ok), new IntroFinishListener(this));
		alert.show();
	}

	/**
	 * selectedItems is cleared first, so repeated calls never duplicate rows. Korean labels come
	 * from column 1. Other languages use column 2, falling back to column 1 when column 2 is
	 * empty, so a row {"true","X",""} is labelled "X". Every detail row starts checked.
	 */
	final void buildDetailList() {
		selectedItems.clear();

		boolean isKorean = false;

		if(VideoUtils.getLanguage(getBaseContext()).equals("ko")) {
			isKorean = true;
			ToastHelper.logWarn("1111", koCategories.size() + " ? " + checkedStates.length);
			for (int i = 0; i < koCategories.size(); i++) addCategories((String[][]) koCategories.get(i), checkedStates[i]);
		} else {
			for (int i=0; i < enCategories.size(); i ++) addCategories((String[][]) enCategories.get(i), checkedStates[i]);
		}

		detailNames = new String[selectedItems.size()];
		checkedFlags = new Boolean[detailNames.length];
		Arrays.fill(checkedFlags, true);

		for (int i = 0; i < detailNames.length; i++) {

			if(isKorean) {
				detailNames[i] = ((String[]) selectedItems.get(i))[1];
			} else {
				ToastHelper.logWarn("intro", ((String[]) selectedItems.get(i))[1] + " : " + ((String[]) selectedItems.get(i))[2]);
				if(((String[]) selectedItems.get(i))[2].equals("")) {
					detailNames[i] = ((String[]) selectedItems.get(i))[1];
				} else {
					detailNames[i] = ((String[]) selectedItems.get(i))[2];
				}
			}
		}

		detailGrid.setAdapter(detailAdapter);
		groupLayout.setVisibility(View.GONE);
		detailLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * Needs buildDetailList first so checkedFlags matches selectedItems. Unchecked rows are nulled
	 * and then removed. The i-- after a removal re-examines the element shifted into that index:
	 * with nulls at 1 and 2, removing 1 moves the old 2 to 1, which is then checked again. commit
	 * writes synchronously, so the next launch skips the intro.
	 */
	final void finishIntro() {

		for (int i = 0; i < selectedItems.size(); i++) {
			if (!checkedFlags[i]) selectedItems.set(i, null);
		}
		for (int i = 0; i < selectedItems.size(); i++) {
			if (selectedItems.get(i) == null) {
				selectedItems.remove(i);
				i--;
			}
		}

		String[][] selList = new String[selectedItems.size()][];

		for (int i=0; i < selList.length; i++) {
			selList[i] = (String[]) selectedItems.get(i);
		}
		prefsEditor = prefs.edit();
		prefsEditor.putBoolean(introKey, true);
		prefsEditor.commit();
		ArrayParceable p = new ArrayParceable();
		p.setData(selList);
		startActivity(new Intent(this, Splash.class).putExtra("user_select_keyword", p));
		finish();
		overridePendingTransition(0, 0);
	}

	/**
	 * Not cancelable, so one of the two choices must be made: the positive button goes to
	 * SelectFirstChoiceListener and the negative to SelectSecondChoiceListener.
	 */
	final void showGenderDialog() {
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setTitle(getString(R.string.intro_gender));
		alert.setMessage(getString(R.string.intro_select_gender_msg));
		alert.setPositiveButton(getString(R.string.intro_gender_man), new SelectFirstChoiceListener(this));
		alert.setNegativeButton(getString(R.string.intro_gender_woman), new SelectSecondChoiceListener(this));
		alert.setCancelable(false);
		alert.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_intro);
		prefs = getSharedPreferences(prefKey, MODE_PRIVATE);
		// When the intro has already been completed, go to Splash with no extras and no animation.
		boolean introShown = prefs.getBoolean(introKey, false);
		if(introShown) {
			startActivity(new Intent(this, Splash.class));
			finish();
			overridePendingTransition(0, 0);
		} else {
			com.flurry.android.ab.d("app intro start");
			Locale locale = this.getResources().getConfiguration().locale;
			ToastHelper.logWarn("kkt", "systemLocale.getCountry() : " + locale.getCountry());
			// Saves the system country followed by "/" under "code" in the "region" preferences,
			// for example "KR/"; an empty country is stored as just "/".
			SharedPreferences preference = getSharedPreferences("region", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = preference.edit();
			editor.putString("code", locale.getCountry() + "/");
			editor.commit();
			initViews();
			setListeners();
			initCategories();
		}
	}

	@Override
	protected void onDestroy() {
		ViewCleaner.release(getWindow().getDecorView());
		System.gc();
		super.onDestroy();
	}
}
