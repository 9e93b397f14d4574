package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Name rules and text setting for configured elements (DataValue): a namespaced name is
 * "uri:name", and a namespace is kept under the component name "attribute namespace:uri".
 */
public final class ConfigurationHelper {

	static final String NAMESPACE_PREFIX = "attribute namespace:";

	private ConfigurationHelper() {
	}

	/** The uri of a namespaced name: what comes before its last colon; "" when it has none. */
	public static String extractUri(final String name) {
		if (name == null) {
			return "";
		}
		// The last colon is used, so a uri holding colons stays whole: "a:b:c" gives uri "a:b".
		final int index = name.lastIndexOf(':');
		return index < 0 ? "" : name.substring(0, index);
	}

	/** The name without its uri: what comes after its last colon. */
	public static String extractName(final String name) {
		// With no colon, -1 + 1 is 0 and the whole name comes back.
		return name.substring(name.lastIndexOf(':') + 1);
	}

	/** The component name the namespace of this uri is defined under. */
	public static String uriToComponentName(final String uri) {
		// A null uri gives the bare prefix, the same as an empty uri.
		return NAMESPACE_PREFIX + (uri == null ? "" : uri);
	}

	/**
	 * Gives the text to the element through its addText(String) method (the value of a typed
	 * holder gets it); an element without one accepts only white space.
	 */
	public static void addText(final CommandContext context, final Object element, final String text) {
		// A typed holder passes the text on to the value it holds, not to itself.
		final Object target = element instanceof TypedHolder ? ((TypedHolder) element).getValue() : element;
		final Method method;
		try {
			method = target.getClass().getMethod("addText", String.class);
		} catch (NoSuchMethodException e) {
			// White space between elements is dropped without error; only other text is refused.
			if (text.trim().length() > 0) {
				throw new CommandException(target.getClass().getName() + " doesn't support nested text data (\"" + text.trim() + "\")");
			}
			return;
		}
		try {
			method.invoke(target, text);
		} catch (InvocationTargetException e) {
			// A CommandException from addText is rethrown as it is; any other cause is wrapped.
			final Throwable cause = e.getTargetException();
			if (cause instanceof CommandException) {
				throw (CommandException) cause;
			}
			throw new CommandException(cause);
		} catch (IllegalAccessException e) {
			throw new CommandException(e);
		}
	}
}
