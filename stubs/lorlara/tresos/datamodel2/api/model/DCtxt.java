// Stand-in for the host program's data model context.
package lorlara.tresos.datamodel2.api.model;

import lorlara.tresos.datamodel2.DataModel;

public class DCtxt {
  private final DataModel dataModel;

  public DCtxt(DataModel dataModel) {
    this.dataModel = dataModel;
  }

  public DataModel getDataModel() {
    return dataModel;
  }
}
