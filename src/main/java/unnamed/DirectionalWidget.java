package unnamed;

import org.apache.log4j.Logger;

/**
 * Facing-aware widget: every sprite key is prefixed with the facing index, and a facing change
 * marks the widget for refresh.
 */
public class DirectionalWidget extends PendingCancel {
	protected Direction direction = Direction.SOUTH_EAST;
	protected boolean dirty;

	private static final Logger logger = Logger.getLogger(DirectionalWidget.class);

	public DirectionalWidget() {
		// NOP
	}

	public DirectionalWidget(long id) {
		super(id);
	}

	public DirectionalWidget(long id, float x, float y) {
		super(id, x, y);
	}

	public DirectionalWidget(long id, float x, float y, float z) {
		super(id, x, y, z);
	}

	@Override
	protected final float southEastWeight() {
		// Weights are all-or-nothing: 1 only for the current facing, 0 otherwise.
		return direction == Direction.SOUTH_EAST ? 1f : 0f;
	}

	@Override
	protected final float southWestWeight() {
		return direction == Direction.SOUTH_WEST ? 1f : 0f;
	}

	/**
	 * Sets the facing used to build sprite keys; a null direction is
	 * logged and ignored.
	 */
	public void setDirection(Direction direction) {
		if (direction == null) {
			logger.error("Unable to set a Direction8 to null", new Exception());
		} else if (this.direction != direction) {
			this.direction = direction;
			dirty = true;
		}
	}

	public Direction getDirection() {
		return direction;
	}

	@Override
	protected String decorateKey(String spriteName) {
		return buildKey(spriteName);
	}

	@Override
	protected boolean needsRefresh() {
		return super.needsRefresh() || dirty;
	}

	@Override
	protected void clearDirty() {
		super.clearDirty();
		dirty = false;
	}

	@Override
	public String getKey() {
		return buildKey(getBaseKey());
	}

	@Override
	public int indexOf(String key) {
		// A null key maps to index 0 instead of being prefixed.
		if (key == null) {
			return 0;
		} else {
			return super.indexOf(buildKey(key));
		}
	}

	public boolean hasKey(String key) {
		Menu state = getMenu();

		if (state == null) {
			return false;
		} else {
			return state.containsKey(buildKey(key));
		}
	}

	public final String buildKey(String key) {
		// Uses the current facing, so keys built before a setDirection call no longer match
		// afterwards.
		return composeKey(direction.m_index, key, getKeySuffix());
	}

	/**
	 * Example: composeKey(3, "walk", "_hi") gives "3_walk_hi"; a null decoration gives "3_walk".
	 */
	public static String composeKey(int facingIndex, String tileKey, String decoration) {
		final StringBuilder sb = new StringBuilder(64);

		sb.append(facingIndex).append('_').append(tileKey);

		if (decoration != null) {
			sb.append(decoration);
		}

		return sb.toString();
	}

	@Override
	protected boolean hasPendingChange() {
		// A facing change counts as pending even when the superclass has nothing pending.
		return super.hasPendingChange() || dirty;
	}

}
