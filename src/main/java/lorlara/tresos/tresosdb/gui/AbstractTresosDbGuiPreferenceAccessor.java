/*
 * Loads and saves two string preferences, system and ECU instance, kept as variable nodes inside a
 * container of the preference data tree that each subclass names. load and save resolve each node
 * through getVariableDataNode. That method finds the container below the preferences root and then
 * the child path. Every step reports problems through the shared OperationStatus and returns at
 * the first status that is not OK. A variable node that cannot be found is reported as a missing
 * preference named by container and path. getChild and addChild are extra navigation helpers that
 * load and save do not call.
 */
package lorlara.tresos.tresosdb.gui;

import lorlara.tresos.datamodel2.data.DefaultDataModelFactory;
import lorlara.tresos.datamodel2.data.node.AbstractNode;
import lorlara.tresos.datamodel2.data.node.INode;
import lorlara.tresos.datamodel2.data.node.PathPointer;
import lorlara.tresos.datamodel2.data.node.types.ContainerDataNode;
import lorlara.tresos.datamodel2.data.node.types.ListDataNode;
import lorlara.tresos.datamodel2.data.node.types.VariableDataNode;
import lorlara.tresos.launcher2.preferences.AbstractPreferenceAccessor;
import lorlara.tresos.lib2.util.InvalidOperationException;
import lorlara.tresos.lib2.util.OperationStatus;
import lorlara.tresos.tresosdb.gui.generated.operationstatus.TresosDBGuiOperationStatus;

public abstract class AbstractTresosDbGuiPreferenceAccessor extends AbstractPreferenceAccessor {

  /**
   * Child paths resolved relative to the subclass's container, not the preferences root.
   */
  private static final String systemNodeName      = decode("");
  private static final String ecuInstanceNodeName = decode("");

  /**
   * Holds the values between calls, and save writes whatever is held at that time.
   */
  private String system;
  private String ecuInstance;

  public static boolean controlFlag;

  /** Reverses the XOR obfuscation applied to the string constants. */
  private static String decode(final String encoded) {
    // Works the same way as the action delegate's decode, with its own five-key cycle.
    final char[] chars = encoded.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      int key;
      switch (i % 5) {
        case 0:
          key = 37;
          break;
        case 1:
          key = 88;
          break;
        case 2:
          key = 69;
          break;
        case 3:
          key = 77;
          break;
        default:
          key = 102;
          break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }
    return new String(chars).intern();
  }

  /**
   * Both values are looked up below this container, and the container name also prefixes the
   * missing-preference message.
   */
  protected abstract String getContainerName();

  public AbstractTresosDbGuiPreferenceAccessor() {
    super();
  }

  @Override
  public void load( final OperationStatus operationStatus ) {
    final VariableDataNode systemDataNode = this.getVariableDataNode( systemNodeName, operationStatus );
    if( !operationStatus.isOk() )
      return;

    try {
      this.system = systemDataNode.getValue();
      final VariableDataNode ecuInstanceDataNode = this.getVariableDataNode( ecuInstanceNodeName, operationStatus );

      // If the second lookup fails, system has already been updated while ecuInstance keeps its
      // old value.
      if( !operationStatus.isOk() )
        return;

      this.ecuInstance = ecuInstanceDataNode.getValue();
    }
    catch (final InvalidOperationException exception) {
      // Failures from getValue go into the status instead of propagating to the caller.
      operationStatus.addStatus(exception.getStatus());
    }
  }

  @Override
  public void save( final OperationStatus operationStatus ) {
    VariableDataNode systemDataNode = this.getVariableDataNode( systemNodeName, operationStatus );
    if( !operationStatus.isOk() )
      return;

    // System is written before the ECU node is resolved, so a failure in the later step leaves the
    // new system value already stored.
    systemDataNode.setValue( this.system, operationStatus );
    if( !operationStatus.isOk() )
      return;

    final VariableDataNode ecuInstanceDataNode = this.getVariableDataNode( ecuInstanceNodeName, operationStatus );
    if( !operationStatus.isOk() )
      return;

    ecuInstanceDataNode.setValue( this.ecuInstance, operationStatus );
    if( !operationStatus.isOk() )
      return;
  }

  public String getSystem() {
    return this.system;
  }

  public void setSystem( final String system ) {
    this.system = system;
  }

  public String getEcuInstance() {
    return this.ecuInstance;
  }

  public void setEcuInstance( final String ecuInstance ) {
    this.ecuInstance = ecuInstance;
  }

  protected ContainerDataNode getPreferenceRootContainer( final OperationStatus operationStatus ) {
    final ContainerDataNode rootContainer = this.getPreferences().getPreferencesDataRoot(operationStatus);
    if( !operationStatus.isOk() )
      return null;

    // Only the first match of the container path is used.
    final INode preferenceContainer = this.getChild(rootContainer, this.getContainerName(),
      operationStatus);
    if( !operationStatus.isOk() )
      return null;

    // A child that is missing or is not a container yields null without adding a status; the
    // caller then reports it as a missing preference.
    if( !(preferenceContainer instanceof ContainerDataNode) )
      return null;

    return (ContainerDataNode) preferenceContainer;
  }

  protected INode getChild(final AbstractNode parent, final String childPath, final OperationStatus os) {

    // A status that is already failed short-circuits, so callers can chain lookups and check once.
    if( !os.isOk() )
      return null;

    PathPointer[] pathPointers;

    try {
      pathPointers = parent.getNodesByPath(childPath, PathPointer.TargetModel.NO_SYSTEM);
    }
    catch (final InvalidOperationException e) {
      os.addStatus(e.getStatus());
      return null;
    }

    // No match is not an error here; null is returned and the status stays unchanged.
    if( (pathPointers == null) || (pathPointers.length <= 0) )
      return null;

    return pathPointers[0].getNodeAsINode();
  }

  protected INode addChild(final ListDataNode parent, final String childPath, final OperationStatus os)
      throws InvalidOperationException {

    // Creates a container node named by childPath and appends it; an InvalidOperationException
    // from creating or adding the node propagates to the caller.
    INode newChild = DefaultDataModelFactory.INSTANCE.createNode( childPath, ContainerDataNode.class );

    parent.addChild( newChild, os );

    if( !os.isOk() )
      return null;

    return newChild;
  }

  protected VariableDataNode getVariableDataNode( final String childPath, final OperationStatus operationStatus ) {
    final ContainerDataNode preferenceContainer = this.getPreferenceRootContainer(operationStatus);
    if( !operationStatus.isOk() )
      return null;

    final VariableDataNode variableDataNode = this.getVariableDataNode(preferenceContainer, childPath,
      operationStatus);
    if( !operationStatus.isOk() )
      return null;

    // The caller still receives null; for example, container "Prefs" and path "System" are
    // reported as "Prefs/System".
    if( variableDataNode == null )
      operationStatus.addStatus( TresosDBGuiOperationStatus.MISSING_PREFERENCE( this.getContainerName() + '/' + childPath ) );

    return variableDataNode;
  }

  protected VariableDataNode getVariableDataNode( final ContainerDataNode preferenceContainer, final String childPath,
      final OperationStatus os ) {
    INode result;
    PathPointer[] pathPointers;

    // A null container here is the silent failure from getPreferenceRootContainer, and the
    // overload above turns it into a missing-preference status.
    if( !os.isOk() || (preferenceContainer == null) )
      return null;

    try {
      pathPointers = preferenceContainer.getNodesByPath(childPath, PathPointer.TargetModel.NO_SYSTEM);
    }
    catch (final InvalidOperationException e) {
      os.addStatus(e.getStatus());
      return null;
    }

    if( (pathPointers == null) || (pathPointers.length <= 0) )
      return null;

    result = pathPointers[0].getNodeAsINode();

    // A matching node of another kind counts as absent.
    if( !(result instanceof VariableDataNode) )
      return null;
    return (VariableDataNode) result;
  }
}
