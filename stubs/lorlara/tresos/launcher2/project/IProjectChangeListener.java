// Stand-in for the host program's project change listener type.
package lorlara.tresos.launcher2.project;

public interface IProjectChangeListener {
  void noteProjectChange(ProjectChangeEvent event);

  int getMask();

  int getPriority();

  boolean isSyncWriter();
}
