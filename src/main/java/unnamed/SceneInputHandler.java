/*
 * Contract for handling selection of a picked id and movement to x, y in a scene context.
 */
package unnamed;

public interface SceneInputHandler<HandlerScene extends RenderContext>
{
	void onSelect(HandlerScene inContext, int inPickedID);

	void onMove(HandlerScene inContext, float x, float y);
}
