package unnamed;

import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.Image;

/**
 * Paints the image of the canvas's mode: 0 normal, 1 hovered, 2 pressed. A mode without its own
 * image shows the normal one.
 */
class CanvasPaintListener implements PaintListener {
   final ImageButton canvas;

   CanvasPaintListener(final ImageButton canvas) {
      this.canvas = canvas;
   }

   @Override
   public void paintControl(final PaintEvent e) {
      Image image = null;
      if (canvas.mode == 2) {
         image = canvas.pressedImage;
      } else if (canvas.mode == 1) {
         image = canvas.hoverImage;
      }
      // A hovered or pressed mode with no image of its own falls back to the normal image, as does
      // any other mode value.
      if (image == null) {
         image = canvas.normalImage;
      }
      // With no normal image either, nothing is drawn.
      if (image != null) {
         e.gc.drawImage(image, 0, 0);
      }
   }
}
