/*
 * Maps three web-service paths to handlers that reread their data file on every request and build
 * the XML body by plain string appends. The weather handler matches a city by its key or its code
 * and dates the day entries from today. Both timetable look-ups gather each matching train into
 * one DataSet through timeTable, which works from stop indices. Ride time is taken modulo one day,
 * so a train leaving at 23:30 and arriving at 01:10 still gives 01:40.
 */
package stub;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the weather and train timetable web service (under /webservice): forecasts from
 * data/weather.json and timetables from data/timetable.json, answered as the service's XML.
 */
public class WebServiceRoutes {
	private static final String XML = "<?xml version=\"1.0\" encoding=\"utf-8\"?>";

	static void register(Map<String, StubServer.Route> routes) {
		routes.put("/webservice/getWeather", WebServiceRoutes::weather);
		routes.put("/webservice/getStationAndTimeByStationName", WebServiceRoutes::byStations);
		routes.put("/webservice/getStationAndTimeDataSetByLikeTrainCode", WebServiceRoutes::byTrainCode);
	}

	/**
	 * theCityCode (a city's name or code): seven header strings, then five a day from today (date,
	 * degree, wind, two icons); an unknown city gets one error string.
	 */
	static StubServer.Response weather(StubServer.Request request) throws Exception {
		String asked = request.query.getOrDefault("theCityCode", "");
		JSONObject cities = StubServer.data("weather.json");
		List<String> strings = new ArrayList<>();
		for (Iterator<String> names = cities.keys(); names.hasNext();) {
			String name = names.next();
			JSONObject city = cities.getJSONObject(name);
			if (!name.equals(asked) && !city.getString("code").equals(asked)) {
				continue;
			}
			strings.addAll(Arrays.asList(city.getString("province"), name, city.getString("code"),
					city.getString("code") + ".jpg", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss")),
					city.getString("live"), city.getString("air")));
			JSONArray days = city.getJSONArray("days");
			LocalDate date = LocalDate.now();
			for (int i = 0; i < days.length(); i++, date = date.plusDays(1)) {
				strings.add(date.getMonthValue() + "月" + date.getDayOfMonth() + "日 "
						+ date.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.CHINA));
				for (int k = 0; k < days.getJSONArray(i).length(); k++) {
					strings.add(days.getJSONArray(i).getString(k));
				}
			}
		}
		if (strings.isEmpty()) {
			strings.add("查询结果为空");
		}
		StringBuilder xml = new StringBuilder(XML).append("<ArrayOfString>");
		for (String string : strings) {
			xml.append("<string>").append(string).append("</string>");
		}
		return StubServer.Response.text("text/xml", xml.append("</ArrayOfString>").toString());
	}

	/** Trains stopping at a station named like StartStation and later at one named like ArriveStation. */
	static StubServer.Response byStations(StubServer.Request request) throws Exception {
		StringBuilder xml = new StringBuilder();
		JSONArray trains = StubServer.data("timetable.json").getJSONArray("trains");
		for (int i = 0; i < trains.length(); i++) {
			JSONArray stops = trains.getJSONObject(i).getJSONArray("stops");
			int from = stop(stops, request.form.getOrDefault("StartStation", ""), 0);
			int to = from < 0 ? -1 : stop(stops, request.form.getOrDefault("ArriveStation", ""), from + 1);
			if (to >= 0) {
				timeTable(xml, trains.getJSONObject(i), from, to);
			}
		}
		return dataSet(xml);
	}

	/** Trains whose code holds TrainCode, from first to last station. */
	static StubServer.Response byTrainCode(StubServer.Request request) throws Exception {
		String part = request.form.getOrDefault("TrainCode", "").toUpperCase(Locale.ROOT);
		StringBuilder xml = new StringBuilder();
		JSONArray trains = StubServer.data("timetable.json").getJSONArray("trains");
		for (int i = 0; i < trains.length(); i++) {
			JSONObject train = trains.getJSONObject(i);
			if (train.getString("code").contains(part)) {
				timeTable(xml, train, 0, train.getJSONArray("stops").length() - 1);
			}
		}
		return dataSet(xml);
	}

	/** The first stop from index start whose name holds station, or -1. */
	private static int stop(JSONArray stops, String station, int start) throws Exception {
		for (int i = start; i < stops.length(); i++) {
			if (stops.getJSONArray(i).getString(0).contains(station)) {
				return i;
			}
		}
		return -1;
	}

	/** One TimeTable element for the train's ride from stop from to stop to. */
	private static void timeTable(StringBuilder xml, JSONObject train, int from, int to) throws Exception {
		JSONArray stops = train.getJSONArray("stops");
		JSONArray start = stops.getJSONArray(from), arrive = stops.getJSONArray(to);
		int minutes = Math.floorMod(LocalTime.parse(arrive.getString(1)).toSecondOfDay()
				- LocalTime.parse(start.getString(1)).toSecondOfDay(), 86400) / 60;
		String[][] fields = { { "TrainCode", train.getString("code") },
				{ "FirstStation", stops.getJSONArray(0).getString(0) },
				{ "LastStation", stops.getJSONArray(stops.length() - 1).getString(0) },
				{ "StartStation", start.getString(0) }, { "StartTime", start.getString(1) },
				{ "ArriveStation", arrive.getString(0) }, { "ArriveTime", arrive.getString(1) },
				{ "KM", String.valueOf(arrive.getInt(2) - start.getInt(2)) },
				{ "UseDate", String.format("%02d:%02d", minutes / 60, minutes % 60) } };
		xml.append("<TimeTable>");
		for (String[] field : fields) {
			xml.append('<').append(field[0]).append('>').append(field[1]).append("</").append(field[0]).append('>');
		}
		xml.append("</TimeTable>");
	}

	private static StubServer.Response dataSet(StringBuilder timeTables) {
		return StubServer.Response.text("text/xml", XML + "<DataSet>" + timeTables + "</DataSet>");
	}
}
