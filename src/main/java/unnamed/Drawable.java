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
    
    public Drawable(final float n, final float n2, final Color color) {
        super();
        this.position = new Vector2(n, n2);
        this.color = color;
    }
    
    /**
     * Draws a 5x5 oval around the offset point, with y negated. For example, position (10, 4) at
     * origin (100, 100) draws from (108, 94).
     */
    final void draw(final Graphics graphics, final int n, final int n2) {
        graphics.setColor(this.color);
        graphics.drawOval(Math.round(this.position.getX() + n - 2.5f), Math.round(-this.position.getY() + n2 - 2.5f), 5, 5);
    }
}
