/*
 * Interns shared objects through the single INSTANCE. Each getter returns the object already
 * stored for its key, or builds, stores and returns a new one, so later calls with the same key
 * get the same instance. Removal drops an entry, so the next request builds a fresh object.
 */
package unnamed;

public class ObjectCache {

	public static final ObjectCache INSTANCE = new ObjectCache();

	private ObjectCache() {

	}

	private final IntMap<ScenarioObserver> items = new IntMap<>();
	private final LongMap<Coord> coords = new LongMap<>();
	private final IntMap<Avatar> avatars = new IntMap<>();

	public Avatar getOrCreateAvatar(int objectId, StatusRecord statusRecord) {
		Avatar existing = avatars.get(objectId);
		if (existing != null) {
			return existing;
		}
		Avatar avatar = new Avatar(statusRecord);
		avatars.put(avatar.getId(), avatar);
		return avatar;
	}

	public ScenarioObserver getItem(int id) {
		ScenarioObserver existing = items.get(id);
		if (existing != null) {
			return existing;
		}
		IdEntity item = new IdEntity(id);
		items.put(id, item);
		return item;
	}

	public Coord getCoord(int x, int y) {
		// Packs both coordinates into one long key, so one map lookup covers the pair.
		long key = MathUtil.toLongKey(x, y);
		Coord existing = coords.get(key);
		if (existing != null) {
			return existing;
		}
		Coord c = new Coord(x, y);
		coords.put(key, c);
		return c;
	}

	public void removeItem(int id) {
		items.remove(id);
	}

	public void removeCoord(int key) {
		coords.remove(key);
	}

}
