/*
 * Regex matcher that can also replace text, steered by bit flags such as REPLACE_ALL.
 */
package unnamed;

public interface StringReplacer extends RegexMatcher2 {
    int MODE_DEFAULT = 1;
    int REPLACE_ALL = 16;

    String replace(String text, String replacement, int flags);
}
