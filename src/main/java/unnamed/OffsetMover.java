/*
 * Computes a screen offset for an effect from how far a tracked location has moved from its
 * starting point. The offset is scaled by the inverse camera zoom, clamped, and shifted by the
 * camera offset taken at construction.
 */
package unnamed;

import org.apache.log4j.Logger;

public class OffsetMover implements Effect {

	private static final Logger LOG = Logger.getLogger(OffsetMover.class);

	final private int originX;
	final private int originY;

	final private float offsetX;
	final private float offsetY;

	private int locationX;
	private int locationY;
	private PositionCallback listener;

	public OffsetMover(final Camera clientMapCamera, final int initialX, final int initialY) {
		// The camera offsets are captured once here and are not re-read on later create calls.
		offsetX = clientMapCamera.getOffsetX();
		offsetY = clientMapCamera.getOffsetY();
		originX = initialX;
		originY = initialY;
		setLocation(initialX, initialY);
	}

	public void setListener(final PositionCallback listener) {
		this.listener = listener;
	}

	public void setLocation(final int x, final int y) {
		locationX = x;
		locationY = y;
	}

	@Override
	public Hit create(final RenderContext ogl, final Camera cam) {
		final Hit offset;
		// A higher zoom shrinks the offset. For example, with origin (100,100), location (110,90)
		// and zoom 2, the factor is 0.5 and toOffset gives (-5,-5) before clamping.
		final float factor = 1.0f / cam.getZoomFactor();
		offset = toOffset(factor);

		// keep the offset within +/-500 before adding the camera offset
		final float HAMMER_SPACE = 500f;
		offset.x = MathUtil.clamp(offset.x, -HAMMER_SPACE, HAMMER_SPACE);
		offset.y = MathUtil.clamp(offset.y, -HAMMER_SPACE, HAMMER_SPACE);

		offset.x += offsetX;
		offset.y += offsetY;

		return offset;
	}

	private Hit toOffset(float factor) {
		float deltaX = locationX - originX;
		float deltaY = locationY - originY;
		// Negating deltaY flips the vertical direction. Both components are then negated again in
		// the result, so an upward move becomes a positive y offset.
		deltaY = -deltaY;  //invert the vertical delta
		return new Hit(-deltaX * factor, -deltaY * factor);
	}
}
