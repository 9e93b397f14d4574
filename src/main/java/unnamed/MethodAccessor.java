/*
 * Base for reflective accessors holding one Method; subclasses implement invoke and may override
 * the non-optional, null-default, do-nothing setValue behaviour.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

abstract class MethodAccessor
{
  protected MethodAccessor(Method method)
  {
    this.method = method;
  }
  
  Method getMethod()
  {
    return this.method;
  }
  
  abstract Object invoke(CommandContext context, Object instance, Object defaultValue)
    throws IllegalAccessException, InstantiationException, InvocationTargetException;
  
  void setValue(Object instance, Object value)
    throws IllegalAccessException, InvocationTargetException
  {}
  
  boolean isOptional()
  {
    return false;
  }
  
  Object getDefaultValue()
  {
    return null;
  }
  
  /**
   * Field initializers run before the constructor body, so this null never replaces the
   * constructor's method.
   */
  Method method = null;
}
