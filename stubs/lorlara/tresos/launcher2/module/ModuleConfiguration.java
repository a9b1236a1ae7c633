// Stand-in for the host program's module configuration.
package lorlara.tresos.launcher2.module;

public class ModuleConfiguration {
  private final String name;
  private final ModuleHandle module;

  public ModuleConfiguration(String name, ModuleHandle module) {
    this.name = name;
    this.module = module;
  }

  public String getName() {
    return name;
  }

  public ModuleHandle getModule() {
    return module;
  }
}
