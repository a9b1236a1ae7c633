// Stand-in for the host program's COM importer helpers.
package lorlara.tresos.comimporter.importer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lorlara.tresos.launcher2.project.ConfigurationProjectTemplate;

public final class ComImporterUtil {
  private ComImporterUtil() {
  }

  public static String getOptionValue(Map<String, String> parameters, String key, String defaultValue) {
    final String value = parameters == null ? null : parameters.get(key);
    return value == null ? defaultValue : value;
  }

  /** each comma-separated key of the modules parameter, with the template's module types that start with it */
  public static Map<String, List<String>> getModuleTypeKeyToModuleTypesMap(String modules, ConfigurationProjectTemplate template) {
    final Map<String, List<String>> typesByKey = new LinkedHashMap<String, List<String>>();
    for (String key : modules.split(",")) {
      final List<String> types = new ArrayList<String>();
      for (String type : template.getModuleTypes())
        if (type.startsWith(key.trim()))
          types.add(type);
      typesByKey.put(key.trim(), types);
    }
    return typesByKey;
  }
}
