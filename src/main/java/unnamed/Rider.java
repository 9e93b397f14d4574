package unnamed;

/**
 * A character that can ride (CharacterData keeps one): it gives the mount it rides.
 */
public interface Rider {
    /** The mount ridden, or null when none. */
    Mount getMount();
}
