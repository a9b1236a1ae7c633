// Stand-in for the host program's content type.
package lorlara.tresos.datamodel2.resource;

public class ContentTypeWithExtension {
  private final String id;
  private final String extension;

  public ContentTypeWithExtension(String id, String extension) {
    this.id = id;
    this.extension = extension;
  }
}
