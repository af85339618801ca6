/*
 * Turns a clicked search result into FloorsNavigationActivity's intent for the result's building.
 * It adds the department name so that screen can highlight it.
 */
package com.talvetor.palmHospital.navigation;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

/** Opens the floors of the department's building with the department highlighted. */
public class SearchItemClickListener implements AdapterView.OnItemClickListener {
	private final Context context;

	public SearchItemClickListener(Context context) {
		this.context = context;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Works with any adapter whose items are PlanEntity.Dept, such as SearchAdapter.
		PlanEntity.Dept dept = (PlanEntity.Dept) parent.getItemAtPosition(position);
		context.startActivity(FloorsNavigationActivity.createIntent(context, dept.building)
				.putExtra("high-dept-name", dept.name));
	}
}
