package unnamed;

/**
 * Has no members, so implementing it requires nothing of a class.
 */
public interface FillPattern
{
}
