// Stand-in for the host program's COM parser options: it keeps every value.
package lorlara.tresos.comimporter.options;

import java.util.Map;

public abstract class AbstractComParserOptions {
  private final String inputFile;
  private final boolean systemSignalLongNameSignSignalName;
  private final boolean hwDestination;
  private final boolean autoResolveSignalCycles;
  private final String messageLayout;
  private final boolean tagsAsTriggerAndValue;
  private final String[] iPduDirectionOverrides;
  private final String systemDescriptionEofName;
  private final String systemConfigurationEofName;
  private final Map<String, String> moduleConfigurationNames;
  private final String prefix;
  private final boolean instanceSuffix;
  private final String bufferAssignment;
  private final String ecuInstanceName;
  private final boolean signalNameContainsFirstNamed;

  protected AbstractComParserOptions(String inputFile, boolean systemSignalLongNameSignSignalName, boolean hwDestination,
      boolean autoResolveSignalCycles, String messageLayout, boolean tagsAsTriggerAndValue, String[] iPduDirectionOverrides,
      String systemDescriptionEofName, String systemConfigurationEofName, Map<String, String> moduleConfigurationNames, String prefix,
      boolean instanceSuffix, String bufferAssignment, String ecuInstanceName, boolean signalNameContainsFirstNamed) {
    this.inputFile = inputFile;
    this.systemSignalLongNameSignSignalName = systemSignalLongNameSignSignalName;
    this.hwDestination = hwDestination;
    this.autoResolveSignalCycles = autoResolveSignalCycles;
    this.messageLayout = messageLayout;
    this.tagsAsTriggerAndValue = tagsAsTriggerAndValue;
    this.iPduDirectionOverrides = iPduDirectionOverrides;
    this.systemDescriptionEofName = systemDescriptionEofName;
    this.systemConfigurationEofName = systemConfigurationEofName;
    this.moduleConfigurationNames = moduleConfigurationNames;
    this.prefix = prefix;
    this.instanceSuffix = instanceSuffix;
    this.bufferAssignment = bufferAssignment;
    this.ecuInstanceName = ecuInstanceName;
    this.signalNameContainsFirstNamed = signalNameContainsFirstNamed;
  }

  protected abstract String getDefaultPackageName();

  protected abstract boolean doIsSameAs(AbstractComParserOptions options);

  public String getEcuInstanceName() {
    return ecuInstanceName;
  }

  /** the module configuration names by module type */
  public Map<String, String> getModuleConfigurationNames() {
    return moduleConfigurationNames;
  }
}
