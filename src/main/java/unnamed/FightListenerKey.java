package unnamed;

/**
 * What identifies a fight to the fight listener registries and holders: the fight's id.
 */
public interface FightListenerKey
{
	/**
	 * This is a long, while FightManager keys its fights by int.
	 */
	long getId();
}
