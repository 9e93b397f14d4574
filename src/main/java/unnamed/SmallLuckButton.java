/*
 * Builds one appearance for a small luck icon. It takes the parent's appearance, binds the element
 * map, turns scaling off and adds it to the parent. It then checks out a 13 by 13 sprite textured
 * from default_1.tga, registers it as pmSmallLuck when the map is non-null, and attaches it to the
 * appearance. Notifications follow the same order as in the other builders.
 */
package unnamed;

import java.util.Stack;

public class SmallLuckButton implements ElementInitializer
{
	private TextureLoader atlas;
	private Stack<ElementMap> stack = new Stack<ElementMap>();

	@Override
	public void initialize(ElementMap map, TextureLoader atlas, PlacedWidget parent)
	{
		this.atlas = atlas;
		this.stack.push(map);
		ElementMap elementMap0 = stack.peek();
		{
			Appearance appearance = parent.getAppearance();
			{
				appearance.setElementMap(elementMap0);
				// The cast throws ClassCastException unless the parent's appearance is a
				// ScalableAppearance. Unlike the multi-state builders, no state name is set.
				ScalableAppearance appearance2 = (ScalableAppearance) appearance;
				appearance2.setScaled(false);
				parent.addElement(appearance);
			}
			appearance.onAttributesInitialized();
		{
			Sprite sprite = Sprite.checkOut();
			{

				sprite.setElementMap(elementMap0);
				String str = "pmSmallLuck";
				if ((elementMap0 != null) && (str != null))
				{
					elementMap0.register(str, sprite);
				}

				sprite.setHeight(13);
				sprite.setPosition(Anchor.CENTER);
				sprite.setTexture(this.atlas.getTexture("default_1.tga"));
				sprite.setWidth(13);
				sprite.setX(912);
				sprite.setY(323);
				appearance.addElement(sprite);
			}
			sprite.onAttributesInitialized();
			sprite.onChildrenAdded();
		}
		appearance.onChildrenAdded();
		}
	}
}
