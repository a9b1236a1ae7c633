// Stand-in for the host program's AUTOSAR 3 package, with the implementation that models are built from.
package lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar;

import lorlara.tresos.tresosdb.api.model.Entity;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IARPackage extends IEntity {
  String getShortName();

  class Impl extends Entity implements IARPackage {
    public Impl(String shortName) {
      super(shortName);
    }
  }
}
