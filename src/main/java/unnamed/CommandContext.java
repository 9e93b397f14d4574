package unnamed;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * What the commands and tasks run in: a name, a base directory, properties and references to
 * named objects.
 */
public class CommandContext {
	private static final Logger logger = Logger.getLogger(CommandContext.class);

	public static final int MSG_ERR = 0;
	public static final int MSG_WARN = 1;
	public static final int MSG_INFO = 2;
	public static final int MSG_VERBOSE = 3;
	public static final int MSG_DEBUG = 4;

	/**
	 * The names are tried in this order, and the first suitable one wins.
	 */
	private static final String[] GETTERS = {"getCommandContext", "getContext", "getProject"};
	private static final String[] SETTERS = {"setCommandContext", "setContext", "setProject"};

	private String name;
	private File baseDir;
	private final Hashtable<String, String> properties = new Hashtable<String, String>();
	private final Map<String, Object> references = new HashMap<String, Object>();

	/**
	 * "on", "true" and "yes" (in any case) are true; anything else is false.
	 */
	public static boolean toBoolean(final String value) {
		// A null value gives false.
		return "on".equalsIgnoreCase(value) || "true".equalsIgnoreCase(value) || "yes".equalsIgnoreCase(value);
	}

	/**
	 * The context an object belongs to, asked through its getCommandContext, getContext or
	 * getProject method; null when it has none.
	 */
	public static CommandContext getContextOf(final Object object) {
		if (object == null) {
			return null;
		}
		for (final String getter : GETTERS) {
			try {
				// getMethod sees only public methods, inherited ones included.
				final Method method = object.getClass().getMethod(getter);
				// A getter with another return type is passed over, and the next name is tried.
				if (CommandContext.class.isAssignableFrom(method.getReturnType())) {
					return (CommandContext) method.invoke(object);
				}
			} catch (NoSuchMethodException e) {
				// try the next name
			} catch (Exception e) {
				// Any failure other than a missing method stops the search instead of trying the
				// next name.
				throw new CommandException("Unable to get the context of " + object, e);
			}
		}
		return null;
	}

	/** The context an object belongs to (the same as {@link #getContextOf(Object)}). */
	public static CommandContext of(final Object object) {
		return getContextOf(object);
	}

	/**
	 * Gives this context to an object through its setCommandContext, setContext or setProject
	 * method; an object without such a method is left as it is.
	 */
	public void attach(final Object object) {
		if (object == null) {
			return;
		}
		for (final String setter : SETTERS) {
			try {
				// The setter must take exactly a CommandContext parameter, since getMethod matches
				// parameter types exactly.
				final Method method = object.getClass().getMethod(setter, CommandContext.class);
				method.invoke(object, this);
				// Only the first setter found is called.
				return;
			} catch (NoSuchMethodException e) {
				// try the next name
			} catch (Exception e) {
				throw new CommandException("Unable to set the context of " + object, e);
			}
		}
	}

	public String getName() {
		return this.name;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public File getBaseDir() {
		// This is fixed to the absolute current directory on the first call, so later changes of
		// the working directory are not followed.
		if (this.baseDir == null) {
			this.baseDir = new File(".").getAbsoluteFile();
		}
		return this.baseDir;
	}

	public void setBaseDir(final File baseDir) {
		// A null directory throws NullPointerException.
		this.baseDir = baseDir.getAbsoluteFile();
	}

	/** Commands run in the base directory. */
	public File getWorkingDirectory() {
		return getBaseDir();
	}

	public String getProperty(final String name) {
		// A Hashtable rejects null keys, so a null name is answered with null here instead of
		// throwing.
		return name == null ? null : this.properties.get(name);
	}

	public void setProperty(final String name, final String value) {
		// A Hashtable throws NullPointerException on a null name or value.
		this.properties.put(name, value);
	}

	public Hashtable<String, String> getProperties() {
		// The result is a copy, so changes to it do not reach the context.
		return new Hashtable<String, String>(this.properties);
	}

	/**
	 * Replaces each ${name} of the text by the value of the property; a property that is not set
	 * is left as written.
	 */
	public String replaceProperties(final String text) {
		// For example, with name set to demo, "a ${name} ${x}" becomes "a demo ${x}". Replaced
		// values are not scanned again.
		if (text == null || text.indexOf("${") < 0) {
			return text;
		}
		final StringBuilder result = new StringBuilder(text.length());
		int from = 0;
		while (true) {
			final int start = text.indexOf("${", from);
			if (start < 0) {
				break;
			}
			final int end = text.indexOf('}', start + 2);
			if (end < 0) {
				// A "${" with no closing brace ends the scan, and the rest is copied as written.
				break;
			}
			result.append(text, from, start);
			final String value = getProperty(text.substring(start + 2, end));
			result.append(value != null ? value : text.substring(start, end + 1));
			from = end + 1;
		}
		result.append(text.substring(from));
		return result.toString();
	}

	public String resolveText(final String text) {
		return replaceProperties(text);
	}

	public void addReference(final String id, final Object value) {
		this.references.put(id, value);
	}

	public Object getReference(final String id) {
		return this.references.get(id);
	}

	/**
	 * The named argument: the object referenced under this name, null when there is none.
	 */
	public Object getArgument(final String name) {
		return this.getReference(name);
	}

	/**
	 * A new instance, given this context, of the class defined under the name with no namespace
	 * (Project's definitions); null when no class is defined under it.
	 */
	public Object lookupType(final String name) {
		// The class needs a public constructor with no arguments. Any failure to build it is
		// rethrown as a CommandException.
		final Map<String, Class<?>> definitions = Project.getInstance(this).getDefinitions(ConfigurationHelper.uriToComponentName(""));
		final Class<?> type = definitions == null ? null : definitions.get(name);
		if (type == null) {
			return null;
		}
		final Object element;
		try {
			element = type.getConstructor().newInstance();
		} catch (Exception e) {
			throw new CommandException("Could not create " + name + " (" + type.getName() + ")", e);
		}
		// The new object gets this context before the caller sees it.
		attach(element);
		return element;
	}

	/** The task defined under the tag (see lookupType); null when none is defined. */
	public BaseFileSet lookup(final String tag) {
		final Object element = lookupType(tag);
		// A type defined under the tag that is not a BaseFileSet is an error, not a null result.
		if (element != null && !(element instanceof BaseFileSet)) {
			throw new CommandException(tag + " is not a task (" + element.getClass().getName() + ")");
		}
		return (BaseFileSet) element;
	}

	public boolean hasReference(final String id) {
		return this.references.containsKey(id);
	}

	public void log(final String message) {
		log(message, MSG_INFO);
	}

	public void log(final String message, final int level) {
		// MSG_VERBOSE, MSG_DEBUG and any unknown level all go to debug.
		switch (level) {
			case MSG_ERR:
				logger.error(message);
				break;
			case MSG_WARN:
				logger.warn(message);
				break;
			case MSG_INFO:
				logger.info(message);
				break;
			default:
				logger.debug(message);
				break;
		}
	}
}
