/*
 * Sets a Class-typed property by loading the class named by the attribute text with Class.forName,
 * then passing it to the stored method. For example, "java.lang.String" passes String.class.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ClassSetter extends MethodSetter {

    final SetterOwner owner;
    final Method method;

    ClassSetter(final SetterOwner owner, final Method m, final Class parameterType, final Method method) {
        super(m, parameterType);
        this.owner = owner;
        this.method = method;
    }

    @Override
    public void setValue(final CommandContext p, final Object instance, final String attrValue)
            throws IllegalAccessException,
            InvocationTargetException {
        try {
            method.invoke(instance, Class.forName(attrValue));
        } catch (ClassNotFoundException e) {
            // A name that cannot be loaded is wrapped in a CommandException, so the caller sees a
            // command error instead of a checked exception.
            throw new CommandException(e);
        }
    }
}
