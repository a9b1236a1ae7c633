// Stand-in for the host program's message lookup.
package lorlara.tresos.lib2.nls;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringJoiner;

import lorlara.tresos.lib2.util.ResourceHandler;

public class NLS {

  /** the registered bundle's pattern for the id in the default locale, formatted with the arguments */
  public static String getLocalizedMessage(String bundleName, ClassLoader loader, String id, Object[] args) {
    return format(bundleName, loader, id, args, Locale.getDefault());
  }

  /** the same in the root locale */
  public static String getMessage(String bundleName, ClassLoader loader, String id, Object[] args) {
    return format(bundleName, loader, id, args, Locale.ROOT);
  }

  private static String format(String bundleName, ClassLoader loader, String id, Object[] args, Locale locale) {
    final String baseName = ResourceHandler.getBaseName(bundleName);
    if (baseName != null && !baseName.isEmpty()) {
      try {
        return MessageFormat.format(ResourceBundle.getBundle(baseName, locale, loader).getString(id), args);
      }
      catch (MissingResourceException e) {
        // falls back to the id and the arguments
      }
    }
    final StringJoiner text = new StringJoiner(" ");
    text.add(id);
    for (Object arg : args)
      text.add(String.valueOf(arg));
    return text.toString();
  }
}
