package unnamed;

/**
 * A serializer nested in another, refreshed with it.
 */
public interface ChildSerializer {
    /**
     * Called when the enclosing serializer refreshes, so the nested state follows it.
     */
    void refresh();
}
