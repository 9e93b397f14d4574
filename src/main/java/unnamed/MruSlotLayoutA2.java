/*
 * Fills a placed slot with four appearances, one each for default, mouseHover, pressed and
 * disabled. Each holds one centred 27 by 27 sprite with the same texture, placed at a position
 * that depends on the state. Every block keeps one order: the appearance gets its map, alignment
 * and state, joins the slot and is initialized. Then its sprite is built, attached and finished,
 * and last the appearance is told its children were added.
 */
package unnamed;

import java.util.Stack;

public class MruSlotLayoutA2 implements ElementInitializer
{
	private TextureLoader textures;
	private Stack<ElementMap> elementStack = new Stack();
	@Override
	public void initialize(ElementMap elementMap, TextureLoader textures, PlacedWidget slot)
	{
		this.textures = textures;

		elementStack.push(elementMap);
		// peek yields the map just pushed, so rootElements is the argument.
		ElementMap rootElements = elementStack.peek();

		// This appearance is cast to AlignableAppearance below, and any other type throws
		// ClassCastException.
		Appearance stateDefaultAppearance = slot.getAppearance();
		stateDefaultAppearance.setElementMap(rootElements);
		((AlignableAppearance) stateDefaultAppearance).setAlignment(Alignment.CENTER);
		stateDefaultAppearance.setState("default");
		slot.addAppearance(stateDefaultAppearance);

		stateDefaultAppearance.onAttributesInitialized();

		Sprite defaultSprite = Sprite.checkOut();
		defaultSprite.setElementMap(rootElements);
		defaultSprite.setHeight(27);
		defaultSprite.setPosition(Anchor.CENTER);
		// Reads the textures parameter, which shadows the field assigned above.
		defaultSprite.setTexture(textures.loadTexture("mru_0.tga"));
		defaultSprite.setWidth(27);
		// Default draws at (482, 483), mouseHover moves to (95, 330) and disabled to (188, 422).
		defaultSprite.setX(482);
		defaultSprite.setY(483);

		// The sprite is attached before its ready and build-complete callbacks, and both finish
		// before onChildrenAdded on the appearance.
		stateDefaultAppearance.addSprite(defaultSprite);

		defaultSprite.onAttributesReady();
		defaultSprite.onBuildComplete();

		stateDefaultAppearance.onChildrenAdded();
		Appearance stateMouseHoverAppearance = slot.getAppearance();
		stateMouseHoverAppearance.setElementMap(rootElements);
		((AlignableAppearance) stateMouseHoverAppearance).setAlignment(Alignment.CENTER);
		stateMouseHoverAppearance.setState("mouseHover");
		slot.addAppearance(stateMouseHoverAppearance);

		stateMouseHoverAppearance.onAttributesInitialized();

		Sprite mouseHoverSprite = Sprite.checkOut();
		mouseHoverSprite.setElementMap(rootElements);
		mouseHoverSprite.setHeight(27);
		mouseHoverSprite.setPosition(Anchor.CENTER);
		mouseHoverSprite.setTexture(textures.loadTexture("mru_0.tga"));
		mouseHoverSprite.setWidth(27);
		// Only x and y change between states; size, anchor and texture are the same in all four
		// blocks.
		mouseHoverSprite.setX(95);
		mouseHoverSprite.setY(330);

		stateMouseHoverAppearance.addSprite(mouseHoverSprite);

		mouseHoverSprite.onAttributesReady();
		mouseHoverSprite.onBuildComplete();

		stateMouseHoverAppearance.onChildrenAdded();
		Appearance statePressedAppearance = slot.getAppearance();
		statePressedAppearance.setElementMap(rootElements);
		((AlignableAppearance) statePressedAppearance).setAlignment(Alignment.CENTER);
		statePressedAppearance.setState("pressed");
		slot.addAppearance(statePressedAppearance);

		statePressedAppearance.onAttributesInitialized();

		Sprite pressedSprite = Sprite.checkOut();
		pressedSprite.setElementMap(rootElements);
		pressedSprite.setHeight(27);
		pressedSprite.setPosition(Anchor.CENTER);
		pressedSprite.setTexture(textures.loadTexture("mru_0.tga"));
		pressedSprite.setWidth(27);
		// Same point as the default state, so the pressed and default sprites sit at (482, 483).
		pressedSprite.setX(482);
		pressedSprite.setY(483);

		statePressedAppearance.addSprite(pressedSprite);

		pressedSprite.onAttributesReady();
		pressedSprite.onBuildComplete();

		statePressedAppearance.onChildrenAdded();
		Appearance stateDisabledAppearance = slot.getAppearance();
		stateDisabledAppearance.setElementMap(rootElements);
		((AlignableAppearance) stateDisabledAppearance).setAlignment(Alignment.CENTER);
		stateDisabledAppearance.setState("disabled");
		slot.addAppearance(stateDisabledAppearance);

		stateDisabledAppearance.onAttributesInitialized();

		Sprite disabledSprite = Sprite.checkOut();
		disabledSprite.setElementMap(rootElements);
		disabledSprite.setHeight(27);
		disabledSprite.setPosition(Anchor.CENTER);
		disabledSprite.setTexture(textures.loadTexture("mru_0.tga"));
		disabledSprite.setWidth(27);
		disabledSprite.setX(188);
		disabledSprite.setY(422);

		stateDisabledAppearance.addSprite(disabledSprite);

		disabledSprite.onAttributesReady();
		disabledSprite.onBuildComplete();

		stateDisabledAppearance.onChildrenAdded();
	}

}
