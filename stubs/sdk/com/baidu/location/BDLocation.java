package com.baidu.location;

import android.location.Location;
import android.os.Bundle;

/**
 * Stand-in for the Baidu location SDK's fix (the SDK is not served by any registry): an Android
 * Location read as the SDK reports it. The city is the "city" extra when the provider gave one.
 */
public class BDLocation {

	private final Location location;

	BDLocation(Location location) {
		this.location = location;
	}

	public double getLatitude() {
		return location.getLatitude();
	}

	public double getLongitude() {
		return location.getLongitude();
	}

	public float getRadius() {
		return location.getAccuracy();
	}

	public float getDerect() {
		return location.getBearing();
	}

	public String getCity() {
		Bundle extras = location.getExtras();
		return extras == null ? null : extras.getString("city");
	}
}
