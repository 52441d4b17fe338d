/*
 * Finishes the activity if five minutes pass without onActivity. The constructor starts the
 * countdown, each onActivity restarts it and shutdown cancels it, all on the main looper.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * 扫描界面长时间没有结果时关闭界面
 */
public final class InactivityTimer implements Runnable {

  /** 无结果多久后关闭（毫秒） */
  private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

  private final Activity activity;

  private final Handler handler = new Handler(Looper.getMainLooper());

  public InactivityTimer(final Activity activity) {
    this.activity = activity;
    onActivity();
  }

  /**
   * 有结果时重新计时
   */
  public void onActivity() {
    // Removing first keeps at most one countdown pending.
    handler.removeCallbacks(this);
    handler.postDelayed(this, INACTIVITY_DELAY_MS);
  }

  public void shutdown() {
    handler.removeCallbacks(this);
  }

  @Override
  public void run() {
    activity.finish();
  }
}
