package unnamed;

/**
 * Store specialised to BaseElement2 elements; adds no behaviour of its own.
 */
public class SizedStore extends BaseStore<BaseElement2> {
}
