package unnamed;

import com.bratenor.framework.graphics.engine.entity.Entity;
import java.awt.Dimension;
import java.awt.Insets;

/**
 * A piece of a widget's look laid out in its container's area and drawn through one entity
 * (JunctionPanel, PanelLayoutBase). Its entity is taken before use and given back after:
 * ModulatedEntityElement names the two steps initEntity/release, JunctionPanel reset/update;
 * each name of a pair leads to the other.
 */
public abstract class LayoutElement
{
    public abstract void layout(Dimension containerSize, Insets containerPadding, Insets parentBorders, Insets containerBorders);

    public abstract Entity getEntity();

    /** Takes a fresh entity. */
    public void initEntity()
    {
        reset();
    }

    /** JunctionPanel's name for initEntity. */
    public void reset()
    {
    }

    /** Gives the entity back. */
    public void release()
    {
        update();
    }

    /** JunctionPanel's name for release. */
    public void update()
    {
    }
}
