// Stand-in for the host program's project template: the module types a project can hold.
package lorlara.tresos.launcher2.project;

import java.util.List;

public class ConfigurationProjectTemplate {
  private final List<String> moduleTypes;

  public ConfigurationProjectTemplate(List<String> moduleTypes) {
    this.moduleTypes = moduleTypes;
  }

  public List<String> getModuleTypes() {
    return moduleTypes;
  }
}
