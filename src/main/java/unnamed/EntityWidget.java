package unnamed;

import com.bratenor.framework.graphics.engine.opengl.text.GLGeometryBackground;
import com.bratenor.framework.graphics.engine.opengl.text.GLGeometryText;
import com.bratenor.framework.graphics.engine.text.EntityText;
import com.bratenor.framework.graphics.engine.text.GeometryBackground;
import com.bratenor.framework.graphics.engine.text.GeometryText;

/**
 * A text label shown for a while: its text entity, the time since it was shown (each step gives
 * it, see select), how long it shows, and its offset from its position, in pixels, that
 * animations move.
 */
public class EntityWidget {
    /**
     * In ms, the same unit as select's time: 2000 ms, 2 s, unless setDuration changes it.
     */
    public static final int DEFAULT_DURATION = 2000;

    private final EntityText entity;
    private int elapsedTime;
    private int duration = DEFAULT_DURATION;
    private int xOffset;
    private int yOffset;

    /** A maxWidth below 0 sets no width limit. */
    public EntityWidget(final ClientFont font, final String label, final int maxWidth) {
        this.entity = EntityText.FACTORY.newInstance();
        final GeometryText text = GLGeometryText.FACTORY.newInstance();
        final GeometryBackground background = GLGeometryBackground.FACTORY.newInstance();
        this.entity.setTextGeometry(text);
        this.entity.setBackgroundGeometry(background);
        // the entity now holds its own references to the geometries
        text.removeReference();
        background.removeReference();
        this.entity.setFont(font);
        this.entity.setText(label);
        this.entity.setMaxWidth(maxWidth);
    }

    public EntityText getEntity() {
        return this.entity;
    }

    /** A step of the label's life: the time, in ms, since it was shown. */
    public void select(final int time) {
        // Only records the time; nothing in this class compares it with duration.
        this.elapsedTime = time;
    }

    public int getElapsedTime() {
        return this.elapsedTime;
    }

    public int getCurrentProgression() {
        // Always the same value as getElapsedTime.
        return this.elapsedTime;
    }

    public int getDuration() {
        return this.duration;
    }

    public void setDuration(final int duration) {
        this.duration = duration;
    }

    public void setXOffset(final int xOffset) {
        this.xOffset = xOffset;
        // Both offsets are sent together, so setting x keeps the y last set, and the reverse.
        this.entity.setOffset(this.xOffset, this.yOffset);
    }

    public void setYOffset(final int yOffset) {
        this.yOffset = yOffset;
        this.entity.setOffset(this.xOffset, this.yOffset);
    }

    public void setColor(final float r, final float g, final float b, final float a) {
        this.entity.setColor(r, g, b, a);
    }

    public void release() {
        // Removes this widget's one reference to its text entity, the counterpart of newInstance
        // in the constructor.
        this.entity.removeReference();
    }
}
