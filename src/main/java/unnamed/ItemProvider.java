package unnamed;

/**
 * Exposes one source item through getSource().
 */
public interface ItemProvider {
    Item9 getSource();
}
