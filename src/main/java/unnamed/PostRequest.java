/*
 * POST variant of BaseRequest: perform connects to the URL unchanged and sends the encoded params
 * as a form body through NetworkUtils.send.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

/**
 * POST 请求，参数作为表单提交
 */
public class PostRequest extends BaseRequest {

  public PostRequest(final RequestCallback callback, final String url,
      final List<RequestParam> params, final String key, final boolean shouldCache,
      final int msgWhat) {
    // Uses 30-second timeouts and no retries; msgWhat becomes the request code.
    super(callback, url, params, msgWhat, 30000, 30000, 0);
  }

  public PostRequest(final RequestCallback callback, final String url,
      final List<RequestParam> params, final String key, final boolean shouldCache,
      final int connectionTimeout, final int socketTimeout, final int maxRetrys) {
    super(callback, url, params, 0, connectionTimeout, socketTimeout, maxRetrys);
  }

  @Override
  protected String perform() throws IOException {
    // An empty parameter list still sends a POST with an empty body, since send treats only null
    // as GET.
    return NetworkUtils.send(connect(url), encodeParams());
  }
}
