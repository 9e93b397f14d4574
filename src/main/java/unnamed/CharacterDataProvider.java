package unnamed;

/**
 * A marker with no methods; implementing it adds no behaviour.
 */
public interface CharacterDataProvider
{
}
