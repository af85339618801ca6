/*
 * Builds the WebActivity intent for a Baidu web-map page centred on the hospital's stored latitude
 * and longitude, then retargets it to this subclass.
 */
package com.talvetor.palmHospital.navigation;

import android.content.Context;
import android.content.Intent;

import com.talvetor.common.baseclass.WebActivity;
import com.talvetor.palm.hnszhongliu.application.PalmHospitalApplication;
import com.talvetor.server.entity.HospitalDetailEntity;

/** Baidu's web map: type 0 marks the hospital, type 1 searches places around it. */
public class MapNavigationActivity extends WebActivity {
	public static Intent createIntent(Context context, int type) {
		HospitalDetailEntity detail = ((PalmHospitalApplication) context.getApplicationContext())
				.getHospitalDetail();
		String location = detail.getLatitude() + "," + detail.getLongitude();
		// Any type other than 0 takes the nearby branch, a place query with radius 1000 around the
		// same location.
		Intent intent = type == 0
				? createIntent(context, "http://api.map.baidu.com/marker?location=" + location + "&title="
						+ detail.getName() + "&content=" + detail.getAddress() + "&output=html", "地图导航")
				: createIntent(context, "http://api.map.baidu.com/place/search?query=停车场&location=" + location
						+ "&radius=1000&output=html", "周边导航");
		// setClass keeps the url and title extras but makes the intent open this class instead of
		// WebActivity.
		return intent.setClass(context, MapNavigationActivity.class);
	}
}
