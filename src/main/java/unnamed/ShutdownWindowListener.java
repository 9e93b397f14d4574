/*
 * On a window-closing event, starts a new thread running a WindowCloseTask built from this
 * listener, so the closing work runs off the AWT event thread.
 */
package unnamed;

import com.sun.opengl.util.FPSAnimator;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class ShutdownWindowListener extends WindowAdapter
{
    final FPSAnimator animator;
    final Connection owner;
    
    ShutdownWindowListener(final Connection owner, final FPSAnimator animator) {
        super();
        this.owner = owner;
        this.animator = animator;
    }
    
    @Override
    public void windowClosing(final WindowEvent windowEvent) {
        new Thread(new WindowCloseTask(this)).start();
    }
}
