package unnamed;

/**
 * The hierarchy of the haven-world building types, through the parents of their definitions
 * ({@link ItemRegistry3#get}).
 */
public final class TypeHierarchy {

    private TypeHierarchy() {
    }

    /** The type derives from the ancestor, through one or more parents. */
    public static boolean isDescendant(final int typeId, final int ancestorId) {
        ItemDefinition2 definition = ItemRegistry3.INSTANCE.get(typeId);
        // A chain longer than the registry would be a cycle: it is cut there.
        for (int steps = ItemRegistry3.INSTANCE.size(); definition != null && steps >= 0; --steps) {
            if (definition.getParentId() == ancestorId) {
                return true;
            }
            definition = ItemRegistry3.INSTANCE.get(definition.getParentId());
        }
        return false;
    }
}
