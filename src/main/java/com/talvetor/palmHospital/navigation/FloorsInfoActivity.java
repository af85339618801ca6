/*
 * Hosts one FloorsFragment that shows the floor graph picked by the "gragh_index" extra, and
 * passes it a ScreenInfo. The ScreenInfo holds the screen size, a number-line height and the
 * action bar height. onCreate must measure the ScreenInfo before addFragment, because the fragment
 * receives it at creation. The fragment is added only on first creation.
 */
package com.talvetor.palmHospital.navigation;

import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;

import com.talvetor.common.baseclass.BaseFragmentActivity;
import com.talvetor.common.util.ActionBarUtils;
import com.talvetor.palm.hnszhongliu.R;
import com.talvetor.palmHospital.navigation.entry.ScreenInfo;

import roboguice.inject.InjectExtra;

public class FloorsInfoActivity extends BaseFragmentActivity implements
		View.OnClickListener {
	/**
	 * Filled in setupScreenInfo and then handed to the fragment, so it has to be complete before
	 * addFragment runs.
	 */
	public ScreenInfo screenInfo = new ScreenInfo();
	/**
	 * The extra is optional; when it is absent, graphIndex keeps the int default of 0, which
	 * selects the first graph.
	 */
	@InjectExtra(value = "gragh_index", optional = true)
	private int graphIndex;

	private void initLayout() {
		setContentView(R.layout.navigation_floorsinfo_activity);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initLayout();
		setupActionBar();
		setupScreenInfo();
		addFragment(savedInstanceState);
	}

	private void setupActionBar() {
		ActionBarUtils.initActionBar(this,
				getActionBar(), R.string.floor_navigation);
	}

	private void setupScreenInfo() {
		WindowManager wm = getWindowManager();
		screenInfo.setScreenWidth(wm.getDefaultDisplay().getWidth());
		screenInfo.setScreenHeight(wm.getDefaultDisplay().getHeight());

		int showNumberLineCount = 25;
		// Converts 25 dp to pixels and rounds up. For example, at density 1.5 this gives 37.5,
		// which becomes 38 px.
		int numberLineHeight = (int) Math.ceil(showNumberLineCount
				* getResources().getDisplayMetrics().density);
		screenInfo.setNumberLineHeight(numberLineHeight);

		int actionBarHeight = getActionBarHeight();
		screenInfo.setActionBarHeight(actionBarHeight);
	}

	private int getActionBarHeight() {
		// Before layout, the action bar height is still 0, so the code falls back to the theme's
		// action bar size.
		int height = getActionBar().getHeight();
		if (height == 0) {
			// fall back to the theme's action bar size attribute
			TypedValue tv = new TypedValue();
			// The platform attribute is used from Honeycomb on; older releases use the app's
			// own attr.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				if (getTheme().resolveAttribute(
						android.R.attr.actionBarSize, tv, true)) {
					// Converts the theme dimension to whole pixels using the current display
					// metrics; if the attribute doesn't resolve, height stays 0.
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

	private void addFragment(Bundle savedInstanceState) {
		// On recreation the fragment manager restores the existing fragment, so adding another one
		// would stack a duplicate.
		if (savedInstanceState == null) {
			getSupportFragmentManager()
					.beginTransaction()
					.replace(R.id.floors_navigation_layout,
							FloorsFragment.newInstance(graphIndex, screenInfo))
					.commit();
		}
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
