package unnamed;

import java.lang.reflect.Constructor;

/**
 * The definition of a type of a build file: the class its values are made of (given, or named
 * and loaded through the class loader), the class a value must be (the element class), and the
 * holder class (a TypedHolder, the base class) that wraps a value that is not of the element
 * class.
 */
public class TypeDefinition {
	private Class valueClass;
	private String className;
	private Class baseClass;
	private Class elementClass;
	private ClassLoader classLoader;

	/** The class of the values; it also gives the class name, and the loader when none is set. */
	public void setValueClass(final Class valueClass) {
		this.valueClass = valueClass;
		// Null clears the class but keeps the old name and loader, so findClass loads that name
		// again.
		if (valueClass == null) {
			return;
		}
		this.className = valueClass.getName();
		// A loader set earlier wins over the class's own loader.
		if (this.classLoader == null) {
			this.classLoader = valueClass.getClassLoader();
		}
	}

	public void setClassName(final String className) {
		// Leaves a class already set in place: findClass returns that class whatever the name.
		this.className = className;
	}

	public String getClassName() {
		return this.className;
	}

	/** The TypedHolder class that wraps a value not of the element class. */
	public void setBaseClass(final Class baseClass) {
		this.baseClass = baseClass;
	}

	/** The class a value must be of (wrapped by the base class when it is not). */
	public void setElementClass(final Class elementClass) {
		this.elementClass = elementClass;
	}

	public void setClassLoader(final ClassLoader classLoader) {
		this.classLoader = classLoader;
	}

	public ClassLoader getClassLoader() {
		return this.classLoader;
	}

	/** The class of the values; null (and logged) when it cannot be loaded. */
	public Class resolveClass(final CommandContext context) {
		try {
			return findClass(context);
		} catch (CommandException e) {
			// The context may be null; the failure is then dropped and null returned.
			if (context != null) {
				context.log("Could not load definition class " + this.className + ": " + e.getMessage(), CommandContext.MSG_DEBUG);
			}
			return null;
		}
	}

	/** The class of the values, loaded by name on first use; CommandException when it cannot be. */
	public Class findClass(final CommandContext context) {
		// Cached: once a class is set or loaded, the name is not looked up again.
		if (this.valueClass != null) {
			return this.valueClass;
		}
		try {
			// With no loader, Class.forName(name) uses the loader of TypeDefinition. Both forms
			// initialize the class.
			this.valueClass = this.classLoader == null ? Class.forName(this.className) : Class.forName(this.className, true, this.classLoader);
		} catch (ClassNotFoundException e) {
			throw new CommandException("Class " + this.className + " cannot be found", e);
		} catch (LinkageError e) {
			// LinkageError covers a class that is found but fails to link or initialize, such as
			// ExceptionInInitializerError or NoClassDefFoundError.
			throw new CommandException("Class " + this.className + " cannot be loaded", e);
		}
		return this.valueClass;
	}

	/**
	 * Checks the definition can make values: the class loads, and its values are of the element
	 * class or the base class can hold them.
	 */
	public void prepare(final CommandContext context) {
		final Class type = findClass(context);
		// With no element class, any class is accepted.
		if (this.elementClass == null || this.elementClass.isAssignableFrom(type)) {
			return;
		}
		if (this.baseClass == null) {
			throw new CommandException(type.getName() + " is not a " + this.elementClass.getName());
		}
		// A holder is made only so that setValueType can check the class. Like every instance
		// newInstance makes, it is attached to the context. A base class that is not a TypedHolder
		// fails the cast.
		final TypedHolder holder = (TypedHolder) newInstance(this.baseClass, context);
		holder.setValueType(type);
	}

	/**
	 * A new value, given the context: an instance of the class (built with the context when the
	 * class has such a constructor), held by a new base class instance when it is not of the
	 * element class.
	 */
	public Object getValue(final CommandContext context) {
		return evaluate(context);
	}

	/** A new value, given the context (the body of getValue, which a subclass may extend). */
	public Object evaluate(final CommandContext context) {
		final Object value = newInstance(findClass(context), context);
		// With no base class, a value that is not of the element class is returned unwrapped; only
		// prepare throws in that case.
		if (this.elementClass == null || this.baseClass == null || this.elementClass.isInstance(value)) {
			return value;
		}
		// The base class is built, and attached to the context, after the value it wraps.
		final TypedHolder holder = (TypedHolder) newInstance(this.baseClass, context);
		holder.setValue(value);
		return holder;
	}

	/** The same definition: same class of values, base class and element class. */
	public boolean matches(final TypeDefinition other, final CommandContext context) {
		return isSame(other, context);
	}

	/** The same definition (the body of matches, which a subclass may extend). */
	public boolean isSame(final TypeDefinition other, final CommandContext context) {
		// The classes must match exactly: a subclass's definition never matches its parent's.
		if (other == null || other.getClass() != getClass()) {
			return false;
		}
		// Loads both classes and caches them. A class that cannot load makes the definitions
		// differ, even one compared with itself.
		final Class type = resolveClass(context);
		// Classes are compared by identity, so the same name loaded by two loaders differs.
		return type != null && type == other.resolveClass(context) && this.baseClass == other.baseClass && this.elementClass == other.elementClass;
	}

	/**
	 * A like definition, without loading any class: the same class names, and the same class
	 * loader.
	 */
	public boolean matchesByName(final TypeDefinition other, final CommandContext context) {
		return isCompatible(other, context);
	}

	/** A like definition (the body of matchesByName, which a subclass may extend). */
	public boolean isCompatible(final TypeDefinition other, final CommandContext context) {
		// Compares names only, loading nothing. Loaders are compared by identity, so two null
		// loaders match.
		return other != null && other.getClass() == getClass() && sameName(this.className, other.className) && sameName(nameOf(this.baseClass), nameOf(other.baseClass)) && sameName(nameOf(this.elementClass), nameOf(other.elementClass)) && this.classLoader == other.classLoader;
	}

	private static String nameOf(final Class type) {
		return type == null ? null : type.getName();
	}

	private static boolean sameName(final String a, final String b) {
		return a == null ? b == null : a.equals(b);
	}

	private static Object newInstance(final Class type, final CommandContext context) {
		try {
			Object value;
			try {
				// A public constructor taking the context is preferred, then the public
				// no-argument one; getConstructor finds public constructors only.
				final Constructor constructor = type.getConstructor(CommandContext.class);
				value = constructor.newInstance(context);
			} catch (NoSuchMethodException e) {
				value = type.getConstructor().newInstance();
			}
			if (context != null) {
				// Every instance, value or holder, is attached to the context before it is
				// returned.
				context.attach(value);
			}
			return value;
		} catch (java.lang.reflect.InvocationTargetException e) {
			// Reports the constructor's own exception rather than its reflective wrapper.
			throw new CommandException("Could not create " + type.getName(), e.getTargetException());
		} catch (ReflectiveOperationException e) {
			throw new CommandException("Could not create " + type.getName(), e);
		}
	}
}
