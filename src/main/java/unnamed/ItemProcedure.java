package unnamed;

/**
 * Has no methods; T is the type of item it concerns.
 */
public interface ItemProcedure<T>
{
}
