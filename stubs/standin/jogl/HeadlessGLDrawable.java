// Stand-in for JOGL 1.1.1's native drawables: a drawable over an AWT component (or offscreen) that has no native surface.
package standin.jogl;

import java.awt.Component;

import javax.media.opengl.GLCapabilities;
import javax.media.opengl.GLContext;

import com.sun.opengl.impl.GLDrawableImpl;

/**
 * The drawable of {@link HeadlessGLDrawableFactory}: takes its size from its component (or from
 * setSize when offscreen); swapping buffers shows nothing.
 */
public class HeadlessGLDrawable extends GLDrawableImpl {
    private final Component component;
    private boolean realized;
    private int width;
    private int height;
    private int swaps;

    public HeadlessGLDrawable(Component component, GLCapabilities capabilities) {
        super();
        this.component = component;
        setChosenGLCapabilities(capabilities == null ? new GLCapabilities() : (GLCapabilities) capabilities.clone());
    }

    @Override
    public GLContext createContext(GLContext shareWith) {
        return new HeadlessGLContext(this, shareWith);
    }

    @Override
    public void setRealized(boolean realized) {
        this.realized = realized;
    }

    public boolean isRealized() {
        return this.realized;
    }

    @Override
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public int getWidth() {
        return this.component != null ? this.component.getWidth() : this.width;
    }

    @Override
    public int getHeight() {
        return this.component != null ? this.component.getHeight() : this.height;
    }

    @Override
    public void swapBuffers() {
        // Only counts the call; a real JOGL drawable swaps the native front and back buffers here.
        ++this.swaps;
    }

    /** How many frames were swapped: the frames the view would have shown. */
    public int getSwapCount() {
        return this.swaps;
    }

    @Override
    public void destroy() {
        this.realized = false;
    }
}
