/*
 * Runs once at process start. It initialises the image loader singleton with the default
 * configuration and reads the hospital's details a single time from the hospital.json asset.
 * Screens then fetch those details through getHospitalDetail on the application context.
 */
package com.talvetor.palm.hnszhongliu.application;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.talvetor.palmHospital.navigation.PlanLoader;
import com.talvetor.server.entity.HospitalDetailEntity;

public class PalmHospitalApplication extends Application {
	private HospitalDetailEntity hospitalDetail;

	@Override
	public void onCreate() {
		super.onCreate();
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
		hospitalDetail = PlanLoader.read(this, "hospital.json", HospitalDetailEntity.class);
	}

	public HospitalDetailEntity getHospitalDetail() {
		return hospitalDetail;
	}
}
