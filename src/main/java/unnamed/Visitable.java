package unnamed;

/**
 * An element handed to a Visitor3.
 */
public interface Visitable {
}
