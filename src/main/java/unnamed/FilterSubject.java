package unnamed;

/**
 * Has no members, so any class may be passed as a filter subject.
 */
public interface FilterSubject
{
}
