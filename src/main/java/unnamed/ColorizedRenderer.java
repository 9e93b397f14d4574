/*
 * Widget base class that batches color changes. setColors, called directly or through the "colors"
 * property, stores the list and raises a flag. The next preProcess pass then calls the subclass's
 * applyColors once and clears the flag.
 */
package unnamed;

import java.util.ArrayList;

import org.apache.log4j.Logger;

public abstract class ColorizedRenderer extends ContainerWidget {
    private static final Logger logger = Logger.getLogger(ColorizedRenderer.class);
    protected ArrayList<Color2> colors;
    protected boolean colorsChanged;

    public ColorizedRenderer() {
        super();
        this.colorsChanged = false;
    }

    @Override
    public void initialize() {
        super.initialize();
        this.colorsChanged = false;
        this.colors = new ArrayList<Color2>();
    }

    public void setColors(final ArrayList<Color2> colors) {
        // Passing the same list instance again is ignored, so changing the current list in place
        // and passing it back will not trigger applyColors.
        if (this.colors == colors) {
            return;
        }
        this.colors = colors;
        this.colorsChanged = true;
        this.setNeedsToPreProcess();
    }

    protected abstract void applyColors();

    @Override
    public boolean preProcess(final int n) {
        boolean b = super.preProcess(n);
        if (this.colorsChanged) {
            this.applyColors();
            this.colorsChanged = false;
        }
        return b;
    }

    @Override
    public void reset() {
        super.reset();
        // Null counts as a change unless colors is already null, so a reset schedules applyColors
        // with a null list.
        this.setColors(null);
    }

    public static final int COLORS_PROPERTY_HASH = "colors".hashCode();

    @Override
    public boolean setPropertyAttribute(final int n, final Object o) {
        if (n == ColorizedRenderer.COLORS_PROPERTY_HASH) {
            this.setColors((ArrayList<Color2>) o);
            return true;
        }
        return super.setPropertyAttribute(n, o);
    }
}
