/*
 * A dialog whose whole content is a list over the given adapter. Callers fetch the list through
 * getListView to attach item-click listeners.
 */
package com.talvetor.palmHospital.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.ListAdapter;
import android.widget.ListView;

public class ListDialog extends Dialog {
	private final ListView listView;

	public ListDialog(Context context, ListAdapter adapter) {
		super(context);
		listView = new ListView(context);
		listView.setAdapter(adapter);
		setContentView(listView);
	}

	public ListView getListView() {
		return listView;
	}
}
