package unnamed;

/**
 * Reads numbers and booleans from text (the console's parameters, the interface's attributes) or
 * from values of any kind. Text is trimmed; a number may be written in hexadecimal with "0x".
 * The methods without a default throw NumberFormatException on text that is no number.
 */
public final class NumberParser {
    private NumberParser() {
    }

    public static int parseInt(String text) {
        // The cast keeps the low 32 bits: "0x1FFFFFFFF" gives -1.
        return (int)parseWhole(text);
    }

    public static int parseInt(String text, int defaultValue) {
        try {
            return parseInt(text);
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    public static int parseOrDefault(String text, int defaultValue) {
        return parseInt(text, defaultValue);
    }

    public static byte parseByte(String text, byte defaultValue) {
        try {
            // No range check: "300" gives 44.
            return (byte)parseWhole(text);
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    private static long parseWhole(String text) {
        // Null text throws NullPointerException, not NumberFormatException.
        String value = text.trim();
        // The sign is taken off before the "0x" check, so "-0x10" gives -16 and "+7" gives 7.
        boolean negative = value.startsWith("-");
        String digits = negative || value.startsWith("+") ? value.substring(1) : value;
        long result;
        if (digits.startsWith("0x") || digits.startsWith("0X")) {
            result = Long.parseLong(digits.substring(2), 16);
        } else {
            result = Long.parseLong(digits);
        }
        // The digits must fit a positive long, so Long.MIN_VALUE cannot be written.
        return negative ? -result : result;
    }

    public static int toInt(String text) {
        return parseInt(text);
    }

    public static int toInt(Object value) {
        return getInt(value);
    }

    public static int getInt(String text) {
        return parseInt(text);
    }

    public static int getInt(String text, int defaultValue) {
        return parseInt(text, defaultValue);
    }

    public static long getLong(String text) {
        return parseWhole(text);
    }

    public static long getLong(String text, long defaultValue) {
        try {
            return parseWhole(text);
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    /**
     * An int default is widened and goes to the long overload.
     */
    public static long getLong(String text, int defaultValue) {
        return getLong(text, (long)defaultValue);
    }

    public static short getShort(String text) {
        return (short)parseWhole(text);
    }

    public static byte getByte(String text) {
        return (byte)parseWhole(text);
    }

    public static float getFloat(String text) {
        return Float.parseFloat(text.trim());
    }

    public static double getDouble(String text) {
        return Double.parseDouble(text.trim());
    }

    /**
     * True for "true", "yes", "on" and "1" (case ignored), false for anything else.
     */
    public static boolean getBoolean(String text) {
        if (text == null) {
            return false;
        }
        String value = text.trim();
        // Only "1" counts as a numeric true: "01" and "2" give false.
        return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("yes") || value.equalsIgnoreCase("on") || value.equals("1");
    }

    /**
     * The default when there is no text.
     */
    public static boolean getBoolean(String text, boolean defaultValue) {
        // Unlike getBoolean(String), blank or null text gives the default, not false.
        return text == null || text.trim().isEmpty() ? defaultValue : getBoolean(text);
    }

    /**
     * A number is true when not zero; text is read as by getBoolean(String).
     */
    public static boolean getBoolean(Object value) {
        if (value instanceof Boolean) {
            return (Boolean)value;
        }
        if (value instanceof Number) {
            // NaN is not equal to 0.0, so it counts as true.
            return ((Number)value).doubleValue() != 0.0;
        }
        // Any other object is read through its toString.
        return value != null && getBoolean(value.toString());
    }

    private static Number toNumber(Object value) {
        if (value instanceof Number) {
            return (Number)value;
        }
        if (value instanceof Boolean) {
            return (Boolean)value ? 1 : 0;
        }
        if (value instanceof Character) {
            // A character gives its code: 'A' gives 65.
            return (int)(Character)value;
        }
        // Null becomes "null", which then fails as a number.
        String text = String.valueOf(value).trim();
        // A dot or an exponent makes the text a double ("1e3" gives 1000.0). Hex keeps its E as a
        // digit: "0xE" gives 14.
        if (text.contains(".") || text.contains("e") || text.contains("E")) {
            if (!text.startsWith("0x") && !text.startsWith("0X")) {
                return Double.parseDouble(text);
            }
        }
        return parseWhole(text);
    }

    public static int getInt(Object value) {
        // Doubles are truncated: "2.9" gives 2.
        return toNumber(value).intValue();
    }

    public static long getLong(Object value) {
        return toNumber(value).longValue();
    }

    public static short getShort(Object value) {
        return toNumber(value).shortValue();
    }

    public static byte getByte(Object value) {
        return toNumber(value).byteValue();
    }

    public static float getFloat(Object value) {
        return toNumber(value).floatValue();
    }

    public static double getDouble(Object value) {
        return toNumber(value).doubleValue();
    }

    /**
     * The value of a decimal digit, -1 for a character that is no digit.
     */
    public static int digitValue(char c) {
        // Other Unicode decimal digits count too.
        return Character.digit(c, 10);
    }

    /**
     * The number the whole (trimmed) text gives in this format; null when the text is no number
     * in it (NumericField takes it as no value).
     */
    public static Number parse(String text, java.text.NumberFormat format) {
        String value = text == null ? "" : text.trim();
        java.text.ParsePosition position = new java.text.ParsePosition(0);
        Number result = format.parse(value, position);
        // The whole text must be used: "12abc" stops at index 2 and gives null. Empty text gives
        // null as well, since nothing parses.
        return position.getIndex() == value.length() ? result : null;
    }
}
