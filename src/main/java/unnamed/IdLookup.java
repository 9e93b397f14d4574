package unnamed;

/**
 * A lookup of a fight's objects by id; its one user keeps an empty one (FightBoundEntity's
 * EMPTY_LOOKUP) and asks nothing of it.
 */
public class IdLookup
{
}
