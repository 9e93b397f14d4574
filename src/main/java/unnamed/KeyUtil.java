package unnamed;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Date;

/**
 * Keys of calendar days: year * 10000 + month * 100 + day, in UTC, so that a date and a
 * moment of the game calendar of the same day give the same key (2024-03-07 gives 20240307).
 */
public final class KeyUtil {
    private KeyUtil() {
    }

    public static long dayKey(final int year, final int month, final int day) {
        // Months 1–12 and days 1–31 keep the fields apart, so keys sort in date order.
        return year * 10000L + month * 100L + day;
    }

    public static long dateKey(final Date date) {
        // Taken in UTC: 2024-03-07 at 23:30 at UTC-2 is already 2024-03-08 in UTC, which gives
        // 20240308.
        final LocalDate day = Instant.ofEpochMilli(date.getTime()).atZone(ZoneOffset.UTC).toLocalDate();
        return dayKey(day.getYear(), day.getMonthValue(), day.getDayOfMonth());
    }

    public static long constructionTimeKey(final ConstructionTimeId time) {
        return dayKey(time.getYear(), time.getMonth(), time.getDay());
    }
}
