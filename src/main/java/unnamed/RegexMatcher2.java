/*
 * Regex matcher contract: set a pattern, then test inputs or collect their matches in a Vector;
 * the flag constants are distinct bits that can be OR-ed.
 */
package unnamed;

import java.util.Vector;

public interface RegexMatcher2 {
    int DEFAULT_MASK = 0;
    int CASE_INSENSITIVE_MASK = 256;
    int MATCH_MULTILINE = 4096;
    int MATCH_SINGLELINE = 65536;

    void setPattern(String pattern);

    String getPattern();

    boolean matches(String input);

    Vector getMatches(String input);

    boolean containsMatch(String input, int flags);

    Vector getMatchesWithFlags(String input, int flags);
}
