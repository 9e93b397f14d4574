package unnamed;

/**
 * Something of the world a widget may watch and follow on screen (a character, an object): its
 * screen position.
 */
public interface WatcherTarget {
    /**
     * Screen coordinates of the target, which a watching widget follows.
     */
    int getScreenX();

    int getScreenY();
}
