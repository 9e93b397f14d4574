/*
 * ZipException reporting an unsupported feature used in an entry, and keeping both so callers can
 * read them through the getters.
 */
package unnamed;

import java.util.zip.ZipException;

public class UnsupportedEntryException extends ZipException
{
	private final ZipFeature feature;
	private final ClockSource entry;
	private static final long serialVersionUID = 4430521921766595597L;

	public UnsupportedEntryException(final ZipFeature feature, final ClockSource entry)
	{
		// The message is built from entry.getName(), so a null entry throws NullPointerException
		// here.
		super("unsupported feature " + feature + " used in entry " + entry.getName());
		this.feature = feature;
		this.entry = entry;
	}

	public ZipFeature getFeature()
	{
		return feature;
	}

	public ClockSource getEntry()
	{
		return entry;
	}
}
