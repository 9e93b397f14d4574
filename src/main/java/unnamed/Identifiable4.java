package unnamed;

/**
 * Something known by an int id.
 */
public interface Identifiable4 {
    /**
     * Same int signature as Identifiable, yet the two types are unrelated.
     */
    int getId();
}
