/*
 * Retry button listener: it dismisses the dialog, then asks ActivityStackManager to finish all
 * activities and restart the app using the context stored at construction.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

final class RetryClickListener implements DialogInterface.OnClickListener {
	final Context context;

	RetryClickListener(Context context) {
		this.context = context;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		ActivityStackManager.getInstance().finishAllActivities();
		ActivityStackManager.getInstance().restartApp(context);


	}
}
