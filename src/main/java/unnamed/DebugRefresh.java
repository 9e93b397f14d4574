package unnamed;

import java.awt.EventQueue;

/**
 * Runs every second once the particle debug window is open: shows the engine's live systems in
 * its panel, on the Swing thread.
 */
class DebugRefresh implements Runnable {
    private final DebugFrameLauncher launcher;

    DebugRefresh(final DebugFrameLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void run() {
        final Engine engine = this.launcher.owner;
        // Nothing is refreshed until the panel exists.
        if (engine.debugPanel == null) {
            return;
        }
        // The engine's systems and disposed count are read inside the lambda, so on the event
        // thread, at refresh time.
        EventQueue.invokeLater(() -> engine.debugPanel.refresh(engine.getParticleSystems(), engine.getDisposedCount()));
    }
}
