/*
 * Read-only hospital details that Gson fills from hospital.json by field name. The application
 * keeps the single instance, and the map URLs use its coordinates as latitude, then longitude.
 */
package com.talvetor.server.entity;

public class HospitalDetailEntity {
	private String name;
	private String type;
	private String address;
	private String phone;
	private String logoUrl;
	/** HTML */
	private String introduction;
	private double longitude;
	private double latitude;

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}

	public String getAddress() {
		return address;
	}

	public String getPhone() {
		return phone;
	}

	public String getLogoUrl() {
		return logoUrl;
	}

	public String getIntroduction() {
		return introduction;
	}

	public double getLongitude() {
		return longitude;
	}

	public double getLatitude() {
		return latitude;
	}
}
