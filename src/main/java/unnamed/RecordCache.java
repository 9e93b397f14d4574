package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The item records a RecordLoaderBase has loaded, made from their raw records by the vault's
 * provider. It is never full.
 */
public class RecordCache implements Caster2<Item9> {
	private final List<Item9> records = new ArrayList<Item9>();

	public Provider2<Item9, Query> getProvider() {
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
}
