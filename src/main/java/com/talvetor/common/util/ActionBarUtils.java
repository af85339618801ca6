/*
 * Replaces an activity's action bar with the shared custom layout: a home button and a title. The
 * two short overloads pass into the full one with no icon and no listeners. A caller that
 * implements View.OnClickListener therefore gets its own onClick for the home button.
 */
package com.talvetor.common.util;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.talvetor.palm.hnszhongliu.R;

public class ActionBarUtils {
	public static ActionBar initActionBar(Activity activity, ActionBar actionBar, int titleRes) {
		return initActionBar(activity, actionBar, activity.getString(titleRes));
	}

	public static ActionBar initActionBar(Activity activity, ActionBar actionBar, String title) {
		return initActionBar(activity, actionBar, null, title, null, null);
	}

	/** A null homeListener sends the home button's click to the activity when it is a listener. */
	public static ActionBar initActionBar(Activity activity, ActionBar actionBar, Drawable homeIcon, String title,
			View.OnClickListener homeListener, View.OnClickListener titleListener) {
		// Inflated with no parent because the action bar adopts the view through setCustomView,
		// which supplies its own layout params.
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
		actionBar.setCustomView(view, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
				ActionBar.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
		// Hiding the stock icon and title, and turning on the custom view, leaves only the
		// inflated layout on the bar; the bar is returned so callers can chain further settings.
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayShowCustomEnabled(true);
		return actionBar;
	}
}
