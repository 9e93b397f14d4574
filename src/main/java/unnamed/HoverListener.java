package unnamed;

/**
 * Told when the mouse enters or leaves an entity.
 * <p>
 * Listeners name the one step in two ways: onHover and onHoverChanged. Each name hands on to the
 * other, so a listener overrides the one it uses and callers may call either.
 */
public interface HoverListener
{
	/**
	 * An implementation must override at least one of the two methods, because each default calls
	 * the other.
	 */
	default void onHover(WorldEntity unit, boolean hovering)
	{
		this.onHoverChanged(unit, hovering);
	}

	default void onHoverChanged(WorldEntity entity, boolean mouseOver)
	{
		this.onHover(entity, mouseOver);
	}
}
