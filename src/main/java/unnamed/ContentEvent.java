package unnamed;

/**
 * What a content of a room is attached to and reports its events to.
 */
public interface ContentEvent {
}
