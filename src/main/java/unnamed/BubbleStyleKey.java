package unnamed;

/**
 * A look a speech bubble can take (its font, background and arrow): configure applies it to a
 * bubble (Adviser).
 */
public interface BubbleStyleKey {
    /**
     * Binds the look to the given bubble; BubbleRenderer only stores it.
     */
    void configure(Adviser adviser);
}
