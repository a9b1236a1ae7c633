// Stand-in for the host program's resource address.
package lorlara.tresos.datamodel2.resource;

import java.io.File;

import lorlara.tresos.lib2.util.OperationStatus;

public class URI {
  private final File file;

  private URI(File file) {
    this.file = file;
  }

  /** the address of a file; no path is an error status */
  public static URI createFileURI(String path, OperationStatus status) {
    if (path == null || path.isEmpty()) {
      status.addStatus(new OperationStatus(4, "No file path given."));
      return null;
    }
    return new URI(new File(path));
  }

  public File toFile() {
    return file;
  }

  @Override
  public String toString() {
    return file.toURI().toString();
  }
}
