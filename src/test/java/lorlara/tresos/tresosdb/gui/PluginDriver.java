package lorlara.tresos.tresosdb.gui;

import static org.junit.Assert.assertEquals;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;

import lorlara.tresos.launcher2.HostStart;

/**
 * Drives an action delegate as the host's part does, and answers the dialogs it opens from the test, through
 * Display.timerExec: each dialog that opens must be the next one expected, else the test fails and the dialog is closed.
 */
public final class PluginDriver {
  public static final Display DISPLAY = Display.getDefault();

  static {
    HostStart.startPlugin();
  }

  private final Shell windowShell = new Shell(DISPLAY);
  private final Deque<Object[]> expected = new ArrayDeque<Object[]>();
  private final Set<Shell> answered = new HashSet<Shell>();
  private final List<String> failures = new ArrayList<String>();
  private ISelection selection = StructuredSelection.EMPTY;
  private boolean polling;

  /** init and selectionChanged on a new action for the selected elements; returns the action */
  public IAction select(IWorkbenchWindowActionDelegate delegate, Object... selected) {
    selection = new StructuredSelection(selected);
    final IAction action = new Action("") {
    };
    delegate.init(HostStart.workbenchWindow(windowShell, () -> selection));
    delegate.selectionChanged(action, selection);
    return action;
  }

  /** the next dialog that opens is of the type and is answered by the step */
  public <T extends Window> PluginDriver expect(Class<T> type, Consumer<Shell> step) {
    expected.add(new Object[] { type, step });
    return this;
  }

  /** runs the action, answering the dialogs, and fails for a dialog that was not answered as expected */
  public void run(IWorkbenchWindowActionDelegate delegate, IAction action) {
    polling = true;
    DISPLAY.timerExec(50, this::poll);
    try {
      delegate.run(action);
    }
    finally {
      polling = false;
    }
    assertEquals("dialog answers", "[]", failures.toString());
    assertEquals("dialogs that did not open", 0, expected.size());
  }

  @SuppressWarnings("unchecked")
  private void poll() {
    if (!polling)
      return;
    for (Shell shell : DISPLAY.getShells()) {
      if (shell.isDisposed() || !shell.isVisible() || !(shell.getData() instanceof Window) || !answered.add(shell))
        continue;
      final Window window = (Window) shell.getData();
      final Object[] next = expected.poll();
      if (next == null || !((Class<?>) next[0]).isInstance(window)) {
        failures.add("unexpected " + window.getClass().getName());
        shell.close();
        continue;
      }
      try {
        ((Consumer<Shell>) next[1]).accept(shell);
      }
      catch (RuntimeException | AssertionError e) {
        failures.add(e.toString());
        shell.close();
      }
    }
    DISPLAY.timerExec(50, this::poll);
  }

  // ---- the widgets of a dialog, in the order they were made ----

  public static <T extends Control> List<T> controls(Composite parent, Class<T> type, int style) {
    final List<T> found = new ArrayList<T>();
    for (Control child : parent.getChildren()) {
      if (type.isInstance(child) && (child.getStyle() & style) == style)
        found.add(type.cast(child));
      if (child instanceof Composite)
        found.addAll(controls((Composite) child, type, style));
    }
    return found;
  }

  /** the texts of all labels, one a line */
  public static String text(Shell shell) {
    final StringBuilder text = new StringBuilder();
    for (Label label : controls(shell, Label.class, SWT.NONE))
      text.append(label.getText()).append('\n');
    return text.toString();
  }

  /** the dialog button with the id, such as IDialogConstants.OK_ID */
  public static Button button(Shell shell, int id) {
    for (Button button : controls(shell, Button.class, SWT.PUSH))
      if (Integer.valueOf(id).equals(button.getData()))
        return button;
    throw new AssertionError("no button " + id);
  }

  public static void press(Shell shell, int id) {
    notify(button(shell, id), SWT.Selection);
  }

  /** selects a radio button as a click does: the other radio buttons beside it are deselected */
  public static void choose(Button radio) {
    for (Button sibling : controls(radio.getParent(), Button.class, SWT.RADIO))
      sibling.setSelection(sibling == radio);
    notify(radio, SWT.Selection);
  }

  public static void check(Button checkBox, boolean checked) {
    checkBox.setSelection(checked);
    notify(checkBox, SWT.Selection);
  }

  public static void choose(Combo combo, String item) {
    combo.select(combo.indexOf(item));
    notify(combo, SWT.Modify);
  }

  private static void notify(Control control, int eventType) {
    control.notifyListeners(eventType, new Event());
  }
}
