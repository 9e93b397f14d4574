package unnamed;

import java.nio.charset.StandardCharsets;
import java.text.Collator;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Strings to and from the UTF-8 bytes of the protocol and the files, and a few string helpers.
 * The encode and decode methods each stand under several names.
 */
public final class StringCodec {
    /**
     * Collator isn't thread-safe, so compareStrings locks on it; French rules set the order.
     */
    private static final Collator COLLATOR = Collator.getInstance(Locale.FRENCH);

    private StringCodec() {
    }

    public static byte[] toBytes(final String s) {
        // UTF-8 in both directions; a null string throws NullPointerException.
        return s.getBytes(StandardCharsets.UTF_8);
    }

    public static byte[] encode(final String s) {
        return toBytes(s);
    }

    public static byte[] encodeString(final String s) {
        return toBytes(s);
    }

    public static String fromBytes(final byte[] bytes) {
        // Malformed bytes decode to the replacement character rather than throwing.
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static String decode(final byte[] bytes) {
        return fromBytes(bytes);
    }

    public static String decodeString(final byte[] bytes) {
        return fromBytes(bytes);
    }

    public static String decodeUtf8(final byte[] bytes) {
        return fromBytes(bytes);
    }

    public static String fromUtf8(final byte[] bytes) {
        return fromBytes(bytes);
    }

    public static String bytesToString(final byte[] bytes) {
        return fromBytes(bytes);
    }

    public static boolean isEmpty(final String s) {
        return s == null || s.isEmpty();
    }

    public static boolean isNullOrEmpty(final String s) {
        return isEmpty(s);
    }

    /**
     * Two nulls are equal; a null never equals a string.
     */
    public static boolean areEqual(final String a, final String b, final boolean ignoreCase) {
        if (a == null || b == null) {
            return a == b;
        }
        return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
    }

    /**
     * Language order (accents and case weigh less than letters); null comes first.
     */
    public static int compareStrings(final String a, final String b) {
        if (a == null || b == null) {
            // Null sorts first: (null, "a") gives -1, ("a", null) gives 1, and two nulls give 0.
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        synchronized (COLLATOR) {
            return COLLATOR.compare(a, b);
        }
    }

    public static int compare(final String a, final String b) {
        return compareStrings(a, b);
    }

    public static String capitalize(final String s) {
        if (isEmpty(s)) {
            return s;
        }
        // The rest is lowercased: "hELLO" becomes "Hello".
        return Character.toUpperCase(s.charAt(0)) + s.substring(1).toLowerCase();
    }

    public static int countChar(final char c, final char[] chars) {
        int count = 0;
        for (final char ch : chars) {
            if (ch == c) {
                ++count;
            }
        }
        return count;
    }

    /**
     * Cuts at each separator; empty pieces are kept, so "a;;b" gives three.
     */
    public static String[] split(final String s, final char separator) {
        final List<String> parts = new ArrayList<>();
        int start = 0;
        // Each pass takes the piece before the next separator; the tail after the last one is
        // added after the loop, so "a;" gives "a" and "", and an empty string gives one empty
        // piece.
        for (int i = s.indexOf(separator); i >= 0; i = s.indexOf(separator, start)) {
            parts.add(s.substring(start, i));
            start = i + 1;
        }
        parts.add(s.substring(start));
        return parts.toArray(new String[0]);
    }
}
