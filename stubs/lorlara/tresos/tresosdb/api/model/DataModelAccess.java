// Stand-in for the host program's model queries.
package lorlara.tresos.tresosdb.api.model;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import lorlara.tresos.datamodel2.api.model.DCtxt;

public final class DataModelAccess {
  private DataModelAccess() {
  }

  /** the AUTOSAR roots of the project's model */
  public static List<IEntity> getRootsFromAutosarModel(DCtxt context) {
    final List<IEntity> roots = new ArrayList<IEntity>();
    for (Object root : context.getDataModel().getRoots())
      if (root instanceof IEntity)
        roots.add((IEntity) root);
    return roots;
  }

  /** every entity under the root of that type */
  public static Set<IEntity> getEntitiesByType(IEntity root, Class<?> type) {
    final Set<IEntity> found = new LinkedHashSet<IEntity>();
    for (Entity child : ((Entity) root).getChildren()) {
      if (type.isInstance(child))
        found.add(child);
      found.addAll(getEntitiesByType(child, type));
    }
    return found;
  }

  /** /Package/.../ShortName */
  public static String getASPath(IEntity entity) {
    final Entity element = (Entity) entity;
    if (element.getParent() == null)
      return "";
    return getASPath(element.getParent()) + "/" + element.getShortName();
  }
}
