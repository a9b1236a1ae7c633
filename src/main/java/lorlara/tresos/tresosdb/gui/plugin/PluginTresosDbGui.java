/*
 * An Eclipse UI plugin that also registers as a launcher startup hook. Its static initializer
 * works out the plugin ID once, when the class loads, and run does nothing.
 */
package lorlara.tresos.tresosdb.gui.plugin;

import lorlara.tresos.launcher2.startup.IStartup;

import org.eclipse.ui.plugin.AbstractUIPlugin;

public class PluginTresosDbGui extends AbstractUIPlugin implements IStartup {
  public static String ID;
  
  public static boolean initialized;
  
  public void run(boolean fail) {}
  
  // Decodes the obfuscated plugin id by XORing each char with a repeating five-value key.
  static {
    // Each char at index i is XORed with a key chosen by i % 5, so index 3, for example, uses 19.
    // The result is interned, so equal IDs share one instance.
    char[] arrayOfChar = "".toCharArray();
    int i = 0;
    while (i < arrayOfChar.length) {
      int m;
      switch (i % 5) {
        case 0:
          m = 77;
          break;
        case 1:
          m = 104;
          break;
        case 2:
          m = 123;
          break;
        case 3:
          m = 19;
          break;
        default:
          m = 66;
          break;
      } 
      arrayOfChar[i] = (char)(arrayOfChar[i] ^ m);
      i++;
    }
    ID = new String(arrayOfChar).intern();
  }
}
