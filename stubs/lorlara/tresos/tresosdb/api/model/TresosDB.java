// Stand-in for the host program's model database.
package lorlara.tresos.tresosdb.api.model;

public class TresosDB {
  private final String dbFile;

  public TresosDB(String dbFile) {
    this.dbFile = dbFile;
  }

  public String getDbFile() {
    return dbFile;
  }
}
