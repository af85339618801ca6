package com.talvetor.common.baseclass;

import com.actionbarsherlock.a.a;

import roboguice.activity.RoboActivity;

public class BaseActivity extends RoboActivity {
	public a getActionBarCompat() {
		return new a(getActionBar());
	}
}
