/*
 * Checked exception that carries an integer error code with its message.
 */
package unnamed;

public class QueryException extends Exception {
  private int errorCode;

  public QueryException(final int errorCode, final String detailMessage) {
    super(detailMessage);
    this.errorCode = errorCode;
  }
}
