/*
 * Sets up a widget's appearance with one centered 39x40 sprite textured from "emote_0.tga" at (44,
 * 40). The appearance is added to the widget before its onAttached call, and the sprite before its
 * own.
 */
package unnamed;

import java.util.Stack;

public class EmoteRenderer2 implements ElementInitializer
{
	private TextureLoader textureLoader;
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();

	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget)
	{
		this.textureLoader = textureLoader;

		elementStack.push(elementMap);
		ElementMap element = elementStack.peek();

		Appearance appearance = widget.getAppearance();
		appearance.setElementMap(element);

		widget.addElement(appearance);

		appearance.onAttached();

		// This sprite is not registered under any id, so other code cannot look it up through the
		// element map.
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(element);

		sprite.setHeight(40);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(this.textureLoader.loadTexture("emote_0.tga"));
		sprite.setWidth(39);
		sprite.setX(44);
		sprite.setY(40);

		appearance.addElement(sprite);

		sprite.onAttached();
		sprite.onSetupComplete();
		appearance.onSetupComplete();
	}
}
