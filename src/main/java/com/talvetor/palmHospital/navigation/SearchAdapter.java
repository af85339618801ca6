/*
 * Backs the search result list with department matches. setData swaps in a new list and notifies
 * the view. Each row shows the department name, two spaces, then its building's name.
 */
package com.talvetor.palmHospital.navigation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Search results; made before onCreate, so it looks up its inflater only in getView. */
public class SearchAdapter extends BaseAdapter {
	private final Context context;
	/**
	 * Starts empty so the list shows no rows before the first search.
	 */
	private List<PlanEntity.Dept> data = new ArrayList<PlanEntity.Dept>();

	public SearchAdapter(Context context) {
		this.context = context;
	}

	public void setData(List<PlanEntity.Dept> data) {
		this.data = data;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public PlanEntity.Dept getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, since results carry no ids of their own.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row comes back as the same TextView, so only its text needs setting.
		TextView row = (TextView) (convertView != null ? convertView : LayoutInflater.from(context)
				.inflate(android.R.layout.simple_list_item_1, parent, false));
		PlanEntity.Dept dept = getItem(position);
		row.setText(dept.name + "  " + dept.building.name);
		return row;
	}
}
