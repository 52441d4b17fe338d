/*
 * Keeps a process-wide stack of activities, filled by push and remove, so finishAllActivities can
 * close them all. restartApp launches the welcome screen in a fresh task.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.base.activity.WelcomeActivity;

import java.util.Stack;

/**
 * 记录打开中的界面，可一次关闭全部并重新启动应用
 */
public class ActivityStackManager {

  private static ActivityStackManager instance;

  private final Stack<Activity> activities = new Stack<Activity>();

  /**
   * Creation is synchronized, so concurrent first calls share one instance.
   */
  public static synchronized ActivityStackManager getInstance() {
    if (instance == null) {
      instance = new ActivityStackManager();
    }
    return instance;
  }

  public void push(final Activity activity) {
    activities.push(activity);
  }

  public void remove(final Activity activity) {
    activities.remove(activity);
  }

  /**
   * 关闭栈中全部界面
   */
  public void finishAllActivities() {
    // Pops until the stack is empty, so it ends up empty. Activities already finishing are skipped
    // rather than finished again.
    while (!activities.isEmpty()) {
      Activity activity = activities.pop();
      if (!activity.isFinishing()) {
        activity.finish();
      }
    }
  }

  /**
   * 从欢迎页重新启动应用
   */
  public void restartApp(final Context context) {
    Intent intent = new Intent(context, WelcomeActivity.class);
    // CLEAR_TASK with NEW_TASK removes the task's existing activities before the welcome screen
    // starts. NEW_TASK also lets a non-activity context start it.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    context.startActivity(intent);
  }
}
