package unnamed;

/**
 * Store specialised to InteractiveElementBase elements; adds no behaviour of its own.
 */
public class SizedStore extends BaseStore<InteractiveElementBase> {
}
