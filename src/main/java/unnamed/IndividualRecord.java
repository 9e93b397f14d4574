package unnamed;

/**
 * One player's rights as a dimensional bag's rights store keeps it
 * (RightsStore.individualEntries): the player's id, name and rights, in a {@link UserInfo}.
 */
public class IndividualRecord {
	/**
	 * Final and created with the record, so it is never null and never replaced.
	 */
	public final UserInfo entry = new UserInfo();
}
