package unnamed;

/**
 * A territory of a world, kept by id in the territory registry: it may be held by a nation, which
 * its domination info tells.
 */
public interface Territory {
    int getId();

    /** Who dominates the territory; null when it has no domination. */
    DominationInfo getDominationInfo();

    /** The nation that holds the territory; 0 (Nation.NULL_NATION) when none does. */
    int getNationId();
}
