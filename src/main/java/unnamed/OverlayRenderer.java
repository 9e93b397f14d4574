/*
 * Singleton Swing view that, on each update call, paints gray quads, registered drawables, an
 * image built from a layer mask with a cursor dot, and up to three colored direction lines onto
 * the frame's content pane. Callers feed state through the setters and add methods, and update
 * reads it all. Screen y grows downward, so every y value is subtracted from a center to flip it.
 * Nothing is painted until initialize has run and the frame field is non-null.
 */
package unnamed;

import com.sun.opengl.util.texture.TextureCoords;

import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public final class OverlayRenderer
{
    public static final OverlayRenderer INSTANCE = new OverlayRenderer();

    /**
     * Runs after INSTANCE is assigned, so the shared instance schedules its setup as soon as the
     * class loads.
     */
    static
    {
        if (!INSTANCE.initialized) INSTANCE.initialize();
    }

    private boolean initialized;
    JFrame frame;

    private float offsetX, offsetY;
    private Vector2 redVector, pinkVector;
    private Vector4 blueVector;

    private Node mapSource;
    private TextureCoords textureCoords;
    private int cursorX, cursorY;

    private boolean cursorHighlight;

    private OverlayRenderer() {}

    public void initialize()
    {
        // The task is only queued on the Swing event thread, so initialized becomes true before it
        // runs; update therefore also requires a non-null frame.
        SwingUtilities.invokeLater(new InitTask(this));
        initialized = true;
    }

    public void setVectors(float offsetX, float offsetY, Vector2 redVector, Vector2 pinkVector, Vector4 blueVector)
    {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.redVector = redVector;
        this.pinkVector = pinkVector;
        this.blueVector = blueVector;
    }

    /**
     * Joins the four vertices in order, closing back to the first, around the given center with y
     * flipped; vertex (10, 5) at center (200, 150) lands at pixel (210, 145). The array needs at
     * least four entries.
     */
    private void drawQuad(Graphics g, Vector4[] vertices, int centerX, int centerY)
    {
        g.drawLine((int)(centerX + vertices[0].getX()), (int)(centerY - vertices[0].getY()),
                    (int)(centerX + vertices[1].getX()), (int)(centerY - vertices[1].getY()));
        g.drawLine((int)(centerX + vertices[1].getX()), (int)(centerY - vertices[1].getY()),
                    (int)(centerX + vertices[2].getX()), (int)(centerY - vertices[2].getY()));
        g.drawLine((int)(centerX + vertices[2].getX()), (int)(centerY - vertices[2].getY()),
                    (int)(centerX + vertices[3].getX()), (int)(centerY - vertices[3].getY()));
        g.drawLine((int)(centerX + vertices[3].getX()), (int)(centerY - vertices[3].getY()),
                    (int)(centerX + vertices[0].getX()), (int)(centerY - vertices[0].getY()));
    }

    private final ArrayList<Vector4[]> polygons = new ArrayList<Vector4[]>();
    private final ArrayList<Drawable> drawables = new ArrayList<Drawable>();
    private BufferedImage overlayImage;

    public void update()
    {
        if (!initialized) return;

        if (frame == null) return;

        Container container = frame.getContentPane();
        Graphics g = container.getGraphics();

        int centerX = container.getWidth() / 2;
        int centerY = container.getHeight() / 2;
        // Clearing first means each call repaints everything from scratch.
        g.clearRect(0, 0, container.getWidth(), container.getHeight());

        g.setColor(Color.GRAY);
        for (Vector4[] v : polygons)
        {
            drawQuad(g, v, centerX, centerY);
        }

        // Quads are centered on the pane, while drawables and vectors use this center shifted by
        // the offsets; offsetX 20 and offsetY 10 on an 800 by 600 pane give (420, 290).
        int gameCenterX = (int)(centerX + offsetX);
        int gameCenterY = (int)(centerY - offsetY);

        for (Drawable renderer : drawables)
        {
            renderer.draw(g, gameCenterX, gameCenterY);
        }

        if (overlayImage != null)
        {
            // The image is drawn unscaled at the top-left corner, and the cursor dot is drawn only
            // when an image exists.
            g.drawImage(overlayImage, 0, 0, null);

            if (cursorHighlight)
                g.setColor(Color.YELLOW);
            else
                g.setColor(new Color(64, 64, 64));

            g.drawOval(cursorX, cursorY, 1, 1);
        }

        if (redVector != null)
        {
            g.setColor(Color.RED);
            g.drawLine(gameCenterX, gameCenterY, (int)(gameCenterX + redVector.getX()), (int)(gameCenterY - redVector.getY()));
        }

        if (pinkVector != null)
        {
            g.setColor(Color.PINK);
            g.drawLine(gameCenterX, gameCenterY, (int)(gameCenterX + pinkVector.getX()), (int)(gameCenterY - pinkVector.getY()));
        }

        g.setColor(Color.BLUE);
        if (blueVector != null)
        {
            g.drawLine(gameCenterX, gameCenterY, (int)(gameCenterX + blueVector.getX()), (int)(gameCenterY - blueVector.getY()));
        }
    }

    public void addDrawable(Drawable renderer)
    {
        drawables.add(renderer);
    }

    public void addPolygon(Vector4[] vertices)
    {
        polygons.add(vertices);
    }

    public void setMapSource(Node source, TextureCoords tc)
    {
        // Skips the rebuild when the same source comes back with matching coordinates.
        if (this.mapSource == source && sameCoords(tc, this.textureCoords)) return;

        this.mapSource = source;
        this.textureCoords = tc;

        // Only the first layer's size and mask shape the image, one pixel per mask cell: set cells
        // get one color, the rest the other.
        PixelLayer layer = this.mapSource.getLayer(0);
        int width = layer.getWidth();
        int height = layer.getHeight();

        // Build base overlay
        overlayImage = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        BitGrid rle = layer.getMask();

        Color d = new Color(128, 20, 128);
        int dc = d.getRGB();

        Color b = new Color(192, 192, 192);
        int bc = b.getRGB();

        // Any exception during the fill ends the loops and is discarded, so the image keeps the
        // pixels written so far.
        try
        {
            for (int y = 0; y < height; ++y)
            {
                for (int x = 0; x < width; ++x)
                {
                    boolean block = rle.isPixelSet(x, y);
                    overlayImage.setRGB(x, y, block ? dc : bc);
                }
            }
        }
        catch (Exception ignord)
        {
        }
    }

    private static boolean sameCoords(TextureCoords tc1, TextureCoords tc2)
    {
        // With either argument null the coordinates count as matching.
        if (tc1 == null || tc2 == null) return true;

        return  tc1.left() == tc2.left() &&
                tc1.bottom() == tc2.bottom() &&
                tc1.right() == tc2.right() &&
                tc1.top() == tc2.top();

    }

    public void setCursor(int x, int y, boolean highlight)
    {
        this.cursorX = x;
        this.cursorY = y;
        this.cursorHighlight = highlight;
    }

    /**
     * Empties only the quad and drawable lists; vectors, cursor and image stay as they were.
     */
    public void clear()
    {
        polygons.clear();
        drawables.clear();
    }
}
