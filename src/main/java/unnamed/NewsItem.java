package unnamed;

import java.util.Date;

/**
 * One news item of a channel: its title, link, text and publication date.
 */
public class NewsItem {
    private final String title;
    private final String link;
    private final String description;
    private final Date pubDate;

    public NewsItem(final String title, final String link, final String description, final Date pubDate) {
        this.title = title;
        this.link = link;
        this.description = description;
        // Date is mutable, so it is copied in here: changing the caller's Date never changes the
        // item.
        this.pubDate = pubDate == null ? null : new Date(pubDate.getTime());
    }

    public String getTitle() {
        return this.title;
    }

    public String getLink() {
        return this.link;
    }

    public String getDescription() {
        return this.description;
    }

    public Date getPubDate() {
        // Each call returns a new copy, so callers cannot change the stored date; null stays null.
        return this.pubDate == null ? null : new Date(this.pubDate.getTime());
    }
}
