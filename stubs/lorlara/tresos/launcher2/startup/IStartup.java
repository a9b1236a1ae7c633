// Stand-in for the host program's startup hook type.
package lorlara.tresos.launcher2.startup;

public interface IStartup {
  /** called once when the host has started */
  void run(boolean fail);
}
