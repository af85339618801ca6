/*
 * Lists the floors of a single plan Building passed as an extra and opens FloorsInfoActivity on
 * the tapped floor's graph. When the optional "high-dept-name" extra is set, each floor title
 * highlights that department name. createIntent fills both the building extra and the title extra,
 * so callers should start this screen through it.
 */
package com.talvetor.palmHospital.navigation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.talvetor.common.baseclass.BaseActivity;
import com.talvetor.common.util.ActionBarUtils;
import com.talvetor.palm.hnszhongliu.R;

import roboguice.inject.ContentView;
import roboguice.inject.InjectExtra;
import roboguice.inject.InjectView;

@ContentView(R.layout.navigation_floors_fragment)
public class FloorsNavigationActivity extends BaseActivity implements AdapterView.OnItemClickListener,
		View.OnClickListener {

	/**
	 * Puts in both the building and its name, so the action bar title matches the chosen building.
	 */
	public static Intent createIntent(Context context, PlanEntity.Building building) {
		Intent intent = new Intent(context, FloorsNavigationActivity.class);
		intent.putExtra("plan-building", building);
		intent.putExtra("blockName", building.name);
		return intent;
	}
	
	@InjectExtra(value="plan-building", optional = false)
	PlanEntity.Building planBuilding;
	@InjectExtra("blockName")
	String blockName;
	@InjectView(R.id.floorsList)
	ListView floorsList;
	
	@InjectExtra(value = "high-dept-name", optional = true)
	private String highDeptName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setupActionBar();
		// A transparent selector removes the visual highlight on rows when they are pressed.
		floorsList.setSelector(R.drawable.transparent);
		floorsList.setAdapter(new FloorAdapter(this));
		floorsList.setOnItemClickListener(this);
	}

	private void setupActionBar() {
		if (blockName == null || "".equals(blockName)) {
			blockName = "院内导航";
		}
		ActionBarUtils.initActionBar(this, getActionBar(), blockName);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		PlanEntity.Floor floor = (PlanEntity.Floor) parent.getItemAtPosition(position);
		// The key "gragh_index" must be spelled exactly as FloorsInfoActivity's injected extra, or
		// that screen gets the default graph 0.
		startActivity(new Intent(this, FloorsInfoActivity.class).putExtra("gragh_index", floor.graph));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.actionbar_home_btn:
			finish();
			break;
		}
	}

	private CharSequence getFloorTitle(PlanEntity.Floor floor) {
		return highDeptName == null ? floor.getName() : floor.getHighlightedName(getResources()
				.getColor(R.color.deep_green), highDeptName);
	}

	/** planBuilding's floors, each row titled by getFloorTitle. */
	class FloorAdapter extends ArrayAdapter<PlanEntity.Floor> {
		/**
		 * Rows are backed by planBuilding.floors, so the list shows them in the building's order.
		 */
		FloorAdapter(Context context) {
			super(context, android.R.layout.simple_list_item_1, planBuilding.floors);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// simple_list_item_1's root is a TextView, so the cast holds. setText then replaces
			// the default toString text with the possibly styled title.
			TextView row = (TextView) super.getView(position, convertView, parent);
			row.setText(getFloorTitle(getItem(position)));
			return row;
		}
	}
}
