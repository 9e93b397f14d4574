/*
 * Builds a widget's visual tree. The widget's appearance gets the given element map and is
 * attached, then one pooled sprite is added under it with a fixed texture, size, anchor and
 * position. The sprite gets onAttached and onChildrenAdded before the appearance's
 * onChildrenAdded, so the tree is closed bottom-up.
 */
package unnamed;

import java.util.Stack;

public class ButtonLayout implements ElementInitializer
{
	private TextureLoader textures;
	private Stack<ElementMap> elementStack = new Stack();
	
	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
		this.textures = textureLoader;
		this.elementStack.push(elementMap);
		ElementMap elementMap2 = this.elementStack.peek();
		Appearance appearance = widget.getAppearance();
		appearance.setElementMap(elementMap2);
		Sprite object2;
		widget.addChild(appearance);
		appearance.onAttached();
		object2 = Sprite.checkOut();
		object2.setElementMap(elementMap2);
		object2.setHeight(33);
		object2.setPosition(Anchor.CENTER);
        object2.setTexture(this.textures.getTexture("default_1.tga"));
		object2.setWidth(35);
		object2.setX(431);
		object2.setY(614);
		appearance.addChild(object2);
		object2.onAttached();
		object2.onChildrenAdded();
		
		appearance.onChildrenAdded();
	}

}
