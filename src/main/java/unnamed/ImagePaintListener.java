/*
 * Draws the owner canvas's whole image, stretched to fill the canvas bounds.
 */
package unnamed;

import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.Rectangle;

class ImagePaintListener implements PaintListener {
    final ImageCanvas owner;
    
    ImagePaintListener(final ImageCanvas owner) {
        this.owner = owner;
    }
    
    public void paintControl(final PaintEvent e) {
        final Rectangle canvasBounds = this.owner.getBounds();
        final Rectangle imageBounds = this.owner.image.getBounds();
        // The full image is the source and the full canvas is the target, so a 100x50 image on a
        // 200x200 canvas is scaled 2x across and 4x down.
        e.gc.drawImage(this.owner.image, 0, 0, imageBounds.width, imageBounds.height, 0, 0, canvasBounds.width, canvasBounds.height);
    }
}
