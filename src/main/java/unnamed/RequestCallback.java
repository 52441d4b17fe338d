package unnamed;

/**
 * 请求结果回调，都在主线程调用
 */
public interface RequestCallback {

  /**
   * @param message 响应内容
   * @param messageWhat 请求时给的代码
   */
  void handleResult(String message, int messageWhat);

  void onFailure(String message);
}
