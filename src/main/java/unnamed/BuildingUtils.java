package unnamed;

import java.util.ArrayList;

/**
 * What the haven-world tools ask of a placed building.
 */
public final class BuildingUtils {

    private BuildingUtils() {
    }

    /** The building's construction state. */
    public static BuildingState getState(final Piece building) {
        // The building must not be null; nothing here checks it.
        return building.getState();
    }

    /**
     * The base cost in kamas of the building the ref names: its catalogue price when the ref is a
     * catalogue entry, 0 otherwise (a ref alone carries no cost).
     */
    public static int getBaseCost(final EntityRef building) {
        // A null ref fails instanceof, so it also yields 0 rather than throwing.
        return building instanceof CatalogEntry ? ((CatalogEntry) building).getPrice() : 0;
    }

    /** The building's definition: the one of its type id, null when none is known. */
    public static SpellTemplate getDefinition(final Piece building) {
        // The type id is narrowed to short before the lookup, so ids above 32767 wrap to a
        // different key.
        return SpellTemplate.getById((short) building.getTypeId());
    }

    /**
     * The names of the definition's elements (content 126 of each element's template), in its
     * order; null without a definition.
     */
    public static ArrayList<String> getItemNames(final SpellTemplate definition) {
        if (definition == null) {
            // Null, not an empty list: callers must check for null before iterating.
            return null;
        }
        final ArrayList<String> names = new ArrayList<String>();
        definition.canTarget(new ListAction(names));
        return names;
    }
}
