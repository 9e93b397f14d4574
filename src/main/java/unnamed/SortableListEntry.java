package unnamed;

/**
 * An entry of a list the player can sort: by name, by its place, by score or by the rank of its
 * item template.
 */
public interface SortableListEntry {
    String getName();

    /**
     * Its place in the list's default order.
     */
    int getOrder();

    long getScore();

    int getTemplateId();
}
