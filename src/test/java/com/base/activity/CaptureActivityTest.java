/*
 * Robolectric tests for the QR scanner screen, reached from the tools screen. Codes arrive either
 * as simulated camera frames or as gallery picks. Each test reads back the result panel, toasts,
 * clipboard, vibration, media player or camera flash mode. A shadow that makes every camera open
 * throw covers the busy-camera case, and the @After hook closes any camera CaptureManager still
 * holds. The last test checks how getRealPathFromUri maps content and file URIs, including after
 * the external storage root moves.
 */
package com.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.widget.TextView;

import com.base.R;

import java.io.File;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import start.Device;
import unnamed.CaptureManager;

@RunWith(RobolectricTestRunner.class)
public class CaptureActivityTest {
	private final Device device = new Device();

	@After
	public void closeCamera() {
		if (CaptureManager.get() != null) {
			CaptureManager.get().closeCamera();
		}
	}

	private CaptureActivity openScanner() {
		device.launch(ToolActivity.class);
		device.click("二维码扫描");
		return device.top(CaptureActivity.class);
	}

	/** The result panel's text, or null while it is hidden. */
	private static String result(CaptureActivity activity) {
		TextView text = (TextView) activity.findViewById(R.id.result_text);
		// isShown also needs every ancestor to be visible, so a hidden panel gives null.
		return text.isShown() ? text.getText().toString() : null;
	}

	private String clipboard() {
		CharSequence text = ((ClipboardManager) device.app().getSystemService(Context.CLIPBOARD_SERVICE)).getText();
		return text == null ? null : text.toString();
	}

	@Test
	public void cameraFrameWithCodeShowsItsTextWithBeepAndVibrationAndCopies() {
		CaptureActivity activity = openScanner();
		// A frame whose code holds empty text leaves the panel hidden.
		device.cameraFrame(Device.qr(""));
		assertNull(result(activity));
		device.cameraFrame(Device.qr("门店 http://m.example/1"));
		assertEquals("门店 http://m.example/1", result(activity));
		// mediaPlayer is a private field read by reflection; a playing player means the beep
		// sounded.
		assertTrue(((MediaPlayer) ReflectionHelpers.getField(activity, "mediaPlayer")).isPlaying());
		// The Vibrator shadow records the requested duration, which is expected to be 200 ms.
		assertEquals(200L, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
		device.click("复制");
		assertEquals("复制成功", device.lastToast());
		assertEquals("门店 http://m.example/1", clipboard());
	}

	@Test
	public void galleryPickWithCodeShowsItsText() {
		CaptureActivity activity = openScanner();
		device.click("相册");
		// The gallery button starts a chooser rather than a direct image pick.
		assertEquals(Intent.ACTION_CHOOSER, device.systemIntents.get(0).getAction());
		device.pickImage(Device.qr("相册 二维码"));
		assertEquals("相册 二维码", result(activity));
	}

	@Test
	public void withoutResultPickToastsCopyRefusesAndScreenClosesAfterFiveMinutes() {
		CaptureActivity activity = openScanner();
		device.click("相册");
		// A picked image without a readable code shows 无法识别 and leaves the panel hidden.
		device.pickImage(Device.qr(""));
		assertEquals("无法识别", device.lastToast());
		assertNull(result(activity));
		// The copy link with no result refuses with a toast and leaves the clipboard empty.
		activity.findViewById(R.id.result_link).performClick();
		assertEquals("没有内容要复制", device.lastToast());
		assertNull(clipboard());
		// a picture whose file the gallery can't name, then one whose file is gone
		RoboCursor gone = new RoboCursor();
		gone.setColumnNames(Arrays.asList(MediaStore.Images.Media.DATA));
		gone.setResults(new Object[][] { { "/sdcard/DCIM/gone.png" } });
		// Only gallery/9 has a cursor row; gallery/8 has none, so no path can be found for it.
		shadowOf(activity.getContentResolver()).setCursor(Uri.parse("content://gallery/9"), gone);
		device.newToast();
		for (String picked : new String[] { "content://gallery/8", "content://gallery/9" }) {
			device.click("相册");
			// Hands the gallery request's result straight to the activity, so the test can choose
			// which URI comes back.
			shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
					Activity.RESULT_OK, new Intent().setData(Uri.parse(picked)));
			assertEquals("无法识别", device.newToast());
		}
		// Five minutes of clock time closes the scanner and leaves the tools screen on top.
		device.waitFor(5 * 60 * 1000);
		device.top(ToolActivity.class);
	}

	/** Another app holds the camera. */
	@Implements(Camera.class)
	public static class BusyCamera extends ShadowCamera {
		@Implementation
		protected static Camera open() {
			throw new RuntimeException("Fail to connect to camera service");
		}
	}

	@Test
	@Config(shadows = BusyCamera.class)
	public void busyCameraIsTold() {
		openScanner();
		assertEquals("无法打开相机", device.lastToast());
	}

	@Test
	public void helpAreaTogglesTheTorch() {
		openScanner();
		// Each click on camera_help_layout switches the flash between torch and off.
		device.click("camera_help_layout");
		assertEquals(Camera.Parameters.FLASH_MODE_TORCH, device.camera().getParameters().getFlashMode());
		device.click("camera_help_layout");
		assertEquals(Camera.Parameters.FLASH_MODE_OFF, device.camera().getParameters().getFlashMode());
	}

	@Test
	public void realPathOfContentAndFileUris() {
		Context context = device.app();
		Uri content = Uri.parse("content://gallery/7");
		RoboCursor cursor = new RoboCursor();
		cursor.setColumnNames(Arrays.asList(MediaStore.Images.Media.DATA));
		cursor.setResults(new Object[][] { { "/sdcard/DCIM/a.png" } });
		shadowOf(context.getContentResolver()).setCursor(content, cursor);
		// A content URI resolves through the media DATA column of its registered cursor.
		assertEquals("/sdcard/DCIM/a.png", CaptureActivity.getRealPathFromUri(context, content));
		assertEquals("/sdcard/b.png", CaptureActivity.getRealPathFromUri(context, Uri.parse("file:///sdcard/b.png")));
		// A content URI with no registered cursor gives null, and so does a null URI.
		assertNull(CaptureActivity.getRealPathFromUri(context, Uri.parse("content://gallery/8")));
		assertNull(CaptureActivity.getRealPathFromUri(context, null));
		// After the storage root moves to /mnt/sdcard, a leading /sdcard is rewritten in both
		// content and file results.
		ShadowEnvironment.setExternalStorageDirectory(new File("/mnt/sdcard").toPath());
		assertEquals("/mnt/sdcard/DCIM/a.png", CaptureActivity.getRealPathFromUri(context, content));
		assertEquals("/mnt/sdcard/b.png", CaptureActivity.getRealPathFromUri(context, Uri.parse("file:///sdcard/b.png")));
		// A path that is already under /mnt is not prefixed a second time.
		assertFalse(CaptureActivity.getRealPathFromUri(context, Uri.parse("file:///mnt/c.png")).startsWith("/mnt/mnt"));
	}
}
