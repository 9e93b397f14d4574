/*
 * Graphics capability that counts as supported when the OpenGL extension string lists
 * GL_ARB_multitexture, and reports itself as GL_MULTI_TEXTURING.
 */
package unnamed;

import javax.media.opengl.GL;

public class MultiTextureSupport extends GraphicsCapability
{
    @Override
    public boolean isSupported() {
        String string = GlInfo.glGetString(GL.GL_EXTENSIONS);
        // The extension string can be null, and then the capability is reported as unsupported.
        return string != null && string.contains("GL_ARB_multitexture");
    }
    
    @Override
    public Result getCapability() {
        return Result.GL_MULTI_TEXTURING;
    }
}
