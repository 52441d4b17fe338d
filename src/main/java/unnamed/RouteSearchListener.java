/*
 * Handles Baidu map search results for the branch map. A reverse-geocode result sets the
 * activity's search key to the city name without its last 市. Driving, walking and transit results
 * follow one path. First the loading dialog is dismissed. On success, the overlays are rebuilt as
 * location, route and branch marker, the map is redrawn, zoomed to the route's span and moved to
 * the start. On failure, a tip is shown. Bus line, POI, POI detail and suggestion results are
 * ignored.
 */
package unnamed;

import android.text.TextUtils;

import com.baidu.mapapi.map.RouteOverlay;
import com.baidu.mapapi.map.TransitOverlay;
import com.baidu.mapapi.search.MKAddrInfo;
import com.baidu.mapapi.search.MKBusLineResult;
import com.baidu.mapapi.search.MKDrivingRouteResult;
import com.baidu.mapapi.search.MKPoiResult;
import com.baidu.mapapi.search.MKSearchListener;
import com.baidu.mapapi.search.MKSuggestionResult;
import com.baidu.mapapi.search.MKTransitRouteResult;
import com.baidu.mapapi.search.MKWalkingRouteResult;
import com.base.activity.BranchMapActivity;

/** 
 * 百度地图路线搜索监听器
 */
public class RouteSearchListener
    implements MKSearchListener
{

    final BranchMapActivity activity;

    public RouteSearchListener(BranchMapActivity activity)
    {
        this.activity = activity;
    }

    public void onGetAddrResult(MKAddrInfo result, int error)
    {
        // A nonzero error code or a null result counts as failure; only the tip is shown and the
        // search key keeps its earlier value.
        if (error != 0 || result == null)
        {
            BranchMapActivity.showTip(activity, "获取地理信息失败");
        } else
        {
            BranchMapActivity.setSearchKey(activity,result.addressComponents.city);
            if (!TextUtils.isEmpty(BranchMapActivity.getSearchKey(activity)) && BranchMapActivity.getSearchKey(activity).lastIndexOf("市") != -1)
            {
                // Trims from the last 市 on: 上海市 becomes 上海, and a name without 市 stays as it is.
                BranchMapActivity.setSearchKey(activity,BranchMapActivity.getSearchKey(activity).substring(0, BranchMapActivity.getSearchKey(activity).lastIndexOf("市")));
            }
        }
    }

    public void onGetBusDetailResult(MKBusLineResult mkbuslineresult, int i)
    {
    }

    public void onGetDrivingRouteResult(MKDrivingRouteResult result, int error)
    {
        // The dialog is dismissed before the result is checked, so it closes on success and on
        // failure alike.
        if (BranchMapActivity.getProgressDialog(activity) != null)
        {
        	BranchMapActivity.getProgressDialog(activity).dismiss();
        }
        if (error == 0 && result != null)
        {
            RouteOverlay routeoverlay = new RouteOverlay(BranchMapActivity.getActivity(activity), BranchMapActivity.getMapView(activity));
            // Only the first route of the first plan is drawn; any other plans are dropped.
            routeoverlay.setData(result.getPlan(0).getRoute(0));
            // Clearing first drops any route from an earlier search; the three adds then set the
            // list order as location, route, then branch marker.
            BranchMapActivity.getMapView(activity).getOverlays().clear();
            BranchMapActivity.getMapView(activity).getOverlays().add(BranchMapActivity.getLocationOverlay(activity));
            BranchMapActivity.getMapView(activity).getOverlays().add(routeoverlay);
            BranchMapActivity.getMapView(activity).getOverlays().add(BranchMapActivity.getBranchOverlay(activity));
            BranchMapActivity.getMapView(activity).refresh();
            // The spans are in microdegrees, as GeoPoint uses; zooming to them fits the whole
            // route on screen before the map centres on the start point.
            BranchMapActivity.getMapView(activity).getController().zoomToSpan(routeoverlay.getLatSpanE6(), routeoverlay.getLonSpanE6());
            BranchMapActivity.getMapView(activity).getController().animateTo(result.getStart().pt);
        } else
        {
            BranchMapActivity.showTip(activity, "抱歉,未找到结果！");
        }
    }

    public void onGetPoiDetailSearchResult(int i, int j)
    {
    }

    public void onGetPoiResult(MKPoiResult mkpoiresult, int i, int j)
    {
    }

    public void onGetSuggestionResult(MKSuggestionResult mksuggestionresult, int i)
    {
    }

    public void onGetTransitRouteResult(MKTransitRouteResult result, int error)
    {
        if (BranchMapActivity.getProgressDialog(activity) != null)
        {
            BranchMapActivity.getProgressDialog(activity).dismiss();
        }
        if (error == 0 && result != null)
        {
            TransitOverlay transitoverlay = new TransitOverlay(BranchMapActivity.getActivity(activity), BranchMapActivity.getMapView(activity));
            // A transit plan is drawn whole, not one route from it as in the driving and walking
            // cases.
            transitoverlay.setData(result.getPlan(0));
            // Same overlay order as for driving: location, then this transit overlay, then the
            // branch marker.
            BranchMapActivity.getMapView(activity).getOverlays().clear();
            BranchMapActivity.getMapView(activity).getOverlays().add(BranchMapActivity.getLocationOverlay(activity));
            BranchMapActivity.getMapView(activity).getOverlays().add(transitoverlay);
            BranchMapActivity.getMapView(activity).getOverlays().add(BranchMapActivity.getBranchOverlay(activity));
            BranchMapActivity.getMapView(activity).refresh();
            BranchMapActivity.getMapView(activity).getController().zoomToSpan(transitoverlay.getLatSpanE6(), transitoverlay.getLonSpanE6());
            BranchMapActivity.getMapView(activity).getController().animateTo(result.getStart().pt);
        } else
        {
            BranchMapActivity.showTip(activity, "抱歉,未找到结果！");
        }
    }

    public void onGetWalkingRouteResult(MKWalkingRouteResult result, int error)
    {
        if (BranchMapActivity.getProgressDialog(activity) != null)
        {
        	BranchMapActivity.getProgressDialog(activity).dismiss();
        }
        if (error == 0 && result != null)
        {
            RouteOverlay routeoverlay = new RouteOverlay(BranchMapActivity.getActivity(activity), BranchMapActivity.getMapView(activity));
            // Walking results take the same path as driving: the first route of the first plan,
            // the same overlay order, then zoom and move.
            routeoverlay.setData(result.getPlan(0).getRoute(0));
            BranchMapActivity.getMapView(activity).getOverlays().clear();
            BranchMapActivity.getMapView(activity).getOverlays().add(BranchMapActivity.getLocationOverlay(activity));
            BranchMapActivity.getMapView(activity).getOverlays().add(routeoverlay);
            BranchMapActivity.getMapView(activity).getOverlays().add(BranchMapActivity.getBranchOverlay(activity));
            BranchMapActivity.getMapView(activity).refresh();
            BranchMapActivity.getMapView(activity).getController().zoomToSpan(routeoverlay.getLatSpanE6(), routeoverlay.getLonSpanE6());
            BranchMapActivity.getMapView(activity).getController().animateTo(result.getStart().pt);
        } else
        {
            // The tip text is shared with the driving and transit handlers.
            BranchMapActivity.showTip(activity, "抱歉,未找到结果！");
        }
    }
}
