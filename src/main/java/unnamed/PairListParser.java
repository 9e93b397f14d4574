package unnamed;

import java.util.ArrayList;

/**
 * Reads a list of text pairs written as "key=value;key=value": pairs are separated by ';', a key
 * from its value by the first '='. A pair without '=' has a null value; blank pairs are skipped.
 */
public final class PairListParser {
    private PairListParser() {
    }

    public static ArrayList<ObjectPair<String, String>> parse(final String text) {
        final ArrayList<ObjectPair<String, String>> pairs = new ArrayList<ObjectPair<String, String>>();
        // Blank parts are skipped, so "a=1;;b" gives two pairs, with b's value null. A null text
        // throws.
        for (final String part : text.split(";")) {
            final String entry = part.trim();
            if (entry.isEmpty()) {
                continue;
            }
            // Only the first '=' splits, so "k=a=b" gives key "k" and value "a=b".
            final int separator = entry.indexOf('=');
            if (separator < 0) {
                pairs.add(new ObjectPair<String, String>(entry, null));
            }
            else {
                // Both sides are trimmed, and "k=" gives an empty value, not null.
                pairs.add(new ObjectPair<String, String>(entry.substring(0, separator).trim(), entry.substring(separator + 1).trim()));
            }
        }
        return pairs;
    }
}
