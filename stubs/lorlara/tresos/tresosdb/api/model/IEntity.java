// Stand-in for the host program's model entity type.
package lorlara.tresos.tresosdb.api.model;

public interface IEntity {
  /** the database the entity came from, null when none */
  TresosDB dbGetTresosDB();
}
