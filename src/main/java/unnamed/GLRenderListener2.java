package unnamed;

import javax.media.opengl.GLAutoDrawable;

/**
 * Rendering callbacks that each receive the GLAutoDrawable being drawn.
 */
public interface GLRenderListener2
{
    void init(final GLAutoDrawable p0);
    
    void dispose(final GLAutoDrawable p0);
    
    void reshape(final GLAutoDrawable p0, final int p1, final int p2, final int p3, final int p4);
    
    void displayChanged(final GLAutoDrawable p0, final boolean p1, final boolean p2);
}
