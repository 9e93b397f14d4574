/*
 * Fills a placed slot with four appearances for default, mouseHover, pressed and disabled. Each
 * wraps one centred 27 by 27 sprite with the shared texture at a position chosen for that state.
 * Each block configures the appearance, adds it to the slot and initializes it, then builds,
 * attaches and completes the sprite. onChildrenAdded on the appearance comes last.
 */
package unnamed;

import java.util.Stack;

public class MruSlotLayoutF implements ElementInitializer
{
	private TextureLoader textures;
	private Stack<ElementMap> elementStack = new Stack();
	@Override
	public void initialize(ElementMap elementMap, TextureLoader textures, PlacedWidget slot)
	{
		this.textures = textures;

		elementStack.push(elementMap);
		// Since peek returns what was just pushed, rootElements is the elementMap argument.
		ElementMap rootElements = elementStack.peek();

		// The cast below requires an AlignableAppearance, and any other type throws
		// ClassCastException.
		Appearance stateDefaultAppearance = slot.getAppearance();
		stateDefaultAppearance.setElementMap(rootElements);
		((AlignableAppearance) stateDefaultAppearance).setAlignment(Alignment.CENTER);
		stateDefaultAppearance.setState("default");
		slot.addAppearance(stateDefaultAppearance);

		// Runs after the appearance is in the slot and before its sprite is created.
		stateDefaultAppearance.onAttributesInitialized();

		Sprite defaultSprite = Sprite.checkOut();
		defaultSprite.setElementMap(rootElements);
		defaultSprite.setHeight(27);
		defaultSprite.setPosition(Anchor.CENTER);
		// Loaded through the textures parameter, which hides the field.
		defaultSprite.setTexture(textures.loadTexture("mru_0.tga"));
		defaultSprite.setWidth(27);
		// Default at (542, 363), and disabled keeps x at 542 with y 30 smaller, at 333.
		defaultSprite.setX(542);
		defaultSprite.setY(363);

		// Attached before the sprite's ready and build-complete callbacks, which precede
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
		// mouseHover at (302, 483) and pressed at (422, 483) share a y and are 120 apart in x.
		mouseHoverSprite.setX(302);
		mouseHoverSprite.setY(483);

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
		pressedSprite.setX(422);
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
		disabledSprite.setX(542);
		disabledSprite.setY(333);

		stateDisabledAppearance.addSprite(disabledSprite);

		disabledSprite.onAttributesReady();
		disabledSprite.onBuildComplete();

		stateDisabledAppearance.onChildrenAdded();
	}

}
