/*
 * Holds a prefix, two boolean flags and a map from module name to configuration text, and copies
 * them to and from preference nodes under the container named by getContainerName. load reads the
 * prefix and flag variables, then walks the children of a list node under the preference root and
 * fills the map from each child's value variable. save writes the same values back and creates a
 * list child for any module name not yet stored. Both run every step through the shared
 * OperationStatus, stop at the first step that leaves it not OK, and turn an
 * InvalidOperationException into an added status. The setters only change fields, so a save must
 * follow them for the changes to reach the nodes.
 */
package lorlara.tresos.tresosdb.gui.comtransformer;

import lorlara.tresos.datamodel2.data.node.INode;
import lorlara.tresos.datamodel2.data.node.types.ContainerDataNode;
import lorlara.tresos.datamodel2.data.node.types.ListDataNode;
import lorlara.tresos.datamodel2.data.node.types.VariableDataNode;
import lorlara.tresos.lib2.util.InvalidOperationException;
import lorlara.tresos.lib2.util.OperationStatus;
import lorlara.tresos.tresosdb.gui.AbstractTresosDbGuiPreferenceAccessor;

import java.util.HashMap;
import java.util.Map;

/**
 * Preference to store user input.
 */
public class ComTransformerPreferenceAccessor extends AbstractTresosDbGuiPreferenceAccessor {

  /** Name of the preference container */
  private static final String CONTAINER_NAME = decode(""); //$NON-NLS-1$

  /** Name of the list node holding the module configurations */
  private static final String moduleConfigurationsNode = decode(""); //$NON-NLS-1$

  public static final String ID = decode(""); //$NON-NLS-1$

  /** Name of the variable node storing instanceSuffix */
  private static final String instanceSuffixNode = decode(""); //$NON-NLS-1$

  /** Name of the variable node storing canBufferAssignment */
  private static final String canBufferNode = decode(""); //$NON-NLS-1$

  /** Name of the variable node storing the prefix */
  private static final String prefixNode = decode(""); //$NON-NLS-1$

  /** Name of the variable node storing a module value */
  private static final String moduleValueNode = decode(""); //$NON-NLS-1$

  private String prefix;

  private boolean canBufferAssignment;

  private boolean instanceSuffix;

  /**
   * Keys are list child names. load adds entries without clearing first, so a second load keeps
   * names read earlier even if their nodes are gone.
   */
  private final Map<String, String> modulConfigurations = new HashMap<String, String>();

  public static int guard;

  /** Decodes a string constant that is stored XOR-encoded. */
  private static String decode(final String encoded) {
    final char[] chars = encoded.toCharArray();
    for (int index = 0; index < chars.length; index++) {
      final int mask;
      switch (index % 5) {
      case 0:
        mask = 48;
        break;
      case 1:
        mask = 42;
        break;
      case 2:
        mask = 17;
        break;
      case 3:
        mask = 33;
        break;
      default:
        mask = 22;
        break;
      }
      chars[index] = (char) (chars[index] ^ mask);
    }
    return new String(chars).intern();
  }

  @Override
  public void load(final OperationStatus operationStatus) {
    // The base class loads first, and statusOk starts from the status it leaves, so a failure
    // there skips every read below.
    super.load(operationStatus);
    boolean statusOk = operationStatus.isOk();
    VariableDataNode variable = null;
    if (statusOk) {
      // Reads run in a fixed order: prefix, canBufferAssignment, instanceSuffix, then the module
      // list. Each read runs only if all earlier ones succeeded, so a failure leaves the later
      // fields with their previous values.
      variable = getVariableDataNode(prefixNode, operationStatus);
      statusOk = statusOk && operationStatus.isOk();
    }
    try {
      if (statusOk) {
        prefix = variable.getValue();
        variable = getVariableDataNode(canBufferNode, operationStatus);
        statusOk = statusOk && operationStatus.isOk();
      }
      if (statusOk) {
        canBufferAssignment = variable.getValueAsBoolean();
        variable = getVariableDataNode(instanceSuffixNode, operationStatus);
        statusOk = statusOk && operationStatus.isOk();
      }
      if (statusOk) {
        instanceSuffix = variable.getValueAsBoolean();
        final ContainerDataNode root = getPreferenceRootContainer(operationStatus);
        statusOk = statusOk && operationStatus.isOk();
        if (statusOk) {
          // The cast requires the named child of the root to be a list node.
          final ListDataNode moduleConfigurations = (ListDataNode) getChild(root, moduleConfigurationsNode, operationStatus);
          statusOk = statusOk && operationStatus.isOk();
          if (statusOk) {
            // Each child must be a container node. Its name becomes the map key and its value
            // variable's string becomes the value. The loop breaks at the first failing child, but
            // entries read before it stay in the map.
            for (final INode mod : moduleConfigurations.getChilds()) {
              final ContainerDataNode moduleDataNode = (ContainerDataNode) mod;
              final VariableDataNode configuration = getVariableDataNode(moduleDataNode, moduleValueNode, operationStatus);
              statusOk = statusOk && operationStatus.isOk();
              if (statusOk) {
                modulConfigurations.put(moduleDataNode.getName(), configuration.getValueAsString());
              } else {
                break;
              }
            }
          }
        }
      }
    } catch (final InvalidOperationException e) {
      // The exception's status is merged into the caller's status rather than rethrown, so the
      // caller sees the failure through isOk.
      operationStatus.addStatus(e.getStatus());
    }
  }

  @Override
  public void save(final OperationStatus operationStatus) {
    // Writes follow the same order as load, and each write runs only while the status is still OK.
    super.save(operationStatus);
    boolean statusOk = operationStatus.isOk();
    VariableDataNode variable = null;
    if (statusOk) {
      variable = getVariableDataNode(prefixNode, operationStatus);
      statusOk = statusOk && operationStatus.isOk();
    }
    if (statusOk) {
      variable.setValue(prefix, operationStatus);
      statusOk = statusOk && operationStatus.isOk();
    }
    if (statusOk) {
      variable = getVariableDataNode(canBufferNode, operationStatus);
      statusOk = statusOk && operationStatus.isOk();
    }
    if (statusOk) {
      // Flags are stored as the text "true" or "false" produced by Boolean.toString.
      variable.setValue(Boolean.toString(canBufferAssignment), operationStatus);
      statusOk = statusOk && operationStatus.isOk();
    }
    if (statusOk) {
      variable = getVariableDataNode(instanceSuffixNode, operationStatus);
      statusOk = statusOk && operationStatus.isOk();
    }
    if (statusOk) {
      variable.setValue(Boolean.toString(instanceSuffix), operationStatus);
      statusOk = statusOk && operationStatus.isOk();
    }

    try {
      if (statusOk) {
        final ContainerDataNode root = getPreferenceRootContainer(operationStatus);
        statusOk = statusOk && operationStatus.isOk();
        if (statusOk) {
          final ListDataNode moduleConfigurations = (ListDataNode) getChild(root, moduleConfigurationsNode, operationStatus);
          statusOk = statusOk && operationStatus.isOk();
          if (statusOk) {
            // HashMap iteration has no fixed order, so new module nodes may be created in any
            // order. List children whose names are not keys in the map are left as they are.
            for (final Map.Entry<String, String> entry : modulConfigurations.entrySet()) {
              ContainerDataNode moduleDataNode = (ContainerDataNode) getChild(moduleConfigurations, entry.getKey(),
                              operationStatus);
              statusOk = statusOk && operationStatus.isOk();
              VariableDataNode configuration;
              if (statusOk) {
                // An existing child is reused. A missing one is created by addChild under the
                // entry's key, and its value variable is then fetched from the new node.
                if (moduleDataNode != null) {
                  configuration = getVariableDataNode(moduleDataNode, moduleValueNode, operationStatus);
                  statusOk = statusOk && operationStatus.isOk();
                } else {
                  moduleDataNode = (ContainerDataNode) addChild(moduleConfigurations, entry.getKey(), operationStatus);
                  statusOk = statusOk && operationStatus.isOk();
                  if (statusOk) {
                    configuration = getVariableDataNode(moduleDataNode, moduleValueNode, operationStatus);
                    statusOk = statusOk && operationStatus.isOk();
                  } else {
                    break;
                  }
                }
              } else {
                // On failure the loop stops, and entries after this one are not written, while
                // values already written stay set.
                break;
              }

              if (statusOk) {
                configuration.setValue(entry.getValue(), operationStatus);
                statusOk = statusOk && operationStatus.isOk();
              } else {
                break;
              }
            }
          }
        }
      }
    } catch (final InvalidOperationException e) {
      // As in load, the exception's status is added to the caller's status instead of propagating.
      operationStatus.addStatus(e.getStatus());
    }
  }

  public String getPrefix() {
    return prefix;
  }

  public void setPrefix(final String prefix) {
    this.prefix = prefix;
  }

  public boolean isCanBufferAssignment() {
    return canBufferAssignment;
  }

  public void setCanBufferAssignment(final boolean canBufferAssignment) {
    this.canBufferAssignment = canBufferAssignment;
  }

  public boolean isInstanceSuffix() {
    return instanceSuffix;
  }

  public void setInstanceSuffix(final boolean instanceSuffix) {
    this.instanceSuffix = instanceSuffix;
  }

  @Override
  protected String getContainerName() {
    return CONTAINER_NAME;
  }

  /**
   * Putting an existing module name replaces its value. The change reaches the nodes only at the
   * next save.
   */
  public void setModulConfiguration(final String moduleName, final String moduleConfiguration) {
    modulConfigurations.put(moduleName, moduleConfiguration);
  }

  /**
   * Returns the field itself, so changes a caller makes to this map are also written by the next
   * save.
   */
  public Map<String, String> getModulConfigurations() {
    return modulConfigurations;
  }

}
