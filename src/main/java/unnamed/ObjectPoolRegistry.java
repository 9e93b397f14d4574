/*
 * Process-wide registry keeping one PoolObject per short id, created on first request by
 * getOrCreate.
 */
package unnamed;

public class ObjectPoolRegistry {
  private final IdIndex<PoolObject> cache = new IdIndex();
  public static final ObjectPoolRegistry INSTANCE = new ObjectPoolRegistry();

  private ObjectPoolRegistry() {
  }

  public PoolObject getOrCreate(short id) {
    PoolObject pooled = cache.get(id);

    if(pooled == null) {
      pooled = createAndStore(id);
    }

    return pooled;
  }

  /**
   * Unlike getOrCreate, always stores a new object, replacing any cached one for the id.
   */
  public PoolObject create(short id) {
    PoolObject pooled = createAndStore(id);

    return pooled;
  }

  private PoolObject createAndStore(short id) {
    PoolObject pooled;
    cache.put(id, pooled = new PoolObject());

    return pooled;
  }
}
