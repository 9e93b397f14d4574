package unnamed;

/**
 * Draws a target on a render surface and controls whether that target is shown.
 */
public interface TargetRenderer {
	void render(RenderSurface client, int screenIndex, int textureId, int numTextures);

	void setTargetIsVisible(boolean visible);
}
