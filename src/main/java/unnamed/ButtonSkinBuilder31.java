/*
 * Builds four appearances for a button widget, tagged with the states default, mouseHover, pressed
 * and disabled, and attaches each to the widget given to initialize. Each appearance holds a color
 * element, a scaled background with one center sprite, and a border group of eight edge and corner
 * sprites cut from two textures; only the default one also gets a bold title text renderer. Every
 * element follows one lifecycle: configure, attach to its parent, onAttributesInitialized, build
 * its children, then onChildrenAdded. The four add*Border helpers finish the disabled border and
 * depend on the map and texture loader that initialize stores, so they must run after it.
 */
package unnamed;

import java.util.Stack;

/**
 * Builds the "default", "mouseHover", "pressed" and "disabled" appearances of a button.
 */
public class ButtonSkinBuilder31 implements ElementInitializer
{
    /**
     * Texture source stored by initialize; it is null until then, so a helper that reaches
     * getTexture before any initialize call throws NullPointerException.
     */
    private TextureLoader textures;
    /**
     * Maps pushed by initialize; the helpers read the top entry with peek, which throws
     * EmptyStackException on an empty stack, so a helper called before initialize fails there.
     */
    private Stack<ElementMap> elementStack;
    
    /**
     * Starts with an empty stack and no texture loader; only initialize fills either of them.
     */
    public ButtonSkinBuilder31() {
        super();
        this.elementStack = new Stack<ElementMap>();
    }
    
    /**
     * Builds the whole skin in one pass. For each state it takes an appearance from the widget,
     * points it at the caller's map, centers it, tags the state and attaches it, then adds color,
     * background and border children in that order before closing the appearance with
     * onChildrenAdded. The default state adds its text renderer ahead of the color.
     */
    @Override
    public void initialize(final ElementMap elements, final TextureLoader textureLoader, final PlacedWidget widget) {
        // Stored before any sprite is built, because every sprite below fetches its texture
        // through this field.
        this.textures = textureLoader;
        // Pushing and then peeking yields the map just pushed, so appearanceMap is the caller's
        // elements; each call leaves one more entry on the stack, and that top entry is what the
        // helpers called at the end read.
        this.elementStack.push(elements);
        final ElementMap appearanceMap = this.elementStack.peek();
        // This must be a AlignableAppearance, or the cast on the next line throws
        // ClassCastException.
        final Appearance appearance = widget.getAppearance();
        // Every element built below gets this same map, so all four states register their keys in
        // one shared map object.
        appearance.setElementMap(appearanceMap);
        ((AlignableAppearance)appearance).setAlignment(CompassAnchor.CENTER);
        // The state string is the only appearance-level setting that differs between the four
        // appearances; the later ones use mouseHover, pressed and disabled.
        appearance.setState("default");
        // Attached to the widget before onAttributesInitialized, the same attach-then-notify order
        // every element in this method follows.
        widget.addChild(appearance);
        appearance.onAttributesInitialized();
        // Only the default appearance gets a text renderer; its renderer comes from the
        // translator's renderer manager under the styleBoldTitleFont key, and it is not registered
        // in the map.
        final TextRendererElement element = TextRendererElement.checkOut();
        element.setRenderer(Translator.getInstance().getRendererManager().getRenderer("styleBoldTitleFont"));
        element.setElementMap(appearanceMap);
        appearance.addChild(element);
        element.onAttributesInitialized();
        // It has no children, so onChildrenAdded follows straight after its attribute callback;
        // the color elements and sprites below do the same.
        element.onChildrenAdded();
        final String defaultColorKey = "mecanicBlueColor";
        final ColorElement defaultColor = ColorElement.checkOut();
        defaultColor.setElementMap(appearanceMap);
        // Registration is skipped when the caller passed a null map; the element is still built
        // and attached either way.
        if (appearanceMap != null && defaultColorKey != null) {
            appearanceMap.put(defaultColorKey, defaultColor);
        }
        // The hover and pressed colors use these same four components; the disabled color uses a
        // different set.
        defaultColor.setColor(new Color2(0.32f, 0.39f, 0.42f, 1.0f));
        appearance.addChild(defaultColor);
        defaultColor.onAttributesInitialized();
        defaultColor.onChildrenAdded();
        // The default background is never passed to setEnabled, whereas the hover, pressed and
        // disabled backgrounds are all given setEnabled(false) before being attached.
        final String defaultBackgroundKey = "buttonBackgroundDefault";
        final BackgroundElement defaultBackground = BackgroundElement.checkOut();
        defaultBackground.setElementMap(appearanceMap);
        if (appearanceMap != null && defaultBackgroundKey != null) {
            appearanceMap.put(defaultBackgroundKey, defaultBackground);
        }
        // All four backgrounds are marked scaled in the same way.
        defaultBackground.setScaled(true);
        appearance.addChild(defaultBackground);
        defaultBackground.onAttributesInitialized();
        // The background's single child; its 20 by 14 size matches the 20-wide north and south
        // edges and the 14-high east and west edges of the border.
        final Sprite defaultCenter = Sprite.checkOut();
        defaultCenter.setElementMap(appearanceMap);
        defaultCenter.setHeight(14);
        defaultCenter.setPosition(Anchor.CENTER);
        defaultCenter.setTexture(this.textures.getTexture("default_1.tga"));
        defaultCenter.setWidth(20);
        defaultCenter.setX(468);
        defaultCenter.setY(688);
        // The sprite is attached before its own callbacks run, and its parent is closed only after
        // this.
        defaultBackground.addChild(defaultCenter);
        defaultCenter.onAttributesInitialized();
        defaultCenter.onChildrenAdded();
        // Runs only after the center sprite has been attached and has had both of its callbacks,
        // so the background is closed with its child in place.
        defaultBackground.onChildrenAdded();
        final String defaultBorderKey = "buttonBorderDefault";
        // Unlike the elements fetched with checkOut, the border group is constructed directly and
        // then given onCheckOut by hand, so it still gets the checkout callback before it is
        // configured.
        final Group defaultBorder = new Group();
        defaultBorder.onCheckOut();
        defaultBorder.setElementMap(appearanceMap);
        // The default border is also left without a setEnabled call, matching the default
        // background.
        if (appearanceMap != null && defaultBorderKey != null) {
            appearanceMap.put(defaultBorderKey, defaultBorder);
        }
        appearance.addChild(defaultBorder);
        defaultBorder.onAttributesInitialized();
        // The eight border sprites are added clockwise from the north-west corner, the order used
        // in every state and by the helper calls at the end; widths run 4 + 20 + 5 = 29 along the
        // north row and heights 4 + 14 + 5 = 23 down the west column.
        final Sprite defaultNorthWest = Sprite.checkOut();
        defaultNorthWest.setElementMap(appearanceMap);
        defaultNorthWest.setHeight(4);
        defaultNorthWest.setPosition(Anchor.NORTH_WEST);
        defaultNorthWest.setTexture(this.textures.getTexture("default_1.tga"));
        defaultNorthWest.setWidth(4);
        defaultNorthWest.setX(425);
        defaultNorthWest.setY(394);
        defaultBorder.addChild(defaultNorthWest);
        defaultNorthWest.onAttributesInitialized();
        defaultNorthWest.onChildrenAdded();
        final Sprite defaultNorth = Sprite.checkOut();
        defaultNorth.setElementMap(appearanceMap);
        defaultNorth.setHeight(4);
        defaultNorth.setPosition(Anchor.NORTH);
        defaultNorth.setTexture(this.textures.getTexture("default_1.tga"));
        defaultNorth.setWidth(20);
        defaultNorth.setX(503);
        defaultNorth.setY(248);
        defaultBorder.addChild(defaultNorth);
        defaultNorth.onAttributesInitialized();
        defaultNorth.onChildrenAdded();
        final Sprite defaultNorthEast = Sprite.checkOut();
        defaultNorthEast.setElementMap(appearanceMap);
        defaultNorthEast.setHeight(4);
        defaultNorthEast.setPosition(Anchor.NORTH_EAST);
        defaultNorthEast.setTexture(this.textures.getTexture("default_1.tga"));
        defaultNorthEast.setWidth(5);
        defaultNorthEast.setX(534);
        defaultNorthEast.setY(485);
        defaultBorder.addChild(defaultNorthEast);
        defaultNorthEast.onAttributesInitialized();
        defaultNorthEast.onChildrenAdded();
        final Sprite defaultEast = Sprite.checkOut();
        defaultEast.setElementMap(appearanceMap);
        defaultEast.setHeight(14);
        defaultEast.setPosition(Anchor.EAST);
        // The east and west edges here take default_0.tga while the corners and the north and
        // south edges take default_1.tga; other states mix the two textures differently.
        defaultEast.setTexture(this.textures.getTexture("default_0.tga"));
        defaultEast.setWidth(5);
        defaultEast.setX(619);
        defaultEast.setY(148);
        defaultBorder.addChild(defaultEast);
        defaultEast.onAttributesInitialized();
        defaultEast.onChildrenAdded();
        final Sprite defaultSouthEast = Sprite.checkOut();
        defaultSouthEast.setElementMap(appearanceMap);
        defaultSouthEast.setHeight(5);
        defaultSouthEast.setPosition(Anchor.SOUTH_EAST);
        defaultSouthEast.setTexture(this.textures.getTexture("default_1.tga"));
        defaultSouthEast.setWidth(5);
        defaultSouthEast.setX(83);
        defaultSouthEast.setY(433);
        defaultBorder.addChild(defaultSouthEast);
        defaultSouthEast.onAttributesInitialized();
        defaultSouthEast.onChildrenAdded();
        final Sprite defaultSouth = Sprite.checkOut();
        defaultSouth.setElementMap(appearanceMap);
        defaultSouth.setHeight(5);
        defaultSouth.setPosition(Anchor.SOUTH);
        defaultSouth.setTexture(this.textures.getTexture("default_1.tga"));
        defaultSouth.setWidth(20);
        defaultSouth.setX(329);
        defaultSouth.setY(249);
        defaultBorder.addChild(defaultSouth);
        defaultSouth.onAttributesInitialized();
        defaultSouth.onChildrenAdded();
        final Sprite defaultSouthWest = Sprite.checkOut();
        defaultSouthWest.setElementMap(appearanceMap);
        defaultSouthWest.setHeight(5);
        defaultSouthWest.setPosition(Anchor.SOUTH_WEST);
        defaultSouthWest.setTexture(this.textures.getTexture("default_1.tga"));
        defaultSouthWest.setWidth(4);
        defaultSouthWest.setX(1017);
        defaultSouthWest.setY(478);
        defaultBorder.addChild(defaultSouthWest);
        defaultSouthWest.onAttributesInitialized();
        defaultSouthWest.onChildrenAdded();
        final Sprite defaultWest = Sprite.checkOut();
        defaultWest.setElementMap(appearanceMap);
        defaultWest.setHeight(14);
        defaultWest.setPosition(Anchor.WEST);
        defaultWest.setTexture(this.textures.getTexture("default_0.tga"));
        defaultWest.setWidth(4);
        defaultWest.setX(292);
        defaultWest.setY(111);
        defaultBorder.addChild(defaultWest);
        defaultWest.onAttributesInitialized();
        defaultWest.onChildrenAdded();
        // Closes the border after its eighth sprite; the appearance is closed next, once all of
        // its children are in place.
        defaultBorder.onChildrenAdded();
        appearance.onChildrenAdded();
        // Hover appearance, from a further getAppearance call, built against the same map with the
        // same color, background and border layout as the default one but without a text renderer.
        final Appearance hoverAppearance = widget.getAppearance();
        hoverAppearance.setElementMap(appearanceMap);
        ((AlignableAppearance)hoverAppearance).setAlignment(CompassAnchor.CENTER);
        hoverAppearance.setState("mouseHover");
        widget.addChild(hoverAppearance);
        hoverAppearance.onAttributesInitialized();
        // Same key as the default color, so both colors are put into the one shared map under one
        // name; which entry the map then holds is up to ElementMap.
        final String hoverColorKey = "mecanicBlueColor";
        final ColorElement hoverColor = ColorElement.checkOut();
        hoverColor.setElementMap(appearanceMap);
        if (appearanceMap != null && hoverColorKey != null) {
            appearanceMap.put(hoverColorKey, hoverColor);
        }
        hoverColor.setColor(new Color2(0.32f, 0.39f, 0.42f, 1.0f));
        hoverAppearance.addChild(hoverColor);
        hoverColor.onAttributesInitialized();
        hoverColor.onChildrenAdded();
        final String hoverBackgroundKey = "buttonBackgroundOver";
        final BackgroundElement hoverBackground = BackgroundElement.checkOut();
        hoverBackground.setElementMap(appearanceMap);
        if (appearanceMap != null && hoverBackgroundKey != null) {
            appearanceMap.put(hoverBackgroundKey, hoverBackground);
        }
        // Switched off before being attached; the hover border below and the pressed and disabled
        // backgrounds and borders get the same setEnabled(false) call.
        hoverBackground.setEnabled(false);
        hoverBackground.setScaled(true);
        hoverAppearance.addChild(hoverBackground);
        hoverBackground.onAttributesInitialized();
        final Sprite hoverCenter = Sprite.checkOut();
        hoverCenter.setElementMap(appearanceMap);
        hoverCenter.setHeight(14);
        hoverCenter.setPosition(Anchor.CENTER);
        hoverCenter.setTexture(this.textures.getTexture("default_1.tga"));
        hoverCenter.setWidth(20);
        hoverCenter.setX(717);
        hoverCenter.setY(282);
        hoverBackground.addChild(hoverCenter);
        hoverCenter.onAttributesInitialized();
        hoverCenter.onChildrenAdded();
        hoverBackground.onChildrenAdded();
        final String hoverBorderKey = "buttonBorderOver";
        final Group hoverBorder = new Group();
        hoverBorder.onCheckOut();
        hoverBorder.setElementMap(appearanceMap);
        if (appearanceMap != null && hoverBorderKey != null) {
            appearanceMap.put(hoverBorderKey, hoverBorder);
        }
        // Disabled like the hover background; only the default state's background and border are
        // left without this call.
        hoverBorder.setEnabled(false);
        hoverAppearance.addChild(hoverBorder);
        hoverBorder.onAttributesInitialized();
        final Sprite hoverNorthWest = Sprite.checkOut();
        hoverNorthWest.setElementMap(appearanceMap);
        hoverNorthWest.setHeight(4);
        hoverNorthWest.setPosition(Anchor.NORTH_WEST);
        // This corner uses default_0.tga, where the default state's north-west corner uses
        // default_1.tga.
        hoverNorthWest.setTexture(this.textures.getTexture("default_0.tga"));
        hoverNorthWest.setWidth(4);
        hoverNorthWest.setX(775);
        hoverNorthWest.setY(3);
        hoverBorder.addChild(hoverNorthWest);
        hoverNorthWest.onAttributesInitialized();
        hoverNorthWest.onChildrenAdded();
        final Sprite hoverNorth = Sprite.checkOut();
        hoverNorth.setElementMap(appearanceMap);
        hoverNorth.setHeight(4);
        hoverNorth.setPosition(Anchor.NORTH);
        hoverNorth.setTexture(this.textures.getTexture("default_1.tga"));
        hoverNorth.setWidth(20);
        hoverNorth.setX(928);
        hoverNorth.setY(248);
        hoverBorder.addChild(hoverNorth);
        hoverNorth.onAttributesInitialized();
        hoverNorth.onChildrenAdded();
        final Sprite hoverNorthEast = Sprite.checkOut();
        hoverNorthEast.setElementMap(appearanceMap);
        hoverNorthEast.setHeight(4);
        hoverNorthEast.setPosition(Anchor.NORTH_EAST);
        hoverNorthEast.setTexture(this.textures.getTexture("default_1.tga"));
        hoverNorthEast.setWidth(5);
        hoverNorthEast.setX(324);
        hoverNorthEast.setY(422);
        hoverBorder.addChild(hoverNorthEast);
        hoverNorthEast.onAttributesInitialized();
        hoverNorthEast.onChildrenAdded();
        final Sprite hoverEast = Sprite.checkOut();
        hoverEast.setElementMap(appearanceMap);
        hoverEast.setHeight(14);
        hoverEast.setPosition(Anchor.EAST);
        hoverEast.setTexture(this.textures.getTexture("default_0.tga"));
        hoverEast.setWidth(5);
        hoverEast.setX(1015);
        hoverEast.setY(216);
        hoverBorder.addChild(hoverEast);
        hoverEast.onAttributesInitialized();
        hoverEast.onChildrenAdded();
        final Sprite hoverSouthEast = Sprite.checkOut();
        hoverSouthEast.setElementMap(appearanceMap);
        hoverSouthEast.setHeight(5);
        hoverSouthEast.setPosition(Anchor.SOUTH_EAST);
        hoverSouthEast.setTexture(this.textures.getTexture("default_1.tga"));
        hoverSouthEast.setWidth(5);
        hoverSouthEast.setX(485);
        hoverSouthEast.setY(773);
        hoverBorder.addChild(hoverSouthEast);
        hoverSouthEast.onAttributesInitialized();
        hoverSouthEast.onChildrenAdded();
        final Sprite hoverSouth = Sprite.checkOut();
        hoverSouth.setElementMap(appearanceMap);
        hoverSouth.setHeight(5);
        hoverSouth.setPosition(Anchor.SOUTH);
        hoverSouth.setTexture(this.textures.getTexture("default_1.tga"));
        hoverSouth.setWidth(20);
        hoverSouth.setX(589);
        hoverSouth.setY(249);
        hoverBorder.addChild(hoverSouth);
        hoverSouth.onAttributesInitialized();
        hoverSouth.onChildrenAdded();
        final Sprite hoverSouthWest = Sprite.checkOut();
        hoverSouthWest.setElementMap(appearanceMap);
        hoverSouthWest.setHeight(5);
        hoverSouthWest.setPosition(Anchor.SOUTH_WEST);
        hoverSouthWest.setTexture(this.textures.getTexture("default_1.tga"));
        hoverSouthWest.setWidth(4);
        hoverSouthWest.setX(122);
        hoverSouthWest.setY(519);
        hoverBorder.addChild(hoverSouthWest);
        hoverSouthWest.onAttributesInitialized();
        hoverSouthWest.onChildrenAdded();
        final Sprite hoverWest = Sprite.checkOut();
        hoverWest.setElementMap(appearanceMap);
        hoverWest.setHeight(14);
        hoverWest.setPosition(Anchor.WEST);
        hoverWest.setTexture(this.textures.getTexture("default_0.tga"));
        hoverWest.setWidth(4);
        hoverWest.setX(292);
        hoverWest.setY(94);
        hoverBorder.addChild(hoverWest);
        hoverWest.onAttributesInitialized();
        hoverWest.onChildrenAdded();
        // The border and then the hover appearance are closed in the same child-before-parent
        // order as the default state.
        hoverBorder.onChildrenAdded();
        hoverAppearance.onChildrenAdded();
        // Pressed appearance, built like the hover one but registering its background and border
        // under the pressed keys.
        final Appearance pressedAppearance = widget.getAppearance();
        pressedAppearance.setElementMap(appearanceMap);
        ((AlignableAppearance)pressedAppearance).setAlignment(CompassAnchor.CENTER);
        pressedAppearance.setState("pressed");
        widget.addChild(pressedAppearance);
        pressedAppearance.onAttributesInitialized();
        final String pressedColorKey = "mecanicBlueColor";
        final ColorElement pressedColor = ColorElement.checkOut();
        pressedColor.setElementMap(appearanceMap);
        if (appearanceMap != null && pressedColorKey != null) {
            appearanceMap.put(pressedColorKey, pressedColor);
        }
        pressedColor.setColor(new Color2(0.32f, 0.39f, 0.42f, 1.0f));
        pressedAppearance.addChild(pressedColor);
        pressedColor.onAttributesInitialized();
        pressedColor.onChildrenAdded();
        final String pressedBackgroundKey = "buttonBackgroundPressed";
        final BackgroundElement pressedBackground = BackgroundElement.checkOut();
        pressedBackground.setElementMap(appearanceMap);
        if (appearanceMap != null && pressedBackgroundKey != null) {
            appearanceMap.put(pressedBackgroundKey, pressedBackground);
        }
        pressedBackground.setEnabled(false);
        pressedBackground.setScaled(true);
        pressedAppearance.addChild(pressedBackground);
        pressedBackground.onAttributesInitialized();
        final Sprite pressedCenter = Sprite.checkOut();
        pressedCenter.setElementMap(appearanceMap);
        pressedCenter.setHeight(14);
        pressedCenter.setPosition(Anchor.CENTER);
        pressedCenter.setTexture(this.textures.getTexture("default_1.tga"));
        pressedCenter.setWidth(20);
        pressedCenter.setX(836);
        pressedCenter.setY(548);
        pressedBackground.addChild(pressedCenter);
        pressedCenter.onAttributesInitialized();
        pressedCenter.onChildrenAdded();
        pressedBackground.onChildrenAdded();
        final String pressedBorderKey = "buttonBorderPressed";
        final Group pressedBorder = new Group();
        pressedBorder.onCheckOut();
        pressedBorder.setElementMap(appearanceMap);
        if (appearanceMap != null && pressedBorderKey != null) {
            appearanceMap.put(pressedBorderKey, pressedBorder);
        }
        pressedBorder.setEnabled(false);
        pressedAppearance.addChild(pressedBorder);
        pressedBorder.onAttributesInitialized();
        final Sprite pressedNorthWest = Sprite.checkOut();
        pressedNorthWest.setElementMap(appearanceMap);
        pressedNorthWest.setHeight(4);
        pressedNorthWest.setPosition(Anchor.NORTH_WEST);
        pressedNorthWest.setTexture(this.textures.getTexture("default_1.tga"));
        pressedNorthWest.setWidth(4);
        pressedNorthWest.setX(763);
        pressedNorthWest.setY(392);
        pressedBorder.addChild(pressedNorthWest);
        pressedNorthWest.onAttributesInitialized();
        pressedNorthWest.onChildrenAdded();
        final Sprite pressedNorth = Sprite.checkOut();
        pressedNorth.setElementMap(appearanceMap);
        pressedNorth.setHeight(4);
        pressedNorth.setPosition(Anchor.NORTH);
        pressedNorth.setTexture(this.textures.getTexture("default_1.tga"));
        pressedNorth.setWidth(20);
        pressedNorth.setX(294);
        pressedNorth.setY(248);
        pressedBorder.addChild(pressedNorth);
        pressedNorth.onAttributesInitialized();
        pressedNorth.onChildrenAdded();
        final Sprite pressedNorthEast = Sprite.checkOut();
        pressedNorthEast.setElementMap(appearanceMap);
        pressedNorthEast.setHeight(4);
        pressedNorthEast.setPosition(Anchor.NORTH_EAST);
        pressedNorthEast.setTexture(this.textures.getTexture("default_1.tga"));
        pressedNorthEast.setWidth(5);
        pressedNorthEast.setX(482);
        pressedNorthEast.setY(730);
        pressedBorder.addChild(pressedNorthEast);
        pressedNorthEast.onAttributesInitialized();
        pressedNorthEast.onChildrenAdded();
        final Sprite pressedEast = Sprite.checkOut();
        pressedEast.setElementMap(appearanceMap);
        pressedEast.setHeight(14);
        pressedEast.setPosition(Anchor.EAST);
        pressedEast.setTexture(this.textures.getTexture("default_0.tga"));
        pressedEast.setWidth(5);
        pressedEast.setX(1015);
        pressedEast.setY(199);
        pressedBorder.addChild(pressedEast);
        pressedEast.onAttributesInitialized();
        pressedEast.onChildrenAdded();
        final Sprite pressedSouthEast = Sprite.checkOut();
        pressedSouthEast.setElementMap(appearanceMap);
        pressedSouthEast.setHeight(5);
        pressedSouthEast.setPosition(Anchor.SOUTH_EAST);
        pressedSouthEast.setTexture(this.textures.getTexture("default_1.tga"));
        pressedSouthEast.setWidth(5);
        pressedSouthEast.setX(890);
        pressedSouthEast.setY(508);
        pressedBorder.addChild(pressedSouthEast);
        pressedSouthEast.onAttributesInitialized();
        pressedSouthEast.onChildrenAdded();
        final Sprite pressedSouth = Sprite.checkOut();
        pressedSouth.setElementMap(appearanceMap);
        pressedSouth.setHeight(5);
        pressedSouth.setPosition(Anchor.SOUTH);
        // The south edge and the south-west corner of the pressed border use default_0.tga, unlike
        // the matching sprites of the default and hover borders.
        pressedSouth.setTexture(this.textures.getTexture("default_0.tga"));
        pressedSouth.setWidth(20);
        pressedSouth.setX(467);
        pressedSouth.setY(173);
        pressedBorder.addChild(pressedSouth);
        pressedSouth.onAttributesInitialized();
        pressedSouth.onChildrenAdded();
        final Sprite pressedSouthWest = Sprite.checkOut();
        pressedSouthWest.setElementMap(appearanceMap);
        pressedSouthWest.setHeight(5);
        pressedSouthWest.setPosition(Anchor.SOUTH_WEST);
        pressedSouthWest.setTexture(this.textures.getTexture("default_0.tga"));
        pressedSouthWest.setWidth(4);
        pressedSouthWest.setX(92);
        pressedSouthWest.setY(541);
        pressedBorder.addChild(pressedSouthWest);
        pressedSouthWest.onAttributesInitialized();
        pressedSouthWest.onChildrenAdded();
        final Sprite pressedWest = Sprite.checkOut();
        pressedWest.setElementMap(appearanceMap);
        pressedWest.setHeight(14);
        pressedWest.setPosition(Anchor.WEST);
        pressedWest.setTexture(this.textures.getTexture("default_0.tga"));
        pressedWest.setWidth(4);
        pressedWest.setX(485);
        pressedWest.setY(300);
        pressedBorder.addChild(pressedWest);
        pressedWest.onAttributesInitialized();
        pressedWest.onChildrenAdded();
        pressedBorder.onChildrenAdded();
        // Closing the pressed appearance here finishes the third state before the disabled one is
        // started.
        pressedAppearance.onChildrenAdded();
        // Disabled appearance; its first four border sprites are built inline and the other four
        // come from the helper methods.
        final Appearance disabledAppearance = widget.getAppearance();
        disabledAppearance.setElementMap(appearanceMap);
        ((AlignableAppearance)disabledAppearance).setAlignment(CompassAnchor.CENTER);
        disabledAppearance.setState("disabled");
        widget.addChild(disabledAppearance);
        disabledAppearance.onAttributesInitialized();
        // The disabled color is the only color element here that is not registered in the map, and
        // it uses 0.6 for its first three components instead of the shared values of the other
        // states.
        final ColorElement disabledColor = ColorElement.checkOut();
        disabledColor.setElementMap(appearanceMap);
        disabledColor.setColor(new Color2(0.6f, 0.6f, 0.6f, 1.0f));
        disabledAppearance.addChild(disabledColor);
        disabledColor.onAttributesInitialized();
        disabledColor.onChildrenAdded();
        final String disabledBackgroundKey = "buttonBackgroundDisabled";
        final BackgroundElement disabledBackground = BackgroundElement.checkOut();
        disabledBackground.setElementMap(appearanceMap);
        if (appearanceMap != null && disabledBackgroundKey != null) {
            appearanceMap.put(disabledBackgroundKey, disabledBackground);
        }
        disabledBackground.setEnabled(false);
        disabledBackground.setScaled(true);
        disabledAppearance.addChild(disabledBackground);
        disabledBackground.onAttributesInitialized();
        final Sprite disabledCenter = Sprite.checkOut();
        disabledCenter.setElementMap(appearanceMap);
        disabledCenter.setHeight(14);
        disabledCenter.setPosition(Anchor.CENTER);
        disabledCenter.setTexture(this.textures.getTexture("default_1.tga"));
        disabledCenter.setWidth(20);
        disabledCenter.setX(831);
        disabledCenter.setY(282);
        disabledBackground.addChild(disabledCenter);
        disabledCenter.onAttributesInitialized();
        disabledCenter.onChildrenAdded();
        disabledBackground.onChildrenAdded();
        final String disabledBorderKey = "buttonBorderDisabled";
        final Group disabledBorder = new Group();
        // The disabled border group gets the same direct construction and manual onCheckOut as the
        // other three borders.
        disabledBorder.onCheckOut();
        disabledBorder.setElementMap(appearanceMap);
        if (appearanceMap != null && disabledBorderKey != null) {
            appearanceMap.put(disabledBorderKey, disabledBorder);
        }
        disabledBorder.setEnabled(false);
        disabledAppearance.addChild(disabledBorder);
        disabledBorder.onAttributesInitialized();
        final Sprite disabledNorthWest = Sprite.checkOut();
        disabledNorthWest.setElementMap(appearanceMap);
        disabledNorthWest.setHeight(4);
        disabledNorthWest.setPosition(Anchor.NORTH_WEST);
        disabledNorthWest.setTexture(this.textures.getTexture("default_1.tga"));
        disabledNorthWest.setWidth(4);
        disabledNorthWest.setX(763);
        disabledNorthWest.setY(371);
        disabledBorder.addChild(disabledNorthWest);
        disabledNorthWest.onAttributesInitialized();
        disabledNorthWest.onChildrenAdded();
        final Sprite disabledNorth = Sprite.checkOut();
        disabledNorth.setElementMap(appearanceMap);
        disabledNorth.setHeight(4);
        disabledNorth.setPosition(Anchor.NORTH);
        disabledNorth.setTexture(this.textures.getTexture("default_1.tga"));
        disabledNorth.setWidth(20);
        disabledNorth.setX(532);
        disabledNorth.setY(248);
        disabledBorder.addChild(disabledNorth);
        disabledNorth.onAttributesInitialized();
        disabledNorth.onChildrenAdded();
        final Sprite disabledNorthEast = Sprite.checkOut();
        disabledNorthEast.setElementMap(appearanceMap);
        disabledNorthEast.setHeight(4);
        disabledNorthEast.setPosition(Anchor.NORTH_EAST);
        disabledNorthEast.setTexture(this.textures.getTexture("default_1.tga"));
        disabledNorthEast.setWidth(5);
        disabledNorthEast.setX(118);
        disabledNorthEast.setY(424);
        disabledBorder.addChild(disabledNorthEast);
        disabledNorthEast.onAttributesInitialized();
        disabledNorthEast.onChildrenAdded();
        final Sprite disabledEast = Sprite.checkOut();
        disabledEast.setElementMap(appearanceMap);
        disabledEast.setHeight(14);
        disabledEast.setPosition(Anchor.EAST);
        disabledEast.setTexture(this.textures.getTexture("default_0.tga"));
        disabledEast.setWidth(5);
        disabledEast.setX(688);
        disabledEast.setY(148);
        disabledBorder.addChild(disabledEast);
        disabledEast.onAttributesInitialized();
        disabledEast.onChildrenAdded();
        // The last four sprites come from helpers that read the map with elementStack.peek();
        // nothing has been pushed since the start of this call, so that is still appearanceMap,
        // and they attach to disabledBorder in the same south-east, south, south-west, west order
        // as the inline borders.
        this.addSouthEastBorder(disabledBorder);
        this.addSouthBorder(disabledBorder);
        this.addSouthWestBorder(disabledBorder);
        this.addWestBorder(disabledBorder);
        // Closed only after the helpers return, so all eight sprites are attached before the
        // border and then the disabled appearance are closed.
        disabledBorder.onChildrenAdded();
        disabledAppearance.onChildrenAdded();
    }
    
    /**
     * Builds one 5 by 5 south-east corner sprite from default_1.tga, attaches it to container and
     * runs both of its callbacks before returning it; the map comes from the stack top, so it
     * needs an earlier initialize call.
     */
    public UiElement addSouthEastBorder(final UiElement container) {
        final ElementMap appearanceMap = this.elementStack.peek();
        final Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(appearanceMap);
        sprite.setHeight(5);
        sprite.setPosition(Anchor.SOUTH_EAST);
        sprite.setTexture(this.textures.getTexture("default_1.tga"));
        sprite.setWidth(5);
        sprite.setX(121);
        sprite.setY(468);
        // container is dereferenced here, so a null container throws NullPointerException after a
        // sprite has already been checked out.
        container.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        // initialize discards the returned sprite.
        return sprite;
    }
    
    /**
     * South edge, 20 wide and 5 high, built with the same steps and the same dependence on the
     * stack top as the south-east helper.
     */
    public UiElement addSouthBorder(final UiElement container) {
        final ElementMap appearanceMap = this.elementStack.peek();
        final Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(appearanceMap);
        sprite.setHeight(5);
        sprite.setPosition(Anchor.SOUTH);
        sprite.setTexture(this.textures.getTexture("default_1.tga"));
        sprite.setWidth(20);
        sprite.setX(470);
        sprite.setY(581);
        container.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        return sprite;
    }
    
    /**
     * South-west corner, 4 by 5, from default_1.tga; same steps as the other helpers.
     */
    public UiElement addSouthWestBorder(final UiElement container) {
        final ElementMap appearanceMap = this.elementStack.peek();
        final Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(appearanceMap);
        sprite.setHeight(5);
        sprite.setPosition(Anchor.SOUTH_WEST);
        sprite.setTexture(this.textures.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(84);
        sprite.setY(477);
        container.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        return sprite;
    }
    
    /**
     * West edge, 4 wide and 14 high, the only helper that uses default_0.tga.
     */
    public UiElement addWestBorder(final UiElement container) {
        final ElementMap appearanceMap = this.elementStack.peek();
        final Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(appearanceMap);
        sprite.setHeight(14);
        sprite.setPosition(Anchor.WEST);
        sprite.setTexture(this.textures.getTexture("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(1016);
        sprite.setY(98);
        container.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        return sprite;
    }
}
