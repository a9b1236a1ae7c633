// Stand-in for the host program's COM importer constants.
package lorlara.tresos.comimporter;

public interface IConstants {
  /** the importer parameter that names the module types an importer fills */
  String EXTENSION_PARAM_MODULES = "modules";
}
