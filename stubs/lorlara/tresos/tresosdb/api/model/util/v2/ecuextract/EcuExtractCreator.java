// Stand-in for the host program's AUTOSAR 4 ECU extract creator.
package lorlara.tresos.tresosdb.api.model.util.v2.ecuextract;

import lorlara.tresos.lib2.util.OperationStatus;
import lorlara.tresos.tresosdb.api.model.util.AbstractEcuExtractCreator;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ICompositionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

public class EcuExtractCreator extends AbstractEcuExtractCreator {
  public EcuExtractCreator(IAUTOSAR root, OperationStatus status) {
    super(root, status);
  }

  public void updateEcuExtractByTopLevelComposition(String compositionPath, String ecuId) {
    if (exists(compositionPath, ICompositionSwComponentType.class))
      reportExtract("the top-level composition " + compositionPath, "for the ECU " + ecuId);
  }

  public void updateEcuExtractBySystem(String systemPath, String ecuInstancePath, String ecuId) {
    if (exists(systemPath, ISystem.class) && exists(ecuInstancePath, IEcuInstance.class))
      reportExtract("the system " + systemPath + " and the ECU instance " + ecuInstancePath, "for the ECU " + ecuId);
  }
}
