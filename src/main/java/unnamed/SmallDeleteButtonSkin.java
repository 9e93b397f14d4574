/*
 * Assembles a button widget's look as four appearance subtrees, one per state string (default,
 * mouseHover, pressed, disabled). Each subtree holds a centered 13-by-13 sprite and a scaled
 * background made of nine sprites. initialize does all the work: it stores the texture loader,
 * pushes the given element map on a stack, and then builds each subtree in a fixed order of
 * checkout, attribute setting, attaching to the parent, onAttributesInitialized, attaching
 * children, and onChildrenAdded. The three public add* helpers build the disabled background's
 * bottom row; they read the loader field and the top of the stack, so initialize must set both
 * first.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the appearances of the small delete button for its default,
 * mouse hover, pressed and disabled states.
 */
public class SmallDeleteButtonSkin
implements ElementInitializer
{
    /**
     * Holds the loader from the most recent initialize call. Every sprite loads its texture
     * through it, including the ones the helper methods build, which have no loader parameter.
     */
    private TextureLoader         textureLoader;
    /**
     * initialize pushes its element map here, so the top is the map from the most recent
     * initialize call. This is how the helper methods reach that map without it being passed to
     * them.
     */
    private Stack<ElementMap>     elementStack;

    /**
     * Only the stack is created here; textureLoader stays null until initialize stores one, so the
     * helpers cannot be used straight after construction.
     */
    public SmallDeleteButtonSkin()
    {
        elementStack = new Stack<>();
    }

    /**
     * Builds all four state appearances in the order default, mouseHover, pressed, disabled. Each
     * appearance is attached to the widget right after its state is set, and before any of its own
     * children. Elements with names are also put into the element map under string keys, eight
     * keys in all: one glyph and one background per state.
     */
    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget)
    {
        // Stored before any sprite is built, because the disabled state's south row is made by the
        // helpers, and they read this field rather than the parameter.
        this.textureLoader = textureLoader;
        // Push then peek makes elementMap1 the argument itself, which may be null because
        // java.util.Stack accepts null. Pushing first is what lets the helpers called near the end
        // see the same map through elementStack.peek().
        elementStack.push(elementMap);
        ElementMap elementMap1 = elementStack.peek();
        // Appearance for the default state. The cast on the next line throws ClassCastException
        // unless getAppearance returns an AlignableAppearance, and the same cast is repeated for
        // every state.
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(elementMap1);
        ((AlignableAppearance)appearance).setAlignment(CompassAnchor.CENTER);
        // The state name is set before the appearance is attached to the widget. The three later
        // blocks repeat this with mouseHover, pressed and disabled.
        appearance.setState("default");
        widget.addChild(appearance);
        // onAttributesInitialized follows addChild here and for every element below.
        // onChildrenAdded is called only once all of an element's children are attached, so this
        // appearance's call is held back to the end of the default block.
        appearance.onAttributesInitialized();
        // Only the default appearance gets a padding element; the other three states have none.
        // The padding is a sibling of the glyph and the background, not their parent, because both
        // are added to the appearance directly.
        PaddingElement paddingElement = new PaddingElement();
        // Sprites and backgrounds come from the static checkOut factories. The padding is built
        // with new instead, and then has onCheckOut called on it directly.
        paddingElement.onCheckOut();
        paddingElement.setElementMap(elementMap1);
        // Equal insets of 3 for top, left, bottom and right, in the java.awt.Insets constructor
        // order.
        paddingElement.setInsets(new Insets(3, 3, 3, 3));
        appearance.addChild(paddingElement);
        paddingElement.onAttributesInitialized();
        // The padding has no children, so onChildrenAdded comes straight after its attributes.
        paddingElement.onChildrenAdded();
        // Key under which the default glyph sprite is registered. The literal is never null, so
        // whether it is registered depends only on elementMap1.
        String s = "smallDeleteButtonDefaultPixmap";
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap1);
        // A null map skips registration without error. The sprite is still built and attached; it
        // just has no entry under this name.
        if(elementMap1 != null && s != null)
            elementMap1.putElement(s, sprite);
        // 13 by 13 and anchored CENTER. All four states use this same size and anchor for the
        // glyph; only X and Y change (831 and 266 here).
        sprite.setHeight(13);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textureLoader.loadTexture("default_1.tga"));
        sprite.setWidth(13);
        sprite.setX(831);
        sprite.setY(266);
        // The glyph is added to the appearance before the background, so the background is the
        // later of the two children.
        appearance.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        // Each state's background is registered under its own key, separate from that state's
        // glyph key.
        String s1 = "buttonYellowBackgroundFullDefault";
        BackgroundElement backgroundelement = BackgroundElement.checkOut();
        backgroundelement.setElementMap(elementMap1);
        if(elementMap1 != null && s1 != null)
            elementMap1.putElement(s1, backgroundelement);
        // Only this default background keeps its enabled setting unchanged. The mouseHover,
        // pressed and disabled backgrounds each call setEnabled(false) before setScaled(true).
        backgroundelement.setScaled(true);
        appearance.addChild(backgroundelement);
        backgroundelement.onAttributesInitialized();
        // Nine sprites follow, anchored NORTH_WEST, NORTH, NORTH_EAST, WEST, CENTER, EAST,
        // SOUTH_WEST, SOUTH, SOUTH_EAST. Corners are 9 by 9, north and south pieces are 1 wide and
        // 9 high, west and east pieces are 9 wide and 7 high, and the center is 1 by 7. Every
        // state's background uses the same layout.
        Sprite sprite1 = Sprite.checkOut();
        sprite1.setElementMap(elementMap1);
        sprite1.setHeight(9);
        sprite1.setPosition(Anchor.NORTH_WEST);
        sprite1.setTexture(textureLoader.loadTexture("default_1.tga"));
        sprite1.setWidth(9);
        sprite1.setX(288);
        sprite1.setY(631);
        backgroundelement.addChild(sprite1);
        sprite1.onAttributesInitialized();
        sprite1.onChildrenAdded();
        Sprite sprite2 = Sprite.checkOut();
        sprite2.setElementMap(elementMap1);
        sprite2.setHeight(9);
        sprite2.setPosition(Anchor.NORTH);
        // Both top and bottom edges here load default_0.tga, while every other piece in this
        // background loads default_1.tga. Which file each edge uses changes from state to state.
        sprite2.setTexture(textureLoader.loadTexture("default_0.tga"));
        sprite2.setWidth(1);
        sprite2.setX(957);
        sprite2.setY(6);
        backgroundelement.addChild(sprite2);
        sprite2.onAttributesInitialized();
        sprite2.onChildrenAdded();
        // Repeats the NORTH_WEST piece's texture, size, X (288) and Y (631) but sets horizontal
        // flip. The EAST and SOUTH_EAST pieces mirror WEST and SOUTH_WEST the same way, and all
        // four states follow this pattern.
        Sprite sprite3 = Sprite.checkOut();
        sprite3.setElementMap(elementMap1);
        sprite3.setFlipHorizontaly(true);
        sprite3.setHeight(9);
        sprite3.setPosition(Anchor.NORTH_EAST);
        sprite3.setTexture(textureLoader.loadTexture("default_1.tga"));
        sprite3.setWidth(9);
        sprite3.setX(288);
        sprite3.setY(631);
        backgroundelement.addChild(sprite3);
        sprite3.onAttributesInitialized();
        sprite3.onChildrenAdded();
        Sprite sprite4 = Sprite.checkOut();
        sprite4.setElementMap(elementMap1);
        sprite4.setHeight(7);
        sprite4.setPosition(Anchor.WEST);
        sprite4.setTexture(textureLoader.loadTexture("default_1.tga"));
        sprite4.setWidth(9);
        sprite4.setX(641);
        sprite4.setY(366);
        backgroundelement.addChild(sprite4);
        sprite4.onAttributesInitialized();
        sprite4.onChildrenAdded();
        Sprite sprite5 = Sprite.checkOut();
        sprite5.setElementMap(elementMap1);
        sprite5.setHeight(7);
        // The center piece has its own X and Y (675, 627); no other piece in this background
        // reuses them.
        sprite5.setPosition(Anchor.CENTER);
        sprite5.setTexture(textureLoader.loadTexture("default_1.tga"));
        sprite5.setWidth(1);
        sprite5.setX(675);
        sprite5.setY(627);
        backgroundelement.addChild(sprite5);
        sprite5.onAttributesInitialized();
        sprite5.onChildrenAdded();
        Sprite sprite6 = Sprite.checkOut();
        sprite6.setElementMap(elementMap1);
        sprite6.setFlipHorizontaly(true);
        sprite6.setHeight(7);
        sprite6.setPosition(Anchor.EAST);
        sprite6.setTexture(textureLoader.loadTexture("default_1.tga"));
        sprite6.setWidth(9);
        sprite6.setX(641);
        sprite6.setY(366);
        backgroundelement.addChild(sprite6);
        sprite6.onAttributesInitialized();
        sprite6.onChildrenAdded();
        Sprite sprite7 = Sprite.checkOut();
        sprite7.setElementMap(elementMap1);
        sprite7.setHeight(9);
        sprite7.setPosition(Anchor.SOUTH_WEST);
        sprite7.setTexture(textureLoader.loadTexture("default_1.tga"));
        sprite7.setWidth(9);
        sprite7.setX(288);
        sprite7.setY(667);
        backgroundelement.addChild(sprite7);
        sprite7.onAttributesInitialized();
        sprite7.onChildrenAdded();
        Sprite sprite8 = Sprite.checkOut();
        sprite8.setElementMap(elementMap1);
        sprite8.setHeight(9);
        sprite8.setPosition(Anchor.SOUTH);
        sprite8.setTexture(textureLoader.loadTexture("default_0.tga"));
        sprite8.setWidth(1);
        sprite8.setX(231);
        sprite8.setY(163);
        backgroundelement.addChild(sprite8);
        sprite8.onAttributesInitialized();
        sprite8.onChildrenAdded();
        Sprite sprite9 = Sprite.checkOut();
        sprite9.setElementMap(elementMap1);
        sprite9.setFlipHorizontaly(true);
        sprite9.setHeight(9);
        sprite9.setPosition(Anchor.SOUTH_EAST);
        sprite9.setTexture(textureLoader.loadTexture("default_1.tga"));
        sprite9.setWidth(9);
        sprite9.setX(288);
        sprite9.setY(667);
        backgroundelement.addChild(sprite9);
        sprite9.onAttributesInitialized();
        sprite9.onChildrenAdded();
        // The background's onChildrenAdded runs after its ninth sprite, then the appearance's.
        // This closes the default subtree from the inside out.
        backgroundelement.onChildrenAdded();
        appearance.onChildrenAdded();
        // Second state, mouseHover. It follows the default block step by step, except that there
        // is no padding element and the background is disabled.
        Appearance appearance1 = widget.getAppearance();
        appearance1.setElementMap(elementMap1);
        ((AlignableAppearance)appearance1).setAlignment(CompassAnchor.CENTER);
        // Same alignment and attach order as the default appearance; only the state string
        // differs.
        appearance1.setState("mouseHover");
        widget.addChild(appearance1);
        appearance1.onAttributesInitialized();
        String s2 = "smallDeleteButtonPressedPixmap";
        Sprite sprite10 = Sprite.checkOut();
        sprite10.setElementMap(elementMap1);
        if(elementMap1 != null && s2 != null)
            elementMap1.putElement(s2, sprite10);
        sprite10.setHeight(13);
        sprite10.setPosition(Anchor.CENTER);
        sprite10.setTexture(textureLoader.loadTexture("default_1.tga"));
        sprite10.setWidth(13);
        // X 666 and Y 266 are also used by the pressed glyph, so those two states set identical
        // glyph values.
        sprite10.setX(666);
        sprite10.setY(266);
        appearance1.addChild(sprite10);
        sprite10.onAttributesInitialized();
        sprite10.onChildrenAdded();
        String s3 = "buttonYellowBackgroundFullOver";
        BackgroundElement backgroundelement1 = BackgroundElement.checkOut();
        backgroundelement1.setElementMap(elementMap1);
        if(elementMap1 != null && s3 != null)
            elementMap1.putElement(s3, backgroundelement1);
        // Set before setScaled and before the background is attached to the appearance, which is
        // the same order the pressed and disabled blocks use.
        backgroundelement1.setEnabled(false);
        backgroundelement1.setScaled(true);
        appearance1.addChild(backgroundelement1);
        backgroundelement1.onAttributesInitialized();
        Sprite sprite11 = Sprite.checkOut();
        sprite11.setElementMap(elementMap1);
        sprite11.setHeight(9);
        sprite11.setPosition(Anchor.NORTH_WEST);
        sprite11.setTexture(textureLoader.loadTexture("default_1.tga"));
        sprite11.setWidth(9);
        sprite11.setX(1012);
        sprite11.setY(394);
        backgroundelement1.addChild(sprite11);
        sprite11.onAttributesInitialized();
        sprite11.onChildrenAdded();
        Sprite sprite12 = Sprite.checkOut();
        sprite12.setElementMap(elementMap1);
        sprite12.setHeight(9);
        sprite12.setPosition(Anchor.NORTH);
        sprite12.setTexture(textureLoader.loadTexture("default_0.tga"));
        sprite12.setWidth(1);
        sprite12.setX(940);
        sprite12.setY(339);
        backgroundelement1.addChild(sprite12);
        sprite12.onAttributesInitialized();
        sprite12.onChildrenAdded();
        Sprite sprite13 = Sprite.checkOut();
        sprite13.setElementMap(elementMap1);
        sprite13.setFlipHorizontaly(true);
        sprite13.setHeight(9);
        sprite13.setPosition(Anchor.NORTH_EAST);
        sprite13.setTexture(textureLoader.loadTexture("default_1.tga"));
        sprite13.setWidth(9);
        // Same values as the NORTH_WEST piece of this state (1012, 394), with flip set.
        sprite13.setX(1012);
        sprite13.setY(394);
        backgroundelement1.addChild(sprite13);
        sprite13.onAttributesInitialized();
        sprite13.onChildrenAdded();
        Sprite sprite14 = Sprite.checkOut();
        sprite14.setElementMap(elementMap1);
        sprite14.setHeight(7);
        sprite14.setPosition(Anchor.WEST);
        sprite14.setTexture(textureLoader.loadTexture("default_1.tga"));
        sprite14.setWidth(9);
        sprite14.setX(641);
        sprite14.setY(386);
        backgroundelement1.addChild(sprite14);
        sprite14.onAttributesInitialized();
        sprite14.onChildrenAdded();
        Sprite sprite15 = Sprite.checkOut();
        sprite15.setElementMap(elementMap1);
        sprite15.setHeight(7);
        sprite15.setPosition(Anchor.CENTER);
        sprite15.setTexture(textureLoader.loadTexture("default_1.tga"));
        sprite15.setWidth(1);
        sprite15.setX(271);
        sprite15.setY(897);
        backgroundelement1.addChild(sprite15);
        sprite15.onAttributesInitialized();
        sprite15.onChildrenAdded();
        Sprite sprite16 = Sprite.checkOut();
        sprite16.setElementMap(elementMap1);
        sprite16.setFlipHorizontaly(true);
        sprite16.setHeight(7);
        sprite16.setPosition(Anchor.EAST);
        sprite16.setTexture(textureLoader.loadTexture("default_1.tga"));
        sprite16.setWidth(9);
        sprite16.setX(641);
        sprite16.setY(386);
        backgroundelement1.addChild(sprite16);
        sprite16.onAttributesInitialized();
        sprite16.onChildrenAdded();
        Sprite sprite17 = Sprite.checkOut();
        sprite17.setElementMap(elementMap1);
        sprite17.setHeight(9);
        sprite17.setPosition(Anchor.SOUTH_WEST);
        sprite17.setTexture(textureLoader.loadTexture("default_1.tga"));
        sprite17.setWidth(9);
        sprite17.setX(153);
        sprite17.setY(394);
        backgroundelement1.addChild(sprite17);
        sprite17.onAttributesInitialized();
        sprite17.onChildrenAdded();
        Sprite sprite18 = Sprite.checkOut();
        sprite18.setElementMap(elementMap1);
        sprite18.setHeight(9);
        sprite18.setPosition(Anchor.SOUTH);
        // In this state the south edge loads default_1.tga, while the north edge above loads
        // default_0.tga.
        sprite18.setTexture(textureLoader.loadTexture("default_1.tga"));
        sprite18.setWidth(1);
        sprite18.setX(1018);
        sprite18.setY(1013);
        backgroundelement1.addChild(sprite18);
        sprite18.onAttributesInitialized();
        sprite18.onChildrenAdded();
        Sprite sprite19 = Sprite.checkOut();
        sprite19.setElementMap(elementMap1);
        sprite19.setFlipHorizontaly(true);
        sprite19.setHeight(9);
        sprite19.setPosition(Anchor.SOUTH_EAST);
        sprite19.setTexture(textureLoader.loadTexture("default_1.tga"));
        sprite19.setWidth(9);
        sprite19.setX(153);
        sprite19.setY(394);
        backgroundelement1.addChild(sprite19);
        sprite19.onAttributesInitialized();
        sprite19.onChildrenAdded();
        // Closes this background after its nine sprites, then the mouseHover appearance on the
        // next line.
        backgroundelement1.onChildrenAdded();
        appearance1.onChildrenAdded();
        // Third state, pressed. It is built like mouseHover, with a disabled, scaled background
        // and no padding.
        Appearance appearance2 = widget.getAppearance();
        appearance2.setElementMap(elementMap1);
        ((AlignableAppearance)appearance2).setAlignment(CompassAnchor.CENTER);
        appearance2.setState("pressed");
        widget.addChild(appearance2);
        appearance2.onAttributesInitialized();
        // Glyph sizes and anchor match the other states; its X and Y (666, 266) equal the
        // mouseHover glyph's.
        String s4 = "smallDeleteButtonOverPixmap";
        Sprite sprite20 = Sprite.checkOut();
        sprite20.setElementMap(elementMap1);
        if(elementMap1 != null && s4 != null)
            elementMap1.putElement(s4, sprite20);
        sprite20.setHeight(13);
        sprite20.setPosition(Anchor.CENTER);
        sprite20.setTexture(textureLoader.loadTexture("default_1.tga"));
        sprite20.setWidth(13);
        sprite20.setX(666);
        sprite20.setY(266);
        appearance2.addChild(sprite20);
        sprite20.onAttributesInitialized();
        sprite20.onChildrenAdded();
        String s5 = "buttonYellowBackgroundFullPressed";
        BackgroundElement backgroundelement2 = BackgroundElement.checkOut();
        backgroundelement2.setElementMap(elementMap1);
        if(elementMap1 != null && s5 != null)
            elementMap1.putElement(s5, backgroundelement2);
        backgroundelement2.setEnabled(false);
        backgroundelement2.setScaled(true);
        appearance2.addChild(backgroundelement2);
        backgroundelement2.onAttributesInitialized();
        Sprite sprite21 = Sprite.checkOut();
        sprite21.setElementMap(elementMap1);
        sprite21.setHeight(9);
        sprite21.setPosition(Anchor.NORTH_WEST);
        sprite21.setTexture(textureLoader.loadTexture("default_1.tga"));
        sprite21.setWidth(9);
        sprite21.setX(288);
        sprite21.setY(643);
        backgroundelement2.addChild(sprite21);
        sprite21.onAttributesInitialized();
        sprite21.onChildrenAdded();
        Sprite sprite22 = Sprite.checkOut();
        sprite22.setElementMap(elementMap1);
        sprite22.setHeight(9);
        sprite22.setPosition(Anchor.NORTH);
        // Here the north edge loads default_1.tga and the south edge further down loads
        // default_0.tga, the reverse of mouseHover.
        sprite22.setTexture(textureLoader.loadTexture("default_1.tga"));
        sprite22.setWidth(1);
        sprite22.setX(1018);
        sprite22.setY(1001);
        backgroundelement2.addChild(sprite22);
        sprite22.onAttributesInitialized();
        sprite22.onChildrenAdded();
        Sprite sprite23 = Sprite.checkOut();
        sprite23.setElementMap(elementMap1);
        sprite23.setFlipHorizontaly(true);
        sprite23.setHeight(9);
        sprite23.setPosition(Anchor.NORTH_EAST);
        sprite23.setTexture(textureLoader.loadTexture("default_1.tga"));
        sprite23.setWidth(9);
        // Mirrors the NORTH_WEST piece's X 288 and Y 643, with flip set.
        sprite23.setX(288);
        sprite23.setY(643);
        backgroundelement2.addChild(sprite23);
        sprite23.onAttributesInitialized();
        sprite23.onChildrenAdded();
        Sprite sprite24 = Sprite.checkOut();
        sprite24.setElementMap(elementMap1);
        sprite24.setHeight(7);
        sprite24.setPosition(Anchor.WEST);
        sprite24.setTexture(textureLoader.loadTexture("default_1.tga"));
        sprite24.setWidth(9);
        sprite24.setX(555);
        sprite24.setY(309);
        backgroundelement2.addChild(sprite24);
        sprite24.onAttributesInitialized();
        sprite24.onChildrenAdded();
        Sprite sprite25 = Sprite.checkOut();
        sprite25.setElementMap(elementMap1);
        sprite25.setHeight(7);
        sprite25.setPosition(Anchor.CENTER);
        sprite25.setTexture(textureLoader.loadTexture("default_1.tga"));
        sprite25.setWidth(1);
        sprite25.setX(211);
        sprite25.setY(623);
        backgroundelement2.addChild(sprite25);
        sprite25.onAttributesInitialized();
        sprite25.onChildrenAdded();
        Sprite sprite26 = Sprite.checkOut();
        sprite26.setElementMap(elementMap1);
        sprite26.setFlipHorizontaly(true);
        sprite26.setHeight(7);
        sprite26.setPosition(Anchor.EAST);
        sprite26.setTexture(textureLoader.loadTexture("default_1.tga"));
        sprite26.setWidth(9);
        sprite26.setX(555);
        sprite26.setY(309);
        backgroundelement2.addChild(sprite26);
        sprite26.onAttributesInitialized();
        sprite26.onChildrenAdded();
        Sprite sprite27 = Sprite.checkOut();
        sprite27.setElementMap(elementMap1);
        sprite27.setHeight(9);
        sprite27.setPosition(Anchor.SOUTH_WEST);
        sprite27.setTexture(textureLoader.loadTexture("default_1.tga"));
        sprite27.setWidth(9);
        sprite27.setX(482);
        sprite27.setY(749);
        backgroundelement2.addChild(sprite27);
        sprite27.onAttributesInitialized();
        sprite27.onChildrenAdded();
        Sprite sprite28 = Sprite.checkOut();
        sprite28.setElementMap(elementMap1);
        sprite28.setHeight(9);
        sprite28.setPosition(Anchor.SOUTH);
        sprite28.setTexture(textureLoader.loadTexture("default_0.tga"));
        sprite28.setWidth(1);
        sprite28.setX(691);
        sprite28.setY(4);
        backgroundelement2.addChild(sprite28);
        sprite28.onAttributesInitialized();
        sprite28.onChildrenAdded();
        Sprite sprite29 = Sprite.checkOut();
        sprite29.setElementMap(elementMap1);
        sprite29.setFlipHorizontaly(true);
        sprite29.setHeight(9);
        sprite29.setPosition(Anchor.SOUTH_EAST);
        sprite29.setTexture(textureLoader.loadTexture("default_1.tga"));
        sprite29.setWidth(9);
        sprite29.setX(482);
        sprite29.setY(749);
        backgroundelement2.addChild(sprite29);
        sprite29.onAttributesInitialized();
        sprite29.onChildrenAdded();
        // Closes the pressed background after its ninth sprite and before the pressed appearance.
        backgroundelement2.onChildrenAdded();
        appearance2.onChildrenAdded();
        // Fourth state, disabled. The first six background pieces are built inline here; the
        // SOUTH_WEST, SOUTH and SOUTH_EAST pieces come from the helper methods.
        Appearance appearance3 = widget.getAppearance();
        appearance3.setElementMap(elementMap1);
        ((AlignableAppearance)appearance3).setAlignment(CompassAnchor.CENTER);
        appearance3.setState("disabled");
        widget.addChild(appearance3);
        appearance3.onAttributesInitialized();
        String s6 = "smallDeleteButtonDisabledPixmap";
        Sprite sprite30 = Sprite.checkOut();
        sprite30.setElementMap(elementMap1);
        if(elementMap1 != null && s6 != null)
            elementMap1.putElement(s6, sprite30);
        sprite30.setHeight(13);
        sprite30.setPosition(Anchor.CENTER);
        sprite30.setTexture(textureLoader.loadTexture("default_1.tga"));
        sprite30.setWidth(13);
        // X 109 with the same Y 266 as every other state's glyph.
        sprite30.setX(109);
        sprite30.setY(266);
        appearance3.addChild(sprite30);
        sprite30.onAttributesInitialized();
        sprite30.onChildrenAdded();
        String s7 = "buttonYellowBackgroundFullDisabled";
        BackgroundElement backgroundelement3 = BackgroundElement.checkOut();
        backgroundelement3.setElementMap(elementMap1);
        if(elementMap1 != null && s7 != null)
            elementMap1.putElement(s7, backgroundelement3);
        // Disabled like the other non-default backgrounds, before scaling and attaching.
        backgroundelement3.setEnabled(false);
        backgroundelement3.setScaled(true);
        appearance3.addChild(backgroundelement3);
        backgroundelement3.onAttributesInitialized();
        Sprite sprite31 = Sprite.checkOut();
        sprite31.setElementMap(elementMap1);
        sprite31.setHeight(9);
        sprite31.setPosition(Anchor.NORTH_WEST);
        sprite31.setTexture(textureLoader.loadTexture("default_1.tga"));
        sprite31.setWidth(9);
        sprite31.setX(288);
        sprite31.setY(655);
        backgroundelement3.addChild(sprite31);
        sprite31.onAttributesInitialized();
        sprite31.onChildrenAdded();
        Sprite sprite32 = Sprite.checkOut();
        sprite32.setElementMap(elementMap1);
        sprite32.setHeight(9);
        sprite32.setPosition(Anchor.NORTH);
        sprite32.setTexture(textureLoader.loadTexture("default_0.tga"));
        sprite32.setWidth(1);
        sprite32.setX(778);
        sprite32.setY(234);
        backgroundelement3.addChild(sprite32);
        sprite32.onAttributesInitialized();
        sprite32.onChildrenAdded();
        Sprite sprite33 = Sprite.checkOut();
        sprite33.setElementMap(elementMap1);
        sprite33.setFlipHorizontaly(true);
        sprite33.setHeight(9);
        sprite33.setPosition(Anchor.NORTH_EAST);
        sprite33.setTexture(textureLoader.loadTexture("default_1.tga"));
        sprite33.setWidth(9);
        sprite33.setX(288);
        sprite33.setY(655);
        backgroundelement3.addChild(sprite33);
        sprite33.onAttributesInitialized();
        sprite33.onChildrenAdded();
        Sprite sprite34 = Sprite.checkOut();
        sprite34.setElementMap(elementMap1);
        sprite34.setHeight(7);
        sprite34.setPosition(Anchor.WEST);
        sprite34.setTexture(textureLoader.loadTexture("default_1.tga"));
        sprite34.setWidth(9);
        sprite34.setX(263);
        sprite34.setY(870);
        backgroundelement3.addChild(sprite34);
        sprite34.onAttributesInitialized();
        sprite34.onChildrenAdded();
        Sprite sprite35 = Sprite.checkOut();
        sprite35.setElementMap(elementMap1);
        sprite35.setHeight(7);
        sprite35.setPosition(Anchor.CENTER);
        sprite35.setTexture(textureLoader.loadTexture("default_1.tga"));
        sprite35.setWidth(1);
        sprite35.setX(207);
        sprite35.setY(633);
        backgroundelement3.addChild(sprite35);
        sprite35.onAttributesInitialized();
        sprite35.onChildrenAdded();
        Sprite sprite36 = Sprite.checkOut();
        sprite36.setElementMap(elementMap1);
        sprite36.setFlipHorizontaly(true);
        sprite36.setHeight(7);
        sprite36.setPosition(Anchor.EAST);
        sprite36.setTexture(textureLoader.loadTexture("default_1.tga"));
        sprite36.setWidth(9);
        sprite36.setX(263);
        sprite36.setY(870);
        backgroundelement3.addChild(sprite36);
        sprite36.onAttributesInitialized();
        sprite36.onChildrenAdded();
        // The helpers use the textureLoader field and the map pushed at the start of this call.
        // They attach the bottom row in the same SOUTH_WEST, SOUTH, SOUTH_EAST order the inline
        // states use, and their return values are not used here.
        addSouthWestCorner(backgroundelement3);
        addSouthEdge(backgroundelement3);
        addSouthEastCorner(backgroundelement3);
        // Called only after the three helpers return, so the disabled background now holds nine
        // sprites like the other three.
        backgroundelement3.onChildrenAdded();
        // Last step. If any earlier step throws, this call and any onChildrenAdded calls not yet
        // reached are skipped.
        appearance3.onChildrenAdded();
    }

    /**
     * Preconditions: initialize must already have pushed a map and set textureLoader. Otherwise
     * peek() on the empty java.util.Stack throws EmptyStackException, or the null textureLoader
     * throws NullPointerException. Returns the sprite it added, typed as UiElement.
     */
    public UiElement addSouthWestCorner(UiElement container)
    {
        // The map comes from the top of the stack rather than from a parameter, so it is the one
        // pushed by the most recent initialize call.
        ElementMap elementmap = elementStack.peek();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementmap);
        sprite.setHeight(9);
        sprite.setPosition(Anchor.SOUTH_WEST);
        sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
        sprite.setWidth(9);
        // X 482 and Y 761 are reused by addSouthEastCorner, which sets flip on an otherwise
        // identical piece.
        sprite.setX(482);
        sprite.setY(761);
        // Attached before onAttributesInitialized, the same order the inline sprites use. The
        // container's own onChildrenAdded is left to the caller; initialize calls it only after
        // all three helpers.
        container.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        // Returns the checked-out sprite itself, already attached to container, typed as
        // UiElement.
        return sprite;
    }

    /**
     * Builds the 1-wide, 9-high SOUTH edge from default_0.tga and attaches it to container. It
     * needs the same stack and loader state as addSouthWestCorner, and initialize calls it between
     * the two corner helpers.
     */
    public UiElement addSouthEdge(UiElement container)
    {
        ElementMap elementmap = elementStack.peek();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementmap);
        sprite.setHeight(9);
        // Anchored SOUTH like the inline bottom edges. Width 1 matches every north and south edge
        // in this class.
        sprite.setPosition(Anchor.SOUTH);
        sprite.setTexture(textureLoader.loadTexture("default_0.tga"));
        sprite.setWidth(1);
        sprite.setX(161);
        sprite.setY(155);
        container.addChild(sprite);
        sprite.onAttributesInitialized();
        // The edge has no children, so it is closed right after its attributes.
        sprite.onChildrenAdded();
        return sprite;
    }

    /**
     * Mirror of addSouthWestCorner: same texture, 9-by-9 size, X 482 and Y 761, anchored
     * SOUTH_EAST and with horizontal flip set. It needs the same stack and loader state and
     * returns the attached sprite.
     */
    public UiElement addSouthEastCorner(UiElement container)
    {
        ElementMap elementmap = elementStack.peek();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementmap);
        // Flip is set before size and anchor, the same order the inline east-side pieces use.
        sprite.setFlipHorizontaly(true);
        sprite.setHeight(9);
        sprite.setPosition(Anchor.SOUTH_EAST);
        sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
        sprite.setWidth(9);
        sprite.setX(482);
        sprite.setY(761);
        container.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();
        return sprite;
    }
}
