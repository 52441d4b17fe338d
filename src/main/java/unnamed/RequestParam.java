/*
 * Immutable name and value pair for one request parameter, set in the constructor and only read
 * back afterwards.
 */
package unnamed;

/**
 * 一个请求参数
 */
public class RequestParam {

  private final String name;

  private final String value;

  public RequestParam(final String name, final String value) {
    this.name = name;
    this.value = value;
  }

  public String getName() {
    return name;
  }

  public String getValue() {
    return value;
  }
}
