/*
 * Listens for general Baidu map SDK state callbacks; network state 3 shows a long toast through
 * the application, while other network states and every permission state are ignored.
 */
package unnamed;

import android.widget.Toast;

import com.baidu.mapapi.MKGeneralListener;
import com.base.BaseApplication;

/** 
 * 百度地图网络状态监听
 */
public class NetworkStateListener
    implements MKGeneralListener
{

    final BaseApplication app;

    public NetworkStateListener(BaseApplication app)
    {
        this.app = app;
    }

    public void onGetNetworkState(int state)
    {
        if (state == 3)
        {
            Toast.makeText(app, "\u8F93\u5165\u6B63\u786E\u7684\u68C0\u7D22\u6761\u4EF6\uFF01", Toast.LENGTH_LONG).show();
        }
    }

    public void onGetPermissionState(int state)
    {
    }
}
