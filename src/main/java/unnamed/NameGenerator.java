package unnamed;

/**
 * Makes up character names.
 */
public interface NameGenerator {
    /**
     * A new random name.
     */
    String nextName();

    /**
     * Lets go of what the generator loaded.
     */
    void clean();
}
