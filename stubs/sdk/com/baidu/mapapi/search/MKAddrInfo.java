package com.baidu.mapapi.search;

/**
 * Stand-in for the Baidu map SDK's address of a point (the SDK is not served by any registry):
 * only its city.
 */
public class MKAddrInfo {

	public final MKGeocoderAddressComponent addressComponents = new MKGeocoderAddressComponent();

	MKAddrInfo(String city) {
		addressComponents.city = city;
	}

	/** Stand-in for the SDK's address parts. */
	public static class MKGeocoderAddressComponent {
		public String city;
	}
}
