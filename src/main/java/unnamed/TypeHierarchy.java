package unnamed;

/**
 * The hierarchy of the haven-world building types, through the parents of their definitions
 * ({@link HavenWorldDefinitions#get}).
 */
public final class TypeHierarchy {

    private TypeHierarchy() {
    }

    /** The type derives from the ancestor, through one or more parents. */
    public static boolean isDescendant(final int typeId, final int ancestorId) {
        HavenBuildingDefinition definition = HavenWorldDefinitions.INSTANCE.get(typeId);
        // A chain longer than the registry would be a cycle: it is cut there.
        for (int steps = HavenWorldDefinitions.INSTANCE.size(); definition != null && steps >= 0; --steps) {
            // Tests the parent first, so a type is not its own descendant unless a cycle leads
            // back to it. The walk takes at most size() + 1 steps.
            if (definition.getParentId() == ancestorId) {
                return true;
            }
            // The walk ends when get gives null for a parent id.
            definition = HavenWorldDefinitions.INSTANCE.get(definition.getParentId());
        }
        return false;
    }
}
