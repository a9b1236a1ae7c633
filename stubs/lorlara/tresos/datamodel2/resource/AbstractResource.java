// Stand-in for the host program's loaded resource: the file's address, type and content.
package lorlara.tresos.datamodel2.resource;

public abstract class AbstractResource {
  private final URI uri;
  private final ContentTypeWithExtension contentType;
  private final byte[] content;

  protected AbstractResource(URI uri, ContentTypeWithExtension contentType, byte[] content) {
    this.uri = uri;
    this.contentType = contentType;
    this.content = content;
  }

  public URI getURI() {
    return uri;
  }
}
