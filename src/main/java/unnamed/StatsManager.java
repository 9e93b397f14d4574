package unnamed;

/**
 * The local player's characteristics as the interface shows them: refresh shows them again (the
 * player's fields are told changed), as once its equipment is read (EquipmentSyncAction).
 */
public class StatsManager {
    private final ActiveManager player;

    public StatsManager(final ActiveManager player) {
        this.player = player;
    }

    /**
     * Nothing is kept here: each refresh goes straight to the player's update.
     */
    public void refresh() {
        this.player.update();
    }
}
