/*
 * Builds a single-state frame into a PlacedWidget. initialize takes one Appearance from the widget
 * and attaches it without setting a state name. buildAppearance then places one ScaledGroup in it
 * that holds a 3x3 grid of nine sprites, anchored NORTH_WEST through SOUTH_EAST. initialize stores
 * the TextureLoader before any sprite is built, and it pushes the element map onto a stack that it
 * then peeks.
 */
package unnamed;

import java.util.Stack;

public class CompanionFrameBuilder implements ElementInitializer
{
	private TextureLoader textures;

	private Stack<ElementMap> elementStack = new Stack<ElementMap>();

	public CompanionFrameBuilder()
	{
	}

	@Override
	public void initialize(ElementMap elementMap, TextureLoader textures, PlacedWidget widget)
	{
		this.textures = textures;
		elementStack.push(elementMap);

		// current is the map just pushed, which is the elementMap argument itself.
		ElementMap current = elementStack.peek();

		{
			Appearance appearance = widget.getAppearance();
			appearance.setElementMap(current);
			// Unlike the three-state builders, no setState call comes before addElement here.
			widget.addElement(appearance);
			appearance.onAttributesSet();
			buildAppearance(appearance, current, widget);
			appearance.onChildrenAdded();
		}
	}

	private void buildAppearance(Appearance appearance, ElementMap elementMap, PlacedWidget widget)
	{
		{
			ScaledGroup scaledGroup = ScaledGroup.checkOut();
			scaledGroup.setElementMap(elementMap);
			// Only setScaled is called on this group; setEnabled is not called.
			scaledGroup.setScaled(true);
			appearance.addElement(scaledGroup);
			scaledGroup.onAttributesSet();
			buildFrame(scaledGroup, elementMap, widget);
			scaledGroup.onChildrenAdded();
		}
	}

	/**
	 * Sprites are added row by row, top to bottom, and left to right within a row. Widths repeat
	 * 6, 1, 3 in every row, so each column keeps one width.
	 */
	private void buildFrame(ScaledGroup scaledGroup, ElementMap elementMap, PlacedWidget widget)
	{
		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(elementMap);
			// Height 0, offsets 0,0 and no setTexture call; all six sprites of the top and middle
			// rows are set up the same way.
			sprite.setHeight(0);
			sprite.setPosition(Anchor.NORTH_WEST);
			sprite.setWidth(6);
			sprite.setX(0);
			sprite.setY(0);
			scaledGroup.addElement(sprite);
			sprite.onAttributesSet();
			sprite.onChildrenAdded();
		}
		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(elementMap);
			sprite.setHeight(0);
			sprite.setPosition(Anchor.NORTH);
			sprite.setWidth(1);
			sprite.setX(0);
			sprite.setY(0);
			scaledGroup.addElement(sprite);
			sprite.onAttributesSet();
			sprite.onChildrenAdded();
		}
		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(elementMap);
			sprite.setHeight(0);
			sprite.setPosition(Anchor.NORTH_EAST);
			sprite.setWidth(3);
			sprite.setX(0);
			sprite.setY(0);
			scaledGroup.addElement(sprite);
			sprite.onAttributesSet();
			sprite.onChildrenAdded();
		}
		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(elementMap);
			sprite.setHeight(0);
			sprite.setPosition(Anchor.WEST);
			sprite.setWidth(6);
			sprite.setX(0);
			sprite.setY(0);
			scaledGroup.addElement(sprite);
			sprite.onAttributesSet();
			sprite.onChildrenAdded();
		}
		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(elementMap);
			sprite.setHeight(0);
			sprite.setPosition(Anchor.CENTER);
			sprite.setWidth(1);
			sprite.setX(0);
			sprite.setY(0);
			scaledGroup.addElement(sprite);
			sprite.onAttributesSet();
			sprite.onChildrenAdded();
		}
		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(elementMap);
			sprite.setHeight(0);
			sprite.setPosition(Anchor.EAST);
			sprite.setWidth(3);
			sprite.setX(0);
			sprite.setY(0);
			scaledGroup.addElement(sprite);
			sprite.onAttributesSet();
			sprite.onChildrenAdded();
		}
		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(elementMap);
			sprite.setHeight(12);
			sprite.setPosition(Anchor.SOUTH_WEST);
			// The bottom row holds the only sprites that get a texture (companion_0.tga) and a
			// non-zero height (12).
			sprite.setTexture(textures.loadTexture("companion_0.tga"));
			sprite.setWidth(6);
			sprite.setX(96);
			sprite.setY(80);
			scaledGroup.addElement(sprite);
			sprite.onAttributesSet();
			sprite.onChildrenAdded();
		}
		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(elementMap);
			sprite.setHeight(12);
			sprite.setPosition(Anchor.SOUTH);
			sprite.setTexture(textures.loadTexture("companion_0.tga"));
			sprite.setWidth(1);
			sprite.setX(222);
			sprite.setY(82);
			scaledGroup.addElement(sprite);
			sprite.onAttributesSet();
			sprite.onChildrenAdded();
		}
		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(elementMap);
			sprite.setHeight(12);
			sprite.setPosition(Anchor.SOUTH_EAST);
			sprite.setTexture(textures.loadTexture("companion_0.tga"));
			sprite.setWidth(3);
			sprite.setX(250);
			sprite.setY(82);
			scaledGroup.addElement(sprite);
			sprite.onAttributesSet();
			sprite.onChildrenAdded();
		}

	}
}
