/*
 * An abstract layout element that owns one Insets object and leaves the actual layout computation
 * to subclasses.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.Insets;

import org.apache.log4j.Logger;

public abstract class PanelLayoutBase extends LayoutElement
{
    private static Logger LOGGER = Logger.getLogger(PanelLayoutBase.class);
    protected Insets insets = new Insets(0, 0, 0, 0);

    public Insets getInsets()
    {
        return insets;
    }

    /**
     * Copies the four fields into the existing Insets instead of storing the argument, so the
     * object getInsets returns stays the same one; a null argument throws NullPointerException.
     */
    public void setInsets(Insets insets)
    {
        this.insets.top = insets.top;
        this.insets.bottom = insets.bottom;
        this.insets.left = insets.left;
        this.insets.right = insets.right;
    }

    @Override
    public abstract void layout(Dimension containerSize, Insets containerPadding, Insets parentBorders, Insets containerBorders);
}
