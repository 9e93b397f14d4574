/*
 * Holds a date-time for subclasses to apply to a target through applyTo. The setters change the
 * held value in place and return this, so calls can be chained.
 */
package unnamed;

import java.util.Comparator;

import org.apache.log4j.Logger;

public abstract class CalendarModifier
{
	private static final Logger logger = Logger.getLogger(CalendarModifier.class);
	public static Comparator<CalendarModifier> DEFAULT_ORDER = new SortKeyComparator();
	protected AuctionDate calendar;

	protected CalendarModifier(ConstructionTimeId calendar)
	{
		this.calendar = new AuctionDate(calendar);
	}

	public ConstructionTimeId getCalendar()
	{
		return calendar;
	}

	public abstract void applyTo(CalendarEntryTarget target);

	public CalendarModifier setTime(int hm, int mn, int s, int ms)
	{
		calendar.setTime(hm, mn, s, ms);
		return this;
	}

	public CalendarModifier setDate(DateValue date)
	{
		// The components are passed from seconds up to years, in the parameter order setDate
		// expects.
		calendar.setDate(date.getSeconds(), date.getMinutes(), date.getHours(), date.getDays(), date.getMonths(), date.getYears());
		return this;
	}
}
