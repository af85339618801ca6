// Stand-in for the shrunk ActionBarSherlock custom view layout params: the platform ones.
package com.actionbarsherlock.a;

import android.app.ActionBar;

public class b extends ActionBar.LayoutParams {
	public b(int width, int height, int gravity) {
		super(width, height, gravity);
	}
}
