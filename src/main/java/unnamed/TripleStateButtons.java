/*
 * Gives a small button widget a one-pixel padding and three state appearances: default, mouseHover
 * and pressed. Each appearance holds one centered 10 by 12 sprite from default_1.tga. Every
 * element is given the element map, added to its parent, attached and then initialized. Each
 * appearance is initialized after its sprite.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class TripleStateButtons implements ElementInitializer
{
	private TextureLoader textures;
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();

	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget)
	{
		this.textures = textureLoader;
		this.elementStack.push(elementMap);
		ElementMap currentMap = this.elementStack.peek();

		{	// Padding
			PaddingElement padding = new PaddingElement();
			// prepare runs before the map and insets are set. Having no children, the padding is
			// attached and initialized right after being added, before any appearance exists.
			padding.prepare();
			padding.setElementMap(currentMap);
			// One pixel on each of top, left, bottom and right, in java.awt.Insets order.
			padding.setInsets(new Insets(1, 1, 1, 1));
			widget.addElement(padding);

			padding.onAttached();
			padding.onInitialized();
		}

		{	// Appearance
			Appearance appearance = widget.getAppearance();
			appearance.setElementMap(currentMap);
			appearance.setState("default");
			widget.addElement(appearance);

			appearance.onAttached();

			{	// Sprite, index: 0
				Sprite sprite = Sprite.checkOut();
				sprite.setElementMap(currentMap);
				// None of these sprites is registered in the element map under an id.
				sprite.setHeight(12);
				sprite.setPosition(Anchor.CENTER);
				sprite.setTexture(this.textures.loadTexture("default_1.tga"));
				sprite.setWidth(10);
				sprite.setX(42);
				sprite.setY(677);
				appearance.addElement(sprite);

				sprite.onAttached();
				sprite.onInitialized();
			}

			appearance.onInitialized();
		}

		{	// Appearance
			Appearance appearance = widget.getAppearance();
			appearance.setElementMap(currentMap);
			appearance.setState("mouseHover");
			widget.addElement(appearance);

			appearance.onAttached();

			{	// Sprite, index: 0
				Sprite sprite = Sprite.checkOut();
				sprite.setElementMap(currentMap);
				sprite.setHeight(12);
				sprite.setPosition(Anchor.CENTER);
				sprite.setTexture(this.textures.loadTexture("default_1.tga"));
				sprite.setWidth(10);
				sprite.setX(42);
				// Hover differs from default only in y, 662 against 677. Pressed moves to x 201, y
				// 661.
				sprite.setY(662);
				appearance.addElement(sprite);

				sprite.onAttached();
				sprite.onInitialized();
			}

			appearance.onInitialized();
		}

		{	// Appearance
			Appearance appearance = widget.getAppearance();
			appearance.setElementMap(currentMap);
			appearance.setState("pressed");
			widget.addElement(appearance);

			appearance.onAttached();

			{	// Sprite, index: 0
				Sprite sprite = Sprite.checkOut();
				sprite.setElementMap(currentMap);
				sprite.setHeight(12);
				sprite.setPosition(Anchor.CENTER);
				sprite.setTexture(this.textures.loadTexture("default_1.tga"));
				sprite.setWidth(10);
				sprite.setX(201);
				sprite.setY(661);
				appearance.addElement(sprite);

				sprite.onAttached();
				sprite.onInitialized();
			}

			appearance.onInitialized();
		}
	}
}
