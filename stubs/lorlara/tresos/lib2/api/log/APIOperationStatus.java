// Stand-in for the host program's status whose message comes from a registered bundle.
package lorlara.tresos.lib2.api.log;

import java.util.Date;

import lorlara.tresos.lib2.nls.NLS;
import lorlara.tresos.lib2.util.OperationStatus;

public abstract class APIOperationStatus extends OperationStatus {
  private final String code;
  private final Object[] params;

  protected APIOperationStatus(String code, int severity, Object[] params, boolean flag) {
    this(code, severity, params, flag, new Date());
  }

  protected APIOperationStatus(String code, int severity, Object[] params, boolean flag, Date timestamp) {
    super(severity, null);
    this.code = code;
    this.params = params;
  }

  public abstract String getResourceBundleName();

  @Override
  public String getMessage() {
    return NLS.getLocalizedMessage(getResourceBundleName(), getClass().getClassLoader(), code, params);
  }
}
