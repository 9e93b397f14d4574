package unnamed;

/**
 * Finds the effect areas of a fight by id, for the packets that carry only their ids.
 */
public interface AreaResolver
{
	/**
	 * Looks an effect area up by its id within this fight.
	 */
	BoardEffectArea getAreaById(long id);

	/**
	 * The context of the fight's timeline (its order builder).
	 */
	TimelineContext getFightContext();
}
