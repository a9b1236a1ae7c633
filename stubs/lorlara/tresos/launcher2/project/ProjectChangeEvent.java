// Stand-in for the host program's project change event.
package lorlara.tresos.launcher2.project;

public class ProjectChangeEvent {
  private final TresosProject project;
  private final int type;

  public ProjectChangeEvent(TresosProject project, int type) {
    this.project = project;
    this.type = type;
  }

  public TresosProject getProject() {
    return project;
  }

  /** bit flags */
  public int getType() {
    return type;
  }
}
