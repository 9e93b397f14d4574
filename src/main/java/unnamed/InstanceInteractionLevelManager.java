/*
 * Keeps one shared table of access levels keyed by two integer ids, read through
 * getInteractionLevel and written through setInteractionLevel on the single INSTANCE.
 */
package unnamed;

public final class InstanceInteractionLevelManager {

	public static final InstanceInteractionLevelManager INSTANCE = new InstanceInteractionLevelManager();
	private final InteractionLevelMap levels = new InteractionLevelMap();

	private InstanceInteractionLevelManager() {}

	public AccessLevel getInteractionLevel(final int type, final InteractionTarget interactionTarget) {
		// The UNKNOWN target is answered as forbidden before any lookup, so it never reaches the
		// table and needs no entry there.
		if (interactionTarget == InteractionTarget.UNKNOWN) return AccessLevel.FORBIDDEN_ACCESS;
		return levels.getLevel(type, interactionTarget.getId());
	}

	public void setInteractionLevel(final int instanceId, final int interactionTargetId, final AccessLevel level) {
		levels.setLevel(instanceId, interactionTargetId, level);
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("InstanceInteractionLevelManager{");
		sb.append("m_instanceInteractionLevelsDictionary=").append(levels);
		sb.append('}');
		return sb.toString();
	}
}
