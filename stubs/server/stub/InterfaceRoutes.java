package stub;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the app's interface server: its pages and JSON answers, looked up in the data
 * files. Links in pages are made from the Host the app asked, so they point back at this server.
 */
public class InterfaceRoutes {

	static void register(Map<String, StubServer.Route> routes) {
		routes.put("/interface/home", InterfaceRoutes::home);
		routes.put("/interface/appInfo", InterfaceRoutes::appInfo);
		routes.put("/interface/checkUpdate", InterfaceRoutes::checkUpdate);
	}

	/** http://HOST/interface, as the app reached it. */
	static String base(StubServer.Request request) {
		return "http://" + request.headers.get("host") + "/interface";
	}

	/** A plain HTML page. */
	static StubServer.Response page(String title, String body) {
		return StubServer.Response.text("text/html", "<html><head><meta charset=\"utf-8\"><title>" + title
				+ "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>");
	}

	/** Home page: one link to each menu's list page. */
	static StubServer.Response home(StubServer.Request request) throws Exception {
		JSONArray menus = StubServer.data("menus.json").getJSONArray("menus");
		StringBuilder body = new StringBuilder("<ul>");
		for (int i = 0; i < menus.length(); i++) {
			JSONObject menu = menus.getJSONObject(i);
			body.append("<li><a href=\"").append(base(request)).append("/basMenu/list?cid=")
					.append(request.query.get("cid")).append("&menuId=").append(menu.getString("id")).append("\">")
					.append(menu.getString("name")).append("</a></li>");
		}
		return page("首页", body.append("</ul>").toString());
	}

	/** The app's record, looked up by the appid the payload carries. */
	private static JSONObject app(StubServer.Request request) throws Exception {
		JSONObject payload = request.payload();
		if (payload == null) {
			return null;
		}
		return StubServer.data("app.json").optJSONObject(payload.optString("appid"));
	}

	static StubServer.Response appInfo(StubServer.Request request) throws Exception {
		JSONObject app = app(request);
		if (app == null) {
			return StubServer.error(1, "no such app");
		}
		return StubServer.success(new JSONObject().put("name", app.getString("name"))
				.put("description", app.getString("description"))
				.put("downloadUrl", base(request) + app.getString("downloadPath"))
				.put("qrCodeUrl", base(request) + app.getString("qrCodePath"))
				.put("dateCreated", app.getString("dateCreated"))
				.put("totalActivationNum", app.getString("totalActivationNum")));
	}

	/**
	 * Whether the app's latest version code is above the "version" the payload carries. The latest
	 * is app.json's, or what a run publishes with -Dstub.versionCode=N -Dstub.versionName=NAME.
	 */
	static StubServer.Response checkUpdate(StubServer.Request request) throws Exception {
		JSONObject app = app(request);
		if (app == null) {
			return StubServer.error(1, "no such app");
		}
		int current = request.payload().optInt("version");
		int latest = Integer.getInteger("stub.versionCode", app.getInt("versionCode"));
		return StubServer.success(new JSONObject().put("hasNewVersion", latest > current)
				.put("newVersion", System.getProperty("stub.versionName", app.getString("versionName")))
				.put("downloadUrl", base(request) + app.getString("downloadPath")));
	}
}
