package unnamed;

/**
 * Remaining times as the haven world's panels show them: the long form gives days, hours and
 * minutes ({@link DateFormatter}), the short form only the largest unit that is not zero.
 */
public final class TimeFormatter {

    private TimeFormatter() {
    }

    /** The span as days, hours and minutes ("2j 3h 5min"), leading zero parts left out. */
    public static String formatLong(final TimeSpan span) {
        return DateFormatter.format(span);
    }

    /** The span's largest unit that is not zero ("2j", "3h", "5min"); minutes below an hour. */
    public static String formatShort(final TimeSpan span) {
        // A null span shows as empty text.
        if (span == null) {
            return "";
        }
        if (span.getDays() > 0L) {
            return span.getDays() + "j";
        }
        if (span.getHours() > 0L) {
            return span.getHours() + "h";
        }
        // Reached when days and hours are both zero or less, so a span under an hour shows its
        // minutes as they are, "0min" included.
        return span.getMinutes() + "min";
    }
}
