// Stand-in for the host program's configuration project.
package lorlara.tresos.launcher2.project;

import java.util.Arrays;
import java.util.List;

import lorlara.tresos.datamodel2.DataModel;
import lorlara.tresos.launcher2.module.ModuleConfiguration;
import lorlara.tresos.launcher2.preferences.ProjectPreferences;
import lorlara.tresos.lib2.util.OperationStatus;

public class ConfigurationProject extends TresosProject {
  private final String ecuId;
  private final boolean loaded;
  private final DataModel dataModel;
  private final ConfigurationProjectTemplate template;
  private final List<ModuleConfiguration> moduleConfigurations;
  private final List<String> modelExtenders;

  public ConfigurationProject(String name, String ecuId, boolean loaded, DataModel dataModel, ProjectPreferences preferences,
      ConfigurationProjectTemplate template, List<ModuleConfiguration> moduleConfigurations, String... modelExtenders) {
    super(name, preferences);
    this.ecuId = ecuId;
    this.loaded = loaded;
    this.dataModel = dataModel;
    this.template = template;
    this.moduleConfigurations = moduleConfigurations;
    this.modelExtenders = Arrays.asList(modelExtenders);
  }

  public boolean isLoaded() {
    return loaded;
  }

  public boolean hasModelExtender(String id) {
    return modelExtenders.contains(id);
  }

  public DataModel getDataModel() {
    return dataModel;
  }

  /** the module types the project can hold */
  public ConfigurationProjectTemplate getTemplate(OperationStatus status) {
    return template;
  }

  public List<ModuleConfiguration> getModuleConfigurations() {
    return moduleConfigurations;
  }

  public String getEcuId() {
    return ecuId;
  }
}
