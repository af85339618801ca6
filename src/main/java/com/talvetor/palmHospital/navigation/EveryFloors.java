/*
 * Shows the floor names passed in the "floor_array" extra as a list through FloorNameAdapter,
 * titled by the "floor_title" extra. Both the up action and the custom home button close the
 * screen.
 */
package com.talvetor.palmHospital.navigation;

import android.app.ActionBar;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import com.talvetor.common.baseclass.BaseFragmentActivity;
import com.talvetor.common.util.ActionBarUtils;
import com.talvetor.palm.hnszhongliu.R;

import java.util.ArrayList;
import java.util.List;

public class EveryFloors extends BaseFragmentActivity implements
		View.OnClickListener {
	private ListView floorsList = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setupList();
		setupActionBar();
	}

	private List<String> getFloorList() {
		List<String> list = new ArrayList<String>();
		// The extra is required: if it is absent, floors is null and the loop throws.
		String[] floors = getIntent().getStringArrayExtra("floor_array");
		for (String fl : floors) {
			list.add(fl);
		}
		return list;
	}

	private void setupList() {

		setContentView(R.layout.navigation_floors_fragment);
		floorsList = (ListView) findViewById(R.id.floorsList);

		FloorNameAdapter adapter = new FloorNameAdapter(this, this,
				getFloorList());
		floorsList.setAdapter(adapter);

	}

	private void setupActionBar() {
		String title = getIntent().getStringExtra("floor_title");
		ActionBar actionBar = ActionBarUtils.initActionBar(this,
				getActionBar(), title);
		// Enabling home-as-up makes taps on the icon reach onOptionsItemSelected as
		// android.R.id.home, where the screen finishes.
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setIcon(R.drawable.ic_back);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			break;
		}
		// Returns true for every item, so all menu selections count as handled, not just home.
		return true;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.actionbar_home_btn:
			finish();
			break;
		}
	}

}
