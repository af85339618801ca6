// Stand-in for the shrunk image loader's display options: holds Universal Image Loader's.
package com.a.a;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class d {
	final DisplayImageOptions options;

	public d(DisplayImageOptions options) {
		this.options = options;
	}
}
