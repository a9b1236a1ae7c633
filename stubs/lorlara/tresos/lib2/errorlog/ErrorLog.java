// Stand-in for the host program's error log: it writes to stderr.
package lorlara.tresos.lib2.errorlog;

import lorlara.tresos.lib2.util.OperationStatus;

public enum ErrorLog {
  INSTANCE;

  /** writes each status in the tree that is an error to stderr */
  public void log(OperationStatus status) {
    if (!status.isOk(4, false))
      System.err.println("ERROR: " + status.getMessage());
    for (OperationStatus child : status.getChildren())
      log(child);
  }
}
