package unnamed;

/**
 * One group right as a dimensional bag's rights store keeps it (RightsStore.groupEntries): the
 * group type and the rights byte, in a {@link GroupRights} record.
 */
public class EntryHolder {
	/**
	 * Final and created with the holder, so entries is never null.
	 */
	public final GroupRights entries = new GroupRights();
}
