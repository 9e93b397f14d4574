/*
 * Sets a boolean property by reflection. CommandContext.toBoolean turns the attribute text into
 * Boolean.TRUE or Boolean.FALSE, and that value is passed to the stored method on the given
 * instance.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class BooleanSetter extends MethodSetter {

    final SetterOwner owner;
    final Method method;

    BooleanSetter(final SetterOwner owner, final Method m, final Class parameterType, final Method method) {
        super(m, parameterType);
        this.owner = owner;
        this.method = method;
    }

    @Override
    public void setValue(final CommandContext p, final Object instance, final String attrValue)
            throws IllegalAccessException,
            InvocationTargetException {
        // The call uses the method field held here, not the method given to the superclass
        // constructor.
        Boolean flag = CommandContext.toBoolean(attrValue) ? Boolean.TRUE : Boolean.FALSE;
        method.invoke(instance, flag);
    }
}
