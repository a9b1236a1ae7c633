// Stand-in for the host program's container node.
package lorlara.tresos.datamodel2.data.node.types;

import lorlara.tresos.datamodel2.data.node.AbstractNode;

public class ContainerDataNode extends AbstractNode {
  public ContainerDataNode(String name) {
    super(name);
  }
}
