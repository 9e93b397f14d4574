package unnamed;

/**
 * Makes the formula element a text names.
 * <p>
 * Making it is one member under three names (findByName, parse, create), each handing on to the
 * next; the last makes nothing.
 */
public interface FormulaElementFactory {
    /**
     * Maps a name to its FormulaElement; unknown names are left to implementations.
     */
    default FormulaElement findByName(String name) {
        return this.parse(name);
    }

    default FormulaElement parse(String value) {
        return this.create(value);
    }

    /**
     * Makes nothing here, so an implementation that overrides none of the three names always gets
     * null.
     */
    default FormulaElement create(String text) {
        return null;
    }
}
