/*
 * Fills a placed slot with four appearances, one each for the default, mouseHover, pressed and
 * disabled states. Each appearance holds one 20 by 20 sprite centred at (41, 360), and all four
 * use the same texture. Every block follows the same order: the appearance's attributes are set,
 * it joins the slot, its sprite is built, attached and finished, and only then is the appearance
 * told its children were added.
 */
package unnamed;

import java.util.Stack;

public class GuildSlotLayout implements ElementInitializer
{
	/**
	 * Assigned on each initialize call, but the method body reads the parameter of the same name,
	 * which shadows this field.
	 */
	private TextureLoader textures;
	private Stack<ElementMap> elementStack = new Stack();
	@Override
	public void initialize(ElementMap elementMap, TextureLoader textures, PlacedWidget slot)
	{
		this.textures = textures;

		// peek returns the map pushed on the line above, so rootElements is the elementMap
		// argument itself.
		elementStack.push(elementMap);
		ElementMap rootElements = elementStack.peek();

		// The slot's appearance must be an AlignableAppearance because it is cast to one for
		// centring; any other type throws ClassCastException.
		Appearance stateDefaultAppearance = slot.getAppearance();
		stateDefaultAppearance.setElementMap(rootElements);
		((AlignableAppearance) stateDefaultAppearance).setAlignment(Alignment.CENTER);
		stateDefaultAppearance.setState("default");
		slot.addAppearance(stateDefaultAppearance);

		// Runs after the appearance has its map, alignment and state and is in the slot, and
		// before any sprite is added to it.
		stateDefaultAppearance.onAttributesInitialized();

		Sprite defaultSprite = Sprite.checkOut();
		defaultSprite.setElementMap(rootElements);
		// The literal is never null, so only a null map skips registration; all four sprites are
		// registered under the same "pmGuild" key.
		if (rootElements != null && "pmGuild" != null) {
			rootElements.add("pmGuild" , defaultSprite);
		}
		defaultSprite.setHeight(20);
		defaultSprite.setPosition(Anchor.CENTER);
		defaultSprite.setTexture(textures.loadTexture("default_1.tga"));
		defaultSprite.setWidth(20);
		defaultSprite.setX(41);
		defaultSprite.setY(360);

		// The sprite joins the appearance before its own ready and build-complete callbacks fire.
		stateDefaultAppearance.addSprite(defaultSprite);

		defaultSprite.onAttributesReady();
		defaultSprite.onBuildComplete();

		// Ends the default block; the three blocks below repeat it and change only the state name.
		stateDefaultAppearance.onChildrenAdded();
		Appearance stateMouseHoverAppearance = slot.getAppearance();
		stateMouseHoverAppearance.setElementMap(rootElements);
		((AlignableAppearance) stateMouseHoverAppearance).setAlignment(Alignment.CENTER);
		stateMouseHoverAppearance.setState("mouseHover");
		slot.addAppearance(stateMouseHoverAppearance);

		stateMouseHoverAppearance.onAttributesInitialized();

		Sprite mouseHoverSprite = Sprite.checkOut();
		mouseHoverSprite.setElementMap(rootElements);
		if (rootElements != null && "pmGuild" != null) {
			rootElements.add("pmGuild" , mouseHoverSprite);
		}
		mouseHoverSprite.setHeight(20);
		mouseHoverSprite.setPosition(Anchor.CENTER);
		mouseHoverSprite.setTexture(textures.loadTexture("default_1.tga"));
		mouseHoverSprite.setWidth(20);
		mouseHoverSprite.setX(41);
		mouseHoverSprite.setY(360);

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
		if (rootElements != null && "pmGuild" != null) {
			rootElements.add("pmGuild" , pressedSprite);
		}
		pressedSprite.setHeight(20);
		pressedSprite.setPosition(Anchor.CENTER);
		pressedSprite.setTexture(textures.loadTexture("default_1.tga"));
		pressedSprite.setWidth(20);
		pressedSprite.setX(41);
		pressedSprite.setY(360);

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
		if (rootElements != null && "pmGuild" != null) {
			rootElements.add("pmGuild" , disabledSprite);
		}
		disabledSprite.setHeight(20);
		disabledSprite.setPosition(Anchor.CENTER);
		disabledSprite.setTexture(textures.loadTexture("default_1.tga"));
		disabledSprite.setWidth(20);
		disabledSprite.setX(41);
		disabledSprite.setY(360);

		stateDisabledAppearance.addSprite(disabledSprite);

		disabledSprite.onAttributesReady();
		disabledSprite.onBuildComplete();

		stateDisabledAppearance.onChildrenAdded();
	}

}
