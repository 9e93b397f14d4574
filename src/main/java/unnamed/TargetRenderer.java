package unnamed;

/**
 * Draws a target at the screen position of the element it follows, and controls whether that
 * target is shown.
 */
public interface TargetRenderer {
	void render(Followable client, int screenX, int screenY, int screenZ);

	void setTargetIsVisible(boolean visible);
}
