package unnamed;

public interface FightCharacter
{
	/**
	 * The position is typed only as Object, so its type is not fixed here.
	 */
	Object getPosition();

	Object getSkills();

	boolean isCarrying();
}
