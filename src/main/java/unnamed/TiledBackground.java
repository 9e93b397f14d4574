/*
 * Lays out quads that fill a background's inner area with one pixmap. The inner area is what
 * remains of the size after frame and padding are subtracted on every side. Along an axis whose
 * flag is set, the pixmap repeats at its natural size and the last tile is cropped. Along an axis
 * whose flag is cleared, one tile is stretched across the full extent. updateGeometry computes the
 * grid and calls drawTile for each cell. drawTile turns each cell into a quad whose texture
 * coordinates are trimmed for partial tiles.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.Insets;

/**
 * A background that repeats a pixmap horizontally and/or vertically.
 */
public class TiledBackground extends QuadBackground {


    /**
     * Each flag chooses between repeating along that axis (true) and stretching once along it
     * (false).
     */
    boolean horizontal = true;
    boolean vertical   = true;

    public TiledBackground() {
        pixmaps = new PixmapRegion[1];
    }

    public PixmapRegion getPixmap() {
        return pixmaps[0];
    }

    public void setPixmap(final PixmapRegion pixmap) {
        pixmaps[0] = pixmap;
    }

    public void setHorizontal( final boolean b ) {
        this.horizontal = b;
    }

    public void setVertical( final boolean b ) {
        this.vertical = b;
    }

    @Override
    public void updateGeometry(final Dimension size, final Insets frameSize, final Insets padding,
        final Insets insets) {
        // Only the top frame and padding place the first row, which starts at size.height minus
        // them, and rows then step toward lower y.
        final int pushLeft = frameSize.left + padding.left;
        final int pushRight = frameSize.right + padding.right;
        final int pushBottom = frameSize.top + padding.top;
        final int pushTop = frameSize.bottom + padding.bottom;
        final int width = size.width - pushLeft - pushRight;
        final int height = size.height - pushBottom - pushTop;
        // Quads are cleared first, so a null pixmap leaves the background with no geometry.
        quads.clear();
        if (pixmaps[0] != null) {
            final int effWidth = horizontal ? ( pixmaps[0].getWidth() ) : width;
            final int effHeight = vertical ? ( pixmaps[0].getHeight() ) : height;
            final float scaleX = ( width / (float)effWidth );
            final float scaleY = ( height / (float)effHeight );
            // Ceiling division. For example, width 100 with 32-pixel tiles gives 3 full tiles plus
            // 1 partial tile, so 4. When not repeating, effWidth equals width, so scale is 1 and
            // there is one stretched cell.
            final int repeatX = horizontal ? width / effWidth + ( width % effWidth > 0 ? 1 : 0 )
                : 1;
            final int repeatY = vertical ? height / effHeight + ( height % effHeight > 0 ? 1 : 0 )
                : 1;
            final int startX = pushLeft;
            int startY = size.height - pushBottom;
            // Space for every cell is reserved before any quad is added.
            reserveQuads( repeatY * repeatX );
            for ( int y = 0; y < repeatY; y++ ) {
                int dstX = startX;
                int cellHeight = effHeight;
                float yMult = 1;
                // Only the last row can be partial. With height 100 and 32-pixel tiles, scaleY is
                // 3.125, so yMult is 0.125 and cellHeight is 4.
                if ( y == repeatY - 1 ) {
                    yMult = scaleY - y;
                    cellHeight *= yMult;
                }
                for ( int x = 0; x < repeatX; x++ ) {
                    int cellWidth = effWidth;
                    float xMult = 1;
                    if ( x == repeatX - 1 ) {
                        xMult = ( scaleX - x );
                        // The compound multiply truncates to int, so a tiny fraction can yield
                        // width 0, which drawTile skips.
                        cellWidth *= xMult;
                    }
                    drawTile( dstX, startY, cellWidth, cellHeight, xMult, yMult, this.pixmaps[ 0 ] );
                    // Steps advance by the full tile size, which is correct because the partial
                    // cell is always the last one.
                    dstX += effWidth;
                }
                startY -= effHeight;
            }
            finishGeometry();
        }
    }

    protected void drawTile( final int x, final int y, final int width, final int height,
        final float xScale, final float yScale, final PixmapRegion pixmap ) {
        // Cells that are empty or have no texture produce no quad.
        if ( width == 0 || height == 0 || pixmap == null || pixmap.getTexture() == null ) {
            return;
        }
        final float spanU = pixmap.getMaxU() - pixmap.getMinU();
        final float spanV = pixmap.getMaxV() - pixmap.getMinV();
        // The far texture coordinates are scaled by the cell's fraction, so a partial cell shows
        // only that part of the pixmap instead of squeezing all of it. When the rotation swaps
        // axes, xScale trims V and yScale trims U.
        addQuad( x, y, width, height, pixmap, pixmap.getMinV(), pixmap.getMinU(),
            pixmap.getMinV() + spanV * ( pixmap.getRotation().swapsAxes() ? xScale : yScale ),
            pixmap.getMinU() + spanU * ( pixmap.getRotation().swapsAxes() ? yScale : xScale ) );
    }
}
