package unnamed;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * The style of a StyledToStringBuilder: how the object's class, its fields and their values are
 * written. The default writes "pkg.Class@hash[field=value,other=value]"; arrays are written
 * "{a,b}" in full detail or "<size=2>" in summary, null values "<null>".
 * The primary flag writes the class name, the secondary flag the identity hash, the tertiary flag
 * the field names; the primary text opens the content and the secondary text closes it.
 */
public class SingletonBase implements Serializable {
    private static final long serialVersionUID = 1L;

    /** Class name, identity hash, field names, between "[" and "]". */
    public static final SingletonBase DEFAULT_STYLE = new SingletonBase();
    /** Values only: no class name, no hash, no field names, no brackets. */
    public static final SingletonBase DEFAULT = new DefaultFlagsState();
    /** Class name and field names, without the identity hash. */
    public static final SingletonBase INSTANCE = new SerializedSingleton();

    /**
     * These fields are not final. A setter called on a shared constant such as DEFAULT_STYLE
     * changes the output for every user of that constant.
     */
    private boolean useClassName = true;
    private boolean useIdentityHashCode = true;
    private boolean useFieldNames = true;
    private String contentStart = "[";
    private String contentEnd = "]";
    /**
     * The separators and texts from here on are final. Only the three flags and the content start
     * and end can change.
     */
    private final String fieldNameValueSeparator = "=";
    private final String fieldSeparator = ",";
    private final String arrayStart = "{";
    private final String arraySeparator = ",";
    private final String arrayEnd = "}";
    private final String nullText = "<null>";
    private final String sizeStartText = "<size=";
    private final String sizeEndText = ">";
    private final String summaryObjectStartText = "<";
    private final String summaryObjectEndText = ">";

    protected SingletonBase() {
    }

    public void setPrimaryFlag(final boolean useClassName) {
        this.useClassName = useClassName;
    }

    public void setSecondaryFlag(final boolean useIdentityHashCode) {
        this.useIdentityHashCode = useIdentityHashCode;
    }

    public void setTertiaryFlag(final boolean useFieldNames) {
        this.useFieldNames = useFieldNames;
    }

    public void setPrimaryText(final String contentStart) {
        // Null becomes the empty string because appendToString measures and searches for these
        // texts.
        this.contentStart = contentStart == null ? "" : contentStart;
    }

    public void setSecondaryText(final String contentEnd) {
        this.contentEnd = contentEnd == null ? "" : contentEnd;
    }

    public String getNullText() {
        return this.nullText;
    }

    /**
     * A null object writes nothing, not even the content start. appendEnd still writes the content
     * end.
     */
    public void appendStart(final StringBuffer buffer, final Object object) {
        if (object != null) {
            if (this.useClassName) {
                buffer.append(object.getClass().getName());
            }
            if (this.useIdentityHashCode) {
                // The identity hash is written in hex, e.g. 255 gives "@ff". It ignores any
                // hashCode override.
                buffer.append('@').append(Integer.toHexString(System.identityHashCode(object)));
            }
            buffer.append(this.contentStart);
        }
    }

    public void appendEnd(final StringBuffer buffer, final Object object) {
        // Drops the separator left by the last field, so "a=1,b=2," closes as "a=1,b=2]".
        removeLastFieldSeparator(buffer);
        buffer.append(this.contentEnd);
    }

    /**
     * Keeps the content of the superclass's text (what lies between its content start and end).
     */
    public void appendSuper(final StringBuffer buffer, final String superToString) {
        appendToString(buffer, superToString);
    }

    public void appendToString(final StringBuffer buffer, final String toString) {
        if (toString == null) {
            return;
        }
        // The content lies after the first content start and before the last content end:
        // "A@1f[x=1,y=2]" keeps "x=1,y=2". If the start text is missing, indexOf gives -1, so
        // start becomes the start text's length minus 1; with "[" that is 0, the beginning of the
        // text.
        final int start = toString.indexOf(this.contentStart) + this.contentStart.length();
        // An empty content end means the content runs to the end of the text.
        final int end = this.contentEnd.isEmpty() ? toString.length() : toString.lastIndexOf(this.contentEnd);
        // Nothing is kept when the content is empty or the end text is missing (lastIndexOf gives
        // -1), so no lone separator is added.
        if (start != end && start >= 0 && end >= 0 && start <= end) {
            buffer.append(toString, start, end);
            // The separator is added as for any field, and appendEnd removes it if nothing
            // follows.
            buffer.append(this.fieldSeparator);
        }
    }

    /**
     * A null value writes the null text whatever the flag. A null flag means full detail.
     */
    public void append(final StringBuffer buffer, final String fieldName, final Object value, final Boolean fullDetail) {
        appendFieldStart(buffer, fieldName);
        if (value == null) {
            buffer.append(this.nullText);
        } else if (isFullDetail(fullDetail)) {
            appendDetail(buffer, fieldName, value);
        } else {
            // In summary, arrays, collections and maps give their size, e.g. a list of 3 gives
            // "<size=3>". Other objects give their simple class name, e.g. "<Integer>".
            appendSummary(buffer, value);
        }
        appendFieldEnd(buffer);
    }

    public void append(final StringBuffer buffer, final String fieldName, final boolean value) {
        appendFieldStart(buffer, fieldName);
        // Primitive values take no detail flag. Only the field name and the separator are added
        // around them.
        buffer.append(value);
        appendFieldEnd(buffer);
    }

    public void append(final StringBuffer buffer, final String fieldName, final byte value) {
        appendFieldStart(buffer, fieldName);
        buffer.append(value);
        appendFieldEnd(buffer);
    }

    public void append(final StringBuffer buffer, final String fieldName, final char value) {
        appendFieldStart(buffer, fieldName);
        buffer.append(value);
        appendFieldEnd(buffer);
    }

    public void append(final StringBuffer buffer, final String fieldName, final short value) {
        appendFieldStart(buffer, fieldName);
        buffer.append(value);
        appendFieldEnd(buffer);
    }

    public void append(final StringBuffer buffer, final String fieldName, final int value) {
        appendFieldStart(buffer, fieldName);
        buffer.append(value);
        appendFieldEnd(buffer);
    }

    public void append(final StringBuffer buffer, final String fieldName, final long value) {
        appendFieldStart(buffer, fieldName);
        buffer.append(value);
        appendFieldEnd(buffer);
    }

    public void append(final StringBuffer buffer, final String fieldName, final float value) {
        appendFieldStart(buffer, fieldName);
        buffer.append(value);
        appendFieldEnd(buffer);
    }

    public void append(final StringBuffer buffer, final String fieldName, final double value) {
        appendFieldStart(buffer, fieldName);
        buffer.append(value);
        appendFieldEnd(buffer);
    }

    public void append(final StringBuffer buffer, final String fieldName, final boolean[] array, final Boolean fullDetail) {
        // Every primitive array shares one path, since reflection reads any array by its length
        // and items.
        appendArrayField(buffer, fieldName, array, fullDetail);
    }

    public void append(final StringBuffer buffer, final String fieldName, final byte[] array, final Boolean fullDetail) {
        appendArrayField(buffer, fieldName, array, fullDetail);
    }

    public void append(final StringBuffer buffer, final String fieldName, final char[] array, final Boolean fullDetail) {
        appendArrayField(buffer, fieldName, array, fullDetail);
    }

    public void append(final StringBuffer buffer, final String fieldName, final short[] array, final Boolean fullDetail) {
        appendArrayField(buffer, fieldName, array, fullDetail);
    }

    public void append(final StringBuffer buffer, final String fieldName, final int[] array, final Boolean fullDetail) {
        appendArrayField(buffer, fieldName, array, fullDetail);
    }

    public void append(final StringBuffer buffer, final String fieldName, final long[] array, final Boolean fullDetail) {
        appendArrayField(buffer, fieldName, array, fullDetail);
    }

    public void append(final StringBuffer buffer, final String fieldName, final float[] array, final Boolean fullDetail) {
        appendArrayField(buffer, fieldName, array, fullDetail);
    }

    public void append(final StringBuffer buffer, final String fieldName, final double[] array, final Boolean fullDetail) {
        appendArrayField(buffer, fieldName, array, fullDetail);
    }

    public void append(final StringBuffer buffer, final String fieldName, final Object[] array, final Boolean fullDetail) {
        appendArrayField(buffer, fieldName, array, fullDetail);
    }

    /**
     * Writes a value in full: arrays item by item, collections and maps by their own text, other
     * objects by toString.
     */
    public void appendDetail(final StringBuffer buffer, final String fieldName, final Object value) {
        if (value == null) {
            buffer.append(this.nullText);
        } else if (value.getClass().isArray()) {
            appendArrayDetail(buffer, value);
        } else {
            buffer.append(value);
        }
    }

    private void appendArrayField(final StringBuffer buffer, final String fieldName, final Object array, final Boolean fullDetail) {
        appendFieldStart(buffer, fieldName);
        if (array == null) {
            buffer.append(this.nullText);
        } else if (isFullDetail(fullDetail)) {
            appendArrayDetail(buffer, array);
        } else {
            // In summary only the length is written, e.g. an int[] of 4 gives "<size=4>".
            buffer.append(this.sizeStartText).append(Array.getLength(array)).append(this.sizeEndText);
        }
        appendFieldEnd(buffer);
    }

    private void appendArrayDetail(final StringBuffer buffer, final Object array) {
        buffer.append(this.arrayStart);
        final int length = Array.getLength(array);
        // Nested arrays recurse, so new int[][]{{1},{2,3}} gives "{{1},{2,3}}", and a null item
        // gives "<null>".
        for (int i = 0; i < length; i++) {
            if (i > 0) {
                buffer.append(this.arraySeparator);
            }
            // Array.get boxes primitive items, so one loop serves every array type.
            final Object item = Array.get(array, i);
            if (item == null) {
                buffer.append(this.nullText);
            } else if (item.getClass().isArray()) {
                appendArrayDetail(buffer, item);
            } else {
                buffer.append(item);
            }
        }
        buffer.append(this.arrayEnd);
    }

    private void appendSummary(final StringBuffer buffer, final Object value) {
        if (value.getClass().isArray()) {
            buffer.append(this.sizeStartText).append(Array.getLength(value)).append(this.sizeEndText);
        } else if (value instanceof Collection) {
            buffer.append(this.sizeStartText).append(((Collection<?>) value).size()).append(this.sizeEndText);
        } else if (value instanceof Map) {
            buffer.append(this.sizeStartText).append(((Map<?, ?>) value).size()).append(this.sizeEndText);
        } else {
            buffer.append(this.summaryObjectStartText).append(value.getClass().getSimpleName()).append(this.summaryObjectEndText);
        }
    }

    private void appendFieldStart(final StringBuffer buffer, final String fieldName) {
        // With field names off, or for a null name, only the value is written.
        if (this.useFieldNames && fieldName != null) {
            buffer.append(fieldName).append(this.fieldNameValueSeparator);
        }
    }

    private void appendFieldEnd(final StringBuffer buffer) {
        // Every field ends with a separator, and appendEnd takes the last one off.
        buffer.append(this.fieldSeparator);
    }

    private void removeLastFieldSeparator(final StringBuffer buffer) {
        final int length = buffer.length();
        final int separatorLength = this.fieldSeparator.length();
        // The separator is removed only if the buffer really ends with it, so an object with no
        // fields still closes as "Class@hash[]". The length check keeps substring within range.
        if (length >= separatorLength && buffer.substring(length - separatorLength).equals(this.fieldSeparator)) {
            buffer.setLength(length - separatorLength);
        }
    }

    /**
     * No flag means full detail.
     */
    private static boolean isFullDetail(final Boolean fullDetail) {
        return fullDetail == null || fullDetail.booleanValue();
    }
}
