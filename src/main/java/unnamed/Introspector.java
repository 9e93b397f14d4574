package unnamed;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Helpers for setting bean properties through their setter methods. An instance (getHelper) works
 * on one class: it sets attributes through its setters and creates its nested elements.
 */
public final class Introspector
{
	/**
	 * Each primitive type mapped to its wrapper class (a primitive setter accepts an instance of
	 * the wrapper).
	 */
	static final Map<Class<?>, Class<?>> primitiveWrappers = new HashMap<Class<?>, Class<?>>();

	static
	{
		// With this map a primitive setter takes an already boxed value as its own type: an int
		// setter takes an Integer without converting it.
		primitiveWrappers.put(Boolean.TYPE, Boolean.class);
		primitiveWrappers.put(Byte.TYPE, Byte.class);
		primitiveWrappers.put(Character.TYPE, Character.class);
		primitiveWrappers.put(Short.TYPE, Short.class);
		primitiveWrappers.put(Integer.TYPE, Integer.class);
		primitiveWrappers.put(Long.TYPE, Long.class);
		primitiveWrappers.put(Float.TYPE, Float.class);
		primitiveWrappers.put(Double.TYPE, Double.class);
	}

	/**
	 * One helper per class, kept for the program's life; only getHelper touches the map, under its
	 * lock.
	 */
	private static final Map<Class<?>, Introspector> HELPERS = new HashMap<Class<?>, Introspector>();

	private final Class<?> beanClass;

	private Introspector(final Class<?> beanClass)
	{
		this.beanClass = beanClass;
	}

	/** The helper of the class, made on first use. */
	public static Introspector getHelper(final CommandContext context, final Class<?> beanClass)
	{
		synchronized (HELPERS)
		{
			// The lock covers both the get and the put, so two threads never make two helpers for
			// one class.
			Introspector helper = HELPERS.get(beanClass);
			if (helper == null)
			{
				helper = new Introspector(beanClass);
				HELPERS.put(beanClass, helper);
			}
			return helper;
		}
	}

	/** The helper of the class (the same as getHelper). */
	public static Introspector forClass(final CommandContext context, final Class<?> beanClass)
	{
		return getHelper(context, beanClass);
	}

	/** The nested element of the parent named so (the same as createElement). */
	public Object createChild(final CommandContext context, final Object parent, final String name)
	{
		return createElement(context, parent, name);
	}

	/**
	 * Sets the attribute through the element's one-argument setter "set" + name (the name's case
	 * is ignored). A value of the setter's type is given as it is; any other is given as its text,
	 * converted to the setter's type (see StringSetter).
	 */
	public void setAttribute(final CommandContext context, final Object element, final String name, final Object value)
	{
		Method setter = null;
		for (final Method method : this.beanClass.getMethods())
		{
			// getMethods gives only public methods, inherited ones included; "SETfoo" matches the
			// name "foo" as well.
			if (method.getParameterTypes().length != 1 || !method.getName().equalsIgnoreCase("set" + name))
			{
				continue;
			}
			final Class<?> type = method.getParameterTypes()[0];
			// A primitive parameter is tested through its wrapper, since a boxed value is never an
			// instance of int.class.
			final Class<?> wrapper = type.isPrimitive() ? primitiveWrappers.get(type) : type;
			// A setter taking the value's own type wins over one that needs a conversion.
			if (setter == null || (value != null && wrapper.isInstance(value)))
			{
				setter = method;
			}
		}
		// No public one-argument setter of that name exists.
		if (setter == null)
		{
			throw new UnsupportedAttributeException(this.beanClass.getName() + " doesn't support the \"" + name + "\" attribute.", name);
		}
		try
		{
			new StringSetter(setter).setProperty(context, element, value);
		}
		catch (InvocationTargetException e)
		{
			final Throwable cause = e.getTargetException();
			// A CommandException thrown by the setter comes out as it is; any other cause is
			// wrapped.
			if (cause instanceof CommandException)
			{
				throw (CommandException) cause;
			}
			throw new CommandException(cause);
		}
		catch (IllegalAccessException e)
		{
			throw new CommandException(e);
		}
	}

	/**
	 * Creates the nested element of the parent named so: through the parent's no-argument
	 * "create" + name method, or else as the class the context defines under that name
	 * (Project.getDefinitions of the name's uri), given to the parent's one-argument public method
	 * that accepts it.
	 */
	public Object createElement(final CommandContext context, final Object parent, final String name)
	{
		try
		{
			for (final Method method : this.beanClass.getMethods())
			{
				// The first matching create method wins. It is invoked on parent, which has to be
				// an instance of the bean class.
				if (method.getParameterTypes().length == 0 && method.getName().equalsIgnoreCase("create" + name))
				{
					// An element made by a create method is not attached to the context.
					return method.invoke(parent);
				}
			}
			// ConfigurationHelper splits the name into a uri, which selects the definitions, and
			// the name looked up in them.
			final Map<String, Class<?>> definitions = Project.getInstance(context).getDefinitions(ConfigurationHelper.uriToComponentName(ConfigurationHelper.extractUri(name)));
			final Class<?> type = definitions == null ? null : definitions.get(ConfigurationHelper.extractName(name));
			if (type != null)
			{
				for (final Method method : this.beanClass.getMethods())
				{
					// Methods declared by Object are left out, so equals(Object), which accepts
					// any type, is never taken to add the element.
					if (method.getDeclaringClass() != Object.class && method.getParameterTypes().length == 1 && method.getParameterTypes()[0].isAssignableFrom(type))
					{
						// The type needs a public no-argument constructor; without one,
						// NoSuchMethodException becomes a CommandException.
						final Object element = type.getConstructor().newInstance();
						if (context != null)
						{
							// The element is attached before the parent receives it.
							context.attach(element);
						}
						method.invoke(parent, element);
						return element;
					}
				}
			}
		}
		catch (InvocationTargetException e)
		{
			final Throwable cause = e.getTargetException();
			if (cause instanceof CommandException)
			{
				throw (CommandException) cause;
			}
			throw new CommandException(cause);
		}
		catch (ReflectiveOperationException e)
		{
			// This catch has to stay after the InvocationTargetException one, which is a subclass
			// of it.
			throw new CommandException(e);
		}
		// Reached when there is no create method, no definition of the name, or no method that
		// accepts the defined type.
		throw new CommandException(this.beanClass.getName() + " doesn't support the nested \"" + name + "\" element.");
	}

	/**
	 * Gives a setter the text of a value: as it is to a String, "on"/"true"/"yes" as true to a
	 * boolean, its first character to a char, the parsed number to a number, a file of the
	 * context's base directory (when not absolute) to a File, the named class to a Class, or a new
	 * instance built from the text to a type with a String constructor.
	 */
	static final class StringSetter extends PropertySetter
	{
		StringSetter(final Method method)
		{
			super(method, method.getParameterTypes()[0]);
		}

		@Override
		void setPropertyFromString(final CommandContext context, final Object element, final String text) throws IllegalAccessException, InvocationTargetException
		{
			this.method.invoke(element, convert(context, this.type, text));
		}

		private static Object convert(final CommandContext context, final Class<?> type, final String text)
		{
			try
			{
				// An Object parameter receives the text itself.
				if (type == String.class || type == Object.class)
				{
					return text;
				}
				if (type == Boolean.TYPE || type == Boolean.class)
				{
					return Boolean.valueOf(CommandContext.toBoolean(text));
				}
				if (type == Character.TYPE || type == Character.class)
				{
					// Empty text is refused; longer text keeps only its first character: "abc"
					// gives 'a'.
					if (text.length() == 0)
					{
						throw new CommandException("The value \"\" is not a legal value for a character");
					}
					return Character.valueOf(text.charAt(0));
				}
				if (type == Byte.TYPE || type == Byte.class)
				{
					// Numbers are trimmed first, so " 42 " parses. Out-of-range text such as "300"
					// for a byte throws NumberFormatException, which is reported as a
					// CommandException.
					return Byte.valueOf(text.trim());
				}
				if (type == Short.TYPE || type == Short.class)
				{
					return Short.valueOf(text.trim());
				}
				if (type == Integer.TYPE || type == Integer.class)
				{
					return Integer.valueOf(text.trim());
				}
				if (type == Long.TYPE || type == Long.class)
				{
					return Long.valueOf(text.trim());
				}
				if (type == Float.TYPE || type == Float.class)
				{
					return Float.valueOf(text.trim());
				}
				if (type == Double.TYPE || type == Double.class)
				{
					return Double.valueOf(text.trim());
				}
				if (type == File.class)
				{
					final File file = new File(text);
					// A relative path is resolved against the context's base directory; without a
					// context, against the working directory.
					return file.isAbsolute() || context == null ? file : new File(context.getBaseDir(), text);
				}
				if (type == Class.class)
				{
					return Class.forName(text);
				}
				// Any other type needs a public constructor taking a String; without one the
				// conversion fails with a CommandException.
				final Constructor<?> constructor = type.getConstructor(String.class);
				return constructor.newInstance(text);
			}
			catch (NumberFormatException e)
			{
				throw new CommandException("Can't assign value '" + text + "' to a " + type.getName(), e);
			}
			catch (InvocationTargetException e)
			{
				// The constructor's own failure becomes the cause, not the reflective wrapper.
				throw new CommandException("Can't assign value '" + text + "' to a " + type.getName(), e.getTargetException());
			}
			catch (ReflectiveOperationException e)
			{
				throw new CommandException("Can't assign value '" + text + "' to a " + type.getName(), e);
			}
		}
	}

	/**
	 * The name without the given prefix ("setName", "set" gives "Name"); a name that does not
	 * start with the prefix comes back unchanged.
	 */
	static String stripPrefix(final String name, final String prefix)
	{
		// The match is case-sensitive: "SetName" with "set" comes back unchanged.
		return name.startsWith(prefix) ? name.substring(prefix.length()) : name;
	}
}
