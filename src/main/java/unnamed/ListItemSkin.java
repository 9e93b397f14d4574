/*
 * Skins a list item by building eight named appearance states on the target widget, each aligned
 * west and holding one 16x16 sprite from the same texture. Each state takes an appearance from the
 * target, sets its element map, alignment and state name, adds it to the target and initializes
 * it. It then checks out a sprite, configures and adds it, and finishes the sprite before the
 * appearance. The states differ only in name and in the sprite's X and Y.
 */
package unnamed;

import java.util.Stack;

public class ListItemSkin implements ElementInitializer {

	private TextureLoader assets;

	/**
	 * Each initialize call pushes its element map, and peek returns it at once, so elements is
	 * always the map just passed in.
	 */
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();

	@Override
	public void initialize(ElementMap element, TextureLoader assets, PlacedWidget target) {
		// Stored for later use; this method itself loads textures through the parameter.
		this.assets = assets;

		elementStack.push(element);

		final ElementMap elements = elementStack.peek();
		// Appearance
		// State
		{
			// getAppearance gives the target's one appearance for every state; setState tags the
			// sprite added after it with that state.
			Appearance temp1 = target.getAppearance();
			temp1.setElementMap(elements);
			// AlignableAppearance
			((AlignableAppearance) temp1).setAlignment(CompassAnchor.WEST);
			temp1.setState("default");
			// Order per state: add to target, initialize, add and finish the sprite, then finish
			// the appearance.
			target.add(temp1);
			temp1.initialize();
			// Sprite
			{
				// Sprites come from Sprite.checkOut rather than a constructor, one per state.
				Sprite temp2 = Sprite.checkOut();
				temp2.setElementMap(elements);
				temp2.setHeight(16);
				temp2.setPosition(Anchor.CENTER);
				// The same texture is loaded once per state, eight loads in all.
				temp2.setTexture(assets.load("preWorld_0.tga"));
				temp2.setWidth(16);
				// Height, width, anchor and texture are the same in all eight states; only X and Y
				// change.
				temp2.setX(990);
				temp2.setY(110);
				temp1.add(temp2);
				temp2.initialize();
				temp2.finish();
			}
			temp1.finish();
		}
		// State
		{
			Appearance temp1 = target.getAppearance();
			temp1.setElementMap(elements);
			// AlignableAppearance
			((AlignableAppearance) temp1).setAlignment(CompassAnchor.WEST);
			// mouseHover uses the same sprite position as pressed (1005, 256), so those two states
			// look alike.
			temp1.setState("mouseHover");
			target.add(temp1);
			temp1.initialize();
			// Sprite
			{
				Sprite temp2 = Sprite.checkOut();
				temp2.setElementMap(elements);
				temp2.setHeight(16);
				temp2.setPosition(Anchor.CENTER);
				temp2.setTexture(assets.load("preWorld_0.tga"));
				temp2.setWidth(16);
				temp2.setX(1005);
				temp2.setY(256);
				temp1.add(temp2);
				temp2.initialize();
				temp2.finish();
			}
			temp1.finish();
		}
		// State
		{
			Appearance temp1 = target.getAppearance();
			temp1.setElementMap(elements);
			// AlignableAppearance
			((AlignableAppearance) temp1).setAlignment(CompassAnchor.WEST);
			// disabled differs from mouseHover only in Y: 237 instead of 256.
			temp1.setState("disabled");
			target.add(temp1);
			temp1.initialize();
			// Sprite
			{
				Sprite temp2 = Sprite.checkOut();
				temp2.setElementMap(elements);
				temp2.setHeight(16);
				temp2.setPosition(Anchor.CENTER);
				temp2.setTexture(assets.load("preWorld_0.tga"));
				temp2.setWidth(16);
				temp2.setX(1005);
				temp2.setY(237);
				temp1.add(temp2);
				temp2.initialize();
				temp2.finish();
			}
			temp1.finish();
		}
		// State
		{
			Appearance temp1 = target.getAppearance();
			temp1.setElementMap(elements);
			// AlignableAppearance
			((AlignableAppearance) temp1).setAlignment(CompassAnchor.WEST);
			temp1.setState("pressed");
			target.add(temp1);
			temp1.initialize();
			// Sprite
			{
				Sprite temp2 = Sprite.checkOut();
				temp2.setElementMap(elements);
				temp2.setHeight(16);
				temp2.setPosition(Anchor.CENTER);
				temp2.setTexture(assets.load("preWorld_0.tga"));
				temp2.setWidth(16);
				temp2.setX(1005);
				temp2.setY(256);
				temp1.add(temp2);
				temp2.initialize();
				temp2.finish();
			}
			temp1.finish();
		}
		// State
		{
			Appearance temp1 = target.getAppearance();
			temp1.setElementMap(elements);
			// AlignableAppearance
			((AlignableAppearance) temp1).setAlignment(CompassAnchor.WEST);
			// selected uses (297, 117), outside the X = 1005 column used by most other states.
			temp1.setState("selected");
			target.add(temp1);
			temp1.initialize();
			// Sprite
			{
				Sprite temp2 = Sprite.checkOut();
				temp2.setElementMap(elements);
				temp2.setHeight(16);
				temp2.setPosition(Anchor.CENTER);
				temp2.setTexture(assets.load("preWorld_0.tga"));
				temp2.setWidth(16);
				temp2.setX(297);
				temp2.setY(117);
				temp1.add(temp2);
				temp2.initialize();
				temp2.finish();
			}
			temp1.finish();
		}
		// State
		{
			Appearance temp1 = target.getAppearance();
			temp1.setElementMap(elements);
			// AlignableAppearance
			((AlignableAppearance) temp1).setAlignment(CompassAnchor.WEST);
			// mouseHoverSelected shares (1005, 294) with pressedSelected.
			temp1.setState("mouseHoverSelected");
			target.add(temp1);
			temp1.initialize();
			// Sprite
			{
				Sprite temp2 = Sprite.checkOut();
				temp2.setElementMap(elements);
				temp2.setHeight(16);
				temp2.setPosition(Anchor.CENTER);
				temp2.setTexture(assets.load("preWorld_0.tga"));
				temp2.setWidth(16);
				temp2.setX(1005);
				temp2.setY(294);
				temp1.add(temp2);
				temp2.initialize();
				temp2.finish();
			}
			temp1.finish();
		}
		// State
		{
			Appearance temp1 = target.getAppearance();
			temp1.setElementMap(elements);
			// AlignableAppearance
			((AlignableAppearance) temp1).setAlignment(CompassAnchor.WEST);
			// disabledSelected, like selected, takes its sprite from outside the 1005 column, at
			// (673, 109).
			temp1.setState("disabledSelected");
			target.add(temp1);
			temp1.initialize();
			// Sprite
			{
				Sprite temp2 = Sprite.checkOut();
				temp2.setElementMap(elements);
				temp2.setHeight(16);
				temp2.setPosition(Anchor.CENTER);
				temp2.setTexture(assets.load("preWorld_0.tga"));
				temp2.setWidth(16);
				temp2.setX(673);
				temp2.setY(109);
				temp1.add(temp2);
				temp2.initialize();
				temp2.finish();
			}
			temp1.finish();
		}
		// State
		{
			Appearance temp1 = target.getAppearance();
			temp1.setElementMap(elements);
			// AlignableAppearance
			((AlignableAppearance) temp1).setAlignment(CompassAnchor.WEST);
			temp1.setState("pressedSelected");
			target.add(temp1);
			temp1.initialize();
			// Sprite
			{
				// This sprite is named temp3, but it is set up exactly like the temp2 sprites
				// above.
				Sprite temp3 = Sprite.checkOut();
				temp3.setElementMap(elements);
				temp3.setHeight(16);
				temp3.setPosition(Anchor.CENTER);
				temp3.setTexture(assets.load("preWorld_0.tga"));
				temp3.setWidth(16);
				temp3.setX(1005);
				temp3.setY(294);
				temp1.add(temp3);
				temp3.initialize();
				temp3.finish();
			}
			temp1.finish();
		}
	}
}
