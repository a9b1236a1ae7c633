/*
 * Holds static GUI helpers: getRootEntity builds a data context over a project's model and picks
 * its AUTOSAR root entity, and showStatus shows an operation result in a dialog and logs it.
 */
package lorlara.tresos.tresosdb.gui;

import lorlara.tresos.datamodel2.api.model.DCtxt;
import lorlara.tresos.launcher2.project.ConfigurationProject;
import lorlara.tresos.lib2.errorlog.ErrorLog;
import lorlara.tresos.lib2.ui.statusresultwidget.OperationStatusDialog;
import lorlara.tresos.lib2.util.OperationStatus;
import lorlara.tresos.tresosdb.api.model.DataModelAccess;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.gui.generated.nls.TresosDbGuiNLS;

import java.util.List;

import org.eclipse.swt.widgets.Shell;

public abstract class TresosDbGuiUtils {
  private TresosDbGuiUtils() {
  }

  public static IEntity getRootEntity(final ConfigurationProject prj) {
    final DCtxt ctx = new DCtxt(prj.getDataModel());
    final List<IEntity> dmRoot = DataModelAccess.getRootsFromAutosarModel(ctx);
    if( dmRoot == null || dmRoot.isEmpty() )
      return null;

    IEntity root = null;
    // The first v2 root ends the search, otherwise the last v1 root is kept; roots [v1a, v1b] give
    // v1b, roots [v1a, v2] give v2, and neither gives null.
    for (final IEntity e : dmRoot) {
      // a v2 root takes precedence over any v1 root
      if( e instanceof IAUTOSAR ) {
        root = e;
        break;
      }
      else if( e instanceof lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR )
        root = e;
    }
    return root;
  }

  public static void showStatus(Shell shell, String module, OperationStatus status) {
  
    String text = TresosDbGuiNLS.ECUEXTRACT_FINISH_DIALOG_SUCCESS();
    int mode = 2;
  
    // The first check that fails decides the result: failing the first gives the failure text with
    // mode 1, failing only the second keeps the success text with mode 4, and passing both gives
    // mode 2.
    if( !status.isOk( 4, true ) ) {
      mode = 1;
      text = TresosDbGuiNLS.ECUEXTRACT_FINISH_DIALOG_FAILED();
    }
  
    else if( !status.isOk( 2, true ) ) {
      mode = 4;
    }
  
    OperationStatusDialog.openMode( shell, TresosDbGuiNLS.FINISH_DIALOG_HEADER(), text, module, status, mode );
  
    // The status is logged whatever the outcome.
    ErrorLog.INSTANCE.log(status);
  }
}
