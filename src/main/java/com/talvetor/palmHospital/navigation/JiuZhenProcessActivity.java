/*
 * Shows the visit_process string resource in a plain text view under the custom action bar. The
 * bar's home button reaches onClick, which finishes the activity.
 */
package com.talvetor.palmHospital.navigation;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.talvetor.common.baseclass.BaseActivity;
import com.talvetor.common.util.ActionBarUtils;
import com.talvetor.palm.hnszhongliu.R;

/** The visit process, step by step. */
public class JiuZhenProcessActivity extends BaseActivity implements View.OnClickListener {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView steps = new TextView(this);
		steps.setText(R.string.visit_process);
		setContentView(steps);
		ActionBarUtils.initActionBar(this, getActionBar(), "就诊流程");
	}

	@Override
	public void onClick(View v) {
		finish();
	}
}
