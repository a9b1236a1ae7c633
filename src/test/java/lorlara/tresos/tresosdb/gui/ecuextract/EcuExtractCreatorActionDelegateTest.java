/*
 * Runs the ECU extract action end to end through PluginDriver: a step clicks through the dialog as
 * a user would, and the text of the message dialog that follows is checked. The tests cover a
 * mapping in an AUTOSAR 4 model, a top-level composition restored in a second run on the same
 * project, and an AUTOSAR 3 model whose ECU SW composition is first given, then set back to the
 * default.
 */
package lorlara.tresos.tresosdb.gui.ecuextract;

import static lorlara.tresos.tresosdb.gui.PluginDriver.check;
import static lorlara.tresos.tresosdb.gui.PluginDriver.choose;
import static lorlara.tresos.tresosdb.gui.PluginDriver.controls;
import static lorlara.tresos.tresosdb.gui.PluginDriver.press;
import static lorlara.tresos.tresosdb.gui.PluginDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.function.Consumer;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.Test;

import lorlara.tresos.launcher2.HostStart;
import lorlara.tresos.launcher2.project.ConfigurationProject;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.ICompositionType;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.gui.PluginDriver;

public class EcuExtractCreatorActionDelegateTest {

  private final PluginDriver driver = new PluginDriver();

  /** runs the ECU extract action on the project: the step answers its dialog, and the finish dialog's text is returned */
  private String runAction(ConfigurationProject project, Consumer<Shell> step) {
    final String[] finish = new String[1];
    final EcuExtractCreatorActionDelegate delegate = new EcuExtractCreatorActionDelegate();
    // The dialog and then the message dialog are queued in that order, and run fails if either
    // does not open.
    driver.expect(EcuExtractCreatorDialog.class, step).expect(MessageDialog.class, shell -> {
      finish[0] = text(shell);
      press(shell, IDialogConstants.OK_ID);
    });
    driver.run(delegate, driver.select(delegate, project));
    // Null only when the finish dialog was not answered, in which case run has already failed.
    return finish[0];
  }

  /**
   * Radios come in creation order: index 0 is the top-level source, index 1 the mapping source.
   */
  static List<Button> radios(Shell shell) {
    return controls(shell, Button.class, SWT.RADIO);
  }

  /** the compositions, then the systems, then the ECU instances */
  static List<Combo> combos(Shell shell) {
    // SWT.NONE is 0, so the style test in controls accepts every combo, read-only ones included.
    return controls(shell, Combo.class, SWT.NONE);
  }

  @Test
  public void mappingOfAnAutosar4ModelReachesTheCreatorWithTheEcuId() throws Exception {
    final ConfigurationProject project = HostStart.createProject("P", "ECU_7", true, HostStart.createAutosar4Model(), "");

    final String finish = runAction(project, shell -> {
      choose(radios(shell).get(1));
      // Choosing the system fires Modify, and validation then enables the ECU instance combo.
      choose(combos(shell).get(1), "/Systems/Powertrain");
      choose(combos(shell).get(2), "/EcuInstances/Engine");
      press(shell, IDialogConstants.OK_ID);
    });

    assertTrue(finish, finish.contains("the system /Systems/Powertrain and the ECU instance /EcuInstances/Engine for the ECU ECU_7"));
  }

  @Test
  public void topLevelCompositionIsKeptForTheNextRun() throws Exception {
    final ConfigurationProject project = HostStart.createProject("P", "ECU_7", true, HostStart.createAutosar4Model(), "");

    final String finish = runAction(project, shell -> {
      choose(radios(shell).get(0));
      choose(combos(shell).get(0), "/Compositions/Vehicle");
      press(shell, IDialogConstants.OK_ID);
    });
    assertTrue(finish, finish.contains("the top-level composition /Compositions/Vehicle for the ECU ECU_7"));

    // A new delegate on the same project, so the only link to the first run is the preferences
    // stored with the project.
    final EcuExtractCreatorActionDelegate delegate = new EcuExtractCreatorActionDelegate();
    driver.expect(EcuExtractCreatorDialog.class, shell -> {
      assertTrue(radios(shell).get(0).getSelection());
      assertFalse(radios(shell).get(1).getSelection());
      assertEquals("/Compositions/Vehicle", combos(shell).get(0).getText());
      // Cancel ends this run with only the dialog expected.
      press(shell, IDialogConstants.CANCEL_ID);
    });
    driver.run(delegate, driver.select(delegate, project));
  }

  @Test
  public void autosar3ModelTakesTheEcuSwCompositionOrTheDefault() throws Exception {
    // A v1 root makes the dialog add the ECU SW composition field and the use-default box; the
    // system Car refers to the ECU instance Body.
    final IAUTOSAR.Impl root = new IAUTOSAR.Impl();
    final IEcuInstance.Impl ecu = root.add(new IARPackage.Impl("Ecus")).add(new IEcuInstance.Impl("Body"));
    root.add(new IARPackage.Impl("Systems")).add(new ISystem.Impl("Car", ecu));
    root.add(new IARPackage.Impl("Compositions")).add(new ICompositionType.Impl("Top"));
    final ConfigurationProject project = HostStart.createProject("P3", "ECU_3", true, root, "");

    String finish = runAction(project, shell -> {
      choose(radios(shell).get(1));
      // The box is unticked first, since while ticked the field is disabled and cleared by each
      // validation.
      check(controls(shell, Button.class, SWT.CHECK).get(0), false);
      // The text field has no listener, so setting its text runs no validation.
      controls(shell, Text.class, SWT.BORDER).get(0).setText("/Sw/BodyComposition");
      press(shell, IDialogConstants.OK_ID);
    });
    assertTrue(finish, finish.contains("the ECU instance /Ecus/Body with the ECU SW composition /Sw/BodyComposition"));

    finish = runAction(project, shell -> {
      // No radio is chosen in this run: the source and the composition come back from the
      // preferences, so the box starts unticked.
      final Button useDefault = controls(shell, Button.class, SWT.CHECK).get(0);
      assertFalse(useDefault.getSelection());
      // Ticking clears and disables the field, so OK stores "" and the message names the default
      // composition.
      check(useDefault, true);
      final Text ecuSwComposition = controls(shell, Text.class, SWT.BORDER).get(0);
      assertEquals("", ecuSwComposition.getText());
      assertFalse(ecuSwComposition.isEnabled());
      press(shell, IDialogConstants.OK_ID);
    });
    assertTrue(finish, finish.contains("the ECU instance /Ecus/Body with the default ECU SW composition"));
  }
}
