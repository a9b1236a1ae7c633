// Stand-in for the host program's module handle: a module type with its versions.
package lorlara.tresos.launcher2.module;

public class ModuleHandle {
  private final String type;
  private final Version softwareVersion;
  private final Version releaseVersion;

  public ModuleHandle(String type, String softwareVersion, String releaseVersion) {
    this.type = type;
    this.softwareVersion = new Version(softwareVersion);
    this.releaseVersion = new Version(releaseVersion);
  }

  public String getType() {
    return type;
  }

  public Version getSoftwareVersion() {
    return softwareVersion;
  }

  public Version getReleaseVersion() {
    return releaseVersion;
  }

  public static class Version {
    private final String versionString;

    Version(String versionString) {
      this.versionString = versionString;
    }

    public String getVersionString() {
      return versionString;
    }
  }
}
