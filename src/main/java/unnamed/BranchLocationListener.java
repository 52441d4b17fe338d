/*
 * Receives location fixes from the Baidu location client and writes them into the map activity's
 * shared location data, which the location overlay then shows. After locating is flagged, the next
 * fix centres the map on that position and clears the flag. That fix also fills the activity's
 * search key with the city name, minus its trailing 市. When the fix carries no city, the
 * activity's search object is asked to reverse-geocode the point, and the answer arrives through
 * that search's listener.
 */
package unnamed;

import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.base.activity.BranchMapActivity;

public class BranchLocationListener implements BDLocationListener {

    final BranchMapActivity activity;

    public BranchLocationListener(final BranchMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        if (location != null) {
            // Overwrites the activity's shared location data in place; the overlay reads this same
            // object at the setData step.
            BranchMapActivity.getLocationData(activity).latitude = location.getLatitude();
            BranchMapActivity.getLocationData(activity).longitude = location.getLongitude();
            BranchMapActivity.getLocationData(activity).accuracy = location.getRadius();
            BranchMapActivity.getLocationData(activity).direction = location.getDerect();
            BranchMapActivity.getLocationOverlay(activity).setData(BranchMapActivity.getLocationData(activity));
            // A latitude or longitude of exactly 0 is treated as no usable fix and only shows a
            // tip; processing continues after it.
            if ((BranchMapActivity.getLocationData(activity) == null
                    || BranchMapActivity.getLocationData(activity).latitude == 0)
                    || BranchMapActivity.getLocationData(activity).longitude == 0) {
                BranchMapActivity.showTip(activity, "未获取到您当前位置,请确认GPS导航服务是否打开");
            }

            // Only the first fix after locating is switched on moves the map; clearing the flag
            // below leaves later fixes updating the overlay alone.
            if (BranchMapActivity.isLocating(activity)) {
                // GeoPoint takes integer microdegrees: latitude 39.915 × 1E6 becomes 39915000,
                // with any fraction cut off by the int cast.
                BranchMapActivity.getMapController(activity).animateTo(new GeoPoint(
                        (int) (BranchMapActivity.getLocationData(activity).latitude
                        * 1E6),
                        (int) (BranchMapActivity.getLocationData(activity).longitude
                        * 1E6)), null);
                BranchMapActivity.setLocating(activity, false);
                // Redraws the map so the new position and overlay data appear.
                BranchMapActivity.getMapView(activity).refresh();
                // With no city in the fix, the city is found by reverse geocoding instead; nothing
                // happens if the search object is null.
                if (TextUtils.isEmpty(location.getCity())) {
                    if (BranchMapActivity.getSearch(activity) != null) {
                        GeoPoint geopoint = new GeoPoint(
                                (int) (BranchMapActivity.getLocationData(activity).latitude
                                * 1E6),
                                (int) (BranchMapActivity.getLocationData(activity).longitude
                                * 1E6));
                        BranchMapActivity.getSearch(activity).reverseGeocode(geopoint);
                    }
                } else {
                    BranchMapActivity.setSearchKey(activity, location.getCity());
                    if (!TextUtils.isEmpty(BranchMapActivity.getSearchKey(activity))
                            && BranchMapActivity.getSearchKey(activity).lastIndexOf("市") != -1) {
                        // Cuts at the last 市: 北京市 becomes 北京, so the key holds the bare city name.
                        BranchMapActivity.setSearchKey(activity, BranchMapActivity.getSearchKey(activity)
                                .substring(0, BranchMapActivity.getSearchKey(activity).lastIndexOf("市")));
                    }
                }
            }
        }
    }

    /**
     * Point-of-interest fixes are ignored.
     */
    @Override
    public void onReceivePoi(BDLocation location) {
    }
}
