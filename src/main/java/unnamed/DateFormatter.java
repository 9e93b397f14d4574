package unnamed;

/**
 * Writes dates and spans of time for the screen.
 */
public final class DateFormatter {

    private DateFormatter() {
    }

    /**
     * A moment as day/month/year hour:minute.
     */
    public static String format(final ConstructionTimeId date) {
        if (date == null) {
            // A null moment shows as an empty string.
            return "";
        }
        // Day, month, hours and minutes are padded to two digits; the year is not padded.
        return String.format("%02d/%02d/%d %02d:%02d", date.getDay(), date.getMonth(), date.getYear(), date.getHours(), date.getMinutes());
    }

    /**
     * A span as days, hours and minutes, leaving out the leading zero parts.
     */
    public static String format(final QuotaValue span) {
        if (span == null) {
            return "";
        }
        final StringBuilder sb = new StringBuilder();
        if (span.getDays() > 0L) {
            sb.append(span.getDays()).append("j ");
        }
        // Hours are shown whenever days are, even at zero. So 1 day 0 h 3 min gives "1j 0h 3min",
        // and 0 d 0 h 5 min gives "5min".
        if (span.getDays() > 0L || span.getHours() > 0L) {
            sb.append(span.getHours()).append("h ");
        }
        sb.append(span.getMinutes()).append("min");
        return sb.toString();
    }
}
