/*
 * Builds a resizable title-area dialog base that lets the user pick a system and one of its ECU
 * instances from two read-only combos, each item being an AS path. createDialogArea lays out the
 * widgets through doCreateDialogArea and then runs InitValueJob through the worker thread. That
 * job scans the model root for systems, fills the shared path maps and the system combo, and then
 * preselects values from the preference accessor on the UI thread. Changing the system combo
 * refills the ECU combo from m_systemToEcuInstance. The OK button follows the last error message
 * set through setErrorMessage.
 */
package lorlara.tresos.tresosdb.gui;

import lorlara.tresos.launcher2.project.ConfigurationProject;
import lorlara.tresos.lib2.job.AbstractWorkerJob;
import lorlara.tresos.lib2.job.WorkerThread;
import lorlara.tresos.lib2.platform.Images;
import lorlara.tresos.lib2.util.OperationStatus;
import lorlara.tresos.lib2.util.swt.IR;
import lorlara.tresos.lib2.util.swt.UI;
import lorlara.tresos.tresosdb.api.model.DataModelAccess;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.gui.generated.nls.TresosDbGuiNLS;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public abstract class AbstractTresosDbDialog<T extends AbstractTresosDbGuiPreferenceAccessor> extends TitleAreaDialog
{

  /**
   * Short name of the package whose ECU instances are left out of the ECU combo by both
   * initializeRanges variants, compared against each instance's package short name.
   */
  public static final String PACKAGE_NAME_ECU_EXTRACT = decode("");

  /**
   * Fixed 20-pixel-wide cell used by the spacer labels that indent rows in doCreateDialogArea.
   */
  protected final static GridData SPACER_LAYOUT = new GridData(20, SWT.DEFAULT);

  /**
   * Optional shell icon, turned into an image in createDialogArea and disposed together with the
   * dialog area.
   */
  protected final ImageDescriptor m_shellImageDescriptor;

  /** used to retrieve default values */
  protected final T m_prefs;

  /** the project that is associated with the dialog */
  protected final ConfigurationProject m_project;

  /* this map contains a mapping from system as a path to as path of its ecu instances */
  protected Map<String, Set<String>> m_systemToEcuInstance;

  /**
   * Items are AS paths of systems, sorted by setSystemItems; its text is the key into
   * systemsByAsPath and m_systemToEcuInstance.
   */
  protected Combo m_comboSystem;
  /**
   * Items are the sorted AS paths of the ECU instances of the currently selected system.
   */
  protected Combo m_comboEcuInstance;

  /* the root entity of the underlying model */
  protected final IEntity m_autosarRoot;

  /**
   * Built by initializeRanges; lets the getters turn the selected combo text back into the model
   * entity.
   */
  private Map<String, IEntity> systemsByAsPath;
  /**
   * Holds the kept ECU instances of all systems in one map, keyed by AS path.
   */
  private Map<String, IEntity> ecuInstancesByAsPath;

  /**
   * Starts false, so create() leaves OK disabled until setErrorMessage(null) has been called at
   * least once.
   */
  private boolean errorCleared;

  public static boolean layoutFlipped;

  // ---------------------------------------------------------------------------------------------------------------------------------------------------

  /** decodes an encoded string constant by xor-ing each character with a rotating key */
  private static String decode(String encoded)
  {
    final char[] chars = encoded.toCharArray();

    for (int i = 0; i < chars.length; i++)
    {
      // The key depends only on the position modulo 5, so characters at positions 0, 5, 10 and so
      // on share a key; applying the same XOR twice restores the input.
      int key;
      switch (i % 5)
      {
        case 0:
          key = 6;
          break;
        case 1:
          key = 43;
          break;
        case 2:
          key = 69;
          break;
        case 3:
          key = 67;
          break;
        default:
          key = 80;
          break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }

    // Interning lets the constant be compared by identity as well as with equals.
    return new String(chars).intern();
  }

  // ---------------------------------------------------------------------------------------------------------------------------------------------------

  public AbstractTresosDbDialog(Shell parentShell, ImageDescriptor shellImage, ConfigurationProject project, IEntity autosarRoot, T prefs)
  {
    super(parentShell);
    // Adds SWT.RESIZE to the inherited style so the user can resize the shell; the scrolled area
    // then adapts.
    setShellStyle(getShellStyle() | SWT.RESIZE);

    m_shellImageDescriptor = shellImage;

    m_project = project;
    m_autosarRoot = autosarRoot;
    m_prefs = prefs;
  }

  // ---------------------------------------------------------------------------------------------------------------------------------------------------

  /**
   * call this to turn on or off the OK button of the dialog
   * @param errorMessage the message to display; if not <code>null</code>, the OK button is disabled
   */
  @Override
  public void setErrorMessage(String errorMessage)
  {
    // The flag is recorded even when the buttons do not exist yet, so create() can apply it later.
    errorCleared = errorMessage == null;

    final Button okButton = getButton(IDialogConstants.OK_ID);

    // getButton returns null before the button bar is created, so an early call only stores the
    // flag.
    if (okButton != null)
      okButton.setEnabled(errorCleared);

    super.setErrorMessage(errorMessage);
  }

  // ---------------------------------------------------------------------------------------------------------------------------------------------------

  /** retrieves the as path for the system */
  public String getSelectedSystemAsPath()
  {
    // The combo text is the AS path key, so an empty text or a path not in the map yields null
    // instead of a path.
    final IEntity entity = systemsByAsPath.get(m_comboSystem.getText());

    return entity == null ? null : DataModelAccess.getASPath(entity);
  }

  // ---------------------------------------------------------------------------------------------------------------------------------------------------

  /** retrieves the as path for the ecu instance */
  public String getSelectedEcuInstanceAsPath()
  {
    final IEntity entity = ecuInstancesByAsPath.get(m_comboEcuInstance.getText());

    return entity == null ? null : DataModelAccess.getASPath(entity);
  }

  // ---------------------------------------------------------------------------------------------------------------------------------------------------

  @Override
  public void create()
  {
    // Runs createDialogArea and creates the buttons; only after that can the OK button be enabled
    // from the stored flag.
    super.create();

    final Button okButton = getButton(IDialogConstants.OK_ID);

    if (okButton == null)
      return;

    okButton.setEnabled(errorCleared);
  }

  // ---------------------------------------------------------------------------------------------------------------------------------------------------

  /**
   * creates the dialog area inside a scrolled composite and initializes the combos
   * @param parent the parent composite
   * @return the control, usually the same as the parent
   */
  @Override
  protected Control createDialogArea(Composite parent)
  {
    final Composite composite = (Composite) super.createDialogArea(parent);

    // Wrapping the content in a ScrolledComposite keeps every row reachable when the shell is
    // smaller than the content.
    final ScrolledComposite sc = new ScrolledComposite(composite, SWT.H_SCROLL | SWT.V_SCROLL);
    sc.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
    sc.setExpandHorizontal(true);
    sc.setExpandVertical(true);

    final Composite dialogArea = new Composite(sc, SWT.NONE);
    dialogArea.setLayout(new GridLayout(2, false));

    if (m_shellImageDescriptor != null)
    {
      // The image is created here, so it is disposed by the listener below when the area goes
      // away.
      final Image shellImage = Images.createImage(m_shellImageDescriptor);
      dialogArea.getShell().setImage(shellImage);
      dialogArea.addDisposeListener(new DisposeListener()
      {
        public void widgetDisposed(DisposeEvent event)
        {
          shellImage.dispose();
        }
      });
    }

    // Passing 0 spacer columns puts each label and combo in one row of the two-column grid.
    doCreateDialogArea(dialogArea, 0);

    // The status starts as OK and is handed to the job scheduler; if it is no longer OK
    // afterwards, the problem is shown to the user under the project name.
    final OperationStatus status = OperationStatus.getOkStatus();
    WorkerThread.scheduleSyncWriter(new InitValueJob(), status);

    if (!status.isOk())
      TresosDbGuiUtils.showStatus(getShell(), m_project.getName(), status);

    sc.setContent(dialogArea);
    // The minimum size is taken after the widgets exist, so the scrollbars appear once the shell
    // is smaller than the content.
    sc.setMinSize(dialogArea.computeSize(SWT.DEFAULT, SWT.DEFAULT));

    if (layoutFlipped)
      AbstractTresosDbGuiPreferenceAccessor.controlFlag = !AbstractTresosDbGuiPreferenceAccessor.controlFlag;

    return composite;
  }

  // ---------------------------------------------------------------------------------------------------------------------------------------------------

  /**
   * creates the system / ecu instance area
   * @param parent the parent composite
   * @param numberOfSpacerColumns the number of spacer labels placed before each label (if <code>0</code>, no indent will take place)
   */
  protected void doCreateDialogArea(Composite parent, int numberOfSpacerColumns)
  {
    // ---- system ----

    for (int i = 0; i < numberOfSpacerColumns; i++)
      new Label(parent, SWT.NONE).setLayoutData(SPACER_LAYOUT);

    // Subclasses that pass spacer columns must give the parent enough grid columns for the spacers
    // plus label and combo.
    final Label systemLabel = new Label(parent, SWT.NONE);
    systemLabel.setText(TresosDbGuiNLS.LABEL_SYSTEM());

    m_comboSystem = new Combo(parent, SWT.READ_ONLY);
    m_comboSystem.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
    // Every text change of the system combo refills and re-enables or disables the ECU combo to
    // match.
    m_comboSystem.addModifyListener(new ModifyListener()
    {
      public void modifyText(ModifyEvent event)
      {
        initializeEcuInstanceCombo(m_comboSystem.getText());
      }
    });

    // ---- ecu instance ----

    for (int i = 0; i < numberOfSpacerColumns; i++)
      new Label(parent, SWT.NONE).setLayoutData(SPACER_LAYOUT);

    final Label ecuInstanceLabel = new Label(parent, SWT.NONE);
    ecuInstanceLabel.setText(TresosDbGuiNLS.LABEL_ECU_INSTANCE());

    m_comboEcuInstance = new Combo(parent, SWT.READ_ONLY);
    m_comboEcuInstance.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
  }

  // ---------------------------------------------------------------------------------------------------------------------------------------------------

  protected void initializeRanges()
  {
    // Dispatches on the model version of the root; if the root matches neither interface, no maps
    // are built and the combos stay empty.
    if (m_autosarRoot instanceof IAUTOSAR)
      initializeRanges((IAUTOSAR) m_autosarRoot);
    else if (m_autosarRoot instanceof lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR)
      initializeRanges((lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR) m_autosarRoot);
  }

  // ---------------------------------------------------------------------------------------------------------------------------------------------------

  @SuppressWarnings({ "boxing" })
  protected void initializeRanges(IAUTOSAR root)
  {
    final Set<IEntity> foundSystems = DataModelAccess.getEntitiesByType(root, ISystem.class);

    // Capacities are the expected count times 1.3, which stays under the default 0.75 load factor;
    // for example 10 systems give capacity 13 for the system maps and 26 for the ECU map.
    final int numberOfExpectedEntries = (int) (foundSystems.size() * 1.3);
    m_systemToEcuInstance = new HashMap<String, Set<String>>(numberOfExpectedEntries);
    systemsByAsPath = new HashMap<String, IEntity>(numberOfExpectedEntries);
    ecuInstancesByAsPath = new HashMap<String, IEntity>(numberOfExpectedEntries * 2);

    for (final IEntity e : foundSystems)
    {
      final ISystem system = (ISystem) e;

      final String systemAsPath = DataModelAccess.getASPath(system);

      systemsByAsPath.put(systemAsPath, system);

      final Set<IEcuInstance> ecuInstances = system.getEcuInstances();
      final Set<String> ecuInstancesAsPath = new HashSet<String>((int) (ecuInstances.size() * 1.3));

      for (final IEcuInstance ecuInstance : ecuInstances)
      {
        final IARPackage arPackage = ecuInstance.getARPackage();

        String path;

        // ECU instances with no package are always kept.
        if (arPackage == null)
        {
          path = DataModelAccess.getASPath(ecuInstance);

          ecuInstancesAsPath.add(path);
          ecuInstancesByAsPath.put(path, ecuInstance);
        }
        // ecu instances inside the ecu extract package are skipped
        else if (PACKAGE_NAME_ECU_EXTRACT.equals(arPackage.getShortName()) == false)
        {
          path = DataModelAccess.getASPath(ecuInstance);

          ecuInstancesAsPath.add(path);
          ecuInstancesByAsPath.put(path, ecuInstance);
        }
      }

      // A system whose instances were all skipped still maps to an empty set, so it is still
      // listed and selecting it gives an empty ECU combo.
      m_systemToEcuInstance.put(systemAsPath, ecuInstancesAsPath);
    }

    // Only the system combo is filled here; the ECU combo is filled later by
    // initializeEcuInstanceCombo.
    setSystemItems(m_systemToEcuInstance);
  }

  // ---------------------------------------------------------------------------------------------------------------------------------------------------

  @SuppressWarnings({ "boxing" })
  protected void initializeRanges(lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR root)
  {
    // Same steps as the version-1 variant, using the version-2 system, ECU instance and package
    // types.
    final Set<IEntity> foundSystems = DataModelAccess
        .getEntitiesByType(root, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem.class);

    final int numberOfExpectedEntries = (int) (foundSystems.size() * 1.3);
    m_systemToEcuInstance = new HashMap<String, Set<String>>(numberOfExpectedEntries);
    systemsByAsPath = new HashMap<String, IEntity>(numberOfExpectedEntries);
    ecuInstancesByAsPath = new HashMap<String, IEntity>(numberOfExpectedEntries * 2);

    for (final IEntity e : foundSystems)
    {
      final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem system = (lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem) e;

      final String systemAsPath = DataModelAccess.getASPath(system);

      systemsByAsPath.put(systemAsPath, system);

      final Set<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance> ecuInstances = system.getEcuInstances();
      final Set<String> ecuInstancesAsPath = new HashSet<String>((int) (ecuInstances.size() * 1.3));

      for (final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance ecuInstance : ecuInstances)
      {
        final lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage arPackage = ecuInstance.getARPackage();

        String path;

        if (arPackage == null)
        {
          path = DataModelAccess.getASPath(ecuInstance);

          ecuInstancesAsPath.add(path);
          ecuInstancesByAsPath.put(path, ecuInstance);
        }
        else
        {
          // ecu instances inside the ecu extract package are skipped
          if (PACKAGE_NAME_ECU_EXTRACT.equals(arPackage.getShortName()) == false)
          {
            path = DataModelAccess.getASPath(ecuInstance);

            ecuInstancesAsPath.add(path);
            ecuInstancesByAsPath.put(path, ecuInstance);
          }
        }
      }

      m_systemToEcuInstance.put(systemAsPath, ecuInstancesAsPath);
    }

    setSystemItems(m_systemToEcuInstance);
  }

  // ---------------------------------------------------------------------------------------------------------------------------------------------------

  private void setSystemItems(Map<String, Set<String>> systemToEcuInstance)
  {
    // Sorting is needed because initializeCombo finds preference values with a binary search over
    // the combo items.
    final String[] systemNamesSorted = systemToEcuInstance.keySet().toArray(new String[systemToEcuInstance.size()]);
    Arrays.sort(systemNamesSorted);

    // Combo items must be set on the UI thread, and this method is called from the worker job.
    UI.run(new IR()
    {
      public void r() throws Exception
      {
        m_comboSystem.setItems(systemNamesSorted);
      }
    });
  }

  // ---------------------------------------------------------------------------------------------------------------------------------------------------

  /**
   * reloads the ecu instances for the selected system
   * @return returns the set of ecu instances; if the system is <code>null</code> or an empty string, the ecu instance combo is disabled
   * and <code>null</code> is returned
   */
  protected Set<String> initializeEcuInstanceCombo(String selectedSystem)
  {
    // Null and empty selections both disable the ECU combo, so no stale instances can be chosen.
    if (selectedSystem == null)
    {
      m_comboEcuInstance.setEnabled(false);
      return null;
    }

    if (selectedSystem.isEmpty())
    {
      m_comboEcuInstance.setEnabled(false);
      return null;
    }

    m_comboEcuInstance.setEnabled(true);

    // The lookup uses the combo text, which setSystemItems filled from the keys of this same map.
    final Set<String> items = m_systemToEcuInstance.get(selectedSystem);
    final String[] ecuInstances = items.toArray(new String[items.size()]);
    // Sorted for the same binary search in initializeCombo that setSystemItems needs.
    Arrays.sort(ecuInstances);

    m_comboEcuInstance.setItems(ecuInstances);

    // The first instance is preselected so a non-empty list never leaves the ECU combo blank.
    if (ecuInstances.length > 0)
      m_comboEcuInstance.select(0);

    return items;
  }

  // ---------------------------------------------------------------------------------------------------------------------------------------------------

  /**
   * sets the initial values of the combos
   */
  protected void setInitialValues()
  {
    // The system is chosen first and its ECU instances are loaded before the preferred ECU
    // instance is looked for, because that search runs over the ECU combo's current items.
    initializeEcuInstanceCombo(initializeCombo(m_comboSystem, m_prefs.getSystem()));
    initializeCombo(m_comboEcuInstance, m_prefs.getEcuInstance());
  }

  // ---------------------------------------------------------------------------------------------------------------------------------------------------

  protected static String initializeCombo(Combo combo, String prefValue)
  {
    if (combo == null)
      return null;

    final String[] items = combo.getItems();

    if (prefValue != null)
    {
      // binarySearch needs the items sorted, which both combo fill methods ensure.
      final int idx = Arrays.binarySearch(items, prefValue);

      if (idx > 0)
      {
        combo.setText(prefValue);
        return prefValue;
      }
    }

    // An empty combo gets no selection, and null is returned so the caller disables the ECU combo.
    if (items.length <= 0)
      return null;

    combo.select(0);
    return items[0];
  }

  // ---------------------------------------------------------------------------------------------------------------------------------------------------

  /**
   * creates the sorted array for a selection combo, with the preselected item as first entry
   * @param selectables the collection of items to create the array from
   * @param selectedItem the preselected item
   * @return returns the combo array
   */
  protected String[] createComboArray(Collection<String> selectables, String selectedItem)
  {
    // One slot more than the input: slot 0 takes a blank placeholder, which sorts ahead of every
    // non-empty entry, so after sorting that slot can be overwritten with the preselected item;
    // for example {"b","a"} with "x" gives ["x","a","b"].
    final String[] items = new String[selectables.size() + 1];

    int i = 1;
    for (final String selectable : selectables)
      items[i++] = selectable;

    items[0] = "";
    Arrays.sort(items);

    items[0] = selectedItem;

    return items;
  }

  // ---------------------------------------------------------------------------------------------------------------------------------------------------

  private class InitValueJob extends AbstractWorkerJob
  {

    public InitValueJob()
    {
      // The second argument goes to the job base class; its meaning is defined there.
      super(TresosDbGuiNLS.TXT_INIT_VALUES_JOB(), true);
    }

    @Override
    public OperationStatus doRun()
    {
      // Locking the dialog instance keeps two runs from building the shared maps at the same time.
      synchronized (AbstractTresosDbDialog.this)
      {
        // Must come before setInitialValues, which reads the combos this call fills.
        initializeRanges();
        UI.run(new IR()
        {
          public void r() throws Exception
          {
            setInitialValues();
          }
        });
      } // end sync

      // The status is always OK; failures inside the steps are not turned into a failed status
      // here.
      return OperationStatus.getOkStatus();
    }
  }
}
