package unnamed;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;

/**
 * Owns the three images it is given: each is disposed when replaced or when the canvas is
 * disposed.
 */
public class ImageButton extends Canvas {

    int mode = 0;
    boolean highlighted = false;

    Image normalImage;
    Image hoverImage;
    Image pressedImage;

    private Point cachedSize;
    public ImageButton(Composite composite, int style) {
        super(composite, style);

        // Painting and input are handled by listeners registered once here, each holding this
        // canvas.
        addPaintListener(new CanvasPaintListener(this));
        addMouseMoveListener(new CanvasMouseMoveListener(this));
        addMouseTrackListener(new CanvasMouseTrackListener(this));
        addMouseListener(new CanvasMouseListener(this));
        addKeyListener(new CanvasKeyListener(this));
    }

    /**
     * The previous image is disposed before the new one is created, so repeated calls don't leak
     * native handles. The cached size is not reset here, so new bounds only show after computeSize
     * is called with changed set to true.
     */
    public void setNormalImage(ImageData imageData) {
        if (normalImage != null)
            normalImage.dispose();
        normalImage = new Image(getDisplay(), imageData);
    }

    /**
     * Same replace-and-dispose rule as the normal image. This image never affects the computed
     * size.
     */
    public void setHoverImage(ImageData imageData) {
        if (hoverImage != null)
            hoverImage.dispose();
        hoverImage = new Image(getDisplay(), imageData);
    }

    /**
     * Same replace-and-dispose rule; like the hover image, it never affects the computed size.
     */
    public void setPressedImage(ImageData imageData) {
        if (pressedImage != null)
            pressedImage.dispose();
        pressedImage = new Image(getDisplay(), imageData);
    }

    /**
     * Passes changed as false, so a size that is already cached is reused.
     */
    @Override
    public Point computeSize(int wHint, int hHint) {
        return computeSize(wHint, hHint, false);
    }

    @Override
    public Point computeSize(int wHint, int hHint, boolean changed) {
        // the size follows the normal image and is cached until a change is requested
        if (changed || cachedSize == null) {
            if (normalImage != null) {
                // Only the width and height of the bounds are used; x and y are ignored.
                Rectangle bounds = normalImage.getBounds();
                cachedSize = new Point(bounds.width, bounds.height);
            } else {
                // With no normal image the size is 0 by 0; the hints are ignored in both cases.
                cachedSize = new Point(0, 0);
            }
        }
        // The same Point is returned on every call, so a caller that changes it changes the cache.
        return cachedSize;
    }

    /**
     * The images are released after the widget. Each field is nulled, so a second dispose skips
     * it.
     */
    @Override
    public void dispose() {
        super.dispose();
        if (normalImage != null) {
            normalImage.dispose();
            normalImage = null;
        }

        if (hoverImage != null) {
            hoverImage.dispose();
            hoverImage = null;
        }

        if (pressedImage != null) {
            pressedImage.dispose();
            pressedImage = null;
        }
    }
}
