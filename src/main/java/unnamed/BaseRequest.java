/*
 * One HTTP request run by RequestQueue. Subclasses implement perform using connect and
 * encodeParams, and execute retries perform when it throws IOException. Each request owns an
 * HttpRequest handle: abort sets a flag checked between attempts, removes the request from the
 * queue and disconnects the current connection.
 */
package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 交给 RequestQueue 执行的一个请求；结果按 code 交给回调
 */
public abstract class BaseRequest {

  final RequestCallback callback;

  final String url;

  final List<RequestParam> params;

  final int code;

  final int connectionTimeout;

  final int socketTimeout;

  final int maxRetrys;

  private final HttpRequest httpRequest = new HttpRequest();

  protected BaseRequest(final RequestCallback callback, final String url,
      final List<RequestParam> params, final int code, final int connectionTimeout,
      final int socketTimeout, final int maxRetrys) {
    this.callback = callback;
    this.url = url;
    this.params = params;
    this.code = code;
    this.connectionTimeout = connectionTimeout;
    this.socketTimeout = socketTimeout;
    this.maxRetrys = maxRetrys;
  }

  public HttpRequest getHttpRequest() {
    return httpRequest;
  }

  /**
   * 参数编码成的表单内容
   */
  protected String encodeParams() {
    // Params are encoded in list order, and duplicate names stay as separate pairs.
    List<Map.Entry<String, String>> entries = new ArrayList<Map.Entry<String, String>>();
    for (RequestParam param : params) {
      entries.add(new AbstractMap.SimpleEntry<String, String>(param.getName(), param.getValue()));
    }
    return NetworkUtils.encodeForm(entries);
  }

  /**
   * 建立连接并返回响应内容
   */
  protected abstract String perform() throws IOException;

  /**
   * 在工作线程执行；失败时按 maxRetrys 重试
   */
  String execute() throws IOException {
    IOException failure = null;
    // maxRetrys 2 gives up to 3 attempts, and a negative value is treated as 0, giving one
    // attempt. The abort flag is checked only before each attempt, not during one.
    for (int attempt = 0; attempt <= Math.max(maxRetrys, 0) && !httpRequest.aborted; attempt++) {
      try {
        return perform();
      } catch (IOException e) {
        failure = e;
      }
    }
    // If the request is aborted before the first attempt, no IOException exists, so an "aborted"
    // one is created; otherwise the last failure is rethrown.
    throw failure != null ? failure : new IOException("aborted");
  }

  HttpURLConnection connect(final String address) throws IOException {
    HttpURLConnection connection = NetworkUtils.open(address, connectionTimeout, socketTimeout);
    // Stored so that abort can disconnect the connection in use.
    httpRequest.connection = connection;
    return connection;
  }

  /**
   * 可中止的 HTTP 请求：未开始的从队列中移除，进行中的断开连接，结果都不再交付
   */
  public class HttpRequest {

    /**
     * Volatile, so a change made on another thread is seen by the worker thread running execute.
     */
    volatile boolean aborted;

    volatile HttpURLConnection connection;

    public void abort() {
      aborted = true;
      RequestQueue.getInstance().remove(BaseRequest.this);
      HttpURLConnection current = connection;
      if (current != null) {
        current.disconnect();
      }
    }
  }
}
