package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds a button with four appearance states (default, mouseHover, pressed, disabled), each with
 * a color, a scaled background and a nine-piece sprite frame cut from the atlas textures.
 */
public class ButtonYellowSmallBlue implements ElementInitializer {
	/**
	 * Null until the first initialize; the helpers call load on it.
	 */
	private TextureLoader atlas;
	/**
	 * Only ever pushed here, never popped, so each initialize call leaves one more map on the
	 * stack; the helper methods read its top.
	 */
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();

	/**
	 * Each element follows one order: set its attributes, addChild to its parent, onAdded, then
	 * recycle. Containers are recycled only after their last child, so a background's recycle
	 * comes after its ninth sprite.
	 */
	@Override
	public void initialize(ElementMap elementMap, final TextureLoader atlas, final PlacedWidget widget) {
		// Kept in a field because the edge and corner helpers load textures through it after this
		// call.
		this.atlas = atlas;
		// The map is pushed so that the helpers, which take only the container, can reach it
		// through the top of the stack.
		this.elementStack.push(elementMap);
		// Peeking right after the push always yields elementMap, including when it is null.
		final ElementMap currentMap = this.elementStack.peek();

		// "default" state
		final Appearance defaultAppearance = widget.getAppearance();
		defaultAppearance.setElementMap(currentMap);
		((AlignableAppearance) defaultAppearance).setAlign(CompassAnchor.CENTER);
		defaultAppearance.setState("default");
		// The appearance is attached and onAdded before any child is added to it.
		widget.addChild(defaultAppearance);
		defaultAppearance.onAdded();
		// Padding of 4 pixels on every side is added only to the default state.
		final PaddingElement padding = new PaddingElement();
		// PaddingElement is made with new rather than checkOut, so reset is called here before any
		// attribute is set.
		padding.reset();
		padding.setElementMap(currentMap);
		// Insets takes top, left, bottom, right; all four are 4 here, twice the 2 that
		// ButtonYellowSmall uses.
		padding.setInsets(new Insets(4, 4, 4, 4));
		defaultAppearance.addChild(padding);
		padding.onAdded();
		// Each element is recycled only after addChild and onAdded, so it is attached before being
		// handed back.
		padding.recycle();

		final TextRendererElement text = TextRendererElement.checkOut();
		// The font is looked up by name through the Translator singleton.
		text.setRenderer(Translator.getInstance().fonts().getFont("defaultBoldFont"));
		text.setElementMap(currentMap);
		defaultAppearance.addChild(text);
		text.onAdded();
		text.recycle();

		// The key is spelled "mecanicBlueColor" as written; any lookup by name must use the same
		// spelling.
		final String mecanicBlueColor = "mecanicBlueColor";
		final ColorElement defaultColor = ColorElement.checkOut();
		defaultColor.setElementMap(currentMap);
		// Registration is skipped for a null map; the element is still built and attached.
		if (currentMap != null && mecanicBlueColor != null) {
			// The same name is registered again for the hover and pressed colors, so the map
			// receives this key three times.
			currentMap.register(mecanicBlueColor, defaultColor);
		}
		// Every state except disabled uses the same blue-grey color, so lookups by name find the
		// same value.
		defaultColor.setColor(new Color2(0.32f, 0.39f, 0.42f, 1f));
		defaultAppearance.addChild(defaultColor);
		defaultColor.onAdded();
		defaultColor.recycle();

		final String buttonYellowBackgroundFullDefault = "buttonYellowBackgroundFullDefault";
		// ImageElement takes the place of ButtonYellowSmall's ScaledElement, but the four ids
		// registered are the same, so initializing both classes into one map puts two entries
		// under each id.
		final ImageElement defaultBackground = ImageElement.checkOut();
		defaultBackground.setElementMap(currentMap);
		if (currentMap != null && buttonYellowBackgroundFullDefault != null) {
			currentMap.register(buttonYellowBackgroundFullDefault, defaultBackground);
		}
		// Scaled so the frame sprites stretch to the button size instead of drawing at atlas size.
		defaultBackground.setScaled(true);
		defaultAppearance.addChild(defaultBackground);
		defaultBackground.onAdded();

		// nine-slice frame of the background
		final Sprite defaultNorthWest = Sprite.checkOut();
		defaultNorthWest.setElementMap(currentMap);
		defaultNorthWest.setHeight(9);
		defaultNorthWest.setPosition(Anchor.NORTH_WEST);
		// Each sprite calls load with the file name again; nothing here keeps the result.
		defaultNorthWest.setTexture(atlas.load("default_1.tga"));
		defaultNorthWest.setWidth(9);
		defaultNorthWest.setX(288);
		// Region 288, 631 is shared with the north-east corner, which draws it mirrored; change
		// both together.
		defaultNorthWest.setY(631);
		defaultBackground.addChild(defaultNorthWest);
		defaultNorthWest.onAdded();
		defaultNorthWest.recycle();

		final Sprite defaultNorth = Sprite.checkOut();
		defaultNorth.setElementMap(currentMap);
		defaultNorth.setHeight(9);
		defaultNorth.setPosition(Anchor.NORTH);
		defaultNorth.setTexture(atlas.load("default_0.tga"));
		defaultNorth.setWidth(1);
		defaultNorth.setX(957);
		defaultNorth.setY(6);
		defaultBackground.addChild(defaultNorth);
		defaultNorth.onAdded();
		defaultNorth.recycle();

		final Sprite defaultNorthEast = Sprite.checkOut();
		defaultNorthEast.setElementMap(currentMap);
		// The right corners reuse the left corner's atlas region and are mirrored horizontally.
		defaultNorthEast.setFlipHorizontaly(true);
		defaultNorthEast.setHeight(9);
		defaultNorthEast.setPosition(Anchor.NORTH_EAST);
		defaultNorthEast.setTexture(atlas.load("default_1.tga"));
		defaultNorthEast.setWidth(9);
		defaultNorthEast.setX(288);
		defaultNorthEast.setY(631);
		defaultBackground.addChild(defaultNorthEast);
		defaultNorthEast.onAdded();
		defaultNorthEast.recycle();

		final Sprite defaultWest = Sprite.checkOut();
		defaultWest.setElementMap(currentMap);
		defaultWest.setHeight(7);
		defaultWest.setPosition(Anchor.WEST);
		defaultWest.setTexture(atlas.load("default_1.tga"));
		defaultWest.setWidth(9);
		// The west and east edges share 641, 366; the hover edges sit 20 rows lower, at 641, 386.
		defaultWest.setX(641);
		defaultWest.setY(366);
		defaultBackground.addChild(defaultWest);
		defaultWest.onAdded();
		defaultWest.recycle();

		final Sprite defaultCenter = Sprite.checkOut();
		defaultCenter.setElementMap(currentMap);
		defaultCenter.setHeight(7);
		defaultCenter.setPosition(Anchor.CENTER);
		defaultCenter.setTexture(atlas.load("default_1.tga"));
		defaultCenter.setWidth(1);
		defaultCenter.setX(675);
		defaultCenter.setY(627);
		defaultBackground.addChild(defaultCenter);
		defaultCenter.onAdded();
		defaultCenter.recycle();

		final Sprite defaultEast = Sprite.checkOut();
		defaultEast.setElementMap(currentMap);
		// The east edge mirrors the west edge's atlas region in the same way.
		defaultEast.setFlipHorizontaly(true);
		defaultEast.setHeight(7);
		defaultEast.setPosition(Anchor.EAST);
		defaultEast.setTexture(atlas.load("default_1.tga"));
		defaultEast.setWidth(9);
		defaultEast.setX(641);
		defaultEast.setY(366);
		defaultBackground.addChild(defaultEast);
		defaultEast.onAdded();
		defaultEast.recycle();

		final Sprite defaultSouthWest = Sprite.checkOut();
		defaultSouthWest.setElementMap(currentMap);
		defaultSouthWest.setHeight(9);
		defaultSouthWest.setPosition(Anchor.SOUTH_WEST);
		defaultSouthWest.setTexture(atlas.load("default_1.tga"));
		defaultSouthWest.setWidth(9);
		defaultSouthWest.setX(288);
		// This is the same column, 288, as the north-west corner and 36 rows lower (667 - 631).
		defaultSouthWest.setY(667);
		defaultBackground.addChild(defaultSouthWest);
		defaultSouthWest.onAdded();
		defaultSouthWest.recycle();

		final Sprite defaultSouth = Sprite.checkOut();
		defaultSouth.setElementMap(currentMap);
		defaultSouth.setHeight(9);
		defaultSouth.setPosition(Anchor.SOUTH);
		defaultSouth.setTexture(atlas.load("default_0.tga"));
		defaultSouth.setWidth(1);
		defaultSouth.setX(231);
		defaultSouth.setY(163);
		defaultBackground.addChild(defaultSouth);
		defaultSouth.onAdded();
		defaultSouth.recycle();

		final Sprite defaultSouthEast = Sprite.checkOut();
		defaultSouthEast.setElementMap(currentMap);
		defaultSouthEast.setFlipHorizontaly(true);
		defaultSouthEast.setHeight(9);
		defaultSouthEast.setPosition(Anchor.SOUTH_EAST);
		defaultSouthEast.setTexture(atlas.load("default_1.tga"));
		defaultSouthEast.setWidth(9);
		defaultSouthEast.setX(288);
		defaultSouthEast.setY(667);
		defaultBackground.addChild(defaultSouthEast);
		defaultSouthEast.onAdded();
		defaultSouthEast.recycle();

		// The background is recycled only after all nine pieces have been added to it.
		defaultBackground.recycle();

		// The appearance is recycled last, after its background and every other child.
		defaultAppearance.recycle();

		// "mouseHover" state
		final Appearance hoverAppearance = widget.getAppearance();
		hoverAppearance.setElementMap(currentMap);
		((AlignableAppearance) hoverAppearance).setAlign(CompassAnchor.CENTER);
		hoverAppearance.setState("mouseHover");
		widget.addChild(hoverAppearance);
		hoverAppearance.onAdded();

		final String mecanicBlueColorHover = "mecanicBlueColor";
		final ColorElement hoverColor = ColorElement.checkOut();
		hoverColor.setElementMap(currentMap);
		if (currentMap != null && mecanicBlueColorHover != null) {
			currentMap.register(mecanicBlueColorHover, hoverColor);
		}
		hoverColor.setColor(new Color2(0.32f, 0.39f, 0.42f, 1f));
		hoverAppearance.addChild(hoverColor);
		hoverColor.onAdded();
		hoverColor.recycle();

		final String buttonYellowBackgroundFullOver = "buttonYellowBackgroundFullOver";
		final ImageElement hoverBackground = ImageElement.checkOut();
		hoverBackground.setElementMap(currentMap);
		if (currentMap != null && buttonYellowBackgroundFullOver != null) {
			currentMap.register(buttonYellowBackgroundFullOver, hoverBackground);
		}
		// Backgrounds of the hover, pressed and disabled states start disabled; only the default
		// background is left enabled.
		hoverBackground.setEnabled(false);
		hoverBackground.setScaled(true);
		hoverAppearance.addChild(hoverBackground);
		hoverBackground.onAdded();

		final Sprite hoverNorthWest = Sprite.checkOut();
		hoverNorthWest.setElementMap(currentMap);
		hoverNorthWest.setHeight(9);
		hoverNorthWest.setPosition(Anchor.NORTH_WEST);
		hoverNorthWest.setTexture(atlas.load("default_1.tga"));
		hoverNorthWest.setWidth(9);
		// The hover corners use 1012, 394 at the top and 153, 394 at the bottom, away from the
		// default regions.
		hoverNorthWest.setX(1012);
		hoverNorthWest.setY(394);
		hoverBackground.addChild(hoverNorthWest);
		hoverNorthWest.onAdded();
		hoverNorthWest.recycle();

		final Sprite hoverNorth = Sprite.checkOut();
		hoverNorth.setElementMap(currentMap);
		hoverNorth.setHeight(9);
		hoverNorth.setPosition(Anchor.NORTH);
		hoverNorth.setTexture(atlas.load("default_0.tga"));
		hoverNorth.setWidth(1);
		hoverNorth.setX(940);
		hoverNorth.setY(339);
		hoverBackground.addChild(hoverNorth);
		hoverNorth.onAdded();
		hoverNorth.recycle();

		final Sprite hoverNorthEast = Sprite.checkOut();
		hoverNorthEast.setElementMap(currentMap);
		hoverNorthEast.setFlipHorizontaly(true);
		hoverNorthEast.setHeight(9);
		hoverNorthEast.setPosition(Anchor.NORTH_EAST);
		hoverNorthEast.setTexture(atlas.load("default_1.tga"));
		hoverNorthEast.setWidth(9);
		hoverNorthEast.setX(1012);
		hoverNorthEast.setY(394);
		hoverBackground.addChild(hoverNorthEast);
		hoverNorthEast.onAdded();
		hoverNorthEast.recycle();

		final Sprite hoverWest = Sprite.checkOut();
		hoverWest.setElementMap(currentMap);
		hoverWest.setHeight(7);
		hoverWest.setPosition(Anchor.WEST);
		hoverWest.setTexture(atlas.load("default_1.tga"));
		hoverWest.setWidth(9);
		hoverWest.setX(641);
		hoverWest.setY(386);
		hoverBackground.addChild(hoverWest);
		hoverWest.onAdded();
		hoverWest.recycle();

		final Sprite hoverCenter = Sprite.checkOut();
		hoverCenter.setElementMap(currentMap);
		hoverCenter.setHeight(7);
		hoverCenter.setPosition(Anchor.CENTER);
		hoverCenter.setTexture(atlas.load("default_1.tga"));
		hoverCenter.setWidth(1);
		hoverCenter.setX(271);
		hoverCenter.setY(897);
		hoverBackground.addChild(hoverCenter);
		hoverCenter.onAdded();
		hoverCenter.recycle();

		final Sprite hoverEast = Sprite.checkOut();
		hoverEast.setElementMap(currentMap);
		hoverEast.setFlipHorizontaly(true);
		hoverEast.setHeight(7);
		hoverEast.setPosition(Anchor.EAST);
		hoverEast.setTexture(atlas.load("default_1.tga"));
		hoverEast.setWidth(9);
		hoverEast.setX(641);
		hoverEast.setY(386);
		hoverBackground.addChild(hoverEast);
		hoverEast.onAdded();
		hoverEast.recycle();

		final Sprite hoverSouthWest = Sprite.checkOut();
		hoverSouthWest.setElementMap(currentMap);
		hoverSouthWest.setHeight(9);
		hoverSouthWest.setPosition(Anchor.SOUTH_WEST);
		hoverSouthWest.setTexture(atlas.load("default_1.tga"));
		hoverSouthWest.setWidth(9);
		hoverSouthWest.setX(153);
		hoverSouthWest.setY(394);
		hoverBackground.addChild(hoverSouthWest);
		hoverSouthWest.onAdded();
		hoverSouthWest.recycle();

		final Sprite hoverSouth = Sprite.checkOut();
		hoverSouth.setElementMap(currentMap);
		hoverSouth.setHeight(9);
		hoverSouth.setPosition(Anchor.SOUTH);
		// Unlike the other bottom edges, this one comes from default_1.tga rather than
		// default_0.tga.
		hoverSouth.setTexture(atlas.load("default_1.tga"));
		hoverSouth.setWidth(1);
		hoverSouth.setX(1018);
		// Column 1018 also supplies the pressed top edge, at row 1001, 12 rows above this one.
		hoverSouth.setY(1013);
		hoverBackground.addChild(hoverSouth);
		hoverSouth.onAdded();
		hoverSouth.recycle();

		final Sprite hoverSouthEast = Sprite.checkOut();
		hoverSouthEast.setElementMap(currentMap);
		hoverSouthEast.setFlipHorizontaly(true);
		hoverSouthEast.setHeight(9);
		hoverSouthEast.setPosition(Anchor.SOUTH_EAST);
		hoverSouthEast.setTexture(atlas.load("default_1.tga"));
		hoverSouthEast.setWidth(9);
		hoverSouthEast.setX(153);
		hoverSouthEast.setY(394);
		hoverBackground.addChild(hoverSouthEast);
		hoverSouthEast.onAdded();
		hoverSouthEast.recycle();

		hoverBackground.recycle();

		hoverAppearance.recycle();

		// "pressed" state
		final Appearance pressedAppearance = widget.getAppearance();
		pressedAppearance.setElementMap(currentMap);
		((AlignableAppearance) pressedAppearance).setAlign(CompassAnchor.CENTER);
		pressedAppearance.setState("pressed");
		widget.addChild(pressedAppearance);
		pressedAppearance.onAdded();

		final String mecanicBlueColorPressed = "mecanicBlueColor";
		final ColorElement pressedColor = ColorElement.checkOut();
		pressedColor.setElementMap(currentMap);
		if (currentMap != null && mecanicBlueColorPressed != null) {
			currentMap.register(mecanicBlueColorPressed, pressedColor);
		}
		pressedColor.setColor(new Color2(0.32f, 0.39f, 0.42f, 1f));
		pressedAppearance.addChild(pressedColor);
		pressedColor.onAdded();
		pressedColor.recycle();

		final String buttonYellowBackgroundFullPressed = "buttonYellowBackgroundFullPressed";
		final ImageElement pressedBackground = ImageElement.checkOut();
		pressedBackground.setElementMap(currentMap);
		if (currentMap != null && buttonYellowBackgroundFullPressed != null) {
			currentMap.register(buttonYellowBackgroundFullPressed, pressedBackground);
		}
		pressedBackground.setEnabled(false);
		pressedBackground.setScaled(true);
		pressedAppearance.addChild(pressedBackground);
		pressedBackground.onAdded();

		final Sprite pressedNorthWest = Sprite.checkOut();
		pressedNorthWest.setElementMap(currentMap);
		pressedNorthWest.setHeight(9);
		pressedNorthWest.setPosition(Anchor.NORTH_WEST);
		pressedNorthWest.setTexture(atlas.load("default_1.tga"));
		pressedNorthWest.setWidth(9);
		// The north-west corners step down 12 rows per state in column 288: default 631, pressed
		// 643, disabled 655.
		pressedNorthWest.setX(288);
		pressedNorthWest.setY(643);
		pressedBackground.addChild(pressedNorthWest);
		pressedNorthWest.onAdded();
		pressedNorthWest.recycle();

		final Sprite pressedNorth = Sprite.checkOut();
		pressedNorth.setElementMap(currentMap);
		pressedNorth.setHeight(9);
		pressedNorth.setPosition(Anchor.NORTH);
		// The pressed top edge also comes from default_1.tga.
		pressedNorth.setTexture(atlas.load("default_1.tga"));
		pressedNorth.setWidth(1);
		pressedNorth.setX(1018);
		pressedNorth.setY(1001);
		pressedBackground.addChild(pressedNorth);
		pressedNorth.onAdded();
		pressedNorth.recycle();

		final Sprite pressedNorthEast = Sprite.checkOut();
		pressedNorthEast.setElementMap(currentMap);
		pressedNorthEast.setFlipHorizontaly(true);
		pressedNorthEast.setHeight(9);
		pressedNorthEast.setPosition(Anchor.NORTH_EAST);
		pressedNorthEast.setTexture(atlas.load("default_1.tga"));
		pressedNorthEast.setWidth(9);
		pressedNorthEast.setX(288);
		pressedNorthEast.setY(643);
		pressedBackground.addChild(pressedNorthEast);
		pressedNorthEast.onAdded();
		pressedNorthEast.recycle();

		final Sprite pressedWest = Sprite.checkOut();
		pressedWest.setElementMap(currentMap);
		pressedWest.setHeight(7);
		pressedWest.setPosition(Anchor.WEST);
		pressedWest.setTexture(atlas.load("default_1.tga"));
		pressedWest.setWidth(9);
		// The pressed side edges share 555, 309, unlike the default's 641, 366.
		pressedWest.setX(555);
		pressedWest.setY(309);
		pressedBackground.addChild(pressedWest);
		pressedWest.onAdded();
		pressedWest.recycle();

		final Sprite pressedCenter = Sprite.checkOut();
		pressedCenter.setElementMap(currentMap);
		pressedCenter.setHeight(7);
		pressedCenter.setPosition(Anchor.CENTER);
		pressedCenter.setTexture(atlas.load("default_1.tga"));
		pressedCenter.setWidth(1);
		pressedCenter.setX(211);
		pressedCenter.setY(623);
		pressedBackground.addChild(pressedCenter);
		pressedCenter.onAdded();
		pressedCenter.recycle();

		final Sprite pressedEast = Sprite.checkOut();
		pressedEast.setElementMap(currentMap);
		pressedEast.setFlipHorizontaly(true);
		pressedEast.setHeight(7);
		pressedEast.setPosition(Anchor.EAST);
		pressedEast.setTexture(atlas.load("default_1.tga"));
		pressedEast.setWidth(9);
		pressedEast.setX(555);
		pressedEast.setY(309);
		pressedBackground.addChild(pressedEast);
		pressedEast.onAdded();
		pressedEast.recycle();

		final Sprite pressedSouthWest = Sprite.checkOut();
		pressedSouthWest.setElementMap(currentMap);
		pressedSouthWest.setHeight(9);
		pressedSouthWest.setPosition(Anchor.SOUTH_WEST);
		pressedSouthWest.setTexture(atlas.load("default_1.tga"));
		pressedSouthWest.setWidth(9);
		// This is 482, 749 here and 482, 761 for the disabled state: again 12 rows apart.
		pressedSouthWest.setX(482);
		pressedSouthWest.setY(749);
		pressedBackground.addChild(pressedSouthWest);
		pressedSouthWest.onAdded();
		pressedSouthWest.recycle();

		final Sprite pressedSouth = Sprite.checkOut();
		pressedSouth.setElementMap(currentMap);
		pressedSouth.setHeight(9);
		pressedSouth.setPosition(Anchor.SOUTH);
		pressedSouth.setTexture(atlas.load("default_0.tga"));
		pressedSouth.setWidth(1);
		pressedSouth.setX(691);
		pressedSouth.setY(4);
		pressedBackground.addChild(pressedSouth);
		pressedSouth.onAdded();
		pressedSouth.recycle();

		final Sprite pressedSouthEast = Sprite.checkOut();
		pressedSouthEast.setElementMap(currentMap);
		pressedSouthEast.setFlipHorizontaly(true);
		pressedSouthEast.setHeight(9);
		pressedSouthEast.setPosition(Anchor.SOUTH_EAST);
		pressedSouthEast.setTexture(atlas.load("default_1.tga"));
		pressedSouthEast.setWidth(9);
		pressedSouthEast.setX(482);
		pressedSouthEast.setY(749);
		pressedBackground.addChild(pressedSouthEast);
		pressedSouthEast.onAdded();
		pressedSouthEast.recycle();

		pressedBackground.recycle();

		pressedAppearance.recycle();

		// "disabled" state
		final Appearance disabledAppearance = widget.getAppearance();
		disabledAppearance.setElementMap(currentMap);
		((AlignableAppearance) disabledAppearance).setAlign(CompassAnchor.CENTER);
		disabledAppearance.setState("disabled");
		widget.addChild(disabledAppearance);
		disabledAppearance.onAdded();

		// The disabled color is a plain grey and is never registered in the map, so it cannot be
		// looked up by name.
		final ColorElement disabledColor = ColorElement.checkOut();
		disabledColor.setElementMap(currentMap);
		disabledColor.setColor(new Color2(0.6f, 0.6f, 0.6f, 1f));
		disabledAppearance.addChild(disabledColor);
		disabledColor.onAdded();
		disabledColor.recycle();

		final String buttonYellowBackgroundFullDisabled = "buttonYellowBackgroundFullDisabled";
		final ImageElement disabledBackground = ImageElement.checkOut();
		disabledBackground.setElementMap(currentMap);
		if (currentMap != null && buttonYellowBackgroundFullDisabled != null) {
			currentMap.register(buttonYellowBackgroundFullDisabled, disabledBackground);
		}
		disabledBackground.setEnabled(false);
		disabledBackground.setScaled(true);
		disabledAppearance.addChild(disabledBackground);
		disabledBackground.onAdded();

		final Sprite disabledNorthWest = Sprite.checkOut();
		disabledNorthWest.setElementMap(currentMap);
		disabledNorthWest.setHeight(9);
		disabledNorthWest.setPosition(Anchor.NORTH_WEST);
		disabledNorthWest.setTexture(atlas.load("default_1.tga"));
		disabledNorthWest.setWidth(9);
		disabledNorthWest.setX(288);
		disabledNorthWest.setY(655);
		disabledBackground.addChild(disabledNorthWest);
		disabledNorthWest.onAdded();
		disabledNorthWest.recycle();

		final Sprite disabledNorth = Sprite.checkOut();
		disabledNorth.setElementMap(currentMap);
		disabledNorth.setHeight(9);
		disabledNorth.setPosition(Anchor.NORTH);
		disabledNorth.setTexture(atlas.load("default_0.tga"));
		disabledNorth.setWidth(1);
		disabledNorth.setX(778);
		disabledNorth.setY(234);
		disabledBackground.addChild(disabledNorth);
		disabledNorth.onAdded();
		disabledNorth.recycle();

		final Sprite disabledNorthEast = Sprite.checkOut();
		disabledNorthEast.setElementMap(currentMap);
		disabledNorthEast.setFlipHorizontaly(true);
		disabledNorthEast.setHeight(9);
		disabledNorthEast.setPosition(Anchor.NORTH_EAST);
		disabledNorthEast.setTexture(atlas.load("default_1.tga"));
		disabledNorthEast.setWidth(9);
		disabledNorthEast.setX(288);
		disabledNorthEast.setY(655);
		disabledBackground.addChild(disabledNorthEast);
		disabledNorthEast.onAdded();
		disabledNorthEast.recycle();

		final Sprite disabledWest = Sprite.checkOut();
		disabledWest.setElementMap(currentMap);
		disabledWest.setHeight(7);
		disabledWest.setPosition(Anchor.WEST);
		disabledWest.setTexture(atlas.load("default_1.tga"));
		disabledWest.setWidth(9);
		disabledWest.setX(263);
		disabledWest.setY(870);
		disabledBackground.addChild(disabledWest);
		disabledWest.onAdded();
		disabledWest.recycle();

		final Sprite disabledCenter = Sprite.checkOut();
		disabledCenter.setElementMap(currentMap);
		disabledCenter.setHeight(7);
		disabledCenter.setPosition(Anchor.CENTER);
		disabledCenter.setTexture(atlas.load("default_1.tga"));
		disabledCenter.setWidth(1);
		disabledCenter.setX(207);
		disabledCenter.setY(633);
		disabledBackground.addChild(disabledCenter);
		disabledCenter.onAdded();
		disabledCenter.recycle();

		final Sprite disabledEast = Sprite.checkOut();
		disabledEast.setElementMap(currentMap);
		disabledEast.setFlipHorizontaly(true);
		disabledEast.setHeight(7);
		disabledEast.setPosition(Anchor.EAST);
		disabledEast.setTexture(atlas.load("default_1.tga"));
		disabledEast.setWidth(9);
		disabledEast.setX(263);
		disabledEast.setY(870);
		disabledBackground.addChild(disabledEast);
		disabledEast.onAdded();
		disabledEast.recycle();

		final Sprite disabledSouthWest = Sprite.checkOut();
		disabledSouthWest.setElementMap(currentMap);
		disabledSouthWest.setHeight(9);
		disabledSouthWest.setPosition(Anchor.SOUTH_WEST);
		disabledSouthWest.setTexture(atlas.load("default_1.tga"));
		disabledSouthWest.setWidth(9);
		// addBottomRightCorner reuses 482, 761, mirrored, so the two must change together.
		disabledSouthWest.setX(482);
		disabledSouthWest.setY(761);
		disabledBackground.addChild(disabledSouthWest);
		disabledSouthWest.onAdded();
		disabledSouthWest.recycle();

		// The disabled frame gets its last two pieces from the helpers, which use the map on top
		// of the stack rather than currentMap.
		this.addBottomEdge(disabledBackground);
		// Both helpers must run before disabledBackground.recycle, since a background is recycled
		// only after its last child.
		this.addBottomRightCorner(disabledBackground);
		disabledBackground.recycle();

		disabledAppearance.recycle();
	}

	/**
	 * Adds a 1x9 bottom-edge sprite from default_0.tga to the element and returns it after it has
	 * been recycled, so callers should not keep using it.
	 */
	public UiElement addBottomEdge(final UiElement element) {
		// Reads the map pushed by initialize; calling before any initialize throws
		// EmptyStackException.
		final ElementMap elementMap = this.elementStack.peek();
		// This follows the same order as the inline sprites: attributes, addChild, onAdded,
		// recycle.
		final Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap);
		sprite.setHeight(9);
		sprite.setPosition(Anchor.SOUTH);
		sprite.setTexture(this.atlas.load("default_0.tga"));
		sprite.setWidth(1);
		// Region 161, 155 in default_0.tga, not the 231, 163 of the default state's bottom edge.
		sprite.setX(161);
		sprite.setY(155);
		element.addChild(sprite);
		sprite.onAdded();
		sprite.recycle();

		return sprite;
	}

	/**
	 * Adds the mirrored 9x9 bottom-right corner with the same atlas region as the disabled
	 * bottom-left corner.
	 */
	public UiElement addBottomRightCorner(final UiElement element) {
		// As in addBottomEdge, peek throws EmptyStackException if initialize has not run.
		final ElementMap elementMap = this.elementStack.peek();
		final Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(elementMap);
		sprite.setFlipHorizontaly(true);
		sprite.setHeight(9);
		sprite.setPosition(Anchor.SOUTH_EAST);
		sprite.setTexture(this.atlas.load("default_1.tga"));
		sprite.setWidth(9);
		sprite.setX(482);
		sprite.setY(761);
		element.addChild(sprite);
		sprite.onAdded();
		sprite.recycle();

		// Like addBottomEdge, returns a sprite that has already been recycled.
		return sprite;
	}
}
