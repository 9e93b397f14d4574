package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the highlights of the shop's answer: each field of the answer other than its result is a
 * highlight, in the order the answer gives them.
 */
public final class HighlightsParser {

    private HighlightsParser() {
    }

    public static List<DataObject> parse(final DataObject response) {
        final List<DataObject> highlights = new ArrayList<DataObject>();
        // An answer with no fields but result gives an empty list.
        for (final String name : response.getFieldNames()) {
            // Only the field named exactly "result" is skipped.
            if (!"result".equals(name)) {
                highlights.add(response.getField(name));
            }
        }
        return highlights;
    }
}
