package unnamed;

import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;

import javax.media.opengl.GLEventListener;

/**
 * Receives everything a GL canvas sends (drawing, mouse, keyboard, focus), and runs tasks on the
 * rendering thread at the next frame.
 */
public interface CanvasEventListener extends GLEventListener, MouseListener, MouseMotionListener, MouseWheelListener, KeyListener, FocusListener {
    /**
     * The task is not run here but on the rendering thread at the next frame, so it may run after
     * the caller has moved on.
     */
    void schedule(RenderTask task);
}
