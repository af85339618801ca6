// Stand-in for the shrunk image loader: hands on to Universal Image Loader, initialised once.
package com.a.a;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class f {
	public static f a(Context context) {
		if (!ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
		}
		return new f();
	}

	public void a(String uri, ImageView view, d options) {
		ImageLoader.getInstance().displayImage(uri, view, options.options);
	}
}
