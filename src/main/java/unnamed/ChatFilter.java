package unnamed;

import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Hides the censored words of a chat message: each is replaced by as many stars. A message with
 * nothing else than censored words becomes empty, and is not to be sent.
 */
public final class ChatFilter {
    /**
     * Copy-on-write, so filtering can iterate while words are added from elsewhere.
     */
    private static final Set<String> CENSORED = new CopyOnWriteArraySet<String>();

    private ChatFilter() {
    }

    public static void addCensoredWord(String word) {
        if (word != null && !word.trim().isEmpty()) {
            CENSORED.add(word.trim().toLowerCase(Locale.ROOT));
        }
    }

    public static void clear() {
        CENSORED.clear();
    }

    public static String filter(String text) {
        if (text == null) {
            // A null text gives an empty string, the same as a message that is all censored words.
            return "";
        }
        StringBuilder result = new StringBuilder(text);
        // Matching ignores case; stars go at the same positions in the original text.
        String lower = text.toLowerCase(Locale.ROOT);
        boolean kept = false;
        for (String word : CENSORED) {
            int index = lower.indexOf(word);
            while (index >= 0) {
                for (int i = index; i < index + word.length(); ++i) {
                    result.setCharAt(i, '*');
                }
                // The search resumes after the match, so overlapping occurrences are not starred
                // twice.
                index = lower.indexOf(word, index + word.length());
            }
        }
        // "foo bar" with both words censored becomes "*** ***", which has nothing else left, so ""
        // is returned.
        for (int i = 0; i < result.length(); ++i) {
            char c = result.charAt(i);
            if (c != '*' && !Character.isWhitespace(c)) {
                kept = true;
                break;
            }
        }
        return kept ? result.toString() : "";
    }
}
