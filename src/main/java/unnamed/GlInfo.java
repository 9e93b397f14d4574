package unnamed;

import javax.media.opengl.GLContext;

/**
 * Reads what the OpenGL driver reports about itself (GL.GL_EXTENSIONS is the list of the
 * extensions it offers), through the GL context current on the calling thread. The display
 * capability checks (FramebufferCapability, MultiTextureSupport, NonPowerOfTwoTextureCapability)
 * look for their extension in that list.
 */
public final class GlInfo {

    private GlInfo() {
    }

    /**
     * The driver's string for the given name (glGetString), or null when no GL context is current
     * on this thread, which the capability checks take as "not supported".
     */
    public static String glGetString(final int name) {
        final GLContext context = GLContext.getCurrent();
        if (context == null) {
            return null;
        }
        // The query goes through the calling thread's current context. The same name can give
        // different strings on threads with different contexts.
        return context.getGL().glGetString(name);
    }
}
