package unnamed;

/**
 * Access levels per instance, then per interaction target id. A pair never set answers NONE.
 */
public final class InteractionLevelMap {

	private final IntMap<IntMap<AccessLevel>> levelsByInstance = new IntMap<IntMap<AccessLevel>>();

	public AccessLevel getLevel(final int instanceId, final int interactionTargetId) {
		final IntMap<AccessLevel> levels = levelsByInstance.get(instanceId);
		// No map for the instance answers NONE without making one.
		if (levels == null) return AccessLevel.NONE;
		final AccessLevel level = levels.get(interactionTargetId);
		return level == null ? AccessLevel.NONE : level;
	}

	public void setLevel(final int instanceId, final int interactionTargetId, final AccessLevel level) {
		IntMap<AccessLevel> levels = levelsByInstance.get(instanceId);
		// The inner map is made on first write, so reads never add entries.
		if (levels == null) {
			levels = new IntMap<AccessLevel>();
			levelsByInstance.put(instanceId, levels);
		}
		levels.put(interactionTargetId, level);
	}

	@Override
	public String toString() {
		return levelsByInstance.toString();
	}
}
