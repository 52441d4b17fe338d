/*
 * Checks the train timetable screen against the stub server's web service. Which service path and
 * form fields a query sends depends on which of the three fields are filled; the answer is parsed
 * by parseXmlList into TimeTable beans and shown through the screen's TimeTableAdapter. Answers
 * arrive on the app's own threads, so the tests wait on the adapter or on the stub's request log
 * with waitUntil. last() returns the newest request that log holds.
 */
package com.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.base.bean.TimeTable;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Device;
import stub.StubServer;
import unnamed.TimeTableAdapter;

@RunWith(RobolectricTestRunner.class)
public class TrainQueryResultActivityTest {

	/** From the tools, an empty arrival toasts; trains from 北京 to a station, then by code. */
	@Test
	public void listsTrainsByStationsAndByCode() {
		Device device = new Device();
		device.launch(ToolActivity.class);
		device.click("火车时刻");
		// The adapter is taken once and kept, so later counts show each new answer replacing the
		// rows in the same adapter.
		TimeTableAdapter adapter = TrainQueryResultActivity.getResultAdapter(device.top(TrainQueryResultActivity.class));
		device.click("查询");
		assertEquals("您没有输入终点站", device.lastToast());
		// Only the arrival is typed; the departure is left as the screen already holds it.
		device.type("train_arrival", "上海");
		device.click("查询");
		device.waitUntil(() -> adapter.getCount() > 0);
		String screen = device.describe();
		// describe() lists a row's fields one per line: code, times and stations. Passing screen
		// as the message prints the whole screen on failure.
		assertTrue(screen, screen.contains("G1\n04:48\n北京南\n09:00\n上海虹桥\n13:48") && screen.contains("D311"));
		assertEquals(3, adapter.getCount());
		// The third field, id train_date, takes a train code; once it is filled the query goes by
		// code, and the partial G7 matches G7001 and G79, two rows.
		device.type("train_date", "G7");
		device.click("查询");
		device.waitUntil(() -> device.describe().contains("G7001"));
		assertTrue(device.describe().contains("G79\n08:00\n北京西"));
		assertEquals(2, adapter.getCount());
	}

	/** A filled third field asks by code whatever the stations; else the stations given; offline toasts. */
	@Test
	public void queryTypeFollowsFilledFields() {
		Device device = new Device();
		TrainQueryResultActivity train = (TrainQueryResultActivity) device.launch(TrainQueryResultActivity.class);
		TimeTableAdapter adapter = TrainQueryResultActivity.getResultAdapter(train);
		device.type("train_departure", "上海");
		device.type("train_arrival", "南京");
		device.click("查询");
		device.waitUntil(() -> adapter.getCount() > 0);
		// The station query posts to the station-name path, with the typed departure sent as
		// StartStation.
		StubServer.Request sent = last();
		assertEquals("/webservice/getStationAndTimeByStationName", sent.path);
		assertEquals("上海", sent.form.get("StartStation"));
		assertEquals("G7001", adapter.getTimeTable(0).getTrainCode());

		device.type("train_arrival", "");
		device.type("train_date", "D3");
		device.click("查询");
		// last() != sent compares identity, so the wait ends as soon as the stub logs a new
		// request.
		device.waitUntil(() -> last() != sent);
		assertEquals("/webservice/getStationAndTimeDataSetByLikeTrainCode", last().path);
		assertEquals("D3", last().form.get("TrainCode"));
		// The code query raises no toast, even though the arrival is now empty, which on its own
		// gave the toast in the test above.
		assertNull(device.newToast());

		shadowOf((ConnectivityManager) train.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		device.click("查询");
		// With no active network the click clears the adapter and shows a toast instead of sending
		// a query.
		device.waitUntil(() -> adapter.getCount() == 0);
		assertEquals("请检查网络", device.lastToast());
		assertEquals(0, adapter.getCount());
	}

	/** TimeTable elements (any case) become beans; child tags fill the fields named alike. */
	@Test
	public void parsesTimeTableList() {
		// Both timetable and TimeTable match, so tag case is ignored; Other has no matching field
		// and is skipped, while KM fills KM.
		List<TimeTable> tables = TrainQueryResultActivity.parseXmlList("<DataSet><timetable><TrainCode>G1</TrainCode>"
				+ "<Other>x</Other><KM>406</KM></timetable><TimeTable><TrainCode>K2</TrainCode></TimeTable></DataSet>",
				TimeTable.class);
		assertEquals(2, tables.size());
		assertEquals("G1", tables.get(0).getTrainCode());
		assertEquals("406", tables.get(0).getKM());
		assertEquals("K2", tables.get(1).getTrainCode());
		// A child tag that is absent leaves its field null.
		assertNull(tables.get(1).getKM());
		// A null answer gives an empty list, not an exception.
		assertTrue(TrainQueryResultActivity.parseXmlList(null, TimeTable.class).isEmpty());
	}

	private static StubServer.Request last() {
		List<StubServer.Request> requests = StubServer.requests();
		// Throws IndexOutOfBoundsException when the stub has logged no request yet.
		return requests.get(requests.size() - 1);
	}
}
