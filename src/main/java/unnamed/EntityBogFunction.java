/*
 * Guava function that maps each TypedMapping to the key its getTo returns.
 */
package unnamed;

import com.google.common.base.Function;

final class EntityBogFunction implements Function<TypedMapping, AbstractKey>
{
    @Override
    public AbstractKey apply(TypedMapping input)
    {
        return input.getTo();
    }
}
