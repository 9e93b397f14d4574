package unnamed;

/**
 * A marker only: it declares no methods.
 */
public interface ItemLevelled
{
}
