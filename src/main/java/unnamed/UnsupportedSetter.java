/*
 * Stands as a setter whose setValue always throws a CommandException without calling any method,
 * so reaching it aborts the attribute assignment.
 */
package unnamed;

import java.lang.reflect.Method;

class UnsupportedSetter extends MethodSetter {

    final SetterOwner owner;

    UnsupportedSetter(final SetterOwner owner, final Method m, final Class parameterType) {
        super(m, parameterType);
        this.owner = owner;
    }

    @Override
    public void setValue(final CommandContext p, final Object instance, final String value) {
        throw new CommandException("Internal ant problem - this should not get called");
    }
}
