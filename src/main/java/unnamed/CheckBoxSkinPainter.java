/*
 * Builds a check box skin by adding eight appearance states to a widget, each holding one 65 by 65
 * centred sprite loaded from default_0.tga. The states are default, mouseHover, disabled and
 * pressed, then selected, mouseHoverSelected, disabledSelected and pressedSelected. Each call
 * pushes the given map, reads it back from the stack top and hands it to every appearance and
 * sprite. Every appearance is cast to AlignableAppearance and aligned WEST before its state name
 * is set, and its sprite is attached, then opened and closed inside the appearance's begin/end
 * pair.
 */
package unnamed;

import java.util.Stack;

/**
 * Keeps only the latest loader and a stack that gains one map per call; nothing in this class pops
 * it.
 */
public class CheckBoxSkinPainter implements ElementInitializer {

	private TextureLoader textures;
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();

	@Override
	public void initialize (ElementMap newMap, TextureLoader loader, PlacedWidget widget) {

		// Set before any sprite is built, since every texture below is loaded through this field.
		textures = loader;

		//{{{ checkout new map
		elementStack.push(newMap);
		// Peeking right after the push yields newMap, so every element built in this call shares
		// the caller's map.
		ElementMap map = this.elementStack.peek();
		//}}}

		//{{{ "D" state
		Appearance defaultAppearance = widget.getAppearance();
		defaultAppearance.setElementMap(map);
		((AlignableAppearance)defaultAppearance).setAlignment(CompassAnchor.WEST);
		// The cast just above throws ClassCastException if getAppearance returns an appearance
		// that is not an AlignableAppearance; it runs after the map is set and before the state
		// name.
		defaultAppearance.setState("default");
		widget.addChild(defaultAppearance);
		// The braces after begin() form a plain block, which lets later states reuse local names
		// such as selectedOuterBox.
		defaultAppearance.begin();{

			//{{{ Check Box
			Sprite deafaultOuterBox = Sprite.checkOut();
			deafaultOuterBox.setElementMap(map);
			deafaultOuterBox.setHeight(65);
			deafaultOuterBox.setPosition(Anchor.CENTER);
			deafaultOuterBox.setTexture(textures.loadTexture("default_0.tga"));
			deafaultOuterBox.setWidth(65);
			// All eight sprites share size, anchor and texture; only X and Y tell the states
			// apart, here 377, 427, with mouseHover at 377, 495.
			deafaultOuterBox.setX(377);
			deafaultOuterBox.setY(427);
			defaultAppearance.addChild(deafaultOuterBox);
			deafaultOuterBox.begin();
			deafaultOuterBox.end();
			//}}}

		}defaultAppearance.end();
		//}}}
		//{{{ "MH" state
		Appearance mouseHoverAppearance = widget.getAppearance();
		mouseHoverAppearance.setElementMap(map);
		((AlignableAppearance)mouseHoverAppearance).setAlignment(CompassAnchor.WEST);
		mouseHoverAppearance.setState("mouseHover");
		widget.addChild(mouseHoverAppearance);
		mouseHoverAppearance.begin();{
			//{{{ Check Box
			Sprite mouseHoverOuterBox = Sprite.checkOut();
			mouseHoverOuterBox.setElementMap(map);
			mouseHoverOuterBox.setHeight(65);
			mouseHoverOuterBox.setPosition(Anchor.CENTER);
			mouseHoverOuterBox.setTexture(textures.loadTexture("default_0.tga"));
			mouseHoverOuterBox.setWidth(65);
			mouseHoverOuterBox.setX(377);
			mouseHoverOuterBox.setY(495);
			mouseHoverAppearance.addChild(mouseHoverOuterBox);
			mouseHoverOuterBox.begin();
			mouseHoverOuterBox.end();
			//}}}
		}mouseHoverAppearance.end();
		//}}}
		//{{{ "DSBLD" state
		Appearance disabledAppearance = widget.getAppearance();
		disabledAppearance.setElementMap(map);
		((AlignableAppearance)disabledAppearance).setAlignment(CompassAnchor.WEST);
		disabledAppearance.setState("disabled");
		widget.addChild(disabledAppearance);
		disabledAppearance.begin();{
			//{{{ Check Box
			Sprite disabledOuterBox = Sprite.checkOut();
			disabledOuterBox.setElementMap(map);
			disabledOuterBox.setHeight(65);
			disabledOuterBox.setPosition(Anchor.CENTER);
			disabledOuterBox.setTexture(textures.loadTexture("default_0.tga"));
			disabledOuterBox.setWidth(65);
			// Disabled uses X 2 and Y 473, and no other state uses that X.
			disabledOuterBox.setX(2);
			disabledOuterBox.setY(473);
			disabledAppearance.addChild(disabledOuterBox);
			disabledOuterBox.begin();
			disabledOuterBox.end();
			//}}}
		}disabledAppearance.end();
		//}}}
		//{{{ "P" state
		Appearance pressedAppearance = widget.getAppearance();
		pressedAppearance.setElementMap(map);
		((AlignableAppearance)pressedAppearance).setAlignment(CompassAnchor.WEST);
		pressedAppearance.setState("pressed");
		widget.addChild(pressedAppearance);
		pressedAppearance.begin();{
			//{{{ Check Box
			Sprite pressedOuterBox = Sprite.checkOut();
			pressedOuterBox.setElementMap(map);
			pressedOuterBox.setHeight(65);
			pressedOuterBox.setPosition(Anchor.CENTER);
			pressedOuterBox.setTexture(textures.loadTexture("default_0.tga"));
			pressedOuterBox.setWidth(65);
			// Pressed at 698, 427 matches selected, mouseHoverSelected and pressedSelected, so
			// those four states set the same values.
			pressedOuterBox.setX(698);
			pressedOuterBox.setY(427);
			pressedAppearance.addChild(pressedOuterBox);
			pressedOuterBox.begin();
			pressedOuterBox.end();
			//}}}
		}pressedAppearance.end();
		//}}}
		//{{{ "Selected" state - D
		Appearance defaultSelectedAppearance = widget.getAppearance();
		defaultSelectedAppearance.setElementMap(map);
		((AlignableAppearance)defaultSelectedAppearance).setAlignment(CompassAnchor.WEST);
		// The selected appearances follow the same pattern under their own state names; each of
		// the eight names set in this method differs from the others.
		defaultSelectedAppearance.setState("selected");
		widget.addChild(defaultSelectedAppearance);
		defaultSelectedAppearance.begin();{
			//{{{ Check Box
			Sprite selectedOuterBox = Sprite.checkOut();
			selectedOuterBox.setElementMap(map);
			selectedOuterBox.setHeight(65);
			selectedOuterBox.setPosition(Anchor.CENTER);
			selectedOuterBox.setTexture(textures.loadTexture("default_0.tga"));
			selectedOuterBox.setWidth(65);
			selectedOuterBox.setX(698);
			selectedOuterBox.setY(427);
			defaultSelectedAppearance.addChild(selectedOuterBox);
			selectedOuterBox.begin();
			selectedOuterBox.end();
			//}}}
		}defaultSelectedAppearance.end();
		//}}}
		//{{{ "Selected" state - MH
		Appearance mouseHoverSelectedAppearance = widget.getAppearance();
		mouseHoverSelectedAppearance.setElementMap(map);
		((AlignableAppearance)mouseHoverSelectedAppearance).setAlignment(CompassAnchor.WEST);
		mouseHoverSelectedAppearance.setState("mouseHoverSelected");
		widget.addChild(mouseHoverSelectedAppearance);
		mouseHoverSelectedAppearance.begin();{
			//{{{ Check Box
			Sprite selectedOuterBox = Sprite.checkOut();
			selectedOuterBox.setElementMap(map);
			selectedOuterBox.setHeight(65);
			selectedOuterBox.setPosition(Anchor.CENTER);
			selectedOuterBox.setTexture(textures.loadTexture("default_0.tga"));
			selectedOuterBox.setWidth(65);
			// mouseHoverSelected uses 698, 427, the same frame as the selected state.
			selectedOuterBox.setX(698);
			selectedOuterBox.setY(427);
			mouseHoverSelectedAppearance.addChild(selectedOuterBox);
			selectedOuterBox.begin();
			selectedOuterBox.end();
			//}}}
		}mouseHoverSelectedAppearance.end();
		//}}}
		//{{{ "Selected" state - DSBLD
		Appearance disabledSelectedAppearance = widget.getAppearance();
		disabledSelectedAppearance.setElementMap(map);
		((AlignableAppearance)disabledSelectedAppearance).setAlignment(CompassAnchor.WEST);
		disabledSelectedAppearance.setState("disabledSelected");
		widget.addChild(disabledSelectedAppearance);
		disabledSelectedAppearance.begin();{
			//{{{ Check Box
			Sprite selectedOuterBox = Sprite.checkOut();
			selectedOuterBox.setElementMap(map);
			selectedOuterBox.setHeight(65);
			selectedOuterBox.setPosition(Anchor.CENTER);
			selectedOuterBox.setTexture(textures.loadTexture("default_0.tga"));
			selectedOuterBox.setWidth(65);
			// disabledSelected is the only selected state with values of its own: 947, 437.
			selectedOuterBox.setX(947);
			selectedOuterBox.setY(437);
			disabledSelectedAppearance.addChild(selectedOuterBox);
			selectedOuterBox.begin();
			selectedOuterBox.end();
			//}}}
		}disabledSelectedAppearance.end();
		//}}}
		//{{{ "Selected" state - P
		Appearance pressedSelectedAppearance = widget.getAppearance();
		pressedSelectedAppearance.setElementMap(map);
		((AlignableAppearance)pressedSelectedAppearance).setAlignment(CompassAnchor.WEST);
		pressedSelectedAppearance.setState("pressedSelected");
		widget.addChild(pressedSelectedAppearance);
		pressedSelectedAppearance.begin();{
			//{{{ Check Box
			Sprite selectedOuterBox = Sprite.checkOut();
			selectedOuterBox.setElementMap(map);
			selectedOuterBox.setHeight(65);
			selectedOuterBox.setPosition(Anchor.CENTER);
			selectedOuterBox.setTexture(textures.loadTexture("default_0.tga"));
			selectedOuterBox.setWidth(65);
			// pressedSelected ends the method with the same 698, 427 as pressed.
			selectedOuterBox.setX(698);
			selectedOuterBox.setY(427);
			pressedSelectedAppearance.addChild(selectedOuterBox);
			selectedOuterBox.begin();
			selectedOuterBox.end();
			//}}}
		}pressedSelectedAppearance.end();
		//}}}

	}

}
