package unnamed;

/**
 * Request waiting in the interface manager's queue until its next update: a load request, a
 * timed unload, a layer placement, a watcher target or a bubble to show or hide.
 */
public interface ActionItem {
}
