package unnamed;

import java.io.IOException;

import org.apache.log4j.Logger;

/**
 * Facing-aware widget: every sprite key is prefixed with the facing index, and a facing change
 * marks the widget for refresh.
 */
public class DirectionalWidget extends ActionResult {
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

	protected final float southEastWeight() {
		// Weights are all-or-nothing: 1 only for the current facing, 0 otherwise.
		return direction == Direction.SOUTH_EAST ? 1f : 0f;
	}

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
	protected String withSuffix(String spriteName) {
		return buildKey(spriteName);
	}

	@Override
	protected boolean needsUpdate() {
		return super.needsUpdate() || dirty;
	}

	@Override
	protected void clearUpdateFlags() {
		super.clearUpdateFlags();
		dirty = false;
	}

	@Override
	public String getFullAnimationName() {
		return buildKey(getCurrentAnimation());
	}

	@Override
	public int getAnimationIndex(String key) {
		// A null key maps to index 0 instead of being prefixed.
		if (key == null) {
			return 0;
		} else {
			return super.getAnimationIndex(buildKey(key));
		}
	}

	public boolean hasKey(String key) {
		Menu state = getAnimator();

		if (state == null) {
			return false;
		} else {
			return state.containsKey(buildKey(key));
		}
	}

	public final String buildKey(String key) {
		// Uses the current facing, so keys built before a setDirection call no longer match
		// afterwards.
		return composeKey(direction.m_index, key, getSuffix());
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
	protected boolean needsRedraw() {
		// A facing change counts as pending even when the superclass has nothing pending.
		return super.needsRedraw() || dirty;
	}

	/** The short name of the ANM file shown (its owner's, e.g. "12.anm"), null until set. */
	private String fileName;

	/**
	 * Loads the ANM file at the path as loadAnmFile does (read before returning when
	 * loadSynchronously is set); declared IOException as its callers read a file.
	 */
	public void load(String path, boolean loadSynchronously) throws IOException {
		loadAnmFile(path, loadSynchronously);
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getFileName() {
		return fileName;
	}

	/** Same as setAnimationName, the name the territory view calls. */
	public void setAnimName(String animName) {
		setAnimationName(animName);
	}

	/** Same as setDefaultAnimation, the name the territory view calls. */
	public void setDefaultAnimName(String animName) {
		setDefaultAnimation(animName);
	}
}
