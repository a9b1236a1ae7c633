// Stand-in for the host program's AUTOSAR 3 system, with the implementation that models are built from.
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate;

import java.util.LinkedHashSet;
import java.util.Set;

import lorlara.tresos.tresosdb.api.model.Entity;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

public interface ISystem extends IEntity {
  /** the ECU instances the system refers to */
  Set<IEcuInstance> getEcuInstances();

  class Impl extends Entity implements ISystem {
    private final Set<IEcuInstance> ecuInstances = new LinkedHashSet<IEcuInstance>();

    public Impl(String shortName, IEcuInstance... ecuInstances) {
      super(shortName);
      for (IEcuInstance ecuInstance : ecuInstances)
        this.ecuInstances.add(ecuInstance);
    }

    @Override
    public Set<IEcuInstance> getEcuInstances() {
      return ecuInstances;
    }
  }
}
