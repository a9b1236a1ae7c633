// Stand-in for the host program's ECU configuration importer: it reports what it imported.
package lorlara.tresos.comimporter.api.internal.importer;

import lorlara.tresos.comimporter.options.AbstractComParserOptions;
import lorlara.tresos.datamodel2.resource.AbstractResource;
import lorlara.tresos.lib2.util.OperationStatus;

public final class ECUConfigImporter {
  private ECUConfigImporter() {
  }

  public static void doImport(AbstractComParserOptions options, AbstractResource resource, String systemPath, OperationStatus status) {
    status.addStatus(new OperationStatus(1, "Imported the communication of the system " + systemPath + " from " + resource.getURI()
        + " for the ECU instance " + options.getEcuInstanceName() + "."));
  }
}
