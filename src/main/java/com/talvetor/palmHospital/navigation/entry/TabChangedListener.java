/*
 * Callback that TabManager invokes with the tag of each newly shown tab.
 */
package com.talvetor.palmHospital.navigation.entry;

public interface TabChangedListener {
	void onTabChanged(String tabId);
}
