package unnamed;

/**
 * The mood an NPC (a nation's protector) shows about an event ({@link BaseEntity#getMood()}):
 * happy, or surprised; a protector's portrait shows the mood its territory's satisfaction gives
 * (fromRenderState): neutral, happy or angry. Each mood plays its own static animation.
 */
public enum Mood {
	HAPPY("AnimStatique-Content"),
	SURPRISED("AnimStatique-Surpris"),
	NEUTRAL("AnimStatique-Neutre"),
	ANGRY("AnimStatique-Colere");

	private final String animationName;

	Mood(final String animationName) {
		this.animationName = animationName;
	}

	/** The static animation a protector plays in this mood. */
	public String getAnimationName() {
		return this.animationName;
	}

	/**
	 * The mood of a protector whose territory stands in the given satisfaction state: happy when
	 * satisfied, angry when not, neutral while the state is undefined.
	 */
	public static Mood fromRenderState(final RenderState state) {
		if (state == RenderState.SATISFIED) {
			return HAPPY;
		}
		if (state == RenderState.UNSATISFIED) {
			return ANGRY;
		}
		// Any other state, and null, gives NEUTRAL.
		return NEUTRAL;
	}
}
