// Stand-in for the host program's project.
package lorlara.tresos.launcher2.project;

import lorlara.tresos.launcher2.preferences.ProjectPreferences;

public class TresosProject {
  private final String name;
  private final ProjectPreferences preferences;

  public TresosProject(String name, ProjectPreferences preferences) {
    this.name = name;
    this.preferences = preferences;
  }

  public String getName() {
    return name;
  }

  public ProjectPreferences getPreferences() {
    return preferences;
  }
}
