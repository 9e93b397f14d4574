package unnamed;

import java.util.HashMap;

/**
 * The graphic element definitions by gfx id.
 */
public final class ElementLibrary {
    /**
     * A single map shared by the whole process. Every access goes through the synchronized static
     * methods, which all lock on the class.
     */
    private static final HashMap<Integer, ElementDefinition> elements = new HashMap<Integer, ElementDefinition>();

    private ElementLibrary() {
    }

    public static synchronized void register(final ElementDefinition element) {
        // A second definition with the same id replaces the first one.
        elements.put(element.getId(), element);
    }

    /** The definition of a gfx id; null when unknown. */
    public static synchronized ElementDefinition getElement(final int id) {
        return elements.get(id);
    }

    public static synchronized int size() {
        return elements.size();
    }

    public static synchronized void clear() {
        elements.clear();
    }
}
