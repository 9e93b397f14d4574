/*
 * Fills a placed slot with one appearance per state, in the order default, mouseHover, pressed and
 * disabled. Each appearance carries a centred 27 by 27 sprite with the shared texture at a
 * position that depends on the state. Each block configures the appearance, adds it to the slot
 * and initializes it, then builds, attaches and completes the sprite. It ends with onChildrenAdded
 * on the appearance.
 */
package unnamed;

import java.util.Stack;

public class MruSlotLayoutD2 implements ElementInitializer
{
	private TextureLoader textures;
	private Stack<ElementMap> elementStack = new Stack();
	@Override
	public void initialize(ElementMap elementMap, TextureLoader textures, PlacedWidget slot)
	{
		this.textures = textures;

		elementStack.push(elementMap);
		// rootElements is the elementMap argument, since peek returns what was just pushed.
		ElementMap rootElements = elementStack.peek();

		// Cast below to AlignableAppearance, so the slot must supply that type or a
		// ClassCastException follows.
		Appearance stateDefaultAppearance = slot.getAppearance();
		stateDefaultAppearance.setElementMap(rootElements);
		((AlignableAppearance) stateDefaultAppearance).setAlignment(Alignment.CENTER);
		stateDefaultAppearance.setState("default");
		slot.addAppearance(stateDefaultAppearance);

		// Called after the appearance is in the slot, before its sprite is made.
		stateDefaultAppearance.onAttributesInitialized();

		Sprite defaultSprite = Sprite.checkOut();
		defaultSprite.setElementMap(rootElements);
		defaultSprite.setHeight(27);
		defaultSprite.setPosition(Anchor.CENTER);
		// Uses the textures parameter, which shadows the field.
		defaultSprite.setTexture(textures.loadTexture("mru_0.tga"));
		defaultSprite.setWidth(27);
		// Default at (482, 423); disabled moves far right to (602, 333).
		defaultSprite.setX(482);
		defaultSprite.setY(423);

		// Attach first, then the sprite's ready and build-complete callbacks, then the
		// appearance's onChildrenAdded.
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
		// mouseHover at (332, 483) and pressed at (392, 483) share y = 483 and sit 60 apart in x.
		mouseHoverSprite.setX(332);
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
		pressedSprite.setX(392);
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
		disabledSprite.setX(602);
		disabledSprite.setY(333);

		stateDisabledAppearance.addSprite(disabledSprite);

		disabledSprite.onAttributesReady();
		disabledSprite.onBuildComplete();

		stateDisabledAppearance.onChildrenAdded();
	}

}
