// Stand-in for the host program's data node type.
package lorlara.tresos.datamodel2.data.node;

public interface INode {
  String getName();
}
