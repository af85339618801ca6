// Stand-in for the shrunk ActionBarSherlock menu item: wraps the platform MenuItem.
package com.actionbarsherlock.b;

import android.view.MenuItem;

public class j {
	private final MenuItem item;

	public j(MenuItem item) {
		this.item = item;
	}

	public int c() {
		return item.getItemId();
	}
}
