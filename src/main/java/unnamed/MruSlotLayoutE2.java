/*
 * Fills a placed slot with four appearances, default, mouseHover, pressed and disabled, each
 * containing one centred 27 by 27 sprite with the shared texture. The positions vary by state, and
 * the default and pressed states share one point. Every block sets up the appearance, adds it to
 * the slot and initializes it, then builds, attaches and finishes the sprite. It closes with
 * onChildrenAdded.
 */
package unnamed;

import java.util.Stack;

public class MruSlotLayoutE2 implements ElementInitializer
{
	private TextureLoader textures;
	private Stack<ElementMap> elementStack = new Stack();
	@Override
	public void initialize(ElementMap elementMap, TextureLoader textures, PlacedWidget slot)
	{
		this.textures = textures;

		elementStack.push(elementMap);
		// peek returns the map pushed on the previous line, so rootElements is the argument.
		ElementMap rootElements = elementStack.peek();

		// Needs an AlignableAppearance because of the cast below, which otherwise throws
		// ClassCastException.
		Appearance stateDefaultAppearance = slot.getAppearance();
		stateDefaultAppearance.setElementMap(rootElements);
		((AlignableAppearance) stateDefaultAppearance).setAlignment(Alignment.CENTER);
		stateDefaultAppearance.setState("default");
		slot.addAppearance(stateDefaultAppearance);

		// Initialized after joining the slot and before any sprite is attached.
		stateDefaultAppearance.onAttributesInitialized();

		Sprite defaultSprite = Sprite.checkOut();
		defaultSprite.setElementMap(rootElements);
		defaultSprite.setHeight(27);
		defaultSprite.setPosition(Anchor.CENTER);
		// textures here is the parameter, which shadows the field.
		defaultSprite.setTexture(textures.loadTexture("mru_0.tga"));
		defaultSprite.setWidth(27);
		// Default draws at (302, 423), the same point the pressed state uses below.
		defaultSprite.setX(302);
		defaultSprite.setY(423);

		// The sprite is attached before its callbacks, and those finish before the appearance's
		// onChildrenAdded.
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
		// mouseHover jumps to (662, 333), and disabled later uses (512, 363).
		mouseHoverSprite.setX(662);
		mouseHoverSprite.setY(333);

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
		pressedSprite.setX(302);
		pressedSprite.setY(423);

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
		disabledSprite.setX(512);
		disabledSprite.setY(363);

		stateDisabledAppearance.addSprite(disabledSprite);

		disabledSprite.onAttributesReady();
		disabledSprite.onBuildComplete();

		stateDisabledAppearance.onChildrenAdded();
	}

}
