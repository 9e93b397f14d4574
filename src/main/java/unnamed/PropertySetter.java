/*
 * Sets a property on an element through a reflective setter Method. A value that already has the
 * declared type is passed straight to invoke. Any other value is turned into text and handed to
 * the subclass's setPropertyFromString.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

abstract class PropertySetter
{
    Method method;
    Class<?> type;
    
    protected PropertySetter(final Method method, final Class<?> type) {
        this.method = method;
        this.type = type;
    }
    
    abstract void setPropertyFromString(final CommandContext context, final Object element, final String text) throws IllegalAccessException, InvocationTargetException;
    
    /**
     * Example: with type int and Integer 5, type becomes the wrapper class, the instance check
     * passes and invoke receives 5. With the String "5" the check fails, so setPropertyFromString
     * gets "5".
     */
    void setProperty(final CommandContext context, final Object element, final Object value) throws IllegalAccessException, InvocationTargetException {
        // When type is null, no check is made and the value always goes through toString, so a
        // null value then throws NullPointerException.
        if (this.type != null) {
            Class<?> type = this.type;
            if (this.type.isPrimitive()) {
                if (value == null) {
                    throw new CommandException("Attempt to set primitive " + Introspector.stripPrefix(this.method.getName(), "set") + " to null on " + element);
                }
                // primitive setters accept instances of the matching wrapper class
                type = (Class<?>)Introspector.primitiveWrappers.get(this.type);
            }
            // A null value reaches here only for non-primitive types and is passed to the setter
            // as is.
            if (value == null || type.isInstance(value)) {
                this.method.invoke(element, value);
                return;
            }
        }
        this.setPropertyFromString(context, element, value.toString());
    }
}
