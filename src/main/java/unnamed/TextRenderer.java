package unnamed;

/**
 * Measures a text the way it is drawn: its font, and the height and baseline offset of a string
 * besides its width.
 */
public interface TextRenderer extends SourceText {
    /** The font the text is drawn with. */
    ClientFont getFont();

    /** Height in pixels of a line holding the string. */
    int stringHeight(String text);

    /** Distance in pixels from the bottom of the line to the baseline of the string. */
    int stringOffset(String text);
}
