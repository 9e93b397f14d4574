/*
 * Collects texture sizes from attribute entries. For each key that fully matches
 * TextureSize.SIZE_PATTERN and has a non-boolean value, it parses the pattern's first two groups
 * as integers and adds a TextureSize built from them and the value's string. Every entry returns
 * true.
 */
package unnamed;

import java.util.ArrayList;
import java.util.regex.Matcher;

final class MatchedPairCollector
implements KeyValueVisitor<String, AttributeValue> {
    final ArrayList results;

    /**
     * The caller's list itself is kept, so the caller sees each added size.
     */
    MatchedPairCollector(ArrayList arrayList) {
        this.results = arrayList;
    }

    @Override
    public boolean visitEntry(String string, AttributeValue attributeValue) {
        Matcher matcher = TextureSize.SIZE_PATTERN.matcher(string);
        if (matcher.matches()) {
            // boolean attributes are skipped
            if (attributeValue.getValueType() == AttributeValueType.BOOLEAN) {
                return true;
            }
            int n = NumberParser.parseInt(matcher.group(1));
            int n2 = NumberParser.parseInt(matcher.group(2));
            String string2 = attributeValue.getStringValue();
            this.results.add(new TextureSize(n, n2, string2));
        }
        return true;
    }
}
