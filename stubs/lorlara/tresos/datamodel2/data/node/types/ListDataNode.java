// Stand-in for the host program's list node.
package lorlara.tresos.datamodel2.data.node.types;

import lorlara.tresos.datamodel2.data.node.AbstractNode;
import lorlara.tresos.datamodel2.data.node.INode;
import lorlara.tresos.lib2.util.OperationStatus;

public class ListDataNode extends AbstractNode {
  public ListDataNode(String name) {
    super(name);
  }

  /** adds the node; a container takes the variables of the list's elements */
  public void addChild(INode node, OperationStatus status) {
    for (INode element : getChilds())
      if (element.getName().equals(node.getName())) {
        status.addStatus(new OperationStatus(4, "The list " + getName() + " holds " + node.getName() + " already."));
        return;
      }
    if (node instanceof ContainerDataNode && !getChilds().isEmpty())
      for (INode variable : ((AbstractNode) getChilds().get(0)).getChilds())
        if (variable instanceof VariableDataNode)
          ((ContainerDataNode) node).add(new VariableDataNode(variable.getName(), null));
    add(node);
  }
}
