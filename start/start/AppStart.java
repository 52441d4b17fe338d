package start;

import com.base.activity.UserGuidePageActivity;
import com.base.activity.WelcomeActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start (README): launches WelcomeActivity as a new user's phone would, with the stub
 * server running; waits out the splash, swipes through the guide to the home screen and opens
 * the drawer menu, then runs the steps given in -Dsteps="step; step; ...". After each step it
 * prints what the screen shows and writes a screenshot under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() {
		Device device = new Device(new File("target/screens"));
		device.launch(WelcomeActivity.class);
		device.show("start");
		run(device, "wait 1000");
		for (int i = 0; i < 8 && device.top() instanceof UserGuidePageActivity; i++) {
			run(device, "swipe left");
		}
		run(device, "menu");
		for (String step : System.getProperty("steps", "").split(";")) {
			if (!step.trim().isEmpty()) {
				run(device, step.trim());
			}
		}
	}

	private static void run(Device device, String step) {
		device.step(step);
		device.show(step);
	}
}
