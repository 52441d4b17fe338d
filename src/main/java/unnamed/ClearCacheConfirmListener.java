/*
 * Handles the positive button of the clear-cache dialog. It asks the application, cast to
 * BaseApplication, to clear its caches, then shows a short toast saying cleanup is done.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.Toast;

import com.base.BaseApplication;

class ClearCacheConfirmListener implements DialogInterface.OnClickListener {

  final SettingsMenuAdapter adapter;

  ClearCacheConfirmListener(final SettingsMenuAdapter adapter) {
    this.adapter = adapter;
  } /* (non-Javadoc)
   * @see android.content.DialogInterface.OnClickListener#onClick(android.content.DialogInterface, int)
   */
  @Override
  public void onClick(DialogInterface dialog, int which) {
    ((BaseApplication) adapter.activity.getApplication()).clearCaches();
    Toast.makeText(adapter.activity, "缓存清理完成", Toast.LENGTH_SHORT).show();
  }

}
