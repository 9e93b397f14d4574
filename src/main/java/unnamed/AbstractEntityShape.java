package unnamed;

import com.bratenor.framework.graphics.engine.entity.Entity;

import java.awt.Insets;

/**
 * A shape a widget draws with its own entity ({@link NineSlicePanel}): its pixmaps, its colour
 * (multiplied by the modulation colour when one is given), its border, the anchor it sits at,
 * whether it runs horizontally, the part of a full turn it fills and the angle it starts at.
 * {@link #render} lays it out in a rectangle. Shapes are pooled ({@link Resettable}): checked out
 * before use, checked in after; a shape checked in forgets its modulation colour.
 */
public abstract class AbstractEntityShape implements Resettable {
    /** The colour the shape's colour is multiplied by; null for none. */
    protected RgbaColor modulationColor;

    public abstract float getDeltaAngle();

    public abstract void setDeltaAngle(float deltaAngle);

    public abstract void setPosition(CompassAnchor position);

    public abstract CompassAnchor getPosition();

    public abstract void setHorizontal(boolean horizontal);

    public abstract void setBorderColor(RgbaColor color);

    public abstract RgbaColor getBorderColor();

    public abstract void setBorder(Insets insets);

    public abstract Insets getBorder();

    public abstract void setColor(RgbaColor color);

    public abstract RgbaColor getColor();

    /**
     * Null clears the modulation, and the shape's own colour is then used alone.
     */
    public void setModulationColor(final RgbaColor modulationColor) {
        this.modulationColor = modulationColor;
    }

    /** The part of a full turn the shape fills, 0 to 1. */
    public abstract void setFullCirclePercentage(float percentage);

    public abstract float getFullCirclePercentage();

    /** The nine pixmaps, row by row from the top left. */
    public abstract void setPixmaps(PixmapRegion topLeft, PixmapRegion top, PixmapRegion topRight, PixmapRegion left, PixmapRegion center, PixmapRegion right, PixmapRegion bottomLeft, PixmapRegion bottom, PixmapRegion bottomRight);

    /** Draws the shape in the rectangle (x, y, width, height), turned by the angle (part of a turn). */
    public abstract void render(int x, int y, int width, int height, float angle);

    /** The entity the shape is drawn in. */
    public abstract Entity getEntity();

    /**
     * A subclass overriding this must call super. Without that call, a reused shape keeps the
     * previous user's tint.
     */
    @Override
    public void onCheckIn() {
        // Only the modulation colour is forgotten here. Colour, border, pixmaps and angles stay as
        // the last user left them, so whoever checks a shape out sets them again.
        this.modulationColor = null;
    }
}
