/*
 * Weather screen. onCreate creates the WeatherHandler, measures the screen width, binds the views
 * through initViews and at once starts a WeatherQueryThread of type 1 for 北京. The search button's
 * WeatherCitySearchListener and other outside code reach the input, handler, progress bar and
 * adapter through the static accessors. startQuery starts a new query thread for a given type and
 * city. parseStringList is a static helper that pulls the text of each <string> element out of an
 * XML reply.
 */
package com.base.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Xml;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.base.BaseApplication;
import com.base.R;
import com.base.base.BaseActivity;

import java.io.StringReader;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.WeatherAdapter;
import unnamed.WeatherCitySearchListener;
import unnamed.WeatherHandler;
import unnamed.WeatherQueryThread;

public class WeatherActivity extends BaseActivity {
	public static final String SERVICE_PATH = AppConstants.serverUrl;
	
	private EditText cityInput;
	private Button queryButton;
	private ListView resultList;
	private WeatherAdapter weatherAdapter;
	private ProgressBar progressBar;
	private WeatherHandler weatherHandler;
	/**
	 * Package-private, and 0 until onCreate assigns the measured width.
	 */
	int screenWidth = 0;
	private String cityName;
	
	
	private void initViews() {
		((TextView)findViewById(R.id.menu_title)).setText("天气");
		findViewById(R.id.train_menu_title_bar).setBackgroundColor(Color.parseColor(((BaseApplication)self.getApplication()).getThemeColor()));
		resultList = (ListView) findViewById(R.id.weather_result_list);
		cityInput = (EditText) findViewById(R.id.weather_city_search_input);
		queryButton = (Button) findViewById(R.id.train_query);
		// The adapter gets screenWidth as it stands now, so onCreate must assign it before calling
		// initViews.
		weatherAdapter = new WeatherAdapter(this, screenWidth);
		resultList.setAdapter(weatherAdapter);
		progressBar = (ProgressBar) findViewById(R.id.weather_progressbar);
		// Shown from the start because onCreate begins a query right after initViews.
		progressBar.setVisibility(View.VISIBLE);
		queryButton.setOnClickListener(new WeatherCitySearchListener(this));
	}
	
	// Collects the text of every <string> element
	public static ArrayList<String> parseStringList(String xml) {
		XmlPullParser parser = Xml.newPullParser();
		ArrayList<String> strings = new ArrayList<String>();
		try {
			parser.setInput(new StringReader(xml));
			int event_type = parser.getEventType();
			while (event_type != XmlPullParser.END_DOCUMENT) {
				switch (event_type) {
				case XmlPullParser.START_TAG:
					String name = parser.getName();
					// The match is exact and case-sensitive, and <string> elements at any depth
					// are collected in document order. For
					// <a><string>x</string><b><string>y</string></b></a> the result is [x, y].
					if ("string".equals(name)) {
						strings.add(parser.nextText());
					}
					break;
				default:
					break;
				}
				event_type = parser.next();
			}
		} catch (Exception e) {
			// A parse error stops reading, but the strings found before it are still returned, so
			// a bad reply gives a partial or empty list.
			e.printStackTrace();
		}
		return strings;
	}

	private void startQueryThread(int type, String city){
		// Each call makes a new thread and passes it this activity together with the type and
		// city.
		WeatherQueryThread queryThread = new WeatherQueryThread(this, type, city);
		queryThread.start();
	}
	
	@Override
	public void initView() {
		
	}

	@Override
	public void initData() {
	}

	@Override
	public void initListener() {
		
	}

	@Override
	public void initTitle() {
		
	}

	@Override
	public void initAdapter() {
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_weahter);
		weatherHandler = new WeatherHandler(this);
		// Must come before initViews, which passes screenWidth to the adapter.
		screenWidth = AppUtils.getScreenWidth(this);
		initViews();
		// Started last, once the handler, adapter and progress bar that the thread can reach
		// through the accessors are in place.
		startQueryThread(1, "北京");
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	public static void startQuery(WeatherActivity activity, int type, String city) {
		activity.startQueryThread(type, city);
	}
	
	public static EditText getCityInput(WeatherActivity weatherActivity) {
		return weatherActivity.cityInput;
		
	}

	/**
	 * Stores and returns the city name, which is kept apart from the text in cityInput.
	 */
	public static String setCityName(WeatherActivity weatherActivity, String cityName) {
		weatherActivity.cityName  = cityName;
		return weatherActivity.cityName;
	}

	public static String getCityName(WeatherActivity weatherActivity) {
		return weatherActivity.cityName;
	}

	public static WeatherHandler getWeatherHandler(WeatherActivity weatherActivity) {
		return weatherActivity.weatherHandler;
		
	}

	public static ProgressBar getProgressBar(WeatherActivity weatherActivity) {
		return weatherActivity.progressBar;
		
	}

	public static WeatherAdapter getWeatherAdapter(WeatherActivity weatherActivity) {
		return weatherActivity.weatherAdapter;
		
	}

}
