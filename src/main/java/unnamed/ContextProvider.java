package unnamed;

/**
 * What an effect sees of the fight it runs in: the board, the things on it that can be targeted,
 * and the effect areas.
 */
public interface ContextProvider<T>
{
	Board getBoard();

	TargetSource<Combatant2> getDrawables();

	EffectAreaManager getLayers();
}
