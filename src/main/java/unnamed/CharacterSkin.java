package unnamed;

/**
 * Marker interface with no members; implementers gain no behaviour from it.
 */
public interface CharacterSkin
{
}
