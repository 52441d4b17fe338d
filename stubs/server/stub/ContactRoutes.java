package stub;

import java.nio.file.Files;
import java.util.Map;

import org.json.JSONObject;

/**
 * Stand-in for the interface server's contact parts: the company's contact record (from
 * company.json, by the id the payload asks) and its picture, and the feedback and crash reports
 * the app posts, kept as "feedback" and "errorLog".
 */
public class ContactRoutes {

	static void register(Map<String, StubServer.Route> routes) {
		routes.put("/interface/companyInfo", ContactRoutes::companyInfo);
		routes.put("/interface/picture/contact.png", request -> new StubServer.Response(200, "image/png",
				Files.readAllBytes(StubServer.DATA.resolve("contact.png"))));
		routes.put("/interface/account/saveReview", request -> keep("feedback", request));
		routes.put("/interface/errorLog", request -> keep("errorLog", request));
	}

	static StubServer.Response companyInfo(StubServer.Request request) throws Exception {
		JSONObject payload = request.payload();
		JSONObject company = payload == null ? null
				: StubServer.data("company.json").optJSONObject(payload.optString("id"));
		if (company == null) {
			return StubServer.error(2, "no such company");
		}
		return StubServer.success(new JSONObject().put("id", Integer.parseInt(payload.getString("id")))
				.put("latitude", company.getDouble("latitude"))
				.put("longtitude", company.getDouble("longtitude"))
				.put("contactMobile", company.getString("contactMobile"))
				.put("contactPhone", company.getString("contactPhone"))
				.put("contactUs", company.getString("contactUs"))
				.put("contactUsPicUrl", InterfaceRoutes.base(request) + company.getString("contactUsPicPath"))
				.put("address", company.getString("address")));
	}

	/** Keeps the posted payload under name; a missing or malformed payload gets the error answer. */
	static StubServer.Response keep(String name, StubServer.Request request) throws Exception {
		JSONObject payload = request.payload();
		if (payload == null) {
			return StubServer.error(1, "bad payload");
		}
		StubServer.keep(name, payload);
		return StubServer.success(new JSONObject());
	}
}
