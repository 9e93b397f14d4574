package unnamed;

/**
 * A nation's register of citizens as the client knows it (ClientNation.getRegistry): its id is the
 * nation's, its members are those the client knows to hold a role in the nation's army.
 */
public class NationRegistry {
	private final int id;
	private final int memberCount;

	/**
	 * Only code in this package makes a registry; the id and member count never change once made.
	 */
	NationRegistry(final int id, final int memberCount) {
		this.id = id;
		this.memberCount = memberCount;
	}

	public int getId() {
		return this.id;
	}

	public int getMemberCount() {
		return this.memberCount;
	}
}
