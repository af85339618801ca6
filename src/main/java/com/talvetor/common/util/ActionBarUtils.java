package com.talvetor.common.util;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.actionbarsherlock.a.a;
import com.actionbarsherlock.a.b;
import com.talvetor.palm.hnszhongliu.R;

public class ActionBarUtils {
	public static a initActionBar(Activity activity, a actionBar, int titleRes) {
		return initActionBar(activity, actionBar, activity.getString(titleRes));
	}

	public static a initActionBar(Activity activity, a actionBar, String title) {
		return initActionBar(activity, actionBar, null, title, null, null);
	}

	/** A null homeListener sends the home button's click to the activity when it is a listener. */
	public static a initActionBar(Activity activity, a actionBar, Drawable homeIcon, String title,
			View.OnClickListener homeListener, View.OnClickListener titleListener) {
		View view = activity.getLayoutInflater().inflate(R.layout.actionbar_common, null);
		Button home = (Button) view.findViewById(R.id.actionbar_home_btn);
		home.setCompoundDrawablesWithIntrinsicBounds(homeIcon, null, null, null);
		if (homeListener == null && activity instanceof View.OnClickListener) {
			homeListener = (View.OnClickListener) activity;
		}
		home.setOnClickListener(homeListener);
		TextView titleView = (TextView) view.findViewById(R.id.actionbar_title);
		titleView.setText(title);
		if (titleListener != null) {
			titleView.setOnClickListener(titleListener);
		}
		actionBar.a(view, new b(-1, -2, Gravity.CENTER_VERTICAL));
		actionBar.a(false);
		actionBar.b(false);
		actionBar.c(true);
		return actionBar;
	}
}
