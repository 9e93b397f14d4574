package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Sets one attribute of an element through its setter method: setValue turns the attribute's
 * text into the type the method takes; setObject passes an object as it is.
 */
abstract class MethodSetter {
	private final Method method;
	private final Class<?> type;

	protected MethodSetter(final Method method, final Class<?> type) {
		this.method = method;
		this.type = type;
	}

	public Method getMethod() {
		return this.method;
	}

	public Class<?> getType() {
		return this.type;
	}

	/**
	 * Sets the attribute of the instance from its text. A setter names this in two ways: setValue
	 * hands on to bind, so a setter overrides the one it likes.
	 */
	public void setValue(final CommandContext context, final Object instance, final String value)
			throws IllegalAccessException, InvocationTargetException {
		// A subclass that overrides setValue without calling it here never reaches bind or
		// setObject.
		this.bind(context, instance, value);
	}

	/**
	 * The second name of setValue: unless a setter overrides one of them, the text is passed to the
	 * method as it is (setObject).
	 */
	void bind(final CommandContext context, final Object instance, final String value)
			throws IllegalAccessException, InvocationTargetException {
		// Without an override the raw String is passed, so this suits only a setter whose
		// parameter accepts a String.
		this.setObject(context, instance, value);
	}

	/**
	 * Sets the attribute of the instance to the object; a null object is refused for a primitive
	 * attribute.
	 */
	public void setObject(final CommandContext context, final Object instance, final Object value)
			throws IllegalAccessException, InvocationTargetException {
		// Checked first so that a null for a primitive fails as a CommandException naming the
		// method, not as an unboxing error from invoke.
		if (this.type.isPrimitive() && value == null) {
			throw new CommandException("Attempt to set primitive " + this.method.getName() + " to null");
		}
		this.method.invoke(instance, value);
	}
}
