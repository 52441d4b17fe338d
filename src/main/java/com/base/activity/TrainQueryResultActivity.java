/*
 * Train timetable query screen. onCreate creates the TrainQueryHandler, then initViews binds the
 * three inputs, the result list and the query button. The button's TrainQueryClickListener and
 * other outside code reach the activity's private state through the static getters and setters at
 * the bottom. A query runs on a TimeTableQueryThread started with a type code. parseXmlList is a
 * static helper that turns an XML reply into a list of objects by matching tag names to field
 * names through reflection.
 */
package com.base.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Xml;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.base.BaseApplication;
import com.base.R;
import com.base.base.BaseActivity;

import java.io.StringReader;
import java.lang.reflect.Field;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

import unnamed.AppConstants;
import unnamed.TimeTableAdapter;
import unnamed.TimeTableQueryThread;
import unnamed.TrainQueryClickListener;
import unnamed.TrainQueryHandler;

public class TrainQueryResultActivity extends BaseActivity {
	public static final String QUERY_PATH = AppConstants.serverUrl;
	
	private EditText departureInput;
	private EditText arrivalInput;
	private EditText trainCodeInput;
	private ListView resultList;
	private Button queryButton;
	/**
	 * Not bound in initViews; it holds a value only after setProgressBar is called.
	 */
	private ProgressBar progressBar;
	private TimeTableAdapter resultAdapter;
	private TrainQueryHandler trainQueryHandler;
	private String trainCode;
	private String departure;
	private String arrival;
    private void initViews() {
    	((TextView)findViewById(R.id.menu_title)).setText("火车查询");
    	findViewById(R.id.train_menu_title_bar).setBackgroundColor(Color.parseColor(((BaseApplication)self.getApplication()).getThemeColor()));
    	departureInput = (EditText) findViewById(R.id.train_departure);
		arrivalInput = (EditText) findViewById(R.id.train_arrival);
		trainCodeInput = (EditText) findViewById(R.id.train_date);
		resultList = (ListView) findViewById(R.id.result_list);
		queryButton = (Button) findViewById(R.id.train_query);
		
		queryButton.setOnClickListener(new TrainQueryClickListener(this));
		resultAdapter = new TimeTableAdapter(this);
		resultList.setAdapter(resultAdapter);
    }
    
    /**
     * Parses elements named like the class into instances, filling fields
     * whose names match child tags.
     */
    @SuppressWarnings("unchecked")
	public static <T> ArrayList<T> parseXmlList(String xml, Class<T> clazz) {
		// A start tag whose name equals the class simple name, ignoring case, starts a new
		// instance through the no-argument constructor. A start tag that matches a declared field
		// name exactly, with case counting, gets its text through nextText. The matching end tag
		// adds the instance to the list. For example, with a class Train declaring String fields
		// code and from, <train><code>G1</code><from>A</from></train> yields one Train with code
		// "G1" and from "A".
		XmlPullParser parser = Xml.newPullParser();
		T entity = null;
		ArrayList<T> entities = new ArrayList<T>();
		// Only fields declared on the class itself are listed, so inherited fields are never
		// matched.
		ArrayList<String> fieldNames = getFieldNames(clazz);
		try {
			parser.setInput(new StringReader(xml));
			int event_type = parser.getEventType();
			while (event_type != XmlPullParser.END_DOCUMENT) {
				switch (event_type) {
				case XmlPullParser.START_TAG:
					String name = parser.getName();
					if (name.equalsIgnoreCase(clazz.getSimpleName())) {
						entity = clazz.newInstance();
					} else if (fieldNames.contains(name)){
						// The value is always the element text as a String, so only String fields
						// can take it. For any other field type Field.set throws, and
						// setFieldValue prints the error and leaves the field unset.
						setFieldValue(entity, name, parser.nextText());
					} 
					break;
				case XmlPullParser.END_TAG:
					if (parser.getName().equalsIgnoreCase(clazz.getSimpleName())) {
						entities.add(entity);
						entity = null;
					}
					break;
				default:
					break;
				}
				event_type = parser.next();
			}
		} catch (Exception e) {
			// Any parse or instantiation error ends the loop, but the entities completed before it
			// are still returned.
			e.printStackTrace();
		}
		return entities;
	}
    
	private static void setFieldValue(Object obj, String name, Object value) {
		try {
			// The field is looked up on the runtime class of obj, so a field declared in a
			// superclass is not found and the exception is only printed.
			Field field = obj.getClass().getDeclaredField(name);
			// setAccessible lets reflection write private fields, which a plain Field.set would
			// reject with IllegalAccessException.
			field.setAccessible(true);
			field.set(obj, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	private static ArrayList<String> getFieldNames(Class clazz) {
		ArrayList<String> fieldNames = new ArrayList<String>();
		Field[] fields = clazz.getDeclaredFields();
		for(int i = 0, len = fields.length; i < len; i++){
			fieldNames.add(fields[i].getName());
		}
		return fieldNames;
	}
	private void startQueryThread(int type){
		// Each call starts a new thread and does not stop an earlier one, so two quick queries run
		// side by side.
		TimeTableQueryThread queryThread = new TimeTableQueryThread(this, type);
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
		setContentView(R.layout.activity_train_query_result);
		// Created before initViews, and code outside this class reaches it through
		// getTrainQueryHandler.
		trainQueryHandler = new TrainQueryHandler(this);
		initViews();
	}
	public static TimeTableAdapter getResultAdapter(TrainQueryResultActivity trainQueryResultActivity) {
		return trainQueryResultActivity.resultAdapter;
		
	}

	public static ProgressBar getProgressBar(TrainQueryResultActivity trainQueryResultActivity) {
		return trainQueryResultActivity.progressBar;
		
	}

	public static TrainQueryHandler getTrainQueryHandler(TrainQueryResultActivity trainQueryResultActivity) {
		return trainQueryResultActivity.trainQueryHandler;
		
	}

	public static EditText getTrainCodeInput(TrainQueryResultActivity trainQueryResultActivity) {
		return trainQueryResultActivity.trainCodeInput;
		
	}

	/**
	 * The static setters store the value in the activity and return it, so a caller can assign the
	 * value and use it in one expression.
	 */
	public static String setTrainCode(TrainQueryResultActivity trainQueryResultActivity, String trainCode) {
		trainQueryResultActivity.trainCode = trainCode;
		return trainQueryResultActivity.trainCode;
		
	}

	public static String getTrainCode(TrainQueryResultActivity trainQueryResultActivity) {
		return trainQueryResultActivity.trainCode;
		
	}

	public static void startQuery(TrainQueryResultActivity trainQueryResultActivity, int type) {
		trainQueryResultActivity.startQueryThread(type);
		
	}

	public static EditText getDepartureInput(TrainQueryResultActivity trainQueryResultActivity) {
		return trainQueryResultActivity.departureInput;
		
	}

	public static EditText getArrivalInput(TrainQueryResultActivity trainQueryResultActivity) {
		return trainQueryResultActivity.arrivalInput;
		
	}

	public static String getDeparture(TrainQueryResultActivity trainQueryResultActivity) {
		return trainQueryResultActivity.departure;
		
	}

	public static String getArrival(TrainQueryResultActivity trainQueryResultActivity) {
		return trainQueryResultActivity.arrival;
		
	}

	public static String setDeparture(TrainQueryResultActivity trainQueryResultActivity, String departure) {
		trainQueryResultActivity.departure = departure;
		return trainQueryResultActivity.departure;
		
	}

	public static String setArrival(TrainQueryResultActivity trainQueryResultActivity, String arrival) {
		trainQueryResultActivity.arrival = arrival;
		return trainQueryResultActivity.arrival;
		
	}

	public static ProgressBar setProgressBar(TrainQueryResultActivity trainQueryResultActivity, ProgressBar progressBar) {
		trainQueryResultActivity.progressBar = progressBar;
		return trainQueryResultActivity.progressBar;
		
	}
}
