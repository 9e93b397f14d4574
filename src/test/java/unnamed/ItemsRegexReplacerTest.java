/*
 * Tests RegexReplacer2: backslash digits in the replacement become group references, while dollar
 * and escaped characters stay literal. It also covers first-match versus replace-all modes, and a
 * case-insensitive mask that reaches replace, containsMatch and getMatchesWithFlags alike.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ItemsRegexReplacerTest {

    /**
     * Each test sets its pattern on a new replacer before replacing or matching.
     */
    private static RegexReplacer2 replacer(String pattern) {
        RegexReplacer2 replacer = new RegexReplacer2();
        replacer.setPattern(pattern);
        return replacer;
    }

    @Test
    void replaceAllTurnsBackslashDigitsIntoGroupReferences() {
        assertEquals("a<1>b<2>", replacer("(\\d)").replace("a1b2", "<\\1>", StringReplacer.REPLACE_ALL));
    }

    @Test
    void defaultModeReplacesOnlyTheFirstMatchAndKeepsUnmatchedText() {
        RegexReplacer2 replacer = replacer("(\\d)");
        assertEquals("a<1>b2", replacer.replace("a1b2", "<\\1>", StringReplacer.MODE_DEFAULT));
        // With no match, the input comes back unchanged.
        assertEquals("none", replacer.replace("none", "x", StringReplacer.MODE_DEFAULT));
    }

    @Test
    void dollarInTheReplacementStaysLiteral() {
        // A bare $ is not a group reference, so the replacement $\1 on "5" yields "$5".
        assertEquals("cost $5", replacer("(\\d)").replace("cost 5", "$\\1", StringReplacer.MODE_DEFAULT));
    }

    @Test
    void backslashEscapedDollarAndBackslashStayLiteral() {
        // The replacement \$\1\\ yields a literal $, then group 1, then a single backslash.
        assertEquals("$5\\", replacer("(\\d)").replace("5", "\\$\\1\\\\", StringReplacer.MODE_DEFAULT));
    }

    @Test
    void aTrailingBackslashInTheReplacementStaysLiteral() {
        // A lone backslash with nothing after it is copied as is.
        assertEquals("a\\", replacer("\\d").replace("a1", "\\", StringReplacer.MODE_DEFAULT));
    }

    @Test
    void caseInsensitiveMaskAppliesToMatchingAndReplacing() {
        RegexReplacer2 replacer = replacer("abc");
        // With the mask, "ABC" matches "abc" when replacing, testing and listing; without it,
        // containsMatch finds nothing.
        assertEquals("x-x", replacer.replace("xABCx", "-", RegexMatcher2.CASE_INSENSITIVE_MASK));
        assertTrue(replacer.containsMatch("xABCx", RegexMatcher2.CASE_INSENSITIVE_MASK));
        assertFalse(replacer.containsMatch("xABCx", RegexMatcher2.DEFAULT_MASK));
        assertEquals(2, replacer.getMatchesWithFlags("abc ABC", RegexMatcher2.CASE_INSENSITIVE_MASK).size());
    }
}
