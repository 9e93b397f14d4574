/*
 * Guava predicate that keeps TypedMapping entries whose type is the same object, compared by
 * reference, as the type given at construction.
 */
package unnamed;

import com.google.common.base.Predicate;

final class EntityTypePredicate implements Predicate<TypedMapping>
{
    final EntityType searchType;

    EntityTypePredicate(EntityType type)
    {
        this.searchType = type;
    }

    @Override
    public boolean apply(TypedMapping e)
    {
        return e.getType() == this.searchType;
    }
}
