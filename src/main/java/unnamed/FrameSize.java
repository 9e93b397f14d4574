package unnamed;

/**
 * Immutable value object that holds a width and a height.
 */
public class FrameSize implements Comparable<FrameSize> {

	private final int width;

	private final int height;

	public FrameSize(final int width, final int height) {
		this.width = width;
		this.height = height;
	}

	public int getWidth() {
		return this.width;
	}

	public int getHeight() {
		return this.height;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o)
			return true;
		// Class equality rather than instanceof, so a subclass instance never equals a FrameSize.
		if (o == null || getClass() != o.getClass())
			return false;
		final FrameSize other = (FrameSize) o;
		if (this.height != other.height)
			return false;
		if (this.width != other.width)
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Mixes both fields so that 2x3 (65) and 3x2 (96) hash apart.
		return 31 * this.width + this.height;
	}

	@Override
	public String toString() {
		return new StringBuffer().append(this.width).append("x").append(this.height).toString();
	}

	// Orders by area.
	@Override
	public int compareTo(final FrameSize other) {
		// Area difference, so 4x5 and 2x10 compare as equal even though equals is false. Products
		// can overflow int for large sizes.
		return this.width * this.height - other.width * other.height;
	}
}
