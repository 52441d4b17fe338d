/*
 * Wraps WelcomeActivity.proceedToNext in a Runnable so that step can run wherever a Runnable is
 * accepted.
 */
package unnamed;

import com.base.activity.WelcomeActivity;

public class WelcomeStartTask implements Runnable {

  final WelcomeActivity activity;

  public WelcomeStartTask(final WelcomeActivity activity) {
    this.activity = activity;
  } /* (non-Javadoc)
   * @see java.lang.Runnable#run()
   */
  @Override
  public void run() {
    WelcomeActivity.proceedToNext(activity);
  }

}
