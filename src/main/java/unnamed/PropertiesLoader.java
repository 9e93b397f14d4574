package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Loads properties-style text (key=value lines, '#' and '!' comments) through a
 * PropertiesLineReader; read failures are logged on this class's logger.
 */
public final class PropertiesLoader
{
	static final Logger logger = Logger.getLogger(PropertiesLoader.class);

	private PropertiesLoader()
	{
	}

	/**
	 * Reads every key/value pair of the stream, in order; a later key replaces an earlier one.
	 */
	public static Map<String, String> load(final InputStream input)
	{
		// Keeps first-seen order; a key read again gets the new value in its old place.
		final Map<String, String> properties = new LinkedHashMap<String, String>();
		try (PropertiesLineReader reader = new PropertiesLineReader(input))
		{
			boolean more;
			do
			{
				more = reader.nextProperty();
				// the last line may come with the end of the stream (false, key still set)
				if (reader.key != null)
					properties.put(reader.key, reader.value);
			}
			while (more);
		}
		catch (IOException e)
		{
			// The error is only logged; the pairs read before it are still returned.
			logger.error("Exception", e);
		}
		return properties;
	}
}
