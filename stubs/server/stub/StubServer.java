package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * Stand-in for the app's servers, which can't be had: the interface server (under /interface)
 * and the weather and train web service (under /webservice), on 127.0.0.1 at the port that
 * src/main/assets/data.json names. Answers come from the data files in stubs/server/data by real
 * look-up; what the app sends (feedback, crash reports) is kept in memory and appended to
 * target/stub-server/NAME.jsonl so a run can read it back. -Dstub.down=PATH has the route at PATH
 * answer 404, as a service that is down.
 */
public class StubServer {

	/** A route's answer to one request. */
	public interface Route {
		Response handle(Request request) throws Exception;
	}

	/** One request: path, query and form parameters (UTF-8), headers. */
	public static class Request {
		public final String path;
		public final Map<String, String> query;
		public final Map<String, String> form;
		public final Map<String, String> headers = new HashMap<>();

		Request(String path, Map<String, String> query, Map<String, String> form) {
			this.path = path;
			this.query = query;
			this.form = form;
		}

		/** The "p" payload that the app posts: a JSON object, or null when it is missing or malformed. */
		public JSONObject payload() {
			try {
				return new JSONObject(form.get("p"));
			} catch (Exception e) {
				return null;
			}
		}
	}

	/** One answer. */
	public static class Response {
		final int status;
		final String contentType;
		final byte[] body;

		public Response(int status, String contentType, byte[] body) {
			this.status = status;
			this.contentType = contentType;
			this.body = body;
		}

		public static Response json(JSONObject json) {
			return new Response(200, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
		}

		public static Response text(String contentType, String text) {
			return new Response(200, contentType + "; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
		}
	}

	public static final Path DATA = Paths.get("stubs/server/data");
	private static final Path RECEIVED = Paths.get("target/stub-server");
	private static final Map<String, Route> routes = new LinkedHashMap<>();
	private static final Map<String, List<JSONObject>> received = new HashMap<>();
	private static final List<Request> requests = Collections.synchronizedList(new ArrayList<>());
	private static HttpServer server;

	/** Starts the server once per JVM, at the address data.json's interfaceUrl names. */
	public static synchronized void start() throws Exception {
		if (server != null) {
			return;
		}
		URI base = URI.create(new JSONObject(read(Paths.get("src/main/assets/data.json"))).getString("interfaceUrl"));
		InterfaceRoutes.register(routes);
		ContactRoutes.register(routes);
		WebServiceRoutes.register(routes);
		UpdateRoutes.register(routes);
		MenuRoutes.register(routes);
		server = HttpServer.create(new InetSocketAddress(base.getHost(), base.getPort()), 0);
		server.setExecutor(Executors.newFixedThreadPool(4));
		server.createContext("/", StubServer::serve);
		server.start();
	}

	public static String read(Path file) throws IOException {
		return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
	}

	public static JSONObject data(String name) throws Exception {
		return new JSONObject(read(DATA.resolve(name)));
	}

	/** The success answer {"result":"success","data":data}. */
	public static Response success(Object data) throws Exception {
		return Response.json(new JSONObject().put("result", "success").put("data", data));
	}

	/** The error answer {"result":"error","errorCode":code,"message":message}. */
	public static Response error(int code, String message) throws Exception {
		return Response.json(new JSONObject().put("result", "error").put("errorCode", code).put("message", message));
	}

	/** Keeps what the app sent under name, in memory and in target/stub-server/NAME.jsonl. */
	public static synchronized void keep(String name, JSONObject item) throws IOException {
		received.computeIfAbsent(name, k -> new ArrayList<>()).add(item);
		Files.createDirectories(RECEIVED);
		Files.write(RECEIVED.resolve(name + ".jsonl"), (item + "\n").getBytes(StandardCharsets.UTF_8),
				java.nio.file.StandardOpenOption.CREATE, java.nio.file.StandardOpenOption.APPEND);
	}

	/** What the app sent under name since the server started, oldest first. */
	public static synchronized List<JSONObject> received(String name) {
		return new ArrayList<>(received.getOrDefault(name, Collections.emptyList()));
	}

	/** Every request served, oldest first. */
	public static List<Request> requests() {
		synchronized (requests) {
			return new ArrayList<>(requests);
		}
	}

	private static void serve(HttpExchange exchange) throws IOException {
		try {
			URI uri = exchange.getRequestURI();
			Map<String, String> form = "POST".equals(exchange.getRequestMethod())
					? parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)) : new HashMap<>();
			Request request = new Request(uri.getPath(), parse(uri.getRawQuery()), form);
			exchange.getRequestHeaders().forEach((k, v) -> request.headers.put(k.toLowerCase(), v.get(0)));
			requests.add(request);
			Route route = uri.getPath().equals(System.getProperty("stub.down")) ? null : routes.get(uri.getPath());
			Response response = route == null ? new Response(404, "text/plain", "not found".getBytes())
					: route.handle(request);
			exchange.getResponseHeaders().set("Content-Type", response.contentType);
			exchange.sendResponseHeaders(response.status, response.body.length == 0 ? -1 : response.body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(response.body);
			}
		} catch (Exception e) {
			e.printStackTrace();
			exchange.sendResponseHeaders(500, -1);
		} finally {
			exchange.close();
		}
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		in.transferTo(out);
		return out.toByteArray();
	}

	static Map<String, String> parse(String encoded) {
		Map<String, String> params = new HashMap<>();
		if (encoded != null && !encoded.isEmpty()) {
			for (String pair : encoded.split("&")) {
				int eq = pair.indexOf('=');
				String name = eq < 0 ? pair : pair.substring(0, eq);
				String value = eq < 0 ? "" : pair.substring(eq + 1);
				params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
			}
		}
		return params;
	}
}
