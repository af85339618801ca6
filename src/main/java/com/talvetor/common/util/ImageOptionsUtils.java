/*
 * Returns Universal Image Loader's plain createSimple display options for any context.
 */
package com.talvetor.common.util;

import android.content.Context;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class ImageOptionsUtils {
	public static DisplayImageOptions getDisplayOptions(Context context) {
		return DisplayImageOptions.createSimple();
	}
}
