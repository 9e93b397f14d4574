package unnamed;

/**
 * Where a placed sound is: its world cell (x, y, z), whether the position is relative to the
 * listener, and the altitude the scene draws it at.
 */
public final class SoundPosition {
	private final int x;
	private final int y;
	private final int z;
	private final boolean relative;
	/**
	 * Drawing altitude, separate from z; SoundChannel.createSource places sources at localZ.
	 */
	private final int localZ;

	public SoundPosition(final int x, final int y, final int z, final boolean relative, final int localZ) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.relative = relative;
		this.localZ = localZ;
	}

	public int getX() {
		return this.x;
	}

	public int getY() {
		return this.y;
	}

	public int getZ() {
		return this.z;
	}

	public boolean isRelative() {
		return this.relative;
	}

	public int getLocalZ() {
		return this.localZ;
	}

	@Override
	public String toString() {
		// localZ is left out of the text.
		return "SoundPosition[" + this.x + ", " + this.y + ", " + this.z + (this.relative ? ", relative" : "") + "]";
	}
}
