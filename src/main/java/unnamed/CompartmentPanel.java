package unnamed;

import java.util.ArrayList;

/**
 * The panel of the storage box dialog that lists the guild storage compartments shown, in the
 * order they were added.
 */
final class CompartmentPanel {
    private final ArrayList<Element> entries = new ArrayList<Element>();

    /** Adds the compartment at the end, once. */
    void add(final Element compartment) {
        // contains compares with equals, so an equal compartment is never added twice. The check
        // walks the whole list.
        if (!this.entries.contains(compartment)) {
            this.entries.add(compartment);
        }
    }

    /** Removes and gives the compartment at the index; the ones after it move up one place. */
    Element removeAt(final int index) {
        // An index outside the list throws IndexOutOfBoundsException.
        return this.entries.remove(index);
    }
}
