/*
 * Activity shown as a dialog that lists regions and returns the chosen one. Started with the
 * "option" extra set, it saves the picked code to the "region" preferences and returns RESULT_OK
 * with no data. Otherwise it highlights the row matching the "now_region" extra and returns the
 * code in a "region" extra. The pause, resume and leave-hint flags decide when AppLockActivity is
 * shown on return.
 */
package com.pelnolia.videodiscovery.dialog;

import etc.tools.ToastHelper;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import com.pelnolia.videodiscovery.AppLockActivity;
import com.pelnolia.videodiscovery.R;
import com.pelnolia.videodiscovery.utils.VideoUtils;

public class SelectRegionDialog extends Activity implements
        AdapterView.OnItemClickListener {

    /**
     * Read from the "option" extra; it decides whether a pick is saved to preferences or returned
     * to the caller.
     */
    boolean optionMode = false;

    private ListView regionList;
    private RegionListAdapter adapter;

    /**
     * Each row holds a display name at index 0 and a region code at index 1.
     */
    String[][] regions;
    /**
     * Index of the row whose code equals now_region. It stays 0 when none matches and in option
     * mode.
     */
    int selectedPosition;
    private String nowRegion;

    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    private boolean lockChecked;

    /**
     * Parallel to regions by index, so its order must match the row order of the region table.
     */
    int[] flagResources = { R.drawable.flag_all, R.drawable.flag_argentina,
            R.drawable.flag_australia, R.drawable.flag_belgium,
            R.drawable.flag_brazil, R.drawable.flag_canada,
            R.drawable.flag_chile, R.drawable.flag_colombia,
            R.drawable.flag_czech, R.drawable.flag_egypt,
            R.drawable.flag_france, R.drawable.flag_germany,
            R.drawable.flag_unitedkingdom, R.drawable.flag_hongkong,
            R.drawable.flag_hungary, R.drawable.flag_india,
            R.drawable.flag_ireland, R.drawable.flag_israel,
            R.drawable.flag_italy, R.drawable.flag_japan,
            R.drawable.flag_jordan, R.drawable.flag_malaysia,
            R.drawable.flag_mexico, R.drawable.flag_morocco,
            R.drawable.flag_netherlands, R.drawable.flag_newzealand,
            R.drawable.flag_peru, R.drawable.flag_philippines,
            R.drawable.flag_poland, R.drawable.flag_russia,
            R.drawable.flag_saudiarabia, R.drawable.flag_singapore,
            R.drawable.flag_republicofsouthafrica, R.drawable.flag_korea,
            R.drawable.flag_spain, R.drawable.flag_sweden,
            R.drawable.flag_thailand, R.drawable.flag_unitedarabemirates,
            R.drawable.flag_usa };

    private void loadRegions() {
        Intent startIntent = getIntent();
        optionMode = startIntent.getBooleanExtra("option", false);

        // The list is looked up only after this loop, and onCreate calls this after setContentView
        // so region_list exists.
        regions = VideoUtils.getRegionTable(getBaseContext());

        if (!optionMode) {
            nowRegion = startIntent.getStringExtra("now_region");
            for (int i = 0; i < regions.length; i++) {
                // A missing now_region extra is null, which matches no row and leaves
                // selectedPosition at 0.
                if (regions[i][1].equals(nowRegion)) {
                    selectedPosition = i;
                    break;

                }
            }
        }

        regionList = (ListView) findViewById(R.id.region_list);
        adapter = new RegionListAdapter(SelectRegionDialog.this);

        regionList.setAdapter(adapter);
    }

    /**
     * Only option mode writes preferences. commit writes synchronously, and a false return leads
     * to the failure toast. Non-option mode reports success because the caller receives the code
     * instead.
     */
    private boolean saveRegionCode(String code) {
        // save selected region
        if (optionMode) {
            SharedPreferences prefs = getSharedPreferences("region", MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();

            editor.putString("code", code);

            return editor.commit();
        } else {
            return true;
        }
    }

    private void setupListeners() {
        regionList.setOnItemClickListener(this);
    }

    private boolean isAppLocked() {
        SharedPreferences prefs = getSharedPreferences("pref_lock",
                MODE_PRIVATE);
        // A missing preference counts as unlocked.
        return prefs.getBoolean("lockstatus", false);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_region_dialog);

        loadRegions();
        setupListeners();

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        // If saving fails, the dialog stays open and shows a toast instead of finishing.
        if (saveRegionCode(regions[position][1])) {
            if (!optionMode) {
                Intent resultIntent = new Intent();
                resultIntent.putExtra("region", regions[position][1]);
                setResult(RESULT_OK, resultIntent);
            } else {
                setResult(RESULT_OK);
            }

            finish();
        } else {
            ToastHelper.showToast(getBaseContext(),
                    getString(R.string.fail_code_save));
        }
    }

    /**
     * leftApp records that the user left by choice, and resumed records that an earlier resume
     * happened. lockRequested marks the resume that launched the lock screen, and lockShown
     * records that it is up.
     */
    private boolean leftApp, resumed, lockRequested, lockShown;

    @Override
    protected void onPause() {
        // Pausing because the lock screen just opened clears leftApp, so returning from the lock
        // does not open it again.
        if (lockShown) {
            leftApp = false;
        } else {
            if (lockShown)
                leftApp = false;
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Every resume after the first clears lockShown before the lock check.
        if (resumed)
            lockShown = false;
        resumed = true;
        // The lock is shown only when the user left the app and the lock preference is on.
        if (leftApp && isAppLocked()) {
            // show app lock.
            lockShown = true;
            lockRequested = true;
            Intent intent = new Intent(this, AppLockActivity.class);
            startActivity(intent);
            VideoUtils.applyLockTransition(this);
        }
        // A normal resume clears the flags. The resume that launched the lock keeps them and
        // clears only lockRequested, so the resume after returning from the lock clears them.
        if (!lockRequested) {
            leftApp = false;
            lockShown = false;
        } else {
            lockRequested = false;
        }
        super.onResume();
    }

    @Override
    protected void onUserLeaveHint() {
        // Set when the user leaves by choice, such as pressing Home; the next onResume checks it.
        leftApp = true;
        super.onUserLeaveHint();
    }
}
