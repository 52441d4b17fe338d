package stub;

import java.nio.file.Files;
import java.util.Map;

/**
 * Stand-in for the interface server's update download: app.json's downloadPath serves the file
 * stubs/server/data/app.apk (a few bytes standing in for the package). The user agent the app
 * sends is in StubServer.requests().
 */
public class UpdateRoutes {

	static void register(Map<String, StubServer.Route> routes) {
		routes.put("/interface/download/app.apk", request -> new StubServer.Response(200,
				"application/vnd.android.package-archive", Files.readAllBytes(StubServer.DATA.resolve("app.apk"))));
	}
}
