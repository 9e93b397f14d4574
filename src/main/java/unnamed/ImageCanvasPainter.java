package unnamed;

import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.Rectangle;

/**
 * Paints the canvas's image stretched over the whole canvas, so one image serves a frame edge of
 * any length.
 */
class ImageCanvasPainter implements PaintListener {
   final ImageCanvas canvas;

   ImageCanvasPainter(final ImageCanvas canvas) {
      this.canvas = canvas;
   }

   @Override
   public void paintControl(final PaintEvent e) {
      // With no image set, this paint draws nothing.
      if (canvas.image == null) {
         return;
      }
      final Rectangle source = canvas.image.getBounds();
      final Rectangle area = canvas.getClientArea();
      // The whole image is scaled to the client area: a 4x20 image on a 4x300 canvas is stretched
      // 15 times in height.
      e.gc.drawImage(canvas.image, 0, 0, source.width, source.height, 0, 0, area.width, area.height);
   }
}
