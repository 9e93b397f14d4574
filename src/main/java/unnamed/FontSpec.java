/*
 * Holds an immutable font description and converts it to and from text of the form
 * name-style-size, with an optional #deltaX#deltaY suffix. parse splits a string with fontPattern
 * and turns the style word into bits via Styles. buildName writes those bits back as words and
 * lowercases the name. equals and hashCode cover all five fields, and the name is compared
 * case-sensitively.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Represents a font specification with name, style, size, and optional
 * delta offsets for rendering adjustments.
 */
public class FontSpec
{
    // Pattern: "name-style-size#deltaX#deltaY"
    public static final Pattern fontPattern = Pattern.compile(
            "(([^\\-]*)-([^\\-]*)-([^#]*))(#([0-9\\+\\-]+)#([0-9\\+\\-]+))?");

    private final String m_name;
    private final int style;
    private final int m_size;
    private final int deltaX;
    private final int deltaY;

    public FontSpec(String name, int style, int size, int deltaX, int deltaY) {
        this.m_name = name;
        this.style = style;
        this.m_size = size;
        this.deltaX = deltaX;
        this.deltaY = deltaY;
    }

    public String getName() {
        return m_name;
    }

    public int getStyle() {
        return style;
    }

    public int getSize() {
        return m_size;
    }

    public int getDeltaX() {
        return deltaX;
    }

    public int getDeltaY() {
        return deltaY;
    }

    public boolean isBordered() {
        return (style & 4) != 0;
    }

    public String toBaseString() {
        // Deltas are passed as zero, so this form never carries the # suffix.
        return buildName(m_name, style, m_size, 0, 0);
    }

    @Override
    public String toString() {
        return buildName(m_name, style, m_size, deltaX, deltaY);
    }

    public static String buildName(String name, int style, int size,
                                   int deltaX, int deltaY) {
        StringBuilder sb = new StringBuilder(name.toLowerCase());
        sb.append('-');

        // style bits: 1 = bold, 2 = italic, 4 = bordered
        if ((style & 1) != 0) {
            sb.append("bold");
        }
        if ((style & 2) != 0) {
            sb.append("italic");
        }
        if ((style & 4) != 0) {
            sb.append("bordered");
        }
        // Words for set bits are joined with no separator, and only style 0 yields "plain". For
        // example, style 3, size 14 and deltas 2 and -1 give "arial-bolditalic-14#2#-1".
        if (style == 0) {
            sb.append("plain");
        }

        sb.append('-').append(size);

        // The suffix is written only when a delta is nonzero, so zero deltas produce the plain
        // three-part form.
        if (deltaX != 0 || deltaY != 0) {
            sb.append('#').append(deltaX);
            sb.append('#').append(deltaY);
        }

        return sb.toString();
    }

    /**
     * Parse a font string of the form "name-style-size#deltaX#deltaY"
     * e.g. "Arial-bold-14" or "Arial-bold-14#2#-1"
     */
    public static FontSpec parse(String value) {
        Matcher matcher = fontPattern.matcher(value);
        // matches() requires the whole string to fit the pattern, so any extra text makes parse
        // return null.
        if (!matcher.matches()) {
            return null;
        }
        // Group 2 is the name (no hyphens, case kept), 3 is the style word, 4 is the size text up
        // to any '#', and 6 and 7 are the optional signed deltas. For example,
        // "Arial-bold-14#2#-1" gives Arial, bold, 14, 2 and -1.
        String name = matcher.group(2);
        int style = Styles.parseStyle(matcher.group(3));
        int size = NumberParser.parseOrDefault(matcher.group(4), 10);
        int dx = NumberParser.parseOrDefault(matcher.group(6), 0);
        int dy = NumberParser.parseOrDefault(matcher.group(7), 0);
        return new FontSpec(name, style, size, dx, dy);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        FontSpec other = (FontSpec) obj;
        return deltaX == other.deltaX
                && deltaY == other.deltaY
                && m_size == other.m_size
                && style == other.style
                && ((m_name != null) ? m_name.equals(other.m_name) : other.m_name == null);
    }

    @Override
    public int hashCode() {
        int result = (m_name != null ? m_name.hashCode() : 0);
        result = 31 * result + style;
        result = 31 * result + m_size;
        result = 31 * result + deltaX;
        result = 31 * result + deltaY;
        return result;
    }
}
