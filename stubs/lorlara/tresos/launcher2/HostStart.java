// Stand-in for the host program's start (the host is not available here): it starts the plug-in, makes one
// configuration project with an AUTOSAR 4 model, and shows a window in the place of the workbench window with one
// button for each action that plugin.xml declares.
package lorlara.tresos.launcher2;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.function.Supplier;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.ISelectionService;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import lorlara.tresos.datamodel2.DataModel;
import lorlara.tresos.launcher2.preferences.ProjectPreferences;
import lorlara.tresos.launcher2.project.ConfigurationProject;
import lorlara.tresos.launcher2.project.ConfigurationProjectTemplate;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ICompositionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.gui.comtransformer.ComTransformerPreferenceAccessor;
import lorlara.tresos.tresosdb.gui.ecuextract.EcuExtractCreatorPreferenceAccessor;
import lorlara.tresos.tresosdb.gui.plugin.PluginTresosDbGui;

public final class HostStart {

  /** The model extender the plug-in asks for: its ids are hidden, and empty in this repository, so "" is enabled. */
  public static final String MODEL_EXTENDER = "";

  private HostStart() {
  }

  public static void main(String[] args) throws Exception {
    startPlugin();
    final Display display = Display.getDefault();
    final Shell shell = new Shell(display);
    shell.setText("Configuration tool (host stand-in)");
    shell.setLayout(new GridLayout(1, false));

    final ConfigurationProject project = createProject("Demo", "ECU_Demo", true, createAutosar4Model(), MODEL_EXTENDER);
    new Label(shell, SWT.NONE).setText("Selected project: " + project.getName() + " (ECU id " + project.getEcuId() + ")");
    final ISelection selection = new StructuredSelection(project);
    final IWorkbenchWindow window = workbenchWindow(shell, () -> selection);

    final NodeList actions = readPluginXml().getElementsByTagName("action");
    for (int i = 0; i < actions.getLength(); i++) {
      final Element declared = (Element) actions.item(i);
      final String label = declared.getAttribute("label");
      final IWorkbenchWindowActionDelegate delegate = (IWorkbenchWindowActionDelegate) Class.forName(declared.getAttribute("class"))
          .getDeclaredConstructor().newInstance();
      final Action action = new Action(label) {
      };
      final Button button = new Button(shell, SWT.PUSH);
      button.setText(label);
      button.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
      action.addPropertyChangeListener(event -> {
        if (IAction.ENABLED.equals(event.getProperty()))
          button.setEnabled(action.isEnabled());
      });
      delegate.init(window);
      delegate.selectionChanged(action, selection);
      button.setEnabled(action.isEnabled());
      button.addListener(SWT.Selection, event -> {
        try {
          delegate.run(action);
        }
        catch (RuntimeException e) {
          System.err.println("The action \"" + label + "\" failed:");
          e.printStackTrace();
        }
      });
    }

    shell.pack();
    shell.open();
    while (!shell.isDisposed())
      if (!display.readAndDispatch())
        display.sleep();
    display.dispose();
  }

  /** creates the activator, calls its startup hook, and registers the plug-in's preference accessors */
  public static void startPlugin() {
    new PluginTresosDbGui().run(false);
    ProjectPreferences.registerAccessor(ComTransformerPreferenceAccessor.ID, ComTransformerPreferenceAccessor.class);
    ProjectPreferences.registerAccessor(EcuExtractCreatorPreferenceAccessor.ID, EcuExtractCreatorPreferenceAccessor.class);
  }

  /** a configuration project whose preferences are built from the plug-in's shipped defaults */
  public static ConfigurationProject createProject(String name, String ecuId, boolean loaded, Object autosarRoot, String... modelExtenders)
      throws IOException {
    return new ConfigurationProject(name, ecuId, loaded, new DataModel(autosarRoot),
        new ProjectPreferences(PluginTresosDbGui.class.getResource("/preference_defaults.properties")),
        new ConfigurationProjectTemplate(Collections.emptyList()), Collections.emptyList(), modelExtenders);
  }

  /** two systems with two ECU instances each, in AR packages, and two compositions */
  public static IAUTOSAR createAutosar4Model() {
    final IAUTOSAR.Impl root = new IAUTOSAR.Impl();
    final IARPackage.Impl ecus = root.add(new IARPackage.Impl("EcuInstances"));
    final IEcuInstance.Impl gateway = ecus.add(new IEcuInstance.Impl("Gateway"));
    final IEcuInstance.Impl engine = ecus.add(new IEcuInstance.Impl("Engine"));
    final IEcuInstance.Impl brake = ecus.add(new IEcuInstance.Impl("Brake"));
    final IARPackage.Impl systems = root.add(new IARPackage.Impl("Systems"));
    systems.add(new ISystem.Impl("Powertrain", gateway, engine));
    systems.add(new ISystem.Impl("Chassis", gateway, brake));
    final IARPackage.Impl compositions = root.add(new IARPackage.Impl("Compositions"));
    compositions.add(new ICompositionSwComponentType.Impl("Vehicle"));
    compositions.add(new ICompositionSwComponentType.Impl("Drive"));
    return root;
  }

  /** a workbench window that answers its shell and its selection */
  public static IWorkbenchWindow workbenchWindow(Shell shell, Supplier<ISelection> selection) {
    final ISelectionService selectionService = (ISelectionService) Proxy.newProxyInstance(HostStart.class.getClassLoader(),
        new Class<?>[] { ISelectionService.class }, (proxy, method, args) -> answer(proxy, method.getName(), args, selection.get()));
    return (IWorkbenchWindow) Proxy.newProxyInstance(HostStart.class.getClassLoader(), new Class<?>[] { IWorkbenchWindow.class },
        (proxy, method, args) -> answer(proxy, method.getName(), args, "getShell".equals(method.getName()) ? shell : selectionService));
  }

  /**
   * Only getShell, getSelectionService, getSelection and the three Object methods get an answer,
   * and getSelection gives the same fixed selection whatever part id is passed. Any other call,
   * such as getActivePage on the window or addSelectionListener on the selection service, throws
   * UnsupportedOperationException. The Eclipse workbench window and selection service, by
   * contrast, implement their whole interfaces.
   */
  private static Object answer(Object proxy, String method, Object[] args, Object value) {
    switch (method) {
      case "getShell":
      case "getSelectionService":
      case "getSelection":
        return value;
      case "equals":
        return proxy == args[0];
      case "hashCode":
        return System.identityHashCode(proxy);
      case "toString":
        return "workbench window (host stand-in)";
      default:
        throw new UnsupportedOperationException(method);
    }
  }

  private static org.w3c.dom.Document readPluginXml() throws Exception {
    try (InputStream in = PluginTresosDbGui.class.getResourceAsStream("/plugin.xml")) {
      return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
    }
  }
}
