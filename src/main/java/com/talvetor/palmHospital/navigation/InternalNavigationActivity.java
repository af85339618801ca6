/*
 * Runs a floor navigation screen with two tabs driven by TabManager: a floor plan FloorsFragment
 * opened on graph 0, and a FloorsListFragment. onCreate must measure ScreenInfo (screen size, a 25
 * dp number-line height and the action bar height) before setupTabs, because buildTabArguments
 * puts that object into the first tab's arguments. Tab changes are only logged. The home up action
 * and the action bar button both finish the screen.
 */
package com.talvetor.palmHospital.navigation;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TabHost;

import com.talvetor.common.baseclass.BaseFragmentActivity;
import com.talvetor.common.util.ActionBarUtils;
import com.talvetor.palm.hnszhongliu.R;
import com.talvetor.palmHospital.navigation.entry.ScreenInfo;
import com.talvetor.palmHospital.navigation.entry.TabChangedListener;
import com.talvetor.palmHospital.navigation.entry.TabManager;

public class InternalNavigationActivity extends BaseFragmentActivity implements
		View.OnClickListener, TabChangedListener {
	private TabHost tabHost;
	private TabManager tabManager;

	public ScreenInfo screenInfo = new ScreenInfo();

	private void initViews() {
		setContentView(R.layout.navigation_interal_activity);

		tabHost = (TabHost) findViewById(R.id.weiyi_tabhost);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
		setupActionBar();
		setupScreenInfo();
		setupTabs();
	}

	private void setupActionBar() {
		// Sets a back icon and the floor navigation title; the two trailing nulls leave the
		// remaining options of initActionBar unset.
		ActionBarUtils.initActionBar(this,
				getActionBar(),
				getResources().getDrawable(R.drawable.ic_back),
				getString(R.string.floor_navigation), null, null);
	}

	private void setupScreenInfo() {
		WindowManager wm = getWindowManager();
		screenInfo.setScreenWidth(wm.getDefaultDisplay().getWidth());
		screenInfo.setScreenHeight(wm.getDefaultDisplay().getHeight());

		int showNumberLineCount = 25;
		// 25 dp becomes whole pixels, rounded up. For example, at density 2.0 this is exactly 50
		// px, and at 1.5 it is 38 px.
		int numberLineHeight = (int) Math.ceil(showNumberLineCount
				* getResources().getDisplayMetrics().density);
		screenInfo.setNumberLineHeight(numberLineHeight);

		int actionBarHeight = getActionBarHeight();
		screenInfo.setActionBarHeight(actionBarHeight);
	}

	private int getActionBarHeight() {
		// Before layout the bar reports a height of 0, so the theme attribute supplies the height
		// instead.
		int height = getActionBar().getHeight();
		if (height == 0) {
			// fall back to the theme's action bar size attribute
			TypedValue tv = new TypedValue();
			// From Honeycomb on, the platform's actionBarSize attribute is used; older releases
			// resolve the app's own attribute. If neither resolves, the height stays 0.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				if (getTheme().resolveAttribute(
						android.R.attr.actionBarSize, tv, true)) {
					height = TypedValue.complexToDimensionPixelSize(tv.data,
							getResources().getDisplayMetrics());
				}
			} else {
				if (getTheme().resolveAttribute(R.attr.actionBarSize, tv, true)) {
					height = TypedValue.complexToDimensionPixelSize(tv.data,
							getResources().getDisplayMetrics());
				}
			}
		}
		return height;
	}

	private void setupTabs() {
		// A TabHost obtained with findViewById needs setup() before any tabs are added.
		tabHost.setup();
		tabManager = new TabManager(this, tabHost, R.id.mytabcontent);
		tabManager.setOnTabChangedListener(this);

		tabHost.setCurrentTab(0);

		// The tag "plane_grap" identifies the floor plan tab and "floors" the list tab;
		// onTabChanged receives these strings.
		tabManager
				.addTab(tabHost.newTabSpec("plane_grap").setIndicator(
						inflateTabIndicator(R.layout.tab_home_layout)),
						FloorsFragment.class,
						buildTabArguments());

		// The list tab gets no arguments, so FloorsListFragment receives neither graph index nor
		// screen info.
		tabManager
				.addTab(tabHost.newTabSpec("floors").setIndicator(
						inflateTabIndicator(R.layout.tab_letter_layout)),
						FloorsListFragment.class, null);
	}

	private View inflateTabIndicator(int layout) {
		return LayoutInflater.from(this).inflate(layout, null);
	}

	private Bundle buildTabArguments() {
		Bundle args = new Bundle();
		// The 0 is boxed to an Integer under "gragh_index", the same key FloorsInfoActivity uses.
		// The ScreenInfo is stored as Serializable under "screen_info".
		args.putSerializable("gragh_index", 0);
		args.putSerializable("screen_info", screenInfo);
		return args;
	}

	@Override
	public void onTabChanged(String tabId) {
		Log.e(getClass().getSimpleName(), "tabId: " + tabId);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			break;
		}
		// Returns true for all items, so every menu selection counts as handled.
		return true;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.actionbar_home_btn:
			finish();
			break;
		}
	}

}
