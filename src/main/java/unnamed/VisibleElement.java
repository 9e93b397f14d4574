package unnamed;

/**
 * A view of the world that can be shown or hidden (the interactive elements' views, AnimatedSprite).
 */
public interface VisibleElement
{
	void setVisible(boolean visible);

	boolean isVisible();
}
