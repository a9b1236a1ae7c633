// Stand-in for the host program's status result dialog: a plain JFace message dialog.
package lorlara.tresos.lib2.ui.statusresultwidget;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Shell;

import lorlara.tresos.lib2.util.OperationStatus;

public final class OperationStatusDialog {
  private OperationStatusDialog() {
  }

  /** a modal dialog with the message, the module and every status message; mode 1 error, 4 warning, 2 information */
  public static void openMode(Shell shell, String title, String message, String module, OperationStatus status, int mode) {
    final StringBuilder text = new StringBuilder(message).append('\n').append(module);
    appendMessages(status, text);
    MessageDialog.open(mode, shell, title, text.toString(), SWT.NONE);
  }

  private static void appendMessages(OperationStatus status, StringBuilder text) {
    final String message = status.getMessage();
    if (message != null && !message.isEmpty())
      text.append('\n').append(message);
    for (OperationStatus child : status.getChildren())
      appendMessages(child, text);
  }
}
