// Stand-in for the host program's model database content types.
package lorlara.tresos.tresosdbimporter;

import lorlara.tresos.datamodel2.resource.ContentTypeWithExtension;

public interface IConstants {
  ContentTypeWithExtension CONTENT_TYPE_TRESOSDB = new ContentTypeWithExtension("tresosdb", "tdb");

  ContentTypeWithExtension CONTENT_TYPE_TRESOSDB_31 = new ContentTypeWithExtension("tresosdb.autosar31", "tdb");

  ContentTypeWithExtension CONTENT_TYPE_TRESOSDB_41 = new ContentTypeWithExtension("tresosdb.autosar41", "tdb");
}
