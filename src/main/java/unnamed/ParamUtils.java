/*
 * Builds a new map of common request parameters: the app's version code and the device model.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.base.BaseApplication;

import java.util.HashMap;

/**
 * 每个请求都带的公共参数
 */
public class ParamUtils {

  public static HashMap<String, String> createParams(final Context context) {
    HashMap<String, String> params = new HashMap<String, String>();
    // The cast requires the application context to be a BaseApplication.
    params.put("version", String.valueOf(((BaseApplication) context.getApplicationContext()).getVersionCode()));
    params.put("model", Build.MODEL);
    return params;
  }
}
