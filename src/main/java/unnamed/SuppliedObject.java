package unnamed;

/**
 * The object that SuppliedObjectFactory hands out: it holds nothing of its own.
 */
public class SuppliedObject
{
}
