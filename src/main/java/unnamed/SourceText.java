package unnamed;

/**
 * What a span of a laid-out text line measures itself with: the pixel width of a string or of a
 * character. A span turns a pixel position into a character index ({@code findStart}) and a
 * character index into a pixel position ({@code findEnd}) with it.
 */
public interface SourceText {
    /** Width in pixels of the string drawn on one line. */
    int stringWidth(String text);

    /** Width in pixels of one character. */
    int charWidth(char c);
}
