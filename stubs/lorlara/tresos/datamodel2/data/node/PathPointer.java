// Stand-in for the host program's pointer to a data node.
package lorlara.tresos.datamodel2.data.node;

public class PathPointer {
  private final INode node;

  public PathPointer(INode node) {
    this.node = node;
  }

  public INode getNodeAsINode() {
    return node;
  }

  public enum TargetModel {
    NO_SYSTEM
  }
}
