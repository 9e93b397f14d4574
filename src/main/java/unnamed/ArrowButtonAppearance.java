/*
 * Sets up a widget's single appearance holding one sprite drawn from default_0.tga at x 462, y
 * 604: 25 wide, 43 high, centered, flipped horizontally and turned a quarter clockwise. The
 * appearance is added and attached before the sprite is built, and it is initialized only after
 * the sprite.
 */
package unnamed;

import java.util.Stack;

public class ArrowButtonAppearance implements ElementInitializer
{
	private TextureLoader textures;
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();

	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget)
	{
		this.textures = textureLoader;
		this.elementStack.push(elementMap);
		// The map is pushed and then peeked at once, so currentMap is always the map just passed
		// in.
		ElementMap currentMap = this.elementStack.peek();

		{	// Appearance
			Appearance appearance = widget.getAppearance();
			appearance.setElementMap(currentMap);
			widget.addElement(appearance);

			appearance.onAttached();

			{	// Sprite, index: 0
				Sprite sprite = Sprite.checkOut();
				sprite.setElementMap(currentMap);
				sprite.setFlipHorizontaly(true);
				sprite.setHeight(43);
				sprite.setPosition(Anchor.CENTER);
				sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
				sprite.setTexture(this.textures.loadTexture("default_0.tga"));
				sprite.setWidth(25);
				sprite.setX(462);
				sprite.setY(604);
				appearance.addElement(sprite);

				sprite.onAttached();
				sprite.onInitialized();
			}

			appearance.onInitialized();
		}
	}
}
