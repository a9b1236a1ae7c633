/*
 * Enables a workbench action only when exactly one loaded configuration project is selected and
 * that project has one of two model extenders, and on run passes the shell, the action's image and
 * the project's root entity to the subclass's doRun. selectionChanged and noteProjectChange both
 * recompute the cached project and refresh the enabled state of the last action seen. init
 * registers this object as a project-change listener and dispose removes it, so the two must be
 * paired. run stops early for a locked project or one without a root entity.
 */
package lorlara.tresos.tresosdb.gui;

import lorlara.tresos.launcher2.gui.actions.ActionUtils;
import lorlara.tresos.launcher2.project.ConfigurationProject;
import lorlara.tresos.launcher2.project.IProjectChangeListener;
import lorlara.tresos.launcher2.project.ProjectChangeEvent;
import lorlara.tresos.launcher2.project.ProjectManager;
import lorlara.tresos.launcher2.project.locking.LockManager;
import lorlara.tresos.lib2.util.swt.UI;
import lorlara.tresos.tresosdb.api.model.IEntity;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;

public abstract class AbstractTresosDbGuiActionDelegate implements IWorkbenchWindowActionDelegate,
                                                                   IProjectChangeListener {

  /** Model extenders of which one must be present for the action to be enabled. */
  private static final String[] MODEL_EXTENDER_IDS = { decode(""), decode("") };

  /**
   * Set by init and cleared by dispose; while it is null, getParentShell falls back to UI.getShell
   * and noteProjectChange does not re-read the selection.
   */
  private IWorkbenchWindow   workbenchWindow = null;
  /**
   * The project the action will run on; null means the action is disabled.
   */
  private ConfigurationProject         project         = null;
  /**
   * Remembered from selectionChanged so that noteProjectChange can update enablement; it stays
   * null until the first selection event.
   */
  private IAction            action          = null;

  /** Reverses the XOR obfuscation applied to the string constants. */
  private static String decode(final String encoded) {
    // Each character is XORed with one of five keys, chosen by its index modulo 5, so index 7 uses
    // the key for case 2; the result is interned so equal strings share one instance.
    final char[] chars = encoded.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      int key;
      switch (i % 5) {
        case 0:
          key = 18;
          break;
        case 1:
          key = 92;
          break;
        case 2:
          key = 108;
          break;
        case 3:
          key = 2;
          break;
        default:
          key = 102;
          break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }
    return new String(chars).intern();
  }

  protected abstract void doRun(Shell parentShell, ImageDescriptor image, IEntity rootEntity);

  public Shell getParentShell() {
    return workbenchWindow != null ? workbenchWindow.getShell() : UI.getShell();
  }

  public ConfigurationProject getProject() {
    return this.project;
  }

  @Override
  public void selectionChanged(final IAction action, final ISelection selection) {
    // Starts as null, so any selection that fails a check below disables the action.
    ConfigurationProject project = null;
    
    if ( selection != null && !selection.isEmpty()) {
      ConfigurationProject[] selectedProjects = ActionUtils.findSelectedConfigurationProjects(selection);
      // A multi-selection, an empty result or an unloaded project leaves the project null.
      if (selectedProjects != null && selectedProjects.length == 1 && selectedProjects[0].isLoaded()) {
        if( selectedProjects[0].hasModelExtender( MODEL_EXTENDER_IDS[0] ) )
          project = selectedProjects[0];
        else if( selectedProjects[0].hasModelExtender( MODEL_EXTENDER_IDS[1] ) )
          project = selectedProjects[0];
      }
    }
    
    this.project = project;
      
    this.action = action;

    action.setEnabled(this.project != null);
  }

  @Override
  public void run(final IAction action) {
    ConfigurationProject project = this.getProject();
    if( project == null )
      return;

    Shell parentShell = this.getParentShell();
    // The lock check comes before the data model is read; a locked project gets an error dialog
    // and nothing runs.
    if( LockManager.isLocked( project.getName() ) ){
      LockManager.displayErrorMessage( parentShell, project.getName() );
      return;
    }
    
    IEntity root = TresosDbGuiUtils.getRootEntity(this.project);
    // No AUTOSAR root in the model means doRun is never called, and the user gets no message.
    if (root == null) return;

    doRun( parentShell, action.getImageDescriptor(), root );
  }

  @Override
  public void dispose() {
    this.workbenchWindow = null;
    this.project = null;
    // Unregistering stops change events from reaching a disposed delegate.
    ProjectManager.removeProjectChangedListener(this);
  }

  @Override
  public void init(final IWorkbenchWindow window) {
    this.workbenchWindow = window;
    ProjectManager.addProjectChangedListener(this);
  }

  @Override
  public int getMask() {
    return 35458;
  }

  @Override
  public int getPriority() {
    return 127;
  }

  @Override
  public boolean isSyncWriter() {
    return false;
  }

  @Override
  public void noteProjectChange(final ProjectChangeEvent event) {
    // event types that invalidate the current project
    if (event.getProject() == project && (event.getType() & 34944) != 0) {
      // This branch is taken only when the event refers to this exact project object and its type
      // shares at least one bit with the mask; the selection is then not consulted.
      this.project = null;
    }
    else if( this.workbenchWindow != null ) {
      // Reads the window's current selection, not the event, to decide which project applies now.
      ConfigurationProject[] selectedProjects = ActionUtils.findSelectedConfigurationProjects( this.workbenchWindow );
      if (selectedProjects == null || selectedProjects.length != 1) {
        this.project = null;
      }
      else if (selectedProjects[0].isLoaded()) {
        if( selectedProjects[0].hasModelExtender( MODEL_EXTENDER_IDS[0] ) )
          this.project = selectedProjects[0];
        else if( selectedProjects[0].hasModelExtender( MODEL_EXTENDER_IDS[1] ) )
          this.project = selectedProjects[0];
      }
    }

    // Before the first selectionChanged there is no action whose state could be updated.
    if( this.action == null )
      return;

    this.action.setEnabled(this.project != null);
  }
}
