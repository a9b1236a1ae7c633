// Stand-in for the host program's status factory type.
package lorlara.tresos.lib2.util;

import java.util.Date;

public interface IOperationStatusFactory<T extends OperationStatus> {
  T newStatus(String code, Object[] params);

  T newStatus(String code, Object[] params, Date timestamp);
}
