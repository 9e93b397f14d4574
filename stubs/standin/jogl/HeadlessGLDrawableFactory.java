// Stand-in for JOGL 1.1.1's native side (its X11/Windows/Mac factories need the jogl natives, which no registry serves): select it with -Dopengl.factory.class.name=standin.jogl.HeadlessGLDrawableFactory.
package standin.jogl;

import java.awt.Component;
import java.awt.Graphics;

import javax.media.opengl.AbstractGraphicsConfiguration;
import javax.media.opengl.AbstractGraphicsDevice;
import javax.media.opengl.GLCapabilities;
import javax.media.opengl.GLCapabilitiesChooser;
import javax.media.opengl.GLContext;
import javax.media.opengl.GLDrawable;
import javax.media.opengl.GLException;
import javax.media.opengl.GLPbuffer;

import com.sun.opengl.impl.GLDrawableFactoryImpl;
import com.sun.opengl.impl.GLDrawableImpl;

/**
 * Makes GL drawables that draw nowhere: a GLCanvas built with this factory is a plain AWT canvas
 * whose context is always ready and whose GL calls are taken and dropped (see {@link HeadlessGL}).
 * Listeners get their init, reshape and display calls as with a real device, so the program runs
 * without a graphics card or the JOGL natives. There are no pbuffers, no external contexts and no
 * Java2D sharing.
 */
public class HeadlessGLDrawableFactory extends GLDrawableFactoryImpl {
    /** The name the stand-in gives as GL_VENDOR and GL_RENDERER. */
    public static final String NAME = "headless stand-in (no native GL)";

    public HeadlessGLDrawableFactory() {
        super();
    }

    /**
     * No native visual to choose: the canvas keeps AWT's default configuration.
     */
    @Override
    public AbstractGraphicsConfiguration chooseGraphicsConfiguration(GLCapabilities capabilities, GLCapabilitiesChooser chooser, AbstractGraphicsDevice device) {
        return null;
    }

    @Override
    public GLDrawable getGLDrawable(Object target, GLCapabilities capabilities, GLCapabilitiesChooser chooser) {
        if (target == null) {
            throw new IllegalArgumentException("Null target");
        }
        if (!(target instanceof Component)) {
            throw new IllegalArgumentException("GLDrawables not supported for objects of type " + target.getClass().getName());
        }
        return new HeadlessGLDrawable((Component) target, capabilities);
    }

    @Override
    public GLDrawableImpl createOffscreenDrawable(GLCapabilities capabilities, GLCapabilitiesChooser chooser) {
        return new HeadlessGLDrawable(null, capabilities);
    }

    @Override
    public boolean canCreateGLPbuffer() {
        // Always false, whereas JOGL's native factories report whether the device supports
        // pbuffers.
        return false;
    }

    @Override
    public GLPbuffer createGLPbuffer(GLCapabilities capabilities, GLCapabilitiesChooser chooser, int initialWidth, int initialHeight, GLContext shareWith) {
        throw new GLException("Pbuffers not supported by the headless stand-in");
    }

    @Override
    public GLContext createExternalGLContext() {
        throw new GLException("No external GL context without a native GL");
    }

    @Override
    public boolean canCreateExternalGLDrawable() {
        return false;
    }

    @Override
    public GLDrawable createExternalGLDrawable() {
        throw new GLException("No external GL drawable without a native GL");
    }

    /** No native library: no function has an address. */
    @Override
    public long dynamicLookupFunction(String glFuncName) {
        return 0L;
    }

    @Override
    public void lockAWTForJava2D() {
    }

    @Override
    public void unlockAWTForJava2D() {
    }

    @Override
    public void loadGLULibrary() {
    }

    @Override
    public boolean canCreateContextOnJava2DSurface() {
        return false;
    }

    @Override
    public GLContext createContextOnJava2DSurface(Graphics g, GLContext shareWith) {
        throw new GLException("No GL context on Java2D surfaces without a native GL");
    }
}
