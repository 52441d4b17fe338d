/*
 * Shows one tappable marker at a fixed point on the branch map. The overlay always reports one
 * item, built at the stored point. Tapping that item opens a popup holding a single bitmap made by
 * the activity, and a tap anywhere on the map hides the popup.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.mapapi.map.PopupOverlay;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.base.activity.BranchMapActivity;

/** 分支机构标记覆盖层 */
public class BranchMarkerOverlay extends ItemizedOverlay<OverlayItem> {

    final BranchMapActivity activity;
    final PopupOverlay popup;
    private Bitmap[] icons;
    private GeoPoint point;

    public BranchMarkerOverlay(BranchMapActivity activity, Drawable drawable,
            GeoPoint point) {
        super(drawable);
        this.activity = activity;
        popup = new PopupOverlay(BranchMapActivity.getMapView(activity), null);
        icons = new Bitmap[1];
        this.point = point;
        // populate() builds the items through size() and createItem(), so point must already be
        // set before this call.
        populate();

        icons = new Bitmap[1];
        icons[0] = BranchMapActivity.createBranchBitmap(activity);
    }

    @Override
    protected OverlayItem createItem(int i) {
        return new OverlayItem(point, "", "");
    }

    @Override
    protected boolean onTap(int i) {
        popup.showPopup(icons, point, 5);
        return true;
    }

    @Override
    public boolean onTap(GeoPoint gp, MapView mv) {
        if (popup != null) {
            popup.hidePop();
        }
        super.onTap(gp, mv);
        // Returns false after hiding the popup, so the map tap is not reported as consumed.
        return false;
    }

    @Override
    public int size() {
        return 1;
    }
}
