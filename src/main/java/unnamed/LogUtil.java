/*
 * Writes info or debug log lines only while FeatureFlags.enabled is true.
 */
package unnamed;

import android.util.Log;

/**
 * 日志工具，FeatureFlags.enabled 关闭时不输出
 */
public class LogUtil {

  public static void log(final String tag, final String message) {
    if (FeatureFlags.enabled) {
      // String.valueOf prints a null message as the text null.
      Log.i(tag, String.valueOf(message));
    }
  }

  public static void d(final String tag, final String message) {
    if (FeatureFlags.enabled) {
      Log.d(tag, String.valueOf(message));
    }
  }
}
