package unnamed;

/**
 * Base of the animated views of the map's interactive elements (AnimObject): the colour (rgba, channels in the order the
 * view stores them), the alpha asked for and the alpha shown, the facing direction, the animation to play once and the
 * static animation it falls back to, a short value and the render flags. It holds the state a renderer reads;
 * applyAnimation() makes the animation asked for (or else the static one) the current one. No file gives the renderer
 * that draws these views.
 */
public abstract class AnimatedSprite implements VisibleElement {
	public static final String DEFAULT_ANIMATION = "AnimStatique";

	protected final float[] rgba = {1.0f, 1.0f, 1.0f, 1.0f};

	protected float alpha = 1.0f;

	protected float currentAlpha = 1.0f;

	protected Direction currentDirection = Direction.NONE;

	private String currentAnimation = DEFAULT_ANIMATION;

	private String staticAnimation = DEFAULT_ANIMATION;

	private String requestedAnimation;

	private short shortValue;

	private int flags = RenderFlag.DEFAULT.getValue();

	/** Whether the view is shown; a hidden one is not drawn. */
	private boolean visible = true;

	@Override
	public void setVisible(final boolean visible) {
		this.visible = visible;
	}

	@Override
	public boolean isVisible() {
		return this.visible;
	}

	public String getCurrentAnimation() {
		return this.currentAnimation;
	}

	public void setDirection(final Direction direction) {
		this.currentDirection = direction;
	}

	/**
	 * Asks for an animation to be played; it becomes the current one at the next applyAnimation().
	 */
	public void playAnimation(final String animation) {
		// The request is not shown until applyAnimation(). Passing null means the static animation
		// is shown then.
		this.requestedAnimation = animation;
	}

	/**
	 * The animation shown when none is asked for.
	 */
	public void setStaticAnimation(final String animation) {
		this.staticAnimation = animation;
	}

	public void applyAnimation() {
		// A request plays once. It is consumed here, so the next applyAnimation() without a new
		// request falls back to the static animation.
		this.currentAnimation = this.requestedAnimation != null ? this.requestedAnimation : this.staticAnimation;
		this.requestedAnimation = null;
	}

	public short getShortValue() {
		return this.shortValue;
	}

	public void setShortValue(final short value) {
		this.shortValue = value;
	}

	public void setFlags(final int flags) {
		this.flags = flags;
	}

	/**
	 * Puts the sprite back in its first state: white and opaque, no direction, static default animation.
	 */
	public void dispose() {
		this.rgba[0] = 1.0f;
		this.rgba[1] = 1.0f;
		this.rgba[2] = 1.0f;
		this.rgba[3] = 1.0f;
		this.alpha = 1.0f;
		this.currentAlpha = 1.0f;
		this.currentDirection = Direction.NONE;
		this.currentAnimation = DEFAULT_ANIMATION;
		this.staticAnimation = DEFAULT_ANIMATION;
		this.requestedAnimation = null;
		this.shortValue = 0;
		// Flags go back to RenderFlag.DEFAULT, the same value a new sprite starts with.
		this.flags = RenderFlag.DEFAULT.getValue();
	}
}
