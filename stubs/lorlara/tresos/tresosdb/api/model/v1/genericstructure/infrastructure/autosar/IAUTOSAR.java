// Stand-in for the host program's AUTOSAR 3 model root, with the implementation that models are built from.
package lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar;

import lorlara.tresos.tresosdb.api.model.Entity;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IAUTOSAR extends IEntity {
  class Impl extends Entity implements IAUTOSAR {
    public Impl() {
      super(null);
    }
  }
}
