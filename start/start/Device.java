package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.view.SurfaceView;
import android.view.SurfaceHolder;
import android.provider.MediaStore;
import android.net.Uri;
import android.hardware.Camera;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowActivity;
import java.util.Set;
import java.util.HashSet;
import java.util.Arrays;
import java.util.Collections;
import java.io.OutputStream;

import stub.StubServer;
import unnamed.CaptureManager;

/**
 * The app's host for the start and the tests: runs the app's screens in Robolectric as a phone
 * would. It starts the activities and services that the app asks for, closes the ones that
 * finish, tells a web view's client that its page started and finished loading (Robolectric's
 * WebView loads nothing), and reads pages from the stub server to show their text and links.
 * Steps are the user's actions: click, type, back, link, swipe, key, wait.
 */
public class Device {
	private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
	private final Map<WebView, String> pagesShown = new HashMap<>();
	/** Intents the app sent to other apps (dialer, installer, settings, gallery), oldest first. */
	public final List<Intent> systemIntents = new ArrayList<>();
	/** Services the app started, in order. */
	public final List<Service> services = new ArrayList<>();
	private int toastsSeen;
	private int shots;
	private final File shotDir;

	public Device() {
		this(null);
	}

	/** @param shotDir where each screen's PNG goes after a step, or null for none */
	public Device(File shotDir) {
		this.shotDir = shotDir;
		// The phone plays any sound file (the scanner's beep) for 200 ms.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
		try {
			StubServer.start();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public Application app() {
		return RuntimeEnvironment.getApplication();
	}

	/** Starts an activity as the launcher would, then lets the app run. */
	public Activity launch(Class<? extends Activity> activity) {
		return launch(new Intent(app(), activity));
	}

	public Activity launch(Intent intent) {
		start(intent);
		settle();
		return top();
	}

	/** The activity in front. */
	public Activity top() {
		return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
	}

	@SuppressWarnings("unchecked")
	public <T extends Activity> T top(Class<T> type) {
		Activity top = top();
		if (!type.isInstance(top)) {
			throw new AssertionError("expected " + type.getSimpleName() + " in front, found " + name(top));
		}
		return (T) top;
	}

	private void start(Intent intent) {
		ComponentName component = intent.getComponent();
		Class<? extends Activity> type;
		try {
			type = component == null ? null
					: Class.forName(component.getClassName()).asSubclass(Activity.class);
		} catch (ClassNotFoundException | ClassCastException e) {
			type = null;
		}
		if (type == null) {
			systemIntents.add(intent);
			return;
		}
		ActivityController<? extends Activity> previous = stack.isEmpty() ? null : stack.get(stack.size() - 1);
		if (previous != null && !previous.get().isFinishing()) {
			previous.pause();
		}
		stack.add(Robolectric.buildActivity(type, intent).setup());
		if (previous != null && !previous.get().isFinishing()) {
			previous.stop();
		}
	}

	/**
	 * Lets the app run until it is quiet: the main thread's work, answers from the stub server,
	 * activities and services it starts, activities that finish, and page loads in web views.
	 */
	public void settle() {
		int quiet = 0;
		long end = System.currentTimeMillis() + 30000;
		while (quiet < 4 && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			boolean changed = followIntents() | closeFinished() | firePageEvents() | createSurfaces();
			quiet = changed || working() ? 0 : quiet + 1;
			try {
				Thread.sleep(25);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}

	/** Whether a thread other than this one runs the app's or the stub server's code (not waiting for work). */
	private static boolean working() {
		for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
			StackTraceElement[] stack = entry.getValue();
			if (entry.getKey() == Thread.currentThread() || stack.length == 0
					|| stack[0].getClassName().equals("java.lang.Object") && stack[0].getMethodName().startsWith("wait")) {
				continue;
			}
			for (StackTraceElement frame : stack) {
				String name = frame.getClassName();
				if (name.startsWith("com.base.") || name.startsWith("unnamed.") || name.startsWith("stub.")) {
					return true;
				}
			}
		}
		return false;
	}

	/** Lets ms of the phone's time pass (delayed work runs), then settles. */
	public void waitFor(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
		settle();
	}

	private boolean followIntents() {
		boolean changed = false;
		Intent intent;
		while ((intent = shadowOf(app()).getNextStartedActivity()) != null) {
			start(intent);
			changed = true;
		}
		while ((intent = shadowOf(app()).getNextStartedService()) != null) {
			try {
				Class<? extends Service> type = Class.forName(intent.getComponent().getClassName())
						.asSubclass(Service.class);
				Service service = Robolectric.buildService(type, intent).create().get();
				services.add(service);
				service.onStartCommand(intent, 0, services.size());
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
			changed = true;
		}
		return changed;
	}

	private boolean closeFinished() {
		boolean changed = false;
		for (int i = stack.size() - 1; i >= 0; i--) {
			ActivityController<? extends Activity> controller = stack.get(i);
			if (controller.get().isFinishing()) {
				boolean wasTop = i == stack.size() - 1;
				stack.remove(i);
				controller.pause().stop().destroy();
				if (wasTop && !stack.isEmpty()) {
					ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
					if (!below.get().isFinishing()) {
						below.restart().resume();
					}
				}
				changed = true;
			}
		}
		return changed;
	}

	/** Tells each web view's client that a newly asked page started and finished loading. */
	private boolean firePageEvents() {
		boolean changed = false;
		for (ActivityController<? extends Activity> controller : new ArrayList<>(stack)) {
			for (View view : views(controller.get().getWindow().getDecorView())) {
				if (view instanceof WebView) {
					WebView web = (WebView) view;
					String url = shadowOf(web).getLastLoadedUrl();
					String load = url + "#" + shadowOf(web).getReloadInvocations();
					if (url != null && !load.equals(pagesShown.get(web))) {
						pagesShown.put(web, load);
						WebViewClient client = shadowOf(web).getWebViewClient();
						if (client != null) {
							client.onPageStarted(web, url, null);
						}
						if (shadowOf(web).getWebChromeClient() != null) {
							shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
						}
						if (client != null) {
							client.onPageFinished(web, url);
						}
						changed = true;
					}
				}
			}
		}
		return changed;
	}

	/** The dialog in front, or null. */
	public Dialog dialog() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	/** The text of the latest toast, or null. */
	public String lastToast() {
		return ShadowToast.getTextOfLatestToast();
	}

	/** The latest toast's text when a toast was shown since the last call, else null. */
	public String newToast() {
		int shown = ShadowToast.shownToastCount();
		String text = shown > toastsSeen ? ShadowToast.getTextOfLatestToast() : null;
		toastsSeen = shown;
		return text;
	}

	// ---- the user's actions ----

	/** Clicks the visible view (in the dialog in front, else the screen) whose text or id is target. */
	public void click(String target) {
		View view = find(target);
		View clickable = view;
		while (clickable != null && !clickable.hasOnClickListeners()
				&& !(clickable.getParent() instanceof AdapterView)) {
			clickable = clickable.getParent() instanceof View ? (View) clickable.getParent() : null;
		}
		if (clickable == null) {
			clickable = view;
		}
		if (!clickable.hasOnClickListeners() && clickable.getParent() instanceof AdapterView) {
			AdapterView<?> list = (AdapterView<?>) clickable.getParent();
			int position = list.getPositionForView(clickable);
			list.performItemClick(clickable, position, list.getItemIdAtPosition(position));
		} else {
			clickable.performClick();
		}
		settle();
	}

	/** Types text into the field whose id (or hint) is target. */
	public void type(String target, String text) {
		((EditText) find(target)).setText(text);
		settle();
	}

	/** The Back key: cancels the dialog in front, else goes to the screen. */
	public void back() {
		key(KeyEvent.KEYCODE_BACK);
	}

	public void key(int keyCode) {
		Dialog dialog = dialog();
		if (dialog != null) {
			dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
			dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		} else {
			top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
			top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		}
		settle();
	}

	/** A quick finger swipe across the screen: dx &lt; 0 is to the left. */
	public void swipe(float dx) {
		View root = top().getWindow().getDecorView();
		float y = root.getHeight() / 2f;
		float x0 = dx < 0 ? root.getWidth() * 0.9f : root.getWidth() * 0.1f;
		long down = SystemClock.uptimeMillis();
		top().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x0, y, 0));
		for (int i = 1; i <= 5; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			top().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(),
					MotionEvent.ACTION_MOVE, x0 + dx * i / 5, y, 0));
		}
		top().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP,
				x0 + dx, y, 0));
		waitFor(1000);
	}

	/** The web view of the screen in front. */
	public WebView webView() {
		for (View view : views(top().getWindow().getDecorView())) {
			if (view instanceof WebView && view.isShown()) {
				return (WebView) view;
			}
		}
		throw new AssertionError("no web view on " + name(top()));
	}

	/** The page the screen's web view shows, as the stub server serves it. */
	public String page() {
		return fetch(shadowOf(webView()).getLastLoadedUrl());
	}

	/** Follows the link (by its text, or its place from 1) on the page shown, as the WebView would. */
	public void link(String target) {
		List<String[]> links = links(page());
		String href = null;
		for (int i = 0; i < links.size(); i++) {
			if (links.get(i)[1].equals(target) || String.valueOf(i + 1).equals(target)) {
				href = links.get(i)[0];
			}
		}
		if (href == null) {
			throw new AssertionError("no link " + target + " on " + shadowOf(webView()).getLastLoadedUrl());
		}
		follow(href);
	}

	/** Follows a link to href from the page shown, as the WebView would: its client may take it. */
	public void follow(String href) {
		WebView web = webView();
		WebViewClient client = shadowOf(web).getWebViewClient();
		if (client == null || !client.shouldOverrideUrlLoading(web, href)) {
			web.loadUrl(href);
		}
		settle();
	}

	/**
	 * Runs one step: "click X", "type ID TEXT", "back", "menu", "link X", "swipe left|right", "wait MS",
	 * "crash [MESSAGE]", "locate LAT LNG [CITY]", "camera TEXT" (the camera sees a QR code of TEXT, or a
	 * blank card), "pick TEXT" (the gallery the app opened returns such a picture), "video" (the page's
	 * video goes full screen), "where" (the page asks for the phone's location).
	 */
	public void step(String step) {
		String[] words = step.trim().split("\\s+", 2);
		String rest = words.length > 1 ? words[1] : "";
		switch (words[0]) {
		case "click":
			click(rest);
			break;
		case "type":
			String[] field = rest.split("\\s+", 2);
			type(field[0], field.length > 1 ? field[1] : "");
			break;
		case "back":
			back();
			break;
		case "menu":
			key(KeyEvent.KEYCODE_MENU);
			break;
		case "link":
			link(rest);
			break;
		case "swipe":
			swipe((rest.equals("right") ? 0.8f : -0.8f) * top().getWindow().getDecorView().getWidth());
			break;
		case "wait":
			waitFor(Long.parseLong(rest));
			break;
		case "crash":
			crash(rest);
			break;
		case "locate":
			String[] fix = rest.split("\\s+");
			locate(Double.parseDouble(fix[0]), Double.parseDouble(fix[1]), fix.length > 2 ? fix[2] : null);
			break;
		case "video":
			fullScreen(() -> System.out.println("[page] the video left full screen"));
			break;
		case "where":
			askLocation((origin, allow, retain) -> System.out.println("[page] location " + (allow ? "allowed" : "refused")));
			break;
		case "camera":
			cameraFrame(qr(rest));
			break;
		case "pick":
			pickImage(qr(rest));
			break;
		default:
			throw new IllegalArgumentException("unknown step: " + step);
		}
	}

	// ---- what the screen shows ----

	/** What a person sees now: the screen's texts, its web page, the dialog in front and new toasts. */
	public String describe() {
		StringBuilder out = new StringBuilder("== ").append(name(top())).append(" ==\n");
		if (top() != null) {
			describe(top().getWindow().getDecorView(), out);
		}
		Dialog dialog = dialog();
		if (dialog != null) {
			out.append("-- dialog --\n");
			describe(dialog.getWindow().getDecorView(), out);
		}
		String toast = newToast();
		if (toast != null) {
			out.append("[toast] ").append(toast).append('\n');
		}
		return out.toString();
	}

	private void describe(View root, StringBuilder out) {
		for (View view : views(root)) {
			if (!view.isShown()) {
				continue;
			}
			String id = idName(view);
			if (view instanceof EditText) {
				EditText edit = (EditText) view;
				out.append("[field ").append(id).append("] ").append(edit.getText())
						.append(edit.getText().length() == 0 && edit.getHint() != null ? "(" + edit.getHint() + ")" : "")
						.append('\n');
			} else if (view instanceof Button) {
				out.append("[button] ").append(((Button) view).getText()).append('\n');
			} else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
				out.append(((TextView) view).getText()).append('\n');
			} else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null && !id.isEmpty()) {
				out.append("[image ").append(id).append("]\n");
			} else if (view instanceof WebView) {
				String url = shadowOf((WebView) view).getLastLoadedUrl();
				out.append("[web] ").append(url).append('\n');
				String html = fetch(url);
				if (html != null) {
					out.append("  ").append(html.replaceAll("(?s)<head>.*?</head>", "").replaceAll("<[^>]+>", " ")
							.replaceAll("\\s+", " ").trim()).append('\n');
					List<String[]> links = links(html);
					for (int i = 0; i < links.size(); i++) {
						out.append("  link ").append(i + 1).append(": ").append(links.get(i)[1]).append(" -> ")
								.append(links.get(i)[0]).append('\n');
					}
				}
			}
		}
	}

	private static String idName(View view) {
		try {
			return view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
		} catch (RuntimeException e) {
			return "";
		}
	}

	/** Writes what the screen shows as a PNG (robolectric.properties asks for real pixels); returns the file. */
	public File screenshot(String name) {
		View root = top().getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawColor(Color.WHITE);
		root.draw(canvas);
		Dialog dialog = dialog();
		if (dialog != null) {
			View dialogView = dialog.getWindow().getDecorView();
			canvas.drawColor(0x80000000);
			canvas.save();
			canvas.translate((root.getWidth() - dialogView.getWidth()) / 2f, (root.getHeight() - dialogView.getHeight()) / 2f);
			dialogView.draw(canvas);
			canvas.restore();
		}
		File file = new File(shotDir, String.format("%02d-%s.png", ++shots, name));
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return file;
	}

	/** Prints what the screen shows and, with a screenshot folder, writes its PNG. */
	public void show(String step) {
		System.out.println("\n> " + step);
		System.out.print(describe());
		for (Intent intent : systemIntents) {
			System.out.println("[system] " + intent.getAction() + " " + (intent.getData() != null ? intent.getData() : ""));
		}
		systemIntents.clear();
		if (shotDir != null && top() != null) {
			System.out.println("[screenshot] " + screenshot(top().getClass().getSimpleName()));
		}
	}

	// ---- helpers ----

	private View find(String target) {
		Dialog dialog = dialog();
		View found = dialog == null ? null : find(dialog.getWindow().getDecorView(), target);
		if (found == null && top() != null) {
			found = find(top().getWindow().getDecorView(), target);
		}
		if (found == null) {
			throw new AssertionError("nothing shows \"" + target + "\" on " + name(top()) + "\n" + describe());
		}
		return found;
	}

	private static View find(View root, String target) {
		for (View view : views(root)) {
			if (view.isShown() && (target.equals(idName(view)) || view instanceof TextView
					&& (target.contentEquals(((TextView) view).getText())
							|| ((TextView) view).getHint() != null && target.contentEquals(((TextView) view).getHint())))) {
				return view;
			}
		}
		return null;
	}

	/** The view and all below it, in drawing order. */
	public static List<View> views(View root) {
		List<View> all = new ArrayList<>();
		all.add(root);
		if (root instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) root;
			for (int i = 0; i < group.getChildCount(); i++) {
				all.addAll(views(group.getChildAt(i)));
			}
		}
		return all;
	}

	private static String name(Activity activity) {
		return activity == null ? "(no screen)" : activity.getClass().getSimpleName();
	}

	/** The body at url from the stub server, or null; non-ASCII characters are sent encoded, escapes as they are. */
	public static String fetch(String url) {
		if (url == null || !url.startsWith("http")) {
			return null;
		}
		try {
			try (InputStream in = new URL(new URI(url).toASCIIString()).openStream()) {
				return new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
		} catch (IOException | URISyntaxException e) {
			return null;
		}
	}

	/** The page's links as {href, text}, in order. */
	public static List<String[]> links(String html) {
		List<String[]> links = new ArrayList<>();
		if (html != null) {
			Matcher m = Pattern.compile("<a href=\"([^\"]*)\"[^>]*>(.*?)</a>", Pattern.DOTALL).matcher(html);
			while (m.find()) {
				links.add(new String[] { m.group(1).replace("&amp;", "&"), m.group(2).replaceAll("<[^>]+>", "").trim() });
			}
		}
		return links;
	}

	/** An uncaught exception on one of the app's background threads (no message: a NullPointerException). */
	public void crash(String message) {
		Thread thread = new Thread(() -> {
			throw message.isEmpty() ? new NullPointerException() : new IllegalStateException(message);
		}, "crash");
		thread.start();
		try {
			thread.join();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		settle();
	}

	/** Lets the app run until done holds, for at most 10 s: for work on the app's own threads. */
	public void waitUntil(java.util.function.BooleanSupplier done) {
		long end = System.currentTimeMillis() + 10000;
		while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
			settle();
		}
	}

	/** A location fix from the phone's GPS; a city, when given, comes as the fix's "city" extra. */
	public void locate(double latitude, double longitude, String city) {
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(latitude);
		fix.setLongitude(longitude);
		fix.setAccuracy(10);
		fix.setTime(System.currentTimeMillis());
		if (city != null) {
			Bundle extras = new Bundle();
			extras.putString("city", city);
			fix.setExtras(extras);
		}
		shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
		settle();
	}

	// ---- the camera and the gallery ----

	private final Set<SurfaceHolder.Callback> surfacesMade = new HashSet<>();

	/** Tells the callbacks of the front screen's surface views that the surface exists, as the window does. */
	private boolean createSurfaces() {
		boolean changed = false;
		for (View view : top() == null ? new ArrayList<View>() : views(top().getWindow().getDecorView())) {
			if (view instanceof SurfaceView && view.isShown()) {
				SurfaceHolder holder = ((SurfaceView) view).getHolder();
				for (SurfaceHolder.Callback callback : new ArrayList<>(shadowOf((SurfaceView) view).getFakeSurfaceHolder().getCallbacks())) {
					if (surfacesMade.add(callback)) {
						callback.surfaceCreated(holder);
						changed = true;
					}
				}
			}
		}
		return changed;
	}

	/** The camera the app holds open. */
	public Camera camera() {
		Camera camera = CaptureManager.get() == null ? null : ReflectionHelpers.getField(CaptureManager.get(), "camera");
		if (camera == null) {
			throw new AssertionError("no camera open on " + name(top()));
		}
		return camera;
	}

	/**
	 * The camera sees image, centred on white: it ends a focus the app asked for and hands the app's
	 * one-shot preview callback one NV21 frame of the preview size; then the app's threads run.
	 */
	public void cameraFrame(Bitmap image) {
		Camera camera = camera();
		Camera.Size size = camera.getParameters().getPreviewSize();
		if (shadowOf(camera).hasRequestedAutoFocus()) {
			shadowOf(camera).invokeAutoFocusCallback(true, camera);
		}
		Bitmap scene = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(scene);
		canvas.drawColor(Color.WHITE);
		canvas.drawBitmap(image, (size.width - image.getWidth()) / 2f, (size.height - image.getHeight()) / 2f, null);
		int[] pixels = new int[size.width * size.height];
		scene.getPixels(pixels, 0, size.width, 0, 0, size.width, size.height);
		byte[] frame = new byte[pixels.length * 3 / 2];
		Arrays.fill(frame, pixels.length, frame.length, (byte) 128);
		for (int i = 0; i < pixels.length; i++) {
			int p = pixels[i];
			frame[i] = (byte) ((((p >> 16) & 0xff) * 299 + ((p >> 8) & 0xff) * 587 + (p & 0xff) * 114) / 1000);
		}
		shadowOf(camera).invokePreviewCallback(frame);
		camera.setOneShotPreviewCallback(null);
		for (Looper looper : ShadowLooper.getAllLoopers()) {
			if (looper != Looper.getMainLooper()) {
				shadowOf(looper).idle();
			}
		}
		settle();
	}

	/**
	 * In the gallery the app opened for a result, the user picks image: the gallery holds it as a PNG
	 * in the media store (Robolectric's) and answers with its content URI.
	 */
	public void pickImage(Bitmap image) {
		ContentValues values = new ContentValues();
		values.put(MediaStore.Images.Media.DISPLAY_NAME, "picked.png");
		values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
		Uri uri = app().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		try (OutputStream out = app().getContentResolver().openOutputStream(uri)) {
			image.compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		ShadowActivity.IntentForResult asked = shadowOf(top()).getNextStartedActivityForResult();
		if (asked == null) {
			throw new AssertionError("no gallery open on " + name(top()));
		}
		shadowOf(top()).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(uri));
		settle();
	}

	/** A picture of a QR code holding text (UTF-8), made with ZXing's writer; a blank card when text is empty. */
	public static Bitmap qr(String text) {
		Bitmap bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.WHITE);
		if (!text.isEmpty()) {
			try {
				BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240,
						Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
				for (int y = 0; y < 240; y++) {
					for (int x = 0; x < 240; x++) {
						if (matrix.get(x, y)) {
							bitmap.setPixel(x, y, Color.BLACK);
						}
					}
				}
			} catch (WriterException e) {
				throw new IllegalArgumentException(e);
			}
		}
		return bitmap;
	}

	/** The page's video goes full screen, as the WebView does on its full-screen button: returns the video's view. */
	public View fullScreen(WebChromeClient.CustomViewCallback callback) {
		View video = new FrameLayout(top());
		shadowOf(webView()).getWebChromeClient().onShowCustomView(video, callback);
		settle();
		return video;
	}

	/** The page asks for the phone's location, as its script would: the screen's WebChromeClient is asked. */
	public void askLocation(GeolocationPermissions.Callback callback) {
		WebView web = webView();
		URI page = URI.create(shadowOf(web).getLastLoadedUrl());
		shadowOf(web).getWebChromeClient().onGeolocationPermissionsShowPrompt(page.getScheme() + "://" + page.getAuthority() + "/", callback);
		settle();
	}
}
