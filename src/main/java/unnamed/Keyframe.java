package unnamed;

import java.util.Comparator;

/**
 * A keyframe of a {@link KeyframeTrack}: the time it starts at and its three values. Keyframes
 * are ordered by their time ({@link #TYPE}).
 */
public class Keyframe {

	/** Orders keyframes by their time, earliest first. */
	public static final Comparator<Keyframe> TYPE = new Comparator<Keyframe>() {
		@Override
		public int compare(final Keyframe first, final Keyframe second) {
			// time is a signed byte, so times above 127 are negative and sort first. For example,
			// (byte) 200 is −56 and comes before 10. Equal times compare as 0.
			return Integer.compare(first.time, second.time);
		}
	};

	public final byte time;
	private final float first;
	private final float second;
	private final float third;

	public Keyframe(final byte time, final float first, final float second, final float third) {
		this.time = time;
		this.first = first;
		this.second = second;
		this.third = third;
	}

	public byte getTime() {
		return this.time;
	}

	public float getFirst() {
		return this.first;
	}

	public float getSecond() {
		return this.second;
	}

	public float getThird() {
		return this.third;
	}

	@Override
	public String toString() {
		return "Keyframe{time=" + this.time + ", " + this.first + ", " + this.second + ", " + this.third + '}';
	}
}
