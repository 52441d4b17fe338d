/*
 * Opens the dialer with a tel: URI; ACTION_DIAL shows the number without placing the call.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * 打开拨号界面
 */
public class IntentHelper {

  /**
   * @param url tel: 链接
   */
  public static void dial(final Activity activity, final String url) {
    activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
  }
}
