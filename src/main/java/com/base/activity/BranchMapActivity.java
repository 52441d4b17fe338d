/*
 * Shows a branch on a map with the user's position, and lets the user ask for a driving, transit
 * or walking route from that position to the branch. initData reads the branch and its coordinates
 * from the intent, adds the position and branch overlays, posts a map animation, and binds an
 * MKSearch to the application's map manager with a RouteSearchListener. initAdapter then starts
 * the LocationClient, whose BranchLocationListener receives the fixes. These helpers are
 * constructed with this activity, and the static accessors at the bottom expose its private state
 * to any code holding an instance.
 */
package com.base.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;
import com.baidu.mapapi.search.MKPlanNode;
import com.baidu.mapapi.search.MKSearch;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.base.BaseApplication;
import com.base.R;
import com.base.base.BaseActivity;
import com.base.bean.Branch;

import unnamed.BranchLocationListener;
import unnamed.BranchMarkerOverlay;
import unnamed.CustomAlertDialog;
import unnamed.MapAnimateTask;
import unnamed.RouteSearchListener;

/**
 * 公司位置地图：标出公司，定位我的位置，查驾车、公交、步行路线。
 */
public class BranchMapActivity extends BaseActivity {
	private MapView mapView;
	private MapController mapController;
	private LocationClient locationClient;
	private LocationData locationData;
	private MyLocationOverlay locationOverlay;
	private BranchMarkerOverlay branchOverlay;
	private MKSearch search;
	/**
	 * Stays null until setSearchKey is called. Driving and walking searches pass it as the city
	 * for both ends.
	 */
	private String searchKey;// 城市名，公交路线用
	private boolean locating;// 下一次定位时移动地图
	private Branch branch;
	private GeoPoint branchPoint;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_branch_map);
		initComponents();
	}

	@Override
	public void initView() {
		mapView = (MapView) findViewById(R.id.branch_map);
		mapController = mapView.getController();
	}

	@Override
	public void initData() {
		branch = (Branch) getIntent().getSerializableExtra("item");
		// The coordinates come from the separate "latitude" and "longtitude" extras, not from the
		// Branch, and are scaled to integer microdegrees, so 31.230416 becomes 31230416. A missing
		// extra gives 0.
		branchPoint = new GeoPoint((int) (getIntent().getDoubleExtra("latitude", 0) * 1E6),
				(int) (getIntent().getDoubleExtra("longtitude", 0) * 1E6));
		locationData = new LocationData();
		locationOverlay = new MyLocationOverlay(mapView);
		locationOverlay.setData(locationData);
		branchOverlay = new BranchMarkerOverlay(this, getResources().getDrawable(
				android.R.drawable.star_big_on), branchPoint);
		mapView.getOverlays().add(locationOverlay);
		mapView.getOverlays().add(branchOverlay);
		// Redraws the map so the two newly added overlays appear.
		mapView.refresh();
		// Posted rather than run inline, so MapAnimateTask runs later, when the handler's queue
		// reaches it.
		handler.post(new MapAnimateTask(this, branchPoint));

		search = new MKSearch();
		// The search must be initialised with the same map manager that the application created in
		// onCreate.
		search.init(((BaseApplication) getApplication()).getMapManager(), new RouteSearchListener(this));
		locationClient = new LocationClient(getApplicationContext());
		locationClient.registerLocationListener(new BranchLocationListener(this));
	}

	@Override
	public void initListener() {
		findViewById(R.id.route_drive).setOnClickListener(this);
		findViewById(R.id.route_transit).setOnClickListener(this);
		findViewById(R.id.route_walk).setOnClickListener(this);
	}

	@Override
	public void initTitle() {
	}

	@Override
	public void initAdapter() {
		// Set before start() so that it is already true when the first fix arrives.
		locating = true;
		locationClient.start();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		// 从我的位置到公司
		MKPlanNode start = new MKPlanNode();
		// Built from whatever locationData holds at click time. Until a fix has been written into
		// it, the start point comes from its initial contents.
		start.pt = new GeoPoint((int) (locationData.latitude * 1E6), (int) (locationData.longitude * 1E6));
		MKPlanNode end = new MKPlanNode();
		end.pt = branchPoint;
		switch (v.getId()) {
		case R.id.route_drive:
			// Nothing in this class dismisses the dialog. getProgressDialog exposes it to any code
			// holding this activity.
			progressDialog.show();
			// Driving and walking searches take a city for each end, and searchKey is passed for
			// both. The transit search takes a single city.
			search.drivingSearch(searchKey, start, searchKey, end);
			break;
		case R.id.route_transit:
			progressDialog.show();
			search.transitSearch(searchKey, start, end);
			break;
		case R.id.route_walk:
			progressDialog.show();
			search.walkingSearch(searchKey, start, searchKey, end);
			break;
		}
	}

	@Override
	protected void onDestroy() {
		// Stops location updates before teardown, so no further fixes are delivered to the
		// listener.
		locationClient.stop();
		super.onDestroy();
	}

	/** 弹出框：公司地址 */
	public static Bitmap createBranchBitmap(BranchMapActivity activity) {
		// Renders the branch address as a white, padded TextView into a bitmap. The view is never
		// attached to a window, so it is measured with UNSPECIFIED and laid out by hand to its own
		// measured size before drawing.
		TextView view = new TextView(activity);
		view.setText(activity.branch.getAddress());
		view.setBackgroundColor(Color.WHITE);
		view.setPadding(12, 8, 12, 8);
		view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
		// Each side is clamped to at least 1 pixel, because createBitmap throws on a zero width or
		// height.
		Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getMeasuredWidth(), 1),
				Math.max(view.getMeasuredHeight(), 1), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	public static MapView getMapView(BranchMapActivity activity) {
		return activity.mapView;
	}

	public static MapController getMapController(BranchMapActivity activity) {
		return activity.mapController;
	}

	public static LocationData getLocationData(BranchMapActivity activity) {
		return activity.locationData;
	}

	public static MyLocationOverlay getLocationOverlay(BranchMapActivity activity) {
		return activity.locationOverlay;
	}

	public static BranchMarkerOverlay getBranchOverlay(BranchMapActivity activity) {
		return activity.branchOverlay;
	}

	public static MKSearch getSearch(BranchMapActivity activity) {
		return activity.search;
	}

	public static String getSearchKey(BranchMapActivity activity) {
		return activity.searchKey;
	}

	public static void setSearchKey(BranchMapActivity activity, String key) {
		activity.searchKey = key;
	}

	public static boolean isLocating(BranchMapActivity activity) {
		return activity.locating;
	}

	public static void setLocating(BranchMapActivity activity, boolean locating) {
		activity.locating = locating;
	}

	public static CustomAlertDialog getProgressDialog(BranchMapActivity activity) {
		return activity.progressDialog;
	}

	/**
	 * Returns the same object, typed as Activity.
	 */
	public static Activity getActivity(BranchMapActivity activity) {
		return activity;
	}

	public static void showTip(BranchMapActivity activity, String message) {
		activity.showToast(message);
	}
}
