package unnamed;

/**
 * Receives start and end notifications for a PathActor's path.
 */
public interface PathListener {
    void onPathStarted(PathActor learn);

    void onPathEnded(PathActor learn);
}
