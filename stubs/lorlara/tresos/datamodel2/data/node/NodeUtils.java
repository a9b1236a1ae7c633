// Stand-in for the host program's node name rules.
package lorlara.tresos.datamodel2.data.node;

public final class NodeUtils {
  private NodeUtils() {
  }

  /** a letter or underscore, then letters, digits or underscores; a negative maxLength sets no limit */
  public static boolean checkNodeName(String name, boolean strict, int maxLength) {
    return name != null && name.matches("[A-Za-z_][A-Za-z0-9_]*") && (maxLength < 0 || name.length() <= maxLength);
  }
}
