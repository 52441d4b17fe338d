/*
 * Serves menu pages as HTML built from menus.json on each request: list finds a menu by menuId,
 * detail finds an item by id across all menus and lists its siblings, and search matches title or
 * body text. An unknown id gives a plain 404, and an empty query finds nothing.
 */
package stub;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the interface server's menu pages: a menu's list, an item's detail and the
 * search, all made from stubs/server/data/menus.json.
 */
public class MenuRoutes {

	static void register(Map<String, StubServer.Route> routes) {
		routes.put("/interface/basMenu/list", MenuRoutes::list);
		routes.put("/interface/basMenu/detail", MenuRoutes::detail);
		routes.put("/interface/basMenu/search", MenuRoutes::search);
	}

	private static JSONArray menus() throws Exception {
		return StubServer.data("menus.json").getJSONArray("menus");
	}

	private static StubServer.Response notFound() {
		return new StubServer.Response(404, "text/plain", "not found".getBytes());
	}

	/** One item's row: its title linked to its detail page, and its phone as a tel: link. */
	private static void row(StubServer.Request request, JSONObject item, StringBuilder out) {
		out.append("<li><a href=\"").append(InterfaceRoutes.base(request)).append("/basMenu/detail?cid=")
				.append(request.query.get("cid")).append("&id=").append(item.optString("id")).append("\">")
				.append(item.optString("title")).append("</a>");
		if (item.has("tel")) {
			out.append(" <a href=\"tel:").append(item.optString("tel")).append("\">").append(item.optString("tel")).append("</a>");
		}
		out.append("</li>");
	}

	/** A menu's items. */
	static StubServer.Response list(StubServer.Request request) throws Exception {
		JSONArray menus = menus();
		for (int i = 0; i < menus.length(); i++) {
			JSONObject menu = menus.getJSONObject(i);
			if (menu.getString("id").equals(request.query.get("menuId"))) {
				StringBuilder body = new StringBuilder("<ul>");
				JSONArray items = menu.getJSONArray("items");
				for (int j = 0; j < items.length(); j++) {
					row(request, items.getJSONObject(j), body);
				}
				return InterfaceRoutes.page(menu.getString("name"), body.append("</ul>").toString());
			}
		}
		return notFound();
	}

	/** An item's text, phone, video, and the other items of its menu. */
	static StubServer.Response detail(StubServer.Request request) throws Exception {
		JSONArray menus = menus();
		for (int i = 0; i < menus.length(); i++) {
			JSONArray items = menus.getJSONObject(i).getJSONArray("items");
			for (int j = 0; j < items.length(); j++) {
				JSONObject item = items.getJSONObject(j);
				if (item.getString("id").equals(request.query.get("id"))) {
					StringBuilder body = new StringBuilder("<p>").append(item.getString("body")).append("</p>");
					if (item.has("tel")) {
						body.append("<p>电话：<a href=\"tel:").append(item.getString("tel")).append("\">")
								.append(item.getString("tel")).append("</a></p>");
					}
					if (item.has("video")) {
						body.append("<video controls src=\"").append("http://").append(request.headers.get("host"))
								.append(item.getString("video")).append("\"></video>");
					}
					body.append("<h2>相关内容</h2><ul>");
					for (int k = 0; k < items.length(); k++) {
						if (k != j) {
							row(request, items.getJSONObject(k), body);
						}
					}
					return InterfaceRoutes.page(item.getString("title"), body.append("</ul>").toString());
				}
			}
		}
		return notFound();
	}

	/** The items whose title or text holds the query, within menuId when one is given, else in all menus. */
	static StubServer.Response search(StubServer.Request request) throws Exception {
		String query = request.query.getOrDefault("query", "");
		String menuId = request.query.getOrDefault("menuId", "");
		JSONArray menus = menus();
		StringBuilder body = new StringBuilder("<ul>");
		int found = 0;
		for (int i = 0; i < menus.length(); i++) {
			JSONObject menu = menus.getJSONObject(i);
			if (!menuId.isEmpty() && !menu.getString("id").equals(menuId)) {
				continue;
			}
			JSONArray items = menu.getJSONArray("items");
			for (int j = 0; j < items.length(); j++) {
				JSONObject item = items.getJSONObject(j);
				if (!query.isEmpty() && (item.getString("title").contains(query) || item.getString("body").contains(query))) {
					row(request, item, body);
					found++;
				}
			}
		}
		if (found == 0) {
			return InterfaceRoutes.page("搜索结果", "<p>没有找到与“" + query + "”相关的内容</p>");
		}
		return InterfaceRoutes.page("搜索结果", "<p>找到 " + found + " 条</p>" + body.append("</ul>"));
	}
}
