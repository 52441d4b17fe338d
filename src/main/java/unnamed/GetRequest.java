/*
 * GET variant of BaseRequest: perform appends the encoded params to the URL and sends without a
 * body through NetworkUtils.send.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

/**
 * GET 请求，参数拼在地址后
 */
public class GetRequest extends BaseRequest {

  public GetRequest(final RequestCallback callback, final String url,
      final List<RequestParam> params, final String key, final boolean shouldCache,
      final int msgWhat) {
    // Uses 30-second timeouts and no retries; msgWhat becomes the request code.
    super(callback, url, params, msgWhat, 30000, 30000, 0);
  }

  public GetRequest(final RequestCallback callback, final String url,
      final List<RequestParam> params, final String key, final boolean shouldCache,
      final int connectionTimeout, final int socketTimeout, final int maxRetrys) {
    super(callback, url, params, 0, connectionTimeout, socketTimeout, maxRetrys);
  }

  @Override
  protected String perform() throws IOException {
    String query = encodeParams();
    // Uses & when the URL already has a query: a?x=1 with y=2 gives a?x=1&y=2. With no params, the
    // URL is unchanged.
    String address = query.length() == 0 ? url : url + (url.contains("?") ? "&" : "?") + query;
    return NetworkUtils.send(connect(address), null);
  }
}
