package unnamed;

/**
 * A category of a filter model: ordered by its int key, it counts the entries selected in it.
 */
public interface IntKeyed
{
    /**
     * A primitive int, so keys compare by value.
     */
    int getIntKey();

    int getSelectionCount();

    void clearSelection();

    void refresh();
}
