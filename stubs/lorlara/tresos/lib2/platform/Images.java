// Stand-in for the host program's image helper.
package lorlara.tresos.lib2.platform;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;

public final class Images {
  private Images() {
  }

  public static Image createImage(ImageDescriptor descriptor) {
    return descriptor.createImage();
  }
}
