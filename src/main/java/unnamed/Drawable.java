/*
 * Marks a point as a small colored circle on an AWT Graphics at a given screen origin.
 */
package unnamed;

import java.awt.Color;
import java.awt.Graphics;

public class Drawable
{
    private final Vector2 position;
    private final Color color;
    
    public Drawable(final Vector2 position, final Color color) {
        super();
        this.position = position;
        this.color = color;
    }
    
    public Drawable(final float x, final float y, final Color color) {
        super();
        this.position = new Vector2(x, y);
        this.color = color;
    }
    
    /**
     * Draws a 5x5 oval centered on the point, with y negated so positive values go up the screen.
     * For position (10,4) and origin (100,100), the left edge is round(107.5)=108 and the top is
     * round(93.5)=94.
     */
    final void draw(final Graphics graphics, final int originX, final int originY) {
        graphics.setColor(this.color);
        graphics.drawOval(Math.round(this.position.getX() + originX - 2.5f), Math.round(-this.position.getY() + originY - 2.5f), 5, 5);
    }
}
