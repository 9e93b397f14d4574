package unnamed;

/**
 * An element the local player does not know yet (FilteredIdCollector): its id.
 */
public class UnknownElement {
    private final int elementId;

    public UnknownElement(final int elementId) {
        // The id is final and set only here.
        this.elementId = elementId;
    }

    public int getElementId() {
        return this.elementId;
    }
}
