/*
 * Runs the COM transformer action on a loaded AUTOSAR 4 project and expects one message dialog
 * whose label text names MISSING_PREFERENCE.
 */
package lorlara.tresos.tresosdb.gui.comtransformer;

import static lorlara.tresos.tresosdb.gui.PluginDriver.press;
import static lorlara.tresos.tresosdb.gui.PluginDriver.text;
import static org.junit.Assert.assertTrue;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.junit.Test;

import lorlara.tresos.launcher2.HostStart;
import lorlara.tresos.tresosdb.gui.PluginDriver;

public class ComTransformerActionDelegateTest {

  @Test
  public void preferencesTheProjectDoesNotHoldAreReportedAsAnError() throws Exception {
    final PluginDriver driver = new PluginDriver();
    final ComTransformerActionDelegate delegate = new ComTransformerActionDelegate();
    // A one-element array lets the lambda hand the label text back to the test.
    final String[] finish = new String[1];
    driver.expect(MessageDialog.class, shell -> {
      finish[0] = text(shell);
      press(shell, IDialogConstants.OK_ID);
    });
    driver.run(delegate, driver.select(delegate, HostStart.createProject("P", "ECU_7", true, HostStart.createAutosar4Model(), "")));
    // The label text is the assertion message, so a failure shows what the dialog said.
    assertTrue(finish[0], finish[0].contains("MISSING_PREFERENCE"));
  }
}
