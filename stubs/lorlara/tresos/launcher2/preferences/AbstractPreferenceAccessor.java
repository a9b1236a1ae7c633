// Stand-in for the host program's preference accessor.
package lorlara.tresos.launcher2.preferences;

import lorlara.tresos.lib2.util.OperationStatus;

public abstract class AbstractPreferenceAccessor {
  private ProjectPreferences preferences;

  public abstract void load(OperationStatus status);

  public abstract void save(OperationStatus status);

  /** the project preferences the accessor belongs to */
  public ProjectPreferences getPreferences() {
    return preferences;
  }

  void setPreferences(ProjectPreferences preferences) {
    this.preferences = preferences;
  }
}
