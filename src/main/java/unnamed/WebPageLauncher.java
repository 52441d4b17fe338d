/*
 * Initializes ShareSDK and shows its platforms by name in a dialog. When the user picks one, share
 * parameters are built from the page's title, URL and image, ShareTextCustomizer adjusts them for
 * the given source, and the result is shared on that platform.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

/**
 * 分享网页：用户选平台，按来源定制文字后分享出去
 */
public class WebPageLauncher {

  public static void launch(final Activity activity, final String title, final String url,
      final String image, final String source) {
    ShareSDK.initSDK(activity);
    final Platform[] platforms = ShareSDK.getPlatformList();
    // names and platforms use the same indexes, so the dialog's which selects the matching
    // platform.
    String[] names = new String[platforms.length];
    for (int i = 0; i < platforms.length; i++) {
      names[i] = platforms[i].getName();
    }
    new AlertDialog.Builder(activity).setTitle("分享到")
        .setItems(names, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(final DialogInterface dialog, final int which) {
            Platform.ShareParams params = new Platform.ShareParams();
            params.setTitle(title);
            params.setUrl(url);
            params.setImageUrl(image);
            // The default text is the title and URL joined by a space; the customizer runs
            // afterwards on the same params object.
            params.setText(title + " " + url);
            new ShareTextCustomizer(source, title, url).customize(platforms[which], params);
            platforms[which].share(params);
          }
        }).show();
  }
}
