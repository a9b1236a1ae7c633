/*
 * Opens the COM transformer dialog directly, without an action, on a project with one
 * configuration, CanIf_0, of the CanIf module. The test chooses that configuration, presses OK and
 * checks that the preferences keep it under the key "Can" given when the importer was registered.
 */
package lorlara.tresos.tresosdb.gui.comtransformer;

import static lorlara.tresos.tresosdb.gui.PluginDriver.choose;
import static lorlara.tresos.tresosdb.gui.PluginDriver.controls;
import static lorlara.tresos.tresosdb.gui.PluginDriver.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Shell;
import org.junit.Test;

import lorlara.tresos.comimporter.IConstants;
import lorlara.tresos.datamodel2.DataModel;
import lorlara.tresos.launcher2.HostStart;
import lorlara.tresos.launcher2.importexport.ImporterExporterRegistry;
import lorlara.tresos.launcher2.module.ModuleConfiguration;
import lorlara.tresos.launcher2.module.ModuleHandle;
import lorlara.tresos.launcher2.project.ConfigurationProject;
import lorlara.tresos.launcher2.project.ConfigurationProjectTemplate;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.gui.PluginDriver;

public class ComTransformerDialogTest {

  @Test
  public void configurationOfAModuleTypeNamedByItsKeyIsChosenAndKeptUnderTheKey() {
    // Registers an importer whose modules parameter is "Can", the key the test later expects in
    // the preferences.
    ImporterExporterRegistry.registerImporter("canImporter", Collections.singletonMap(IConstants.EXTENSION_PARAM_MODULES, "Can"));
    final IAUTOSAR root = HostStart.createAutosar4Model();
    final ConfigurationProject project = new ConfigurationProject("C", "ECU_C", true, new DataModel(root), null,
        new ConfigurationProjectTemplate(Arrays.asList("CanIf", "LinIf")),
        Arrays.asList(new ModuleConfiguration("CanIf_0", new ModuleHandle("CanIf", "1.0", "4.0"))), "");
    final ComTransformerPreferenceAccessor prefs = new ComTransformerPreferenceAccessor();
    final ComTransformerDialog dialog = new ComTransformerDialog(new Shell(PluginDriver.DISPLAY), null, root, project, prefs);
    // open then returns at once, so the test works the widgets itself instead of through
    // PluginDriver's polling.
    dialog.setBlockOnOpen(false);
    dialog.open();

    // The combo is found by the item it offers, not by position, so other read-only combos in the
    // dialog don't matter; orElseThrow fails the test when none offers it.
    final Combo module = controls(dialog.getShell(), Combo.class, SWT.READ_ONLY).stream()
        .filter(combo -> combo.indexOf(" CanIf_0 CanIf 1.0 4.0") >= 0).findFirst().orElseThrow();
    assertTrue(module.isEnabled());
    choose(module, " CanIf_0 CanIf 1.0 4.0");
    press(dialog.getShell(), IDialogConstants.OK_ID);

    // The stored key is "Can", not the module type name "CanIf".
    assertEquals("CanIf_0", prefs.getModulConfigurations().get("Can"));
  }
}
