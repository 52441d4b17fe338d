/*
 * Robolectric tests for the main screen's update check, its home links and its location prompt.
 * The system properties stub.versionCode and stub.versionName make the stub server report a newer
 * version, and a changed AppConstants.appId gives an error answer. The @After hook clears the
 * properties and resets appId, so later tests start from the defaults.
 */
package com.base.activity;

import static org.junit.Assert.*;

import android.content.Intent;

import com.base.BaseApplication;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Device;
import stub.StubServer;
import unnamed.AppConstants;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private final Device device = new Device();

	@After
	public void reset() {
		System.clearProperty("stub.versionCode");
		System.clearProperty("stub.versionName");
		AppConstants.appId = "";
	}

	/** A newer version on the server, the dialog's OK, the download and the install intent. */
	@Test
	public void newerVersionIsDownloadedAndOffered() throws Exception {
		System.setProperty("stub.versionCode", "2");
		System.setProperty("stub.versionName", "1.1");
		device.launch(MainActivity.class);
		// Server version code 2 is above the app's code 1, so the dialog names 1.1.
		assertTrue(device.describe().contains("发现新版本 1.1\n"));
		device.click("更新");
		device.step("menu");
		// After the update, the drawer marks 首页 with NEW.
		assertTrue(device.describe().contains("首页\nNEW\n"));
		Intent install = device.systemIntents.get(0);
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		// The installed file sits in the application's storage directory and matches app.apk byte
		// for byte.
		File file = new File(install.getData().getPath());
		assertEquals(((BaseApplication) device.app()).getStorageDir(), file.getParentFile());
		assertArrayEquals(Files.readAllBytes(StubServer.DATA.resolve("app.apk")), Files.readAllBytes(file.toPath()));
		// The download request's user agent ends with Update and the new version name.
		assertTrue(last("/interface/download/app.apk").headers.get("user-agent").endsWith(" Update/1.1"));
	}

	/** A link whose address merely holds the letters tel opens its list; the page's location request asks first. */
	@Test
	public void homeLinkAndLocationPrompt() {
		device.launch(MainActivity.class);
		String hotel = ListShowActivityTest.url(device, "list", "menuId=3&from=hotel");
		// A list URL that contains the letters tel inside hotel still opens the list screen, not
		// the dialer.
		device.follow(hotel);
		assertEquals(hotel, device.top(ListShowActivity.class).getIntent().getStringExtra("url"));
		device.back();
		List<Boolean> answers = new ArrayList<>();
		device.askLocation((origin, allow, retain) -> answers.add(allow));
		// The prompt gives no answer until one of its buttons is clicked.
		assertTrue(answers.isEmpty());
		device.click("拒绝");
		device.askLocation((origin, allow, retain) -> answers.add(allow));
		device.click("允许");
		assertEquals(Arrays.asList(false, true), answers);
	}

	private static StubServer.Request last(String path) {
		// Keeps the latest request with exactly that path, or null if there is none.
		StubServer.Request found = null;
		for (StubServer.Request request : StubServer.requests()) {
			found = request.path.equals(path) ? request : found;
		}
		return found;
	}

	/** The check sends the app's version code; the same version or an error answer shows no dialog. */
	@Test
	public void noDialogWithoutNewerVersion() throws Exception {
		device.launch(MainActivity.class);
		assertNull(device.dialog());
		assertEquals("1", last("/interface/checkUpdate").payload().getString("version"));
		// With appId 404 the check gets an error answer, which shows no dialog and no NEW mark.
		AppConstants.appId = "404";
		device.launch(MainActivity.class);
		assertNull(device.dialog());
		device.step("menu");
		assertFalse(device.describe().contains("NEW"));
	}
}
