package unnamed;

public class MultiTextureSupport extends GraphicsCapability
{
    @Override
    public boolean isSupported() {
        String string = GlInfo.glGetString(7939);
        // A plain substring match on the returned string; a null result counts as no support.
        return string != null && string.contains("GL_ARB_multitexture");
    }
    
    @Override
    public Result getCapability() {
        return Result.GL_MULTI_TEXTURING;
    }
}
