package unnamed;

/**
 * A member of a monster group's description: its breed and level (MonsterGroup fills a place for
 * each).
 */
public class GroupMemberEntry
{
	/**
	 * Short fields, so breed and level must fit in -32768 to 32767.
	 */
	public short breedId;
	public short level;
}
