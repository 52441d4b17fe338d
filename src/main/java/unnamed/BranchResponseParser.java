/*
 * Parses the company contact response into a Branch. The envelope check is shared with
 * AppInfoResponseParser.parseData, so an error response throws QueryException before any Branch is
 * built. getBranch stays null until parse succeeds.
 */
package unnamed;

import com.base.bean.Branch;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解析公司联系信息接口的响应；错误响应抛出 QueryException
 */
public class BranchResponseParser {

  private Branch branch;

  public void parse(final String json) throws JSONException, QueryException {
    JSONObject data = AppInfoResponseParser.parseData(json);
    branch = new Branch();
    branch.setId(data.optInt("id"));
    // Missing coordinates default to 0 rather than NaN.
    branch.setLatitude(data.optDouble("latitude", 0));
    branch.setLongtitude(data.optDouble("longtitude", 0));
    branch.setContactMobile(data.optString("contactMobile"));
    branch.setContactPhone(data.optString("contactPhone"));
    branch.setContactUs(data.optString("contactUs"));
    branch.setContactUsPicUrl(data.optString("contactUsPicUrl"));
    branch.setAddress(data.optString("address"));
  }

  public Branch getBranch() {
    return branch;
  }
}
