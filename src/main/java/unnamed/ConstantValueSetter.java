/*
 * Supplies a value fixed at construction. getValue ignores the context, instance and default
 * value, and returns the same stored object every time.
 */
package unnamed;

import java.lang.reflect.Method;

class ConstantValueSetter extends BaseValueSetter {

    final SetterOwner owner;
    final Object value;

    ConstantValueSetter(final SetterOwner owner, final Method method, final Object value) {
        super(method);
        this.owner = owner;
        this.value = value;
    }

    @Override
    Object getValue(final CommandContext p, final Object instance, final Object defaultValue) {
        return value;
    }
}
