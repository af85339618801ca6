/*
 * Lists the plan's buildings, each shown by its name through toString, under a header row that
 * opens the department search. A click on a building copies its floor titles into an array. The
 * array and the building's name go to EveryFloors.
 */
package com.talvetor.palmHospital.navigation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.talvetor.palm.hnszhongliu.R;

/** The plan's buildings, under a search entry; a building opens its floors. */
public class FloorsListFragment extends Fragment implements AdapterView.OnItemClickListener {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.navigation_floors_fragment, container, false);
		ListView list = (ListView) view.findViewById(R.id.floorsList);
		TextView search = (TextView) inflater.inflate(android.R.layout.simple_list_item_1, list, false);
		search.setText("搜索科室");
		// As a header, the entry shifts every building down one position and has no adapter item;
		// onItemClick relies on that.
		list.addHeaderView(search);
		list.setAdapter(new ArrayAdapter<PlanEntity.Building>(getActivity(),
				android.R.layout.simple_list_item_1, PlanLoader.load(getActivity()).buildings));
		list.setOnItemClickListener(this);
		return view;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		PlanEntity.Building building = (PlanEntity.Building) parent.getItemAtPosition(position);
		// getItemAtPosition returns null for the header added without data, so null here means the
		// search entry was clicked.
		if (building == null) {
			startActivity(new Intent(getActivity(), InternalNavigationSearchActivity.class));
			return;
		}
		String[] floors = new String[building.floors.size()];
		for (int i = 0; i < floors.length; i++) {
			floors[i] = building.floors.get(i).getName();
		}
		startActivity(new Intent(getActivity(), EveryFloors.class).putExtra("floor_array", floors)
				.putExtra("floor_title", building.name));
	}
}
