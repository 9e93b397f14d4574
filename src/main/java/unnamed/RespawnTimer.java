package unnamed;

/**
 * The player's respawn timer; no file starts it, so it is not active.
 */
public class RespawnTimer {

    /**
     * Nothing in this class sets it, so it stays false and isActive always returns false.
     */
    private boolean active;

    public boolean isActive() {
        return this.active;
    }
}
