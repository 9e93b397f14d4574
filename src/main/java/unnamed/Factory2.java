package unnamed;

/**
 * Makes the formula element a text names.
 * <p>
 * Making it is one member under three names (findByName, parse, create), each handing on to the
 * next; the last makes nothing.
 */
public interface Factory2 {
    /**
     * Maps a name to its TextElement4; unknown names are left to implementations.
     */
    default TextElement4 findByName(String name) {
        return this.parse(name);
    }

    default TextElement4 parse(String value) {
        return this.create(value);
    }

    default TextElement4 create(String text) {
        return null;
    }
}
