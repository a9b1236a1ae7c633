// Stand-in for the host program's selection helper.
package lorlara.tresos.launcher2.gui.actions;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchWindow;

import lorlara.tresos.launcher2.project.ConfigurationProject;

public final class ActionUtils {
  private ActionUtils() {
  }

  /** the configuration projects in a structured selection */
  public static ConfigurationProject[] findSelectedConfigurationProjects(ISelection selection) {
    final List<ConfigurationProject> projects = new ArrayList<ConfigurationProject>();
    if (selection instanceof IStructuredSelection)
      for (Object element : ((IStructuredSelection) selection).toList())
        if (element instanceof ConfigurationProject)
          projects.add((ConfigurationProject) element);
    return projects.toArray(new ConfigurationProject[projects.size()]);
  }

  /** the configuration projects in the window's current selection */
  public static ConfigurationProject[] findSelectedConfigurationProjects(IWorkbenchWindow window) {
    return findSelectedConfigurationProjects(window.getSelectionService().getSelection());
  }
}
