/*
 * Turns an app-info JSON response into an AppInfo. parseData checks the result envelope and
 * returns its data object, which parse copies field by field, and getAppInfo returns null until
 * parse succeeds. BranchResponseParser reuses parseData for the same envelope.
 */
package unnamed;

import com.base.bean.AppInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解析应用信息接口的响应：{"result":"success","data":{...}}；错误响应抛出 QueryException
 */
public class AppInfoResponseParser {

  private AppInfo appInfo;

  /**
   * 返回响应中的 data 对象；result 不是 success 时按 errorCode 和 message 抛出 QueryException
   */
  static JSONObject parseData(final String json) throws JSONException, QueryException {
    JSONObject response = new JSONObject(json);
    // Any result other than the exact string success, including a missing one, becomes a
    // QueryException. A missing errorCode defaults to -1.
    if (!"success".equals(response.optString("result"))) {
      throw new QueryException(response.optInt("errorCode", -1), response.optString("message"));
    }
    return response.getJSONObject("data");
  }

  public void parse(final String json) throws JSONException, QueryException {
    JSONObject data = parseData(json);
    // optString yields an empty string for absent keys, so missing fields never fail parsing.
    appInfo = new AppInfo();
    appInfo.setName(data.optString("name"));
    appInfo.setDescription(data.optString("description"));
    appInfo.setDownloadUrl(data.optString("downloadUrl"));
    appInfo.setQRCodeUrl(data.optString("qrCodeUrl"));
    appInfo.setDateCreated(data.optString("dateCreated"));
    appInfo.setTotalActivationNum(data.optString("totalActivationNum"));
  }

  public AppInfo getAppInfo() {
    return appInfo;
  }
}
