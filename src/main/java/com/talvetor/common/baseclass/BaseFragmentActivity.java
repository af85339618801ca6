package com.talvetor.common.baseclass;

import android.view.MenuItem;

import com.actionbarsherlock.a.a;
import com.actionbarsherlock.b.j;

import roboguice.activity.RoboFragmentActivity;

public class BaseFragmentActivity extends RoboFragmentActivity {
	public a getSherlockActionBar() {
		return new a(getActionBar());
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return a(new j(item));
	}

	/** Subclasses handle their menu items here. */
	public boolean a(j item) {
		return false;
	}
}
