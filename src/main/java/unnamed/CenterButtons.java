/*
 * Builds four state appearances for a centred button on the given parent: default, mouseHover,
 * pressed and disabled. Each block takes the parent's appearance, binds the element map, and casts
 * it to AlignableAppearance to centre it. It then names the state and adds the appearance to the
 * parent, and attaches a checked-out 137 by 45 sprite. The notification hooks run in a fixed
 * order: the appearance's attributes, then the sprite's attributes and children, then the
 * appearance's children. No sprite is registered in the element map.
 */
package unnamed;

import java.util.Stack;

public class CenterButtons implements ElementInitializer
{
	private TextureLoader atlas;
	private Stack<ElementMap> stack = new Stack<ElementMap>();

	@Override
	public void initialize(ElementMap map, TextureLoader atlas, PlacedWidget parent)
	{
		this.atlas = atlas;
		this.stack.push(map);
		// elementMap0 is the map argument, read back with peek right after the push.
		ElementMap elementMap0 = stack.peek();
		{
			Appearance appearance = parent.getAppearance();
			{
				appearance.setElementMap(elementMap0);
				// The cast throws ClassCastException unless the parent's appearance is an
				// AlignableAppearance. Alignment and state are set before the appearance is added
				// to the parent.
				AlignableAppearance appearance2 = (AlignableAppearance) appearance;
				appearance2.setAlignment(CompassAnchor.CENTER);
				appearance.setState("default");
				parent.addElement(appearance);
			}
			// Fires after the appearance is attached to the parent and before its sprite is
			// created.
			appearance.onAttributesInitialized();
		{
			Sprite sprite = Sprite.checkOut();
			{

				sprite.setElementMap(elementMap0);
				sprite.setHeight(45);
				sprite.setPosition(Anchor.CENTER);
				sprite.setTexture(this.atlas.getTexture("default_1.tga"));
				sprite.setWidth(137);
				sprite.setX(817);
				sprite.setY(773);
				appearance.addElement(sprite);
			}
			sprite.onAttributesInitialized();
			sprite.onChildrenAdded();
		}
		appearance.onChildrenAdded();
		}
		{
			Appearance appearance = parent.getAppearance();
			{
				appearance.setElementMap(elementMap0);
				AlignableAppearance appearance2 = (AlignableAppearance) appearance;
				appearance2.setAlignment(CompassAnchor.CENTER);
				appearance.setState("mouseHover");
				parent.addElement(appearance);
			}
			appearance.onAttributesInitialized();
		{
			Sprite sprite = Sprite.checkOut();
			{

				sprite.setElementMap(elementMap0);
				sprite.setHeight(45);
				sprite.setPosition(Anchor.CENTER);
				sprite.setTexture(this.atlas.getTexture("default_1.tga"));
				sprite.setWidth(137);
				sprite.setX(160);
				// Hover sits at X 160 and Y 772, where default and disabled use Y 773.
				sprite.setY(772);
				appearance.addElement(sprite);
			}
			sprite.onAttributesInitialized();
			sprite.onChildrenAdded();
		}
		appearance.onChildrenAdded();
		}
		{
			Appearance appearance = parent.getAppearance();
			{
				appearance.setElementMap(elementMap0);
				AlignableAppearance appearance2 = (AlignableAppearance) appearance;
				appearance2.setAlignment(CompassAnchor.CENTER);
				appearance.setState("pressed");
				parent.addElement(appearance);
			}
			appearance.onAttributesInitialized();
		{
			Sprite sprite = Sprite.checkOut();
			{

				sprite.setElementMap(elementMap0);
				sprite.setHeight(45);
				sprite.setPosition(Anchor.CENTER);
				// Pressed alone takes its sprite from default_0.tga. The other three states use
				// default_1.tga.
				sprite.setTexture(this.atlas.getTexture("default_0.tga"));
				sprite.setWidth(137);
				sprite.setX(237);
				sprite.setY(3);
				appearance.addElement(sprite);
			}
			sprite.onAttributesInitialized();
			sprite.onChildrenAdded();
		}
		appearance.onChildrenAdded();
		}
		{
			Appearance appearance = parent.getAppearance();
			{
				appearance.setElementMap(elementMap0);
				AlignableAppearance appearance2 = (AlignableAppearance) appearance;
				appearance2.setAlignment(CompassAnchor.CENTER);
				appearance.setState("disabled");
				parent.addElement(appearance);
			}
			appearance.onAttributesInitialized();
		{
			Sprite sprite = Sprite.checkOut();
			{

				sprite.setElementMap(elementMap0);
				sprite.setHeight(45);
				sprite.setPosition(Anchor.CENTER);
				sprite.setTexture(this.atlas.getTexture("default_1.tga"));
				sprite.setWidth(137);
				// Disabled shares default's Y of 773 and differs only by X 598.
				sprite.setX(598);
				sprite.setY(773);
				appearance.addElement(sprite);
			}
			sprite.onAttributesInitialized();
			sprite.onChildrenAdded();
		}
		appearance.onChildrenAdded();
		}
	}
}
