// Stand-in for the host program's AUTOSAR 4 composition, with the implementation that models are built from.
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition;

import lorlara.tresos.tresosdb.api.model.Entity;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface ICompositionSwComponentType extends IEntity {
  class Impl extends Entity implements ICompositionSwComponentType {
    public Impl(String shortName) {
      super(shortName);
    }
  }
}
