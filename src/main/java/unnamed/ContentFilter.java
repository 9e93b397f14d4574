package unnamed;

/**
 * Decides which contents of a room can be used; a content answers canUse for it.
 */
public interface ContentFilter {
}
