package unnamed;

/**
 * A loader whose written output nothing keeps ({@link NullOutputStream} throws it away). No caller
 * reads a member of it yet.
 */
public interface DataLoader {
}
