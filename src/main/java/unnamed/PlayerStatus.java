package unnamed;

/**
 * The state of the local player that the item actions check: its respawn timer (RespawnAbility
 * posts its teleport only while the timer runs).
 */
public class PlayerStatus {

    private final RespawnTimer respawnTimer = new RespawnTimer();

    public RespawnTimer getRespawnTimer() {
        return this.respawnTimer;
    }
}
