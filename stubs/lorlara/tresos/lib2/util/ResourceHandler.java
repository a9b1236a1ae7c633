// Stand-in for the host program's registry of message bundles.
package lorlara.tresos.lib2.util;

import java.util.HashMap;
import java.util.Map;

public final class ResourceHandler {
  private static final Map<String, String> BASE_NAMES = new HashMap<String, String>();

  private ResourceHandler() {
  }

  public static synchronized void registerResourceBundle(String name, String baseName, ClassLoader loader) {
    BASE_NAMES.put(name, baseName);
  }

  /** host side: the base name registered for a bundle name, or null */
  public static synchronized String getBaseName(String name) {
    return BASE_NAMES.get(name);
  }
}
