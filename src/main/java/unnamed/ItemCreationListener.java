package unnamed;

/**
 * Told of each world item (a resource) put on the map ({@link ItemStore2#addItem}).
 */
public interface ItemCreationListener {
    void handle(Item12 item);
}
