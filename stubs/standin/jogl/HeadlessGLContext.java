// Stand-in for JOGL 1.1.1's native GL contexts: a context that is made current without a device and hands out the HeadlessGL.
package standin.jogl;

import java.nio.ByteBuffer;

import javax.media.opengl.GL;
import javax.media.opengl.GLContext;
import javax.media.opengl.GLDrawable;
import javax.media.opengl.GLException;

import com.sun.opengl.impl.GLContextImpl;

/**
 * The context of {@link HeadlessGLDrawable}: "created" the first time it is made current, so the
 * drawable's listeners get their init call then; its GL is a {@link HeadlessGL}.
 */
public class HeadlessGLContext extends GLContextImpl {
    private final HeadlessGLDrawable drawable;
    private boolean created;

    public HeadlessGLContext(HeadlessGLDrawable drawable, GLContext shareWith) {
        super(shareWith, true);
        this.drawable = drawable;
    }

    @Override
    protected GL createGL() {
        return HeadlessGL.create();
    }

    @Override
    public GLDrawable getGLDrawable() {
        return this.drawable;
    }

    @Override
    protected int makeCurrentImpl() {
        if (!this.created) {
            this.created = true;
            return CONTEXT_CURRENT_NEW;
        }
        return CONTEXT_CURRENT;
    }

    @Override
    protected void releaseImpl() {
    }

    @Override
    protected void destroyImpl() {
        this.created = false;
    }

    @Override
    public boolean isCreated() {
        return this.created;
    }

    @Override
    public void copy(GLContext source, int mask) {
        throw new GLException("Copying contexts is not supported by the headless stand-in");
    }

    @Override
    public Object getPlatformGLExtensions() {
        return null;
    }

    @Override
    public void bindPbufferToTexture() {
        throw new GLException("Pbuffers not supported by the headless stand-in");
    }

    @Override
    public void releasePbufferFromTexture() {
        throw new GLException("Pbuffers not supported by the headless stand-in");
    }

    @Override
    public ByteBuffer glAllocateMemoryNV(int size, float readFrequency, float writeFrequency, float priority) {
        return ByteBuffer.allocateDirect(size);
    }

    /**
     * The interval is ignored. A real JOGL context passes it to the platform's swap control.
     */
    @Override
    public void setSwapInterval(int interval) {
    }

    @Override
    protected String mapToRealGLFunctionName(String glFunctionName) {
        return glFunctionName;
    }

    @Override
    protected String mapToRealGLExtensionName(String glExtensionName) {
        return glExtensionName;
    }

    @Override
    public String getPlatformExtensionsString() {
        return "";
    }

    @Override
    protected boolean isFunctionAvailable(String glFunctionName) {
        return false;
    }

    @Override
    public boolean isExtensionAvailable(String glExtensionName) {
        return false;
    }

    @Override
    public boolean offscreenImageNeedsVerticalFlip() {
        return false;
    }

    @Override
    public int getOffscreenContextPixelDataType() {
        return GL.GL_UNSIGNED_BYTE;
    }
}
