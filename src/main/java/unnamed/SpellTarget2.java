package unnamed;

/**
 * Declares no members: implementing it only marks a type.
 */
public interface SpellTarget2
{
}
