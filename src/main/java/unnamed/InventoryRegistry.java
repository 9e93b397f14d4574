package unnamed;

/**
 * The music presets (play lists) by id, which the sound manager plays as the player moves from
 * one place to another.
 */
public final class InventoryRegistry {
	private static final InventoryRegistry INSTANCE = new InventoryRegistry();

	private final IntMap<InventoryData> inventories = new IntMap<InventoryData>();

	private InventoryRegistry() {
	}

	public static InventoryRegistry getInstance() {
		return INSTANCE;
	}

	/**
	 * Every method locks the registry, so registration, lookup and removal from different threads
	 * do not interleave.
	 */
	public synchronized void register(final int id, final InventoryData data) {
		this.inventories.put(id, data);
	}

	/**
	 * The preset of that id; null when there is none.
	 */
	public synchronized InventoryData getInventory(final int id) {
		return this.inventories.get(id);
	}

	public synchronized InventoryData remove(final int id) {
		return this.inventories.remove(id);
	}

	public synchronized void clear() {
		this.inventories.clear();
	}
}
