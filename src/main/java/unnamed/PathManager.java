package unnamed;

import org.apache.log4j.Logger;

/**
 * Sends the local player's path stop to the game server once the path has run for its time: each
 * new path stop takes a token, and a stop whose token is no longer the current one is dropped
 * (PathStopTask).
 */
public class PathManager {
    static final Logger LOGGER = Logger.getLogger(PathManager.class);
    static final boolean DEBUG_MODE = false;

    int currentPathToken;
    MoveRequestMessage pendingPath;

    /**
     * Sends the path stop after the delay (ms), unless another path stop comes first.
     */
    public void stopPathAfter(final MoveRequestMessage path, final long delay) {
        this.pendingPath = path;
        // A newer call raises the token, so a task scheduled earlier finds its token outdated and
        // sends nothing. Only the last path stop goes out.
        final int token = ++this.currentPathToken;
        Scheduler.getInstance().schedule(new PathStopTask(this, token), delay, 1);
    }

    void sendPathStop() {
        final MoveRequestMessage path = this.pendingPath;
        // Cleared before sending, so a second call sends nothing until a new path stop is set.
        this.pendingPath = null;
        if (path != null) {
            GameContext.getInstance().getConnection().send(path);
        }
    }
}
