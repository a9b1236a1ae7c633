// Stand-in for the host program's node factory.
package lorlara.tresos.datamodel2.data;

import lorlara.tresos.datamodel2.data.node.INode;
import lorlara.tresos.datamodel2.data.node.types.ContainerDataNode;
import lorlara.tresos.datamodel2.data.node.types.ListDataNode;
import lorlara.tresos.datamodel2.data.node.types.VariableDataNode;

public enum DefaultDataModelFactory {
  INSTANCE;

  /** a new node of the type */
  public INode createNode(String name, Class<? extends INode> type) {
    if (type == ContainerDataNode.class)
      return new ContainerDataNode(name);
    if (type == ListDataNode.class)
      return new ListDataNode(name);
    if (type == VariableDataNode.class)
      return new VariableDataNode(name, null);
    throw new IllegalArgumentException("No node type " + type.getName());
  }
}
