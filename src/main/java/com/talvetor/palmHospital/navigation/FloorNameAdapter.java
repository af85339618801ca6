/*
 * Simple text rows over a list of names, with one click listener shared by every row in place of
 * the list's own item-click mechanism.
 */
package com.talvetor.palmHospital.navigation;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

/** Rows of the strings; each row's click goes to the listener. */
public class FloorNameAdapter extends ArrayAdapter<String> {
	private final View.OnClickListener listener;

	public FloorNameAdapter(Context context, View.OnClickListener listener, List<String> names) {
		super(context, android.R.layout.simple_list_item_1, names);
		this.listener = listener;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The listener is set again on each recycled or new row, and it receives only the row
		// view, not the position.
		View row = super.getView(position, convertView, parent);
		row.setOnClickListener(listener);
		return row;
	}
}
