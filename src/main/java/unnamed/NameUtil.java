package unnamed;

/**
 * The full name of an element of a build file: "uri:name", or the name alone when the element is
 * in no namespace or in the core one (antlib:org.apache.tools.ant).
 */
public final class NameUtil {

	static final String CORE_URI = "antlib:org.apache.tools.ant";

	private NameUtil() {
	}

	public static String qualify(final String uri, final String name) {
		// Null, empty and the core uri all give the bare name; for example, qualify(CORE_URI,
		// "echo") returns "echo".
		if (uri == null || uri.length() == 0 || uri.equals(CORE_URI)) {
			return name;
		}
		return uri + ":" + name;
	}
}
