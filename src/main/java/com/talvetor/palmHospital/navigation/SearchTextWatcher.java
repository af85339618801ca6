/*
 * Keeps the results live: after each edit it passes the field's whole new text to the activity's
 * search. The two other hooks do nothing.
 */
package com.talvetor.palmHospital.navigation;

import android.text.Editable;
import android.text.TextWatcher;

/** Searches on every change of the text. */
public class SearchTextWatcher implements TextWatcher {
	private final InternalNavigationSearchActivity activity;

	public SearchTextWatcher(InternalNavigationSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		activity.search(s.toString());
	}
}
