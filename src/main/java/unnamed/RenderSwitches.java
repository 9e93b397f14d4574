package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The render switches a tool panel shows (today the vertical synchronization). Setting one hands
 * it to the GL view's listener, when one is set (vsync on = swap interval 1, off = 0), and tells
 * every control listening (NamedAction.setValue). Vsync starts off, as VsyncOption's check box
 * does.
 */
public class RenderSwitches {
    /**
     * Copy-on-write, so a listener may add or remove listeners from inside setValue without
     * breaking the loop below.
     */
    private final List<NamedAction> listeners = new CopyOnWriteArrayList<NamedAction>();
    private GLRenderListener renderListener;
    private boolean vsyncEnabled;

    public RenderSwitches() {
    }

    public RenderSwitches(final GLRenderListener renderListener) {
        // The constructor does not push the vsync state to the listener; setRenderListener does.
        this.renderListener = renderListener;
    }

    public void setRenderListener(final GLRenderListener renderListener) {
        this.renderListener = renderListener;
        if (renderListener != null) {
            // A new listener gets the current state at once, so the view matches the switch
            // without waiting for the next change.
            renderListener.setSwapInterval(this.vsyncEnabled ? 1 : 0);
        }
    }

    public boolean isVsyncEnabled() {
        return this.vsyncEnabled;
    }

    /**
     * A value equal to the current one changes nothing and tells nobody, so a control that sets
     * the value it was just told does not loop.
     */
    public void setVsyncEnabled(final boolean enabled) {
        if (this.vsyncEnabled == enabled) {
            return;
        }
        this.vsyncEnabled = enabled;
        if (this.renderListener != null) {
            // Swap interval 1 waits for one vertical refresh per swap; 0 does not wait.
            this.renderListener.setSwapInterval(enabled ? 1 : 0);
        }
        for (final NamedAction listener : this.listeners) {
            listener.setValue(enabled);
        }
    }

    public void addListener(final NamedAction listener) {
        // The contains check keeps a control from being told twice of one change.
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    public void removeListener(final NamedAction listener) {
        this.listeners.remove(listener);
    }
}
