package unnamed;

import java.util.Comparator;
import java.util.Date;

/**
 * The order news items are shown in: newest first, undated last, then by title.
 */
public final class NewsItemOrder {
    public static final Comparator<NewsItem> ITEM_COMPARATOR = (first, second) -> {
        final Date firstDate = first.getPubDate();
        final Date secondDate = second.getPubDate();
        // When both dates are null the date step is skipped and the titles alone decide.
        if (firstDate != null || secondDate != null) {
            if (firstDate == null) {
                return 1;
            }
            if (secondDate == null) {
                return -1;
            }
            // Second compared to first, so newer dates sort first.
            final int byDate = secondDate.compareTo(firstDate);
            if (byDate != 0) {
                return byDate;
            }
        }
        // A null title sorts as empty, before any other title; the comparison is case-sensitive,
        // so "Z" comes before "a".
        final String firstTitle = first.getTitle() == null ? "" : first.getTitle();
        final String secondTitle = second.getTitle() == null ? "" : second.getTitle();
        return firstTitle.compareTo(secondTitle);
    };

    private NewsItemOrder() {
    }
}
