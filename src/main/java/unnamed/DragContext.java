package unnamed;

/**
 * The drag in progress, as drag-over listeners are told of it. Its callers read none of it.
 */
public interface DragContext {
}
