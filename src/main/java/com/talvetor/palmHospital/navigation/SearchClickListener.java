/*
 * Reads the search field that sits beside the button and passes its text, untrimmed, to the
 * activity's search.
 */
package com.talvetor.palmHospital.navigation;

import android.view.View;
import android.widget.TextView;

import com.talvetor.palm.hnszhongliu.R;

/** The search button: searches the text of its sibling searchTxt. */
public class SearchClickListener implements View.OnClickListener {
	private final InternalNavigationSearchActivity activity;

	public SearchClickListener(InternalNavigationSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Looks up searchTxt under the button's direct parent, so the field must sit inside that
		// parent's subtree.
		TextView searchTxt = (TextView) ((View) v.getParent()).findViewById(R.id.searchTxt);
		activity.search(searchTxt.getText().toString());
	}
}
