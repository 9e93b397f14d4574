package unnamed;

import java.awt.Color;

/**
 * A run of text on one laid-out line: the characters of a text node ({@link MarkupTextNode}) from
 * its start index to its end index, as they are drawn. Font, colour, underline and centering are
 * the node's unless set on the run itself (the ellipsis run of a truncated line has no node).
 */
public class TextSegment extends AbstractSpan {
    /**
     * Starts as "", but setText accepts null, and every reader below handles a null text.
     */
    private String text = "";
    private TextMetrics fontInfo;
    private Color color;
    /**
     * Boxed so that null means unset and the node's value applies. A run with no node then gives
     * false.
     */
    private Boolean underline;
    private Boolean centered;
    private int level;

    public TextSegment() {
        setMode(ElementType.TEXT);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /** The characters of the run, null when it has no text. */
    public char[] getChars() {
        // toCharArray makes a new array on each call.
        return text == null ? null : text.toCharArray();
    }

    /** Binds the run to its text node (the same as {@link #setParent}). */
    public void setTextElement(MarkupTextNode element) {
        setParent(element);
    }

    @Override
    public MarkupTextNode getParent() {
        // A parent that is not a MarkupTextNode throws ClassCastException here.
        return (MarkupTextNode) parent;
    }

    /** Number of spaces of the run, spread wider when its line is justified. */
    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /** The run's own font, else its node's, else null. */
    public TextMetrics getFontInfo() {
        if (fontInfo != null) {
            return fontInfo;
        }
        return getParent() != null ? getParent().getFontInfo() : null;
    }

    public void setFontInfo(TextMetrics fontInfo) {
        this.fontInfo = fontInfo;
    }

    public Color getColor() {
        if (color != null) {
            return color;
        }
        return getParent() != null ? getParent().getColor() : null;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public boolean isUnderline() {
        if (underline != null) {
            return underline;
        }
        return getParent() != null && getParent().isUnderline();
    }

    public void setUnderline(boolean underline) {
        this.underline = underline;
    }

    public boolean isCentered() {
        if (centered != null) {
            return centered;
        }
        return getParent() != null && getParent().isCentered();
    }

    public void setCentered(boolean centered) {
        this.centered = centered;
    }

    @Override
    public int getLength() {
        return text == null ? 0 : text.length();
    }

    private SourceText measure(SourceText given) {
        // The run's own font, or else its node's, wins over the metrics passed in.
        TextMetrics own = getFontInfo();
        return own != null ? own : given;
    }

    /** The index of the character at pixel x of the run (the nearer edge of that character). */
    @Override
    public int findStart(SourceText defaultMetrics, int offset) {
        SourceText metrics = measure(defaultMetrics);
        // An offset at or before 0 gives 0, and one past the last character gives the length.
        if (text == null || metrics == null || offset <= 0) {
            return 0;
        }
        int w = 0;
        for (int i = 0; i < text.length(); i++) {
            int cw = metrics.charWidth(text.charAt(i));
            if (offset < w + cw) {
                // Rounds to the nearer edge. With cw 7, offsets 0 to 3 into the character give i
                // and 4 to 6 give i + 1. With cw 6, 0 to 2 give i and 3 to 5 give i + 1.
                return offset - w < cw / 2 + cw % 2 ? i : i + 1;
            }
            w += cw;
        }
        return text.length();
    }

    /** Pixel x, from the start of the run, of the end of its first pos characters. */
    @Override
    public int findEnd(SourceText defaultMetrics, int pos) {
        SourceText metrics = measure(defaultMetrics);
        if (text == null || metrics == null || pos <= 0) {
            return 0;
        }
        // A pos beyond the text measures the whole run.
        return metrics.stringWidth(text.substring(0, Math.min(pos, text.length())));
    }

    /** Number of leading characters of the run that fit in the width maxWidth. */
    @Override
    public int findLength(SourceText defaultMetrics, int maxWidth) {
        SourceText metrics = measure(defaultMetrics);
        if (text == null || metrics == null) {
            return 0;
        }
        int w = 0;
        int count = 0;
        while (count < text.length()) {
            int cw = metrics.charWidth(text.charAt(count));
            // Stops at the first character that does not fit, with no search back for a space. A
            // negative maxWidth gives 0.
            if (w + cw > maxWidth) {
                break;
            }
            w += cw;
            count++;
        }
        return count;
    }

    @Override
    public String toString() {
        return text == null ? "" : text;
    }
}
