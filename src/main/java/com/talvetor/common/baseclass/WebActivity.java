/*
 * Shows one web page filling the screen. createIntent packs the URL and title as extras, and
 * onCreate reads both back to load the page into a new WebView and to title the custom action bar.
 * The home button finishes the activity, because ActionBarUtils routes it to this class's onClick
 * when no listener is given.
 */
package com.talvetor.common.baseclass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talvetor.common.util.ActionBarUtils;

public class WebActivity extends BaseActivity implements View.OnClickListener {
	public static Intent createIntent(Context context, String url, String title) {
		return new Intent(context, WebActivity.class).putExtra("url", url).putExtra("title", title);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		webView.getSettings().setJavaScriptEnabled(true);
		// Links open inside this page, not in a browser.
		webView.setWebViewClient(new WebViewClient());
		setContentView(webView);
		ActionBarUtils.initActionBar(this, getActionBar(), getIntent().getStringExtra("title"));
		webView.loadUrl(getIntent().getStringExtra("url"));
	}

	@Override
	public void onClick(View v) {
		finish();
	}
}
