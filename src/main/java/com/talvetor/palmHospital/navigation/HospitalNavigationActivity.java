/*
 * Shows a hospital summary screen (name, type, address, phone and logo) taken from the
 * application's hospital detail. It routes taps to the navigation screens. onClick switches on the
 * clicked view's id. The map and nearby buttons open the same MapNavigationActivity with different
 * int arguments. The floor button opens InternalNavigationActivity, the info area opens
 * BriefIntrodutionActivity, and the home button finishes the screen.
 */
package com.talvetor.palmHospital.navigation;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.inject.Inject;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.talvetor.common.baseclass.BaseActivity;
import com.talvetor.common.util.ActionBarUtils;
import com.talvetor.common.util.ImageOptionsUtils;
import com.talvetor.palm.hnszhongliu.R;
import com.talvetor.palm.hnszhongliu.application.PalmHospitalApplication;
import com.talvetor.server.entity.HospitalDetailEntity;

public class HospitalNavigationActivity extends BaseActivity implements
		View.OnClickListener {

	private Button mapNavigationButton;
	private Button floorNavigationButton;
	private Button nearbyNavigationButton;

	private TextView addressView;
	private TextView phoneView;
	private ImageView iconView;
	private TextView nameView;
	private TextView typeView;

	@Inject
	private Application mApplication;

	private void initViews() {
		setContentView(R.layout.navigation_activity);

		mapNavigationButton = (Button) findViewById(R.id.mapNavigationBtn);
		floorNavigationButton = (Button) findViewById(R.id.floorNavigationBtn);
		nearbyNavigationButton = (Button) findViewById(R.id.nearbyNavigationBtn);
		addressView = (TextView) findViewById(R.id.hospital_address);
		phoneView = (TextView) findViewById(R.id.hospital_phone);
		iconView = (ImageView) findViewById(R.id.hospital_icon);
		nameView = (TextView) findViewById(R.id.hospital_name);

		typeView = (TextView) findViewById(R.id.hospital_type);
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Views must be looked up before setupActionBar and loadHospitalInfo, which write into
		// them.
		initViews();
		setupActionBar();
		loadHospitalInfo();
	}

	private void loadHospitalInfo() {
		// The detail must be non-null, because showHospitalInfo reads every field without a check.
		HospitalDetailEntity info = ((PalmHospitalApplication) getApplication())
				.getHospitalDetail();
		showHospitalInfo(info);
	}

	private void showHospitalInfo(HospitalDetailEntity info) {
		nameView.setText(info.getName());
		typeView.setText(info.getType());
		addressView.setText(info.getAddress());
		phoneView.setText(info.getPhone());
		
		DisplayImageOptions options = 
				ImageOptionsUtils.getDisplayOptions(this);
		// The logo loads asynchronously into iconView with the shared display options; the text
		// fields are already set by then.
		ImageLoader.getInstance().displayImage(info.getLogoUrl(), iconView, options);
	}

	private void setupActionBar() {
		ActionBarUtils.initActionBar(this, getActionBar(), R.string.hospitalNavigation);
	}

	public void onClick(View view) {
		// Logs every clicked view id at error level, including ids that no case handles.
		Log.e(getClass().getSimpleName(), "view getId(): " + view.getId());
		switch (view.getId()) {
		case R.id.mapNavigationBtn:
			// The map button passes 0 and the nearby button passes 1 to the same createIntent.
			startActivity(MapNavigationActivity.createIntent(this, 0));
			break;
		case R.id.floorNavigationBtn:
			startActivity(new Intent(this, InternalNavigationActivity.class));
			break;
		case R.id.nearbyNavigationBtn:
			startActivity(MapNavigationActivity.createIntent(this, 1));
			break;
		// Tapping the hospital info area opens the fuller introduction screen.
		case R.id.hospital_info_layout:
			startActivity(new Intent(this, BriefIntrodutionActivity.class));
			break;
		case R.id.actionbar_home_btn:
			finish();
			break;
		}
	}
}
