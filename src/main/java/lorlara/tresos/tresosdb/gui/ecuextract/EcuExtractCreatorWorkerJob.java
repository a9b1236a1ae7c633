/*
 * Background job that updates an ECU extract from choices held in the preference accessor. doRun
 * picks the model version by the entity's type. For the v2 IAUTOSAR it uses the v2 creator and
 * passes the ECU id. For the v1 IAUTOSAR it uses the v1 creator and passes the accessor's ECU
 * software composition instead. In both cases the accessor's source choice selects between the
 * top-level composition and the system with its ECU instance. The OperationStatus given to the
 * creator's constructor is the one doRun returns.
 */
package lorlara.tresos.tresosdb.gui.ecuextract;

import lorlara.tresos.lib2.job.AbstractWorkerJob;
import lorlara.tresos.lib2.util.OperationStatus;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.util.v2.ecuextract.EcuExtractCreator;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.gui.generated.nls.TresosDbGuiNLS;

/**
 * worker job to Create EcuExtract
 * 
 */
public class EcuExtractCreatorWorkerJob extends AbstractWorkerJob {

  private final EcuExtractCreatorPreferenceAccessor preferenceAccessor;
  private final IEntity entity;
  private final String ecuId;

  /**
   * @param preferenceAccessor
   * @param entity
   * @param ecuId
   */
  public EcuExtractCreatorWorkerJob(final EcuExtractCreatorPreferenceAccessor preferenceAccessor, final IEntity entity,
                  final String ecuId) {
    // Only references are kept, and the accessor's getters are read when doRun runs, so values set
    // on the accessor before then are the ones used.
    super(TresosDbGuiNLS.TXT_ECUEXTRACT_JOB(), true);
    this.preferenceAccessor = preferenceAccessor;
    this.entity = entity;
    this.ecuId = ecuId;

  }

  public OperationStatus doRun() {
    final OperationStatus operationStatus = OperationStatus.getOkStatus();
    // The v2 type is checked first. An entity of neither type falls through to the last return
    // with an untouched OK status.
    if (entity instanceof IAUTOSAR) {
      final IAUTOSAR autosar42 = (IAUTOSAR) entity;
      final EcuExtractCreator ecuExtractCreator = new EcuExtractCreator(autosar42, operationStatus);
      // A source value matching neither case leaves the creator unused, and the status is returned
      // as it is.
      switch (preferenceAccessor.getSourceSwc()) {
      case TOP_LEVEL:
        ecuExtractCreator.updateEcuExtractByTopLevelComposition(preferenceAccessor.getTopLevelComposition(),
                        ecuId);
        break;
      case MAPPING:
        ecuExtractCreator.updateEcuExtractBySystem(preferenceAccessor.getSystem(), preferenceAccessor.getEcuInstance(),
                        ecuId);
        break;
      }
      return operationStatus;
    } else if (entity instanceof lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR) {
      final lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR autosar31 = (lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR) entity;
      final lorlara.tresos.tresosdb.api.model.util.v1.ecuextract.EcuExtractCreator ecuExtractCreator = new lorlara.tresos.tresosdb.api.model.util.v1.ecuextract.EcuExtractCreator(autosar31,
                      operationStatus);
      // An empty composition string is passed as null; for example "" becomes null, while any
      // non-empty text is passed unchanged.
      final String ecuSwComposition = preferenceAccessor.getEcuSwComposition().isEmpty() ? null
                      : preferenceAccessor.getEcuSwComposition();
      switch (preferenceAccessor.getSourceSwc()) {
      case TOP_LEVEL:
        ecuExtractCreator.updateEcuExtractByTopLevelComposition(preferenceAccessor.getTopLevelComposition(),
                        ecuSwComposition);
        break;
      case MAPPING:
        ecuExtractCreator.updateEcuExtractBySystem(preferenceAccessor.getSystem(), preferenceAccessor.getEcuInstance(),
                        ecuSwComposition);
        break;
      }
      return operationStatus;
    }
    // Reached only when the entity is neither IAUTOSAR type, so no creator was built.
    return operationStatus;
  }

}
