// Stand-in for the host program's AUTOSAR 3 composition, with the implementation that models are built from.
package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition;

import lorlara.tresos.tresosdb.api.model.Entity;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface ICompositionType extends IEntity {
  class Impl extends Entity implements ICompositionType {
    public Impl(String shortName) {
      super(shortName);
    }
  }
}
