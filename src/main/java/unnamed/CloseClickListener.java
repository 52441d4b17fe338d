/*
 * Dialog button listener that dismisses the dialog it was clicked in, and does nothing when handed
 * a null dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class CloseClickListener implements DialogInterface.OnClickListener {
	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (dialog != null) {
			dialog.dismiss();
		}
	}
}
