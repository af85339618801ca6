/*
 * Shows a short toast with the given message on the context.
 */
package com.talvetor.common.util;

import android.content.Context;
import android.widget.Toast;

public class MessageUtils {
	public static void showMessage(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}
}
