package unnamed;

/**
 * A displayed element that walks a path; a PathListener hears when it sets off and when it
 * arrives. PathListener's callbacks only pass it on, so no member is asked of it.
 */
public interface PathActor {
}
