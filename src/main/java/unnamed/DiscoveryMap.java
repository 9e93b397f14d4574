package unnamed;

/**
 * What the player has discovered: the entities unlocked, and those marked hidden.
 */
public class DiscoveryMap {
    final IntSet unlocked = new IntSet();
    final IntSet hidden = new IntSet();

    public boolean isLocked(final int entityId) {
        // Every entity is locked until its id is put in unlocked; being hidden is checked on its
        // own.
        return !this.unlocked.contains(entityId);
    }

    public boolean isHidden(final int entityId) {
        return this.hidden.contains(entityId);
    }
}
