/*
 * Builds a fixed widget tree under a root: the root's appearance is bound to the given element
 * map, attached to the root and opened, then one sprite with a set size, anchor, position and
 * loaded texture is added inside it. The sprite is closed before its parent, so it nests within
 * it.
 */
package unnamed;

import java.util.Stack;

public class DefaultLayerHandler implements ElementInitializer
{
	private TextureLoader resources;
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();
	
	public DefaultLayerHandler()
	{
	}
	
	@Override
	public void initialize(ElementMap map, TextureLoader resources, PlacedWidget root)
	{
		this.resources = resources;

		elementStack.push(map);
		ElementMap ___target = elementStack.peek();
		final Appearance ___parent = root.getAppearance();
		___parent.setElementMap(___target);
		{
			{
				root.addChild(___parent);
				___parent.open();
				{
					Sprite ___item = Sprite.checkOut();
					___item.setElementMap(___target);
					___item.setHeight(15);
					___item.setPosition(Anchor.CENTER);
					___item.setTexture(resources.loadTexture("default_0.tga"));
					___item.setWidth(11);
					___item.setX(766);
					___item.setY(295);
					___parent.addChild(___item);
					___item.open();
	
					___item.close();
				}
				___parent.close();
			}
		}
	}
}
