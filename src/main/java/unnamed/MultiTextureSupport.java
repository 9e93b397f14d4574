package unnamed;

public class MultiTextureSupport extends RenderCapability
{
    @Override
    public boolean hasMultitextureExtension() {
        String string = ChatPacketHandler.glGetString(7939);
        // A plain substring match on the returned string; a null result counts as no support.
        return string != null && string.contains("GL_ARB_multitexture");
    }
    
    @Override
    public Result getMultiTexturingType() {
        return Result.GL_MULTI_TEXTURING;
    }
}
