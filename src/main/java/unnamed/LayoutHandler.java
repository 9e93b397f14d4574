/*
 * Builds a fixed widget tree under a root: the root's appearance is bound to the given element
 * map, given rectangle bounds, attached to the root and opened, and one textured sprite with a set
 * size and position is placed inside it. The sprite closes before its parent.
 */
package unnamed;

import java.util.Stack;

public class LayoutHandler implements ElementInitializer
{
	private TextureLoader resources;
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();

	public LayoutHandler()
	{
	}

	@Override
	public void initialize(ElementMap map, TextureLoader resources, PlacedWidget root)
	{
		this.resources = resources;

		elementStack.push(map);
		ElementMap ___target = elementStack.peek();
		Appearance ___parent = root.getAppearance();
		___parent.setElementMap(___target);
		{
			{
				// The cast throws ClassCastException unless the root's appearance is a
				// RectAppearance.
				RectAppearance r = (RectAppearance)___parent;
				r.setEndX(921);
				r.setEndY(462);
				r.setStartX(89);
				r.setStartY(51);
				root.addChild(___parent);
				___parent.open();
				{
					Sprite ___item = Sprite.checkOut();
					___item.setElementMap(___target);
					___item.setHeight(558);
					___item.setPosition(Anchor.CENTER);
					___item.setTexture(resources.loadTexture("map_0.tga"));
					___item.setWidth(1018);
					___item.setX(2);
					___item.setY(464);
					___parent.addChild(___item);
					___item.open();
	
					___item.close();
				}
				___parent.close();
			}
		}
	}
}
