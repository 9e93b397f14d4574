package unnamed;

import org.xml.sax.Locator;

/**
 * Where the parsing of a build file stands (XmlProjectHandler): the locator of the position read.
 */
public class ParseContext {
	private Locator locator;

	public Locator getLocator() {
		return this.locator;
	}

	public void setLocator(final Locator locator) {
		this.locator = locator;
	}
}
