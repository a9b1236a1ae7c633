// Stand-in for the host program's worker job.
package lorlara.tresos.lib2.job;

import lorlara.tresos.lib2.util.OperationStatus;

public abstract class AbstractWorkerJob {
  private final String name;

  protected AbstractWorkerJob(String name, boolean user) {
    this.name = name;
  }

  public abstract OperationStatus doRun();
}
