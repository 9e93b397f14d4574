package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A method accessor whose object is given by getValue: invoke answers what getValue gives for the
 * same context, instance and default.
 */
abstract class BaseValueSetter extends MethodAccessor
{
  protected BaseValueSetter(final Method method)
  {
    super(method);
  }

  abstract Object getValue(CommandContext context, Object instance, Object defaultValue)
    throws IllegalAccessException, InstantiationException, InvocationTargetException;

  @Override
  Object invoke(final CommandContext context, final Object instance, final Object defaultValue)
    throws IllegalAccessException, InstantiationException, InvocationTargetException
  {
    // invoke only delegates, so a subclass puts all its work, and the exceptions it throws, in
    // getValue.
    return getValue(context, instance, defaultValue);
  }
}
