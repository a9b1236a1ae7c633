// Stand-in for the host program's AUTOSAR 3 ECU extract creator.
package lorlara.tresos.tresosdb.api.model.util.v1.ecuextract;

import lorlara.tresos.lib2.util.OperationStatus;
import lorlara.tresos.tresosdb.api.model.util.AbstractEcuExtractCreator;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.ICompositionType;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

public class EcuExtractCreator extends AbstractEcuExtractCreator {
  public EcuExtractCreator(IAUTOSAR root, OperationStatus status) {
    super(root, status);
  }

  /** a null ECU SW composition takes the default one */
  public void updateEcuExtractByTopLevelComposition(String compositionPath, String ecuSwComposition) {
    if (exists(compositionPath, ICompositionType.class))
      reportExtract("the top-level composition " + compositionPath, ecuSwCompositionText(ecuSwComposition));
  }

  public void updateEcuExtractBySystem(String systemPath, String ecuInstancePath, String ecuSwComposition) {
    if (exists(systemPath, ISystem.class) && exists(ecuInstancePath, IEcuInstance.class))
      reportExtract("the system " + systemPath + " and the ECU instance " + ecuInstancePath, ecuSwCompositionText(ecuSwComposition));
  }

  private static String ecuSwCompositionText(String ecuSwComposition) {
    return ecuSwComposition == null ? "with the default ECU SW composition" : "with the ECU SW composition " + ecuSwComposition;
  }
}
