package unnamed;

import com.bratenor.framework.graphics.engine.entity.EntitySprite;

/**
 * A shader effect applied to sprites: the effect file, the technique used from it and the
 * parameters passed to it. Until an effect is loaded for it, sprites keep the fixed pipeline.
 */
public class ShaderEffect {
    protected final String effectPath;
    protected final String techniqueName;
    protected final MetricsSink parameters;
    /**
     * Null until setEffect is called; apply passes it on unchanged.
     */
    private AbstractLoadable effect;
    private boolean active2;

    public ShaderEffect(final String effectPath, final String techniqueName, final MetricsSink parameters) {
        this.effectPath = effectPath;
        this.techniqueName = techniqueName;
        this.parameters = parameters;
    }

    public String getEffectPath() {
        return this.effectPath;
    }

    public AbstractLoadable getEffect() {
        return this.effect;
    }

    public void setEffect(final AbstractLoadable effect) {
        this.effect = effect;
    }

    public int getTechnique() {
        // Hashed again on every call; the sprite gets the technique by its hash, not by its name.
        return ResourceIds.computeHash(this.techniqueName);
    }

    public MetricsSink getParameters() {
        return this.parameters;
    }

    public void setActive2(final boolean active2) {
        this.active2 = active2;
    }

    public boolean isActive2() {
        return this.active2;
    }

    /** Draws the sprite with this effect. */
    public void apply(final EntitySprite sprite) {
        sprite.setEffect(this.getEffect(), this.getTechnique(), this.parameters);
    }
}
