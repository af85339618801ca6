package com.talvetor.common.util;

import android.content.Context;

import com.a.a.d;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class ImageOptionsUtils {
	public static d getDisplayOptions(Context context) {
		return new d(DisplayImageOptions.createSimple());
	}
}
