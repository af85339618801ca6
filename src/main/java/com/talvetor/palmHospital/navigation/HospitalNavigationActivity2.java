/*
 * Shows an alternate hospital navigation screen with the action bar hidden. It shows the cached
 * hospital detail's name, type, address and introduction, and offers buttons for a web map marker,
 * the treatment process screen, in-building navigation and a call dialog. loadHospitalInfo stores
 * the detail in hospitalDetail, which the call button later reads for the phone number. The back
 * controls finish the activity.
 */
package com.talvetor.palmHospital.navigation;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.google.inject.Inject;
import com.talvetor.common.baseclass.BaseActivity;
import com.talvetor.common.baseclass.WebActivity;
import com.talvetor.common.util.ActionBarUtils;
import com.talvetor.common.util.ImageOptionsUtils;
import com.talvetor.common.util.MessageUtils;
import com.talvetor.palm.hnszhongliu.R;
import com.talvetor.palm.hnszhongliu.application.PalmHospitalApplication;
import com.talvetor.palmHospital.view.ListDialog;
import com.talvetor.server.entity.HospitalDetailEntity;

import java.util.ArrayList;
import java.util.List;

import roboguice.inject.ContentView;
import roboguice.inject.InjectView;

@ContentView(R.layout.navigation_activity2)
public class HospitalNavigationActivity2 extends BaseActivity implements
		View.OnClickListener {
	@Inject
	Application application;

	ListDialog listDialog;

	@InjectView(R.id.hospital_name)
	TextView nameView;
	@InjectView(R.id.hospital_type)
	TextView typeView;
	@InjectView(R.id.hospital_address)
	TextView addressView;
	@InjectView(R.id.info_title)
	TextView infoTitleView;
	@InjectView(R.id.info_content)
	TextView infoContentView;

	HospitalDetailEntity hospitalDetail;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadHospitalInfo();
		setupActionBar();
	}

	private void setupActionBar() {
		ActionBar actionBar = ActionBarUtils.initActionBar(this,
				getActionBar(), "医院导航");
		// The bar is set up and then hidden, so navigation relies on the in-layout navigationBack
		// control, which finishes the screen like the home button.
		actionBar.hide();
	}

	private void loadHospitalInfo() {
		// Kept in a field so the call button can read the phone number later without going back to
		// the application.
		hospitalDetail = ((PalmHospitalApplication) application).getHospitalDetail();
		nameView.setText(hospitalDetail.getName());
		typeView.setText(hospitalDetail.getType());
		addressView.setText(hospitalDetail.getAddress());
		infoTitleView.setText("医院简介");
		// HTML collapses plain leading spaces, so seven &nbsp; entities are used to indent the
		// first line of the introduction.
		String info = "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"
				+ hospitalDetail.getIntroduction();
		infoContentView.setText(Html.fromHtml(info));
		ImageOptionsUtils.getDisplayOptions(this);
	}

	@SuppressLint("ResourceAsColor")
	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.actionbar_home_btn:
			finish();
			break;
		case R.id.navigationBack:
			finish();
			break;
		case R.id.yydh:
			// x holds the longitude and y the latitude, both turned into text with String.valueOf
			// for the URL.
			String x = String.valueOf(((PalmHospitalApplication) application).getHospitalDetail()
					.getLongitude());
			String y = String.valueOf(((PalmHospitalApplication) application).getHospitalDetail()
					.getLatitude());
			// the map marker expects "latitude,longitude"
			startActivity(WebActivity.createIntent(this,
					"http://api.map.baidu.com/marker?location="+y+","+x+"&title=示例诊所&content=示例地址&output=html",
					"地图导航"));
			break;
		case R.id.jzlc:
			startActivity(new Intent(this, JiuZhenProcessActivity.class));
			break;
		case R.id.yndt:
			startActivity(new Intent(this, InternalNavigationActivity.class));
			break;
		case R.id.bddh:
			String phone = hospitalDetail.getPhone();
			// A null or empty phone shows a message instead of opening a dialog.
			if (phone == null || "".equals(phone)) {
				MessageUtils.showMessage(this, "电话号码为空");
			} else {
				List<String> mlist = new ArrayList<String>();
				// The dialog gets a single entry: a call label followed by the number.
				mlist.add("拨打" + phone);
				showPhoneDialog(mlist);
			}

			break;
		default:
			break;
		}

	}

	/**
	 * The item listener and the adapter are built from the same list, so a tapped position maps to
	 * the entry shown. The dialog is kept in listDialog.
	 */
	private void showPhoneDialog(List<String> mlist) {
		PhoneDialogItemListener lis = new PhoneDialogItemListener(this, mlist);
		PhoneListAdapter adapter = new PhoneListAdapter(this, true, mlist);
		listDialog = new ListDialog(this, adapter);
		listDialog.getListView().setOnItemClickListener(lis);
		listDialog.show();
	}
}
