/*
 * Holds one process-wide registry of secrets keyed by id, created when the class loads. Adding,
 * lookup by id, the predicate check and the size all work on that one map.
 */
package unnamed;

public class SecretManager {
	public static final SecretManager INSTANCE;
	private final IntMap<Secret> secrets;

	private SecretManager() {
		super();
		this.secrets = new IntMap<Secret>();
	}

	public void add(final Secret secret) {
		this.secrets.put(secret.getId(), secret);
	}

	public Secret getById(final int id) {
		return this.secrets.get(id);
	}

	public boolean containsMatching(final Acceptor<Secret> acceptor) {
		return this.secrets.anyMatches(acceptor);
	}

	public int size() {
		return this.secrets.size();
	}

	@Override
	public String toString() {
		return "SecretManager{m_secrets=" + this.secrets + '}';
	}

	static {
		INSTANCE = new SecretManager();
	}
}
