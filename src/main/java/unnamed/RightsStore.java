package unnamed;

import java.util.ArrayList;

/**
 * Where a dimensional bag's rights (DimBagRights) are saved and loaded from: the rights of each
 * group type, then those of single players, each list in the order they were saved.
 */
public class RightsStore {
	/**
	 * Both lists are final, so a load can only fill or empty them in place.
	 */
	public final ArrayList<EntryHolder> groupEntries = new ArrayList<EntryHolder>();
	/**
	 * Saved after every group type's rights.
	 */
	public final ArrayList<IndividualRecord> individualEntries = new ArrayList<IndividualRecord>();
}
