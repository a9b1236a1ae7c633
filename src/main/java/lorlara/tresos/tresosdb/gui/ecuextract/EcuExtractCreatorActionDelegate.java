/*
 * Runs the ECU extract action for the current project. It gets and loads the project's
 * EcuExtractCreatorPreferenceAccessor, shows EcuExtractCreatorDialog with it, and saves it once
 * the user confirms. It then schedules an EcuExtractCreatorWorkerJob with the accessor, the model
 * and the project's ECU id.
 */
package lorlara.tresos.tresosdb.gui.ecuextract;

import lorlara.tresos.launcher2.project.ConfigurationProject;
import lorlara.tresos.lib2.job.WorkerThread;
import lorlara.tresos.lib2.util.OperationStatus;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.gui.AbstractTresosDbGuiActionDelegate;
import lorlara.tresos.tresosdb.gui.TresosDbGuiUtils;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Shell;

public class EcuExtractCreatorActionDelegate extends AbstractTresosDbGuiActionDelegate {

  @Override
  public void doRun(final Shell shell, final ImageDescriptor imageDescriptor, final IEntity model) {
    final ConfigurationProject configurationProject = getProject();
    // With no project the action returns at once and shows no status.
    if (configurationProject == null) {
      return;
    }
    final OperationStatus operationStatus = OperationStatus.getOkStatus();
    final EcuExtractCreatorPreferenceAccessor preferenceAccessor = EcuExtractCreatorPreferenceAccessor.get(configurationProject,
                    operationStatus);
    // Each step runs only if the earlier ones left the status OK.
    if (operationStatus.isOk()) {
      preferenceAccessor.load(operationStatus);
      if (operationStatus.isOk()) {
        final EcuExtractCreatorDialog dialog = new EcuExtractCreatorDialog(shell, imageDescriptor, configurationProject, model,
                        preferenceAccessor);
        // a cancelled dialog ends the action without reporting a status
        if (Window.OK != dialog.open()) {
          return;
        }
        preferenceAccessor.save(operationStatus);
        final boolean saved = operationStatus.isOk();
        // The job is scheduled only after a successful save, and it receives the same accessor
        // instance the dialog was given.
        if (saved) {
          WorkerThread.scheduleSyncWriter(new EcuExtractCreatorWorkerJob(preferenceAccessor, model, configurationProject
                          .getEcuId()), operationStatus);
        }
      }
    }
    // The status is shown whether it holds failures or not, and it includes any failure from
    // scheduling the job.
    TresosDbGuiUtils.showStatus(shell, configurationProject.getName(), operationStatus);
  }
}
