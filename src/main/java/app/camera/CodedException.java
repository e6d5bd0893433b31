/*
 * Runtime exception that carries an integer error code, optionally with a cause.
 */
package app.camera;

public final class CodedException extends RuntimeException {
  /**
   * Defaults to 0, but both constructors overwrite it with the given code.
   */
  public int code = 0;

  public CodedException(int errorCode) {
    this.code = errorCode;
  }

  public CodedException(int errorCode, Throwable cause) {
    super(cause);
    this.code = errorCode;
  }
}
