package unnamed;

import java.util.Stack;

/**
 * Builds every visual state of a flat button into the widget passed to init: default, mouseHover,
 * pressed and disabled, then the four matching "Selected" states. Each state is an Appearance
 * holding a color, a scaled background and a nine-part border, and the parts are registered in the
 * element map under fixed ids.
 */
public class FlatCheckBoxSkin implements ElementInitializer {

    /**
     * Replaced on every init, so the helpers load textures through the loader of the most recent
     * call.
     */
    private TextureLoader resources;

    /**
     * init pushes one map per call and nothing here pops it. The helper methods read the top of
     * the stack with peek, so calling them before any init throws EmptyStackException. After
     * several init calls they see the most recent map.
     */
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    /**
     * Order matters for every element. It gets its map, and its id where it has one, before it is
     * added to its parent. It is attached before its own children are added, and closed with
     * onChildrenAdded only after its last child. The container receives eight appearances in a
     * fixed order: default, mouseHover, pressed and disabled, then their Selected forms.
     */
    @Override
    public void initialize(ElementMap elementMap, TextureLoader resources, PlacedWidget container) {
        // This is stored in a field so the helper methods below can load textures after init has
        // set it. Before the first init it is null.
        this.resources = resources;
        // Pushed before anything is built, because the Selected methods called at the end read the
        // map with peek.
        elementStack.push(elementMap);

        // This is the map pushed just above, so currentMap is the same as elementMap. A null map
        // is allowed. The null checks below then skip registering ids, but the elements are still
        // built and attached.
        ElementMap currentMap = elementStack.peek();

        // default state
        Appearance defaultAppearance = container.getAppearance();
        // The appearance gets its map and its state before it is added to the container, as every
        // appearance here does.
        defaultAppearance.setElementMap(currentMap);
        // The eight state names used in this class are all distinct: default, mouseHover, pressed,
        // disabled, selected, mouseHoverSelected, pressedSelected and disabledSelected.
        defaultAppearance.setState("default");
        // Added to the container before any child of its own, so each element below joins a parent
        // that is already in the widget.
        container.addChild(defaultAppearance);
        defaultAppearance.onAttached();

        // The text element is created only in the default state and has no id in the map. The
        // other states add no text element of their own.
        TextRendererElement textElement = TextRendererElement.checkOut();
        // The renderer is looked up by the font name "defaultFont" through the shared Translator,
        // once per init.
        textElement.setRenderer(Translator.getInstance().getFontManager().getRenderer("defaultFont"));
        textElement.setElementMap(currentMap);
        defaultAppearance.addChild(textElement);
        // The text element has no children, so it is closed straight after being attached.
        textElement.onAttached();
        textElement.onChildrenAdded();

        // Each registered part uses a local map and id pair. The id is a literal and never null,
        // so the check below depends only on whether the map is null.
        ElementMap defaultColorMap = currentMap;
        // The same "defaultDarkColor" id is added again in mouseHover, pressed, selected,
        // mouseHoverSelected and pressedSelected. What a repeated id resolves to depends on
        // ElementMap.add.
        String defaultColorId = "defaultDarkColor";
        ColorElement defaultColor = ColorElement.checkOut();
        defaultColor.setElementMap(defaultColorMap);
        if ((defaultColorMap != null) && (defaultColorId != null)) {
            defaultColorMap.add(defaultColorId, defaultColor);

        }
        // All six registered colors get these same four values. disabled and disabledSelected use
        // a different color with three equal channels.
        defaultColor.setColor(new Color2(0.29f, 0.17f, 0.07f, 1.0f));

        // In the default state the appearance's children come in this order: text, color,
        // background, border. The other states have no text and keep the rest of the order.
        defaultAppearance.addChild(defaultColor);
        defaultColor.onAttached();
        defaultColor.onChildrenAdded();

        // Background ids differ per state, for example "buttonFlatBackgroundDefault" and
        // "buttonFlatBackgroundOver", so each state's background can be looked up on its own.
        ElementMap defaultBackgroundMap = currentMap;
        // The background ids are Default, Over, Pressed and Disabled here. The Selected methods
        // use DefaultSelected, OverSelected, PressedSelected and DisabledSelected.
        String defaultBackgroundId = "buttonFlatBackgroundDefault";
        BackgroundElement defaultBackground = BackgroundElement.checkOut();
        defaultBackground.setElementMap(defaultBackgroundMap);
        if ((defaultBackgroundMap != null) && (defaultBackgroundId != null)) {
            defaultBackgroundMap.add(defaultBackgroundId, defaultBackground);

        }
        // The background is scaled, so its single centre sprite (1 wide, 7 high) is drawn to fill
        // the area rather than at its own size.
        defaultBackground.setScaled(true);

        // Added after the color, so the background always comes before the border in its
        // appearance.
        defaultAppearance.addChild(defaultBackground);
        defaultBackground.onAttached();

        // The centre sprite takes the background's map but is not added to it under an id. Only
        // the background and border groups are registered.
        Sprite defaultCenter = Sprite.checkOut();
        defaultCenter.setElementMap(defaultBackgroundMap);
        // Sprite sizes follow a fixed pattern in every state. Corners are 3 by 3, the north and
        // south edges are 1 by 3, the west and east edges are 3 by 7, and the centre is 1 by 7.
        // The 1 and 7 sides line up with the edges they sit between.
        defaultCenter.setHeight(7);
        defaultCenter.setPosition(Anchor.CENTER);
        // Each sprite asks the loader for its file by name; nothing here keeps a texture from one
        // sprite to the next.
        defaultCenter.setTexture(resources.loadTexture("default_1.tga"));
        defaultCenter.setWidth(1);
        // X and Y are per-sprite values passed straight to the sprite, paired with the texture
        // loaded above. A change to one state's pair does not carry over to the others, because
        // each state repeats its own values.
        defaultCenter.setX(490);
        defaultCenter.setY(897);

        // The centre is a child of the background, not of the border. The two are separate
        // subtrees of each appearance.
        defaultBackground.addChild(defaultCenter);
        defaultCenter.onAttached();
        defaultCenter.onChildrenAdded();

        // Closed after its single centre sprite. The border group is started only after this.
        defaultBackground.onChildrenAdded();

        ElementMap defaultBorderMap = currentMap;
        String defaultBorderId = "buttonFlatBorderDefault";
        // Groups are built with new and then onCheckOut, rather than with a static checkOut like
        // the sprites and elements. onCheckOut must still run before the group is set up.
        Group defaultBorder = new Group();
        defaultBorder.onCheckOut();
        defaultBorder.setElementMap(defaultBorderMap);
        if ((defaultBorderMap != null) && (defaultBorderId != null)) {
            // The group is registered before any sprite is put into it.
            defaultBorderMap.add(defaultBorderId, defaultBorder);

        }
        // The border is the appearance's last child in every state.
        defaultAppearance.addChild(defaultBorder);
        defaultBorder.onAttached();

        // The eight border sprites are anchored NORTH_WEST through SOUTH_EAST, with no CENTER. The
        // centre belongs to the background, which is attached before the border.
        Sprite defaultNorthWest = Sprite.checkOut();
        defaultNorthWest.setElementMap(defaultBorderMap);
        defaultNorthWest.setHeight(3);
        defaultNorthWest.setPosition(Anchor.NORTH_WEST);
        defaultNorthWest.setTexture(resources.loadTexture("default_1.tga"));
        defaultNorthWest.setWidth(3);
        // The default corners share no X and Y pair with any other state.
        defaultNorthWest.setX(680);
        defaultNorthWest.setY(419);

        defaultBorder.addChild(defaultNorthWest);
        defaultNorthWest.onAttached();
        defaultNorthWest.onChildrenAdded();

        Sprite defaultNorth = Sprite.checkOut();
        defaultNorth.setElementMap(defaultBorderMap);
        defaultNorth.setHeight(3);
        defaultNorth.setPosition(Anchor.NORTH);
        defaultNorth.setTexture(resources.loadTexture("default_1.tga"));
        defaultNorth.setWidth(1);
        defaultNorth.setX(950);
        defaultNorth.setY(485);

        defaultBorder.addChild(defaultNorth);
        defaultNorth.onAttached();
        defaultNorth.onChildrenAdded();

        Sprite defaultNorthEast = Sprite.checkOut();
        defaultNorthEast.setElementMap(defaultBorderMap);
        defaultNorthEast.setHeight(3);
        defaultNorthEast.setPosition(Anchor.NORTH_EAST);
        defaultNorthEast.setTexture(resources.loadTexture("default_1.tga"));
        defaultNorthEast.setWidth(3);
        defaultNorthEast.setX(636);
        defaultNorthEast.setY(456);

        defaultBorder.addChild(defaultNorthEast);
        defaultNorthEast.onAttached();
        defaultNorthEast.onChildrenAdded();

        Sprite defaultWest = Sprite.checkOut();
        defaultWest.setElementMap(defaultBorderMap);
        defaultWest.setHeight(7);
        defaultWest.setPosition(Anchor.WEST);
        defaultWest.setTexture(resources.loadTexture("default_1.tga"));
        defaultWest.setWidth(3);
        defaultWest.setX(538);
        defaultWest.setY(780);

        defaultBorder.addChild(defaultWest);
        defaultWest.onAttached();
        defaultWest.onChildrenAdded();

        Sprite defaultEast = Sprite.checkOut();
        defaultEast.setElementMap(defaultBorderMap);
        defaultEast.setHeight(7);
        defaultEast.setPosition(Anchor.EAST);
        // The east edge here loads "default_0.tga" while its neighbours load "default_1.tga". The
        // X and Y values go with that texture.
        defaultEast.setTexture(resources.loadTexture("default_0.tga"));
        defaultEast.setWidth(3);
        defaultEast.setX(231);
        defaultEast.setY(104);

        defaultBorder.addChild(defaultEast);
        defaultEast.onAttached();
        defaultEast.onChildrenAdded();


        Sprite defaultSouthWest = Sprite.checkOut();
        defaultSouthWest.setElementMap(defaultBorderMap);
        defaultSouthWest.setHeight(3);
        defaultSouthWest.setPosition(Anchor.SOUTH_WEST);
        defaultSouthWest.setTexture(resources.loadTexture("default_1.tga"));
        defaultSouthWest.setWidth(3);
        defaultSouthWest.setX(159);
        defaultSouthWest.setY(467);

        defaultBorder.addChild(defaultSouthWest);
        defaultSouthWest.onAttached();
        defaultSouthWest.onChildrenAdded();

        Sprite defaultSouth = Sprite.checkOut();
        defaultSouth.setElementMap(defaultBorderMap);
        defaultSouth.setHeight(3);
        defaultSouth.setPosition(Anchor.SOUTH);
        // The south edge also loads "default_0.tga", so in the default border both the east and
        // south edges use it.
        defaultSouth.setTexture(resources.loadTexture("default_0.tga"));
        defaultSouth.setWidth(1);
        defaultSouth.setX(369);
        defaultSouth.setY(348);

        defaultBorder.addChild(defaultSouth);
        defaultSouth.onAttached();
        defaultSouth.onChildrenAdded();


        Sprite defaultSouthEast = Sprite.checkOut();
        defaultSouthEast.setElementMap(defaultBorderMap);
        defaultSouthEast.setHeight(3);
        defaultSouthEast.setPosition(Anchor.SOUTH_EAST);
        defaultSouthEast.setTexture(resources.loadTexture("default_1.tga"));
        defaultSouthEast.setWidth(3);
        defaultSouthEast.setX(109);
        defaultSouthEast.setY(776);

        defaultBorder.addChild(defaultSouthEast);
        defaultSouthEast.onAttached();
        defaultSouthEast.onChildrenAdded();

        // This runs only after all eight border sprites are attached.
        defaultBorder.onChildrenAdded();

        // The appearance is closed after both its background and its border groups are finished.
        defaultAppearance.onChildrenAdded();

        // mouse hover state

        Appearance hoverAppearance = container.getAppearance();
        // Same map as the default appearance. Every state registers into the one map pushed by
        // this init.
        hoverAppearance.setElementMap(currentMap);
        hoverAppearance.setState("mouseHover");
        container.addChild(hoverAppearance);
        hoverAppearance.onAttached();

        ElementMap hoverColorMap = currentMap;
        // Registered under the same id as the default color, but as a new element of its own.
        String hoverColorId = "defaultDarkColor";
        ColorElement hoverColor = ColorElement.checkOut();
        hoverColor.setElementMap(hoverColorMap);
        if ((hoverColorMap != null) && (hoverColorId != null)) {
            hoverColorMap.add(hoverColorId, hoverColor);

        }
        // These are the same color values as the default state, so this color does not change on
        // hover.
        hoverColor.setColor(new Color2(0.29f, 0.17f, 0.07f, 1.0f));

        hoverAppearance.addChild(hoverColor);
        hoverColor.onAttached();
        hoverColor.onChildrenAdded();

        ElementMap hoverBackgroundMap = currentMap;
        String hoverBackgroundId = "buttonFlatBackgroundOver";
        BackgroundElement hoverBackground = BackgroundElement.checkOut();
        hoverBackground.setElementMap(hoverBackgroundMap);
        if ((hoverBackgroundMap != null) && (hoverBackgroundId != null)) {
            hoverBackgroundMap.add(hoverBackgroundId, hoverBackground);

        }
        hoverBackground.setScaled(true);

        hoverAppearance.addChild(hoverBackground);
        hoverBackground.onAttached();

        Sprite hoverCenter = Sprite.checkOut();
        hoverCenter.setElementMap(hoverBackgroundMap);
        hoverCenter.setHeight(7);
        hoverCenter.setPosition(Anchor.CENTER);
        hoverCenter.setTexture(resources.loadTexture("default_1.tga"));
        hoverCenter.setWidth(1);
        // Repeats the default centre's pair (490, 897); mouseHoverSelected uses it as well.
        hoverCenter.setX(490);
        hoverCenter.setY(897);

        hoverBackground.addChild(hoverCenter);
        hoverCenter.onAttached();
        hoverCenter.onChildrenAdded();

        hoverBackground.onChildrenAdded();

        ElementMap hoverBorderMap = currentMap;
        String hoverBorderId = "buttonFlatBorderOver";
        Group hoverBorder = new Group();
        hoverBorder.onCheckOut();
        hoverBorder.setElementMap(hoverBorderMap);
        if ((hoverBorderMap != null) && (hoverBorderId != null)) {
            hoverBorderMap.add(hoverBorderId, hoverBorder);

        }
        hoverAppearance.addChild(hoverBorder);
        hoverBorder.onAttached();

        Sprite hoverNorthWest = Sprite.checkOut();
        hoverNorthWest.setElementMap(hoverBorderMap);
        hoverNorthWest.setHeight(3);
        hoverNorthWest.setPosition(Anchor.NORTH_WEST);
        hoverNorthWest.setTexture(resources.loadTexture("default_1.tga"));
        hoverNorthWest.setWidth(3);
        // The four hover corners are 630/456, 680/425, 855/395 and 680/407. pressed, selected,
        // mouseHoverSelected and pressedSelected use the same four pairs.
        hoverNorthWest.setX(630);
        hoverNorthWest.setY(456);

        hoverBorder.addChild(hoverNorthWest);
        hoverNorthWest.onAttached();
        hoverNorthWest.onChildrenAdded();

        Sprite hoverNorth = Sprite.checkOut();
        hoverNorth.setElementMap(hoverBorderMap);
        hoverNorth.setHeight(3);
        hoverNorth.setPosition(Anchor.NORTH);
        hoverNorth.setTexture(resources.loadTexture("default_1.tga"));
        hoverNorth.setWidth(1);
        hoverNorth.setX(681);
        hoverNorth.setY(467);

        hoverBorder.addChild(hoverNorth);
        hoverNorth.onAttached();
        hoverNorth.onChildrenAdded();

        Sprite hoverNorthEast = Sprite.checkOut();
        hoverNorthEast.setElementMap(hoverBorderMap);
        hoverNorthEast.setHeight(3);
        hoverNorthEast.setPosition(Anchor.NORTH_EAST);
        hoverNorthEast.setTexture(resources.loadTexture("default_1.tga"));
        hoverNorthEast.setWidth(3);
        hoverNorthEast.setX(680);
        hoverNorthEast.setY(425);

        hoverBorder.addChild(hoverNorthEast);
        hoverNorthEast.onAttached();
        hoverNorthEast.onChildrenAdded();

        Sprite hoverWest = Sprite.checkOut();
        hoverWest.setElementMap(hoverBorderMap);
        hoverWest.setHeight(7);
        hoverWest.setPosition(Anchor.WEST);
        hoverWest.setTexture(resources.loadTexture("default_1.tga"));
        hoverWest.setWidth(3);
        // The hover edges differ from the pressed ones. West is 1018/981 and east is 809/773,
        // shared only with mouseHoverSelected.
        hoverWest.setX(1018);
        hoverWest.setY(981);

        hoverBorder.addChild(hoverWest);
        hoverWest.onAttached();
        hoverWest.onChildrenAdded();

        Sprite hoverEast = Sprite.checkOut();
        hoverEast.setElementMap(hoverBorderMap);
        hoverEast.setHeight(7);
        hoverEast.setPosition(Anchor.EAST);
        hoverEast.setTexture(resources.loadTexture("default_1.tga"));
        hoverEast.setWidth(3);
        hoverEast.setX(809);
        hoverEast.setY(773);

        hoverBorder.addChild(hoverEast);
        hoverEast.onAttached();
        hoverEast.onChildrenAdded();


        Sprite hoverSouthWest = Sprite.checkOut();
        hoverSouthWest.setElementMap(hoverBorderMap);
        hoverSouthWest.setHeight(3);
        hoverSouthWest.setPosition(Anchor.SOUTH_WEST);
        hoverSouthWest.setTexture(resources.loadTexture("default_1.tga"));
        hoverSouthWest.setWidth(3);
        hoverSouthWest.setX(855);
        hoverSouthWest.setY(395);

        hoverBorder.addChild(hoverSouthWest);
        hoverSouthWest.onAttached();
        hoverSouthWest.onChildrenAdded();

        Sprite hoverSouth = Sprite.checkOut();
        hoverSouth.setElementMap(hoverBorderMap);
        hoverSouth.setHeight(3);
        hoverSouth.setPosition(Anchor.SOUTH);
        // Only the south edge of the hover border loads "default_0.tga"; mouseHoverSelected
        // repeats this.
        hoverSouth.setTexture(resources.loadTexture("default_0.tga"));
        hoverSouth.setWidth(1);
        hoverSouth.setX(161);
        hoverSouth.setY(98);

        hoverBorder.addChild(hoverSouth);
        hoverSouth.onAttached();
        hoverSouth.onChildrenAdded();


        Sprite hoverSouthEast = Sprite.checkOut();
        hoverSouthEast.setElementMap(hoverBorderMap);
        hoverSouthEast.setHeight(3);
        hoverSouthEast.setPosition(Anchor.SOUTH_EAST);
        hoverSouthEast.setTexture(resources.loadTexture("default_1.tga"));
        hoverSouthEast.setWidth(3);
        hoverSouthEast.setX(680);
        hoverSouthEast.setY(407);

        hoverBorder.addChild(hoverSouthEast);
        hoverSouthEast.onAttached();
        hoverSouthEast.onChildrenAdded();

        // Closed after its eight sprites and before the appearance, as in every state.
        hoverBorder.onChildrenAdded();

        hoverAppearance.onChildrenAdded();

        // pressed state

        Appearance pressedAppearance = container.getAppearance();
        pressedAppearance.setElementMap(currentMap);
        pressedAppearance.setState("pressed");
        container.addChild(pressedAppearance);
        pressedAppearance.onAttached();

        ElementMap pressedColorMap = currentMap;
        String pressedColorId = "defaultDarkColor";
        ColorElement pressedColor = ColorElement.checkOut();
        pressedColor.setElementMap(pressedColorMap);
        if ((pressedColorMap != null) && (pressedColorId != null)) {
            pressedColorMap.add(pressedColorId, pressedColor);

        }
        pressedColor.setColor(new Color2(0.29f, 0.17f, 0.07f, 1.0f));

        pressedAppearance.addChild(pressedColor);
        pressedColor.onAttached();
        pressedColor.onChildrenAdded();

        ElementMap pressedBackgroundMap = currentMap;
        // Background and border ids end in Pressed here. pressedSelected uses the same names
        // followed by Selected.
        String pressedBackgroundId = "buttonFlatBackgroundPressed";
        BackgroundElement pressedBackground = BackgroundElement.checkOut();
        pressedBackground.setElementMap(pressedBackgroundMap);
        if ((pressedBackgroundMap != null) && (pressedBackgroundId != null)) {
            pressedBackgroundMap.add(pressedBackgroundId, pressedBackground);

        }
        pressedBackground.setScaled(true);

        pressedAppearance.addChild(pressedBackground);
        pressedBackground.onAttached();

        Sprite pressedCenter = Sprite.checkOut();
        pressedCenter.setElementMap(pressedBackgroundMap);
        pressedCenter.setHeight(7);
        pressedCenter.setPosition(Anchor.CENTER);
        pressedCenter.setTexture(resources.loadTexture("default_1.tga"));
        pressedCenter.setWidth(1);
        // The pressed centre uses different X and Y values from the default and hover centres
        // (1020, 781 against 490, 897). selected and pressedSelected use the same pair as here.
        pressedCenter.setX(1020);
        pressedCenter.setY(781);

        pressedBackground.addChild(pressedCenter);
        pressedCenter.onAttached();
        pressedCenter.onChildrenAdded();

        pressedBackground.onChildrenAdded();

        ElementMap pressedBorderMap = currentMap;
        String pressedBorderId = "buttonFlatBorderPressed";
        Group pressedBorder = new Group();
        pressedBorder.onCheckOut();
        pressedBorder.setElementMap(pressedBorderMap);
        if ((pressedBorderMap != null) && (pressedBorderId != null)) {
            pressedBorderMap.add(pressedBorderId, pressedBorder);

        }
        pressedAppearance.addChild(pressedBorder);
        pressedBorder.onAttached();

        Sprite pressedNorthWest = Sprite.checkOut();
        pressedNorthWest.setElementMap(pressedBorderMap);
        pressedNorthWest.setHeight(3);
        pressedNorthWest.setPosition(Anchor.NORTH_WEST);
        pressedNorthWest.setTexture(resources.loadTexture("default_1.tga"));
        pressedNorthWest.setWidth(3);
        pressedNorthWest.setX(630);
        // The corners are those of the hover state. Only the edges and the centre differ from
        // hover.
        pressedNorthWest.setY(456);

        pressedBorder.addChild(pressedNorthWest);
        pressedNorthWest.onAttached();
        pressedNorthWest.onChildrenAdded();

        Sprite pressedNorth = Sprite.checkOut();
        pressedNorth.setElementMap(pressedBorderMap);
        pressedNorth.setHeight(3);
        pressedNorth.setPosition(Anchor.NORTH);
        pressedNorth.setTexture(resources.loadTexture("default_1.tga"));
        pressedNorth.setWidth(1);
        pressedNorth.setX(335);
        // This north pair (335, 515) is shared with selected and pressedSelected.
        pressedNorth.setY(515);

        pressedBorder.addChild(pressedNorth);
        pressedNorth.onAttached();
        pressedNorth.onChildrenAdded();

        Sprite pressedNorthEast = Sprite.checkOut();
        pressedNorthEast.setElementMap(pressedBorderMap);
        pressedNorthEast.setHeight(3);
        pressedNorthEast.setPosition(Anchor.NORTH_EAST);
        pressedNorthEast.setTexture(resources.loadTexture("default_1.tga"));
        pressedNorthEast.setWidth(3);
        pressedNorthEast.setX(680);
        pressedNorthEast.setY(425);

        pressedBorder.addChild(pressedNorthEast);
        pressedNorthEast.onAttached();
        pressedNorthEast.onChildrenAdded();

        Sprite pressedWest = Sprite.checkOut();
        pressedWest.setElementMap(pressedBorderMap);
        pressedWest.setHeight(7);
        pressedWest.setPosition(Anchor.WEST);
        // In the pressed border, the west edge is the one that uses "default_0.tga", while the
        // south edge uses "default_1.tga". This is the reverse of the default border.
        pressedWest.setTexture(resources.loadTexture("default_0.tga"));
        pressedWest.setWidth(3);
        pressedWest.setX(371);
        pressedWest.setY(161);

        pressedBorder.addChild(pressedWest);
        pressedWest.onAttached();
        pressedWest.onChildrenAdded();

        Sprite pressedEast = Sprite.checkOut();
        pressedEast.setElementMap(pressedBorderMap);
        pressedEast.setHeight(7);
        pressedEast.setPosition(Anchor.EAST);
        pressedEast.setTexture(resources.loadTexture("default_1.tga"));
        pressedEast.setWidth(3);
        pressedEast.setX(633);
        pressedEast.setY(639);

        pressedBorder.addChild(pressedEast);
        pressedEast.onAttached();
        pressedEast.onChildrenAdded();


        Sprite pressedSouthWest = Sprite.checkOut();
        pressedSouthWest.setElementMap(pressedBorderMap);
        pressedSouthWest.setHeight(3);
        pressedSouthWest.setPosition(Anchor.SOUTH_WEST);
        pressedSouthWest.setTexture(resources.loadTexture("default_1.tga"));
        pressedSouthWest.setWidth(3);
        pressedSouthWest.setX(855);
        pressedSouthWest.setY(395);

        pressedBorder.addChild(pressedSouthWest);
        pressedSouthWest.onAttached();
        pressedSouthWest.onChildrenAdded();

        Sprite pressedSouth = Sprite.checkOut();
        pressedSouth.setElementMap(pressedBorderMap);
        pressedSouth.setHeight(3);
        pressedSouth.setPosition(Anchor.SOUTH);
        // The pressed south edge uses "default_1.tga", unlike the south edges of default and
        // hover.
        pressedSouth.setTexture(resources.loadTexture("default_1.tga"));
        pressedSouth.setWidth(1);
        pressedSouth.setX(893);
        pressedSouth.setY(548);

        pressedBorder.addChild(pressedSouth);
        pressedSouth.onAttached();
        pressedSouth.onChildrenAdded();

        Sprite pressedSouthEast = Sprite.checkOut();
        pressedSouthEast.setElementMap(pressedBorderMap);
        pressedSouthEast.setHeight(3);
        pressedSouthEast.setPosition(Anchor.SOUTH_EAST);
        pressedSouthEast.setTexture(resources.loadTexture("default_1.tga"));
        pressedSouthEast.setWidth(3);
        pressedSouthEast.setX(680);
        pressedSouthEast.setY(407);

        pressedBorder.addChild(pressedSouthEast);
        pressedSouthEast.onAttached();
        pressedSouthEast.onChildrenAdded();

        pressedBorder.onChildrenAdded();

        pressedAppearance.onChildrenAdded();

        // disabled state

        Appearance disabledAppearance = container.getAppearance();
        disabledAppearance.setElementMap(currentMap);
        disabledAppearance.setState("disabled");
        container.addChild(disabledAppearance);
        disabledAppearance.onAttached();

        // The disabled color is never registered in the map, so it adds no "defaultDarkColor"
        // entry. It is only reachable as a child of the disabled appearance.
        ColorElement disabledColor = ColorElement.checkOut();
        // Gets the map like the registered colors do; only the add into the map is left out.
        disabledColor.setElementMap(currentMap);
        // The disabled color is the same in both the disabled and disabledSelected states.
        disabledColor.setColor(new Color2(0.60f, 0.60f, 0.6f, 1.0f));

        disabledAppearance.addChild(disabledColor);
        disabledColor.onAttached();
        disabledColor.onChildrenAdded();

        ElementMap disabledBackgroundMap = currentMap;
        String disabledBackgroundId = "buttonFlatBackgroundDisabled";
        BackgroundElement disabledBackground = BackgroundElement.checkOut();
        disabledBackground.setElementMap(disabledBackgroundMap);
        if ((disabledBackgroundMap != null) && (disabledBackgroundId != null)) {
            disabledBackgroundMap.add(disabledBackgroundId, disabledBackground);

        }
        disabledBackground.setScaled(true);

        disabledAppearance.addChild(disabledBackground);
        disabledBackground.onAttached();

        Sprite disabledCenter = Sprite.checkOut();
        disabledCenter.setElementMap(disabledBackgroundMap);
        disabledCenter.setHeight(7);
        disabledCenter.setPosition(Anchor.CENTER);
        disabledCenter.setTexture(resources.loadTexture("default_1.tga"));
        disabledCenter.setWidth(1);
        // The disabled centre (294, 585) matches no other state; disabledSelected uses 290, 605.
        disabledCenter.setX(294);
        disabledCenter.setY(585);

        disabledBackground.addChild(disabledCenter);
        disabledCenter.onAttached();
        disabledCenter.onChildrenAdded();

        disabledBackground.onChildrenAdded();

        ElementMap disabledBorderMap = currentMap;
        String disabledBorderId = "buttonFlatBorderDisabled";
        Group disabledBorder = new Group();
        disabledBorder.onCheckOut();
        disabledBorder.setElementMap(disabledBorderMap);
        if ((disabledBorderMap != null) && (disabledBorderId != null)) {
            disabledBorderMap.add(disabledBorderId, disabledBorder);

        }
        disabledAppearance.addChild(disabledBorder);
        disabledBorder.onAttached();

        Sprite disabledNorthWest = Sprite.checkOut();
        disabledNorthWest.setElementMap(disabledBorderMap);
        disabledNorthWest.setHeight(3);
        disabledNorthWest.setPosition(Anchor.NORTH_WEST);
        disabledNorthWest.setTexture(resources.loadTexture("default_1.tga"));
        disabledNorthWest.setWidth(3);
        // The disabled corners differ from those of every other state. Its bottom two corners come
        // from the helpers below.
        disabledNorthWest.setX(885);
        disabledNorthWest.setY(401);

        disabledBorder.addChild(disabledNorthWest);
        disabledNorthWest.onAttached();
        disabledNorthWest.onChildrenAdded();

        Sprite disabledNorth = Sprite.checkOut();
        disabledNorth.setElementMap(disabledBorderMap);
        disabledNorth.setHeight(3);
        disabledNorth.setPosition(Anchor.NORTH);
        disabledNorth.setTexture(resources.loadTexture("default_1.tga"));
        disabledNorth.setWidth(1);
        disabledNorth.setX(950);
        disabledNorth.setY(466);

        disabledBorder.addChild(disabledNorth);
        disabledNorth.onAttached();
        disabledNorth.onChildrenAdded();

        Sprite disabledNorthEast = Sprite.checkOut();
        disabledNorthEast.setElementMap(disabledBorderMap);
        disabledNorthEast.setHeight(3);
        disabledNorthEast.setPosition(Anchor.NORTH_EAST);
        disabledNorthEast.setTexture(resources.loadTexture("default_1.tga"));
        disabledNorthEast.setWidth(3);
        disabledNorthEast.setX(855);
        disabledNorthEast.setY(401);

        disabledBorder.addChild(disabledNorthEast);
        disabledNorthEast.onAttached();
        disabledNorthEast.onChildrenAdded();

        Sprite disabledWest = Sprite.checkOut();
        disabledWest.setElementMap(disabledBorderMap);
        disabledWest.setHeight(7);
        disabledWest.setPosition(Anchor.WEST);
        disabledWest.setTexture(resources.loadTexture("default_1.tga"));
        disabledWest.setWidth(3);
        disabledWest.setX(207);
        disabledWest.setY(643);

        disabledBorder.addChild(disabledWest);
        disabledWest.onAttached();
        disabledWest.onChildrenAdded();

        Sprite disabledEast = Sprite.checkOut();
        disabledEast.setElementMap(disabledBorderMap);
        disabledEast.setHeight(7);
        disabledEast.setPosition(Anchor.EAST);
        disabledEast.setTexture(resources.loadTexture("default_1.tga"));
        disabledEast.setWidth(3);
        disabledEast.setX(755);
        disabledEast.setY(774);

        disabledBorder.addChild(disabledEast);
        disabledEast.onAttached();
        disabledEast.onChildrenAdded();

        // bottom edge of the disabled border
        addSouthWestCorner(disabledBorder);
        // Each helper adds its sprite to disabledBorder itself and returns it attached and closed.
        addSouthBorder(disabledBorder);
        addSouthEastCorner(disabledBorder);

        // This must follow the three helper calls, so the disabled border is closed only after its
        // bottom row is attached.
        disabledBorder.onChildrenAdded();

        // Closed only after its border group is closed, the same nesting as in the other states.
        disabledAppearance.onChildrenAdded();

        // The selected variants are added after the four plain states, each as a further
        // Appearance on the same container.
        selectedState(container);
        // The Selected methods read the map with peek, so they get the map this init pushed.
        // container is a PlacedWidget, which their cast needs.
        mouseHoverSelectedState(container);
        pressedSelectedState(container);
        disabledSelectedState(container);
    }

    /**
     * Adds one 3 by 3 SOUTH_WEST corner sprite to the given parent and returns it already
     * attached. The map comes from the stack top, so init must have run first, and the texture
     * uses the resources set by init. The sprite is not registered under any id.
     */
    public UiElement addSouthWestCorner(UiElement parent) {
        // Peek, not pop: the map stays on the stack for the next helper and for any later call.
        ElementMap map = this.elementStack.peek();

        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.SOUTH_WEST);
        // Uses the field, not a parameter: the loader of the most recent init.
        sprite.setTexture(this.resources.loadTexture("default_1.tga"));
        sprite.setWidth(3);
        // Only the disabled border uses this helper in init. Its pair differs from every inline
        // south-west corner.
        sprite.setX(1017);
        sprite.setY(457);

        parent.addChild(sprite);
        sprite.onAttached();
        sprite.onChildrenAdded();

        // Returned already attached and closed.
        return sprite;
    }


    /**
     * Adds one south edge sprite, 1 wide and 3 high, using "default_0.tga". It has the same
     * preconditions as addSouthWestCorner: init must have run, and it reads the map from the stack
     * top.
     */
    public UiElement addSouthBorder(UiElement parent) {
        ElementMap map = this.elementStack.peek();

        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.SOUTH);
        // Uses "default_0.tga", like the south edges of default and hover, but with its own X and
        // Y.
        sprite.setTexture(this.resources.loadTexture("default_0.tga"));
        sprite.setWidth(1);
        sprite.setX(161);
        sprite.setY(276);

        parent.addChild(sprite);
        sprite.onAttached();
        sprite.onChildrenAdded();

        return sprite;
    }


    /**
     * Adds one 3 by 3 SOUTH_EAST corner sprite, with the same preconditions as the other helpers.
     */
    public UiElement addSouthEastCorner(UiElement parent) {
        ElementMap map = this.elementStack.peek();

        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.SOUTH_EAST);
        sprite.setTexture(this.resources.loadTexture("default_1.tga"));
        sprite.setWidth(3);
        // Differs only in Y from the hover and pressed south-east corner (680, 407).
        sprite.setX(680);
        sprite.setY(413);

        parent.addChild(sprite);
        sprite.onAttached();
        sprite.onChildrenAdded();

        return sprite;
    }

    /**
     * Builds the "selected" appearance on the given parent. The parent must be a PlacedWidget, or the
     * cast throws ClassCastException. Its sprite values match the pressed state, while its ids end
     * in "Selected". The return value is the appearance, not the parent.
     */
    public UiElement selectedState(UiElement parent) {
        // The map is read once here and every element of this state uses it.
        ElementMap map = this.elementStack.peek();

        // The cast is needed because getAppearance is called on PlacedWidget, while the parameter is
        // typed as UiElement.
        Appearance appearance = ((PlacedWidget) parent).getAppearance();
        appearance.setElementMap(map);
        appearance.setState("selected");
        // Added to the parent passed in. init passes the container, so this appearance sits beside
        // the four plain states.
        parent.addChild(appearance);
        appearance.onAttached();

        ElementMap colorMap = map;
        // The fourth of six registrations of this id in one init, after default, hover and
        // pressed.
        String colorId = "defaultDarkColor";
        ColorElement colorElement = ColorElement.checkOut();
        colorElement.setElementMap(colorMap);
        if ((colorMap != null) && (colorId != null)) {
            colorMap.add(colorId, colorElement);

        }
        colorElement.setColor(new Color2(0.29f, 0.17f, 0.07f, 1.0f));

        appearance.addChild(colorElement);
        colorElement.onAttached();
        colorElement.onChildrenAdded();

        ElementMap backgroundMap = map;
        // The id is DefaultSelected, not Selected; the plain state's Default suffix is kept before
        // Selected.
        String backgroundId = "buttonFlatBackgroundDefaultSelected";
        BackgroundElement background = BackgroundElement.checkOut();
        background.setElementMap(backgroundMap);
        if ((backgroundMap != null) && (backgroundId != null)) {
            backgroundMap.add(backgroundId, background);

        }
        background.setScaled(true);

        appearance.addChild(background);
        background.onAttached();

        Sprite center = Sprite.checkOut();
        // map here is the same reference as backgroundMap, and the centre is not registered under
        // an id.
        center.setElementMap(map);
        center.setHeight(7);
        center.setPosition(Anchor.CENTER);
        center.setTexture(this.resources.loadTexture("default_1.tga"));
        center.setWidth(1);
        // Same centre pair as pressed and pressedSelected.
        center.setX(1020);
        center.setY(781);

        background.addChild(center);
        center.onAttached();
        center.onChildrenAdded();

        background.onChildrenAdded();

        ElementMap borderMap = map;
        String borderId = "buttonFlatBorderDefaultSelected";
        Group border = new Group();
        border.onCheckOut();
        border.setElementMap(borderMap);
        if ((borderMap != null) && (borderId != null)) {
            borderMap.add(borderId, border);

        }
        appearance.addChild(border);
        border.onAttached();

        Sprite northWest = Sprite.checkOut();
        northWest.setElementMap(borderMap);
        northWest.setHeight(3);
        northWest.setPosition(Anchor.NORTH_WEST);
        northWest.setTexture(this.resources.loadTexture("default_1.tga"));
        northWest.setWidth(3);
        // These corner pairs are the ones the hover and pressed borders use.
        northWest.setX(630);
        northWest.setY(456);

        border.addChild(northWest);
        northWest.onAttached();
        northWest.onChildrenAdded();

        Sprite north = Sprite.checkOut();
        north.setElementMap(borderMap);
        north.setHeight(3);
        north.setPosition(Anchor.NORTH);
        north.setTexture(this.resources.loadTexture("default_1.tga"));
        north.setWidth(1);
        north.setX(335);
        north.setY(515);

        border.addChild(north);
        north.onAttached();
        north.onChildrenAdded();

        Sprite northEast = Sprite.checkOut();
        northEast.setElementMap(borderMap);
        northEast.setHeight(3);
        northEast.setPosition(Anchor.NORTH_EAST);
        northEast.setTexture(this.resources.loadTexture("default_1.tga"));
        northEast.setWidth(3);
        northEast.setX(680);
        northEast.setY(425);

        border.addChild(northEast);
        northEast.onAttached();
        northEast.onChildrenAdded();

        Sprite west = Sprite.checkOut();
        west.setElementMap(borderMap);
        west.setHeight(7);
        west.setPosition(Anchor.WEST);
        // Loads "default_0.tga" on the west edge, as the pressed state does.
        west.setTexture(this.resources.loadTexture("default_0.tga"));
        west.setWidth(3);
        west.setX(371);
        west.setY(161);

        border.addChild(west);
        west.onAttached();
        west.onChildrenAdded();

        Sprite east = Sprite.checkOut();
        east.setElementMap(borderMap);
        east.setHeight(7);
        east.setPosition(Anchor.EAST);
        east.setTexture(this.resources.loadTexture("default_1.tga"));
        east.setWidth(3);
        east.setX(633);
        east.setY(639);

        border.addChild(east);
        east.onAttached();
        east.onChildrenAdded();

        Sprite southWest = Sprite.checkOut();
        southWest.setElementMap(borderMap);
        southWest.setHeight(3);
        southWest.setPosition(Anchor.SOUTH_WEST);
        southWest.setTexture(this.resources.loadTexture("default_1.tga"));
        southWest.setWidth(3);
        southWest.setX(855);
        southWest.setY(395);

        border.addChild(southWest);
        southWest.onAttached();
        southWest.onChildrenAdded();

        Sprite south = Sprite.checkOut();
        south.setElementMap(borderMap);
        south.setHeight(3);
        south.setPosition(Anchor.SOUTH);
        south.setTexture(this.resources.loadTexture("default_1.tga"));
        south.setWidth(1);
        south.setX(893);
        south.setY(548);

        border.addChild(south);
        south.onAttached();
        south.onChildrenAdded();

        Sprite southEast = Sprite.checkOut();
        southEast.setElementMap(borderMap);
        southEast.setHeight(3);
        southEast.setPosition(Anchor.SOUTH_EAST);
        southEast.setTexture(this.resources.loadTexture("default_1.tga"));
        southEast.setWidth(3);
        southEast.setX(680);
        southEast.setY(407);

        border.addChild(southEast);
        southEast.onAttached();
        southEast.onChildrenAdded();

        border.onChildrenAdded();

        appearance.onChildrenAdded();

        return appearance;
    }

    /**
     * Builds "mouseHoverSelected". Its border and centre values match the mouseHover state, and
     * only the ids differ. It has the same PlacedWidget and init preconditions as selectedState.
     */
    public UiElement mouseHoverSelectedState(UiElement parent) {
        ElementMap map = this.elementStack.peek();

        Appearance appearance = ((PlacedWidget) parent).getAppearance();
        appearance.setElementMap(map);
        appearance.setState("mouseHoverSelected");
        parent.addChild(appearance);
        appearance.onAttached();

        ElementMap colorMap = map;
        String colorId = "defaultDarkColor";
        ColorElement colorElement = ColorElement.checkOut();
        colorElement.setElementMap(colorMap);
        if ((colorMap != null) && (colorId != null)) {
            // The fifth registration of "defaultDarkColor" in one init.
            colorMap.add(colorId, colorElement);

        }
        colorElement.setColor(new Color2(0.29f, 0.17f, 0.07f, 1.0f));

        appearance.addChild(colorElement);
        colorElement.onAttached();
        colorElement.onChildrenAdded();

        ElementMap backgroundMap = map;
        String backgroundId = "buttonFlatBackgroundOverSelected";
        BackgroundElement background = BackgroundElement.checkOut();
        background.setElementMap(backgroundMap);
        if ((backgroundMap != null) && (backgroundId != null)) {
            backgroundMap.add(backgroundId, background);

        }
        background.setScaled(true);

        appearance.addChild(background);
        background.onAttached();

        Sprite center = Sprite.checkOut();
        center.setElementMap(map);
        center.setHeight(7);
        center.setPosition(Anchor.CENTER);
        center.setTexture(this.resources.loadTexture("default_1.tga"));
        center.setWidth(1);
        // The hover centre pair, 490/897.
        center.setX(490);
        center.setY(897);

        background.addChild(center);
        center.onAttached();
        center.onChildrenAdded();

        background.onChildrenAdded();

        ElementMap borderMap = map;
        String borderId = "buttonFlatBorderOverSelected";
        Group border = new Group();
        border.onCheckOut();
        border.setElementMap(borderMap);
        if ((borderMap != null) && (borderId != null)) {
            borderMap.add(borderId, border);

        }
        appearance.addChild(border);
        border.onAttached();

        Sprite northWest = Sprite.checkOut();
        northWest.setElementMap(borderMap);
        northWest.setHeight(3);
        northWest.setPosition(Anchor.NORTH_WEST);
        northWest.setTexture(this.resources.loadTexture("default_1.tga"));
        northWest.setWidth(3);
        northWest.setX(630);
        northWest.setY(456);

        border.addChild(northWest);
        northWest.onAttached();
        northWest.onChildrenAdded();

        Sprite north = Sprite.checkOut();
        north.setElementMap(borderMap);
        north.setHeight(3);
        north.setPosition(Anchor.NORTH);
        north.setTexture(this.resources.loadTexture("default_1.tga"));
        north.setWidth(1);
        north.setX(681);
        north.setY(467);

        border.addChild(north);
        north.onAttached();
        north.onChildrenAdded();

        Sprite northEast = Sprite.checkOut();
        northEast.setElementMap(borderMap);
        northEast.setHeight(3);
        northEast.setPosition(Anchor.NORTH_EAST);
        northEast.setTexture(this.resources.loadTexture("default_1.tga"));
        northEast.setWidth(3);
        northEast.setX(680);
        northEast.setY(425);

        border.addChild(northEast);
        northEast.onAttached();
        northEast.onChildrenAdded();

        Sprite west = Sprite.checkOut();
        west.setElementMap(borderMap);
        west.setHeight(7);
        west.setPosition(Anchor.WEST);
        west.setTexture(this.resources.loadTexture("default_1.tga"));
        west.setWidth(3);
        // West is 1018/981 and east is 809/773, as in mouseHover.
        west.setX(1018);
        west.setY(981);

        border.addChild(west);
        west.onAttached();
        west.onChildrenAdded();

        Sprite east = Sprite.checkOut();
        east.setElementMap(borderMap);
        east.setHeight(7);
        east.setPosition(Anchor.EAST);
        east.setTexture(this.resources.loadTexture("default_1.tga"));
        east.setWidth(3);
        east.setX(809);
        east.setY(773);

        border.addChild(east);
        east.onAttached();
        east.onChildrenAdded();

        Sprite southWest = Sprite.checkOut();
        southWest.setElementMap(borderMap);
        southWest.setHeight(3);
        southWest.setPosition(Anchor.SOUTH_WEST);
        southWest.setTexture(this.resources.loadTexture("default_1.tga"));
        southWest.setWidth(3);
        southWest.setX(855);
        southWest.setY(395);

        border.addChild(southWest);
        southWest.onAttached();
        southWest.onChildrenAdded();

        Sprite south = Sprite.checkOut();
        south.setElementMap(borderMap);
        south.setHeight(3);
        south.setPosition(Anchor.SOUTH);
        // A "default_0.tga" south edge, as in mouseHover.
        south.setTexture(this.resources.loadTexture("default_0.tga"));
        south.setWidth(1);
        south.setX(161);
        south.setY(98);

        border.addChild(south);
        south.onAttached();
        south.onChildrenAdded();

        Sprite southEast = Sprite.checkOut();
        southEast.setElementMap(borderMap);
        southEast.setHeight(3);
        southEast.setPosition(Anchor.SOUTH_EAST);
        southEast.setTexture(this.resources.loadTexture("default_1.tga"));
        southEast.setWidth(3);
        southEast.setX(680);
        southEast.setY(407);

        border.addChild(southEast);
        southEast.onAttached();
        southEast.onChildrenAdded();

        border.onChildrenAdded();

        appearance.onChildrenAdded();

        return appearance;
    }

    /**
     * Builds "pressedSelected". It repeats the pressed state's sprite values and textures,
     * including the "default_0.tga" west edge, under ids ending in "PressedSelected".
     */
    public UiElement pressedSelectedState(UiElement parent) {
        ElementMap map = this.elementStack.peek();

        Appearance appearance = ((PlacedWidget) parent).getAppearance();
        appearance.setElementMap(map);
        appearance.setState("pressedSelected");
        parent.addChild(appearance);
        appearance.onAttached();

        ElementMap colorMap = map;
        String colorId = "defaultDarkColor";
        ColorElement colorElement = ColorElement.checkOut();
        colorElement.setElementMap(colorMap);
        if ((colorMap != null) && (colorId != null)) {
            // The sixth and last registration of "defaultDarkColor" in one init.
            colorMap.add(colorId, colorElement);

        }
        colorElement.setColor(new Color2(0.29f, 0.17f, 0.07f, 1.0f));

        appearance.addChild(colorElement);
        colorElement.onAttached();
        colorElement.onChildrenAdded();

        ElementMap backgroundMap = map;
        String backgroundId = "buttonFlatBackgroundPressedSelected";
        BackgroundElement background = BackgroundElement.checkOut();
        background.setElementMap(backgroundMap);
        if ((backgroundMap != null) && (backgroundId != null)) {
            backgroundMap.add(backgroundId, background);

        }
        background.setScaled(true);

        appearance.addChild(background);
        background.onAttached();

        Sprite center = Sprite.checkOut();
        center.setElementMap(map);
        center.setHeight(7);
        center.setPosition(Anchor.CENTER);
        center.setTexture(this.resources.loadTexture("default_1.tga"));
        center.setWidth(1);
        center.setX(1020);
        center.setY(781);

        background.addChild(center);
        center.onAttached();
        center.onChildrenAdded();

        background.onChildrenAdded();

        ElementMap borderMap = map;
        String borderId = "buttonFlatBorderPressedSelected";
        Group border = new Group();
        border.onCheckOut();
        border.setElementMap(borderMap);
        if ((borderMap != null) && (borderId != null)) {
            borderMap.add(borderId, border);

        }
        appearance.addChild(border);
        border.onAttached();

        Sprite northWest = Sprite.checkOut();
        northWest.setElementMap(borderMap);
        northWest.setHeight(3);
        northWest.setPosition(Anchor.NORTH_WEST);
        northWest.setTexture(this.resources.loadTexture("default_1.tga"));
        northWest.setWidth(3);
        northWest.setX(630);
        northWest.setY(456);

        border.addChild(northWest);
        northWest.onAttached();
        northWest.onChildrenAdded();

        Sprite north = Sprite.checkOut();
        north.setElementMap(borderMap);
        north.setHeight(3);
        north.setPosition(Anchor.NORTH);
        north.setTexture(this.resources.loadTexture("default_1.tga"));
        north.setWidth(1);
        north.setX(335);
        north.setY(515);

        border.addChild(north);
        north.onAttached();
        north.onChildrenAdded();

        Sprite northEast = Sprite.checkOut();
        northEast.setElementMap(borderMap);
        northEast.setHeight(3);
        northEast.setPosition(Anchor.NORTH_EAST);
        northEast.setTexture(this.resources.loadTexture("default_1.tga"));
        northEast.setWidth(3);
        northEast.setX(680);
        northEast.setY(425);

        border.addChild(northEast);
        northEast.onAttached();
        northEast.onChildrenAdded();

        Sprite west = Sprite.checkOut();
        west.setElementMap(borderMap);
        west.setHeight(7);
        west.setPosition(Anchor.WEST);
        west.setTexture(this.resources.loadTexture("default_0.tga"));
        west.setWidth(3);
        west.setX(371);
        west.setY(161);

        border.addChild(west);
        west.onAttached();
        west.onChildrenAdded();

        Sprite east = Sprite.checkOut();
        east.setElementMap(borderMap);
        east.setHeight(7);
        east.setPosition(Anchor.EAST);
        east.setTexture(this.resources.loadTexture("default_1.tga"));
        east.setWidth(3);
        east.setX(633);
        east.setY(639);

        border.addChild(east);
        east.onAttached();
        east.onChildrenAdded();

        Sprite southWest = Sprite.checkOut();
        southWest.setElementMap(borderMap);
        southWest.setHeight(3);
        southWest.setPosition(Anchor.SOUTH_WEST);
        southWest.setTexture(this.resources.loadTexture("default_1.tga"));
        southWest.setWidth(3);
        southWest.setX(855);
        southWest.setY(395);

        border.addChild(southWest);
        southWest.onAttached();
        southWest.onChildrenAdded();

        Sprite south = Sprite.checkOut();
        south.setElementMap(borderMap);
        south.setHeight(3);
        south.setPosition(Anchor.SOUTH);
        // Loads "default_1.tga" on the south edge, as in pressed.
        south.setTexture(this.resources.loadTexture("default_1.tga"));
        south.setWidth(1);
        south.setX(893);
        south.setY(548);

        border.addChild(south);
        south.onAttached();
        south.onChildrenAdded();

        Sprite southEast = Sprite.checkOut();
        southEast.setElementMap(borderMap);
        southEast.setHeight(3);
        southEast.setPosition(Anchor.SOUTH_EAST);
        southEast.setTexture(this.resources.loadTexture("default_1.tga"));
        southEast.setWidth(3);
        southEast.setX(680);
        southEast.setY(407);

        border.addChild(southEast);
        southEast.onAttached();
        southEast.onChildrenAdded();

        border.onChildrenAdded();

        appearance.onChildrenAdded();

        return appearance;
    }

    /**
     * Builds "disabledSelected". Like the disabled state, its color is not registered in the map.
     * Unlike disabled, it builds its own full border inline instead of using the south helper
     * methods, so its values are independent of those helpers.
     */
    public UiElement disabledSelectedState(UiElement parent) {
        ElementMap map = this.elementStack.peek();

        Appearance appearance = ((PlacedWidget) parent).getAppearance();
        appearance.setElementMap(map);
        appearance.setState("disabledSelected");
        parent.addChild(appearance);
        appearance.onAttached();

        // Checked out and given the map but never added to it, so this state adds no
        // "defaultDarkColor" entry.
        ColorElement colorElement = ColorElement.checkOut();
        colorElement.setElementMap(map);
        // Same four values as the disabled color.
        colorElement.setColor(new Color2(0.60f, 0.60f, 0.6f, 1.0f));

        appearance.addChild(colorElement);
        colorElement.onAttached();
        colorElement.onChildrenAdded();

        ElementMap backgroundMap = map;
        String backgroundId = "buttonFlatBackgroundDisabledSelected";
        BackgroundElement background = BackgroundElement.checkOut();
        background.setElementMap(backgroundMap);
        if ((backgroundMap != null) && (backgroundId != null)) {
            backgroundMap.add(backgroundId, background);

        }
        background.setScaled(true);

        appearance.addChild(background);
        background.onAttached();

        Sprite center = Sprite.checkOut();
        center.setElementMap(map);
        center.setHeight(7);
        center.setPosition(Anchor.CENTER);
        // All nine sprites of this state load "default_1.tga"; none of its edges uses
        // "default_0.tga".
        center.setTexture(this.resources.loadTexture("default_1.tga"));
        center.setWidth(1);
        // Close to the disabled centre's 294/585, but not the same pair.
        center.setX(290);
        center.setY(605);

        background.addChild(center);
        center.onAttached();
        center.onChildrenAdded();

        background.onChildrenAdded();

        ElementMap borderMap = map;
        String borderId = "buttonFlatBorderDisabledSelected";
        Group border = new Group();
        border.onCheckOut();
        border.setElementMap(borderMap);
        if ((borderMap != null) && (borderId != null)) {
            borderMap.add(borderId, border);

        }
        appearance.addChild(border);
        border.onAttached();

        Sprite northWest = Sprite.checkOut();
        northWest.setElementMap(borderMap);
        northWest.setHeight(3);
        northWest.setPosition(Anchor.NORTH_WEST);
        northWest.setTexture(this.resources.loadTexture("default_1.tga"));
        northWest.setWidth(3);
        // Every pair in this border is its own and is not shared with disabled or any other state.
        northWest.setX(642);
        northWest.setY(456);

        border.addChild(northWest);
        northWest.onAttached();
        northWest.onChildrenAdded();

        Sprite north = Sprite.checkOut();
        north.setElementMap(borderMap);
        north.setHeight(3);
        north.setPosition(Anchor.NORTH);
        north.setTexture(this.resources.loadTexture("default_1.tga"));
        north.setWidth(1);
        north.setX(681);
        north.setY(473);

        border.addChild(north);
        north.onAttached();
        north.onChildrenAdded();

        Sprite northEast = Sprite.checkOut();
        northEast.setElementMap(borderMap);
        northEast.setHeight(3);
        northEast.setPosition(Anchor.NORTH_EAST);
        northEast.setTexture(this.resources.loadTexture("default_1.tga"));
        northEast.setWidth(3);
        northEast.setX(159);
        northEast.setY(461);

        border.addChild(northEast);
        northEast.onAttached();
        northEast.onChildrenAdded();

        Sprite west = Sprite.checkOut();
        west.setElementMap(borderMap);
        west.setHeight(7);
        west.setPosition(Anchor.WEST);
        west.setTexture(this.resources.loadTexture("default_1.tga"));
        west.setWidth(3);
        west.setX(485);
        west.setY(781);

        border.addChild(west);
        west.onAttached();
        west.onChildrenAdded();

        Sprite east = Sprite.checkOut();
        east.setElementMap(borderMap);
        east.setHeight(7);
        east.setPosition(Anchor.EAST);
        east.setTexture(this.resources.loadTexture("default_1.tga"));
        east.setWidth(3);
        east.setX(1018);
        east.setY(991);

        border.addChild(east);
        east.onAttached();
        east.onChildrenAdded();

        Sprite southWest = Sprite.checkOut();
        southWest.setElementMap(borderMap);
        southWest.setHeight(3);
        southWest.setPosition(Anchor.SOUTH_WEST);
        southWest.setTexture(this.resources.loadTexture("default_1.tga"));
        southWest.setWidth(3);
        southWest.setX(84);
        southWest.setY(457);

        border.addChild(southWest);
        southWest.onAttached();
        southWest.onChildrenAdded();

        Sprite south = Sprite.checkOut();
        south.setElementMap(borderMap);
        south.setHeight(3);
        south.setPosition(Anchor.SOUTH);
        south.setTexture(this.resources.loadTexture("default_1.tga"));
        south.setWidth(1);
        south.setX(950);
        south.setY(472);

        border.addChild(south);
        south.onAttached();
        south.onChildrenAdded();

        Sprite southEast = Sprite.checkOut();
        southEast.setElementMap(borderMap);
        southEast.setHeight(3);
        southEast.setPosition(Anchor.SOUTH_EAST);
        southEast.setTexture(this.resources.loadTexture("default_1.tga"));
        southEast.setWidth(3);
        southEast.setX(383);
        southEast.setY(485);

        border.addChild(southEast);
        southEast.onAttached();
        southEast.onChildrenAdded();

        // The border is closed before the appearance, as in the other seven states.
        border.onChildrenAdded();

        appearance.onChildrenAdded();

        return appearance;
    }
}
