package unnamed;

/**
 * Declares no methods; T and U are not used here.
 */
public interface QueryMap<T, U>
{
}
