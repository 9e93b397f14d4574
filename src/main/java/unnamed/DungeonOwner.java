package unnamed;

/**
 * What opened the arcade dungeon teaser, kept by the listener that waits for the teaser dialog.
 * Nothing is asked of it, so it declares nothing.
 */
public interface DungeonOwner {
}
