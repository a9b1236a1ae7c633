// Stand-in for the host program's project manager: it keeps the project change listeners.
package lorlara.tresos.launcher2.project;

import java.util.ArrayList;
import java.util.List;

public final class ProjectManager {
  private static final List<IProjectChangeListener> LISTENERS = new ArrayList<IProjectChangeListener>();

  private ProjectManager() {
  }

  public static synchronized void addProjectChangedListener(IProjectChangeListener listener) {
    LISTENERS.add(listener);
  }

  public static synchronized void removeProjectChangedListener(IProjectChangeListener listener) {
    LISTENERS.remove(listener);
  }

  /** host side: sends the event to each listener whose mask shares a bit with its type */
  public static void fireProjectChange(ProjectChangeEvent event) {
    final List<IProjectChangeListener> listeners;
    synchronized (ProjectManager.class) {
      listeners = new ArrayList<IProjectChangeListener>(LISTENERS);
    }
    for (IProjectChangeListener listener : listeners)
      if ((listener.getMask() & event.getType()) != 0)
        listener.noteProjectChange(event);
  }
}
