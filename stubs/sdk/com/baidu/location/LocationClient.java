package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu location SDK's client (the SDK is not served by any registry): hands on
 * each fix of Android's GPS and network providers to its listeners, on the main thread.
 */
public class LocationClient {

	private final LocationManager manager;
	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private final LocationListener relay = new LocationListener() {
		@Override
		public void onLocationChanged(Location location) {
			for (BDLocationListener listener : listeners) {
				listener.onReceiveLocation(new BDLocation(location));
			}
		}
	};

	public LocationClient(Context context) {
		manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	public void start() {
		for (String provider : new String[] { LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER }) {
			if (manager.getAllProviders().contains(provider)) {
				manager.requestLocationUpdates(provider, 0, 0, relay, Looper.getMainLooper());
			}
		}
	}

	public void stop() {
		manager.removeUpdates(relay);
	}
}
