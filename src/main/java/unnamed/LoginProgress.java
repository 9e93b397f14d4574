package unnamed;

import org.apache.log4j.Logger;

/**
 * The login under way, from the moment the account is sent until the server accepts it or the
 * login is given up.
 */
public final class LoginProgress {
    private static final Logger logger = Logger.getLogger(LoginProgress.class);
    private static final LoginProgress INSTANCE = new LoginProgress();

    private boolean running;

    private LoginProgress() {
    }

    public static LoginProgress getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized, so a state set on one thread is seen by isRunning on another.
     */
    public synchronized void start() {
        this.running = true;
    }

    public synchronized boolean isRunning() {
        return this.running;
    }

    /**
     * Ends the login under way.
     */
    public synchronized void done() {
        // Logs only on the change from running to stopped; calling done() again is silent.
        if (this.running) {
            logger.info("Fin de la connexion en cours");
        }
        this.running = false;
    }
}
