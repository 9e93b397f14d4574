package unnamed;

/**
 * The game context as the world's selection frames see it: the local player, where the mouse is
 * on the screen and the world entity it is over. GameContext is the one.
 */
public interface ClientGameContext
{
	WorldEntity getLocalPlayer();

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
		return Controller2.mouseX;
	}

	/**
	 * The mouse's y on the screen, in pixels.
	 */
	default int getMouseY()
	{
		return Controller2.mouseY;
	}

	/**
	 * The world entity the mouse entered last and has not left, null when it is over none.
	 */
	default WorldEntity getHoveredEntity()
	{
		return HoverState.getInstance().getHovered();
	}

	/**
	 * The camera of the world scene, the one the camera's focus and tracking move.
	 */
	default Camera getCamera()
	{
		return com.bratenor.wakfu.client.WakfuClientInstance.getInstance().getWorldScene().getCamera();
	}
}
