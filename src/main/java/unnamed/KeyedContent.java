/*
 * Pairs an int key with some content, returned as an Object.
 */
package unnamed;

public interface KeyedContent {
    int getKey();

    Object getContent();
}
