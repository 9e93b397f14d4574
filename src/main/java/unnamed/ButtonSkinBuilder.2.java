package unnamed;

import java.util.Stack;

/**
 * Fills a button widget with one appearance per state: default, mouseHover, pressed and disabled.
 * Each has a color, a scaled background sprite and a border group of eight sprites around the
 * edges. Every element takes the element map on top of the stack.
 */
public class ButtonSkinBuilder implements ElementInitializer {
	private TextureLoader textureLoader;

	private Stack<ElementMap> elementMaps = new Stack<ElementMap>();

	@Override
	public void initialize(final ElementMap elementMap,final TextureLoader textureLoader, final Widget2 widget) {
		// The loader is kept in a field because the border helper methods load their own textures
		// through it.
		this.textureLoader = textureLoader;
		// The map is pushed and never popped here, so every call leaves one more entry on the
		// stack; peek always returns the map of the latest call.
		this.elementMaps.push(elementMap);
		{ // 1)  <appearance>
			final ElementMap elementMap_2 = this.elementMaps.peek();

			final Appearance appearance_3 = widget.getAppearance();
			// All four state blocks take the appearance from the same widget getter and set a
			// state on it, so what each block adds depends on that getter.
			appearance_3.setElementMap(elementMap_2);

			AlignableAppearance genappearance_1 = (AlignableAppearance) appearance_3;
			genappearance_1.setAlignment(CompassAnchor.CENTER);

			// Only the default state has a text element, and only its background and border stay
			// enabled; the other states switch theirs off below.
			appearance_3.setState("default");
			widget.add(appearance_3);
			appearance_3.onAttach();
			{ // 2)  <text>
				final ElementMap elementMap_3 = this.elementMaps.peek();
				final TextElement2 text_4 = TextElement2.checkOut();
				text_4.setRenderer(Translator.getInstance().getFontManager().getRenderer("defaultBoldFont"));
				text_4.setElementMap(elementMap_3);
				appearance_3.add(text_4);
				text_4.onAttach();
				text_4.onChildrenAdded();
			}
			{ // 2)  <color>
				final String id = "mecanicBlueColor";
				final ElementMap elementMap_3 = this.elementMaps.peek();
				final ColorElement color_5 = ColorElement.checkOut();
				color_5.setElementMap(elementMap_3);
				// Registering under an id lets other code look this element up in the map; the
				// same id is registered again by the hover and pressed states.
				if(elementMap_3 != null && id != null) {
					elementMap_3.register(id, color_5);
				}

				// The same color values are repeated in the hover and pressed states; changing one
				// without the others makes the states differ.
				color_5.setColor(new Color2(0.320000f, 0.390000f, 0.420000f, 1.000000f));
				appearance_3.add(color_5);
				color_5.onAttach();
				color_5.onChildrenAdded();
			}
			{ // 2)  <background>
				final String id = "buttonBackgroundDefault";
				final ElementMap elementMap_3 = this.elementMaps.peek();
				final Background background_6 = Background.checkOut();
				background_6.setElementMap(elementMap_3);
				if(elementMap_3 != null && id != null) {
					elementMap_3.register(id, background_6);
				}

				// Scaled means the background stretches to the button size rather than keeping the
				// sprite's 20 by 14 size.
				background_6.setScaled(true);
				appearance_3.add(background_6);
				background_6.onAttach();
				{ // 3)  <sprite>
					final ElementMap elementMap_4 = this.elementMaps.peek();
					final Sprite sprite_7 = Sprite.checkOut();
					sprite_7.setElementMap(elementMap_4);
					sprite_7.setHeight(14);
					sprite_7.setPosition(Anchor.CENTER);
					sprite_7.setTexture(this.textureLoader.loadTexture("default_1.tga"));
					sprite_7.setWidth(20);
					sprite_7.setX(468);
					sprite_7.setY(688);
					background_6.add(sprite_7);
					sprite_7.onAttach();
					sprite_7.onChildrenAdded();
				}
				background_6.onChildrenAdded();
			}
			{ // 2)  <border>
				final String id = "buttonBorderDefault";
				// Groups are built with new and onCheckOut, while the other elements come from
				// checkOut.
				final Group group_8 = new Group();
				group_8.onCheckOut();
				final ElementMap elementMap_3 = this.elementMaps.peek();
				group_8.setElementMap(elementMap_3);
				if(elementMap_3 != null && id != null) {
					elementMap_3.register(id, group_8);
				}

				appearance_3.add(group_8);
				group_8.onAttach();
				{ // 3)  <sprite>
					final ElementMap elementMap_4 = this.elementMaps.peek();
					final Sprite sprite_9 = Sprite.checkOut();
					// The corner sprites are 4 or 5 pixels square and the edge sprites 20 by 14;
					// side and corner widths must agree, or the border frame shows gaps.
					sprite_9.setElementMap(elementMap_4);
					sprite_9.setHeight(4);
					sprite_9.setPosition(Anchor.NORTH_WEST);
					sprite_9.setTexture(this.textureLoader.loadTexture("default_1.tga"));
					sprite_9.setWidth(4);
					sprite_9.setX(425);
					sprite_9.setY(394);
					group_8.add(sprite_9);
					sprite_9.onAttach();
					sprite_9.onChildrenAdded();
				}
				{ // 3)  <sprite>
					final ElementMap elementMap_4 = this.elementMaps.peek();
					final Sprite sprite_9 = Sprite.checkOut();
					sprite_9.setElementMap(elementMap_4);
					sprite_9.setHeight(4);
					sprite_9.setPosition(Anchor.NORTH);
					sprite_9.setTexture(this.textureLoader.loadTexture("default_1.tga"));
					sprite_9.setWidth(20);
					sprite_9.setX(503);
					sprite_9.setY(248);
					group_8.add(sprite_9);
					sprite_9.onAttach();
					sprite_9.onChildrenAdded();
				}
				{ // 3)  <sprite>
					final ElementMap elementMap_4 = this.elementMaps.peek();
					final Sprite sprite_9 = Sprite.checkOut();
					sprite_9.setElementMap(elementMap_4);
					sprite_9.setHeight(4);
					sprite_9.setPosition(Anchor.NORTH_EAST);
					sprite_9.setTexture(this.textureLoader.loadTexture("default_1.tga"));
					sprite_9.setWidth(5);
					sprite_9.setX(534);
					sprite_9.setY(485);
					group_8.add(sprite_9);
					sprite_9.onAttach();
					sprite_9.onChildrenAdded();
				}
				{ // 3)  <sprite>
					final ElementMap elementMap_4 = this.elementMaps.peek();
					final Sprite sprite_9 = Sprite.checkOut();
					sprite_9.setElementMap(elementMap_4);
					sprite_9.setHeight(14);
					sprite_9.setPosition(Anchor.EAST);
					// The east and west edges take their texture from the second file, while most
					// other pieces use the first.
					sprite_9.setTexture(this.textureLoader.loadTexture("default_0.tga"));
					sprite_9.setWidth(5);
					sprite_9.setX(619);
					sprite_9.setY(148);
					group_8.add(sprite_9);
					sprite_9.onAttach();
					sprite_9.onChildrenAdded();
				}
				{ // 3)  <sprite>
					final ElementMap elementMap_4 = this.elementMaps.peek();
					final Sprite sprite_9 = Sprite.checkOut();
					sprite_9.setElementMap(elementMap_4);
					sprite_9.setHeight(5);
					sprite_9.setPosition(Anchor.SOUTH_EAST);
					sprite_9.setTexture(this.textureLoader.loadTexture("default_1.tga"));
					sprite_9.setWidth(5);
					sprite_9.setX(83);
					sprite_9.setY(433);
					group_8.add(sprite_9);
					sprite_9.onAttach();
					sprite_9.onChildrenAdded();
				}
				{ // 3)  <sprite>
					final ElementMap elementMap_4 = this.elementMaps.peek();
					final Sprite sprite_9 = Sprite.checkOut();
					sprite_9.setElementMap(elementMap_4);
					sprite_9.setHeight(5);
					sprite_9.setPosition(Anchor.SOUTH);
					sprite_9.setTexture(this.textureLoader.loadTexture("default_1.tga"));
					sprite_9.setWidth(20);
					sprite_9.setX(329);
					sprite_9.setY(249);
					group_8.add(sprite_9);
					sprite_9.onAttach();
					sprite_9.onChildrenAdded();
				}
				{ // 3)  <sprite>
					final ElementMap elementMap_4 = this.elementMaps.peek();
					final Sprite sprite_9 = Sprite.checkOut();
					sprite_9.setElementMap(elementMap_4);
					sprite_9.setHeight(5);
					sprite_9.setPosition(Anchor.SOUTH_WEST);
					sprite_9.setTexture(this.textureLoader.loadTexture("default_1.tga"));
					sprite_9.setWidth(4);
					sprite_9.setX(1017);
					sprite_9.setY(478);
					group_8.add(sprite_9);
					sprite_9.onAttach();
					sprite_9.onChildrenAdded();
				}
				{ // 3)  <sprite>
					final ElementMap elementMap_4 = this.elementMaps.peek();
					final Sprite sprite_9 = Sprite.checkOut();
					sprite_9.setElementMap(elementMap_4);
					sprite_9.setHeight(14);
					sprite_9.setPosition(Anchor.WEST);
					sprite_9.setTexture(this.textureLoader.loadTexture("default_0.tga"));
					sprite_9.setWidth(4);
					sprite_9.setX(292);
					sprite_9.setY(111);
					group_8.add(sprite_9);
					sprite_9.onAttach();
					sprite_9.onChildrenAdded();
				}
				// onChildrenAdded runs only after every child has been added and attached, here
				// and for each container.
				group_8.onChildrenAdded();
			}
			appearance_3.onChildrenAdded();
		}
		{ // 1)  <appearance>
			final ElementMap elementMap_2 = this.elementMaps.peek();

			final Appearance appearance_3 = widget.getAppearance();
			appearance_3.setElementMap(elementMap_2);

			AlignableAppearance genappearance_3 = (AlignableAppearance) appearance_3;
			genappearance_3.setAlignment(CompassAnchor.CENTER);

			appearance_3.setState("mouseHover");
			widget.add(appearance_3);
			appearance_3.onAttach();
			{ // 2)  <color>
				final String id = "mecanicBlueColor";
				final ElementMap elementMap_3 = this.elementMaps.peek();
				final ColorElement color_4 = ColorElement.checkOut();
				color_4.setElementMap(elementMap_3);
				if(elementMap_3 != null && id != null) {
					elementMap_3.register(id, color_4);
				}

				color_4.setColor(new Color2(0.320000f, 0.390000f, 0.420000f, 1.000000f));
				appearance_3.add(color_4);
				color_4.onAttach();
				color_4.onChildrenAdded();
			}
			{ // 2)  <background>
				final String id = "buttonBackgroundOver";
				final ElementMap elementMap_3 = this.elementMaps.peek();
				final Background background_5 = Background.checkOut();
				background_5.setElementMap(elementMap_3);
				if(elementMap_3 != null && id != null) {
					elementMap_3.register(id, background_5);
				}

				// This state starts with its background disabled, unlike the default state.
				background_5.setEnabled(false);
				background_5.setScaled(true);
				appearance_3.add(background_5);
				background_5.onAttach();
				{ // 3)  <sprite>
					final ElementMap elementMap_4 = this.elementMaps.peek();
					final Sprite sprite_6 = Sprite.checkOut();
					sprite_6.setElementMap(elementMap_4);
					sprite_6.setHeight(14);
					sprite_6.setPosition(Anchor.CENTER);
					sprite_6.setTexture(this.textureLoader.loadTexture("default_1.tga"));
					sprite_6.setWidth(20);
					sprite_6.setX(717);
					sprite_6.setY(282);
					background_5.add(sprite_6);
					sprite_6.onAttach();
					sprite_6.onChildrenAdded();
				}
				background_5.onChildrenAdded();
			}
			{ // 2)  <border>
				final String id = "buttonBorderOver";
				final Group group_7 = new Group();
				group_7.onCheckOut();
				final ElementMap elementMap_3 = this.elementMaps.peek();
				group_7.setElementMap(elementMap_3);
				if(elementMap_3 != null && id != null) {
					elementMap_3.register(id, group_7);
				}

				// This state starts with its border disabled, unlike the default state.
				group_7.setEnabled(false);
				appearance_3.add(group_7);
				group_7.onAttach();
				{ // 3)  <sprite>
					final ElementMap elementMap_4 = this.elementMaps.peek();
					final Sprite sprite_8 = Sprite.checkOut();
					sprite_8.setElementMap(elementMap_4);
					sprite_8.setHeight(4);
					sprite_8.setPosition(Anchor.NORTH_WEST);
					sprite_8.setTexture(this.textureLoader.loadTexture("default_0.tga"));
					sprite_8.setWidth(4);
					sprite_8.setX(775);
					sprite_8.setY(3);
					group_7.add(sprite_8);
					sprite_8.onAttach();
					sprite_8.onChildrenAdded();
				}
				{ // 3)  <sprite>
					final ElementMap elementMap_4 = this.elementMaps.peek();
					final Sprite sprite_8 = Sprite.checkOut();
					sprite_8.setElementMap(elementMap_4);
					sprite_8.setHeight(4);
					sprite_8.setPosition(Anchor.NORTH);
					sprite_8.setTexture(this.textureLoader.loadTexture("default_1.tga"));
					sprite_8.setWidth(20);
					sprite_8.setX(928);
					sprite_8.setY(248);
					group_7.add(sprite_8);
					sprite_8.onAttach();
					sprite_8.onChildrenAdded();
				}
				{ // 3)  <sprite>
					final ElementMap elementMap_4 = this.elementMaps.peek();
					final Sprite sprite_8 = Sprite.checkOut();
					sprite_8.setElementMap(elementMap_4);
					sprite_8.setHeight(4);
					sprite_8.setPosition(Anchor.NORTH_EAST);
					sprite_8.setTexture(this.textureLoader.loadTexture("default_1.tga"));
					sprite_8.setWidth(5);
					sprite_8.setX(324);
					sprite_8.setY(422);
					group_7.add(sprite_8);
					sprite_8.onAttach();
					sprite_8.onChildrenAdded();
				}
				{ // 3)  <sprite>
					final ElementMap elementMap_4 = this.elementMaps.peek();
					final Sprite sprite_8 = Sprite.checkOut();
					sprite_8.setElementMap(elementMap_4);
					sprite_8.setHeight(14);
					sprite_8.setPosition(Anchor.EAST);
					sprite_8.setTexture(this.textureLoader.loadTexture("default_0.tga"));
					sprite_8.setWidth(5);
					sprite_8.setX(1015);
					sprite_8.setY(216);
					group_7.add(sprite_8);
					sprite_8.onAttach();
					sprite_8.onChildrenAdded();
				}
				{ // 3)  <sprite>
					final ElementMap elementMap_4 = this.elementMaps.peek();
					final Sprite sprite_8 = Sprite.checkOut();
					sprite_8.setElementMap(elementMap_4);
					sprite_8.setHeight(5);
					sprite_8.setPosition(Anchor.SOUTH_EAST);
					sprite_8.setTexture(this.textureLoader.loadTexture("default_1.tga"));
					sprite_8.setWidth(5);
					sprite_8.setX(485);
					sprite_8.setY(773);
					group_7.add(sprite_8);
					sprite_8.onAttach();
					sprite_8.onChildrenAdded();
				}
				{ // 3)  <sprite>
					final ElementMap elementMap_4 = this.elementMaps.peek();
					final Sprite sprite_8 = Sprite.checkOut();
					sprite_8.setElementMap(elementMap_4);
					sprite_8.setHeight(5);
					sprite_8.setPosition(Anchor.SOUTH);
					sprite_8.setTexture(this.textureLoader.loadTexture("default_1.tga"));
					sprite_8.setWidth(20);
					sprite_8.setX(589);
					sprite_8.setY(249);
					group_7.add(sprite_8);
					sprite_8.onAttach();
					sprite_8.onChildrenAdded();
				}
				{ // 3)  <sprite>
					final ElementMap elementMap_4 = this.elementMaps.peek();
					final Sprite sprite_8 = Sprite.checkOut();
					sprite_8.setElementMap(elementMap_4);
					sprite_8.setHeight(5);
					sprite_8.setPosition(Anchor.SOUTH_WEST);
					sprite_8.setTexture(this.textureLoader.loadTexture("default_1.tga"));
					sprite_8.setWidth(4);
					sprite_8.setX(122);
					sprite_8.setY(519);
					group_7.add(sprite_8);
					sprite_8.onAttach();
					sprite_8.onChildrenAdded();
				}
				{ // 3)  <sprite>
					final ElementMap elementMap_4 = this.elementMaps.peek();
					final Sprite sprite_8 = Sprite.checkOut();
					sprite_8.setElementMap(elementMap_4);
					sprite_8.setHeight(14);
					sprite_8.setPosition(Anchor.WEST);
					sprite_8.setTexture(this.textureLoader.loadTexture("default_0.tga"));
					sprite_8.setWidth(4);
					sprite_8.setX(292);
					sprite_8.setY(94);
					group_7.add(sprite_8);
					sprite_8.onAttach();
					sprite_8.onChildrenAdded();
				}
				group_7.onChildrenAdded();
			}
			appearance_3.onChildrenAdded();
		}
		{ // 1)  <appearance>
			final ElementMap elementMap_2 = this.elementMaps.peek();

			final Appearance appearance_3 = widget.getAppearance();
			appearance_3.setElementMap(elementMap_2);

			AlignableAppearance genappearance_5 = (AlignableAppearance) appearance_3;
			genappearance_5.setAlignment(CompassAnchor.CENTER);

			appearance_3.setState("pressed");
			widget.add(appearance_3);
			appearance_3.onAttach();
			{ // 2)  <color>
				final String id = "mecanicBlueColor";
				final ElementMap elementMap_3 = this.elementMaps.peek();
				final ColorElement color_4 = ColorElement.checkOut();
				color_4.setElementMap(elementMap_3);
				if(elementMap_3 != null && id != null) {
					elementMap_3.register(id, color_4);
				}

				color_4.setColor(new Color2(0.320000f, 0.390000f, 0.420000f, 1.000000f));
				appearance_3.add(color_4);
				color_4.onAttach();
				color_4.onChildrenAdded();
			}
			{ // 2)  <background>
				final String id = "buttonBackgroundPressed";
				final ElementMap elementMap_3 = this.elementMaps.peek();
				final Background background_5 = Background.checkOut();
				background_5.setElementMap(elementMap_3);
				if(elementMap_3 != null && id != null) {
					elementMap_3.register(id, background_5);
				}

				background_5.setEnabled(false);
				background_5.setScaled(true);
				appearance_3.add(background_5);
				background_5.onAttach();
				{ // 3)  <sprite>
					final ElementMap elementMap_4 = this.elementMaps.peek();
					final Sprite sprite_6 = Sprite.checkOut();
					sprite_6.setElementMap(elementMap_4);
					sprite_6.setHeight(14);
					sprite_6.setPosition(Anchor.CENTER);
					sprite_6.setTexture(this.textureLoader.loadTexture("default_1.tga"));
					sprite_6.setWidth(20);
					sprite_6.setX(836);
					sprite_6.setY(548);
					background_5.add(sprite_6);
					sprite_6.onAttach();
					sprite_6.onChildrenAdded();
				}
				background_5.onChildrenAdded();
			}
			{ // 2)  <border>
				final String id = "buttonBorderPressed";
				final Group group_7 = new Group();
				group_7.onCheckOut();
				final ElementMap elementMap_3 = this.elementMaps.peek();
				group_7.setElementMap(elementMap_3);
				if(elementMap_3 != null && id != null) {
					elementMap_3.register(id, group_7);
				}

				group_7.setEnabled(false);
				appearance_3.add(group_7);
				group_7.onAttach();
				{ // 3)  <sprite>
					final ElementMap elementMap_4 = this.elementMaps.peek();
					final Sprite sprite_8 = Sprite.checkOut();
					sprite_8.setElementMap(elementMap_4);
					sprite_8.setHeight(4);
					sprite_8.setPosition(Anchor.NORTH_WEST);
					sprite_8.setTexture(this.textureLoader.loadTexture("default_1.tga"));
					sprite_8.setWidth(4);
					sprite_8.setX(763);
					sprite_8.setY(392);
					group_7.add(sprite_8);
					sprite_8.onAttach();
					sprite_8.onChildrenAdded();
				}
				{ // 3)  <sprite>
					final ElementMap elementMap_4 = this.elementMaps.peek();
					final Sprite sprite_8 = Sprite.checkOut();
					sprite_8.setElementMap(elementMap_4);
					sprite_8.setHeight(4);
					sprite_8.setPosition(Anchor.NORTH);
					sprite_8.setTexture(this.textureLoader.loadTexture("default_1.tga"));
					sprite_8.setWidth(20);
					sprite_8.setX(294);
					sprite_8.setY(248);
					group_7.add(sprite_8);
					sprite_8.onAttach();
					sprite_8.onChildrenAdded();
				}
				{ // 3)  <sprite>
					final ElementMap elementMap_4 = this.elementMaps.peek();
					final Sprite sprite_8 = Sprite.checkOut();
					sprite_8.setElementMap(elementMap_4);
					sprite_8.setHeight(4);
					sprite_8.setPosition(Anchor.NORTH_EAST);
					sprite_8.setTexture(this.textureLoader.loadTexture("default_1.tga"));
					sprite_8.setWidth(5);
					sprite_8.setX(482);
					sprite_8.setY(730);
					group_7.add(sprite_8);
					sprite_8.onAttach();
					sprite_8.onChildrenAdded();
				}
				{ // 3)  <sprite>
					final ElementMap elementMap_4 = this.elementMaps.peek();
					final Sprite sprite_8 = Sprite.checkOut();
					sprite_8.setElementMap(elementMap_4);
					sprite_8.setHeight(14);
					sprite_8.setPosition(Anchor.EAST);
					sprite_8.setTexture(this.textureLoader.loadTexture("default_0.tga"));
					sprite_8.setWidth(5);
					sprite_8.setX(1015);
					sprite_8.setY(199);
					group_7.add(sprite_8);
					sprite_8.onAttach();
					sprite_8.onChildrenAdded();
				}
				{ // 3)  <sprite>
					final ElementMap elementMap_4 = this.elementMaps.peek();
					final Sprite sprite_8 = Sprite.checkOut();
					sprite_8.setElementMap(elementMap_4);
					sprite_8.setHeight(5);
					sprite_8.setPosition(Anchor.SOUTH_EAST);
					sprite_8.setTexture(this.textureLoader.loadTexture("default_1.tga"));
					sprite_8.setWidth(5);
					sprite_8.setX(890);
					sprite_8.setY(508);
					group_7.add(sprite_8);
					sprite_8.onAttach();
					sprite_8.onChildrenAdded();
				}
				{ // 3)  <sprite>
					final ElementMap elementMap_4 = this.elementMaps.peek();
					final Sprite sprite_8 = Sprite.checkOut();
					sprite_8.setElementMap(elementMap_4);
					sprite_8.setHeight(5);
					sprite_8.setPosition(Anchor.SOUTH);
					// Here the south and south-west sprites use the second texture file, unlike
					// the other states.
					sprite_8.setTexture(this.textureLoader.loadTexture("default_0.tga"));
					sprite_8.setWidth(20);
					sprite_8.setX(467);
					sprite_8.setY(173);
					group_7.add(sprite_8);
					sprite_8.onAttach();
					sprite_8.onChildrenAdded();
				}
				{ // 3)  <sprite>
					final ElementMap elementMap_4 = this.elementMaps.peek();
					final Sprite sprite_8 = Sprite.checkOut();
					sprite_8.setElementMap(elementMap_4);
					sprite_8.setHeight(5);
					sprite_8.setPosition(Anchor.SOUTH_WEST);
					sprite_8.setTexture(this.textureLoader.loadTexture("default_0.tga"));
					sprite_8.setWidth(4);
					sprite_8.setX(92);
					sprite_8.setY(541);
					group_7.add(sprite_8);
					sprite_8.onAttach();
					sprite_8.onChildrenAdded();
				}
				{ // 3)  <sprite>
					final ElementMap elementMap_4 = this.elementMaps.peek();
					final Sprite sprite_8 = Sprite.checkOut();
					sprite_8.setElementMap(elementMap_4);
					sprite_8.setHeight(14);
					sprite_8.setPosition(Anchor.WEST);
					sprite_8.setTexture(this.textureLoader.loadTexture("default_0.tga"));
					sprite_8.setWidth(4);
					sprite_8.setX(485);
					sprite_8.setY(300);
					group_7.add(sprite_8);
					sprite_8.onAttach();
					sprite_8.onChildrenAdded();
				}
				group_7.onChildrenAdded();
			}
			appearance_3.onChildrenAdded();
		}
		{ // 1)  <appearance>
			final ElementMap elementMap_2 = this.elementMaps.peek();

			final Appearance appearance_3 = widget.getAppearance();
			appearance_3.setElementMap(elementMap_2);

			AlignableAppearance genappearance_6 = (AlignableAppearance) appearance_3;
			genappearance_6.setAlignment(CompassAnchor.CENTER);

			appearance_3.setState("disabled");
			widget.add(appearance_3);
			appearance_3.onAttach();
			{ // 2)  <color>
				// The disabled color has no id and is not registered, so it cannot be looked up by
				// name, unlike the shared color of the other states.
				final ElementMap elementMap_3 = this.elementMaps.peek();
				final ColorElement color_4 = ColorElement.checkOut();
				color_4.setElementMap(elementMap_3);
				color_4.setColor(new Color2(0.600000f, 0.600000f, 0.600000f, 1.000000f));
				appearance_3.add(color_4);
				color_4.onAttach();
				color_4.onChildrenAdded();
			}
			{ // 2)  <background>
				final String id = "buttonBackgroundDisabled";
				final ElementMap elementMap_3 = this.elementMaps.peek();
				final Background background_5 = Background.checkOut();
				background_5.setElementMap(elementMap_3);
				if(elementMap_3 != null && id != null) {
					elementMap_3.register(id, background_5);
				}

				background_5.setEnabled(false);
				background_5.setScaled(true);
				appearance_3.add(background_5);
				background_5.onAttach();
				{ // 3)  <sprite>
					final ElementMap elementMap_4 = this.elementMaps.peek();
					final Sprite sprite_6 = Sprite.checkOut();
					sprite_6.setElementMap(elementMap_4);
					sprite_6.setHeight(14);
					sprite_6.setPosition(Anchor.CENTER);
					sprite_6.setTexture(this.textureLoader.loadTexture("default_1.tga"));
					sprite_6.setWidth(20);
					sprite_6.setX(831);
					sprite_6.setY(282);
					background_5.add(sprite_6);
					sprite_6.onAttach();
					sprite_6.onChildrenAdded();
				}
				background_5.onChildrenAdded();
			}
			{ // 2)  <border>
				final String id = "buttonBorderDisabled";
				final Group group_7 = new Group();
				group_7.onCheckOut();
				final ElementMap elementMap_3 = this.elementMaps.peek();
				group_7.setElementMap(elementMap_3);
				if(elementMap_3 != null && id != null) {
					elementMap_3.register(id, group_7);
				}

				group_7.setEnabled(false);
				appearance_3.add(group_7);
				group_7.onAttach();
				{ // 3)  <sprite>
					final ElementMap elementMap_4 = this.elementMaps.peek();
					final Sprite sprite_8 = Sprite.checkOut();
					sprite_8.setElementMap(elementMap_4);
					sprite_8.setHeight(4);
					sprite_8.setPosition(Anchor.NORTH_WEST);
					sprite_8.setTexture(this.textureLoader.loadTexture("default_1.tga"));
					sprite_8.setWidth(4);
					sprite_8.setX(763);
					sprite_8.setY(371);
					group_7.add(sprite_8);
					sprite_8.onAttach();
					sprite_8.onChildrenAdded();
				}
				{ // 3)  <sprite>
					final ElementMap elementMap_4 = this.elementMaps.peek();
					final Sprite sprite_8 = Sprite.checkOut();
					sprite_8.setElementMap(elementMap_4);
					sprite_8.setHeight(4);
					sprite_8.setPosition(Anchor.NORTH);
					sprite_8.setTexture(this.textureLoader.loadTexture("default_1.tga"));
					sprite_8.setWidth(20);
					sprite_8.setX(532);
					sprite_8.setY(248);
					group_7.add(sprite_8);
					sprite_8.onAttach();
					sprite_8.onChildrenAdded();
				}
				{ // 3)  <sprite>
					final ElementMap elementMap_4 = this.elementMaps.peek();
					final Sprite sprite_8 = Sprite.checkOut();
					sprite_8.setElementMap(elementMap_4);
					sprite_8.setHeight(4);
					sprite_8.setPosition(Anchor.NORTH_EAST);
					sprite_8.setTexture(this.textureLoader.loadTexture("default_1.tga"));
					sprite_8.setWidth(5);
					sprite_8.setX(118);
					sprite_8.setY(424);
					group_7.add(sprite_8);
					sprite_8.onAttach();
					sprite_8.onChildrenAdded();
				}
				{ // 3)  <sprite>
					final ElementMap elementMap_4 = this.elementMaps.peek();
					final Sprite sprite_8 = Sprite.checkOut();
					sprite_8.setElementMap(elementMap_4);
					sprite_8.setHeight(14);
					sprite_8.setPosition(Anchor.EAST);
					sprite_8.setTexture(this.textureLoader.loadTexture("default_0.tga"));
					sprite_8.setWidth(5);
					sprite_8.setX(688);
					sprite_8.setY(148);
					group_7.add(sprite_8);
					sprite_8.onAttach();
					sprite_8.onChildrenAdded();
				}
				// the helpers add their sprite to the group themselves
				addBorderSouthEast(group_7);
				addBorderSouth(group_7);
				addBorderSouthWest(group_7);
				addBorderWest(group_7);
				group_7.onChildrenAdded();
			}
			appearance_3.onChildrenAdded();
		}

	}

	/**
	 * Adds a 5 by 5 south-east corner sprite to the parent and returns it. The parent must be a
	 * container that is being built; the stack must not be empty.
	 */
	public Container2 addBorderSouthEast(final Container2 parent){
		final ElementMap elementMap = this.elementMaps.peek();
		final Sprite sprite_8 = Sprite.checkOut();
		sprite_8.setElementMap(elementMap);
		sprite_8.setHeight(5);
		sprite_8.setPosition(Anchor.SOUTH_EAST);
		sprite_8.setTexture(this.textureLoader.loadTexture("default_1.tga"));
		sprite_8.setWidth(5);
		sprite_8.setX(121);
		sprite_8.setY(468);
		parent.add(sprite_8);
		sprite_8.onAttach();
		sprite_8.onChildrenAdded();

		return sprite_8;
	}

	/**
	 * Adds a 20 by 5 south edge sprite to the parent and returns it.
	 */
	public Container2 addBorderSouth(final Container2 parent){
		final ElementMap elementMap = this.elementMaps.peek();
		final Sprite sprite_8 = Sprite.checkOut();
		sprite_8.setElementMap(elementMap);
		sprite_8.setHeight(5);
		sprite_8.setPosition(Anchor.SOUTH);
		sprite_8.setTexture(this.textureLoader.loadTexture("default_1.tga"));
		sprite_8.setWidth(20);
		sprite_8.setX(470);
		sprite_8.setY(581);
		parent.add(sprite_8);
		sprite_8.onAttach();
		sprite_8.onChildrenAdded();

		return sprite_8;
	}

	/**
	 * Adds a 4 by 5 south-west corner sprite to the parent and returns it.
	 */
	public Container2 addBorderSouthWest(final Container2 parent){
		final ElementMap elementMap = this.elementMaps.peek();
		final Sprite sprite_8 = Sprite.checkOut();
		sprite_8.setElementMap(elementMap);
		sprite_8.setHeight(5);
		sprite_8.setPosition(Anchor.SOUTH_WEST);
		sprite_8.setTexture(this.textureLoader.loadTexture("default_1.tga"));
		sprite_8.setWidth(4);
		sprite_8.setX(84);
		sprite_8.setY(477);
		parent.add(sprite_8);
		sprite_8.onAttach();
		sprite_8.onChildrenAdded();

		return sprite_8;
	}

	/**
	 * Adds a 4 by 14 west edge sprite, from the second texture file, to the parent and returns it.
	 */
	public Container2 addBorderWest(final Container2 parent){
		final ElementMap elementMap = this.elementMaps.peek();
		final Sprite sprite_8 = Sprite.checkOut();
		sprite_8.setElementMap(elementMap);
		sprite_8.setHeight(14);
		sprite_8.setPosition(Anchor.WEST);
		sprite_8.setTexture(this.textureLoader.loadTexture("default_0.tga"));
		sprite_8.setWidth(4);
		sprite_8.setX(1016);
		sprite_8.setY(98);
		parent.add(sprite_8);
		sprite_8.onAttach();
		sprite_8.onChildrenAdded();

		return sprite_8;
	}


}
