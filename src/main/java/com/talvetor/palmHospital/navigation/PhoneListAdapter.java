/*
 * Reuses the platform simple_list_item_1 layout, whose root is a TextView, and adds the icon as a
 * left compound drawable.
 */
package com.talvetor.palmHospital.navigation;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.talvetor.palm.hnszhongliu.R;

import java.util.List;

/** Rows of the strings, with the dial icon when showIcon is true. */
public class PhoneListAdapter extends ArrayAdapter<String> {
	private final boolean showIcon;

	public PhoneListAdapter(Context context, boolean showIcon, List<String> items) {
		super(context, android.R.layout.simple_list_item_1, items);
		this.showIcon = showIcon;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView row = (TextView) super.getView(position, convertView, parent);
		// Resource id 0 means no drawable, so with showIcon false each row shows text only.
		row.setCompoundDrawablesWithIntrinsicBounds(showIcon ? R.drawable.ic_dial : 0, 0, 0, 0);
		return row;
	}
}
