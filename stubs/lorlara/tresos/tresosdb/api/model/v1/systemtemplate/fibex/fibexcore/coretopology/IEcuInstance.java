// Stand-in for the host program's AUTOSAR 3 ECU instance, with the implementation that models are built from.
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology;

import lorlara.tresos.tresosdb.api.model.Entity;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;

public interface IEcuInstance extends IEntity {
  /** the package that holds the ECU instance */
  IARPackage getARPackage();

  class Impl extends Entity implements IEcuInstance {
    public Impl(String shortName) {
      super(shortName);
    }

    @Override
    public IARPackage getARPackage() {
      return getParent() instanceof IARPackage ? (IARPackage) getParent() : null;
    }
  }
}
