package unnamed;

import java.time.Month;
import java.time.format.TextStyle;

/**
 * The game's translations: besides the texts of LocalizationBase, the names of the game data by
 * content type (the ID_ constants of LocalizationManager) and the names of the calendar's months.
 * The lookups by type and id give an empty text when the data has no name.
 */
public abstract class AbstractLocalizationManager extends LocalizationBase {
    private static final String MONTH_KEY = "realMonth.";

    public String getContentName(final int type, final int id) {
        // The int id is widened to long. The aliases below all run this same lookup.
        return this.getText(type, (long) id);
    }

    public String getContent(final int type, final int id) {
        return this.getText(type, (long) id);
    }

    public String lookup(final int type, final int id) {
        return this.getText(type, (long) id);
    }

    public String getAchievementName(final int type, final int id) {
        return this.getText(type, (long) id);
    }

    public String getFormattedString(final int type, final int id) {
        return this.getText(type, (long) id);
    }

    public String getDefaultText(final int type, final int id) {
        return this.getText(type, (long) id);
    }

    public String getDataName(final int type, final int id) {
        return this.getText(type, (long) id);
    }

    public boolean hasDataName(final int type, final int id) {
        return this.hasText(type, (long) id);
    }

    public String formatNumber(final long value) {
        return this.formatLong(value);
    }

    /**
     * The number in the language's format, with group separators only from the given count of
     * digits on: (6, 12345) gives "12345", (6, 1234567) "1,234,567" in English.
     */
    public String formatNumber(final int groupingDigits, final long value) {
        // The digits are counted without the sign. (6, -12345) has five digits and stays plain.
        // For Long.MIN_VALUE, Math.abs stays negative, so the minus sign is counted.
        if (Long.toString(Math.abs(value)).length() < groupingDigits) {
            return Long.toString(value);
        }
        return this.formatLong(value);
    }

    /**
     * The name of a month (1 to 12): its text "realMonth.N" when the language has one, else the
     * locale's name.
     */
    public String getDisplayNameById(final int id) {
        return this.monthName(id, TextStyle.FULL);
    }

    public String getShortNameById(final int id) {
        return this.monthName(id, TextStyle.SHORT);
    }

    public String getLongNameById(final int id) {
        return this.monthName(id, TextStyle.FULL_STANDALONE);
    }

    public String getDescriptionById(final int id) {
        return this.getDisplayNameById(id);
    }

    private String monthName(final int id, final TextStyle style) {
        // Only FULL looks for the language's own text; SHORT and FULL_STANDALONE always use the
        // locale's name. The text is checked before the range, so a language may name ids outside
        // 1..12.
        if (style == TextStyle.FULL && this.hasString(MONTH_KEY + id)) {
            return this.getString(MONTH_KEY + id);
        }
        // Out-of-range ids give an empty string, where Month.of would throw DateTimeException.
        if (id < 1 || id > 12) {
            return "";
        }
        return Month.of(id).getDisplayName(style, this.getLanguage().getLocale());
    }
}
