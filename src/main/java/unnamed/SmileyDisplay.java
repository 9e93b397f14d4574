package unnamed;

/**
 * A smiley shown over a character: an animation named by its kind and variant, drawn in parts
 * (each with its offset), on a layer, at a scale and priority, as its display type says.
 * Subclasses give the look and the hooks; the kind and variant are theirs to set (0 until then).
 * <p>
 * setup readies the smiley once its subclass has built what it holds: the serializer is emptied
 * and initialize runs. release stops it (onStop).
 */
public abstract class SmileyDisplay {

	/** The smiley's kind, the first number of its animation. */
	protected int kind;
	/** The variant of the kind, the second number of its animation. */
	protected int variant;

	/**
	 * Protected: only subclasses make a smiley, and they set kind and variant themselves.
	 */
	protected SmileyDisplay() {
	}

	public int getKind() {
		return this.kind;
	}

	public int getVariant() {
		return this.variant;
	}

	/** Empties the serializer and initializes the smiley; called once what it holds is built. */
	protected void setup() {
		// Cleared before initialize, so initialize starts from an empty serializer. getSerializer
		// must already return it at this point.
		getSerializer().clear();
		initialize();
	}

	/** Stops the smiley (onStop). */
	public void release() {
		// release only calls onStop; nothing in this class calls onStart.
		onStop();
	}

	public abstract void update();

	public abstract boolean isVisible();

	/** How many parts the smiley is drawn in. */
	public abstract int getCount();

	public abstract int getPartOffsetX(int part);

	public abstract int getPartOffsetY(int part);

	public abstract CharacterSerializer getSerializer();

	protected abstract String getAnimationName();

	/** The key of the path its graphics are found under. */
	protected abstract String getGfxPathKey();

	public abstract void initialize();

	protected abstract DisplayType getDisplayType();

	protected abstract byte getLayer();

	public abstract Allocator getAllocator();

	public abstract float getScale();

	public abstract byte getPriority();

	public abstract void onStart();

	public abstract void onStop();
}
