package unnamed;

/**
 * Marks an element whose screen position targets (overhead widgets) can follow.
 */
public interface ScreenTargetable {
}
