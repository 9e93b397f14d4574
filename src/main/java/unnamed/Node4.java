/*
 * Implementations supply an ItemDrop and a long, take Listener registrations, and return or test
 * Node4 instances.
 */
package unnamed;

public interface Node4 {
    ItemDrop getPayload();

    long getData();

    void addListener(Listener listener);

    void removeListener(Listener listener);

    Node4 duplicate();

    boolean accepts(Node4 other);
}
