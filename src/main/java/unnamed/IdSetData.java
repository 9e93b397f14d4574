package unnamed;

import java.util.ArrayList;

/**
 * The saved form of a set of ids (SavableIdSet): one id record per id, in the order written.
 */
public class IdSetData {
	/**
	 * A list keeps the written order; nothing here rejects duplicate records.
	 */
	public final ArrayList<IdRecord> entries = new ArrayList<IdRecord>();
}
