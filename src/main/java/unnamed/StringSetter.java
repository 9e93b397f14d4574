/*
 * Sets a String property by passing the attribute text unchanged to the stored method through
 * reflection.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class StringSetter extends MethodSetter {

    final SetterOwner owner;
    final Method method;

    StringSetter(final SetterOwner owner, final Method m, final Class parameterType, final Method method) {
        super(m, parameterType);
        this.owner = owner;
        this.method = method;
    }

    @Override
    public void setValue(final CommandContext p, final Object instance, final String attrValue)
            throws IllegalAccessException,
            InvocationTargetException {
        // No conversion or check is done, so an empty string is passed as it is.
        method.invoke(instance, attrValue);
    }
}
