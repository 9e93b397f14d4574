package unnamed;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * The number formats of the current language (setLanguage), used for every number in a text.
 */
public final class LanguageFormats {
    /**
     * Volatile, so a language set on one thread is seen by formatting on others.
     */
    private static volatile Locale locale = Locale.ENGLISH;

    private LanguageFormats() {
    }

    public static void setLanguage(final ActiveState language) {
        locale = language == null ? Locale.ENGLISH : language.getLocale();
    }

    public static Locale getLocale() {
        return locale;
    }

    public static String formatLong(final long value) {
        // A fresh format on each call, as NumberFormat instances are not synchronized for sharing
        // between threads.
        return NumberFormat.getIntegerInstance(locale).format(value);
    }

    public static String formatDouble(final double value) {
        final NumberFormat format = NumberFormat.getNumberInstance(locale);
        // At most two decimals: 1234.567 in English gives "1,234.57".
        format.setMaximumFractionDigits(2);
        return format.format(value);
    }
}
