/*
 * Gives a widget one pixel of padding on every side, then builds its default, mouseHover and
 * pressed states, each drawn by a sprite 10 wide and 12 high from default_1.tga. The padding is
 * attached before any state. Each state block follows the same order: configure the appearance,
 * attach it, fire onAttributesSet, add one sprite, then fire onChildrenAdded.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Defines the padding and the Appearances of a widget
 */
public class PanelIconLayout implements ElementInitializer {

	/**
	 * Stored so every state block loads default_1.tga through the loader passed to the current
	 * initialize call.
	 */
	private TextureLoader	textureProvider; 	//will be used to load Textures
	/**
	 * initialize pushes its element map here, and peek then hands that map to the padding,
	 * appearances and sprites.
	 */
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();

	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureProvider, PlacedWidget widget) {
		this.textureProvider = textureProvider;
		elementStack.push(elementMap);
		{
			ElementMap localRootElement = elementStack.peek();
			{
				{
					//padding of one pixel on each side
					PaddingElement padding = new PaddingElement();
					// applyDefaults runs before the element map and insets are set, and the
					// padding is attached before its callbacks fire.
					padding.applyDefaults();
					padding.setElementMap(localRootElement);
					padding.setInsets(new Insets(1, 1, 1, 1));
					widget.addElement(padding);
					padding.onAttributesSet();
					padding.onChildrenAdded();
				}
			}
			//build "default" state on the widget's appearance
			{
				Appearance appearance = widget.getAppearance();
				// No cast is made, so the appearance need not be an AlignableAppearance.
				appearance.setElementMap(localRootElement);
				appearance.setState("default");
				widget.addElement(appearance);
				appearance.onAttributesSet();
				{
					Sprite sprite = Sprite.checkOut();
					sprite.setElementMap(localRootElement);
					sprite.setHeight(12);
					sprite.setPosition(Anchor.CENTER);
					sprite.setTexture(this.textureProvider.loadTexture("default_1.tga"));
					sprite.setWidth(10);
					sprite.setX(42);
					sprite.setY(677);
					appearance.addElement(sprite);
					sprite.onAttributesSet();
					sprite.onChildrenAdded();
				}
				appearance.onChildrenAdded();
			}
			//build MOUSE_HOVER state on the same appearance
			{
				Appearance appearance = widget.getAppearance();
				appearance.setElementMap(localRootElement);
				appearance.setState("mouseHover");
				widget.addElement(appearance);
				appearance.onAttributesSet();
				{
					Sprite sprite = Sprite.checkOut();
					sprite.setElementMap(localRootElement);
					sprite.setHeight(12);
					sprite.setPosition(Anchor.CENTER);
					sprite.setTexture(this.textureProvider.loadTexture("default_1.tga"));
					sprite.setWidth(10);
					// Hover keeps x at 42 and moves y from 677 to 662.
					sprite.setX(42);
					sprite.setY(662);
					appearance.addElement(sprite);
					sprite.onAttributesSet();
					sprite.onChildrenAdded();
				}
				appearance.onChildrenAdded();
			}
			//build PRESSED state on the same appearance
			{
				// No disabled state is defined, so this widget's appearance has only three states.
				Appearance appearance = widget.getAppearance();
				appearance.setElementMap(localRootElement);
				appearance.setState("pressed");
				widget.addElement(appearance);
				appearance.onAttributesSet();
				{
					Sprite sprite = Sprite.checkOut();
					sprite.setElementMap(localRootElement);
					sprite.setHeight(12);
					sprite.setPosition(Anchor.CENTER);
					sprite.setTexture(this.textureProvider.loadTexture("default_1.tga"));
					sprite.setWidth(10);
					// Pressed shifts to 201,661, away from both default and hover.
					sprite.setX(201);
					sprite.setY(661);
					appearance.addElement(sprite);
					sprite.onAttributesSet();
					sprite.onChildrenAdded();
				}
				appearance.onChildrenAdded();
			}
		}
	}

}
