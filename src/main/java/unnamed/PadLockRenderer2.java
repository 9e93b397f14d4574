/*
 * Fills a widget's appearance with one sprite. The given element map is bound to the appearance,
 * and the sprite is registered in that map under its key. The sprite is sized 50 by 39, anchored
 * centre at 954, 731, textured with default_1.tga and added to the appearance. Attribute callbacks
 * fire before children callbacks, the sprite's before the appearance's.
 */
package unnamed;

import java.util.Stack;

public class PadLockRenderer2 implements ElementInitializer {

	private TextureLoader textures;
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();

	@Override
	public void initialize(ElementMap map, TextureLoader loader, PlacedWidget widget) {
		this.textures = loader;
		this.elementStack.push(map);
		ElementMap elementMap = this.elementStack.peek();
		{
			Appearance appearance = widget.getAppearance();
			{
				appearance.setElementMap(elementMap);
				widget.setAppearance(appearance);
				appearance.onAttributesSet();
				{
					Sprite sprite = Sprite.checkOut();
					{
						sprite.setElementMap(elementMap);
						String valueKey = "padLockBackgroundWorldPixmap";
						if (elementMap != null && valueKey != null) {
							elementMap.register(valueKey, sprite);
						}
						sprite.setHeight(39);
						sprite.setPosition(Anchor.CENTER);
						sprite.setTexture(this.textures.loadTexture("default_1.tga"));
						sprite.setWidth(50);
						sprite.setX(954);
						sprite.setY(731);
						appearance.addElement(sprite);
					}
					sprite.onAttributesSet();
					sprite.onChildrenAdded();
				}
				appearance.onChildrenAdded();
			}
		}
	}
}
