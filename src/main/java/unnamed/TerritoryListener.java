package unnamed;

/**
 * Told when a territory changes hands (its protector's nation): the territory layer
 * (TerritoryElementManager) and the map elements tied to a protector (TerritoryElementHandler).
 * A protector (CharacterEntity) keeps the listeners set on it.
 */
public interface TerritoryListener
{
	/** The territory of the entity (a protector) has changed; the context may be null. */
	void onTerritoryChanged(GameEntity entity, Context context);

	/**
	 * Brings the listener up to date with the protector, standing at the position given: the same
	 * as a change of its territory, with no context.
	 */
	default void refresh(final CharacterEntity protector, final CellPosition position)
	{
		// Implementations must accept a null context, since a refresh sends one.
		onTerritoryChanged(protector, null);
	}
}
