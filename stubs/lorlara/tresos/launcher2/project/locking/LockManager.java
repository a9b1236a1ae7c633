// Stand-in for the host program's project locks.
package lorlara.tresos.launcher2.project.locking;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;

public final class LockManager {
  private static final Set<String> LOCKED = new HashSet<String>();

  private LockManager() {
  }

  public static synchronized boolean isLocked(String projectName) {
    return LOCKED.contains(projectName);
  }

  /** host side */
  public static synchronized void lock(String projectName) {
    LOCKED.add(projectName);
  }

  /** host side */
  public static synchronized void unlock(String projectName) {
    LOCKED.remove(projectName);
  }

  public static void displayErrorMessage(Shell shell, String projectName) {
    MessageDialog.openError(shell, "Project locked", "The project " + projectName + " is locked by another operation.");
  }
}
