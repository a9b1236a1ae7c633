/*
 * Builds a v2 AUTOSAR model with no compositions, an ECU instance Extracted in the package named
 * by AbstractTresosDbDialog.PACKAGE_NAME_ECU_EXTRACT, Gateway in Ecus, and two systems: A_NoEcus
 * refers only to Extracted, B to both. It then checks step by step that OK stays disabled until
 * the chosen source has every choice it needs.
 */
package lorlara.tresos.tresosdb.gui.ecuextract;

import static lorlara.tresos.tresosdb.gui.PluginDriver.button;
import static lorlara.tresos.tresosdb.gui.PluginDriver.choose;
import static lorlara.tresos.tresosdb.gui.PluginDriver.press;
import static lorlara.tresos.tresosdb.gui.ecuextract.EcuExtractCreatorActionDelegateTest.combos;
import static lorlara.tresos.tresosdb.gui.ecuextract.EcuExtractCreatorActionDelegateTest.radios;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.widgets.Shell;
import org.junit.Test;

import lorlara.tresos.launcher2.HostStart;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.gui.AbstractTresosDbDialog;
import lorlara.tresos.tresosdb.gui.PluginDriver;

public class EcuExtractCreatorDialogTest {

  private static boolean okEnabled(Shell shell) {
    return button(shell, IDialogConstants.OK_ID).isEnabled();
  }

  @Test
  public void okStaysOffWhileTheChosenSourceMissesAChoice() throws Exception {
    final IAUTOSAR.Impl root = new IAUTOSAR.Impl();
    final IEcuInstance.Impl extracted = root.add(new IARPackage.Impl(AbstractTresosDbDialog.PACKAGE_NAME_ECU_EXTRACT))
        .add(new IEcuInstance.Impl("Extracted"));
    final IEcuInstance.Impl gateway = root.add(new IARPackage.Impl("Ecus")).add(new IEcuInstance.Impl("Gateway"));
    final IARPackage.Impl systems = root.add(new IARPackage.Impl("Systems"));
    systems.add(new ISystem.Impl("A_NoEcus", extracted));
    systems.add(new ISystem.Impl("B", extracted, gateway));

    final PluginDriver driver = new PluginDriver();
    final EcuExtractCreatorActionDelegate delegate = new EcuExtractCreatorActionDelegate();
    driver.expect(EcuExtractCreatorDialog.class, shell -> {
      // A new project has no stored source, so neither radio is selected.
      assertFalse("no source chosen", okEnabled(shell));
      choose(radios(shell).get(0));
      // The top-level combo has no items, so its text stays empty.
      assertFalse("no composition in the model", okEnabled(shell));
      choose(radios(shell).get(1));
      // The mapping source starts with the first system, A_NoEcus, shown.
      assertEquals("/Systems/A_NoEcus", combos(shell).get(1).getText());
      assertFalse("an ECU instance in the ECU extract package is not offered", okEnabled(shell));
      choose(combos(shell).get(1), "/Systems/B");
      // Extracted is left out of B's ECU instances, leaving Gateway alone.
      assertArrayEquals(new String[] { "/Ecus/Gateway" }, combos(shell).get(2).getItems());
      assertTrue(okEnabled(shell));
      // Cancel stores nothing and leaves no other dialog expected.
      press(shell, IDialogConstants.CANCEL_ID);
    });
    driver.run(delegate, driver.select(delegate, HostStart.createProject("V", "ECU_V", true, root, "")));
  }
}
