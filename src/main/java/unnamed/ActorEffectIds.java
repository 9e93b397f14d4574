package unnamed;

/**
 * Particle system ids of the effects TeamCircleEffects attaches to an actor, read through
 * ParticleFactory.createParticleSystem(id).
 * <p>
 * No file gives the ids themselves: every table is empty, except the two default mount
 * effects (index 0 for characters, 1 for the others), which hold -1, an id with no particle
 * file, so no effect is shown. TEAM_CIRCLES and TEAM_CIRCLES_VARIANT are indexed by
 * appearance type, then team id; WEAPON_EFFECTS by weapon id, then the directions 1, 3, 5, 7;
 * the others by weapon, mount or state id.
 */
public final class ActorEffectIds {

	/**
	 * One empty row: index 0 exists, but any team id in it is out of range.
	 */
	public static final int[][] TEAM_CIRCLES = { {} };
	public static final int[][] TEAM_CIRCLES_VARIANT = { {} };
	/**
	 * Empty: any weapon id throws ArrayIndexOutOfBoundsException, as it does on the other empty
	 * tables.
	 */
	public static final int[][] WEAPON_EFFECTS = {};
	public static final int[] AURAS = {};
	public static final int[] SECONDARY_AURAS = {};
	public static final int[] MOUNT_EFFECTS = {};
	public static final int[] DEFAULT_MOUNT_EFFECTS = { -1, -1 };
	public static final int[] STATE_EFFECTS = {};

	private ActorEffectIds() {
	}
}
