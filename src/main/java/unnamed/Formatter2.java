package unnamed;

import java.text.NumberFormat;

/** Formats numbers for the interface: integers grouped by thousands in the default locale. */
final class Formatter2 {
    private Formatter2() {
    }

    static String formatNumber(final int number) {
        // Uses the default locale at each call; for example, 1234567 gives "1,234,567" in an
        // English locale.
        return NumberFormat.getIntegerInstance().format(number);
    }
}
