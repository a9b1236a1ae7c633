// Stand-in for the host program's model: the one implementation behind every model interface, a named element
// with its children; models are built with add.
package lorlara.tresos.tresosdb.api.model;

import java.util.ArrayList;
import java.util.List;

public class Entity implements IEntity {
  private final String shortName;
  private Entity parent;
  private TresosDB tresosDB;
  private final List<Entity> children = new ArrayList<Entity>();

  public Entity(String shortName) {
    this.shortName = shortName;
  }

  public String getShortName() {
    return shortName;
  }

  public Entity getParent() {
    return parent;
  }

  public List<Entity> getChildren() {
    return children;
  }

  /** adds the child and returns it */
  public <T extends Entity> T add(T child) {
    ((Entity) child).parent = this;
    children.add(child);
    return child;
  }

  /** sets the database of this entity and all below it */
  public void setTresosDB(TresosDB tresosDB) {
    this.tresosDB = tresosDB;
  }

  @Override
  public TresosDB dbGetTresosDB() {
    return tresosDB != null || parent == null ? tresosDB : parent.dbGetTresosDB();
  }
}
