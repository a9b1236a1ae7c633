// Stand-in for the host program's data model of a project: it holds the model's roots.
package lorlara.tresos.datamodel2;

import java.util.Arrays;
import java.util.List;

public class DataModel {
  private final List<Object> roots;

  public DataModel(Object... roots) {
    this.roots = Arrays.asList(roots);
  }

  public List<Object> getRoots() {
    return roots;
  }
}
