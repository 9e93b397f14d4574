package unnamed;

/**
 * An entry of a content tree, sorted by level and name.
 */
public interface Node3 {
    String getName();

    /**
     * First sort key; entries of the same level are then ordered by name.
     */
    int getLevel();
}
