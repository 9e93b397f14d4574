/*
 * Swing component that paints one image stretched to its full width and height, with an empty
 * border and no border painting.
 */
package unnamed;

import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JComponent;
import javax.swing.border.EmptyBorder;

import org.apache.log4j.Logger;

public class ImagePanel extends JComponent
{
    public static final Logger logger;
    private Image image;
    
    public ImagePanel()
    {
        this(null);
    }
    
    public ImagePanel(final Image image)
    {
        super();
        this.setBorder(new EmptyBorder(0, 0, 0, 0));
        this.setOpaque(true);
        this.setDoubleBuffered(true);
        this.image = image;
    }
    
    public void setImage(final Image image)
    {
        this.image = image;
        this.repaint();
    }
    
    @Override
    protected void paintComponent(final Graphics g)
    {
        // With no image nothing is drawn, even though the component declares itself opaque.
        if (this.image == null)
        {
            return;
        }
        // Scales the image to the current component size. The null observer means no repaint is
        // scheduled when a partly loaded image finishes loading.
        g.drawImage(this.image, 0, 0, this.getWidth(), this.getHeight(), null);
    }
    
    @Override
    protected void paintBorder(final Graphics g)
    {
    }
    
    static
    {
        logger = Logger.getLogger(ImagePanel.class);
    }
}
