/*
 * Serializes the parameter map into a JSON object string, with one string property per entry.
 */
package unnamed;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 把请求参数编码成参数 p 的内容（JSON）
 */
public class ParamEncoder {

  public static String encode(final HashMap<String, String> params) {
    return new JSONObject(params).toString();
  }
}
