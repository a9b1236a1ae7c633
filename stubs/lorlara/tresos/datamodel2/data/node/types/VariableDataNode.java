// Stand-in for the host program's variable node.
package lorlara.tresos.datamodel2.data.node.types;

import lorlara.tresos.datamodel2.data.node.AbstractNode;
import lorlara.tresos.lib2.util.InvalidOperationException;
import lorlara.tresos.lib2.util.OperationStatus;

public class VariableDataNode extends AbstractNode {
  private String value;

  public VariableDataNode(String name, String value) {
    super(name);
    this.value = value;
  }

  public String getValue() throws InvalidOperationException {
    return value;
  }

  public String getValueAsString() throws InvalidOperationException {
    return value;
  }

  /** the value as true or false; any other value is an error */
  public boolean getValueAsBoolean() throws InvalidOperationException {
    if (!"true".equals(value) && !"false".equals(value))
      throw new InvalidOperationException(new OperationStatus(4, "The variable " + getName() + " holds no boolean: " + value));
    return Boolean.parseBoolean(value);
  }

  public void setValue(String value, OperationStatus status) {
    this.value = value;
  }
}
