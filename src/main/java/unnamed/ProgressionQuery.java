package unnamed;

/**
 * Looks up the level and unlocked state for a given long id.
 */
public interface ProgressionQuery {
    int getLevelFor(final long p0);
    
    boolean isUnlocked(final long p0);
}
