// Stand-in for the host program's checked exception that carries a status.
package lorlara.tresos.lib2.util;

public class InvalidOperationException extends Exception {
  private static final long serialVersionUID = 1L;

  private final OperationStatus status;

  public InvalidOperationException(OperationStatus status) {
    super(status.getMessage());
    this.status = status;
  }

  public OperationStatus getStatus() {
    return status;
  }
}
