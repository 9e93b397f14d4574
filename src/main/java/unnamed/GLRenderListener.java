/*
 * Callbacks for an OpenGL drawable: setup, resize, swap interval changes and per-frame rendering
 * with a GL context.
 */
package unnamed;

import javax.media.opengl.GL;
import javax.media.opengl.GLAutoDrawable;

public interface GLRenderListener {
    public void init(GLAutoDrawable drawable);

    public void reshape(int x, int y);

    public void setSwapInterval(int swapInterval);

    public void render(GL gl);
}
