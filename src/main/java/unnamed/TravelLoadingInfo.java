package unnamed;

/**
 * Holds, in final fields, an animation name with a minimum duration and fade-in and fade-out
 * durations, and formats them as text.
 */
public class TravelLoadingInfo {

	private final String animationName;
	private final int minDuration;
	private final int fadeInDuration;
	private final int fadeOutDuration;

	/**
	 * Values are stored as given, with no range or null check, and this class fixes no time unit
	 * for them.
	 */
	public TravelLoadingInfo(final String animationName, final int minDuration, final int fadeInDuration, final int fadeOutDuration) {
		this.animationName = animationName;
		this.minDuration = minDuration;
		this.fadeInDuration = fadeInDuration;
		this.fadeOutDuration = fadeOutDuration;
	}

	public String getAnimationName() {
		return animationName;
	}

	public int getMinDuration() {
		return minDuration;
	}

	public int getFadeInDuration() {
		return fadeInDuration;
	}

	public int getFadeOutDuration() {
		return fadeOutDuration;
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("TravelLoadingInfo");
		builder.append("{m_animationName='").append(animationName).append('\'');
		builder.append(", m_minDuration=").append(minDuration);
		builder.append(", m_fadeInDuration=").append(fadeInDuration);
		builder.append(", m_fadeOutDuration=").append(fadeOutDuration);
		builder.append('}');
		return builder.toString();
	}
}
