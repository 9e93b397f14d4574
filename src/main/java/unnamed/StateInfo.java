package unnamed;

/**
 * The group of players a dimensional bag's group right applies to (BitFlagState): one for each
 * {@link RightsGroupType} (everybody, the guild), with its id as both the key the rights are kept
 * under ({@link #id}) and the code written in a {@link GroupRights} record ({@link #code}).
 */
public final class StateInfo extends GroupKey {
	public static final StateInfo ALL = new StateInfo(RightsGroupType.ALL);
	public static final StateInfo GUILD = new StateInfo(RightsGroupType.GUILD);

	/**
	 * The groups fromCode searches. A new group constant must be added here too, or fromCode
	 * throws for its code.
	 */
	private static final StateInfo[] VALUES = { ALL, GUILD };

	/** The group type's code, as GroupRights carries it (its groupType byte). */
	public final byte code;
	private final RightsGroupType type;

	private StateInfo(final RightsGroupType type) {
		super(type.groupTypeId);
		this.code = type.groupTypeId;
		this.type = type;
	}

	public RightsGroupType getType() {
		return this.type;
	}

	/**
	 * The group of that code; IllegalArgumentException for a code no group type has (as
	 * RightsGroupType.fromId).
	 */
	public static StateInfo fromCode(final byte code) {
		// An unknown code fails here already, before the search below.
		final RightsGroupType type = RightsGroupType.fromId(code);
		for (final StateInfo info : VALUES) {
			if (info.type == type) {
				return info;
			}
		}
		throw new IllegalArgumentException("no group of code " + code);
	}

	@Override
	public String toString() {
		return this.type.name();
	}
}
