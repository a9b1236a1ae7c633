// Stand-in for the host program's runnable for the display thread.
package lorlara.tresos.lib2.util.swt;

public interface IR {
  void r() throws Exception;
}
