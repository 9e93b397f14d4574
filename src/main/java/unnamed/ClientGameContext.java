package unnamed;

import java.util.ArrayList;

/**
 * The game context as the world's selection frames see it: the local player, where the mouse is
 * on the screen and the world entity it is over. GameContext is the one.
 */
public interface ClientGameContext
{
	/**
	 * The local player as an entity of the world: the actor of the character it controls now,
	 * null before it has one.
	 */
	WorldEntity getLocalActor();

	/**
	 * Keeps a renderer of cell layers that a selection frame shows on the world (ItemDropTarget's
	 * drop cells).
	 */
	void register(AbstractLayeredRenderer renderer);

	/**
	 * The mouse's x on the screen, in pixels.
	 */
	default int getMouseX()
	{
		return WorldPointerState.mouseX;
	}

	/**
	 * The mouse's y on the screen, in pixels.
	 */
	default int getMouseY()
	{
		return WorldPointerState.mouseY;
	}

	/**
	 * The world entity the mouse entered last and has not left, null when it is over none.
	 */
	default WorldEntity getHoveredEntity()
	{
		return HoverState.getInstance().getHovered();
	}

	/**
	 * The world entities (WorldEntityManager) shown at a point of the screen: those whose drawn
	 * sprite covers it. The point is taken to the scene around the camera's centre (divided by the
	 * zoom factor), where the entities keep the box they were drawn in. Empty without a world scene.
	 */
	default ArrayList<WorldEntity> getEntitiesAt(final int screenX, final int screenY)
	{
		// A new list each call; without a world scene it is returned empty.
		final ArrayList<WorldEntity> entities = new ArrayList<WorldEntity>();
		final InteractiveScene scene = com.bratenor.wakfu.client.WakfuClientInstance.getInstance().getWorldScene();
		if (scene == null)
		{
			return entities;
		}
		// A zoom of zero or less falls back to 1, so the division below is never by zero and never
		// flips the point.
		final float zoom = scene.getCamera().getZoomFactor() <= 0.0f ? 1.0f : scene.getCamera().getZoomFactor();
		// Screen point to scene point around the viewport centre: width 800, screenX 500 and zoom
		// 2 give (500 - 400) / 2 = 50.
		final float x = (screenX - scene.getViewportWidth() * 0.5f) / zoom;
		final float y = (screenY - scene.getViewportHeight() * 0.5f) / zoom;
		for (final ActionResult entity : WorldEntityManager.getInstance().objectsById.values())
		{
			// Hidden entities never count, even when the point is inside their box.
			if (entity.isVisible() && entity.containsPoint(x, y))
			{
				entities.add(entity);
			}
		}
		return entities;
	}

	/**
	 * The camera of the world scene, the one the camera's focus and tracking move.
	 */
	default Camera getCamera()
	{
		return com.bratenor.wakfu.client.WakfuClientInstance.getInstance().getWorldScene().getCamera();
	}
}
