/*
 * Builds a widget's display tree. The element map is pushed on a stack, and the top of the stack
 * styles the widget's appearance, which is added unscaled. One centred 13 by 16 sprite at 360,121,
 * textured from the loader, is placed under that appearance.
 */
package unnamed;

import java.util.Stack;

public class ElementRenderer3 implements ElementInitializer {
	private TextureLoader textureManager;
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();

	@Override
	public void initialize(ElementMap elementMap, TextureLoader loader, PlacedWidget widget) {
		textureManager = loader;
		// push the element map and style the widget from the top of the stack
		elementStack.push(elementMap);
		ElementMap styleElementMap = elementStack.peek();
		{
			Appearance appearance = widget.getAppearance();
			appearance.setElementMap(styleElementMap);
			((ScalableAppearance)appearance).setScaled(false);
			widget.addBasicElement(appearance);
			{
				appearance.onAttributesInitialized();
				{
					{
						Sprite sprite = Sprite.checkOut();
						sprite.setElementMap(styleElementMap);
						sprite.setHeight(16);
						sprite.setPosition(Anchor.CENTER);
						sprite.setTexture(textureManager.getTexture("default_0.tga"));
						sprite.setWidth(13);
						sprite.setX(360);
						sprite.setY(121);
						appearance.addBasicElement(sprite);
						{
							sprite.onAttributesInitialized();
							sprite.onChildrenAdded();
						}
					}
					// Called only after the sprite has been attached and has run both of its own
					// hooks.
					appearance.onChildrenAdded();
				}
			}
		}
	}
}
