/*
 * Builds a three-state map button into a PlacedWidget. initialize takes one Appearance per state
 * ("default", "mouseHover", "pressed"), attaches each to the widget and fills it with a single
 * sprite. All three sprites are 33x26, anchored at CENTER, flipped horizontally and loaded from
 * map_0.tga; only their offsets change. The private builders read the textures field that
 * initialize stores first.
 */
package unnamed;

import java.util.Stack;

public class MapButtonBuilder implements ElementInitializer
{
	private TextureLoader textures;

	private Stack<ElementMap> elementStack = new Stack<ElementMap>();

	public MapButtonBuilder()
	{
	}

	/**
	 * Each Appearance gets its element map and state before addElement, then onAttributesSet, its
	 * sprite and onChildrenAdded, in that order. The default state is built first and pressed
	 * last.
	 */
	@Override
	public void initialize(ElementMap elementMap, TextureLoader textures,
			PlacedWidget widget)
	{
		this.textures = textures;
		elementStack.push(elementMap);

		// peek returns the map just pushed, so current equals the elementMap argument.
		ElementMap current = elementStack.peek();

		{
			Appearance appearance = widget.getAppearance();
			appearance.setElementMap(current);
			appearance.setState("default");
			widget.addElement(appearance);
			appearance.onAttributesSet();
			defaultAppearance(appearance, current, widget);
			appearance.onChildrenAdded();
		}
		{
			Appearance appearance = widget.getAppearance();
			appearance.setElementMap(current);
			appearance.setState("mouseHover");
			widget.addElement(appearance);
			appearance.onAttributesSet();
			mouseHoverAppearance(appearance, current, widget);
			appearance.onChildrenAdded();
		}
		{
			Appearance appearance = widget.getAppearance();
			appearance.setElementMap(current);
			appearance.setState("pressed");
			widget.addElement(appearance);
			appearance.onAttributesSet();
			pressedAppearance(appearance, current, widget);
			appearance.onChildrenAdded();
		}
	}

	private void defaultAppearance(Appearance appearance, ElementMap elementMap,
			PlacedWidget widget)
	{
		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(elementMap);
			sprite.setFlipHorizontaly(true);
			sprite.setHeight(26);
			sprite.setPosition(Anchor.CENTER);
			sprite.setTexture(textures.loadTexture("map_0.tga"));
			sprite.setWidth(33);
			sprite.setX(743);
			sprite.setY(261);
			appearance.addElement(sprite);
			sprite.onAttributesSet();
			sprite.onChildrenAdded();
		}
	}

	private void mouseHoverAppearance(Appearance appearance, ElementMap elementMap,
			PlacedWidget widget)
	{
		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(elementMap);
			sprite.setFlipHorizontaly(true);
			sprite.setHeight(26);
			sprite.setPosition(Anchor.CENTER);
			sprite.setTexture(textures.loadTexture("map_0.tga"));
			sprite.setWidth(33);
			// Only X moves between default and mouseHover: 743 becomes 779, while Y stays 261.
			sprite.setX(779);
			sprite.setY(261);
			appearance.addElement(sprite);
			sprite.onAttributesSet();
			sprite.onChildrenAdded();
		}
	}

	private void pressedAppearance(Appearance appearance, ElementMap elementMap,
			PlacedWidget widget)
	{
		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(elementMap);
			sprite.setFlipHorizontaly(true);
			sprite.setHeight(26);
			sprite.setPosition(Anchor.CENTER);
			sprite.setTexture(textures.loadTexture("map_0.tga"));
			sprite.setWidth(33);
			// Pressed changes both offsets, to 531,247.
			sprite.setX(531);
			sprite.setY(247);
			appearance.addElement(sprite);
			sprite.onAttributesSet();
			sprite.onChildrenAdded();
		}
	}
}
