// Stand-in for the host program's status type (the host is not available here).
package lorlara.tresos.lib2.util;

import java.util.ArrayList;
import java.util.List;

/** A status with a severity (0 ok, 1 info, 2 warning, 4 error), a message and child statuses. */
public class OperationStatus {
  private final int severity;
  private final String message;
  private final List<OperationStatus> children = new ArrayList<OperationStatus>();

  public OperationStatus(int severity, String message) {
    this.severity = severity;
    this.message = message;
  }

  /** a new empty status to collect into */
  public static OperationStatus getOkStatus() {
    return new OperationStatus(0, "");
  }

  public int getSeverity() {
    return severity;
  }

  public String getMessage() {
    return message;
  }

  public List<OperationStatus> getChildren() {
    return children;
  }

  public void addStatus(OperationStatus status) {
    children.add(status);
  }

  /** no status (this one, and its children when recursive) at or above the severity */
  public boolean isOk(int severity, boolean recursive) {
    if (getSeverity() >= severity)
      return false;
    if (recursive)
      for (OperationStatus child : children)
        if (!child.isOk(severity, true))
          return false;
    return true;
  }

  public boolean isOk() {
    return isOk(4, true);
  }
}
