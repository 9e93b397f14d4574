package unnamed;

/**
 * Looks up the level and unlocked state for a given long id.
 */
public interface ProgressionQuery {
    int getLevelFor(final long p0);
    
    boolean isUnlocked(final long p0);

    /**
     * The rating the turn order sorts fighters by: the fighter's level (no file gives another
     * rating).
     */
    default int getRating(final long id) {
        return this.getLevelFor(id);
    }
}
