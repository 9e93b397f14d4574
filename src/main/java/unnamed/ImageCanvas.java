/*
 * SWT canvas that shows one image, drawn by the ImageCanvasPainter attached in the constructor.
 * Its preferred size is the image's pixel size, cached after the first computation. The canvas
 * owns the image and releases it when it is replaced and when the widget is disposed.
 */
package unnamed;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;

public class ImageCanvas
        extends Canvas {
    private Point cachedSize = null;
    Image image;

    public ImageCanvas(Composite parent, int style, ImageData imageData) {
        this(parent, style);
        this.setImageData(imageData);
    }

    public ImageCanvas(Composite parent, int style) {
        // A fixed style bit is ORed into whatever style the caller passes.
        super(parent, style | 0x100000);
        this.addPaintListener(new ImageCanvasPainter(this));
    }

    public void setImageData(ImageData imageData) {
        // SWT images hold system resources, so the previous one is disposed before it is replaced.
        if (this.image != null) {
            this.image.dispose();
        }
        // cachedSize is left untouched here. A new image's size only shows once computeSize is
        // called with changed set to true.
        this.image = new Image(this.getDisplay(), imageData);
    }

    @Override
    public Point computeSize(int wHint, int hHint) {
        // Passes changed as false, so any cached size is returned as is.
        return this.computeSize(wHint, hHint, false);
    }

    public Point computeSize(int wHint, int hHint, boolean changed) {
        // Hints are ignored. A 64x32 image yields Point(64, 32), no image yields Point(0, 0), and
        // either result is cached.
        if (!changed && this.cachedSize != null) {
            return this.cachedSize;
        }
        if (this.image != null) {
            Rectangle size = this.image.getBounds();
            this.cachedSize = new Point(size.width, size.height);
        } else {
            this.cachedSize = new Point(0, 0);
        }
        return this.cachedSize;
    }

    @Override
    public void dispose() {
        super.dispose();
        if (this.image != null) {
            this.image.dispose();
        }
    }
}
