package unnamed;

import java.util.Map;
import java.util.TreeMap;

/**
 * A set of flag values (longs), each with a short label and a longer description. The values
 * are kept in ascending order; toString lists them as "(value | description)," through
 * FlagFormatter, and {@link #listLabels()} as "(value:label)," through ValueFormatter.
 */
public class FlagRegistry
{
	/**
	 * Sorted as signed longs, so a negative value such as -1 is listed before 0.
	 */
	private final TreeMap<Long, String[]> entries = new TreeMap<>();

	/** The description of each value (FlagFormatter reads it). */
	final Descriptions descriptions = new Descriptions();

	private final Labels labels = new Labels();

	/**
	 * Adds a value, or replaces the label and description of a value already there.
	 */
	public void register(final long value, final String label, final String description)
	{
		// Index 0 holds the label and index 1 the description; Labels and Descriptions read them
		// in that order.
		this.entries.put(value, new String[] { label, description });
	}

	public boolean contains(final long value)
	{
		return this.entries.containsKey(value);
	}

	public int size()
	{
		return this.entries.size();
	}

	public Labels getLabels()
	{
		return this.labels;
	}

	/**
	 * Visits the values in ascending order until the visitor returns false; true when every value
	 * was visited.
	 */
	public boolean forEachValue(final LongVisitor visitor)
	{
		for (final Map.Entry<Long, String[]> entry : this.entries.entrySet())
		{
			// The visitor gets only the value. The formatters look up the label or description
			// through the registry.
			if (!visitor.visit(entry.getKey()))
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * Every value with its label, "(value:label)," each.
	 */
	public String listLabels()
	{
		final StringBuilder sb = new StringBuilder();
		// The listing is whatever the formatter wrote, even if it stopped the walk early.
		this.forEachValue(new ValueFormatter(this, sb));
		return sb.toString();
	}

	@Override
	public String toString()
	{
		final StringBuilder sb = new StringBuilder();
		this.forEachValue(new FlagFormatter(this, sb));
		return sb.toString();
	}

	/**
	 * The descriptions of the values; an unknown value has none (null).
	 */
	final class Descriptions
	{
		public String describe(final long value)
		{
			// Reads the map at call time, so values registered after this object was made are
			// still found.
			final String[] entry = FlagRegistry.this.entries.get(value);
			return (entry == null) ? null : entry[1];
		}
	}

	/**
	 * The labels of the values; an unknown value has none (null).
	 */
	public final class Labels
	{
		public String labelOf(final long value)
		{
			final String[] entry = FlagRegistry.this.entries.get(value);
			return (entry == null) ? null : entry[0];
		}
	}
}
