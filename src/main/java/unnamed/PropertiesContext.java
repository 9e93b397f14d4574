package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * A set of properties (read from a stream or given) and the property source over it, which
 * answers the string value of a name, null when it has none.
 */
public class PropertiesContext {

	private final Properties properties;
	private final PropertySource source;

	public PropertiesContext(final Properties properties) {
		// Kept, not copied: load adds to the caller's Properties and getProperties returns that
		// same object.
		this.properties = properties;
		this.source = new PropertiesAdapter(this, properties);
	}

	public PropertiesContext() {
		this(new Properties());
	}

	/** Adds the properties the stream holds (properties file format). */
	public void load(final InputStream in) throws IOException {
		// Existing keys are overwritten; the stream is left open.
		this.properties.load(in);
	}

	public Properties getProperties() {
		return this.properties;
	}

	public PropertySource getSource() {
		return this.source;
	}
}
