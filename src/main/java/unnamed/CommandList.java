package unnamed;

/**
 * A list of chat commands the player picks from: select(index) picks the entry at that index
 * (SelectOnMatch does it once its text arrives). No file gives an implementation.
 */
public interface CommandList {
    /**
     * No range is declared here; bounds are left to the implementation.
     */
    void select(int index);
}
