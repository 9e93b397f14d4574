/*
 * Builds the visual states of a flat button onto a PlacedWidget. One call to initialize stores the
 * texture loader, pushes the given element map and fills four appearances, tagged default,
 * mouseHover, pressed and disabled. Each child element follows one pattern: check it out, give it
 * the map, register it under an id when the map is not null, configure it, add it to its parent,
 * activate it, then release it. Every state holds a scaled backdrop with one centered sprite and a
 * border group of eight sprites. The public helpers finish the disabled state, reading the same
 * top map and loader.
 */
package unnamed;

import java.util.Stack;

public class ButtonStyleBuilder implements ElementInitializer {
    /**
     * Set by initialize and read by the helper methods for their textures, so a helper called
     * before initialize has no loader to use.
     */
    private TextureLoader assets;
    /**
     * Each initialize call pushes its root, and nothing here pops it, so initialize and every
     * helper read the most recently pushed map through peek.
     */
    private Stack<ElementMap> elementStack;
    
    /**
     * Starts empty, so a helper called before the first initialize fails in peek with
     * EmptyStackException.
     */
    public ButtonStyleBuilder() {
        this.elementStack = new Stack<>();
    }
    
    /**
     * Builds the four states in a fixed order, each with the same steps: take an appearance from
     * the widget, give it the map and a state name, add it to the widget, activate it, add its
     * children, then release it. A null root is accepted: it is pushed, every element gets a null
     * map, and no id is registered.
     */
    @Override
    public void initialize(final ElementMap root, final TextureLoader textureLoader, final PlacedWidget widget) {
        this.assets = textureLoader;
        this.elementStack.push(root);
        // Reads back the root just pushed; this local serves as the map for every element in all
        // four states.
        final ElementMap element = this.elementStack.peek();
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(element);
        // State names are plain strings; the hover, pressed and disabled blocks below repeat this
        // opening sequence with their own names.
        appearance.setState("default");
        widget.add(appearance);
        appearance.activate();
        
        // Initialize default state
        final TextRendererElement text = TextRendererElement.checkOut();
        // The text renderer appears only in the default state and draws with the font named
        // styledLightFont, looked up through the Translator singleton's rendering font library.
        text.setRenderer(Translator.getInstance().getRendering().getFontLibrary().getFont("styledLightFont"));
        text.setElementMap(element);
        appearance.add(text);
        text.activate();
        text.release();
        
        final String id = "mecanicBlueColor";
        final ColorElement color = ColorElement.checkOut();
        color.setElementMap(element);
        // The id is a non-null constant, so only a null map skips registration; the same guard
        // comes before every register call below.
        if(element != null && id != null) {
            element.register(id, color);
        }
        // The hover and pressed states set these same values again, each on a newly checked-out
        // element registered under this same id.
        color.setColor(new Color2(0.32f, 0.39f, 0.42f, 1f));
        appearance.add(color);
        color.activate();
        color.release();
        final String id0 = "buttonFlatBackgroundDefault";
        // The backdrop is registered and added to the appearance before its sprite; it is released
        // only after that sprite has been added, activated and released.
        final BackdropElement backdrop = BackdropElement.checkOut();
        backdrop.setElementMap(element);
        if(element != null && id0 != null) {
            element.register(id0, backdrop);
        }
        // Scaled backdrop with one centered sprite one wide and seven high; hover repeats these
        // exact values, while pressed and disabled change only X and Y.
        backdrop.setScaled(true);
        appearance.add(backdrop);
        backdrop.activate();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(element);
        sprite.setHeight(7);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.assets.getTexture("default_1.tga"));
        sprite.setWidth(1);
        sprite.setX(490);
        sprite.setY(897);
        backdrop.add(sprite);
        sprite.activate();
        sprite.release();
        backdrop.release();
        
        final String id1 = "buttonFlatBorderDefault";
        // Unlike the other elements, the border is a Group made with new and initialize rather
        // than checked out, yet it is released at the end like them.
        final Group border = new Group();
        border.initialize();
        border.setElementMap(element);
        if(element != null && id1 != null) {
            element.register(id1, border);
        }
        appearance.add(border);
        border.activate();
        // The sprite variable is reused: each border piece is checked out anew after the previous
        // one was released. Corners are three by three, top and bottom edges one wide and three
        // high, side edges three wide and seven high.
        sprite = Sprite.checkOut();
        sprite.setElementMap(element);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.NORTH_WEST);
        sprite.setTexture(this.assets.getTexture("default_1.tga"));
        sprite.setWidth(3);
        sprite.setX(680);
        sprite.setY(419);
        border.add(sprite);
        sprite.activate();
        sprite.release();
        sprite = Sprite.checkOut();
        sprite.setElementMap(element);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.NORTH);
        sprite.setTexture(this.assets.getTexture("default_1.tga"));
        sprite.setWidth(1);
        sprite.setX(950);
        sprite.setY(485);
        border.add(sprite);
        sprite.activate();
        sprite.release();
        sprite = Sprite.checkOut();
        sprite.setElementMap(element);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.NORTH_EAST);
        sprite.setTexture(this.assets.getTexture("default_1.tga"));
        sprite.setWidth(3);
        sprite.setX(636);
        sprite.setY(456);
        border.add(sprite);
        sprite.activate();
        sprite.release();
        sprite = Sprite.checkOut();
        sprite.setElementMap(element);
        sprite.setHeight(7);
        sprite.setPosition(Anchor.WEST);
        sprite.setTexture(this.assets.getTexture("default_1.tga"));
        sprite.setWidth(3);
        sprite.setX(538);
        sprite.setY(780);
        border.add(sprite);
        sprite.activate();
        sprite.release();
        sprite = Sprite.checkOut();
        sprite.setElementMap(element);
        sprite.setHeight(7);
        sprite.setPosition(Anchor.EAST);
        // In this default border, the east edge and the south edge below take default_0.tga, and
        // the other six pieces take default_1.tga.
        sprite.setTexture(this.assets.getTexture("default_0.tga"));
        sprite.setWidth(3);
        sprite.setX(231);
        sprite.setY(104);
        border.add(sprite);
        sprite.activate();
        sprite.release();
        sprite = Sprite.checkOut();
        sprite.setElementMap(element);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.SOUTH_WEST);
        sprite.setTexture(this.assets.getTexture("default_1.tga"));
        sprite.setWidth(3);
        sprite.setX(159);
        sprite.setY(467);
        border.add(sprite);
        sprite.activate();
        sprite.release();
        sprite = Sprite.checkOut();
        sprite.setElementMap(element);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.SOUTH);
        sprite.setTexture(this.assets.getTexture("default_0.tga"));
        sprite.setWidth(1);
        sprite.setX(369);
        sprite.setY(348);
        border.add(sprite);
        sprite.activate();
        sprite.release();
        sprite = Sprite.checkOut();
        sprite.setElementMap(element);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.SOUTH_EAST);
        sprite.setTexture(this.assets.getTexture("default_1.tga"));
        sprite.setWidth(3);
        sprite.setX(109);
        sprite.setY(776);
        border.add(sprite);
        sprite.activate();
        sprite.release();
        // Releasing the border and then the appearance closes the default state before the next
        // appearance is requested from the widget.
        border.release();
        appearance.release();
        // Second state, mouseHover, with no text renderer: its backdrop and border come first and
        // the blue color last, whereas the default state adds the color before them.
        appearance = widget.getAppearance();
        appearance.setElementMap(element);
        appearance.setState("mouseHover");
        widget.add(appearance);
        appearance.activate();
        final String id2 = "buttonFlatBackgroundOver";
        final BackdropElement backdrop2 = BackdropElement.checkOut();
        backdrop2.setElementMap(element);
        if(element != null && id2 != null) {
            element.register(id2, backdrop2);
        }
        backdrop2.setScaled(true);
        appearance.add(backdrop2);
        backdrop2.activate();
        sprite = Sprite.checkOut();
        sprite.setElementMap(element);
        sprite.setHeight(7);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.assets.getTexture("default_1.tga"));
        sprite.setWidth(1);
        sprite.setX(490);
        sprite.setY(897);
        backdrop2.add(sprite);
        sprite.activate();
        sprite.release();
        backdrop2.release();
        final String id3 = "buttonFlatBorderOver";
        final Group border2 = new Group();
        border2.initialize();
        border2.setElementMap(element);
        if(element != null && id3 != null) {
            element.register(id3, border2);
        }
        appearance.add(border2);
        border2.activate();
        // The hover border keeps the default border's sizes and anchors; X and Y differ, and here
        // only the south edge takes default_0.tga.
        sprite = Sprite.checkOut();
        sprite.setElementMap(element);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.NORTH_WEST);
        sprite.setTexture(this.assets.getTexture("default_1.tga"));
        sprite.setWidth(3);
        sprite.setX(630);
        sprite.setY(456);
        border2.add(sprite);
        sprite.activate();
        sprite.release();
        sprite = Sprite.checkOut();
        sprite.setElementMap(element);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.NORTH);
        sprite.setTexture(this.assets.getTexture("default_1.tga"));
        sprite.setWidth(1);
        sprite.setX(681);
        sprite.setY(467);
        border2.add(sprite);
        sprite.activate();
        sprite.release();
        sprite = Sprite.checkOut();
        sprite.setElementMap(element);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.NORTH_EAST);
        sprite.setTexture(this.assets.getTexture("default_1.tga"));
        sprite.setWidth(3);
        sprite.setX(680);
        sprite.setY(425);
        border2.add(sprite);
        sprite.activate();
        sprite.release();
        sprite = Sprite.checkOut();
        sprite.setElementMap(element);
        sprite.setHeight(7);
        sprite.setPosition(Anchor.WEST);
        sprite.setTexture(this.assets.getTexture("default_1.tga"));
        sprite.setWidth(3);
        sprite.setX(1018);
        sprite.setY(981);
        border2.add(sprite);
        sprite.activate();
        sprite.release();
        sprite = Sprite.checkOut();
        sprite.setElementMap(element);
        sprite.setHeight(7);
        sprite.setPosition(Anchor.EAST);
        sprite.setTexture(this.assets.getTexture("default_1.tga"));
        sprite.setWidth(3);
        sprite.setX(809);
        sprite.setY(773);
        border2.add(sprite);
        sprite.activate();
        sprite.release();
        sprite = Sprite.checkOut();
        sprite.setElementMap(element);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.SOUTH_WEST);
        sprite.setTexture(this.assets.getTexture("default_1.tga"));
        sprite.setWidth(3);
        sprite.setX(855);
        sprite.setY(395);
        border2.add(sprite);
        sprite.activate();
        sprite.release();
        sprite = Sprite.checkOut();
        sprite.setElementMap(element);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.SOUTH);
        sprite.setTexture(this.assets.getTexture("default_0.tga"));
        sprite.setWidth(1);
        sprite.setX(161);
        sprite.setY(98);
        border2.add(sprite);
        sprite.activate();
        sprite.release();
        sprite = Sprite.checkOut();
        sprite.setElementMap(element);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.SOUTH_EAST);
        sprite.setTexture(this.assets.getTexture("default_1.tga"));
        sprite.setWidth(3);
        sprite.setX(680);
        sprite.setY(407);
        border2.add(sprite);
        sprite.activate();
        sprite.release();
        border2.release();
        // Second element registered under mecanicBlueColor, after the one from the default state,
        // carrying equal color values.
        final String id4 = "mecanicBlueColor";
        final ColorElement color2 = ColorElement.checkOut();
        color2.setElementMap(element);
        if(element != null && id4 != null) {
            element.register(id4, color2);
        }
        color2.setColor(new Color2(0.32f, 0.39f, 0.42f, 1f));
        appearance.add(color2);
        color2.activate();
        color2.release();
        appearance.release();
        // Third state, pressed, laid out like hover: backdrop, border, then color.
        appearance = widget.getAppearance();
        appearance.setElementMap(element);
        appearance.setState("pressed");
        widget.add(appearance);
        appearance.activate();
        final String id5 = "buttonFlatBackgroundPressed";
        final BackdropElement backdrop3 = BackdropElement.checkOut();
        backdrop3.setElementMap(element);
        if(element != null && id5 != null) {
            element.register(id5, backdrop3);
        }
        backdrop3.setScaled(true);
        appearance.add(backdrop3);
        backdrop3.activate();
        sprite = Sprite.checkOut();
        sprite.setElementMap(element);
        sprite.setHeight(7);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.assets.getTexture("default_1.tga"));
        sprite.setWidth(1);
        // Only this backdrop's X and Y differ from the default and hover backdrops; size, anchor
        // and texture are the same.
        sprite.setX(1020);
        sprite.setY(781);
        backdrop3.add(sprite);
        sprite.activate();
        sprite.release();
        backdrop3.release();
        final String id6 = "buttonFlatBorderPressed";
        final Group border3 = new Group();
        border3.initialize();
        border3.setElementMap(element);
        if(element != null && id6 != null) {
            element.register(id6, border3);
        }
        appearance.add(border3);
        border3.activate();
        sprite = Sprite.checkOut();
        sprite.setElementMap(element);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.NORTH_WEST);
        sprite.setTexture(this.assets.getTexture("default_1.tga"));
        sprite.setWidth(3);
        sprite.setX(630);
        sprite.setY(456);
        border3.add(sprite);
        sprite.activate();
        sprite.release();
        sprite = Sprite.checkOut();
        sprite.setElementMap(element);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.NORTH);
        sprite.setTexture(this.assets.getTexture("default_1.tga"));
        sprite.setWidth(1);
        sprite.setX(335);
        sprite.setY(515);
        border3.add(sprite);
        sprite.activate();
        sprite.release();
        sprite = Sprite.checkOut();
        sprite.setElementMap(element);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.NORTH_EAST);
        sprite.setTexture(this.assets.getTexture("default_1.tga"));
        sprite.setWidth(3);
        sprite.setX(680);
        sprite.setY(425);
        border3.add(sprite);
        sprite.activate();
        sprite.release();
        sprite = Sprite.checkOut();
        sprite.setElementMap(element);
        sprite.setHeight(7);
        sprite.setPosition(Anchor.WEST);
        // In the pressed border, the west edge is the piece that takes default_0.tga. Its four
        // corners repeat the hover border's X and Y.
        sprite.setTexture(this.assets.getTexture("default_0.tga"));
        sprite.setWidth(3);
        sprite.setX(371);
        sprite.setY(161);
        border3.add(sprite);
        sprite.activate();
        sprite.release();
        sprite = Sprite.checkOut();
        sprite.setElementMap(element);
        sprite.setHeight(7);
        sprite.setPosition(Anchor.EAST);
        sprite.setTexture(this.assets.getTexture("default_1.tga"));
        sprite.setWidth(3);
        sprite.setX(633);
        sprite.setY(639);
        border3.add(sprite);
        sprite.activate();
        sprite.release();
        sprite = Sprite.checkOut();
        sprite.setElementMap(element);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.SOUTH_WEST);
        sprite.setTexture(this.assets.getTexture("default_1.tga"));
        sprite.setWidth(3);
        sprite.setX(855);
        sprite.setY(395);
        border3.add(sprite);
        sprite.activate();
        sprite.release();
        sprite = Sprite.checkOut();
        sprite.setElementMap(element);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.SOUTH);
        sprite.setTexture(this.assets.getTexture("default_1.tga"));
        sprite.setWidth(1);
        sprite.setX(893);
        sprite.setY(548);
        border3.add(sprite);
        sprite.activate();
        sprite.release();
        sprite = Sprite.checkOut();
        sprite.setElementMap(element);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.SOUTH_EAST);
        sprite.setTexture(this.assets.getTexture("default_1.tga"));
        sprite.setWidth(3);
        sprite.setX(680);
        sprite.setY(407);
        border3.add(sprite);
        sprite.activate();
        sprite.release();
        border3.release();
        // Third element registered under mecanicBlueColor, again with the same values.
        final String id7 = "mecanicBlueColor";
        final ColorElement color3 = ColorElement.checkOut();
        color3.setElementMap(element);
        if(element != null && id7 != null) {
            element.register(id7, color3);
        }
        color3.setColor(new Color2(0.32f, 0.39f, 0.42f, 1f));
        appearance.add(color3);
        color3.activate();
        color3.release();
        appearance.release();
        // Fourth state, disabled, with no text and no registered blue color; its only color comes
        // from addGreyBackdrop at the end.
        appearance = widget.getAppearance();
        appearance.setElementMap(element);
        appearance.setState("disabled");
        widget.add(appearance);
        appearance.activate();
        final String id8 = "buttonFlatBackgroundDisabled";
        final BackdropElement backdrop4 = BackdropElement.checkOut();
        backdrop4.setElementMap(element);
        if(element != null && id8 != null) {
            element.register(id8, backdrop4);
        }
        backdrop4.setScaled(true);
        appearance.add(backdrop4);
        backdrop4.activate();
        sprite = Sprite.checkOut();
        sprite.setElementMap(element);
        sprite.setHeight(7);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.assets.getTexture("default_1.tga"));
        sprite.setWidth(1);
        // As in pressed, only the centered sprite's X and Y are new; its size and texture match
        // the other backdrops.
        sprite.setX(294);
        sprite.setY(585);
        backdrop4.add(sprite);
        sprite.activate();
        sprite.release();
        backdrop4.release();
        final String id9 = "buttonFlatBorderDisabled";
        final Group border4 = new Group();
        border4.initialize();
        border4.setElementMap(element);
        if(element != null && id9 != null) {
            element.register(id9, border4);
        }
        appearance.add(border4);
        border4.activate();
        sprite = Sprite.checkOut();
        sprite.setElementMap(element);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.NORTH_WEST);
        sprite.setTexture(this.assets.getTexture("default_1.tga"));
        sprite.setWidth(3);
        sprite.setX(885);
        sprite.setY(401);
        border4.add(sprite);
        sprite.activate();
        sprite.release();
        sprite = Sprite.checkOut();
        sprite.setElementMap(element);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.NORTH);
        sprite.setTexture(this.assets.getTexture("default_1.tga"));
        sprite.setWidth(1);
        sprite.setX(950);
        sprite.setY(466);
        border4.add(sprite);
        sprite.activate();
        sprite.release();
        sprite = Sprite.checkOut();
        sprite.setElementMap(element);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.NORTH_EAST);
        sprite.setTexture(this.assets.getTexture("default_1.tga"));
        sprite.setWidth(3);
        sprite.setX(855);
        sprite.setY(401);
        border4.add(sprite);
        sprite.activate();
        sprite.release();
        sprite = Sprite.checkOut();
        sprite.setElementMap(element);
        sprite.setHeight(7);
        sprite.setPosition(Anchor.WEST);
        sprite.setTexture(this.assets.getTexture("default_1.tga"));
        sprite.setWidth(3);
        sprite.setX(207);
        sprite.setY(643);
        border4.add(sprite);
        sprite.activate();
        sprite.release();
        sprite = Sprite.checkOut();
        sprite.setElementMap(element);
        sprite.setHeight(7);
        sprite.setPosition(Anchor.EAST);
        sprite.setTexture(this.assets.getTexture("default_1.tga"));
        sprite.setWidth(3);
        sprite.setX(755);
        sprite.setY(774);
        border4.add(sprite);
        sprite.activate();
        sprite.release();
        sprite = Sprite.checkOut();
        sprite.setElementMap(element);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.SOUTH_WEST);
        sprite.setTexture(this.assets.getTexture("default_1.tga"));
        sprite.setWidth(3);
        sprite.setX(1017);
        sprite.setY(457);
        border4.add(sprite);
        sprite.activate();
        sprite.release();
        // The south edge and the south-east corner come from the helpers, which read the same top
        // map and loader. Both are added to border4 before it is released, so the piece order
        // matches the other borders.
        this.addSouthTick(border4);
        this.addSouthEastCorner(border4);
        border4.release();
        // The grey color is added after the border and carries no id, so unlike the blue color it
        // is not registered in the map.
        this.addGreyBackdrop(appearance);
        appearance.release();
    }
    
    /**
     * Adds one south-anchored sprite, one wide and three high, from default_0.tga to the
     * container. It reads the top of elementStack and the stored loader, so it needs an earlier
     * initialize call. It registers nothing, and initialize ignores the returned element.
     */
    public UiElement addSouthTick(final UiElement container) {
        final ElementMap element = this.elementStack.peek();
        final Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(element);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.SOUTH);
        sprite.setTexture(this.assets.getTexture("default_0.tga"));
        sprite.setWidth(1);
        sprite.setX(161);
        sprite.setY(276);
        container.add(sprite);
        sprite.activate();
        sprite.release();
        return sprite;
    }
    
    /**
     * Same steps as addSouthTick, for a three by three south-east corner from default_1.tga; it is
     * likewise unregistered, and initialize does not use its return value.
     */
    public UiElement addSouthEastCorner(final UiElement container) {
        final ElementMap element = this.elementStack.peek();
        final Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(element);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.SOUTH_EAST);
        sprite.setTexture(this.assets.getTexture("default_1.tga"));
        sprite.setWidth(3);
        sprite.setX(680);
        sprite.setY(413);
        container.add(sprite);
        sprite.activate();
        sprite.release();
        return sprite;
    }
    
    /**
     * Adds an unregistered ColorElement to the container, with three components of 0.6 and a last
     * component of 1; in initialize it is the disabled state's only color.
     */
    public UiElement addGreyBackdrop(final UiElement container) {
        final ElementMap element = this.elementStack.peek();
        final ColorElement color = ColorElement.checkOut();
        color.setElementMap(element);
        color.setColor(new Color2(0.6f, 0.6f, 0.6f, 1f));
        container.add(color);
        color.activate();
        color.release();
        return color;
    }
}
