package unnamed;

/**
 * The font metrics a text layout ({@link TextBlock}) breaks and measures lines with: how many
 * characters of a string fit in a width, and the size an empty text takes.
 */
public interface TextMetrics extends TextRenderer {
    /**
     * Number of leading characters of the string whose width fits in the given width. With
     * wordWrap, the cut is moved back after the last space that fits, when there is one.
     */
    int countFittingChars(String text, int width, boolean wordWrap);

    /**
     * Number of leading characters of the string to put on a line of the given width, breaking
     * after a space when one fits (word wrap).
     */
    default int fitCharCount(String text, int width) {
        // Implementations supply countFittingChars only, so changing that method changes this one
        // too.
        return countFittingChars(text, width, true);
    }

    /** Width of an empty text. */
    int getDefaultWidth();

    /** Height of an empty line. */
    int getDefaultHeight();
}
