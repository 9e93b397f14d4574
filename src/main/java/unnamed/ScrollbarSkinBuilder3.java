/*
 * Attaches a themed look to a list widget and to the scrollbars, arrow buttons and slider thumbs
 * nested inside it, by creating Sprite, Group, ScaledBox and PaddingElement elements with fixed
 * sizes, anchors, flips and X/Y values on two textures taken from the TextureLoader. The entry
 * point initialize stores the loader in a field and pushes the element map onto a stack; every
 * other method reads both back through those fields, so all of them depend on initialize having
 * run first. Each nested part is looked up by theme element name from the enclosing PlacedWidget
 * and is skipped when the lookup returns null. Every element goes through one lifecycle: set its
 * map and attributes, add it to its parent, call onAttributesInitialized, build its children, then
 * call onChildrenAdded. The helper methods split out pieces of the horizontal thumb, the vertical
 * scrollbar and both slider tracks, and they add to whatever container they are given.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the theme of a list widget and its scrollbars from regions of the
 * "default_0.tga" and "default_1.tga" texture atlases.
 */
public class ScrollbarSkinBuilder3 implements ElementInitializer {

    /**
     * Loader captured by initialize and read by every builder method for its textures. It stays
     * null until initialize runs, so a public helper called earlier fails at its first texture
     * lookup (or earlier, at the stack peek).
     */
    private TextureLoader resources ;
    /**
     * Holds the element maps pushed by initialize; every builder reads only the top with peek, so
     * all elements made in one pass share the map most recently pushed. Before any push, peek on
     * an empty Stack throws EmptyStackException, which is another reason the public helpers work
     * only after initialize.
     */
    private Stack<ElementMap> elementStack = new Stack<ElementMap>() ;

	/**
	 * Builds the whole skin in one pass: the widget's own appearance, then the optional
	 * "renderable" and "list" parts, with the list branch building the horizontal scrollbar inline
	 * and handing the vertical scrollbar to buildVerticalScrollbar. The outer appearance's
	 * onChildrenAdded is held back until every nested part is finished.
	 */
	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
		// Stored before any texture is requested, because every sprite below, including those made
		// by the helper methods, reads the loader through this field rather than through a
		// parameter.
		resources = textureLoader ;
		elementStack.push(elementMap) ;
		// peek returns the map just pushed, so elementMap0 is the same object as the argument; the
		// helpers obtain it the same way from the stack, which keeps all parts of the skin on one
		// map.
		ElementMap elementMap0 = elementStack.peek();
		Appearance appearance0 = widget.getAppearance();
		appearance0.setElementMap(elementMap0);
		widget.addElement(appearance0);
		// onAttributesInitialized runs only after the map is set and the appearance has been added
		// to the widget, the order every element in this class follows.
		appearance0.onAttributesInitialized();
		{
			// Nested widgets are found by theme element name, starting from the enclosing PlacedWidget
			// of the appearance just attached. A null result means this widget has no such part.
			// That whole branch is then skipped, so a list without scrollbars still gets its
			// frame.
			Widget widget1 = appearance0.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("renderable",false);
			if(widget1 != null) {
				// The cast relies on getWidgetByThemeElementName returning a PlacedWidget for these
				// theme names. Any other Widget subclass would fail here with ClassCastException.
				Appearance appearance1 = ((PlacedWidget)widget1).getAppearance();
				// Both nested parts get elementMap0, so the renderable area and the list are
				// themed from the same map as the outer widget.
				appearance1.setElementMap(elementMap0);
				widget1.addElement(appearance1);
				appearance1.onAttributesInitialized();
				// The renderable appearance receives no child elements, so onChildrenAdded follows
				// right after onAttributesInitialized.
				appearance1.onChildrenAdded();
			}
		}
		{
			// The list is looked up again from the outer widget, not from the renderable part, so
			// it is found whether or not a "renderable" part exists.
			Widget widget1 = appearance0.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("list",false);
			// Everything below, both scrollbars included, sits inside this check, so when there is
			// no "list" part this method attaches no scrollbar look at all.
			if(widget1 != null) {
				Appearance appearance1 = ((PlacedWidget)widget1).getAppearance();
				appearance1.setElementMap(elementMap0);
				widget1.addElement(appearance1);
				appearance1.onAttributesInitialized();
				{
					// Unlike Sprite and ScaledBox, which come from their static checkOut methods,
					// Group and PaddingElement are built with new and then have onCheckOut called
					// on them before any attribute is set.
					Group group9 = new Group();
					group9.onCheckOut();
					group9.setElementMap(elementMap0);
					appearance1.addElement(group9);
					group9.onAttributesInitialized();
					{
						// Eight 13-pixel frame pieces follow, one per compass anchor. The four
						// corners share one texture, size and X/Y (497, 390, 13 by 13) and differ
						// only in flips: NORTH_WEST is unflipped, NORTH_EAST flips horizontally,
						// SOUTH_WEST vertically and SOUTH_EAST both, so one corner region serves
						// all four corners.
						Sprite sprite1 = Sprite.checkOut();
						sprite1.setElementMap(elementMap0);
						sprite1.setHeight(13);
						sprite1.setPosition(Anchor.NORTH_WEST);
						sprite1.setTexture(resources.getTexture("default_1.tga"));
						sprite1.setWidth(13);
						sprite1.setX(497);
						sprite1.setY(390);
						group9.addElement(sprite1);
						sprite1.onAttributesInitialized();
						sprite1.onChildrenAdded();
						// The north edge is 1 wide and 13 high at X/Y (70, 176); the SOUTH sprite
						// further down reuses exactly these values, flipped vertically.
						Sprite sprite2 = Sprite.checkOut();
						sprite2.setElementMap(elementMap0);
						sprite2.setHeight(13);
						sprite2.setPosition(Anchor.NORTH);
						sprite2.setTexture(resources.getTexture("default_0.tga"));
						sprite2.setWidth(1);
						sprite2.setX(70);
						sprite2.setY(176);
						group9.addElement(sprite2);
						sprite2.onAttributesInitialized();
						sprite2.onChildrenAdded();
						// Same values as the NORTH_WEST corner, mirrored left to right so the
						// corner faces the other way.
						Sprite sprite3 = Sprite.checkOut();
						sprite3.setElementMap(elementMap0);
						sprite3.setFlipHorizontaly(true);
						sprite3.setHeight(13);
						sprite3.setPosition(Anchor.NORTH_EAST);
						sprite3.setTexture(resources.getTexture("default_1.tga"));
						sprite3.setWidth(13);
						sprite3.setX(497);
						sprite3.setY(390);
						group9.addElement(sprite3);
						sprite3.onAttributesInitialized();
						sprite3.onChildrenAdded();
						// West and east edges swap the north edge's size, 13 wide and 1 high; the
						// EAST sprite that follows reuses the same X/Y (940, 3) flipped
						// horizontally.
						Sprite sprite4 = Sprite.checkOut();
						sprite4.setElementMap(elementMap0);
						sprite4.setHeight(1);
						sprite4.setPosition(Anchor.WEST);
						sprite4.setTexture(resources.getTexture("default_0.tga"));
						sprite4.setWidth(13);
						sprite4.setX(940);
						sprite4.setY(3);
						group9.addElement(sprite4);
						sprite4.onAttributesInitialized();
						sprite4.onChildrenAdded();
						Sprite sprite5 = Sprite.checkOut();
						sprite5.setElementMap(elementMap0);
						sprite5.setFlipHorizontaly(true);
						sprite5.setHeight(1);
						sprite5.setPosition(Anchor.EAST);
						sprite5.setTexture(resources.getTexture("default_0.tga"));
						sprite5.setWidth(13);
						sprite5.setX(940);
						sprite5.setY(3);
						group9.addElement(sprite5);
						sprite5.onAttributesInitialized();
						sprite5.onChildrenAdded();
						// The bottom row repeats the top row's values with a vertical flip added
						// to each piece.
						Sprite sprite6 = Sprite.checkOut();
						sprite6.setElementMap(elementMap0);
						sprite6.setFlipVerticaly(true);
						sprite6.setHeight(13);
						sprite6.setPosition(Anchor.SOUTH_WEST);
						sprite6.setTexture(resources.getTexture("default_1.tga"));
						sprite6.setWidth(13);
						sprite6.setX(497);
						sprite6.setY(390);
						group9.addElement(sprite6);
						sprite6.onAttributesInitialized();
						sprite6.onChildrenAdded();
						Sprite sprite7 = Sprite.checkOut();
						sprite7.setElementMap(elementMap0);
						sprite7.setFlipVerticaly(true);
						sprite7.setHeight(13);
						sprite7.setPosition(Anchor.SOUTH);
						sprite7.setTexture(resources.getTexture("default_0.tga"));
						sprite7.setWidth(1);
						sprite7.setX(70);
						sprite7.setY(176);
						group9.addElement(sprite7);
						sprite7.onAttributesInitialized();
						sprite7.onChildrenAdded();
						// The only piece with both flips set, completing the four orientations of
						// the shared corner.
						Sprite sprite8 = Sprite.checkOut();
						sprite8.setElementMap(elementMap0);
						sprite8.setFlipHorizontaly(true);
						sprite8.setFlipVerticaly(true);
						sprite8.setHeight(13);
						sprite8.setPosition(Anchor.SOUTH_EAST);
						sprite8.setTexture(resources.getTexture("default_1.tga"));
						sprite8.setWidth(13);
						sprite8.setX(497);
						sprite8.setY(390);
						group9.addElement(sprite8);
						sprite8.onAttributesInitialized();
						sprite8.onChildrenAdded();
					}
					// Called only after all eight frame sprites have been added to the group.
					group9.onChildrenAdded();
				}
				{
					// The list's middle is one 1 by 1 CENTER sprite inside a scaled box;
					// setScaled(true) is set before the box is added, as every attribute in this
					// class is set before its addElement call.
					ScaledBox scaledBox8 = ScaledBox.checkOut();
					scaledBox8.setElementMap(elementMap0);
					scaledBox8.setScaled(true);
					appearance1.addElement(scaledBox8);
					scaledBox8.onAttributesInitialized();
					{
						Sprite sprite4 = Sprite.checkOut();
						sprite4.setElementMap(elementMap0);
						sprite4.setHeight(1);
						sprite4.setPosition(Anchor.CENTER);
						sprite4.setTexture(resources.getTexture("default_1.tga"));
						sprite4.setWidth(1);
						sprite4.setX(711);
						sprite4.setY(417);
						scaledBox8.addElement(sprite4);
						sprite4.onAttributesInitialized();
						sprite4.onChildrenAdded();
					}
					scaledBox8.onChildrenAdded();
				}
				{
					// The horizontal scrollbar is looked up from the list's PlacedWidget through
					// appearance1 and is built inline here; the vertical one is left to
					// buildVerticalScrollbar, which makes the same kind of lookup with
					// "verticalScrollbar".
					Widget widget3 = appearance1.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalScrollbar",false);
					// A missing horizontal scrollbar skips its buttons and slider only; the
					// vertical scrollbar is handled after this block either way.
					if(widget3 != null) {
						Appearance appearance5 = ((PlacedWidget)widget3).getAppearance();
						appearance5.setElementMap(elementMap0);
						widget3.addElement(appearance5);
						appearance5.onAttributesInitialized();
						{
							// Each arrow button gets a padding element first, then three
							// appearances tagged "default", "mouseHover" and "pressed", each
							// holding one centered 10 by 12 sprite; between states only the
							// sprite's X/Y changes.
							Widget widget6 = appearance5.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalIncreaseButton",false);
							if(widget6 != null) {
								{
									PaddingElement paddingElement7 = new PaddingElement();
									{
										paddingElement7.onCheckOut();
										paddingElement7.setElementMap(elementMap0);
										// java.awt.Insets takes top, left, bottom and right in
										// that order, so this is a 1-pixel inset on every side.
										// The padding is added to the button before any of its
										// appearances.
										paddingElement7.setInsets(new Insets(1,1,1,1));
										widget6.addElement(paddingElement7);
										paddingElement7.onAttributesInitialized();
										paddingElement7.onChildrenAdded();
									}
								}
								// getAppearance is called again for each state and the result is
								// tagged with setState before being added to the button; the three
								// state blocks differ only in that tag and in the sprite's X/Y.
								Appearance appearance7 = ((PlacedWidget)widget6).getAppearance();
								appearance7.setElementMap(elementMap0);
								appearance7.setState("default");
								widget6.addElement(appearance7);
								appearance7.onAttributesInitialized();
								{
									Sprite sprite4 = Sprite.checkOut();
									sprite4.setElementMap(elementMap0);
									sprite4.setHeight(12);
									sprite4.setPosition(Anchor.CENTER);
									sprite4.setTexture(resources.getTexture("default_1.tga"));
									sprite4.setWidth(10);
									sprite4.setX(839);
									sprite4.setY(698);
									appearance7.addElement(sprite4);
									sprite4.onAttributesInitialized();
									sprite4.onChildrenAdded();
								}
								appearance7.onChildrenAdded();
								// Hover moves to X/Y (201, 676), while the pressed state below
								// keeps X at 839 and only moves Y from 698 to 713.
								Appearance appearance8 = ((PlacedWidget)widget6).getAppearance();
								appearance8.setElementMap(elementMap0);
								appearance8.setState("mouseHover");
								widget6.addElement(appearance8);
								appearance8.onAttributesInitialized();
								{
									Sprite sprite9 = Sprite.checkOut();
									sprite9.setElementMap(elementMap0);
									sprite9.setHeight(12);
									sprite9.setPosition(Anchor.CENTER);
									sprite9.setTexture(resources.getTexture("default_1.tga"));
									sprite9.setWidth(10);
									sprite9.setX(201);
									sprite9.setY(676);
									appearance8.addElement(sprite9);
									sprite9.onAttributesInitialized();
									sprite9.onChildrenAdded();
								}
								appearance8.onChildrenAdded();
								Appearance appearance9 = ((PlacedWidget)widget6).getAppearance();
								appearance9.setElementMap(elementMap0);
								appearance9.setState("pressed");
								widget6.addElement(appearance9);
								appearance9.onAttributesInitialized();
								{
									Sprite sprite10 = Sprite.checkOut();
									sprite10.setElementMap(elementMap0);
									sprite10.setHeight(12);
									sprite10.setPosition(Anchor.CENTER);
									sprite10.setTexture(resources.getTexture("default_1.tga"));
									sprite10.setWidth(10);
									sprite10.setX(839);
									sprite10.setY(713);
									appearance9.addElement(sprite10);
									sprite10.onAttributesInitialized();
									sprite10.onChildrenAdded();
								}
								appearance9.onChildrenAdded();
							}
						}
						{
							// Same layout as the increase button with its own X/Y per state; here
							// default and hover share X 42 and differ only in Y (677 against 662).
							Widget widget6 = appearance5.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalDecreaseButton",false);
							if(widget6 != null) {
								{
									PaddingElement paddingElement7 = new PaddingElement();
									{
										paddingElement7.onCheckOut();
										paddingElement7.setElementMap(elementMap0);
										paddingElement7.setInsets(new Insets(1,1,1,1));
										widget6.addElement(paddingElement7);
										paddingElement7.onAttributesInitialized();
										paddingElement7.onChildrenAdded();
									}
								}
								Appearance appearance8 = ((PlacedWidget)widget6).getAppearance();
								appearance8.setElementMap(elementMap0);
								appearance8.setState("default");
								widget6.addElement(appearance8);
								appearance8.onAttributesInitialized();
								{
									Sprite sprite4 = Sprite.checkOut();
									sprite4.setElementMap(elementMap0);
									sprite4.setHeight(12);
									sprite4.setPosition(Anchor.CENTER);
									sprite4.setTexture(resources.getTexture("default_1.tga"));
									sprite4.setWidth(10);
									sprite4.setX(42);
									sprite4.setY(677);
									appearance8.addElement(sprite4);
									sprite4.onAttributesInitialized();
									sprite4.onChildrenAdded();
								}
								appearance8.onChildrenAdded();
								Appearance appearance9 = ((PlacedWidget)widget6).getAppearance();
								appearance9.setElementMap(elementMap0);
								appearance9.setState("mouseHover");
								widget6.addElement(appearance9);
								appearance9.onAttributesInitialized();
								{
									Sprite sprite10 = Sprite.checkOut();
									sprite10.setElementMap(elementMap0);
									sprite10.setHeight(12);
									sprite10.setPosition(Anchor.CENTER);
									sprite10.setTexture(resources.getTexture("default_1.tga"));
									sprite10.setWidth(10);
									sprite10.setX(42);
									sprite10.setY(662);
									appearance9.addElement(sprite10);
									sprite10.onAttributesInitialized();
									sprite10.onChildrenAdded();
								}
								appearance9.onChildrenAdded();
								Appearance appearance10 = ((PlacedWidget)widget6).getAppearance();
								appearance10.setElementMap(elementMap0);
								appearance10.setState("pressed");
								widget6.addElement(appearance10);
								appearance10.onAttributesInitialized();
								{
									Sprite sprite11 = Sprite.checkOut();
									sprite11.setElementMap(elementMap0);
									sprite11.setHeight(12);
									sprite11.setPosition(Anchor.CENTER);
									sprite11.setTexture(resources.getTexture("default_1.tga"));
									sprite11.setWidth(10);
									sprite11.setX(201);
									sprite11.setY(661);
									appearance10.addElement(sprite11);
									sprite11.onAttributesInitialized();
									sprite11.onChildrenAdded();
								}
								appearance10.onChildrenAdded();
							}
						}
						{
							// The slider's appearance receives the thumb's subtree first and the
							// nine-piece track afterwards, and its onChildrenAdded is called only
							// after both are attached.
							Widget widget6 = appearance5.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalSlider",false);
							if(widget6 != null) {
								Appearance appearance6 = ((PlacedWidget)widget6).getAppearance();
								appearance6.setElementMap(elementMap0);
								widget6.addElement(appearance6);
								appearance6.onAttributesInitialized();
								{
									// The thumb has three states, each a frame group, a scaled
									// middle box and a centered grip sprite. Its default state is
									// built inline, hover is built partly inline with pieces from
									// four helpers, and pressed comes entirely from
									// buildHorizontalPressedAppearance.
									Widget widget7 = appearance6.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalButton",false);
									if(widget7 != null) {
										Appearance appearance7 = ((PlacedWidget)widget7).getAppearance();
										appearance7.setElementMap(elementMap0);
										appearance7.setState("default");
										widget7.addElement(appearance7);
										appearance7.onAttributesInitialized();
										{
											// Thumb frame pieces are 4 by 4 at the corners, 5 wide
											// and 4 high on north and south, and 4 wide and 13
											// high on east and west, added clockwise from
											// NORTH_WEST round to WEST.
											Group group9 = new Group();
											group9.onCheckOut();
											group9.setElementMap(elementMap0);
											appearance7.addElement(group9);
											group9.onAttributesInitialized();
											{
												Sprite sprite1 = Sprite.checkOut();
												sprite1.setElementMap(elementMap0);
												sprite1.setHeight(4);
												sprite1.setPosition(Anchor.NORTH_WEST);
												sprite1.setTexture(resources.getTexture("default_1.tga"));
												sprite1.setWidth(4);
												sprite1.setX(763);
												sprite1.setY(385);
												group9.addElement(sprite1);
												sprite1.onAttributesInitialized();
												sprite1.onChildrenAdded();
												Sprite sprite2 = Sprite.checkOut();
												sprite2.setElementMap(elementMap0);
												sprite2.setHeight(4);
												sprite2.setPosition(Anchor.NORTH);
												sprite2.setTexture(resources.getTexture("default_1.tga"));
												sprite2.setWidth(5);
												sprite2.setX(456);
												sprite2.setY(485);
												group9.addElement(sprite2);
												sprite2.onAttributesInitialized();
												sprite2.onChildrenAdded();
												Sprite sprite3 = Sprite.checkOut();
												sprite3.setElementMap(elementMap0);
												sprite3.setHeight(4);
												sprite3.setPosition(Anchor.NORTH_EAST);
												sprite3.setTexture(resources.getTexture("default_1.tga"));
												sprite3.setWidth(4);
												sprite3.setX(392);
												sprite3.setY(408);
												group9.addElement(sprite3);
												sprite3.onAttributesInitialized();
												sprite3.onChildrenAdded();
												Sprite sprite4 = Sprite.checkOut();
												sprite4.setElementMap(elementMap0);
												sprite4.setHeight(13);
												sprite4.setPosition(Anchor.EAST);
												sprite4.setTexture(resources.getTexture("default_0.tga"));
												sprite4.setWidth(4);
												sprite4.setX(1016);
												sprite4.setY(66);
												group9.addElement(sprite4);
												sprite4.onAttributesInitialized();
												sprite4.onChildrenAdded();
												Sprite sprite5 = Sprite.checkOut();
												sprite5.setElementMap(elementMap0);
												sprite5.setHeight(4);
												sprite5.setPosition(Anchor.SOUTH_EAST);
												sprite5.setTexture(resources.getTexture("default_1.tga"));
												sprite5.setWidth(4);
												sprite5.setX(425);
												sprite5.setY(422);
												group9.addElement(sprite5);
												sprite5.onAttributesInitialized();
												sprite5.onChildrenAdded();
												Sprite sprite6 = Sprite.checkOut();
												sprite6.setElementMap(elementMap0);
												sprite6.setHeight(4);
												sprite6.setPosition(Anchor.SOUTH);
												sprite6.setTexture(resources.getTexture("default_1.tga"));
												sprite6.setWidth(5);
												sprite6.setX(359);
												sprite6.setY(422);
												group9.addElement(sprite6);
												sprite6.onAttributesInitialized();
												sprite6.onChildrenAdded();
												Sprite sprite7 = Sprite.checkOut();
												sprite7.setElementMap(elementMap0);
												sprite7.setHeight(4);
												sprite7.setPosition(Anchor.SOUTH_WEST);
												sprite7.setTexture(resources.getTexture("default_1.tga"));
												sprite7.setWidth(4);
												sprite7.setX(392);
												sprite7.setY(415);
												group9.addElement(sprite7);
												sprite7.onAttributesInitialized();
												sprite7.onChildrenAdded();
												Sprite sprite8 = Sprite.checkOut();
												sprite8.setElementMap(elementMap0);
												sprite8.setHeight(13);
												sprite8.setPosition(Anchor.WEST);
												sprite8.setTexture(resources.getTexture("default_0.tga"));
												sprite8.setWidth(4);
												sprite8.setX(1016);
												sprite8.setY(34);
												group9.addElement(sprite8);
												sprite8.onAttributesInitialized();
												sprite8.onChildrenAdded();
											}
											group9.onChildrenAdded();
										}
										{
											// Unlike the list's middle box, this box also calls
											// setEnabled(true); its single CENTER sprite is 4 wide
											// and 1 high.
											ScaledBox scaledBox8 = ScaledBox.checkOut();
											scaledBox8.setElementMap(elementMap0);
											scaledBox8.setEnabled(true);
											scaledBox8.setScaled(true);
											appearance7.addElement(scaledBox8);
											scaledBox8.onAttributesInitialized();
											{
												Sprite sprite4 = Sprite.checkOut();
												sprite4.setElementMap(elementMap0);
												sprite4.setHeight(1);
												sprite4.setPosition(Anchor.CENTER);
												sprite4.setTexture(resources.getTexture("default_1.tga"));
												sprite4.setWidth(4);
												sprite4.setX(49);
												sprite4.setY(548);
												scaledBox8.addElement(sprite4);
												sprite4.onAttributesInitialized();
												sprite4.onChildrenAdded();
											}
											scaledBox8.onChildrenAdded();
										}
										{
											// The default grip is 4 wide and 6 high and is turned
											// with Rotation.QUARTER_CLOCKWISE; the vertical thumb
											// uses the same grip values without any rotation.
											Sprite sprite4 = Sprite.checkOut();
											sprite4.setElementMap(elementMap0);
											sprite4.setHeight(6);
											sprite4.setPosition(Anchor.CENTER);
											sprite4.setRotation(Rotation.QUARTER_CLOCKWISE);
											sprite4.setTexture(resources.getTexture("default_1.tga"));
											sprite4.setWidth(4);
											sprite4.setX(122);
											sprite4.setY(554);
											appearance7.addElement(sprite4);
											sprite4.onAttributesInitialized();
											sprite4.onChildrenAdded();
										}
										appearance7.onChildrenAdded();
										// Hover state: the first six frame sprites are inline, and
										// the SOUTH_WEST and WEST pieces come from
										// addHoverSouthWestCorner and addHoverWestEdge.
										Appearance appearance8 = ((PlacedWidget)widget7).getAppearance();
										appearance8.setElementMap(elementMap0);
										appearance8.setState("mouseHover");
										widget7.addElement(appearance8);
										appearance8.onAttributesInitialized();
										{
											Group group9 = new Group();
											group9.onCheckOut();
											group9.setElementMap(elementMap0);
											appearance8.addElement(group9);
											group9.onAttributesInitialized();
											{
												Sprite sprite1 = Sprite.checkOut();
												sprite1.setElementMap(elementMap0);
												sprite1.setHeight(4);
												sprite1.setPosition(Anchor.NORTH_WEST);
												sprite1.setTexture(resources.getTexture("default_1.tga"));
												sprite1.setWidth(4);
												sprite1.setX(1017);
												sprite1.setY(463);
												group9.addElement(sprite1);
												sprite1.onAttributesInitialized();
												sprite1.onChildrenAdded();
												Sprite sprite2 = Sprite.checkOut();
												sprite2.setElementMap(elementMap0);
												sprite2.setHeight(4);
												sprite2.setPosition(Anchor.NORTH);
												sprite2.setTexture(resources.getTexture("default_0.tga"));
												sprite2.setWidth(5);
												sprite2.setX(223);
												sprite2.setY(104);
												group9.addElement(sprite2);
												sprite2.onAttributesInitialized();
												sprite2.onChildrenAdded();
												Sprite sprite3 = Sprite.checkOut();
												sprite3.setElementMap(elementMap0);
												sprite3.setHeight(4);
												sprite3.setPosition(Anchor.NORTH_EAST);
												sprite3.setTexture(resources.getTexture("default_1.tga"));
												sprite3.setWidth(4);
												sprite3.setX(763);
												sprite3.setY(399);
												group9.addElement(sprite3);
												sprite3.onAttributesInitialized();
												sprite3.onChildrenAdded();
												Sprite sprite4 = Sprite.checkOut();
												sprite4.setElementMap(elementMap0);
												sprite4.setHeight(13);
												sprite4.setPosition(Anchor.EAST);
												sprite4.setTexture(resources.getTexture("default_0.tga"));
												sprite4.setWidth(4);
												sprite4.setX(1016);
												sprite4.setY(50);
												group9.addElement(sprite4);
												sprite4.onAttributesInitialized();
												sprite4.onChildrenAdded();
												Sprite sprite5 = Sprite.checkOut();
												sprite5.setElementMap(elementMap0);
												sprite5.setHeight(4);
												sprite5.setPosition(Anchor.SOUTH_EAST);
												sprite5.setTexture(resources.getTexture("default_1.tga"));
												sprite5.setWidth(4);
												sprite5.setX(118);
												sprite5.setY(410);
												group9.addElement(sprite5);
												sprite5.onAttributesInitialized();
												sprite5.onChildrenAdded();
												Sprite sprite6 = Sprite.checkOut();
												sprite6.setElementMap(elementMap0);
												sprite6.setHeight(4);
												sprite6.setPosition(Anchor.SOUTH);
												sprite6.setTexture(resources.getTexture("default_1.tga"));
												sprite6.setWidth(5);
												sprite6.setX(590);
												sprite6.setY(776);
												group9.addElement(sprite6);
												sprite6.onAttributesInitialized();
												sprite6.onChildrenAdded();
												// Both helpers are called inside the group's braces
												// and passed group9, so their sprites join the frame
												// group before group9.onChildrenAdded closes it;
												// calling them after that line would add the pieces
												// after the group has been closed.
												addHoverSouthWestCorner(group9);
												addHoverWestEdge(group9);
											}
											group9.onChildrenAdded();
										}
										// The middle and grip helpers get appearance8 itself, not
										// the group, so they sit beside the frame group as in the
										// default state, and both run before
										// appearance8.onChildrenAdded.
										addHorizontalHoverCenter(appearance8);
										addHorizontalHoverGrip(appearance8);
										appearance8.onChildrenAdded();
										// The pressed state is built after hover is closed, from
										// the thumb widget itself;
										// buildHorizontalPressedAppearance casts widget7 to
										// PlacedWidget, which holds here because widget7 was
										// already cast the same way above.
										buildHorizontalPressedAppearance(widget7);
									}
								}
								// The returned box is not kept, since it is already attached to
								// appearance6 by the time the helper returns.
								addHorizontalSliderTrack(appearance6);
								appearance6.onChildrenAdded();
							}
						}
						// Closed only after both buttons and the slider have been handled, whether
						// each of them was built or skipped.
						appearance5.onChildrenAdded();
					}
				}
				// buildVerticalScrollbar starts its lookup from appearance1, which is already
				// attached to the list widget; its return value is not used here.
				buildVerticalScrollbar(appearance1);
				// Closed after both scrollbars, although the scrollbar appearances were added to
				// their own widgets, so appearance1's own children are just the frame group and
				// the middle box.
				appearance1.onChildrenAdded();
			}
		}
		// The outer appearance is closed last, after every nested widget found by name has had its
		// appearances attached.
		appearance0.onChildrenAdded();
	}
	/**
	 * Adds one 4 by 4 SOUTH_WEST sprite from default_1.tga with X/Y (392, 422) to the given
	 * container and returns it. Both onAttributesInitialized and onChildrenAdded are called before
	 * returning, so the sprite is finished when the caller gets it.
	 */
	public UiElement addHoverSouthWestCorner(UiElement container1){
		ElementMap elementMap = elementStack.peek() ;
		// container2 is only another name for the argument; both refer to the same element.
		UiElement container2 = container1;
		Sprite sprite8 = Sprite.checkOut();
		sprite8.setElementMap(elementMap);
		sprite8.setHeight(4);
		sprite8.setPosition(Anchor.SOUTH_WEST);
		sprite8.setTexture(resources.getTexture("default_1.tga"));
		sprite8.setWidth(4);
		sprite8.setX(392);
		sprite8.setY(422);
		container2.addElement(sprite8);
		sprite8.onAttributesInitialized();
		sprite8.onChildrenAdded();
		return sprite8;
	}
	/**
	 * Adds the WEST edge piece of the thumb hover frame: 4 wide, 13 high, from default_0.tga at
	 * X/Y (485, 42). The vertical thumb's hover frame builds a sprite with these same values
	 * inline.
	 */
	public UiElement addHoverWestEdge(UiElement container1){
		ElementMap elementMap = elementStack.peek() ;
		UiElement container2 = container1;
		Sprite sprite8 = Sprite.checkOut();
		sprite8.setElementMap(elementMap);
		sprite8.setHeight(13);
		sprite8.setPosition(Anchor.WEST);
		sprite8.setTexture(resources.getTexture("default_0.tga"));
		sprite8.setWidth(4);
		sprite8.setX(485);
		sprite8.setY(42);
		container2.addElement(sprite8);
		sprite8.onAttributesInitialized();
		sprite8.onChildrenAdded();
		return sprite8;
	}
	/**
	 * Adds a scaled, enabled box holding one 4 by 2 CENTER sprite at X/Y (485, 295) on
	 * default_0.tga, closes the box and returns it. The vertical thumb's hover state builds an
	 * identical box inline.
	 */
	public UiElement addHorizontalHoverCenter(UiElement container1){
		ElementMap elementMap = elementStack.peek() ;
		UiElement container2 = container1;
		ScaledBox scaledBox8 = ScaledBox.checkOut();
		scaledBox8.setElementMap(elementMap);
		scaledBox8.setEnabled(true);
		scaledBox8.setScaled(true);
		container2.addElement(scaledBox8);
		scaledBox8.onAttributesInitialized();
		{
			// The sprite is added and closed before the box's onChildrenAdded, the same
			// parent-after-children order used throughout.
			Sprite sprite4 = Sprite.checkOut();
			sprite4.setElementMap(elementMap);
			sprite4.setHeight(2);
			sprite4.setPosition(Anchor.CENTER);
			sprite4.setTexture(resources.getTexture("default_0.tga"));
			sprite4.setWidth(4);
			sprite4.setX(485);
			sprite4.setY(295);
			scaledBox8.addElement(sprite4);
			sprite4.onAttributesInitialized();
			sprite4.onChildrenAdded();
		}
		scaledBox8.onChildrenAdded();
		return scaledBox8;
	}
	/**
	 * Adds the horizontal thumb's hover grip, a 4 by 6 CENTER sprite at X/Y (122, 572) turned by
	 * Rotation.QUARTER_CLOCKWISE; the vertical thumb's hover grip uses the same values without
	 * rotation.
	 */
	public UiElement addHorizontalHoverGrip(UiElement container1){
		ElementMap elementMap = elementStack.peek() ;
		UiElement container2 = container1;
		Sprite sprite4 = Sprite.checkOut();
		sprite4.setElementMap(elementMap);
		sprite4.setHeight(6);
		sprite4.setPosition(Anchor.CENTER);
		sprite4.setRotation(Rotation.QUARTER_CLOCKWISE);
		sprite4.setTexture(resources.getTexture("default_1.tga"));
		sprite4.setWidth(4);
		sprite4.setX(122);
		sprite4.setY(572);
		container2.addElement(sprite4);
		sprite4.onAttributesInitialized();
		sprite4.onChildrenAdded();
		return sprite4;
	}
	/**
	 * Builds the "pressed" appearance of a thumb. The container must be a PlacedWidget, because it is
	 * cast to call getAppearance. Any other UiElement throws ClassCastException.
	 */
	public UiElement buildHorizontalPressedAppearance(UiElement container1){
		ElementMap elementMap = elementStack.peek() ;
		UiElement container2 = container1;
		// The cast comes before any element is created, so a container that is not a PlacedWidget
		// fails before anything has been added to it.
		PlacedWidget widget3 = (PlacedWidget)container1;
		// The tag is fixed to "pressed", so this method only ever builds that one state.
		String widget3Name = "pressed";
		Appearance appearance7 = widget3.getAppearance();
		appearance7.setElementMap(elementMap);
		appearance7.setState(widget3Name);
		// The appearance is added to container2, the same object as widget3; when called from
		// initialize it joins the thumb widget beside the default and hover appearances.
		container2.addElement(appearance7);
		appearance7.onAttributesInitialized();
		{
			// The pressed frame keeps the clockwise anchor order and piece sizes of the default
			// and hover frames, with its own texture and X/Y for each piece.
			Group group9 = new Group();
			group9.onCheckOut();
			group9.setElementMap(elementMap);
			appearance7.addElement(group9);
			group9.onAttributesInitialized();
			{
				Sprite sprite1 = Sprite.checkOut();
				sprite1.setElementMap(elementMap);
				sprite1.setHeight(4);
				sprite1.setPosition(Anchor.NORTH_WEST);
				sprite1.setTexture(resources.getTexture("default_0.tga"));
				sprite1.setWidth(4);
				sprite1.setX(1013);
				sprite1.setY(305);
				group9.addElement(sprite1);
				sprite1.onAttributesInitialized();
				sprite1.onChildrenAdded();
				Sprite sprite2 = Sprite.checkOut();
				sprite2.setElementMap(elementMap);
				sprite2.setHeight(4);
				sprite2.setPosition(Anchor.NORTH);
				sprite2.setTexture(resources.getTexture("default_1.tga"));
				sprite2.setWidth(5);
				sprite2.setX(207);
				sprite2.setY(616);
				group9.addElement(sprite2);
				sprite2.onAttributesInitialized();
				sprite2.onChildrenAdded();
				Sprite sprite3 = Sprite.checkOut();
				sprite3.setElementMap(elementMap);
				sprite3.setHeight(4);
				sprite3.setPosition(Anchor.NORTH_EAST);
				sprite3.setTexture(resources.getTexture("default_1.tga"));
				sprite3.setWidth(4);
				sprite3.setX(425);
				sprite3.setY(408);
				group9.addElement(sprite3);
				sprite3.onAttributesInitialized();
				sprite3.onChildrenAdded();
				Sprite sprite4 = Sprite.checkOut();
				sprite4.setElementMap(elementMap);
				sprite4.setHeight(13);
				sprite4.setPosition(Anchor.EAST);
				sprite4.setTexture(resources.getTexture("default_0.tga"));
				sprite4.setWidth(4);
				sprite4.setX(44);
				sprite4.setY(28);
				group9.addElement(sprite4);
				sprite4.onAttributesInitialized();
				sprite4.onChildrenAdded();
				Sprite sprite5 = Sprite.checkOut();
				sprite5.setElementMap(elementMap);
				sprite5.setHeight(4);
				sprite5.setPosition(Anchor.SOUTH_EAST);
				sprite5.setTexture(resources.getTexture("default_1.tga"));
				sprite5.setWidth(4);
				sprite5.setX(677);
				sprite5.setY(385);
				group9.addElement(sprite5);
				sprite5.onAttributesInitialized();
				sprite5.onChildrenAdded();
				Sprite sprite6 = Sprite.checkOut();
				sprite6.setElementMap(elementMap);
				sprite6.setHeight(4);
				sprite6.setPosition(Anchor.SOUTH);
				sprite6.setTexture(resources.getTexture("default_1.tga"));
				sprite6.setWidth(5);
				sprite6.setX(890);
				sprite6.setY(485);
				group9.addElement(sprite6);
				sprite6.onAttributesInitialized();
				sprite6.onChildrenAdded();
				Sprite sprite7 = Sprite.checkOut();
				sprite7.setElementMap(elementMap);
				sprite7.setHeight(4);
				sprite7.setPosition(Anchor.SOUTH_WEST);
				sprite7.setTexture(resources.getTexture("default_1.tga"));
				sprite7.setWidth(4);
				sprite7.setX(31);
				sprite7.setY(375);
				group9.addElement(sprite7);
				sprite7.onAttributesInitialized();
				sprite7.onChildrenAdded();
				Sprite sprite8 = Sprite.checkOut();
				sprite8.setElementMap(elementMap);
				sprite8.setHeight(13);
				sprite8.setPosition(Anchor.WEST);
				sprite8.setTexture(resources.getTexture("default_0.tga"));
				sprite8.setWidth(4);
				sprite8.setX(852);
				sprite8.setY(692);
				group9.addElement(sprite8);
				sprite8.onAttributesInitialized();
				sprite8.onChildrenAdded();
			}
			group9.onChildrenAdded();
		}
		{
			// This middle box and the grip below match addVerticalPressedCenter and
			// addVerticalPressedGrip value for value, except that this grip is turned a quarter
			// clockwise.
			ScaledBox scaledBox8 = ScaledBox.checkOut();
			scaledBox8.setElementMap(elementMap);
			scaledBox8.setEnabled(true);
			scaledBox8.setScaled(true);
			appearance7.addElement(scaledBox8);
			scaledBox8.onAttributesInitialized();
			{
				Sprite sprite4 = Sprite.checkOut();
				sprite4.setElementMap(elementMap);
				sprite4.setHeight(2);
				sprite4.setPosition(Anchor.CENTER);
				sprite4.setTexture(resources.getTexture("default_0.tga"));
				sprite4.setWidth(4);
				sprite4.setX(483);
				sprite4.setY(58);
				scaledBox8.addElement(sprite4);
				sprite4.onAttributesInitialized();
				sprite4.onChildrenAdded();
			}
			scaledBox8.onChildrenAdded();
		}
		{
			Sprite sprite4 = Sprite.checkOut();
			sprite4.setElementMap(elementMap);
			sprite4.setHeight(6);
			sprite4.setPosition(Anchor.CENTER);
			sprite4.setRotation(Rotation.QUARTER_CLOCKWISE);
			sprite4.setTexture(resources.getTexture("default_1.tga"));
			sprite4.setWidth(4);
			sprite4.setX(122);
			sprite4.setY(563);
			appearance7.addElement(sprite4);
			sprite4.onAttributesInitialized();
			sprite4.onChildrenAdded();
		}
		appearance7.onChildrenAdded();
		// The finished appearance is returned, though initialize does not use it.
		return appearance7;
	}
	/**
	 * Adds the horizontal slider's track as one scaled, enabled box of nine sprites laid out row
	 * by row: NORTH_WEST, NORTH, NORTH_EAST, then WEST, CENTER, EAST, then SOUTH_WEST, SOUTH,
	 * SOUTH_EAST. addVerticalSliderTrack builds the same nine sprites with the same values, so the
	 * two tracks stay alike only while both are changed together.
	 */
	public UiElement addHorizontalSliderTrack(UiElement container1){
		ElementMap elementMap = elementStack.peek() ;
		UiElement container2 = container1;
		ScaledBox scaledBox8 = ScaledBox.checkOut();
		scaledBox8.setElementMap(elementMap);
		scaledBox8.setEnabled(true);
		scaledBox8.setScaled(true);
		container2.addElement(scaledBox8);
		scaledBox8.onAttributesInitialized();
		{
			// Corners are 4 wide and 3 high, the north and south pieces 2 wide and 3 high; the
			// middle row is 1 high, with 4-wide sides and a 2-wide centre. The local variable
			// names do not follow the order in which the pieces are added.
			Sprite sprite7 = Sprite.checkOut();
			sprite7.setElementMap(elementMap);
			sprite7.setHeight(3);
			sprite7.setPosition(Anchor.NORTH_WEST);
			sprite7.setTexture(resources.getTexture("default_1.tga"));
			sprite7.setWidth(4);
			sprite7.setX(1014);
			sprite7.setY(614);
			scaledBox8.addElement(sprite7);
			sprite7.onAttributesInitialized();
			sprite7.onChildrenAdded();
			Sprite sprite8 = Sprite.checkOut();
			sprite8.setElementMap(elementMap);
			sprite8.setHeight(3);
			sprite8.setPosition(Anchor.NORTH);
			sprite8.setTexture(resources.getTexture("default_0.tga"));
			sprite8.setWidth(2);
			sprite8.setX(231);
			sprite8.setY(348);
			scaledBox8.addElement(sprite8);
			sprite8.onAttributesInitialized();
			sprite8.onChildrenAdded();
			Sprite sprite6 = Sprite.checkOut();
			sprite6.setElementMap(elementMap);
			sprite6.setHeight(3);
			sprite6.setPosition(Anchor.NORTH_EAST);
			sprite6.setTexture(resources.getTexture("default_1.tga"));
			sprite6.setWidth(4);
			sprite6.setX(943);
			sprite6.setY(485);
			scaledBox8.addElement(sprite6);
			sprite6.onAttributesInitialized();
			sprite6.onChildrenAdded();
			Sprite sprite3 = Sprite.checkOut();
			sprite3.setElementMap(elementMap);
			sprite3.setHeight(1);
			sprite3.setPosition(Anchor.WEST);
			sprite3.setTexture(resources.getTexture("default_1.tga"));
			sprite3.setWidth(4);
			sprite3.setX(393);
			sprite3.setY(371);
			scaledBox8.addElement(sprite3);
			sprite3.onAttributesInitialized();
			sprite3.onChildrenAdded();
			Sprite sprite5 = Sprite.checkOut();
			sprite5.setElementMap(elementMap);
			sprite5.setHeight(1);
			sprite5.setPosition(Anchor.CENTER);
			sprite5.setTexture(resources.getTexture("default_1.tga"));
			sprite5.setWidth(2);
			sprite5.setX(681);
			sprite5.setY(453);
			scaledBox8.addElement(sprite5);
			sprite5.onAttributesInitialized();
			sprite5.onChildrenAdded();
			Sprite sprite4 = Sprite.checkOut();
			sprite4.setElementMap(elementMap);
			sprite4.setHeight(1);
			sprite4.setPosition(Anchor.EAST);
			sprite4.setTexture(resources.getTexture("default_1.tga"));
			sprite4.setWidth(4);
			sprite4.setX(1017);
			sprite4.setY(368);
			scaledBox8.addElement(sprite4);
			sprite4.onAttributesInitialized();
			sprite4.onChildrenAdded();
			Sprite sprite2 = Sprite.checkOut();
			sprite2.setElementMap(elementMap);
			sprite2.setHeight(3);
			sprite2.setPosition(Anchor.SOUTH_WEST);
			sprite2.setTexture(resources.getTexture("default_1.tga"));
			sprite2.setWidth(4);
			sprite2.setX(1000);
			sprite2.setY(614);
			scaledBox8.addElement(sprite2);
			sprite2.onAttributesInitialized();
			sprite2.onChildrenAdded();
			Sprite sprite1 = Sprite.checkOut();
			sprite1.setElementMap(elementMap);
			sprite1.setHeight(3);
			sprite1.setPosition(Anchor.SOUTH);
			sprite1.setTexture(resources.getTexture("default_1.tga"));
			sprite1.setWidth(2);
			sprite1.setX(593);
			sprite1.setY(653);
			scaledBox8.addElement(sprite1);
			sprite1.onAttributesInitialized();
			sprite1.onChildrenAdded();
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(elementMap);
			sprite.setHeight(3);
			sprite.setPosition(Anchor.SOUTH_EAST);
			sprite.setTexture(resources.getTexture("default_1.tga"));
			sprite.setWidth(4);
			sprite.setX(993);
			sprite.setY(614);
			scaledBox8.addElement(sprite);
			sprite.onAttributesInitialized();
			sprite.onChildrenAdded();
		}
		// Closed after all nine pieces have been added; the box is returned, though its caller
		// does not use it.
		scaledBox8.onChildrenAdded();
		return scaledBox8;
	}
	/**
	 * Builds the vertical scrollbar under the PlacedWidget that encloses container1, mirroring the
	 * horizontal one in initialize: two padded arrow buttons with three states each, then the
	 * slider with its three-state thumb and its track. It returns the scrollbar widget it found,
	 * or null when there is none, in which case nothing is added. container1 must already be
	 * attached under a PlacedWidget, since the lookup starts from that widget.
	 */
	public UiElement buildVerticalScrollbar(UiElement container1){
		ElementMap elementMap = elementStack.peek() ;
		Widget widget3 = container1.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalScrollbar",false);
		// Without a "verticalScrollbar" part the whole method adds nothing and only returns the
		// null lookup result.
		if(widget3 != null) {
			Appearance appearance5 = ((PlacedWidget)widget3).getAppearance();
			appearance5.setElementMap(elementMap);
			widget3.addElement(appearance5);
			appearance5.onAttributesInitialized();
			{
				// The vertical arrow buttons use 10 by 8 sprites, against 10 by 12 on the
				// horizontal buttons, and get the same 1-pixel padding before their appearances.
				Widget widget6 = appearance5.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalIncreaseButton",false);
				if(widget6 != null) {
					{
						PaddingElement paddingElement7 = new PaddingElement();
						{
							paddingElement7.onCheckOut();
							paddingElement7.setElementMap(elementMap);
							paddingElement7.setInsets(new Insets(1,1,1,1));
							widget6.addElement(paddingElement7);
							paddingElement7.onAttributesInitialized();
							paddingElement7.onChildrenAdded();
						}
					}
					Appearance appearance7 = ((PlacedWidget)widget6).getAppearance();
					appearance7.setElementMap(elementMap);
					appearance7.setState("default");
					widget6.addElement(appearance7);
					appearance7.onAttributesInitialized();
					{
						Sprite sprite4 = Sprite.checkOut();
						sprite4.setElementMap(elementMap);
						sprite4.setHeight(8);
						sprite4.setTexture(resources.getTexture("default_1.tga"));
						sprite4.setWidth(10);
						sprite4.setX(889);
						sprite4.setY(688);
						appearance7.addElement(sprite4);
						sprite4.onAttributesInitialized();
						sprite4.onChildrenAdded();
					}
					appearance7.onChildrenAdded();
					// Hover and pressed share Y 650 and differ only in X (467 against 480).
					Appearance appearance8 = ((PlacedWidget)widget6).getAppearance();
					appearance8.setElementMap(elementMap);
					appearance8.setState("mouseHover");
					widget6.addElement(appearance8);
					appearance8.onAttributesInitialized();
					{
						Sprite sprite9 = Sprite.checkOut();
						sprite9.setElementMap(elementMap);
						sprite9.setHeight(8);
						sprite9.setTexture(resources.getTexture("default_1.tga"));
						sprite9.setWidth(10);
						sprite9.setX(467);
						sprite9.setY(650);
						appearance8.addElement(sprite9);
						sprite9.onAttributesInitialized();
						sprite9.onChildrenAdded();
					}
					appearance8.onChildrenAdded();
					Appearance appearance9 = ((PlacedWidget)widget6).getAppearance();
					appearance9.setElementMap(elementMap);
					appearance9.setState("pressed");
					widget6.addElement(appearance9);
					appearance9.onAttributesInitialized();
					{
						Sprite sprite10 = Sprite.checkOut();
						sprite10.setElementMap(elementMap);
						sprite10.setHeight(8);
						sprite10.setTexture(resources.getTexture("default_1.tga"));
						sprite10.setWidth(10);
						sprite10.setX(480);
						sprite10.setY(650);
						appearance9.addElement(sprite10);
						sprite10.onAttributesInitialized();
						sprite10.onChildrenAdded();
					}
					appearance9.onChildrenAdded();
				}
			}
			{
				// The decrease button reuses the increase button's X/Y for each state (889/688,
				// 467/650, 480/650) and flips every sprite vertically, so one set of values serves
				// both arrows.
				Widget widget6 = appearance5.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalDecreaseButton",false);
				if(widget6 != null) {
					{
						PaddingElement paddingElement7 = new PaddingElement();
						{
							paddingElement7.onCheckOut();
							paddingElement7.setElementMap(elementMap);
							paddingElement7.setInsets(new Insets(1,1,1,1));
							widget6.addElement(paddingElement7);
							paddingElement7.onAttributesInitialized();
							paddingElement7.onChildrenAdded();
						}
					}
					Appearance appearance8 = ((PlacedWidget)widget6).getAppearance();
					appearance8.setElementMap(elementMap);
					appearance8.setState("default");
					widget6.addElement(appearance8);
					appearance8.onAttributesInitialized();
					{
						Sprite sprite4 = Sprite.checkOut();
						sprite4.setElementMap(elementMap);
						sprite4.setFlipVerticaly(true);
						sprite4.setHeight(8);
						sprite4.setPosition(Anchor.CENTER);
						sprite4.setTexture(resources.getTexture("default_1.tga"));
						sprite4.setWidth(10);
						sprite4.setX(889);
						sprite4.setY(688);
						appearance8.addElement(sprite4);
						sprite4.onAttributesInitialized();
						sprite4.onChildrenAdded();
					}
					appearance8.onChildrenAdded();
					Appearance appearance9 = ((PlacedWidget)widget6).getAppearance();
					appearance9.setElementMap(elementMap);
					appearance9.setState("mouseHover");
					widget6.addElement(appearance9);
					appearance9.onAttributesInitialized();
					{
						Sprite sprite10 = Sprite.checkOut();
						sprite10.setElementMap(elementMap);
						sprite10.setFlipVerticaly(true);
						sprite10.setHeight(8);
						sprite10.setPosition(Anchor.CENTER);
						sprite10.setTexture(resources.getTexture("default_1.tga"));
						sprite10.setWidth(10);
						sprite10.setX(467);
						sprite10.setY(650);
						appearance9.addElement(sprite10);
						sprite10.onAttributesInitialized();
						sprite10.onChildrenAdded();
					}
					appearance9.onChildrenAdded();
					Appearance appearance10 = ((PlacedWidget)widget6).getAppearance();
					appearance10.setElementMap(elementMap);
					appearance10.setState("pressed");
					widget6.addElement(appearance10);
					appearance10.onAttributesInitialized();
					{
						Sprite sprite11 = Sprite.checkOut();
						sprite11.setElementMap(elementMap);
						sprite11.setFlipVerticaly(true);
						sprite11.setHeight(8);
						sprite11.setPosition(Anchor.CENTER);
						sprite11.setTexture(resources.getTexture("default_1.tga"));
						sprite11.setWidth(10);
						sprite11.setX(480);
						sprite11.setY(650);
						appearance10.addElement(sprite11);
						sprite11.onAttributesInitialized();
						sprite11.onChildrenAdded();
					}
					appearance10.onChildrenAdded();
				}
			}
			{
				// Same structure as the horizontal slider: the thumb's subtree first, then the
				// track from addVerticalSliderTrack, then onChildrenAdded.
				Widget widget6 = appearance5.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalSlider",false);
				if(widget6 != null) {
					Appearance appearance6 = ((PlacedWidget)widget6).getAppearance();
					appearance6.setElementMap(elementMap);
					widget6.addElement(appearance6);
					appearance6.onAttributesInitialized();
					{
						// The vertical thumb mirrors the horizontal one, but its default and hover
						// states are written fully inline and only the pressed state's middle and
						// grip come from helpers.
						Widget widget7 = appearance6.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalButton",false);
						if(widget7 != null) {
							Appearance appearance7 = ((PlacedWidget)widget7).getAppearance();
							appearance7.setElementMap(elementMap);
							appearance7.setState("default");
							widget7.addElement(appearance7);
							appearance7.onAttributesInitialized();
							{
								// The default frame matches the horizontal thumb's default frame
								// piece for piece, same textures, sizes and X/Y.
								Group group9 = new Group();
								group9.onCheckOut();
								group9.setElementMap(elementMap);
								appearance7.addElement(group9);
								group9.onAttributesInitialized();
								{
									Sprite sprite1 = Sprite.checkOut();
									sprite1.setElementMap(elementMap);
									sprite1.setHeight(4);
									sprite1.setPosition(Anchor.NORTH_WEST);
									sprite1.setTexture(resources.getTexture("default_1.tga"));
									sprite1.setWidth(4);
									sprite1.setX(763);
									sprite1.setY(385);
									group9.addElement(sprite1);
									sprite1.onAttributesInitialized();
									sprite1.onChildrenAdded();
									Sprite sprite2 = Sprite.checkOut();
									sprite2.setElementMap(elementMap);
									sprite2.setHeight(4);
									sprite2.setPosition(Anchor.NORTH);
									sprite2.setTexture(resources.getTexture("default_1.tga"));
									sprite2.setWidth(5);
									sprite2.setX(456);
									sprite2.setY(485);
									group9.addElement(sprite2);
									sprite2.onAttributesInitialized();
									sprite2.onChildrenAdded();
									Sprite sprite3 = Sprite.checkOut();
									sprite3.setElementMap(elementMap);
									sprite3.setHeight(4);
									sprite3.setPosition(Anchor.NORTH_EAST);
									sprite3.setTexture(resources.getTexture("default_1.tga"));
									sprite3.setWidth(4);
									sprite3.setX(392);
									sprite3.setY(408);
									group9.addElement(sprite3);
									sprite3.onAttributesInitialized();
									sprite3.onChildrenAdded();
									Sprite sprite4 = Sprite.checkOut();
									sprite4.setElementMap(elementMap);
									sprite4.setHeight(13);
									sprite4.setPosition(Anchor.EAST);
									sprite4.setTexture(resources.getTexture("default_0.tga"));
									sprite4.setWidth(4);
									sprite4.setX(1016);
									sprite4.setY(66);
									group9.addElement(sprite4);
									sprite4.onAttributesInitialized();
									sprite4.onChildrenAdded();
									Sprite sprite5 = Sprite.checkOut();
									sprite5.setElementMap(elementMap);
									sprite5.setHeight(4);
									sprite5.setPosition(Anchor.SOUTH_EAST);
									sprite5.setTexture(resources.getTexture("default_1.tga"));
									sprite5.setWidth(4);
									sprite5.setX(425);
									sprite5.setY(422);
									group9.addElement(sprite5);
									sprite5.onAttributesInitialized();
									sprite5.onChildrenAdded();
									Sprite sprite6 = Sprite.checkOut();
									sprite6.setElementMap(elementMap);
									sprite6.setHeight(4);
									sprite6.setPosition(Anchor.SOUTH);
									sprite6.setTexture(resources.getTexture("default_1.tga"));
									sprite6.setWidth(5);
									sprite6.setX(359);
									sprite6.setY(422);
									group9.addElement(sprite6);
									sprite6.onAttributesInitialized();
									sprite6.onChildrenAdded();
									Sprite sprite7 = Sprite.checkOut();
									sprite7.setElementMap(elementMap);
									sprite7.setHeight(4);
									sprite7.setPosition(Anchor.SOUTH_WEST);
									sprite7.setTexture(resources.getTexture("default_1.tga"));
									sprite7.setWidth(4);
									sprite7.setX(392);
									sprite7.setY(415);
									group9.addElement(sprite7);
									sprite7.onAttributesInitialized();
									sprite7.onChildrenAdded();
									Sprite sprite8 = Sprite.checkOut();
									sprite8.setElementMap(elementMap);
									sprite8.setHeight(13);
									sprite8.setPosition(Anchor.WEST);
									sprite8.setTexture(resources.getTexture("default_0.tga"));
									sprite8.setWidth(4);
									sprite8.setX(1016);
									sprite8.setY(34);
									group9.addElement(sprite8);
									sprite8.onAttributesInitialized();
									sprite8.onChildrenAdded();
								}
								group9.onChildrenAdded();
							}
							{
								ScaledBox scaledBox8 = ScaledBox.checkOut();
								scaledBox8.setElementMap(elementMap);
								scaledBox8.setEnabled(true);
								scaledBox8.setScaled(true);
								appearance7.addElement(scaledBox8);
								scaledBox8.onAttributesInitialized();
								{
									Sprite sprite4 = Sprite.checkOut();
									sprite4.setElementMap(elementMap);
									sprite4.setHeight(1);
									sprite4.setPosition(Anchor.CENTER);
									sprite4.setTexture(resources.getTexture("default_1.tga"));
									sprite4.setWidth(4);
									sprite4.setX(49);
									sprite4.setY(548);
									scaledBox8.addElement(sprite4);
									sprite4.onAttributesInitialized();
									sprite4.onChildrenAdded();
								}
								scaledBox8.onChildrenAdded();
							}
							{
								// The grip is 4 wide and 6 high with no rotation; that is the only
								// difference from the horizontal thumb's default state.
								Sprite sprite4 = Sprite.checkOut();
								sprite4.setElementMap(elementMap);
								sprite4.setHeight(6);
								sprite4.setPosition(Anchor.CENTER);
								sprite4.setTexture(resources.getTexture("default_1.tga"));
								sprite4.setWidth(4);
								sprite4.setX(122);
								sprite4.setY(554);
								appearance7.addElement(sprite4);
								sprite4.onAttributesInitialized();
								sprite4.onChildrenAdded();
							}
							appearance7.onChildrenAdded();
							Appearance appearance8 = ((PlacedWidget)widget7).getAppearance();
							appearance8.setElementMap(elementMap);
							appearance8.setState("mouseHover");
							widget7.addElement(appearance8);
							appearance8.onAttributesInitialized();
							{
								// Its SOUTH_WEST and WEST pieces (392/422 and 485/42) are the
								// values addHoverSouthWestCorner and addHoverWestEdge give the
								// horizontal thumb, written out inline; the other six pieces also
								// match the horizontal hover frame.
								Group group9 = new Group();
								group9.onCheckOut();
								group9.setElementMap(elementMap);
								appearance8.addElement(group9);
								group9.onAttributesInitialized();
								{
									Sprite sprite1 = Sprite.checkOut();
									sprite1.setElementMap(elementMap);
									sprite1.setHeight(4);
									sprite1.setPosition(Anchor.NORTH_WEST);
									sprite1.setTexture(resources.getTexture("default_1.tga"));
									sprite1.setWidth(4);
									sprite1.setX(1017);
									sprite1.setY(463);
									group9.addElement(sprite1);
									sprite1.onAttributesInitialized();
									sprite1.onChildrenAdded();
									Sprite sprite2 = Sprite.checkOut();
									sprite2.setElementMap(elementMap);
									sprite2.setHeight(4);
									sprite2.setPosition(Anchor.NORTH);
									sprite2.setTexture(resources.getTexture("default_0.tga"));
									sprite2.setWidth(5);
									sprite2.setX(223);
									sprite2.setY(104);
									group9.addElement(sprite2);
									sprite2.onAttributesInitialized();
									sprite2.onChildrenAdded();
									Sprite sprite3 = Sprite.checkOut();
									sprite3.setElementMap(elementMap);
									sprite3.setHeight(4);
									sprite3.setPosition(Anchor.NORTH_EAST);
									sprite3.setTexture(resources.getTexture("default_1.tga"));
									sprite3.setWidth(4);
									sprite3.setX(763);
									sprite3.setY(399);
									group9.addElement(sprite3);
									sprite3.onAttributesInitialized();
									sprite3.onChildrenAdded();
									Sprite sprite4 = Sprite.checkOut();
									sprite4.setElementMap(elementMap);
									sprite4.setHeight(13);
									sprite4.setPosition(Anchor.EAST);
									sprite4.setTexture(resources.getTexture("default_0.tga"));
									sprite4.setWidth(4);
									sprite4.setX(1016);
									sprite4.setY(50);
									group9.addElement(sprite4);
									sprite4.onAttributesInitialized();
									sprite4.onChildrenAdded();
									Sprite sprite5 = Sprite.checkOut();
									sprite5.setElementMap(elementMap);
									sprite5.setHeight(4);
									sprite5.setPosition(Anchor.SOUTH_EAST);
									sprite5.setTexture(resources.getTexture("default_1.tga"));
									sprite5.setWidth(4);
									sprite5.setX(118);
									sprite5.setY(410);
									group9.addElement(sprite5);
									sprite5.onAttributesInitialized();
									sprite5.onChildrenAdded();
									Sprite sprite6 = Sprite.checkOut();
									sprite6.setElementMap(elementMap);
									sprite6.setHeight(4);
									sprite6.setPosition(Anchor.SOUTH);
									sprite6.setTexture(resources.getTexture("default_1.tga"));
									sprite6.setWidth(5);
									sprite6.setX(590);
									sprite6.setY(776);
									group9.addElement(sprite6);
									sprite6.onAttributesInitialized();
									sprite6.onChildrenAdded();
									Sprite sprite7 = Sprite.checkOut();
									sprite7.setElementMap(elementMap);
									sprite7.setHeight(4);
									sprite7.setPosition(Anchor.SOUTH_WEST);
									sprite7.setTexture(resources.getTexture("default_1.tga"));
									sprite7.setWidth(4);
									sprite7.setX(392);
									sprite7.setY(422);
									group9.addElement(sprite7);
									sprite7.onAttributesInitialized();
									sprite7.onChildrenAdded();
									Sprite sprite8 = Sprite.checkOut();
									sprite8.setElementMap(elementMap);
									sprite8.setHeight(13);
									sprite8.setPosition(Anchor.WEST);
									sprite8.setTexture(resources.getTexture("default_0.tga"));
									sprite8.setWidth(4);
									sprite8.setX(485);
									sprite8.setY(42);
									group9.addElement(sprite8);
									sprite8.onAttributesInitialized();
									sprite8.onChildrenAdded();
								}
								group9.onChildrenAdded();
							}
							{
								// The same box addHorizontalHoverCenter builds, written inline.
								ScaledBox scaledBox8 = ScaledBox.checkOut();
								scaledBox8.setElementMap(elementMap);
								scaledBox8.setEnabled(true);
								scaledBox8.setScaled(true);
								appearance8.addElement(scaledBox8);
								scaledBox8.onAttributesInitialized();
								{
									Sprite sprite4 = Sprite.checkOut();
									sprite4.setElementMap(elementMap);
									sprite4.setHeight(2);
									sprite4.setPosition(Anchor.CENTER);
									sprite4.setTexture(resources.getTexture("default_0.tga"));
									sprite4.setWidth(4);
									sprite4.setX(485);
									sprite4.setY(295);
									scaledBox8.addElement(sprite4);
									sprite4.onAttributesInitialized();
									sprite4.onChildrenAdded();
								}
								scaledBox8.onChildrenAdded();
							}
							{
								// The unrotated counterpart of addHorizontalHoverGrip at (122,
								// 572). Across states the grips differ only in Y: 554 default, 572
								// hover, 563 pressed.
								Sprite sprite4 = Sprite.checkOut();
								sprite4.setElementMap(elementMap);
								sprite4.setHeight(6);
								sprite4.setPosition(Anchor.CENTER);
								sprite4.setTexture(resources.getTexture("default_1.tga"));
								sprite4.setWidth(4);
								sprite4.setX(122);
								sprite4.setY(572);
								appearance8.addElement(sprite4);
								sprite4.onAttributesInitialized();
								sprite4.onChildrenAdded();
							}
							appearance8.onChildrenAdded();
							// Pressed state: the frame is inline, while the middle and grip come
							// from addVerticalPressedCenter and addVerticalPressedGrip, both given
							// appearance9 so they sit beside the group.
							Appearance appearance9 = ((PlacedWidget)widget7).getAppearance();
							appearance9.setElementMap(elementMap);
							appearance9.setState("pressed");
							widget7.addElement(appearance9);
							appearance9.onAttributesInitialized();
							{
								// This frame matches the one buildHorizontalPressedAppearance
								// builds, piece for piece.
								Group group9 = new Group();
								group9.onCheckOut();
								group9.setElementMap(elementMap);
								appearance9.addElement(group9);
								group9.onAttributesInitialized();
								{
									Sprite sprite1 = Sprite.checkOut();
									sprite1.setElementMap(elementMap);
									sprite1.setHeight(4);
									sprite1.setPosition(Anchor.NORTH_WEST);
									sprite1.setTexture(resources.getTexture("default_0.tga"));
									sprite1.setWidth(4);
									sprite1.setX(1013);
									sprite1.setY(305);
									group9.addElement(sprite1);
									sprite1.onAttributesInitialized();
									sprite1.onChildrenAdded();
									Sprite sprite2 = Sprite.checkOut();
									sprite2.setElementMap(elementMap);
									sprite2.setHeight(4);
									sprite2.setPosition(Anchor.NORTH);
									sprite2.setTexture(resources.getTexture("default_1.tga"));
									sprite2.setWidth(5);
									sprite2.setX(207);
									sprite2.setY(616);
									group9.addElement(sprite2);
									sprite2.onAttributesInitialized();
									sprite2.onChildrenAdded();
									Sprite sprite3 = Sprite.checkOut();
									sprite3.setElementMap(elementMap);
									sprite3.setHeight(4);
									sprite3.setPosition(Anchor.NORTH_EAST);
									sprite3.setTexture(resources.getTexture("default_1.tga"));
									sprite3.setWidth(4);
									sprite3.setX(425);
									sprite3.setY(408);
									group9.addElement(sprite3);
									sprite3.onAttributesInitialized();
									sprite3.onChildrenAdded();
									Sprite sprite4 = Sprite.checkOut();
									sprite4.setElementMap(elementMap);
									sprite4.setHeight(13);
									sprite4.setPosition(Anchor.EAST);
									sprite4.setTexture(resources.getTexture("default_0.tga"));
									sprite4.setWidth(4);
									sprite4.setX(44);
									sprite4.setY(28);
									group9.addElement(sprite4);
									sprite4.onAttributesInitialized();
									sprite4.onChildrenAdded();
									Sprite sprite5 = Sprite.checkOut();
									sprite5.setElementMap(elementMap);
									sprite5.setHeight(4);
									sprite5.setPosition(Anchor.SOUTH_EAST);
									sprite5.setTexture(resources.getTexture("default_1.tga"));
									sprite5.setWidth(4);
									sprite5.setX(677);
									sprite5.setY(385);
									group9.addElement(sprite5);
									sprite5.onAttributesInitialized();
									sprite5.onChildrenAdded();
									Sprite sprite6 = Sprite.checkOut();
									sprite6.setElementMap(elementMap);
									sprite6.setHeight(4);
									sprite6.setPosition(Anchor.SOUTH);
									sprite6.setTexture(resources.getTexture("default_1.tga"));
									sprite6.setWidth(5);
									sprite6.setX(890);
									sprite6.setY(485);
									group9.addElement(sprite6);
									sprite6.onAttributesInitialized();
									sprite6.onChildrenAdded();
									Sprite sprite7 = Sprite.checkOut();
									sprite7.setElementMap(elementMap);
									sprite7.setHeight(4);
									sprite7.setPosition(Anchor.SOUTH_WEST);
									sprite7.setTexture(resources.getTexture("default_1.tga"));
									sprite7.setWidth(4);
									sprite7.setX(31);
									sprite7.setY(375);
									group9.addElement(sprite7);
									sprite7.onAttributesInitialized();
									sprite7.onChildrenAdded();
									Sprite sprite8 = Sprite.checkOut();
									sprite8.setElementMap(elementMap);
									sprite8.setHeight(13);
									sprite8.setPosition(Anchor.WEST);
									sprite8.setTexture(resources.getTexture("default_0.tga"));
									sprite8.setWidth(4);
									sprite8.setX(852);
									sprite8.setY(692);
									group9.addElement(sprite8);
									sprite8.onAttributesInitialized();
									sprite8.onChildrenAdded();
								}
								group9.onChildrenAdded();
							}
							addVerticalPressedCenter(appearance9);
							addVerticalPressedGrip(appearance9);
							// Closed only after both helpers have added their elements to
							// appearance9.
							appearance9.onChildrenAdded();
						}
					}
					// The track is added after the thumb, as on the horizontal slider.
					addVerticalSliderTrack(appearance6);
					appearance6.onChildrenAdded();
				}
			}
			// Closed after the buttons and the slider, whether each was built or skipped.
			appearance5.onChildrenAdded();
		}
		// Returns the looked-up widget even when it is null; initialize discards the result.
		return widget3;
	}
	/**
	 * Adds the vertical thumb's pressed middle: a scaled, enabled box with one 4 by 2 CENTER
	 * sprite at X/Y (483, 58) on default_0.tga, returned after it is closed.
	 * buildHorizontalPressedAppearance builds the same box inline.
	 */
	public UiElement addVerticalPressedCenter(UiElement container1){
		ElementMap elementMap = elementStack.peek() ;
		UiElement container2 = container1;
		ScaledBox scaledBox8 = ScaledBox.checkOut();
		scaledBox8.setElementMap(elementMap);
		scaledBox8.setEnabled(true);
		scaledBox8.setScaled(true);
		container2.addElement(scaledBox8);
		scaledBox8.onAttributesInitialized();
		{
			Sprite sprite4 = Sprite.checkOut();
			sprite4.setElementMap(elementMap);
			sprite4.setHeight(2);
			sprite4.setPosition(Anchor.CENTER);
			sprite4.setTexture(resources.getTexture("default_0.tga"));
			sprite4.setWidth(4);
			sprite4.setX(483);
			sprite4.setY(58);
			scaledBox8.addElement(sprite4);
			sprite4.onAttributesInitialized();
			sprite4.onChildrenAdded();
		}
		scaledBox8.onChildrenAdded();
		return scaledBox8;
	}
	/**
	 * Adds the vertical thumb's pressed grip, 4 by 6 at (122, 563) with no rotation; the
	 * horizontal pressed grip uses these values turned a quarter clockwise.
	 */
	public UiElement addVerticalPressedGrip(UiElement container1){
		ElementMap elementMap = elementStack.peek() ;
		UiElement container2 = container1;
		Sprite sprite4 = Sprite.checkOut();
		sprite4.setElementMap(elementMap);
		sprite4.setHeight(6);
		sprite4.setPosition(Anchor.CENTER);
		sprite4.setTexture(resources.getTexture("default_1.tga"));
		sprite4.setWidth(4);
		sprite4.setX(122);
		sprite4.setY(563);
		container2.addElement(sprite4);
		sprite4.onAttributesInitialized();
		sprite4.onChildrenAdded();
		return sprite4;
	}
	/**
	 * The same nine-piece track as addHorizontalSliderTrack, value for value, added to the
	 * vertical slider's appearance and returned after being closed.
	 */
	public UiElement addVerticalSliderTrack(UiElement container1){
		ElementMap elementMap = elementStack.peek() ;
		UiElement container2 = container1;
		ScaledBox scaledBox8 = ScaledBox.checkOut();
		scaledBox8.setElementMap(elementMap);
		scaledBox8.setEnabled(true);
		scaledBox8.setScaled(true);
		container2.addElement(scaledBox8);
		scaledBox8.onAttributesInitialized();
		{
			Sprite sprite7 = Sprite.checkOut();
			sprite7.setElementMap(elementMap);
			sprite7.setHeight(3);
			sprite7.setPosition(Anchor.NORTH_WEST);
			sprite7.setTexture(resources.getTexture("default_1.tga"));
			sprite7.setWidth(4);
			sprite7.setX(1014);
			sprite7.setY(614);
			scaledBox8.addElement(sprite7);
			sprite7.onAttributesInitialized();
			sprite7.onChildrenAdded();
			Sprite sprite8 = Sprite.checkOut();
			sprite8.setElementMap(elementMap);
			sprite8.setHeight(3);
			sprite8.setPosition(Anchor.NORTH);
			sprite8.setTexture(resources.getTexture("default_0.tga"));
			sprite8.setWidth(2);
			sprite8.setX(231);
			sprite8.setY(348);
			scaledBox8.addElement(sprite8);
			sprite8.onAttributesInitialized();
			sprite8.onChildrenAdded();
			Sprite sprite6 = Sprite.checkOut();
			sprite6.setElementMap(elementMap);
			sprite6.setHeight(3);
			sprite6.setPosition(Anchor.NORTH_EAST);
			sprite6.setTexture(resources.getTexture("default_1.tga"));
			sprite6.setWidth(4);
			sprite6.setX(943);
			sprite6.setY(485);
			scaledBox8.addElement(sprite6);
			sprite6.onAttributesInitialized();
			sprite6.onChildrenAdded();
			Sprite sprite3 = Sprite.checkOut();
			sprite3.setElementMap(elementMap);
			sprite3.setHeight(1);
			sprite3.setPosition(Anchor.WEST);
			sprite3.setTexture(resources.getTexture("default_1.tga"));
			sprite3.setWidth(4);
			sprite3.setX(393);
			sprite3.setY(371);
			scaledBox8.addElement(sprite3);
			sprite3.onAttributesInitialized();
			sprite3.onChildrenAdded();
			Sprite sprite5 = Sprite.checkOut();
			sprite5.setElementMap(elementMap);
			sprite5.setHeight(1);
			sprite5.setPosition(Anchor.CENTER);
			sprite5.setTexture(resources.getTexture("default_1.tga"));
			sprite5.setWidth(2);
			sprite5.setX(681);
			sprite5.setY(453);
			scaledBox8.addElement(sprite5);
			sprite5.onAttributesInitialized();
			sprite5.onChildrenAdded();
			Sprite sprite4 = Sprite.checkOut();
			sprite4.setElementMap(elementMap);
			sprite4.setHeight(1);
			sprite4.setPosition(Anchor.EAST);
			sprite4.setTexture(resources.getTexture("default_1.tga"));
			sprite4.setWidth(4);
			sprite4.setX(1017);
			sprite4.setY(368);
			scaledBox8.addElement(sprite4);
			sprite4.onAttributesInitialized();
			sprite4.onChildrenAdded();
			Sprite sprite2 = Sprite.checkOut();
			sprite2.setElementMap(elementMap);
			sprite2.setHeight(3);
			sprite2.setPosition(Anchor.SOUTH_WEST);
			sprite2.setTexture(resources.getTexture("default_1.tga"));
			sprite2.setWidth(4);
			sprite2.setX(1000);
			sprite2.setY(614);
			scaledBox8.addElement(sprite2);
			sprite2.onAttributesInitialized();
			sprite2.onChildrenAdded();
			Sprite sprite1 = Sprite.checkOut();
			sprite1.setElementMap(elementMap);
			sprite1.setHeight(3);
			sprite1.setPosition(Anchor.SOUTH);
			sprite1.setTexture(resources.getTexture("default_1.tga"));
			sprite1.setWidth(2);
			sprite1.setX(593);
			sprite1.setY(653);
			scaledBox8.addElement(sprite1);
			sprite1.onAttributesInitialized();
			sprite1.onChildrenAdded();
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(elementMap);
			sprite.setHeight(3);
			sprite.setPosition(Anchor.SOUTH_EAST);
			sprite.setTexture(resources.getTexture("default_1.tga"));
			sprite.setWidth(4);
			sprite.setX(993);
			sprite.setY(614);
			scaledBox8.addElement(sprite);
			sprite.onAttributesInitialized();
			sprite.onChildrenAdded();
		}
		// Closed after the ninth piece; as with the horizontal track, the caller ignores the
		// returned box.
		scaledBox8.onChildrenAdded();
		return scaledBox8;
	}

}
