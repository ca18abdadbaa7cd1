/*
 * A settings screen that loads each option from its own SharedPreferences file into check boxes
 * and radio groups, then writes changes back as the user toggles them. initViews reads the stored
 * values and sets each widget's checked state, mostly before attaching listeners, and setListeners
 * wires the remaining groups and buttons afterwards. Many toggles hand their changes to separate
 * listener classes that are given this activity. A region picker is started for result and
 * refreshes the shown region name, and leaving returns whether the region stayed the same.
 * leftApp, regionPickerOpen and firstResume are shared across lifecycle callbacks to decide when
 * coming back should open AppLockActivity.
 */
package com.pelnolia.videodiscovery;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;
import com.pelnolia.videodiscovery.dialog.SelectRegionDialog;
import com.pelnolia.videodiscovery.utils.VideoUtils;
import etc.tools.ToastHelper;

public class OptionActivity extends SherlockActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener{
	
	private Button regionButton;

	private RadioGroup videoQualityGroup,cacheQualityGroup,playPatternGroup,playGroup,contentsEditionGroup;
	private RadioButton normalQualityRadio, hdQualityRadio, fullHdQualityRadio;
	private RadioButton internalPatternRadio, externalPatternRadio;
	private RadioButton cacheNormalRadio, cacheHdRadio, cacheFullHdRadio;
	private RadioButton basicPlayRadio, singlePlayRadio;
	private RadioButton koreaEditionRadio,americaEditionRadio;
	
	private TextView nowRegionText, nowQualityText, descriptionText;

	private CheckBox lockToggle,devModeToggle,alwaysFullscreenToggle,remindPlaytimeToggle;
	private Button searchHistoryDeleteButton, smartModeDescriptionButton;

	private RelativeLayout devModeLayout;
	private CheckBox searchHistoryToggle,smartTabToggle,selectQualityToggle;

	/**
	 * Matched in onActivityResult to recognise the region picker's answer.
	 */
	private final int regionRequestCode=1000;
	/**
	 * lockEnabled is written back to "lockstatus" on every pause, so changing this field changes
	 * what is stored.
	 */
	boolean lockEnabled=false, devModeEnabled=false, saveHistoryEnabled=false,
			fullscreenEnabled=false,remindPlaytimeEnabled=false, smartTabEnabled=false;
	
	private String regionCode,selectedRegion, initialRegion, qualityCode, qualityName,cacheQuality,savedQualityCode;
	private boolean externalPlayPattern=false, singlePlayEnabled=false, selectCacheQualityEnabled=false;

	SharedPreferences devModePrefs,saveHistoryPrefs,lockPrefs,fullscreenPrefs,remindPlaytimePrefs,cacheQualityPrefs,smartTabPrefs;
	SharedPreferences.Editor devModeEditor,saveHistoryEditor,lockEditor,fullscreenEditor,remindPlaytimeEditor,cacheQualityEditor,smartTabEditor;
	
	private SharedPreferences playPatternPrefs, videoPlayPrefs;
	private SharedPreferences.Editor playPatternEditor, videoPlayEditor;

	/**
	 * True until the first onResume and set again when the lock screen is launched; while it is
	 * true at the end of onResume, that call clears it instead of resetting leftApp and
	 * regionPickerOpen.
	 */
	private boolean firstResume = true;
	/**
	 * Set by onUserLeaveHint; with the lock enabled, it makes the next onResume start
	 * AppLockActivity.
	 */
	private boolean leftApp = false;
	
	/**
	 * Column 0 holds a region's display name and column 1 the path code compared with
	 * VideoUtils.getRegionPath.
	 */
	private String[][] regionTable;

	/**
	 * Set while the region picker or lock screen is in front, so onPause clears leftApp and
	 * returning does not ask for the lock again.
	 */
	boolean regionPickerOpen =false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_option);
		// Volume keys adjust the music stream while this screen is shown.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// initViews must run first because setListeners uses the widget fields it assigns.
		initViews();
		setListeners();
	}

	private void initViews(){

		devModeLayout = (RelativeLayout)findViewById(R.id.optionDevLayout);
		// The developer options layout is hidden, and nothing in this class shows it again.
		devModeLayout.setVisibility(View.GONE);
		
		getSupportActionBar().setTitle(getString(R.string.option));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		regionButton = (Button)findViewById(R.id.region_button);
		searchHistoryDeleteButton = (Button)findViewById(R.id.searchhistoryDelete);
		smartModeDescriptionButton = (Button)findViewById(R.id.smartModeDescription);
		nowRegionText = (TextView)findViewById(R.id.now_region);
		nowQualityText = (TextView)findViewById(R.id.now_quality);
		videoQualityGroup = (RadioGroup)findViewById(R.id.video_quality_radiogroup);
		normalQualityRadio = (RadioButton)findViewById(R.id.normal);
		hdQualityRadio = (RadioButton)findViewById(R.id.hd);
		fullHdQualityRadio= (RadioButton)findViewById(R.id.full_hd);
		// Loaded before getRegionName and loadRegion, which both search it.
		regionTable = VideoUtils.getRegionTable(getBaseContext());
		
		nowRegionText.setText(" "+getRegionName());
		// getQualityName also stores qualityCode, which checkQualityRadio reads further down, so
		// it has to run before that call.
		nowQualityText.setText(" "+getQualityName());

		lockToggle = (CheckBox)findViewById(R.id.lockToggle);
		devModeToggle = (CheckBox)findViewById(R.id.dev_mode_toggle);
		alwaysFullscreenToggle = (CheckBox)findViewById(R.id.alwaysFullscreenToggle);
		remindPlaytimeToggle = (CheckBox)findViewById(R.id.remindPlaytimeToggle);
		searchHistoryToggle = (CheckBox)findViewById(R.id.searchHistoryToggle);
		smartTabToggle = (CheckBox)findViewById(R.id.smartTabToggle);
		
		selectQualityToggle = (CheckBox)findViewById(R.id.select_quality_option_toggle);
		cacheQualityGroup = (RadioGroup)findViewById(R.id.cache_quality_radiogroup);
		cacheNormalRadio = (RadioButton)findViewById(R.id.cache_normal);
		cacheHdRadio = (RadioButton)findViewById(R.id.cache_hd);
		cacheFullHdRadio= (RadioButton)findViewById(R.id.cache_full_hd);

		saveHistoryPrefs = getSharedPreferences("pref_savehistory_mode", Context.MODE_PRIVATE);
		saveHistoryEnabled = saveHistoryPrefs.getBoolean("savehistory_mode", true);

		lockPrefs = getSharedPreferences("pref_lock", Context.MODE_PRIVATE);
		lockEnabled = lockPrefs.getBoolean("lockstatus", false);

		fullscreenPrefs = getSharedPreferences("pref_fullscreen_mode", Context.MODE_PRIVATE);
		fullscreenEnabled = fullscreenPrefs.getBoolean("fullscreen_mode", false);

		remindPlaytimePrefs = getSharedPreferences("PREF_REMINDPLAYTIME_MODE", Context.MODE_PRIVATE);
		remindPlaytimeEnabled = remindPlaytimePrefs.getBoolean("REMINDPLAYTIME_MODE", false);
		
		cacheQualityPrefs  = getSharedPreferences("select_cache_quality", Context.MODE_PRIVATE);
		// Defaults are selection mode on and quality "22" when nothing is stored.
		selectCacheQualityEnabled = cacheQualityPrefs.getBoolean("mode", true);
		cacheQuality = cacheQualityPrefs.getString("quality", "22");

		smartTabPrefs = getSharedPreferences("pref_smarttab_mode", Context.MODE_PRIVATE);
		smartTabEnabled = smartTabPrefs.getBoolean("smarttab_mode", true);

		
		playPatternGroup = (RadioGroup)findViewById(R.id.videoPlaypatternGroup);
		internalPatternRadio = (RadioButton)findViewById(R.id.internalPatternRadio);
		externalPatternRadio = (RadioButton)findViewById(R.id.externalPatternRadio);
		playPatternPrefs = getSharedPreferences("pref_playpattern_mode",0);
		externalPlayPattern = playPatternPrefs.getBoolean("playpattern_external_mode", false);

		playGroup = (RadioGroup)findViewById(R.id.videoPlayGroup);
		basicPlayRadio = (RadioButton)findViewById(R.id.basicPlayRadio);
		singlePlayRadio = (RadioButton)findViewById(R.id.singlePlayRadio);
		videoPlayPrefs = getSharedPreferences("pref_videoplay",0);
		singlePlayEnabled = videoPlayPrefs.getBoolean("SINGLEPLAY_MODE", false);

		contentsEditionGroup = (RadioGroup)findViewById(R.id.contents_edition_radiogroup);
		koreaEditionRadio = (RadioButton)findViewById(R.id.contents_edition_korea);
		americaEditionRadio = (RadioButton)findViewById(R.id.contents_edition_america);

		// Records initialRegion before the user can change anything; finishWithResult compares
		// against it.
		loadRegion();

		setupDevModeToggle();

		setupSmartTabToggle();
		
		setupSearchHistoryToggle();
		
		setupLockToggle();
		
		setupFullscreenToggle();
		
		setupRemindPlaytimeToggle();
		
		setupPlayPatternGroup();

		setupPlayGroup();

		// This attaches the activity as the cache group's listener before checkCacheQualityRadio
		// runs, so the initial check fires onCheckedChanged and saves the code again. For example,
		// a stored "99" checks full HD and saves "37". The video quality group gets its listener
		// later in setListeners, so checkQualityRadio saves nothing.
		setupCacheQualityGroup();

		checkQualityRadio();

		checkCacheQualityRadio();
		
		setupEditionGroup(); 
	}
	
	/**
	 * The checked state is restored before the listener is attached, so restoring it does not
	 * reach OptionSmartTabListener.
	 */
	private void setupSmartTabToggle() {
		if(smartTabEnabled){
			smartTabToggle.setChecked(true);
		}else{
			smartTabToggle.setChecked(false);
		}
		smartTabToggle.setOnCheckedChangeListener( new OptionSmartTabListener(this));
	}

	private void setupSearchHistoryToggle() {
		if(saveHistoryEnabled){
			searchHistoryToggle.setChecked(true);
		}else{
			searchHistoryToggle.setChecked(false);
		}
		searchHistoryToggle.setOnCheckedChangeListener( new OptionSaveHistoryListener(this));

	}

	private void setupDevModeToggle() {
		devModePrefs = getSharedPreferences("dev_mode", Context.MODE_PRIVATE); 
		// The state comes from VideoUtils.isDevMode, not from the devModePrefs opened on the line
		// above.
		devModeEnabled = VideoUtils.isDevMode(getBaseContext()); 
		devModeToggle.setChecked(devModeEnabled);           
		devModeToggle.setOnCheckedChangeListener( new OptionModeSwitchListener(this));
	}

	private void setupCacheQualityGroup(){
		cacheQualityGroup.setOnCheckedChangeListener(this);
		selectQualityToggle.setChecked(selectCacheQualityEnabled);
		selectQualityToggle.setOnCheckedChangeListener( new OptionPreferenceModeListener(this));
	}

	private void setupFullscreenToggle(){
		if(fullscreenEnabled){
			alwaysFullscreenToggle.setChecked(true);
		}else{
			alwaysFullscreenToggle.setChecked(false);
		}
		alwaysFullscreenToggle.setOnCheckedChangeListener( new OptionFullscreenListener(this));
	}
	
	private void setupLockToggle(){
		if(lockEnabled){
			lockToggle.setChecked(true);
		}else{
			lockToggle.setChecked(false);
		}
		lockToggle.setOnCheckedChangeListener( new OptionAppLockListener(this) );
	}
	
	private void setupRemindPlaytimeToggle(){
		if(remindPlaytimeEnabled){
			remindPlaytimeToggle.setChecked(true);
		}else{
			remindPlaytimeToggle.setChecked(false);
		}
		remindPlaytimeToggle.setOnCheckedChangeListener( new OptionReminderPlayTimeListener(this));
	}
	
	private void setupEditionGroup() {
		// A language of "ko" checks the Korea edition, and every other language checks America.
		if(VideoUtils.getLanguage(getBaseContext()).equals("ko")){
			koreaEditionRadio.setChecked(true);
		}else{
			americaEditionRadio.setChecked(true);
		}
		contentsEditionGroup.setOnCheckedChangeListener(new OptionEditionListener(this));
	}
	
	/**
	 * initialRegion stays null when the stored path matches no row, and the comparison in
	 * finishWithResult is then false.
	 */
	private void loadRegion() {
		regionCode = VideoUtils.getRegionPath(getBaseContext()); 
		for (int i = 0; i < regionTable.length; i++){
			if(regionCode.equals(regionTable[i][1])){
				initialRegion = regionTable[i][0];
				break;
			}
		}
	}

	private void setupPlayPatternGroup() {
		if(externalPlayPattern){
			externalPatternRadio.setChecked(true);
		}else{
			internalPatternRadio.setChecked(true);
		}
		playPatternGroup.setOnCheckedChangeListener(new OptionStoragePatternListener(this));
	}

	private void setupPlayGroup() {
		if(singlePlayEnabled){
			singlePlayRadio.setChecked(true);
		}else{
			basicPlayRadio.setChecked(true);
		}
		playGroup.setOnCheckedChangeListener(new OptionPlayPatternListener(this));
	}
	
	/**
	 * This reads the stored flag rather than the lockEnabled field, so it sees what onPause last
	 * committed; mode 0 is MODE_PRIVATE.
	 */
	private boolean isLockEnabled(){
		return getSharedPreferences("pref_lock",0).getBoolean("lockstatus", false);
	}
	
	/**
	 * commit writes synchronously and replaces any earlier value under the same key.
	 */
	private void savePlayPatternMode(boolean externalMode){
		playPatternEditor = playPatternPrefs.edit();
		playPatternEditor.putBoolean("playpattern_external_mode", externalMode);
		playPatternEditor.commit();
	}

	private void saveSinglePlayMode(boolean singlePlayEnabled){
		videoPlayEditor = videoPlayPrefs.edit();
		videoPlayEditor.putBoolean("SINGLEPLAY_MODE", singlePlayEnabled);
		videoPlayEditor.commit();
	}

	// Entry points for the play mode listeners
	static void setPlayPatternMode(OptionActivity activity, boolean externalMode){
		activity.savePlayPatternMode(externalMode);
	}

	static void setSinglePlayMode(OptionActivity activity, boolean singlePlay){
		activity.saveSinglePlayMode(singlePlay);
	}
	
	/**
	 * This is a linear search on column 1. When nothing matches, it falls back to the first row's
	 * name, so the table needs at least one row. selectedRegion is updated either way and is later
	 * read by finishWithResult.
	 */
	private String getRegionName() {
		regionCode = VideoUtils.getRegionPath(getBaseContext()); 
		ToastHelper.logWarn("kkt","regionCode : " + regionCode);
		for (int i = 0; i < regionTable.length; i++){
			if(regionCode.equals(regionTable[i][1])){
				selectedRegion = regionTable[i][0];
				return selectedRegion;
			}
		}
		selectedRegion = regionTable[0][0];

		return selectedRegion;
	}

	/**
	 * Codes "18", "22" and "37" map to the normal, HD and full HD strings. Any other code leaves
	 * qualityName at its previous value, which is null on the first call.
	 */
	private String getQualityName() {
		qualityCode = VideoUtils.getQualityCode(getBaseContext());
		if(qualityCode.equals("18"))
			qualityName = getString(R.string.normal);
		else if(qualityCode.equals("22"))
			qualityName = getString(R.string.hd);
		else if(qualityCode.equals("37"))
			qualityName = getString(R.string.full_hd);

		return qualityName;
	}

	/**
	 * For a code other than the three listed, all three radios stay unchecked.
	 */
	private void checkQualityRadio() {
		if ( qualityCode.equals("18")) normalQualityRadio.setChecked(true);
		else if (qualityCode.equals("22") )  hdQualityRadio.setChecked(true);
		else if (qualityCode.equals("37") )  fullHdQualityRadio.setChecked(true);

	}

	/**
	 * Unlike checkQualityRadio, any value other than "18" or "22" selects full HD.
	 */
	private void checkCacheQualityRadio() {
		if(cacheQuality.equals("18"))	{
			cacheNormalRadio.setChecked(true);
			
		}else if(cacheQuality.equals("22")){
			cacheHdRadio.setChecked(true);
			
		}else{
			cacheFullHdRadio.setChecked(true);
			
		}
	}

	private void setListeners(){
		regionButton.setOnClickListener(this);
		videoQualityGroup.setOnCheckedChangeListener(this);
		searchHistoryDeleteButton.setOnClickListener(this);
		smartModeDescriptionButton.setOnClickListener(this);
	}

	/**
	 * This reopens the same file as initViews, and the edit touches only "quality", so keys such
	 * as "mode" are kept.
	 */
	private void saveCacheQuality(String code) {
		cacheQualityPrefs  = getSharedPreferences("select_cache_quality", Context.MODE_PRIVATE);
		cacheQualityEditor = cacheQualityPrefs.edit();
		cacheQualityEditor.putString("quality",code);
		cacheQualityEditor.commit();
	}

	/**
	 * Video quality lives in a separate "quality" file under "code". The boolean from commit is
	 * returned, but onCheckedChanged does not use it.
	 */
	private boolean saveQualityCode(String code) {
		SharedPreferences pref = getSharedPreferences("quality", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putString("code", code);
		return editor.commit();
	}

	/**
	 * The "option_region" extra is true when the region is unchanged. With initial "A" and
	 * selected "B", settings are refreshed and the extra is false. refreshSettings also runs after
	 * finish() in every case.
	 */
	private void finishWithResult(){
		if(!selectedRegion.equals(initialRegion)) VideoUtils.refreshSettings(getBaseContext());
		Intent data = new Intent();
		data.putExtra("option_region", selectedRegion.equals(initialRegion) ? true : false );
		setResult(RESULT_OK,data);
		finish();
		VideoUtils.refreshSettings(OptionActivity.this);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item){
		// The up button takes the same path as back, so a result is set either way; true is
		// returned for every item.
		switch (item.getItemId()){
		case android.R.id.home:
			finishWithResult();
			break;
		}
		return true;
	}

	@Override
	public void onBackPressed(){ finishWithResult(); }

	@Override
	protected void onUserLeaveHint() {
		// The platform calls this when the user moves the task away, which is what marks the lock
		// as needed on return.
		leftApp = true;
		super.onUserLeaveHint();
	}

	@Override
	protected void onPause(){	
		// When the picker or lock screen caused this pause, leftApp is cleared so the following
		// onResume does not launch the lock.
		if(regionPickerOpen){
			leftApp = false;
		}else{
			if(regionPickerOpen) leftApp = false; 
		}
		
		// This persists lockEnabled on every pause, including the false value onResume sets when
		// no password exists.
		lockEditor = lockPrefs.edit();
		lockEditor.putBoolean("lockstatus", lockEnabled);
		lockEditor.commit();
		
		super.onPause();
	}

	@Override
	protected void onResume() {
		// Without a stored "password", the lock is switched off. setChecked here can notify
		// OptionAppLockListener.
		if(lockPrefs.getString("password", null)==null){
			lockToggle.setChecked(false);
			lockEnabled = false;
		}

		// Trace: after the user leaves, leftApp is true and the lock is started with
		// regionPickerOpen set. The lock's pause then clears leftApp. The resume after the lock
		// finds firstResume false and resets both flags.
		if(leftApp && isLockEnabled()){
			regionPickerOpen = true; 
			firstResume = true;
			startActivity(new Intent(OptionActivity.this,AppLockActivity.class));
		}

		// Skipped only on a resume that began with firstResume true, such as the very first one or
		// the one that just launched the lock.
		if(!firstResume) {
			leftApp = false;
			regionPickerOpen = false;
		}else{
			firstResume = false;
		}

		super.onResume();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data){
		switch(requestCode){
		// Only RESULT_OK re-reads the region; getRegionName also updates the selectedRegion that
		// finishWithResult compares.
		case regionRequestCode:
			if(resultCode==RESULT_OK) 
				nowRegionText.setText(" "+getRegionName());
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public void onCheckedChanged(RadioGroup group, final int checkedId) {

		// One handler serves both quality groups because their radio ids differ; ids not listed,
		// from groups that also report here, are ignored.
		switch(checkedId){
		case R.id.normal: 
			saveQualityCode("18");
			break;
		case R.id.hd:
			saveQualityCode("22");
			break;
		case R.id.full_hd:
			saveQualityCode("37");
			break;
		case R.id.cache_normal: 
			saveCacheQuality("18");
			break;
		case R.id.cache_hd:
			saveCacheQuality("22");
			break;
		case R.id.cache_full_hd:
			saveCacheQuality("37");
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.region_button:
			Intent intent = new Intent(OptionActivity.this, SelectRegionDialog.class);
			intent.putExtra("option", true);
			// This is set before starting the picker because onPause runs as the picker opens and
			// needs the flag to clear leftApp.
			regionPickerOpen = true;
			startActivityForResult(intent, regionRequestCode);
			break;
		case R.id.searchhistoryDelete:
			VideoUtils.deleteSearchHistory(getApplicationContext());
			break;
		case R.id.smartModeDescription:
			ToastHelper.showCenteredToast(getApplicationContext(), getString(R.string.smart_tab_mode_description));
			break;
		}
	}
}
