package unnamed;

/**
 * Declares no members: implementing it adds no method to a class.
 */
public interface BattleResult
{
}
