package unnamed;

import java.util.Random;

/**
 * Names put together from built-in syllables, for the languages that ship no name file: two or
 * three syllables, the first letter upper-cased.
 */
public class BuiltInNameGenerator implements NameGenerator {
    private static final String[] SYLLABLES = {
        "ka", "ki", "ku", "ke", "ko", "sa", "shi", "su", "se", "so", "ta", "chi", "tsu", "te", "to",
        "na", "ni", "nu", "ne", "no", "ha", "hi", "fu", "he", "ho", "ma", "mi", "mu", "me", "mo",
        "ya", "yu", "yo", "ra", "ri", "ru", "re", "ro", "wa", "an", "lin", "mei", "jun", "hao", "min"
    };

    /**
     * Unseeded, so names differ from run to run and cannot be reproduced.
     */
    private final Random random = new Random();

    @Override
    public String nextName() {
        // nextInt(2) yields 0 or 1, so a name has 2 or 3 syllables, for example "ka" + "shi" gives
        // "Kashi" and "lin" + "mei" + "to" gives "Linmeito".
        final int count = 2 + this.random.nextInt(2);
        final StringBuilder name = new StringBuilder();
        for (int i = 0; i < count; ++i) {
            name.append(SYLLABLES[this.random.nextInt(SYLLABLES.length)]);
        }
        // Every syllable is non-empty, so there is always a first character to upper-case.
        name.setCharAt(0, Character.toUpperCase(name.charAt(0)));
        return name.toString();
    }

    @Override
    public void clean() {
    }
}
