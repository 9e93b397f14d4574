/*
 * Fills a placed slot with four state appearances, default, mouseHover, pressed and disabled, each
 * wrapping one centred 27 by 27 sprite that uses the shared texture. In every block the appearance
 * is configured, added to the slot and initialized first. Its sprite is then built, attached and
 * finished. onChildrenAdded runs last, so it sees the finished sprite.
 */
package unnamed;

import java.util.Stack;

public class MruSlotLayoutB2 implements ElementInitializer
{
	private TextureLoader textures;
	private Stack<ElementMap> elementStack = new Stack();
	@Override
	public void initialize(ElementMap elementMap, TextureLoader textures, PlacedWidget slot)
	{
		this.textures = textures;

		elementStack.push(elementMap);
		// rootElements is the map pushed just above, because peek returns the top of the stack.
		ElementMap rootElements = elementStack.peek();

		// The cast to AlignableAppearance below requires the slot to supply that type, or a
		// ClassCastException is thrown.
		Appearance stateDefaultAppearance = slot.getAppearance();
		stateDefaultAppearance.setElementMap(rootElements);
		((AlignableAppearance) stateDefaultAppearance).setAlignment(Alignment.CENTER);
		stateDefaultAppearance.setState("default");
		slot.addAppearance(stateDefaultAppearance);

		// Initialized only after the appearance has been added to the slot, and before its sprite
		// exists.
		stateDefaultAppearance.onAttributesInitialized();

		Sprite defaultSprite = Sprite.checkOut();
		defaultSprite.setElementMap(rootElements);
		defaultSprite.setHeight(27);
		defaultSprite.setPosition(Anchor.CENTER);
		// The texture comes from the textures parameter, which shadows the field.
		defaultSprite.setTexture(textures.loadTexture("mru_0.tga"));
		defaultSprite.setWidth(27);
		// Default sits at (722, 483); mouseHover uses (392, 363), pressed (572, 273) and disabled
		// (752, 393), so no two states share a point.
		defaultSprite.setX(722);
		defaultSprite.setY(483);

		// Attaching precedes the sprite's ready and build-complete callbacks.
		stateDefaultAppearance.addSprite(defaultSprite);

		defaultSprite.onAttributesReady();
		defaultSprite.onBuildComplete();

		// Each following block repeats this one with a new state name and new coordinates.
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
		mouseHoverSprite.setX(392);
		mouseHoverSprite.setY(363);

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
		pressedSprite.setX(572);
		pressedSprite.setY(273);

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
		disabledSprite.setX(752);
		disabledSprite.setY(393);

		stateDisabledAppearance.addSprite(disabledSprite);

		disabledSprite.onAttributesReady();
		disabledSprite.onBuildComplete();

		stateDisabledAppearance.onChildrenAdded();
	}

}
