/*
 * Callbacks that receive a JOGL GLAutoDrawable when it is initialized, disposed, reshaped or has
 * its display changed.
 */
package unnamed;

import javax.media.opengl.GLAutoDrawable;

public interface GLRenderListener2
{
    void init(final GLAutoDrawable drawable);
    
    void dispose(final GLAutoDrawable drawable);
    
    void reshape(final GLAutoDrawable drawable, final int x, final int y, final int width, final int height);
    
    void displayChanged(final GLAutoDrawable drawable, final boolean modeChanged, final boolean deviceChanged);
}
