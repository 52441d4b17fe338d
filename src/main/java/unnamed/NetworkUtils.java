/*
 * HTTP helpers built on HttpURLConnection. isConnected checks the active network, and open builds
 * an encoded URL with timeouts. encodeForm builds a URL-encoded body, and send performs GET or
 * POST and reads the response. HttpClient wraps open and send for synchronous calls that return
 * null instead of throwing, and BaseRequest subclasses use the same open, encodeForm and send.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 网络状态与简单的 HTTP 请求
 */
public class NetworkUtils {

  private static final HttpClient httpClient = new HttpClient();

  /**
   * 当前是否有已连接的网络
   */
  public static boolean isConnected(final Context context) {
    ConnectivityManager manager = (ConnectivityManager) context
        .getSystemService(Context.CONNECTIVITY_SERVICE);
    // A missing ConnectivityManager or no active network counts as not connected.
    NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
    return info != null && info.isConnected();
  }

  public static boolean isNetworkAvailable(final Context context) {
    return isConnected(context);
  }

  public static HttpClient getHttpClient() {
    return httpClient;
  }

  /**
   * 打开连接；地址中的中文等字符按 UTF-8 编码
   */
  static HttpURLConnection open(final String url, final int connectTimeout, final int readTimeout)
      throws IOException {
    URL u = new URL(url);
    try {
      // Rebuilding through the multi-argument URI constructor quotes illegal characters, and
      // toASCIIString percent-encodes non-ASCII ones as UTF-8; for example, a space in the path
      // becomes %20.
      u = new URL(new URI(u.getProtocol(), u.getUserInfo(), u.getHost(), u.getPort(), u.getPath(),
          u.getQuery(), u.getRef()).toASCIIString());
    } catch (URISyntaxException e) {
      // Malformed parts are reported as IOException, so callers handle a single exception type.
      throw new IOException(e.getMessage());
    }
    HttpURLConnection connection = (HttpURLConnection) u.openConnection();
    connection.setConnectTimeout(connectTimeout);
    connection.setReadTimeout(readTimeout);
    return connection;
  }

  /**
   * name=value&amp;... 形式的表单内容
   */
  static String encodeForm(final Iterable<? extends Map.Entry<?, ?>> params) {
    StringBuilder form = new StringBuilder();
    try {
      for (Map.Entry<?, ?> param : params) {
        // Puts a separator only between pairs, so empty input yields an empty string.
        if (form.length() > 0) {
          form.append('&');
        }
        // URLEncoder turns a space into +, and String.valueOf turns a null value into the text
        // null.
        form.append(URLEncoder.encode(String.valueOf(param.getKey()), "UTF-8")).append('=')
            .append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
      }
    } catch (UnsupportedEncodingException e) {
      // UTF-8 support is required of every Java platform, so this branch is not reached in
      // practice.
      throw new IllegalStateException(e);
    }
    return form.toString();
  }

  /**
   * 发出请求（form 为 null 时 GET，否则 POST 表单）并读出响应；非 2xx 响应抛出 IOException
   */
  static String send(final HttpURLConnection connection, final String form) throws IOException {
    try {
      if (form != null) {
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        OutputStream out = connection.getOutputStream();
        out.write(form.getBytes("UTF-8"));
        out.close();
      }
      int status = connection.getResponseCode();
      // Any status outside 200 to 299, such as 304 or 404, becomes an IOException.
      if (status / 100 != 2) {
        throw new IOException("HTTP " + status);
      }
      return FileUtils.readString(connection.getInputStream());
    } finally {
      // Disconnects after the body is fully read, and also on any failure.
      connection.disconnect();
    }
  }

  /**
   * 同步请求，失败时返回 null
   */
  public static class HttpClient {

    public String request(final String url) {
      try {
        return send(open(url, 30000, 30000), null);
      } catch (IOException e) {
        LogUtil.d("NetworkUtils", url + ": " + e);
        return null;
      }
    }

    /**
     * The map's entries are sent as a POST form body.
     */
    public String request(final String url, final Map<?, ?> params) {
      try {
        return send(open(url, 30000, 30000), encodeForm(params.entrySet()));
      } catch (IOException e) {
        LogUtil.d("NetworkUtils", url + ": " + e);
        return null;
      }
    }
  }
}
