/*
 * Draws into a pooled Entity3D through a SpriteBatch, either one stretched center pixmap or a full
 * 3x3 grid of pixmaps. An AngleDesatEffect on the entity has its alpha range set from the render
 * angle. Every pixmap setter writes its slots and then calls updatePixmaps, which decides whether
 * render draws anything. onCheckOut must run before color, pixmap or render calls, since those use
 * the entity and effect it creates. onCheckIn releases the entity and the batch. Most other shape
 * properties are ignored.
 */
package unnamed;

import com.bratenor.framework.graphics.engine.entity.Entity;
import com.bratenor.framework.graphics.engine.entity.Entity3D;

import java.awt.Insets;

import org.apache.log4j.Logger;

/**
 * 9-slice sprite rendering with arc fill.
 * <p>
 * Composes a 3x3 grid of {@link PixmapRegion}s (corners, edges, center) drawn
 * via a {@link SpriteBatch} using an {@code AngleDesatEffect} for circular fill.
 */
public final class NineSlicePanel extends AbstractEntityShape {
    private static final Logger LOGGER = Logger.getLogger(NineSlicePanel.class);

    /**
     * Slots are indexed row by row: 0 to 2 top, 3 to 5 middle, 6 to 8 bottom, so row h and column
     * w is h * 3 + w.
     */
    private PixmapRegion[] pixmaps = new PixmapRegion[9];
    /**
     * Set only by updatePixmaps; while false, render returns without touching the entity.
     */
    private boolean ready = false;
    private Entity3D entity;
    private boolean horizontal = true;
    private RgbaColor color;
    private AngleDesatEffect renderer;

    private float HALF_PI = 1.5707964F;

    private SpriteBatch batch;

    @Override
    public float getDeltaAngle() {
        return 0.0F;
    }

    @Override
    public void setDeltaAngle(float deltaAngle) {
    }

    @Override
    public void setPosition(CompassAnchor position) {
    }

    @Override
    public CompassAnchor getPosition() {
        return null;
    }

    @Override
    public void setHorizontal(boolean horizontal) {
        this.horizontal = horizontal;
    }

    @Override
    public void setBorderColor(RgbaColor color) {

    }

    @Override
    public RgbaColor getBorderColor() {
        return null;
    }

    @Override
    public void setBorder(Insets insets) {

    }

    @Override
    public Insets getBorder() {
        return null;
    }

    @Override
    public void setColor(RgbaColor color) {
        // The comparison is by reference: passing the same object again after changing its
        // channels does not reapply it.
        if (this.color == color) {
            return;
        }

        this.color = color;
        updateColor();
    }

    @Override
    public RgbaColor getColor() {
        return color;
    }

    @Override
    public void setModulationColor(RgbaColor modulationColor) {
        super.setModulationColor(modulationColor);

        updateColor();
    }

    /**
     * A null color counts as opaque white. The modulation color multiplies each channel, so alpha
     * 0.5 modulated by alpha 0.5 gives 0.25. Needs a checked-out entity.
     */
    private void updateColor() {
        float a;
        float r;
        float g;
        float b;
        if (color == null) {
            b = 1F;
            g = 1F;
            r = 1F;
            a = 1F;
        } else {
            r = color.getRed();
            g = color.getGreen();
            b = color.getBlue();
            a = color.getAlpha();
        }

        if (modulationColor != null) {
            r *= modulationColor.getRed();
            g *= modulationColor.getGreen();
            b *= modulationColor.getBlue();
            a *= modulationColor.getAlpha();
        }

        entity.setColor(r, g, b, a);
    }

    @Override
    public void setFullCirclePercentage(float percentage) {
    }

    @Override
    public float getFullCirclePercentage() {
        return 0.0F;
    }

    public PixmapRegion getRightPixmap() {
        return pixmaps[5];
    }

    public void setRightPixmap(PixmapRegion pixmap) {
        pixmaps[5] = pixmap;
        updatePixmaps();
    }

    public PixmapRegion getTopPixmap() {
        return pixmaps[1];
    }

    public void setTopPixmap(PixmapRegion pixmap) {
        pixmaps[1] = pixmap;
        updatePixmaps();
    }

    public PixmapRegion getTopRightPixmap() {
        return pixmaps[2];
    }

    public void setTopRightPixmap(PixmapRegion pixmap) {
        pixmaps[2] = pixmap;
        updatePixmaps();
    }

    public PixmapRegion getTopLeftPixmap() {
        return pixmaps[0];
    }

    public void setTopLeftPixmap(PixmapRegion pixmap) {
        pixmaps[0] = pixmap;
        updatePixmaps();
    }

    public PixmapRegion getBottomPixmap() {
        return pixmaps[7];
    }

    public void setBottomPixmap(PixmapRegion pixmap) {
        pixmaps[7] = pixmap;
        updatePixmaps();
    }

    public PixmapRegion getBottomRightPixmap() {
        return pixmaps[8];
    }

    public void setBottomRightPixmap(PixmapRegion pixmap) {
        pixmaps[8] = pixmap;
        updatePixmaps();
    }

    public PixmapRegion getBottomLeftPixmap() {
        return pixmaps[6];
    }

    public void setBottomLeftPixmap(PixmapRegion pixmap) {
        pixmaps[6] = pixmap;
        updatePixmaps();
    }

    public PixmapRegion getLeftPixmap() {
        return pixmaps[3];
    }

    public void setLeftPixmap(PixmapRegion pixmap) {
        pixmaps[3] = pixmap;
        updatePixmaps();
    }

    public PixmapRegion getCenterPixmap() {
        return pixmaps[4];
    }

    public void setCenterPixmap(PixmapRegion pixmap) {
        pixmaps[4] = pixmap;
        updatePixmaps();
    }

    @Override
    public void setPixmaps(PixmapRegion topLeft, PixmapRegion top, PixmapRegion topRight, PixmapRegion left, PixmapRegion center, PixmapRegion right, PixmapRegion bottomLeft, PixmapRegion bottom, PixmapRegion bottomRight) {
        pixmaps[0] = topLeft;
        pixmaps[1] = top;
        pixmaps[2] = topRight;
        pixmaps[3] = left;
        pixmaps[4] = center;
        pixmaps[5] = right;
        pixmaps[6] = bottomLeft;
        pixmaps[7] = bottom;
        pixmaps[8] = bottomRight;

        updatePixmaps();
    }

    /**
     * Writes only slot 4, the center, which is the slot that updatePixmaps checks.
     */
    public void setPixmaps(PixmapRegion pixmap) {
        pixmaps[4] = pixmap;
        updatePixmaps();

    }

    /**
     * The array must hold at least nine elements; only the first nine are copied.
     */
    public void setPixmaps(PixmapRegion[] newPixmaps) {
        pixmaps[0] = newPixmaps[0];
        pixmaps[1] = newPixmaps[1];
        pixmaps[2] = newPixmaps[2];
        pixmaps[3] = newPixmaps[3];
        pixmaps[4] = newPixmaps[4];
        pixmaps[5] = newPixmaps[5];
        pixmaps[6] = newPixmaps[6];
        pixmaps[7] = newPixmaps[7];
        pixmaps[8] = newPixmaps[8];
        updatePixmaps();
    }

    private void updatePixmaps() {
        // Without a center slot the panel is never ready, whatever else is set.
        if (pixmaps[4] == null) {
            ready = false;
            return;
        }

        int nbr = 0;
        for (int i = pixmaps.length - 1; i >= 0; --i) {
            if (pixmaps[i] != null) {
                ++nbr;
            }
        }

        // A filled center alone counts 1 and gives single mode; all nine filled gives grid mode.
        // Any count in between, such as 5, leaves render drawing nothing.
        if (nbr != 1 && nbr != 9) {
            ready = false;
            return;
        }

        ready = true;
        // The effect is given the center pixmap in both modes.
        renderer.setPixmap(pixmaps[4]);
    }

    @Override
    public void render(int x, int y, int width, int height, float angle) {
        if (!ready) {
            return;
        }
        entity.clear();

        // When ready, an empty top-left slot means only the center is filled, so one sprite covers
        // the whole area.
        if (pixmaps[0] == null) {
            initBatch(1);
            // Each drawn cell is given its top edge, y + height, and the grid loop below steps
            // downward from it.
            drawPixmap(x, y + height, width, height, pixmaps[4]);
            flush();
            applyRotation(angle);
            return;
        }

        int[] widths = new int[3];
        int[] heights = new int[3];

        // Column widths come from the top corners and row heights from the left corners, and the
        // middle stretches. At width 100 with corners 8 and 8 the middle is 84. At width 10 it
        // clamps to 0 and drawPixmap skips that column.
        widths[0] = pixmaps[0].getWidth();
        widths[2] = pixmaps[2].getWidth();
        widths[1] = Math.max(0, width - (widths[0] + widths[2]));

        heights[0] = pixmaps[0].getHeight();
        heights[2] = pixmaps[6].getHeight();
        heights[1] = Math.max(0, height - (heights[0] + heights[2]));

        initBatch(9);

        // y starts at the top edge and is lowered by each row's height after the row is drawn.
        y += height;
        for (int h = 0; h < heights.length; ++h) {
            int xTmp = x;
            for (int w = 0; w < widths.length; ++w) {
                // Every slot is read here, so only a fully filled grid reaches this loop.
                drawPixmap(xTmp, y, widths[w], heights[h], pixmaps[h * 3 + w]);

                xTmp += widths[w];
            }
            y -= heights[h];
        }

        flush();

        applyRotation(angle);
    }

    private void applyRotation(float angle) {
        // The angle is a fraction of a full turn: 0.25 gives a minimum of pi/2 against a maximum
        // of 2pi.
        float minAlpha = 2F * (float) Math.PI * angle;
        float maxAlpha = 2F * (float) Math.PI;

        renderer.setMinAlpha(minAlpha);
        renderer.setMaxAlpha(maxAlpha);
    }

    @Override
    public final Entity getEntity() {
        return entity;
    }

    @Override
    public final void onCheckOut() {
        // Checking out twice without a check-in trips this assertion when assertions are enabled.
        assert entity == null;

        entity = Entity3D.POOL.checkOut();
        try {
            renderer = new AngleDesatEffect();
            entity.setEffect(renderer.getEffect(), renderer.getTechnique(), renderer.getParams());
        } catch (Exception e) {
        }
    }

    @Override
    public final void onCheckIn() {
        super.onCheckIn();
        entity.release();
        entity = null;
        // Clearing the color lets a later setColor with the same object apply again.
        color = null;

        // The batch is created lazily in initBatch and kept across renders until check-in.
        if (batch != null) {
            batch.release();
            batch = null;
        }
    }

    private void drawPixmap(int x, int y, int width, int height, PixmapRegion pixmap) {
        // Zero-sized cells, such as a clamped middle row or column, draw nothing.
        if (width == 0 || height == 0) {
            return;
        }

        // The batch takes y before x.
        batch.draw(y, x, width, height, pixmap, null);
    }

    private void initBatch(int nbrSprites) {
        if (batch == null) {
            batch = new SpriteBatch();
        }

        // Opens the batch on the entity with room for 1 or 9 sprites; flush must end it.
        batch.begin(entity, nbrSprites);
    }

    private void flush() {
        batch.end();
    }
}
