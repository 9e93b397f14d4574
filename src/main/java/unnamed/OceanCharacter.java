package unnamed;

/**
 * The character an account plays (AccountInfo.getCharacter, the local player's ActiveManager), as
 * the item actions ask it for the items in its bags.
 */
public interface OceanCharacter {
	/** The item of that unique id in the character's bags, null when no bag holds it. */
	Item9 getFromBags(long uniqueId);
}
