/*
 * Checks through PluginDriver when the ECU extract action is enabled and what it does for a locked
 * project; each project gets a fresh AUTOSAR 4 model and the ECU id "ECU_" plus its name.
 */
package lorlara.tresos.tresosdb.gui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.junit.Test;

import lorlara.tresos.launcher2.HostStart;
import lorlara.tresos.launcher2.project.ConfigurationProject;
import lorlara.tresos.launcher2.project.ProjectChangeEvent;
import lorlara.tresos.launcher2.project.ProjectManager;
import lorlara.tresos.launcher2.project.locking.LockManager;
import lorlara.tresos.tresosdb.gui.ecuextract.EcuExtractCreatorActionDelegate;

public class AbstractTresosDbGuiActionDelegateTest {

  private final PluginDriver driver = new PluginDriver();

  /**
   * loaded and modelExtenders are the two project properties the enablement checks vary.
   */
  private static ConfigurationProject project(String name, boolean loaded, String... modelExtenders) throws Exception {
    return HostStart.createProject(name, "ECU_" + name, loaded, HostStart.createAutosar4Model(), modelExtenders);
  }

  /**
   * Each call makes a new delegate and action, so no state carries over between the checks.
   */
  private boolean enabledFor(Object... selected) {
    return driver.select(new EcuExtractCreatorActionDelegate(), selected).isEnabled();
  }

  @Test
  public void enabledForOneLoadedProjectWithTheModelExtenderOnly() throws Exception {
    final ConfigurationProject project = project("One", true, HostStart.MODEL_EXTENDER);
    assertTrue(enabledFor(project));
    assertFalse("no project", enabledFor());
    assertFalse("two projects", enabledFor(project, project("Two", true, HostStart.MODEL_EXTENDER)));
    assertFalse("not loaded", enabledFor(project("Unloaded", false, HostStart.MODEL_EXTENDER)));
    assertFalse("no model extender", enabledFor(project("Plain", true)));
  }

  @Test
  public void disabledAfterAnInvalidatingChangeOfTheProject() throws Exception {
    final ConfigurationProject project = project("Changed", true, HostStart.MODEL_EXTENDER);
    final IAction action = driver.select(new EcuExtractCreatorActionDelegate(), project);
    // The event concerns the project already selected; the action from select is expected to turn
    // disabled with no new selectionChanged call.
    ProjectManager.fireProjectChange(new ProjectChangeEvent(project, 0x80));
    assertFalse(action.isEnabled());
  }

  @Test
  public void lockedProjectGivesTheLockErrorAndNoDialog() throws Exception {
    final ConfigurationProject project = project("Locked", true, HostStart.MODEL_EXTENDER);
    final EcuExtractCreatorActionDelegate delegate = new EcuExtractCreatorActionDelegate();
    final IAction action = driver.select(delegate, project);
    // Locked only after select, so the action is enabled when run; the finally unlocks even when
    // an expectation fails.
    LockManager.lock(project.getName());
    try {
      // Only the message dialog is queued, so if the ECU extract dialog opened PluginDriver would
      // record it as unexpected and run would fail.
      driver.expect(MessageDialog.class, shell -> {
        assertTrue(PluginDriver.text(shell), PluginDriver.text(shell).contains("Locked is locked"));
        PluginDriver.press(shell, IDialogConstants.OK_ID);
      });
      driver.run(delegate, action);
    }
    finally {
      LockManager.unlock(project.getName());
    }
  }
}
