// Stand-in for the host program's data node with children.
package lorlara.tresos.datamodel2.data.node;

import java.util.ArrayList;
import java.util.List;

import lorlara.tresos.lib2.util.InvalidOperationException;
import lorlara.tresos.lib2.util.OperationStatus;

public abstract class AbstractNode implements INode {
  private final String name;
  private final List<INode> children = new ArrayList<INode>();

  protected AbstractNode(String name) {
    this.name = name;
  }

  @Override
  public String getName() {
    return name;
  }

  public List<INode> getChilds() {
    return children;
  }

  /** host side: adds a child and returns it */
  public INode add(INode child) {
    children.add(child);
    return child;
  }

  /** pointers to the nodes reached by matching child names, one /-separated segment at a time */
  public PathPointer[] getNodesByPath(String path, PathPointer.TargetModel targetModel) throws InvalidOperationException {
    if (path == null)
      throw new InvalidOperationException(new OperationStatus(4, "No path given below node " + name + "."));
    List<INode> reached = new ArrayList<INode>();
    reached.add(this);
    for (String segment : path.split("/", -1)) {
      final List<INode> next = new ArrayList<INode>();
      for (INode node : reached)
        if (node instanceof AbstractNode)
          for (INode child : ((AbstractNode) node).children)
            if (child.getName().equals(segment))
              next.add(child);
      reached = next;
    }
    final PathPointer[] pointers = new PathPointer[reached.size()];
    for (int i = 0; i < pointers.length; i++)
      pointers[i] = new PathPointer(reached.get(i));
    return pointers;
  }
}
