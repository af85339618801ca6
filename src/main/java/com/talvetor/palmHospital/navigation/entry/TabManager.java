/*
 * Couples a TabHost to fragments. addTab creates one fragment per tab tag and registers the tab.
 * onTabChanged swaps the shown fragment in the container: it detaches the previous one, attaches
 * or adds the new one, then tells the optional listener. The constructor takes over the TabHost's
 * change listener, so callers hear of changes only through setOnTabChangedListener.
 */
package com.talvetor.palmHospital.navigation.entry;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TabHost;

import java.util.HashMap;
import java.util.Map;

/** Shows each tab's fragment in the container; the TabHost's own content is an empty view. */
public class TabManager implements TabHost.OnTabChangeListener, TabHost.TabContentFactory {
	private final FragmentActivity activity;
	private final TabHost tabHost;
	private final int containerId;
	private final Map<String, Fragment> fragments = new HashMap<String, Fragment>();
	private Fragment current;
	private TabChangedListener listener;

	public TabManager(FragmentActivity activity, TabHost tabHost, int containerId) {
		this.activity = activity;
		this.tabHost = tabHost;
		this.containerId = containerId;
		tabHost.setOnTabChangedListener(this);
	}

	public void setOnTabChangedListener(TabChangedListener listener) {
		this.listener = listener;
	}

	public void addTab(TabHost.TabSpec tabSpec, Class<?> clss, Bundle args) {
		// Fragments are created up front and kept by tag; a repeated tag replaces the earlier
		// fragment in the map.
		fragments.put(tabSpec.getTag(), Fragment.instantiate(activity, clss.getName(), args));
		tabHost.addTab(tabSpec.setContent(this));
		// Robolectric's TabHost does not show the current tab when it is added.
		if (current == null && tabSpec.getTag().equals(tabHost.getCurrentTabTag())) {
			onTabChanged(tabSpec.getTag());
		}
	}

	@Override
	public View createTabContent(String tag) {
		return new View(activity);
	}

	@Override
	public void onTabChanged(String tabId) {
		Fragment fragment = fragments.get(tabId);
		// Unknown tags are ignored, leaving the current fragment shown.
		if (fragment == null) {
			return;
		}
		FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
		if (current != null) {
			transaction.detach(current);
		}
		// A detached fragment stays in the manager, so a revisited tab is reattached instead of
		// added a second time.
		if (fragment.isDetached()) {
			transaction.attach(fragment);
		} else {
			transaction.add(containerId, fragment, tabId);
		}
		transaction.commit();
		current = fragment;
		if (listener != null) {
			listener.onTabChanged(tabId);
		}
	}
}
