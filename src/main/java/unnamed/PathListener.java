/*
 * Callbacks taking the PathActor whose path has started or ended.
 */
package unnamed;

public interface PathListener {
    void onPathStarted(PathActor actor);

    void onPathEnded(PathActor actor);
}
