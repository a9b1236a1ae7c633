/*
 * Keeps the three choices of the ECU extract dialog, the source of the software components, the
 * top-level composition and the ECU SW composition, as string values of variable nodes in the
 * preference container named by getContainerName. load and save first run the inherited step and
 * return at once if the status is no longer ok. Each node is then read or written in turn, and a
 * read gives a value only while the status is still ok, else null.
 */
package lorlara.tresos.tresosdb.gui.ecuextract;

import lorlara.tresos.datamodel2.data.node.types.VariableDataNode;
import lorlara.tresos.launcher2.project.ConfigurationProject;
import lorlara.tresos.lib2.util.InvalidOperationException;
import lorlara.tresos.lib2.util.OperationStatus;
import lorlara.tresos.tresosdb.gui.AbstractTresosDbGuiPreferenceAccessor;

/**
 * Preference to store the choices of the ECU extract dialog.
 */
public class EcuExtractCreatorPreferenceAccessor extends AbstractTresosDbGuiPreferenceAccessor {

  public static final String ID = "lorlara.tresos.tresosdb.gui.ecuextract.EcuExtractCreatorPreferenceAccessor"; //$NON-NLS-1$

  /** Name of the preference container */
  private static final String CONTAINER_NAME = "EcuExtractCreator"; //$NON-NLS-1$

  /** Name of the variable node storing the source of the software components */
  private static final String sourceSwcNode = "sourceSwc"; //$NON-NLS-1$

  /** Name of the variable node storing the top-level composition */
  private static final String topLevelCompositionNode = "topLevelComposition"; //$NON-NLS-1$

  /** Name of the variable node storing the ECU SW composition */
  private static final String ecuSwCompositionNode = "ecuSwComposition"; //$NON-NLS-1$

  /** where the software components of the extract come from */
  public enum SourceSwc {
    TOP_LEVEL, MAPPING
  }

  private SourceSwc sourceSwc;

  private String topLevelComposition;

  private String ecuSwComposition;

  /**
   * Looks up the accessor stored under ID in the project's preferences and casts the result to
   * this class.
   */
  public static EcuExtractCreatorPreferenceAccessor get(final ConfigurationProject project, final OperationStatus status) {
    return (EcuExtractCreatorPreferenceAccessor) project.getPreferences().getPreferenceAccessor(ID, status);
  }

  @Override
  public void load(final OperationStatus operationStatus) {
    super.load(operationStatus);
    if (!operationStatus.isOk())
      return;

    try {
      // The source is stored by enum name, for example "MAPPING"; a null or empty value loads as
      // no source.
      final String source = load(sourceSwcNode, operationStatus);
      sourceSwc = source == null || source.isEmpty() ? null : SourceSwc.valueOf(source);
      topLevelComposition = load(topLevelCompositionNode, operationStatus);
      ecuSwComposition = load(ecuSwCompositionNode, operationStatus);
    }
    catch (final InvalidOperationException exception) {
      operationStatus.addStatus(exception.getStatus());
    }
  }

  private String load(final String nodeName, final OperationStatus operationStatus) throws InvalidOperationException {
    final VariableDataNode variable = getVariableDataNode(nodeName, operationStatus);
    // Once the status is not ok, this and every later read in the same load returns null.
    return operationStatus.isOk() ? variable.getValue() : null;
  }

  @Override
  public void save(final OperationStatus operationStatus) {
    super.save(operationStatus);
    if (!operationStatus.isOk())
      return;

    // No source is saved as "", which load turns back into null.
    save(sourceSwcNode, sourceSwc == null ? "" : sourceSwc.name(), operationStatus);
    // Both compositions are passed as they are, null included.
    save(topLevelCompositionNode, topLevelComposition, operationStatus);
    save(ecuSwCompositionNode, ecuSwComposition, operationStatus);
  }

  private void save(final String nodeName, final String value, final OperationStatus operationStatus) {
    final VariableDataNode variable = getVariableDataNode(nodeName, operationStatus);
    // A failed node lookup skips this write; save still moves on to the next node, whose lookup
    // sees the same status.
    if (operationStatus.isOk())
      variable.setValue(value, operationStatus);
  }

  public SourceSwc getSourceSwc() {
    return sourceSwc;
  }

  public void setSourceSwc(final SourceSwc sourceSwc) {
    this.sourceSwc = sourceSwc;
  }

  public String getTopLevelComposition() {
    return topLevelComposition;
  }

  public void setTopLevelComposition(final String topLevelComposition) {
    this.topLevelComposition = topLevelComposition;
  }

  /** the ECU SW composition; empty for the default one */
  public String getEcuSwComposition() {
    return ecuSwComposition == null ? "" : ecuSwComposition;
  }

  public void setEcuSwComposition(final String ecuSwComposition) {
    this.ecuSwComposition = ecuSwComposition;
  }

  @Override
  protected String getContainerName() {
    return CONTAINER_NAME;
  }
}
