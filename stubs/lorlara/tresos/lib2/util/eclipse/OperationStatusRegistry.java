// Stand-in for the host program's registry of status codes and their severities.
package lorlara.tresos.lib2.util.eclipse;

import java.util.HashMap;
import java.util.Map;

public final class OperationStatusRegistry {
  private static final Map<String, Integer> SEVERITIES = new HashMap<String, Integer>();

  private OperationStatusRegistry() {
  }

  /** registers the code made of prefix and name with its severity and returns it */
  public static synchronized String register(Class<?> statusClass, String prefix, String name, int severity) {
    final String code = prefix + name;
    SEVERITIES.put(statusClass.getName() + '#' + code, severity);
    return code;
  }

  /** the severity registered for the code, 0 for a code that is not registered */
  public static synchronized int getSeverity(Class<?> statusClass, String code) {
    return SEVERITIES.getOrDefault(statusClass.getName() + '#' + code, 0);
  }
}
