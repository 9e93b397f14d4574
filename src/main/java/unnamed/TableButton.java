package unnamed;

import java.util.Stack;

/**
 * Builds the flat button skin: four appearances (default, mouseHover, pressed, disabled), each
 * with a scaled background and a nine-sprite border group, registered by id in the root element
 * map.
 */
public class TableButton implements ElementInitializer {
    /**
     * Set on each initialize; addCornerTile reads it too, so that method only works after
     * initialize has run at least once.
     */
    private TextureLoader atlas;
    /**
     * Holds the root maps pushed by initialize. addCornerTile peeks it, and peek on an empty Stack
     * throws EmptyStackException.
     */
    private Stack<ElementMap> elementStack = new Stack<>();

    /**
     * Every element follows the same order: check out, set the element map, register its id, set
     * attributes, attach to its parent, then onAttributesInitialized, children, and finally
     * onChildrenAdded. Calling onChildrenAdded before the children are attached would finalize an
     * incomplete element.
     */
    @Override
    public void initialize(ElementMap root, TextureLoader textureLoader, PlacedWidget widget) {
        this.atlas = textureLoader;
        // The root is pushed so that addCornerTile reads the same map through peek. Nothing pops
        // it, so each call to initialize leaves one more entry on the stack.
        this.elementStack.push(root);
        // This is the root just pushed; reading it through peek keeps it the same map that
        // addCornerTile will see.
        ElementMap map = this.elementStack.peek();
        // getAppearance is called once per state, and each result is added as a separate child, so
        // each state gets its own appearance object.
        Appearance defaultAppearance = widget.getAppearance();
        defaultAppearance.setElementMap(map);
        defaultAppearance.setState("default");
        // Added to the widget before its children are built, so each child is attached under a
        // parent already in the tree.
        widget.addChild(defaultAppearance);
        // Called after addChild, so the appearance is already a child of the widget when it is
        // notified.
        defaultAppearance.onAttributesInitialized();
        // Only the default appearance gets a text element and a colour; the other states add just
        // a background and a border.
        TextRendererElement text = TextRendererElement.checkOut();
        // The font is looked up by name through the Translator singleton on every initialize call.
        text.setRenderer(Translator.getInstance().getFonts().getFont("defaultBoldFont"));
        text.setElementMap(map);
        // The text element gets no id, so unlike the colour, background and border it cannot be
        // found through the map.
        defaultAppearance.addChild(text);
        text.onAttributesInitialized();
        // It has no children, so onChildrenAdded follows onAttributesInitialized straight away.
        text.onChildrenAdded();
        String colorId = "defaultDarkColor";
        ColorElement color = ColorElement.checkOut();
        color.setElementMap(map);
        // Both checks always pass here because the ids are literals, but a null map would still
        // skip registration without failing.
        if (map != null && colorId != null) {
            // Registration happens before setColor; the id is bound even though the colour is set
            // afterwards.
            map.add(colorId, color);
        }

        // Colour components are normalized floats in 0..1, with alpha 1.0 for full opacity.
        color.setColor(new Color2(0.29F, 0.17F, 0.07F, 1.0F));
        // On a 0-255 scale the colour above is about 74, 43, 18; for example, 0.29 x 255 = 73.95.
        defaultAppearance.addChild(color);
        color.onAttributesInitialized();
        color.onChildrenAdded();
        String backgroundId = "buttonFlatBackgroundDefault";
        BackgroundImage background = BackgroundImage.checkOut();
        background.setElementMap(map);
        if (map != null && backgroundId != null) {
            map.add(backgroundId, background);
        }

        // The background is scaled, so its one-pixel-wide, seven-pixel-high centre sprite is
        // stretched to fill the widget.
        background.setScaled(true);
        defaultAppearance.addChild(background);
        background.onAttributesInitialized();
        Sprite backgroundSprite = Sprite.checkOut();
        backgroundSprite.setElementMap(map);
        // X and Y give the sprite's pixel origin inside the named atlas texture, and width and
        // height give its size in pixels.
        backgroundSprite.setHeight(7);
        backgroundSprite.setPosition(Anchor.CENTER);
        backgroundSprite.setTexture(this.atlas.getTexture("default_1.tga"));
        backgroundSprite.setWidth(1);
        // Default and hover both use the centre region 490,897; pressed uses 1020,781 and disabled
        // uses 294,585.
        backgroundSprite.setX(490);
        backgroundSprite.setY(897);
        background.addChild(backgroundSprite);
        // Sprites have no children, so each one is closed straight after onAttributesInitialized.
        backgroundSprite.onAttributesInitialized();
        backgroundSprite.onChildrenAdded();
        // Closed only after its sprite is finished; the border is started after it as the next
        // child.
        background.onChildrenAdded();
        String borderId = "buttonFlatBorderDefault";
        // Groups are built with new rather than checked out of a pool, so onCheckOut is called by
        // hand to run the same setup that checkOut performs.
        Group border = new Group();
        border.onCheckOut();
        border.setElementMap(map);
        if (map != null && borderId != null) {
            map.add(borderId, border);
        }

        // Added after the background, so the appearance's children go text, colour, background,
        // border in that order.
        defaultAppearance.addChild(border);
        border.onAttributesInitialized();
        // The border is a nine-slice: 3x3 corners, a 1x3 north and south edge, and a 3x7 west and
        // east edge. The sizes must match the background sprite's 7-pixel height so the slices
        // line up.
        Sprite northWest = Sprite.checkOut();
        northWest.setElementMap(map);
        // All four states keep these same tile sizes; only the regions and texture files change.
        northWest.setHeight(3);
        // The eight border tiles each use a different anchor, one per compass point; none is
        // CENTER.
        northWest.setPosition(Anchor.NORTH_WEST);
        northWest.setTexture(this.atlas.getTexture("default_1.tga"));
        northWest.setWidth(3);
        northWest.setX(680);
        northWest.setY(419);
        border.addChild(northWest);
        northWest.onAttributesInitialized();
        northWest.onChildrenAdded();
        Sprite north = Sprite.checkOut();
        north.setElementMap(map);
        north.setHeight(3);
        north.setPosition(Anchor.NORTH);
        north.setTexture(this.atlas.getTexture("default_1.tga"));
        north.setWidth(1);
        // The default north edge region 950,485 shares its X with the disabled north edge at
        // 950,466.
        north.setX(950);
        north.setY(485);
        border.addChild(north);
        north.onAttributesInitialized();
        north.onChildrenAdded();
        Sprite northEast = Sprite.checkOut();
        northEast.setElementMap(map);
        northEast.setHeight(3);
        northEast.setPosition(Anchor.NORTH_EAST);
        northEast.setTexture(this.atlas.getTexture("default_1.tga"));
        northEast.setWidth(3);
        northEast.setX(636);
        northEast.setY(456);
        border.addChild(northEast);
        northEast.onAttributesInitialized();
        northEast.onChildrenAdded();
        Sprite west = Sprite.checkOut();
        west.setElementMap(map);
        west.setHeight(7);
        west.setPosition(Anchor.WEST);
        west.setTexture(this.atlas.getTexture("default_1.tga"));
        west.setWidth(3);
        west.setX(538);
        west.setY(780);
        border.addChild(west);
        west.onAttributesInitialized();
        west.onChildrenAdded();
        Sprite east = Sprite.checkOut();
        east.setElementMap(map);
        east.setHeight(7);
        east.setPosition(Anchor.EAST);
        // The east, south and other selected tiles come from default_0.tga instead of
        // default_1.tga. The coordinates are only valid for the texture named on the same sprite.
        east.setTexture(this.atlas.getTexture("default_0.tga"));
        east.setWidth(3);
        east.setX(231);
        east.setY(104);
        border.addChild(east);
        east.onAttributesInitialized();
        east.onChildrenAdded();
        Sprite southWest = Sprite.checkOut();
        southWest.setElementMap(map);
        southWest.setHeight(3);
        southWest.setPosition(Anchor.SOUTH_WEST);
        southWest.setTexture(this.atlas.getTexture("default_1.tga"));
        southWest.setWidth(3);
        southWest.setX(159);
        southWest.setY(467);
        border.addChild(southWest);
        southWest.onAttributesInitialized();
        southWest.onChildrenAdded();
        Sprite south = Sprite.checkOut();
        south.setElementMap(map);
        south.setHeight(3);
        south.setPosition(Anchor.SOUTH);
        // Default, hover and disabled all take the south edge from default_0.tga; pressed alone
        // takes it from default_1.tga.
        south.setTexture(this.atlas.getTexture("default_0.tga"));
        south.setWidth(1);
        south.setX(369);
        south.setY(348);
        border.addChild(south);
        south.onAttributesInitialized();
        south.onChildrenAdded();
        Sprite southEast = Sprite.checkOut();
        southEast.setElementMap(map);
        southEast.setHeight(3);
        southEast.setPosition(Anchor.SOUTH_EAST);
        southEast.setTexture(this.atlas.getTexture("default_1.tga"));
        southEast.setWidth(3);
        southEast.setX(109);
        southEast.setY(776);
        border.addChild(southEast);
        southEast.onAttributesInitialized();
        southEast.onChildrenAdded();
        // The border closes only after all eight tiles are added; the disabled border waits for
        // addCornerTile instead.
        border.onChildrenAdded();
        // Closes the appearance only after all four of its children have been finished.
        defaultAppearance.onChildrenAdded();
        // The hover state repeats the default layout with its own atlas regions and ids ending in
        // Over; it adds no text or colour element.
        Appearance hoverAppearance = widget.getAppearance();
        hoverAppearance.setElementMap(map);
        hoverAppearance.setState("mouseHover");
        widget.addChild(hoverAppearance);
        hoverAppearance.onAttributesInitialized();
        // Each state uses its own ids, so the four backgrounds and four borders sit under eight
        // different keys in one call.
        String hoverBackgroundId = "buttonFlatBackgroundOver";
        BackgroundImage hoverBackground = BackgroundImage.checkOut();
        hoverBackground.setElementMap(map);
        if (map != null && hoverBackgroundId != null) {
            map.add(hoverBackgroundId, hoverBackground);
        }

        // Scaled like the default background, so the 1x7 centre region stretches to the widget.
        hoverBackground.setScaled(true);
        hoverAppearance.addChild(hoverBackground);
        hoverBackground.onAttributesInitialized();
        Sprite hoverBackgroundSprite = Sprite.checkOut();
        hoverBackgroundSprite.setElementMap(map);
        hoverBackgroundSprite.setHeight(7);
        hoverBackgroundSprite.setPosition(Anchor.CENTER);
        hoverBackgroundSprite.setTexture(this.atlas.getTexture("default_1.tga"));
        hoverBackgroundSprite.setWidth(1);
        hoverBackgroundSprite.setX(490);
        hoverBackgroundSprite.setY(897);
        hoverBackground.addChild(hoverBackgroundSprite);
        hoverBackgroundSprite.onAttributesInitialized();
        hoverBackgroundSprite.onChildrenAdded();
        hoverBackground.onChildrenAdded();
        String hoverBorderId = "buttonFlatBorderOver";
        Group hoverBorder = new Group();
        // Built with new like the default border, so the same manual onCheckOut is needed.
        hoverBorder.onCheckOut();
        hoverBorder.setElementMap(map);
        if (map != null && hoverBorderId != null) {
            map.add(hoverBorderId, hoverBorder);
        }

        hoverAppearance.addChild(hoverBorder);
        hoverBorder.onAttributesInitialized();
        Sprite hoverNorthWest = Sprite.checkOut();
        hoverNorthWest.setElementMap(map);
        hoverNorthWest.setHeight(3);
        hoverNorthWest.setPosition(Anchor.NORTH_WEST);
        hoverNorthWest.setTexture(this.atlas.getTexture("default_1.tga"));
        hoverNorthWest.setWidth(3);
        // Hover and pressed share all four corner regions: 630,456, 680,425, 855,395 and 680,407.
        // Only their edges and centre differ.
        hoverNorthWest.setX(630);
        hoverNorthWest.setY(456);
        hoverBorder.addChild(hoverNorthWest);
        hoverNorthWest.onAttributesInitialized();
        hoverNorthWest.onChildrenAdded();
        Sprite hoverNorth = Sprite.checkOut();
        hoverNorth.setElementMap(map);
        hoverNorth.setHeight(3);
        hoverNorth.setPosition(Anchor.NORTH);
        hoverNorth.setTexture(this.atlas.getTexture("default_1.tga"));
        hoverNorth.setWidth(1);
        hoverNorth.setX(681);
        hoverNorth.setY(467);
        hoverBorder.addChild(hoverNorth);
        hoverNorth.onAttributesInitialized();
        hoverNorth.onChildrenAdded();
        Sprite hoverNorthEast = Sprite.checkOut();
        hoverNorthEast.setElementMap(map);
        hoverNorthEast.setHeight(3);
        hoverNorthEast.setPosition(Anchor.NORTH_EAST);
        hoverNorthEast.setTexture(this.atlas.getTexture("default_1.tga"));
        hoverNorthEast.setWidth(3);
        hoverNorthEast.setX(680);
        hoverNorthEast.setY(425);
        hoverBorder.addChild(hoverNorthEast);
        hoverNorthEast.onAttributesInitialized();
        hoverNorthEast.onChildrenAdded();
        Sprite hoverWest = Sprite.checkOut();
        hoverWest.setElementMap(map);
        hoverWest.setHeight(7);
        hoverWest.setPosition(Anchor.WEST);
        hoverWest.setTexture(this.atlas.getTexture("default_1.tga"));
        hoverWest.setWidth(3);
        // A 3x7 tile at 1018,981 covers x 1018 to 1020 and y 981 to 987 of default_1.tga.
        hoverWest.setX(1018);
        hoverWest.setY(981);
        hoverBorder.addChild(hoverWest);
        hoverWest.onAttributesInitialized();
        hoverWest.onChildrenAdded();
        Sprite hoverEast = Sprite.checkOut();
        hoverEast.setElementMap(map);
        hoverEast.setHeight(7);
        hoverEast.setPosition(Anchor.EAST);
        // Hover's east edge reads default_1.tga, unlike the default state's east edge, which comes
        // from default_0.tga.
        hoverEast.setTexture(this.atlas.getTexture("default_1.tga"));
        hoverEast.setWidth(3);
        hoverEast.setX(809);
        hoverEast.setY(773);
        hoverBorder.addChild(hoverEast);
        hoverEast.onAttributesInitialized();
        hoverEast.onChildrenAdded();
        Sprite hoverSouthWest = Sprite.checkOut();
        hoverSouthWest.setElementMap(map);
        hoverSouthWest.setHeight(3);
        hoverSouthWest.setPosition(Anchor.SOUTH_WEST);
        hoverSouthWest.setTexture(this.atlas.getTexture("default_1.tga"));
        hoverSouthWest.setWidth(3);
        hoverSouthWest.setX(855);
        hoverSouthWest.setY(395);
        hoverBorder.addChild(hoverSouthWest);
        hoverSouthWest.onAttributesInitialized();
        hoverSouthWest.onChildrenAdded();
        Sprite hoverSouth = Sprite.checkOut();
        hoverSouth.setElementMap(map);
        hoverSouth.setHeight(3);
        hoverSouth.setPosition(Anchor.SOUTH);
        hoverSouth.setTexture(this.atlas.getTexture("default_0.tga"));
        hoverSouth.setWidth(1);
        hoverSouth.setX(161);
        hoverSouth.setY(98);
        hoverBorder.addChild(hoverSouth);
        hoverSouth.onAttributesInitialized();
        hoverSouth.onChildrenAdded();
        Sprite hoverSouthEast = Sprite.checkOut();
        hoverSouthEast.setElementMap(map);
        hoverSouthEast.setHeight(3);
        hoverSouthEast.setPosition(Anchor.SOUTH_EAST);
        hoverSouthEast.setTexture(this.atlas.getTexture("default_1.tga"));
        hoverSouthEast.setWidth(3);
        hoverSouthEast.setX(680);
        hoverSouthEast.setY(407);
        hoverBorder.addChild(hoverSouthEast);
        hoverSouthEast.onAttributesInitialized();
        hoverSouthEast.onChildrenAdded();
        hoverBorder.onChildrenAdded();
        hoverAppearance.onChildrenAdded();
        // The pressed state uses the same layout and registers ids ending in Pressed.
        Appearance pressedAppearance = widget.getAppearance();
        pressedAppearance.setElementMap(map);
        pressedAppearance.setState("pressed");
        // Widget children are added in state order: default, mouseHover, pressed, disabled.
        widget.addChild(pressedAppearance);
        pressedAppearance.onAttributesInitialized();
        String pressedBackgroundId = "buttonFlatBackgroundPressed";
        BackgroundImage pressedBackground = BackgroundImage.checkOut();
        pressedBackground.setElementMap(map);
        if (map != null && pressedBackgroundId != null) {
            map.add(pressedBackgroundId, pressedBackground);
        }

        pressedBackground.setScaled(true);
        pressedAppearance.addChild(pressedBackground);
        pressedBackground.onAttributesInitialized();
        Sprite pressedBackgroundSprite = Sprite.checkOut();
        pressedBackgroundSprite.setElementMap(map);
        pressedBackgroundSprite.setHeight(7);
        pressedBackgroundSprite.setPosition(Anchor.CENTER);
        pressedBackgroundSprite.setTexture(this.atlas.getTexture("default_1.tga"));
        pressedBackgroundSprite.setWidth(1);
        // Pressed has its own centre region, so its fill comes from a different source than
        // default and hover.
        pressedBackgroundSprite.setX(1020);
        pressedBackgroundSprite.setY(781);
        pressedBackground.addChild(pressedBackgroundSprite);
        pressedBackgroundSprite.onAttributesInitialized();
        pressedBackgroundSprite.onChildrenAdded();
        pressedBackground.onChildrenAdded();
        String pressedBorderId = "buttonFlatBorderPressed";
        Group pressedBorder = new Group();
        pressedBorder.onCheckOut();
        pressedBorder.setElementMap(map);
        if (map != null && pressedBorderId != null) {
            map.add(pressedBorderId, pressedBorder);
        }

        pressedAppearance.addChild(pressedBorder);
        pressedBorder.onAttributesInitialized();
        Sprite pressedNorthWest = Sprite.checkOut();
        pressedNorthWest.setElementMap(map);
        pressedNorthWest.setHeight(3);
        pressedNorthWest.setPosition(Anchor.NORTH_WEST);
        pressedNorthWest.setTexture(this.atlas.getTexture("default_1.tga"));
        pressedNorthWest.setWidth(3);
        pressedNorthWest.setX(630);
        pressedNorthWest.setY(456);
        pressedBorder.addChild(pressedNorthWest);
        pressedNorthWest.onAttributesInitialized();
        pressedNorthWest.onChildrenAdded();
        Sprite pressedNorth = Sprite.checkOut();
        pressedNorth.setElementMap(map);
        pressedNorth.setHeight(3);
        pressedNorth.setPosition(Anchor.NORTH);
        pressedNorth.setTexture(this.atlas.getTexture("default_1.tga"));
        pressedNorth.setWidth(1);
        pressedNorth.setX(335);
        pressedNorth.setY(515);
        pressedBorder.addChild(pressedNorth);
        pressedNorth.onAttributesInitialized();
        pressedNorth.onChildrenAdded();
        Sprite pressedNorthEast = Sprite.checkOut();
        pressedNorthEast.setElementMap(map);
        pressedNorthEast.setHeight(3);
        pressedNorthEast.setPosition(Anchor.NORTH_EAST);
        pressedNorthEast.setTexture(this.atlas.getTexture("default_1.tga"));
        pressedNorthEast.setWidth(3);
        pressedNorthEast.setX(680);
        pressedNorthEast.setY(425);
        pressedBorder.addChild(pressedNorthEast);
        pressedNorthEast.onAttributesInitialized();
        pressedNorthEast.onChildrenAdded();
        Sprite pressedWest = Sprite.checkOut();
        pressedWest.setElementMap(map);
        pressedWest.setHeight(7);
        pressedWest.setPosition(Anchor.WEST);
        // Pressed is the only state whose west edge comes from default_0.tga.
        pressedWest.setTexture(this.atlas.getTexture("default_0.tga"));
        pressedWest.setWidth(3);
        pressedWest.setX(371);
        pressedWest.setY(161);
        pressedBorder.addChild(pressedWest);
        pressedWest.onAttributesInitialized();
        pressedWest.onChildrenAdded();
        Sprite pressedEast = Sprite.checkOut();
        pressedEast.setElementMap(map);
        pressedEast.setHeight(7);
        pressedEast.setPosition(Anchor.EAST);
        pressedEast.setTexture(this.atlas.getTexture("default_1.tga"));
        pressedEast.setWidth(3);
        pressedEast.setX(633);
        pressedEast.setY(639);
        pressedBorder.addChild(pressedEast);
        pressedEast.onAttributesInitialized();
        pressedEast.onChildrenAdded();
        Sprite pressedSouthWest = Sprite.checkOut();
        pressedSouthWest.setElementMap(map);
        pressedSouthWest.setHeight(3);
        pressedSouthWest.setPosition(Anchor.SOUTH_WEST);
        pressedSouthWest.setTexture(this.atlas.getTexture("default_1.tga"));
        pressedSouthWest.setWidth(3);
        pressedSouthWest.setX(855);
        pressedSouthWest.setY(395);
        pressedBorder.addChild(pressedSouthWest);
        pressedSouthWest.onAttributesInitialized();
        pressedSouthWest.onChildrenAdded();
        Sprite pressedSouth = Sprite.checkOut();
        pressedSouth.setElementMap(map);
        pressedSouth.setHeight(3);
        pressedSouth.setPosition(Anchor.SOUTH);
        // This is the only south edge read from default_1.tga; the other three states use
        // default_0.tga.
        pressedSouth.setTexture(this.atlas.getTexture("default_1.tga"));
        pressedSouth.setWidth(1);
        pressedSouth.setX(893);
        pressedSouth.setY(548);
        pressedBorder.addChild(pressedSouth);
        pressedSouth.onAttributesInitialized();
        pressedSouth.onChildrenAdded();
        Sprite pressedSouthEast = Sprite.checkOut();
        pressedSouthEast.setElementMap(map);
        pressedSouthEast.setHeight(3);
        pressedSouthEast.setPosition(Anchor.SOUTH_EAST);
        pressedSouthEast.setTexture(this.atlas.getTexture("default_1.tga"));
        pressedSouthEast.setWidth(3);
        pressedSouthEast.setX(680);
        pressedSouthEast.setY(407);
        pressedBorder.addChild(pressedSouthEast);
        pressedSouthEast.onAttributesInitialized();
        pressedSouthEast.onChildrenAdded();
        pressedBorder.onChildrenAdded();
        pressedAppearance.onChildrenAdded();
        // The disabled state registers ids ending in Disabled.
        Appearance disabledAppearance = widget.getAppearance();
        disabledAppearance.setElementMap(map);
        disabledAppearance.setState("disabled");
        widget.addChild(disabledAppearance);
        disabledAppearance.onAttributesInitialized();
        String disabledBackgroundId = "buttonFlatBackgroundDisabled";
        BackgroundImage disabledBackground = BackgroundImage.checkOut();
        disabledBackground.setElementMap(map);
        if (map != null && disabledBackgroundId != null) {
            map.add(disabledBackgroundId, disabledBackground);
        }

        disabledBackground.setScaled(true);
        disabledAppearance.addChild(disabledBackground);
        disabledBackground.onAttributesInitialized();
        Sprite disabledBackgroundSprite = Sprite.checkOut();
        disabledBackgroundSprite.setElementMap(map);
        disabledBackgroundSprite.setHeight(7);
        disabledBackgroundSprite.setPosition(Anchor.CENTER);
        disabledBackgroundSprite.setTexture(this.atlas.getTexture("default_1.tga"));
        disabledBackgroundSprite.setWidth(1);
        disabledBackgroundSprite.setX(294);
        disabledBackgroundSprite.setY(585);
        disabledBackground.addChild(disabledBackgroundSprite);
        disabledBackgroundSprite.onAttributesInitialized();
        disabledBackgroundSprite.onChildrenAdded();
        disabledBackground.onChildrenAdded();
        String disabledBorderId = "buttonFlatBorderDisabled";
        Group disabledBorder = new Group();
        disabledBorder.onCheckOut();
        disabledBorder.setElementMap(map);
        if (map != null && disabledBorderId != null) {
            map.add(disabledBorderId, disabledBorder);
        }

        disabledAppearance.addChild(disabledBorder);
        disabledBorder.onAttributesInitialized();
        Sprite disabledNorthWest = Sprite.checkOut();
        disabledNorthWest.setElementMap(map);
        disabledNorthWest.setHeight(3);
        disabledNorthWest.setPosition(Anchor.NORTH_WEST);
        disabledNorthWest.setTexture(this.atlas.getTexture("default_1.tga"));
        disabledNorthWest.setWidth(3);
        // Disabled uses its own corner regions; none matches those of the other three states.
        disabledNorthWest.setX(885);
        disabledNorthWest.setY(401);
        disabledBorder.addChild(disabledNorthWest);
        disabledNorthWest.onAttributesInitialized();
        disabledNorthWest.onChildrenAdded();
        Sprite disabledNorth = Sprite.checkOut();
        disabledNorth.setElementMap(map);
        disabledNorth.setHeight(3);
        disabledNorth.setPosition(Anchor.NORTH);
        disabledNorth.setTexture(this.atlas.getTexture("default_1.tga"));
        disabledNorth.setWidth(1);
        disabledNorth.setX(950);
        disabledNorth.setY(466);
        disabledBorder.addChild(disabledNorth);
        disabledNorth.onAttributesInitialized();
        disabledNorth.onChildrenAdded();
        Sprite disabledNorthEast = Sprite.checkOut();
        disabledNorthEast.setElementMap(map);
        disabledNorthEast.setHeight(3);
        disabledNorthEast.setPosition(Anchor.NORTH_EAST);
        disabledNorthEast.setTexture(this.atlas.getTexture("default_1.tga"));
        disabledNorthEast.setWidth(3);
        disabledNorthEast.setX(855);
        disabledNorthEast.setY(401);
        disabledBorder.addChild(disabledNorthEast);
        disabledNorthEast.onAttributesInitialized();
        disabledNorthEast.onChildrenAdded();
        Sprite disabledWest = Sprite.checkOut();
        disabledWest.setElementMap(map);
        disabledWest.setHeight(7);
        disabledWest.setPosition(Anchor.WEST);
        disabledWest.setTexture(this.atlas.getTexture("default_1.tga"));
        disabledWest.setWidth(3);
        disabledWest.setX(207);
        disabledWest.setY(643);
        disabledBorder.addChild(disabledWest);
        disabledWest.onAttributesInitialized();
        disabledWest.onChildrenAdded();
        Sprite disabledEast = Sprite.checkOut();
        disabledEast.setElementMap(map);
        disabledEast.setHeight(7);
        disabledEast.setPosition(Anchor.EAST);
        disabledEast.setTexture(this.atlas.getTexture("default_1.tga"));
        disabledEast.setWidth(3);
        disabledEast.setX(755);
        disabledEast.setY(774);
        disabledBorder.addChild(disabledEast);
        disabledEast.onAttributesInitialized();
        disabledEast.onChildrenAdded();
        Sprite disabledSouthWest = Sprite.checkOut();
        disabledSouthWest.setElementMap(map);
        disabledSouthWest.setHeight(3);
        disabledSouthWest.setPosition(Anchor.SOUTH_WEST);
        disabledSouthWest.setTexture(this.atlas.getTexture("default_1.tga"));
        disabledSouthWest.setWidth(3);
        disabledSouthWest.setX(1017);
        disabledSouthWest.setY(457);
        disabledBorder.addChild(disabledSouthWest);
        disabledSouthWest.onAttributesInitialized();
        disabledSouthWest.onChildrenAdded();
        Sprite disabledSouth = Sprite.checkOut();
        disabledSouth.setElementMap(map);
        disabledSouth.setHeight(3);
        disabledSouth.setPosition(Anchor.SOUTH);
        disabledSouth.setTexture(this.atlas.getTexture("default_0.tga"));
        disabledSouth.setWidth(1);
        // Hover and disabled south edges share X 161 in default_0.tga but differ in Y: 98 against
        // 276.
        disabledSouth.setX(161);
        disabledSouth.setY(276);
        disabledBorder.addChild(disabledSouth);
        disabledSouth.onAttributesInitialized();
        disabledSouth.onChildrenAdded();
        // The disabled border's south-east corner comes from addCornerTile, using the region at
        // 680,413, and it must still be added before disabledBorder.onChildrenAdded.
        this.addCornerTile(disabledBorder);
        disabledBorder.onChildrenAdded();
        disabledAppearance.onChildrenAdded();
    }

    // Adds the south-east corner sprite to the given container.
    public UiElement addCornerTile(UiElement container) {
        // Binds the corner to the map of the most recent initialize call, the top of the stack.
        ElementMap map = this.elementStack.peek();
        // A pooled sprite is checked out fresh on every call, so calling this twice adds two
        // corners.
        Sprite corner = Sprite.checkOut();
        corner.setElementMap(map);
        corner.setHeight(3);
        corner.setPosition(Anchor.SOUTH_EAST);
        corner.setTexture(this.atlas.getTexture("default_1.tga"));
        corner.setWidth(3);
        // The disabled corner region is 680,413, six pixels below the 680,407 used by hover and
        // pressed.
        corner.setX(680);
        corner.setY(413);
        // The caller still owes onChildrenAdded on the container, which must come after this add.
        container.addChild(corner);
        corner.onAttributesInitialized();
        corner.onChildrenAdded();
        // Returned for callers that want the tile; initialize ignores it.
        return corner;
    }
}
