// Stand-in for the shrunk ActionBarSherlock action bar: hands each call on to the platform ActionBar.
package com.actionbarsherlock.a;

import android.app.ActionBar;
import android.view.View;

public class a {
	private final ActionBar bar;

	public a(ActionBar bar) {
		this.bar = bar;
	}

	public void a(View view, b params) {
		bar.setCustomView(view, params);
	}

	public void a(boolean showHome) {
		bar.setDisplayShowHomeEnabled(showHome);
	}

	public void b(boolean showTitle) {
		bar.setDisplayShowTitleEnabled(showTitle);
	}

	public void c(boolean showCustom) {
		bar.setDisplayShowCustomEnabled(showCustom);
	}

	public void d(boolean homeAsUp) {
		bar.setDisplayHomeAsUpEnabled(homeAsUp);
	}

	public void a(int icon) {
		bar.setIcon(icon);
	}

	public int b() {
		return bar.getHeight();
	}

	public void c() {
		bar.hide();
	}
}
