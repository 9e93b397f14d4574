/*
 * A filter that lets every entity and element through and has nothing to clear. NO_OP is a shared
 * instance, and the constructor is protected. renderElements hands each displayed element's entity
 * to the render context.
 */
package unnamed;

import com.bratenor.baseImpl.graphics.alea.display.DisplayedScreenElement;
import com.bratenor.framework.graphics.engine.entity.Entity;

import java.util.ArrayList;

public class DisplayFilter
{
	public static final DisplayFilter NO_OP = new DisplayFilter();

	protected DisplayFilter()
	{
	}

	public boolean isEntityVisible(Entity entity, boolean parentHidden)
	{
		return true;
	}

	public boolean accepts(ActionResult dse)
	{
		return true;
	}

	public void renderElements(RenderContext rc, ArrayList<DisplayedScreenElement> alreadyDisplayedScreenElements)
	{
		int count = alreadyDisplayedScreenElements.size();
		for (int i = 0; i < count; ++i)
		{
			// The size is read once before the loop, and entities are added in list order, each
			// with true as the second argument.
			rc.addEntity(alreadyDisplayedScreenElements.get(i).getEntity(), true);
		}
	}

	public void clear()
	{
	}
}
