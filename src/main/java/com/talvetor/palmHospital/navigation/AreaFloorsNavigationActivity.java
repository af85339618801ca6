/*
 * Lists the buildings of the loaded navigation plan whose names appear in the "plan-building"
 * string array extra, and opens the floor list of the tapped building. The extras and the list
 * view are injected, and onCreate reads them right after super.onCreate, so setupActionBar and the
 * adapter can use them directly.
 */
package com.talvetor.palmHospital.navigation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.talvetor.common.baseclass.BaseActivity;
import com.talvetor.common.util.ActionBarUtils;
import com.talvetor.palm.hnszhongliu.R;

import java.util.Arrays;
import java.util.List;

import roboguice.inject.ContentView;
import roboguice.inject.InjectExtra;
import roboguice.inject.InjectView;

@ContentView(R.layout.navigation_floors_fragment)
public class AreaFloorsNavigationActivity extends BaseActivity implements AdapterView.OnItemClickListener,
		View.OnClickListener {

	@InjectExtra("blockName")
	String blockName;
	@InjectExtra(value = "plan-building", optional = false)
	String[] planBuildings;

	@InjectView(R.id.floorsList)
	ListView floorsList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setupActionBar();
		floorsList.setAdapter(new BuildingListAdapter(this));
		floorsList.setOnItemClickListener(this);
	}

	private void setupActionBar() {
		// A missing or empty "blockName" extra falls back to a fixed default title, so the action
		// bar always shows some text.
		if (blockName == null || "".equals(blockName)) {
			blockName = "院内导航";
		}
		ActionBarUtils.initActionBar(this, getActionBar(), blockName);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The adapter is a BuildingListAdapter, so each item is a Building; the null check skips
		// starting an activity when no item comes back.
		PlanEntity.Building building = (PlanEntity.Building) parent.getAdapter()
				.getItem(position);
		if (building != null) {
			startActivity(FloorsNavigationActivity.createIntent(this,
					building));
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.actionbar_home_btn:
			finish();
			break;
		}
	}

	/** The plan's buildings that planBuildings names. */
	class BuildingListAdapter extends ArrayAdapter<PlanEntity.Building> {
		BuildingListAdapter(Context context) {
			super(context, android.R.layout.simple_list_item_1);
			// Rows follow the plan's own building order, not the order of planBuildings. Names
			// with no matching building are skipped without any error.
			List<String> names = Arrays.asList(planBuildings);
			for (PlanEntity.Building building : PlanLoader.load(context).buildings) {
				if (names.contains(building.name)) {
					add(building);
				}
			}
		}
	}
}
