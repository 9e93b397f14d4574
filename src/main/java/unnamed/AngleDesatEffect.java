/*
 * Wraps the AngleDesat technique from gui.cgfx, found under the configured shader path, as a
 * sprite effect with seven float parameters. The setters write alpha bounds and a texture region
 * into that parameter set, apply hands it to a sprite, and getParams refreshes the global colour
 * scale in it before returning it.
 */
package unnamed;

import com.bratenor.framework.graphics.engine.entity.EntitySprite;

public class AngleDesatEffect extends ShaderEffect
{
    private static final String minAlphaKey = "minAlpha";
    private static final String maxAlphaKey = "maxAlpha";
    private static final String pxKey = "px";
    private static final String pyKey = "py";
    private static final String pwKey = "pw";
    private static final String phKey = "ph";
    private static final String texSizeKey = "texSize";
    
    private static MetricsSink buildParams() {
        return new MetricsSink(new ShaderParameter("minAlpha", ParameterType.Float), new ShaderParameter("maxAlpha", ParameterType.Float),
                new ShaderParameter("px", ParameterType.Float), new ShaderParameter("py", ParameterType.Float),
                new ShaderParameter("pw", ParameterType.Float), new ShaderParameter("ph", ParameterType.Float),
                new ShaderParameter("texSize", ParameterType.Float));
    }
    
    public AngleDesatEffect() {
        super(String.valueOf(Translator.getInstance().shaderPath) + "gui.cgfx", "AngleDesat", buildParams());
    }
    
    public void setMinAlpha(final float value) {
        this.parameters.setFloat("minAlpha", value);
    }
    
    public void setMaxAlpha(final float value) {
        this.parameters.setFloat("maxAlpha", value);
    }
    
    /**
     * Copies the region's rectangle in texture pixels. For example, a 32x16 region at (64,0) on a
     * 256-wide texture gives px=64, py=0, pw=32, ph=16 and texSize=256.
     */
    public void setPixmap(final PixmapRegion pixmap) {
        this.parameters.setFloat("px", pixmap.getX());
        this.parameters.setFloat("py", pixmap.getY());
        this.parameters.setFloat("pw", pixmap.getWidth());
        this.parameters.setFloat("ph", pixmap.getHeight());
        final Point2i textureSize = pixmap.getTexture().getSize();
        // Only the texture width goes into texSize, so the shader gets one size value rather than
        // both dimensions.
        this.parameters.setFloat("texSize", textureSize.getX());
    }
    
    @Override
    public void apply(final EntitySprite sprite) {
        sprite.setEffect(this.getEffect(), this.getTechnique(), this.parameters);
    }
    
    public MetricsSink getParams() {
        // While ColorScaleOverride is active, whatever gColorScale the parameters already hold is
        // left alone. Otherwise each call copies the current global value in.
        if (!ColorScaleOverride.INSTANCE.isActive()) {
            this.parameters.setFloat("gColorScale", GlobalShaderParams.PARAMETERS.getFloat("gColorScale"));
        }
        return this.parameters;
    }
}
