/*
 * Fills a hospital profile screen from the detail object the application holds: name, type,
 * address and phone as text, the logo loaded through Universal Image Loader, and the introduction
 * rendered from HTML. onCreate must call initViews first, because it sets the layout and looks up
 * every view that the later steps write to.
 */
package com.talvetor.palmHospital.navigation;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.talvetor.common.baseclass.BaseActivity;
import com.talvetor.common.util.ActionBarUtils;
import com.talvetor.common.util.ImageOptionsUtils;
import com.talvetor.palm.hnszhongliu.R;
import com.talvetor.palm.hnszhongliu.application.PalmHospitalApplication;
import com.talvetor.server.entity.HospitalDetailEntity;

public class BriefIntrodutionActivity extends BaseActivity implements
		View.OnClickListener {

	private TextView addressView;
	private TextView phoneView;
	private ImageView iconView;
	private TextView nameView;
	private TextView typeView;
	private TextView introView;

	private ImageView nextItemView;

	private void initViews() {
		setContentView(R.layout.navigation_briefintroduce_activity);
		addressView = (TextView) findViewById(R.id.hospital_address);
		phoneView = (TextView) findViewById(R.id.hospital_phone);
		iconView = (ImageView) findViewById(R.id.hospital_icon);
		nameView = (TextView) findViewById(R.id.hospital_name);

		typeView = (TextView) findViewById(R.id.hospital_type);
		introView = (TextView) findViewById(R.id.hospitalInfoTxt);
		nextItemView = (ImageView) findViewById(R.id.next_item);
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
		// hideNextItem also sets up the action bar, so removing this call would lose the title as
		// well.
		hideNextItem();
		loadHospitalInfo();
	}

	private void loadHospitalInfo() {
		// The detail is read from the application and not fetched here. It must be non-null,
		// because showHospitalInfo reads its fields without a check.
		HospitalDetailEntity info = ((PalmHospitalApplication) getApplication())
				.getHospitalDetail();
		showHospitalInfo(info);
	}

	private void showHospitalInfo(HospitalDetailEntity info) {
		nameView.setText(info.getName());
		typeView.setText(info.getType());
		addressView.setText(info.getAddress());
		phoneView.setText(info.getPhone());

		DisplayImageOptions options = ImageOptionsUtils
				.getDisplayOptions(this);
		ImageLoader.getInstance()
				.displayImage(info.getLogoUrl(), iconView, options);
		// Html.fromHtml turns the introduction's tags into styled text instead of showing them
		// literally.
		introView.setText(Html.fromHtml(info.getIntroduction()));
	}

	private void hideNextItem() {
		// INVISIBLE keeps the arrow's space in the layout, unlike GONE, so the rows do not shift.
		nextItemView.setVisibility(View.INVISIBLE);
		setupActionBar();
	}

	private void setupActionBar() {
		ActionBarUtils.initActionBar(this,
				getActionBar(), R.string.hospitalSummary);
	}

	/**
	 * Only the action bar home button is handled; clicks on any other view are ignored.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.actionbar_home_btn:
			finish();
			break;
		}
	}
}
