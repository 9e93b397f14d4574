/*
 * Fills a widget with four appearances, for the default, mouseHover, pressed and disabled states,
 * each centered and holding one 31 by 30 sprite from default_1.tga; the sprites differ only in X
 * and Y. The element map is pushed and read back with peek, so every appearance and sprite gets
 * the map just passed in. Each pair follows one order: configure the appearance, add it to the
 * widget, signal its attributes, configure and add the sprite, signal the sprite's attributes and
 * children, then the appearance's children.
 */
package unnamed;

import java.util.Stack;

public class ElementBuilderImpl implements ElementInitializer
{

	private TextureLoader textureSource;
	private Stack<ElementMap> elementStack = new Stack();

	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget)
	{
		textureSource = textureLoader;
		elementStack.push(elementMap);
		ElementMap map = elementStack.peek();
		Appearance appearance = widget.getAppearance();
		appearance.setElementMap(map);
		((AlignableAppearance)appearance).setAlignment(Alignment.CENTER);
		appearance.setState("default");
		
		widget.addChild(appearance);
		appearance.onAttributesInitialized();
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(map);
		sprite.setHeight(30);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(textureSource.getTexture("default_1.tga"));
		sprite.setWidth(31);
		sprite.setX(252);
		sprite.setY(548);

		appearance.addChild(sprite);
		sprite.onAttributesInitialized();
		sprite.onChildrenAdded();
		appearance.onChildrenAdded();
		
		// Built like the default state; only the state name and sprite X differ.
		Appearance hoverAppearance = widget.getAppearance();
		hoverAppearance.setElementMap(map);
		((AlignableAppearance)hoverAppearance).setAlignment(Alignment.CENTER);
		hoverAppearance.setState("mouseHover");
		
		widget.addChild(hoverAppearance);
		hoverAppearance.onAttributesInitialized();
		Sprite hoverSprite = Sprite.checkOut();
		hoverSprite.setElementMap(map);
		hoverSprite.setHeight(30);
		hoverSprite.setPosition(Anchor.CENTER);
		hoverSprite.setTexture(textureSource.getTexture("default_1.tga"));
		hoverSprite.setWidth(31);
		hoverSprite.setX(2);
		hoverSprite.setY(548);

		hoverAppearance.addChild(hoverSprite);
		hoverSprite.onAttributesInitialized();
		hoverSprite.onChildrenAdded();
		hoverAppearance.onChildrenAdded();

		// Pressed differs from default in both X and Y.
		Appearance pressedAppearance = widget.getAppearance();
		pressedAppearance.setElementMap(map);
		((AlignableAppearance)pressedAppearance).setAlignment(Alignment.CENTER);
		pressedAppearance.setState("pressed");

		widget.addChild(pressedAppearance);
		pressedAppearance.onAttributesInitialized();
		Sprite pressedSprite = Sprite.checkOut();
		pressedSprite.setElementMap(map);
		pressedSprite.setHeight(30);
		pressedSprite.setPosition(Anchor.CENTER);
		pressedSprite.setTexture(textureSource.getTexture("default_1.tga"));
		pressedSprite.setWidth(31);
		pressedSprite.setX(217);
		pressedSprite.setY(549);

		pressedAppearance.addChild(pressedSprite);
		pressedSprite.onAttributesInitialized();
		pressedSprite.onChildrenAdded();
		pressedAppearance.onChildrenAdded();

		// Disabled differs from default only in state name and X.
		Appearance disabledAppearance = widget.getAppearance();
		disabledAppearance.setElementMap(map);
		((AlignableAppearance)disabledAppearance).setAlignment(Alignment.CENTER);
		disabledAppearance.setState("disabled");

		widget.addChild(disabledAppearance);
		disabledAppearance.onAttributesInitialized();
		Sprite disabledSprite = Sprite.checkOut();
		disabledSprite.setElementMap(map);
		disabledSprite.setHeight(30);
		disabledSprite.setPosition(Anchor.CENTER);
		disabledSprite.setTexture(textureSource.getTexture("default_1.tga"));
		disabledSprite.setWidth(31);
		disabledSprite.setX(859);
		disabledSprite.setY(548);

		disabledAppearance.addChild(disabledSprite);
		disabledSprite.onAttributesInitialized();
		disabledSprite.onChildrenAdded();
		disabledAppearance.onChildrenAdded();
		
	}
}
