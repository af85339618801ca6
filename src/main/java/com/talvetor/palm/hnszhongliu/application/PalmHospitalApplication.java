package com.talvetor.palm.hnszhongliu.application;

import android.app.Application;

import com.talvetor.palmHospital.navigation.PlanLoader;
import com.talvetor.server.entity.HospitalDetailEntity;

public class PalmHospitalApplication extends Application {
	private HospitalDetailEntity hospitalDetail;

	@Override
	public void onCreate() {
		super.onCreate();
		hospitalDetail = PlanLoader.read(this, "hospital.json", HospitalDetailEntity.class);
	}

	public HospitalDetailEntity getHospitalDetail() {
		return hospitalDetail;
	}
}
