/*
 * Holds one language's news: an optional publication date, a sorted set of items and a separate
 * item counter. Package code fills the channel through addItem and setItemCount, and lowers the
 * counter with decrementItemCount. The counter is never derived from the set, so getItemCount can
 * differ from the number of items held, and toString shows the set size.
 */
package unnamed;

import java.util.Collection;
import java.util.Date;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.log4j.Logger;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NewsChannel
{
	public static final Logger LOGGER = Logger.getLogger(NewsChannel.class);

	private final ActiveState language;
	private final Date pubDate;
	private final TreeSet<NewsItem> items;
	/**
	 * Kept apart from the set so the count can be set and decremented atomically without touching
	 * the items.
	 */
	private final AtomicInteger itemCount;

	NewsChannel(@NotNull final ActiveState language, @Nullable final Date pubDate)
	{
		this.language = language;
		// Copies the caller's Date so later changes to that object do not alter this channel's
		// date.
		this.pubDate = pubDate == null ? null : new Date(pubDate.getTime());
		// Sorting and duplicate checks both use this comparator: an item that compares equal to a
		// stored one is not added.
		this.items = new TreeSet<NewsItem>(NewsItemOrder.ITEM_COMPARATOR);
		this.itemCount = new AtomicInteger(0);
	}

	@NotNull public ActiveState getLanguage() { return language; }

	@Nullable public Date getPubDate() { return pubDate; }

	public int getItemCount() { return itemCount.get(); }

	public Collection<NewsItem> getItems() { return items; }

	void addItem(final NewsItem item) { items.add(item); }

	void setItemCount(final int count) { itemCount.set(count); }

	int decrementItemCount() { return itemCount.decrementAndGet(); }

	@Override
	public String toString()
	{
		final StringBuffer sb = new StringBuffer();
		sb.append("{NewsChannel").append(" lang=").append(language.getLanguageCode());
		sb.append(" pubDate=").append(pubDate);
		sb.append(" items count=").append(items.size());
		sb.append('}');
		return sb.toString();
	}
}
