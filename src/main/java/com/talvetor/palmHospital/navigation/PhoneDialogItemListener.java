/*
 * Turns an item click into the dial screen for the number in that entry's text. It indexes the
 * same list the dialog shows.
 */
package com.talvetor.palmHospital.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import java.util.List;

/** Dials the number of the clicked entry. */
public class PhoneDialogItemListener implements AdapterView.OnItemClickListener {
	private final Context context;
	private final List<String> items;

	public PhoneDialogItemListener(Context context, List<String> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Strips everything but digits, plus and minus, so a leading label drops out and only the
		// number reaches the tel: URI. ACTION_DIAL opens the dialer without placing the call.
		String number = items.get(position).replaceAll("[^0-9+-]", "");
		context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
	}
}
