/*
 * Sets a char property by reflection. The first character of the attribute text is boxed and
 * passed to the stored method, so "yes" becomes 'y'.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class CharSetter extends MethodSetter {

    final SetterOwner owner;
    final String attribute;
    final Method method;

    CharSetter(final SetterOwner owner, final Method m, final Class parameterType, final String attribute, final Method method) {
        super(m, parameterType);
        this.owner = owner;
        this.attribute = attribute;
        this.method = method;
    }

    @Override
    public void setValue(final CommandContext p, final Object instance, final String attrValue)
            throws IllegalAccessException,
            InvocationTargetException {
        // An empty value has no first character. It is rejected with a CommandException that names
        // the attribute.
        if (attrValue.length() == 0) {
            throw new CommandException("The value \"" + attrValue + "\" is not a legal value for attribute \"" + attribute + "\"");
        }
        // Any characters after the first are dropped.
        method.invoke(instance, new Character(attrValue.charAt(0)));
    }
}
