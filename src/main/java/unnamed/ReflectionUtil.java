/*
 * Wraps reflection calls (constructing objects, calling public methods with zero, one or two
 * arguments, reading a field and checking for a method name) so that failures reach callers as
 * CommandException. Each helper catches Exception and passes it to rethrow, which throws the
 * result of wrapException. wrapException unwraps InvocationTargetException, so the invoked code's
 * own exception is the one passed on.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectionUtil {
	private ReflectionUtil() {
	}

	/**
	 * getConstructor finds only public constructors whose parameter types match paramTypes
	 * exactly.
	 */
	public static <T> T newInstance(Class<T> clazz,
			Class<?>[] paramTypes, Object[] params) {
		try {
			Constructor<T> c = clazz.getConstructor(paramTypes);
			return c.newInstance(params);
		} catch (Exception e) {
			rethrow(e);
			// Never reached, since rethrow always throws; the return only satisfies Java's rule
			// that the method must return a value.
			return null;
		}
	}

	public static Object invokeNoArgs(Object object, String method) {
		try {
			Method m = object.getClass().getMethod(method, (Class[])null);
			return m.invoke(object, (Object[])null);
		} catch (Exception e) {
			rethrow(e);
			return null;
		}
	}

	public static Object invokeStaticNoArgs(Object clazz, String method) {
		try {
			// The receiver passed to invoke is ignored for static methods, and a non-Class
			// argument fails the cast and surfaces as a CommandException.
			Method m = ((Class)clazz).getMethod(method, (Class[])null);
			return m.invoke(clazz, (Object[])null);
		} catch (Exception e) {
			rethrow(e);
			return null;
		}
	}

	public static Object invokeWithArg(Object object, String method, 
			Class<?> argType, Object arg) {
		try {
			Method m = object.getClass().getMethod(method, argType);
			return m.invoke(object, arg);
		} catch (Exception e) {
			rethrow(e);
			return null;
		}
	}

	public static Object invokeWithTwoArgs(Object object, String method, 
			Class<?> arg0Type, Object arg0, Class<?> arg1Type, Object arg1) {
		try {
			Method m = object.getClass().getMethod(method, arg0Type, arg1Type);
			return m.invoke(object, arg0, arg1);
		} catch (Exception e) {
			rethrow(e);
			return null;
		}
	}

	public static Object getField(Object object, String name) {
		try {
			// getDeclaredField looks only at the runtime class itself, not its superclasses, and
			// setAccessible lets private fields be read.
			Field field = object.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return field.get(object);
		} catch (Exception e) {
			rethrow(e);
			return null;
		}
	}

	public static void rethrow(Exception e) {
		throw wrapException(e);
	}

	public static CommandException wrapException(Exception e) {
		// When the invoked code itself threw a CommandException, it is returned as is rather than
		// wrapped again.
		if (e instanceof InvocationTargetException) {
			InvocationTargetException ite = (InvocationTargetException)e;
			Throwable te = ite.getTargetException();
			if (te instanceof CommandException)
				return (CommandException)te;
			else
				return new CommandException(te);
		} else {
			return new CommandException(e);
		}
	}

	/**
	 * Matches by name only, over public methods including inherited ones, whatever their
	 * parameters.
	 */
	public static boolean hasMethod(Object object, String name) {
		try {
			Method[] methods = object.getClass().getMethods();
			for (int i = 0; i < methods.length; i++)
				if (methods[i].getName().equals(name))
					return true;
			return false;
		} catch (Exception e) {
			throw wrapException(e);
		}
	}
}
