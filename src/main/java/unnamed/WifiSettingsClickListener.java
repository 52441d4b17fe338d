/*
 * Dialog button listener that opens the system Wi-Fi settings screen from the stored activity,
 * then dismisses the dialog if there is one.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

final class WifiSettingsClickListener implements DialogInterface.OnClickListener {
	final Activity activity;

	WifiSettingsClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
		// The screen is started for a result, so the activity's onActivityResult receives request
		// code 0x12e when the user returns.
		activity.startActivityForResult(intent, 0x12e);
		if (dialog != null) {
			dialog.dismiss();
		}
	}
}
