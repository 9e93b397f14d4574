package unnamed;

public interface Factory2 {
    /**
     * Maps a name to its TextElement4; unknown names are left to implementations.
     */
    TextElement4 findByName(String name);
}
