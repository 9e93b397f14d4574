package unnamed;

import java.nio.ByteBuffer;

/**
 * The shape a placed item carries in its saved state: one {@link ShapeState}. A versioned read
 * goes through a staging {@link StateHolder2}, so the state changes only when the whole read
 * succeeds.
 */
public class ShapeData
{
	public final ShapeState state = new ShapeState();

	/**
	 * Reads the shape written with the given version into a staging holder and copies it here
	 * once it is read whole; false (this shape unchanged) when the read fails.
	 */
	public boolean readVersioned(final ByteBuffer buffer, final int version)
	{
		final StateHolder2 holder = new StateHolder2(this);
		if (!holder.read(buffer, version))
			return false;
		// Reached only when the whole read succeeded, so a failed read never leaves a half-updated
		// shape.
		holder.copyTo();
		return true;
	}
}
