package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The item records a RecordLoaderBase has loaded, made from their raw records by the vault's
 * provider. It is never full.
 */
public class RecordCache implements ContentHolder<Item9> {
	private final List<Item9> records = new ArrayList<Item9>();

	public Provider2<Item9, Query> getProvider() {
		// Always the shared provider, so every cache uses the same instance.
		return VaultContentProvider.INSTANCE;
	}

	public void add(final Item9 record) {
		this.records.add(record);
	}

	/** Forgets every record loaded so far. */
	public void cleanup() {
		this.records.clear();
	}

	@Override
	public boolean isFull() {
		return false;
	}

	@Override
	public Item9 getByUniqueId(final long uniqueId) {
		for (final Item9 record : this.records) {
			// A linear scan; when unique ids repeat, the record added first wins.
			if (record.getUniqueId() == uniqueId) {
				return record;
			}
		}
		return null;
	}

	@Override
	public ArrayList<Item9> getAllWithReferenceId(final int referenceId) {
		// A new list on each call, empty when nothing matches and never null.
		final ArrayList<Item9> found = new ArrayList<Item9>();
		for (final Item9 record : this.records) {
			if (record.getReferenceId() == referenceId) {
				found.add(record);
			}
		}
		return found;
	}

	/** The cache is never full: any record is taken. */
	@Override
	public boolean canAdd(final Item9 record) {
		return true;
	}
}
