/*
 * Moves the branch map to a point fixed at construction when run; as a Runnable it can be handed
 * to whatever executes it later, and then it reads the activity's map controller.
 */
package unnamed;

import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.base.activity.BranchMapActivity;

/** 
 * 将地图移动到指定坐标的任务
 */
public class MapAnimateTask implements Runnable {

    final BranchMapActivity activity;
    final GeoPoint point;

    public MapAnimateTask(BranchMapActivity activity, GeoPoint point) {
        this.activity = activity;
        this.point = point;
    }

    @Override
    public void run() {
        BranchMapActivity.getMapController(activity).animateTo(point);
    }
}
