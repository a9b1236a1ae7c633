// Stand-in for the host program's ECU extract creators: it checks the paths and reports the extract it made.
package lorlara.tresos.tresosdb.api.model.util;

import lorlara.tresos.lib2.util.OperationStatus;
import lorlara.tresos.tresosdb.api.model.DataModelAccess;
import lorlara.tresos.tresosdb.api.model.IEntity;

public abstract class AbstractEcuExtractCreator {
  private final IEntity root;
  private final OperationStatus status;

  protected AbstractEcuExtractCreator(IEntity root, OperationStatus status) {
    this.root = root;
    this.status = status;
  }

  /** whether an entity of the type stands at the path; an error status names one that is not there */
  protected boolean exists(String path, Class<?> type) {
    for (IEntity entity : DataModelAccess.getEntitiesByType(root, type))
      if (DataModelAccess.getASPath(entity).equals(path))
        return true;
    status.addStatus(new OperationStatus(4, "There is no " + type.getSimpleName().substring(1) + " at " + path + "."));
    return false;
  }

  protected void reportExtract(String from, String forWhat) {
    status.addStatus(new OperationStatus(1, "ECU extract created from " + from + " " + forWhat + "."));
  }
}
