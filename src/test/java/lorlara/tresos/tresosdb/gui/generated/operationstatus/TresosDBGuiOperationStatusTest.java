/*
 * Checks that the missing-TresosDB status is an error both from the static MISSING_TRESOSDB
 * accessor and from the nested factory's two newStatus overloads, with and without a date.
 */
package lorlara.tresos.tresosdb.gui.generated.operationstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Date;

import org.junit.Test;

import lorlara.tresos.lib2.util.OperationStatus;
import lorlara.tresos.tresosdb.gui.generated.operationstatus.TresosDBGuiOperationStatus.TresosDBGuiOperationStatusFactory;

public class TresosDBGuiOperationStatusTest {

  /**
   * Severity 4 alone is not enough here: isOk must also be false, so a status with the right
   * severity but a wrong ok flag still fails.
   */
  private static void assertError(OperationStatus status) {
    assertEquals(4, status.getSeverity());
    assertFalse(status.isOk());
  }

  /** the class init hung on the empty literals once: the timeout makes that a failure */
  @Test(timeout = 20000)
  public void missingTresosDbAndTheFactorysStatusesAreErrors() {
    assertError(TresosDBGuiOperationStatus.MISSING_TRESOSDB());
    final TresosDBGuiOperationStatusFactory factory = new TresosDBGuiOperationStatusFactory();
    assertError(factory.newStatus(TresosDBGuiOperationStatus.CODE_MISSING_TRESOSDB, new Object[0]));
    assertError(factory.newStatus(TresosDBGuiOperationStatus.CODE_MISSING_TRESOSDB, new Object[0], new Date()));
  }
}
