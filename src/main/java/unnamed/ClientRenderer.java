package unnamed;

/**
 * The client's renderer as the game's entities see it: told when what the fight registry follows
 * has changed, so that it draws the new state from the next frame on.
 */
public interface ClientRenderer
{
	/**
	 * Takes the registry's current content as what is drawn from the next frame on; called after
	 * an entity was added to or removed from the registry.
	 */
	void refresh(FightRegistry registry);
}
