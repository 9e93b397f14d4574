package unnamed;

import java.util.Stack;

/**
 * Builds a fixed skin: a scroll-arrow button that has default, hover and pressed looks, plus a
 * nine-part background for the target. Texture names, sizes and x/y values are data and are set
 * exactly as given.
 */
public class TextViewWhite11HorizontalIncreaseButton implements ElementInitializer
{
    /**
     * Null until the first initialize, then replaced on each call; addCornerButton reads whichever
     * loader was stored last.
     */
    private TextureLoader textureLoader;
    /**
     * Created once in the constructor and never replaced, so it keeps every map pushed over the
     * life of this object.
     */
    private Stack<ElementMap> elementStack;
    
    /**
     * The stack is the only state set here; the loader field stays null until initialize runs.
     */
    public TextViewWhite11HorizontalIncreaseButton() {
        this.elementStack = new Stack<ElementMap>();
    }
    
    /**
     * Builds the nested button's three states when a child named horizontalButton exists, then
     * always builds the outer background on the target's appearance. Nothing checks for an earlier
     * run, so a second call adds a second set of elements.
     */
    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader textureLoader, final PlacedWidget target) {
        // The parameter shadows this field; the calls below still read this.textureLoader, which
        // holds the same loader after this line and is the one addCornerButton uses.
        this.textureLoader = textureLoader;
        // Pushes the element map so that addCornerButton can read it with peek. Nothing pops it,
        // so the stack grows by one entry on each initialize call. addCornerButton must not be
        // called before the first initialize, or peek throws on an empty stack.
        this.elementStack.push(elementMap);
        // Right after the push, peek returns elementMap itself, so every element built in this
        // call, the corner included, shares this one map.
        final ElementMap currentElementMap = this.elementStack.peek();
        // The target's appearance receives only the outer background; the state appearances come
        // from the nested button.
        final Appearance appearance = target.getAppearance();
        // Every element follows the same order. First set its element map, then attach it to its
        // parent with addChild, then call onAttached. onChildrenAdded comes only after all of its
        // own children are in place. Reordering these steps would run the hooks on a half-built
        // tree.
        appearance.setElementMap(currentElementMap);
        target.addChild(appearance);
        appearance.onAttached();
        // The search starts from the widget that owns the appearance, which is the reason the
        // appearance is attached to the target first. The false argument is passed through as
        // given. When no such child exists, only the outer background is built.
        final Widget horizontalButton = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalButton", false);
        // The nested horizontal button gets its own skin for each state.
        if (horizontalButton != null) {
            // Each state block gets the button's appearance, tags it with a state name and then
            // fills it. The state names "default", "mouseHover" and "pressed" are the keys that
            // state switching depends on, so they must match exactly.
            final Appearance defaultAppearance = ((PlacedWidget)horizontalButton).getAppearance();
            // The cast just above throws ClassCastException if the widget found by name is not a
            // PlacedWidget; the null check only covers an absent widget.
            defaultAppearance.setElementMap(currentElementMap);
            defaultAppearance.setState("default");
            // The appearance is added through the Widget reference, while getAppearance needed the
            // cast; both refer to the same button.
            horizontalButton.addChild(defaultAppearance);
            defaultAppearance.onAttached();
            // The border group holds eight edge and corner sprites, anchored around the button.
            // Corners are 4 by 4, north and south edges are 5 wide, and east and west edges are 13
            // high. The three state blocks differ only in their source texture and coordinates.
            final ElementGroup defaultBorder = new ElementGroup();
            // An ElementGroup made with new gets setup as its first call, ahead of its element
            // map; Sprite and SpriteBackground come from checkOut and get no setup call.
            defaultBorder.setup();
            defaultBorder.setElementMap(currentElementMap);
            defaultAppearance.addChild(defaultBorder);
            defaultBorder.onAttached();
            final Sprite defaultNorthWest = Sprite.checkOut();
            defaultNorthWest.setElementMap(currentElementMap);
            defaultNorthWest.setHeight(4);
            defaultNorthWest.setPosition(Anchor.NORTH_WEST);
            // Each sprite fetches its texture by file name on its own, so renaming a texture file
            // means changing every getTexture call, including the one in addCornerButton.
            defaultNorthWest.setTexture(this.textureLoader.getTexture("default_1.tga"));
            defaultNorthWest.setWidth(4);
            defaultNorthWest.setX(763);
            defaultNorthWest.setY(385);
            defaultBorder.addChild(defaultNorthWest);
            defaultNorthWest.onAttached();
            // A sprite has no children here, yet onChildrenAdded still runs right after
            // onAttached, so every element receives both hooks.
            defaultNorthWest.onChildrenAdded();
            final Sprite defaultNorth = Sprite.checkOut();
            defaultNorth.setElementMap(currentElementMap);
            defaultNorth.setHeight(4);
            defaultNorth.setPosition(Anchor.NORTH);
            defaultNorth.setTexture(this.textureLoader.getTexture("default_1.tga"));
            defaultNorth.setWidth(5);
            defaultNorth.setX(456);
            defaultNorth.setY(485);
            defaultBorder.addChild(defaultNorth);
            defaultNorth.onAttached();
            defaultNorth.onChildrenAdded();
            final Sprite defaultNorthEast = Sprite.checkOut();
            defaultNorthEast.setElementMap(currentElementMap);
            defaultNorthEast.setHeight(4);
            defaultNorthEast.setPosition(Anchor.NORTH_EAST);
            defaultNorthEast.setTexture(this.textureLoader.getTexture("default_1.tga"));
            defaultNorthEast.setWidth(4);
            defaultNorthEast.setX(392);
            defaultNorthEast.setY(408);
            defaultBorder.addChild(defaultNorthEast);
            defaultNorthEast.onAttached();
            defaultNorthEast.onChildrenAdded();
            final Sprite defaultEast = Sprite.checkOut();
            defaultEast.setElementMap(currentElementMap);
            // East and west are 13 high against 4 for every other border piece, in all three
            // states.
            defaultEast.setHeight(13);
            defaultEast.setPosition(Anchor.EAST);
            defaultEast.setTexture(this.textureLoader.getTexture("default_0.tga"));
            defaultEast.setWidth(4);
            // The east and west pieces of this state share x 1016 and differ only in y, 66 against
            // 34.
            defaultEast.setX(1016);
            defaultEast.setY(66);
            defaultBorder.addChild(defaultEast);
            defaultEast.onAttached();
            defaultEast.onChildrenAdded();
            final Sprite defaultSouthEast = Sprite.checkOut();
            defaultSouthEast.setElementMap(currentElementMap);
            defaultSouthEast.setHeight(4);
            defaultSouthEast.setPosition(Anchor.SOUTH_EAST);
            defaultSouthEast.setTexture(this.textureLoader.getTexture("default_1.tga"));
            defaultSouthEast.setWidth(4);
            defaultSouthEast.setX(425);
            defaultSouthEast.setY(422);
            defaultBorder.addChild(defaultSouthEast);
            defaultSouthEast.onAttached();
            defaultSouthEast.onChildrenAdded();
            final Sprite defaultSouth = Sprite.checkOut();
            defaultSouth.setElementMap(currentElementMap);
            defaultSouth.setHeight(4);
            defaultSouth.setPosition(Anchor.SOUTH);
            defaultSouth.setTexture(this.textureLoader.getTexture("default_1.tga"));
            defaultSouth.setWidth(5);
            defaultSouth.setX(359);
            defaultSouth.setY(422);
            defaultBorder.addChild(defaultSouth);
            defaultSouth.onAttached();
            defaultSouth.onChildrenAdded();
            final Sprite defaultSouthWest = Sprite.checkOut();
            defaultSouthWest.setElementMap(currentElementMap);
            defaultSouthWest.setHeight(4);
            defaultSouthWest.setPosition(Anchor.SOUTH_WEST);
            defaultSouthWest.setTexture(this.textureLoader.getTexture("default_1.tga"));
            defaultSouthWest.setWidth(4);
            defaultSouthWest.setX(392);
            defaultSouthWest.setY(415);
            defaultBorder.addChild(defaultSouthWest);
            defaultSouthWest.onAttached();
            defaultSouthWest.onChildrenAdded();
            final Sprite defaultWest = Sprite.checkOut();
            defaultWest.setElementMap(currentElementMap);
            defaultWest.setHeight(13);
            defaultWest.setPosition(Anchor.WEST);
            defaultWest.setTexture(this.textureLoader.getTexture("default_0.tga"));
            defaultWest.setWidth(4);
            defaultWest.setX(1016);
            defaultWest.setY(34);
            defaultBorder.addChild(defaultWest);
            defaultWest.onAttached();
            defaultWest.onChildrenAdded();
            // This is called only after all eight border sprites have been added.
            defaultBorder.onChildrenAdded();
            // The scaled background stretches its single centre sprite to fill the button.
            final SpriteBackground defaultBackground = SpriteBackground.checkOut();
            defaultBackground.setElementMap(currentElementMap);
            defaultBackground.setEnabled(true);
            // setEnabled and setScaled are both true on every SpriteBackground built here, the
            // outer one included.
            defaultBackground.setScaled(true);
            // The background becomes the appearance's second child, after the border group.
            defaultAppearance.addChild(defaultBackground);
            defaultBackground.onAttached();
            final Sprite defaultCenter = Sprite.checkOut();
            defaultCenter.setElementMap(currentElementMap);
            defaultCenter.setHeight(1);
            defaultCenter.setPosition(Anchor.CENTER);
            defaultCenter.setTexture(this.textureLoader.getTexture("default_1.tga"));
            defaultCenter.setWidth(4);
            defaultCenter.setX(49);
            defaultCenter.setY(548);
            defaultBackground.addChild(defaultCenter);
            defaultCenter.onAttached();
            defaultCenter.onChildrenAdded();
            defaultBackground.onChildrenAdded();
            // The arrow is anchored at the centre and turned a quarter clockwise. It is added
            // after the border and background, so under the usual child-order drawing it sits on
            // top of them.
            final Sprite defaultArrow = Sprite.checkOut();
            defaultArrow.setElementMap(currentElementMap);
            defaultArrow.setHeight(6);
            defaultArrow.setPosition(Anchor.CENTER);
            // A quarter turn clockwise swaps the drawn extents, so this 4 by 6 region shows 6 wide
            // and 4 tall.
            defaultArrow.setRotation(Rotation.QUARTER_CLOCKWISE);
            defaultArrow.setTexture(this.textureLoader.getTexture("default_1.tga"));
            defaultArrow.setWidth(4);
            defaultArrow.setX(122);
            defaultArrow.setY(554);
            defaultAppearance.addChild(defaultArrow);
            defaultArrow.onAttached();
            defaultArrow.onChildrenAdded();
            // Closing hooks run innermost first: each sprite, then its group or background, then
            // this appearance, so every onChildrenAdded call sees a finished subtree.
            defaultAppearance.onChildrenAdded();
            // This block mirrors the default block, with the state "mouseHover" and its own border
            // and centre coordinates. The centre here is 2 high where the default centre is 1
            // high.
            final Appearance hoverAppearance = ((PlacedWidget)horizontalButton).getAppearance();
            hoverAppearance.setElementMap(currentElementMap);
            hoverAppearance.setState("mouseHover");
            // Added after the default appearance, so horizontalButton receives its three
            // appearances in the order default, mouseHover, pressed.
            horizontalButton.addChild(hoverAppearance);
            hoverAppearance.onAttached();
            final ElementGroup hoverBorder = new ElementGroup();
            hoverBorder.setup();
            hoverBorder.setElementMap(currentElementMap);
            hoverAppearance.addChild(hoverBorder);
            hoverBorder.onAttached();
            final Sprite hoverNorthWest = Sprite.checkOut();
            hoverNorthWest.setElementMap(currentElementMap);
            hoverNorthWest.setHeight(4);
            hoverNorthWest.setPosition(Anchor.NORTH_WEST);
            hoverNorthWest.setTexture(this.textureLoader.getTexture("default_1.tga"));
            hoverNorthWest.setWidth(4);
            hoverNorthWest.setX(1017);
            hoverNorthWest.setY(463);
            hoverBorder.addChild(hoverNorthWest);
            hoverNorthWest.onAttached();
            hoverNorthWest.onChildrenAdded();
            final Sprite hoverNorth = Sprite.checkOut();
            hoverNorth.setElementMap(currentElementMap);
            hoverNorth.setHeight(4);
            hoverNorth.setPosition(Anchor.NORTH);
            // Here the north edge reads default_0.tga while the corners beside it read
            // default_1.tga; the texture is chosen per piece.
            hoverNorth.setTexture(this.textureLoader.getTexture("default_0.tga"));
            hoverNorth.setWidth(5);
            hoverNorth.setX(223);
            hoverNorth.setY(104);
            hoverBorder.addChild(hoverNorth);
            hoverNorth.onAttached();
            hoverNorth.onChildrenAdded();
            final Sprite hoverNorthEast = Sprite.checkOut();
            hoverNorthEast.setElementMap(currentElementMap);
            hoverNorthEast.setHeight(4);
            hoverNorthEast.setPosition(Anchor.NORTH_EAST);
            hoverNorthEast.setTexture(this.textureLoader.getTexture("default_1.tga"));
            hoverNorthEast.setWidth(4);
            hoverNorthEast.setX(763);
            hoverNorthEast.setY(399);
            hoverBorder.addChild(hoverNorthEast);
            hoverNorthEast.onAttached();
            hoverNorthEast.onChildrenAdded();
            final Sprite hoverEast = Sprite.checkOut();
            hoverEast.setElementMap(currentElementMap);
            hoverEast.setHeight(13);
            hoverEast.setPosition(Anchor.EAST);
            hoverEast.setTexture(this.textureLoader.getTexture("default_0.tga"));
            hoverEast.setWidth(4);
            hoverEast.setX(1016);
            hoverEast.setY(50);
            hoverBorder.addChild(hoverEast);
            hoverEast.onAttached();
            hoverEast.onChildrenAdded();
            final Sprite hoverSouthEast = Sprite.checkOut();
            hoverSouthEast.setElementMap(currentElementMap);
            hoverSouthEast.setHeight(4);
            hoverSouthEast.setPosition(Anchor.SOUTH_EAST);
            hoverSouthEast.setTexture(this.textureLoader.getTexture("default_1.tga"));
            hoverSouthEast.setWidth(4);
            hoverSouthEast.setX(118);
            hoverSouthEast.setY(410);
            hoverBorder.addChild(hoverSouthEast);
            hoverSouthEast.onAttached();
            hoverSouthEast.onChildrenAdded();
            final Sprite hoverSouth = Sprite.checkOut();
            hoverSouth.setElementMap(currentElementMap);
            hoverSouth.setHeight(4);
            hoverSouth.setPosition(Anchor.SOUTH);
            hoverSouth.setTexture(this.textureLoader.getTexture("default_1.tga"));
            hoverSouth.setWidth(5);
            hoverSouth.setX(590);
            hoverSouth.setY(776);
            hoverBorder.addChild(hoverSouth);
            hoverSouth.onAttached();
            hoverSouth.onChildrenAdded();
            final Sprite hoverSouthWest = Sprite.checkOut();
            hoverSouthWest.setElementMap(currentElementMap);
            hoverSouthWest.setHeight(4);
            hoverSouthWest.setPosition(Anchor.SOUTH_WEST);
            hoverSouthWest.setTexture(this.textureLoader.getTexture("default_1.tga"));
            hoverSouthWest.setWidth(4);
            hoverSouthWest.setX(392);
            hoverSouthWest.setY(422);
            hoverBorder.addChild(hoverSouthWest);
            hoverSouthWest.onAttached();
            hoverSouthWest.onChildrenAdded();
            final Sprite hoverWest = Sprite.checkOut();
            hoverWest.setElementMap(currentElementMap);
            hoverWest.setHeight(13);
            hoverWest.setPosition(Anchor.WEST);
            hoverWest.setTexture(this.textureLoader.getTexture("default_0.tga"));
            hoverWest.setWidth(4);
            hoverWest.setX(485);
            hoverWest.setY(42);
            hoverBorder.addChild(hoverWest);
            hoverWest.onAttached();
            hoverWest.onChildrenAdded();
            hoverBorder.onChildrenAdded();
            final SpriteBackground hoverBackground = SpriteBackground.checkOut();
            hoverBackground.setElementMap(currentElementMap);
            hoverBackground.setEnabled(true);
            hoverBackground.setScaled(true);
            hoverAppearance.addChild(hoverBackground);
            hoverBackground.onAttached();
            final Sprite hoverCenter = Sprite.checkOut();
            hoverCenter.setElementMap(currentElementMap);
            hoverCenter.setHeight(2);
            hoverCenter.setPosition(Anchor.CENTER);
            // The hover and pressed centres read default_0.tga, while the default centre reads
            // default_1.tga.
            hoverCenter.setTexture(this.textureLoader.getTexture("default_0.tga"));
            hoverCenter.setWidth(4);
            hoverCenter.setX(485);
            hoverCenter.setY(295);
            hoverBackground.addChild(hoverCenter);
            hoverCenter.onAttached();
            hoverCenter.onChildrenAdded();
            hoverBackground.onChildrenAdded();
            final Sprite hoverArrow = Sprite.checkOut();
            hoverArrow.setElementMap(currentElementMap);
            hoverArrow.setHeight(6);
            hoverArrow.setPosition(Anchor.CENTER);
            hoverArrow.setRotation(Rotation.QUARTER_CLOCKWISE);
            hoverArrow.setTexture(this.textureLoader.getTexture("default_1.tga"));
            hoverArrow.setWidth(4);
            // Arrow x stays 122 in every state; its y is 554 for default, 572 here and 563 for
            // pressed.
            hoverArrow.setX(122);
            hoverArrow.setY(572);
            hoverAppearance.addChild(hoverArrow);
            hoverArrow.onAttached();
            hoverArrow.onChildrenAdded();
            hoverAppearance.onChildrenAdded();
            // This block mirrors the hover block, with the state "pressed". Its arrow uses the
            // same x as the other states and only y changes.
            final Appearance pressedAppearance = ((PlacedWidget)horizontalButton).getAppearance();
            pressedAppearance.setElementMap(currentElementMap);
            pressedAppearance.setState("pressed");
            horizontalButton.addChild(pressedAppearance);
            pressedAppearance.onAttached();
            final ElementGroup pressedBorder = new ElementGroup();
            pressedBorder.setup();
            pressedBorder.setElementMap(currentElementMap);
            pressedAppearance.addChild(pressedBorder);
            pressedBorder.onAttached();
            final Sprite pressedNorthWest = Sprite.checkOut();
            pressedNorthWest.setElementMap(currentElementMap);
            pressedNorthWest.setHeight(4);
            pressedNorthWest.setPosition(Anchor.NORTH_WEST);
            // Only in the pressed state does the north-west corner read default_0.tga, so its x
            // and y point into that file.
            pressedNorthWest.setTexture(this.textureLoader.getTexture("default_0.tga"));
            pressedNorthWest.setWidth(4);
            pressedNorthWest.setX(1013);
            pressedNorthWest.setY(305);
            pressedBorder.addChild(pressedNorthWest);
            pressedNorthWest.onAttached();
            pressedNorthWest.onChildrenAdded();
            final Sprite pressedNorth = Sprite.checkOut();
            pressedNorth.setElementMap(currentElementMap);
            pressedNorth.setHeight(4);
            pressedNorth.setPosition(Anchor.NORTH);
            pressedNorth.setTexture(this.textureLoader.getTexture("default_1.tga"));
            pressedNorth.setWidth(5);
            pressedNorth.setX(207);
            pressedNorth.setY(616);
            pressedBorder.addChild(pressedNorth);
            pressedNorth.onAttached();
            pressedNorth.onChildrenAdded();
            final Sprite pressedNorthEast = Sprite.checkOut();
            pressedNorthEast.setElementMap(currentElementMap);
            pressedNorthEast.setHeight(4);
            pressedNorthEast.setPosition(Anchor.NORTH_EAST);
            pressedNorthEast.setTexture(this.textureLoader.getTexture("default_1.tga"));
            pressedNorthEast.setWidth(4);
            pressedNorthEast.setX(425);
            pressedNorthEast.setY(408);
            pressedBorder.addChild(pressedNorthEast);
            pressedNorthEast.onAttached();
            pressedNorthEast.onChildrenAdded();
            final Sprite pressedEast = Sprite.checkOut();
            pressedEast.setElementMap(currentElementMap);
            pressedEast.setHeight(13);
            pressedEast.setPosition(Anchor.EAST);
            pressedEast.setTexture(this.textureLoader.getTexture("default_0.tga"));
            pressedEast.setWidth(4);
            pressedEast.setX(44);
            pressedEast.setY(28);
            pressedBorder.addChild(pressedEast);
            pressedEast.onAttached();
            pressedEast.onChildrenAdded();
            final Sprite pressedSouthEast = Sprite.checkOut();
            pressedSouthEast.setElementMap(currentElementMap);
            pressedSouthEast.setHeight(4);
            pressedSouthEast.setPosition(Anchor.SOUTH_EAST);
            pressedSouthEast.setTexture(this.textureLoader.getTexture("default_1.tga"));
            pressedSouthEast.setWidth(4);
            pressedSouthEast.setX(677);
            pressedSouthEast.setY(385);
            pressedBorder.addChild(pressedSouthEast);
            pressedSouthEast.onAttached();
            pressedSouthEast.onChildrenAdded();
            final Sprite pressedSouth = Sprite.checkOut();
            pressedSouth.setElementMap(currentElementMap);
            pressedSouth.setHeight(4);
            pressedSouth.setPosition(Anchor.SOUTH);
            pressedSouth.setTexture(this.textureLoader.getTexture("default_1.tga"));
            pressedSouth.setWidth(5);
            pressedSouth.setX(890);
            pressedSouth.setY(485);
            pressedBorder.addChild(pressedSouth);
            pressedSouth.onAttached();
            pressedSouth.onChildrenAdded();
            final Sprite pressedSouthWest = Sprite.checkOut();
            pressedSouthWest.setElementMap(currentElementMap);
            pressedSouthWest.setHeight(4);
            pressedSouthWest.setPosition(Anchor.SOUTH_WEST);
            pressedSouthWest.setTexture(this.textureLoader.getTexture("default_1.tga"));
            pressedSouthWest.setWidth(4);
            pressedSouthWest.setX(31);
            pressedSouthWest.setY(375);
            pressedBorder.addChild(pressedSouthWest);
            pressedSouthWest.onAttached();
            pressedSouthWest.onChildrenAdded();
            final Sprite pressedWest = Sprite.checkOut();
            pressedWest.setElementMap(currentElementMap);
            pressedWest.setHeight(13);
            pressedWest.setPosition(Anchor.WEST);
            pressedWest.setTexture(this.textureLoader.getTexture("default_0.tga"));
            pressedWest.setWidth(4);
            pressedWest.setX(852);
            pressedWest.setY(692);
            pressedBorder.addChild(pressedWest);
            pressedWest.onAttached();
            pressedWest.onChildrenAdded();
            pressedBorder.onChildrenAdded();
            final SpriteBackground pressedBackground = SpriteBackground.checkOut();
            pressedBackground.setElementMap(currentElementMap);
            pressedBackground.setEnabled(true);
            pressedBackground.setScaled(true);
            pressedAppearance.addChild(pressedBackground);
            pressedBackground.onAttached();
            final Sprite pressedCenter = Sprite.checkOut();
            pressedCenter.setElementMap(currentElementMap);
            pressedCenter.setHeight(2);
            pressedCenter.setPosition(Anchor.CENTER);
            pressedCenter.setTexture(this.textureLoader.getTexture("default_0.tga"));
            pressedCenter.setWidth(4);
            pressedCenter.setX(483);
            pressedCenter.setY(58);
            pressedBackground.addChild(pressedCenter);
            pressedCenter.onAttached();
            pressedCenter.onChildrenAdded();
            pressedBackground.onChildrenAdded();
            final Sprite pressedArrow = Sprite.checkOut();
            pressedArrow.setElementMap(currentElementMap);
            pressedArrow.setHeight(6);
            pressedArrow.setPosition(Anchor.CENTER);
            pressedArrow.setRotation(Rotation.QUARTER_CLOCKWISE);
            pressedArrow.setTexture(this.textureLoader.getTexture("default_1.tga"));
            pressedArrow.setWidth(4);
            pressedArrow.setX(122);
            pressedArrow.setY(563);
            pressedAppearance.addChild(pressedArrow);
            pressedArrow.onAttached();
            pressedArrow.onChildrenAdded();
            pressedAppearance.onChildrenAdded();
        }
        // The outer background is a grid of nine sprites. Corners and top and bottom edges are 3
        // high, and the sides and centre are 1 high, so scaling stretches only the thin parts.
        // There is no separate south-east sprite here, because addCornerButton supplies it.
        final SpriteBackground background = SpriteBackground.checkOut();
        background.setElementMap(currentElementMap);
        background.setEnabled(true);
        background.setScaled(true);
        // The outer background goes onto the target's own appearance, not the nested button, and
        // is the only child this method gives it.
        appearance.addChild(background);
        background.onAttached();
        final Sprite northWest = Sprite.checkOut();
        northWest.setElementMap(currentElementMap);
        // Heights run 3, 1, 3 down each column and widths 4, 2, 4 across each row, so the nine
        // parts add up to 10 by 7 before any stretching.
        northWest.setHeight(3);
        northWest.setPosition(Anchor.NORTH_WEST);
        northWest.setTexture(this.textureLoader.getTexture("default_1.tga"));
        northWest.setWidth(4);
        northWest.setX(1014);
        northWest.setY(614);
        background.addChild(northWest);
        northWest.onAttached();
        northWest.onChildrenAdded();
        final Sprite north = Sprite.checkOut();
        north.setElementMap(currentElementMap);
        north.setHeight(3);
        north.setPosition(Anchor.NORTH);
        north.setTexture(this.textureLoader.getTexture("default_0.tga"));
        // The north and south edges are 2 wide against 4 for the corners, matching the 2-wide
        // centre column.
        north.setWidth(2);
        north.setX(231);
        north.setY(348);
        background.addChild(north);
        north.onAttached();
        north.onChildrenAdded();
        final Sprite northEast = Sprite.checkOut();
        northEast.setElementMap(currentElementMap);
        northEast.setHeight(3);
        northEast.setPosition(Anchor.NORTH_EAST);
        northEast.setTexture(this.textureLoader.getTexture("default_1.tga"));
        northEast.setWidth(4);
        northEast.setX(943);
        northEast.setY(485);
        background.addChild(northEast);
        northEast.onAttached();
        northEast.onChildrenAdded();
        // Parts are added row by row, from north-west through south, leaving the south-east slot
        // last for addCornerButton.
        final Sprite west = Sprite.checkOut();
        west.setElementMap(currentElementMap);
        west.setHeight(1);
        west.setPosition(Anchor.WEST);
        west.setTexture(this.textureLoader.getTexture("default_1.tga"));
        west.setWidth(4);
        west.setX(393);
        west.setY(371);
        background.addChild(west);
        west.onAttached();
        west.onChildrenAdded();
        // At 2 by 1 the centre is the smallest part of the grid.
        final Sprite spriteCenter = Sprite.checkOut();
        spriteCenter.setElementMap(currentElementMap);
        spriteCenter.setHeight(1);
        spriteCenter.setPosition(Anchor.CENTER);
        spriteCenter.setTexture(this.textureLoader.getTexture("default_1.tga"));
        spriteCenter.setWidth(2);
        spriteCenter.setX(681);
        spriteCenter.setY(453);
        background.addChild(spriteCenter);
        spriteCenter.onAttached();
        spriteCenter.onChildrenAdded();
        final Sprite east = Sprite.checkOut();
        east.setElementMap(currentElementMap);
        east.setHeight(1);
        east.setPosition(Anchor.EAST);
        east.setTexture(this.textureLoader.getTexture("default_1.tga"));
        east.setWidth(4);
        east.setX(1017);
        east.setY(368);
        background.addChild(east);
        east.onAttached();
        east.onChildrenAdded();
        final Sprite southWest = Sprite.checkOut();
        southWest.setElementMap(currentElementMap);
        southWest.setHeight(3);
        southWest.setPosition(Anchor.SOUTH_WEST);
        southWest.setTexture(this.textureLoader.getTexture("default_1.tga"));
        southWest.setWidth(4);
        southWest.setX(1000);
        southWest.setY(614);
        background.addChild(southWest);
        southWest.onAttached();
        southWest.onChildrenAdded();
        final Sprite south = Sprite.checkOut();
        south.setElementMap(currentElementMap);
        south.setHeight(3);
        south.setPosition(Anchor.SOUTH);
        south.setTexture(this.textureLoader.getTexture("default_1.tga"));
        south.setWidth(2);
        south.setX(593);
        south.setY(653);
        background.addChild(south);
        south.onAttached();
        south.onChildrenAdded();
        // The corner must be added before background.onChildrenAdded below, so that the background
        // sees all nine parts.
        this.addCornerButton(background);
        // Only the background's own hook runs here; the corner's hooks already ran inside
        // addCornerButton.
        background.onChildrenAdded();
        // The target's appearance closes last, after both the nested button and the background are
        // complete.
        appearance.onChildrenAdded();
    }
    
    /**
     * Adds the south-east corner sprite to the target and returns it. It uses the element map on
     * top of the stack and the loader stored by the last initialize call, so it depends on
     * initialize having run.
     */
    public UiElement addCornerButton(final UiElement target) {
        // peek reads the top entry, the map from the most recent initialize; older maps beneath it
        // are never read.
        final ElementMap currentElementMap = this.elementStack.peek();
        final Sprite southEast = Sprite.checkOut();
        southEast.setElementMap(currentElementMap);
        southEast.setHeight(3);
        southEast.setPosition(Anchor.SOUTH_EAST);
        southEast.setTexture(this.textureLoader.getTexture("default_1.tga"));
        southEast.setWidth(4);
        // The south-east corner shares y 614 with the north-west and south-west corners at x 1014
        // and 1000; only x tells the three apart.
        southEast.setX(993);
        southEast.setY(614);
        // Any UiElement can be the target; this method runs the corner's own hooks but never the
        // target's onChildrenAdded, which stays with the caller.
        target.addChild(southEast);
        southEast.onAttached();
        southEast.onChildrenAdded();
        // The sprite is returned already attached with both hooks run; initialize discards this
        // value.
        return southEast;
    }
}
