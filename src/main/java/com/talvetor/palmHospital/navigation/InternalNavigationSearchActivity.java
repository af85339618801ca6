/*
 * Searches the departments of the loaded navigation plan as the user types, showing matches in a
 * list. The action bar is replaced by a custom search view whose button, text watcher and list
 * item listener all call back into this activity. The plan is loaded in onCreate before any of
 * these listeners are attached, so search always has a planEntity to query.
 */
package com.talvetor.palmHospital.navigation;

import android.app.ActionBar;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.talvetor.common.baseclass.BaseActivity;
import com.talvetor.palm.hnszhongliu.R;

import java.util.List;

public class InternalNavigationSearchActivity extends BaseActivity {

	/**
	 * The adapter is created with the activity when the field is initialised; search swaps its
	 * contents through setData.
	 */
	private SearchAdapter searchAdapter = new SearchAdapter(this);
	private PlanEntity planEntity;
	ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The plan is loaded before the search listeners exist, so any call to search finds
		// planEntity set.
		planEntity = PlanLoader.load(this);
		setContentView(R.layout.navigation_interal_search_activity);
		setupActionBar();
		setupList();
	}

	private void setupActionBar() {
		ActionBar actionBar = getActionBar();
		final View actionBarView = getLayoutInflater().inflate(
				R.layout.actionbar_navi_floor_search, null);
		final View createButton = actionBarView.findViewById(R.id.searchBtn);
		EditText editText = (EditText) actionBarView
				.findViewById(R.id.searchTxt);
		// The search view keeps its own size and is centred in the bar.
		actionBar.setCustomView(actionBarView, new ActionBar.LayoutParams(
				ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT,
				android.view.Gravity.CENTER_HORIZONTAL | android.view.Gravity.CENTER_VERTICAL));
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayShowCustomEnabled(true);
		createButton.setOnClickListener(new SearchClickListener(this));
		// Focus is put on the search field so the user can type right away.
		editText.requestFocus();
		editText.addTextChangedListener(new SearchTextWatcher(this));
	}

	private void setupList() {
		listView = (ListView) findViewById(R.id.listContent);
		listView.setAdapter(searchAdapter);
		listView.setOnItemClickListener(new SearchItemClickListener(this));
	}

	protected void search(String keywords) {
		// Keywords are trimmed before matching, so " ward " searches as "ward"; the adapter then
		// shows the returned departments.
		List<PlanEntity.Dept> list = planEntity.searchDepts(keywords.trim());
		searchAdapter.setData(list);
	}
}
