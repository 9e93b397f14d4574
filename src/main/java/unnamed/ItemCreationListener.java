package unnamed;

/**
 * Told of each world item (a resource) put on the map ({@link MapItemStore#addItem}).
 */
public interface ItemCreationListener {
    void handle(MapItem item);
}
