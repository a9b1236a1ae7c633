// Stand-in for the host program's COM importer: it reports what it imported.
package lorlara.tresos.comimporter.api.internal.importer;

import lorlara.tresos.comimporter.options.AbstractComParserOptions;
import lorlara.tresos.datamodel2.DataModel;
import lorlara.tresos.datamodel2.resource.AbstractResource;
import lorlara.tresos.lib2.util.OperationStatus;

public abstract class AbstractComImporter {
  public static void importEcuConfiguration(DataModel dataModel, AbstractResource resource, AbstractComParserOptions options,
      OperationStatus status) {
    status.addStatus(new OperationStatus(1, "Imported the ECU configuration of the ECU instance " + options.getEcuInstanceName()
        + " into the module configurations " + options.getModuleConfigurationNames() + "."));
  }
}
