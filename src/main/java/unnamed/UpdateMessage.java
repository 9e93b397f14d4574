package unnamed;

/**
 * A marker with no methods; implementers only declare the type.
 */
public interface UpdateMessage
{
}
