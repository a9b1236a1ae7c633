// Stand-in for the host program's registry of importers and their parameters.
package lorlara.tresos.launcher2.importexport;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImporterExporterRegistry {
  private static final Map<String, Registration> REGISTRATIONS = new LinkedHashMap<String, Registration>();

  private ImporterExporterRegistry() {
  }

  /** host side */
  public static synchronized void registerImporter(String id, Map<String, String> parameters) {
    REGISTRATIONS.put(id, new Registration(parameters));
  }

  public static synchronized String[] getImporterIds() {
    return REGISTRATIONS.keySet().toArray(new String[REGISTRATIONS.size()]);
  }

  public static synchronized Registration getImAndExporterRegistration(String id) {
    return REGISTRATIONS.get(id);
  }

  public static class Registration {
    private final Map<String, String> parameters;

    Registration(Map<String, String> parameters) {
      this.parameters = parameters;
    }

    public Map<String, String> getParameters() {
      return parameters;
    }
  }
}
