// Stand-in for the host program's display-thread helper.
package lorlara.tresos.lib2.util.swt;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public final class UI {
  private UI() {
  }

  /** runs the code on the display thread and waits for it */
  public static void run(final IR code) {
    final Exception[] failure = new Exception[1];
    Display.getDefault().syncExec(() -> {
      try {
        code.r();
      }
      catch (Exception e) {
        failure[0] = e;
      }
    });
    if (failure[0] != null)
      throw new IllegalStateException(failure[0]);
  }

  /** the active shell */
  public static Shell getShell() {
    return Display.getDefault().getActiveShell();
  }
}
