package unnamed;

/**
 * The key a group of players is known by in a dimensional bag's rights (DimBagRights): its group
 * type id, the byte the rights are kept under. {@link StateInfo} is the group type itself.
 */
public class GroupKey {
	public final byte id;

	/**
	 * Protected, so keys are made only through subclasses.
	 */
	protected GroupKey(final byte id) {
		this.id = id;
	}
}
