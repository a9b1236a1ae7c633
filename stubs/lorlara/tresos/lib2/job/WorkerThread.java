// Stand-in for the host program's worker thread: jobs run in the calling thread.
package lorlara.tresos.lib2.job;

import lorlara.tresos.lib2.util.OperationStatus;

public final class WorkerThread {
  private WorkerThread() {
  }

  /** runs the job to its end and adds what it returns to the status */
  public static void scheduleSyncWriter(AbstractWorkerJob job, OperationStatus status) {
    status.addStatus(job.doRun());
  }
}
