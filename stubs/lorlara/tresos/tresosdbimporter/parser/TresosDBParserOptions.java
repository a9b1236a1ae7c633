// Stand-in for the host program's model database parser options.
package lorlara.tresos.tresosdbimporter.parser;

import java.util.HashMap;
import java.util.Map;

import lorlara.tresos.lib2.util.OperationStatus;

public class TresosDBParserOptions {
  private static final String PREFIX = "tresosdb.";

  private final Map<String, String> options = new HashMap<String, String>();

  /** the options given as system properties that start with tresosdb. */
  public static TresosDBParserOptions createFromSystemProperties(OperationStatus status) {
    final TresosDBParserOptions parserOptions = new TresosDBParserOptions();
    for (String name : System.getProperties().stringPropertyNames())
      if (name.startsWith(PREFIX))
        parserOptions.options.put(name.substring(PREFIX.length()), System.getProperty(name));
    return parserOptions;
  }

  public Map<String, String> getOptionsMap() {
    return options;
  }
}
