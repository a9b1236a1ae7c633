// Stand-in for the host program's project preferences: a data tree built from a plug-in's shipped defaults.
package lorlara.tresos.launcher2.preferences;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import lorlara.tresos.datamodel2.data.node.INode;
import lorlara.tresos.datamodel2.data.node.types.ContainerDataNode;
import lorlara.tresos.datamodel2.data.node.types.VariableDataNode;
import lorlara.tresos.lib2.util.OperationStatus;

public class ProjectPreferences {
  private static final Map<String, Class<? extends AbstractPreferenceAccessor>> ACCESSOR_CLASSES = new HashMap<String, Class<? extends AbstractPreferenceAccessor>>();

  private final ContainerDataNode root = new ContainerDataNode("");
  private final Map<String, AbstractPreferenceAccessor> accessors = new HashMap<String, AbstractPreferenceAccessor>();

  /** builds the tree from defaults of the form container/variable=value */
  public ProjectPreferences(URL defaults) throws IOException {
    final Properties values = new Properties();
    try (InputStream in = defaults.openStream()) {
      values.load(in);
    }
    for (String key : values.stringPropertyNames()) {
      final int slash = key.indexOf('/');
      final String containerName = key.substring(0, slash);
      ContainerDataNode container = null;
      for (INode child : root.getChilds())
        if (child.getName().equals(containerName))
          container = (ContainerDataNode) child;
      if (container == null)
        container = (ContainerDataNode) root.add(new ContainerDataNode(containerName));
      container.add(new VariableDataNode(key.substring(slash + 1), values.getProperty(key)));
    }
  }

  /** host side: the accessor class that a project makes for the id */
  public static synchronized void registerAccessor(String id, Class<? extends AbstractPreferenceAccessor> accessorClass) {
    ACCESSOR_CLASSES.put(id, accessorClass);
  }

  public ContainerDataNode getPreferencesDataRoot(OperationStatus status) {
    return root;
  }

  /** the project's accessor of the class registered under the id, made once */
  public synchronized AbstractPreferenceAccessor getPreferenceAccessor(String id, OperationStatus status) {
    AbstractPreferenceAccessor accessor = accessors.get(id);
    if (accessor != null)
      return accessor;
    final Class<? extends AbstractPreferenceAccessor> accessorClass;
    synchronized (ProjectPreferences.class) {
      accessorClass = ACCESSOR_CLASSES.get(id);
    }
    if (accessorClass == null) {
      status.addStatus(new OperationStatus(4, "No preference accessor is registered under the id '" + id + "'."));
      return null;
    }
    try {
      accessor = accessorClass.getDeclaredConstructor().newInstance();
    }
    catch (ReflectiveOperationException e) {
      status.addStatus(new OperationStatus(4, "The preference accessor " + accessorClass.getName() + " cannot be made: " + e));
      return null;
    }
    accessor.setPreferences(this);
    accessors.put(id, accessor);
    return accessor;
  }
}
