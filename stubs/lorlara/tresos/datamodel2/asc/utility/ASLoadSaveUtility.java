// Stand-in for the host program's loader: it reads the file into a resource.
package lorlara.tresos.datamodel2.asc.utility;

import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

import lorlara.tresos.datamodel2.DataModel;
import lorlara.tresos.datamodel2.resource.AbstractResource;
import lorlara.tresos.datamodel2.resource.ContentTypeWithExtension;
import lorlara.tresos.datamodel2.resource.URI;
import lorlara.tresos.lib2.util.OperationStatus;

public final class ASLoadSaveUtility {
  private ASLoadSaveUtility() {
  }

  /** reads the file into a resource; a file that cannot be read is an error status */
  public static AbstractResource load(URI uri, DataModel dataModel, Map<String, String> options, ContentTypeWithExtension contentType,
      OperationStatus status) {
    try {
      return new AbstractResource(uri, contentType, Files.readAllBytes(uri.toFile().toPath())) {
      };
    }
    catch (IOException e) {
      status.addStatus(new OperationStatus(4, "The file " + uri + " cannot be read: " + e));
      return null;
    }
  }
}
