/*
 * Builds a widget's look for four states (default, mouseHover, pressed and disabled) in one
 * initialize call. For each state it takes an appearance from the widget, tags it with the state
 * name, adds it to the widget and fills it. Only the default state also gets a bold text renderer,
 * a colour and padding. Each state holds one scaled panel with nine sprites at the nine Anchor
 * positions. Each panel, and the colour, is put in the element map passed in under its own key.
 * Textures come from the loader held in the textures field, and every element is added to its
 * parent, activated and released in that order.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * An ElementInitializer whose four state blocks repeat one pattern. They differ only in state
 * name, key and top-row sprite coordinates. The default block also differs in one texture name and
 * has three extra elements.
 */
public class SkinRowPainter implements ElementInitializer {

    /**
     * Assigned at the start of initialize, before the first textures.load, so every sprite built
     * in a call loads from that call's loader.
     */
    private TextureLoader textures;
    /**
     * initialize pushes its map here and peeks it straight back, so el equals the elementMap
     * argument for the whole call.
     */
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        ElementMap el = null;
        this.textures = textureLoader;
        elementStack.push(elementMap);
        // If elementMap is null, el is null too, and every el.put registration below is skipped,
        // while all elements are still built and attached to the widget.
        el = elementStack.peek();
        Appearance appearance0 = widget.getAppearance();
        appearance0.setElementMap(el);
        // The state string tags this appearance; the three later blocks repeat this setup with
        // mouseHover, pressed and disabled.
        appearance0.setState("default");
        widget.add(appearance0);
        appearance0.activate();
        TextRendererElement text0 = TextRendererElement.checkOut();
        // The renderer is fetched by style name from the style set of the Translator singleton at
        // build time; no other state gets a text element.
        text0.setRenderer(Translator.getInstance().getStyles().getRenderer("styleBoldTitleNameFont12"));
        text0.setElementMap(el);
        appearance0.add(text0);
        text0.activate();
        text0.release();
        String key0 = "defaultDarkColor";
        ColorElement colorElement0 = ColorElement.checkOut();
        colorElement0.setElementMap(el);
        // key0 is a non-null literal, so this check turns only on el; the same holds for the
        // checks on key1 to key4.
        if ( el != null && key0 != null ){
        // register element under its key in the element map
        el.put(key0,colorElement0);
        }

        // Color2 gets four float components, all between 0 and 1, the last being 1.0F; only the
        // default appearance carries a colour element.
        colorElement0.setColor(new Color2(0.29F, 0.17F, 0.07F, 1.0F));
        appearance0.add(colorElement0);
        colorElement0.activate();
        colorElement0.release();
        // Unlike every other element here, the padding is made with new and init() instead of
        // checkOut, yet it still goes through add, activate and release.
        PaddingElement paddingElement0 = new PaddingElement();
        paddingElement0.init();
        paddingElement0.setElementMap(el);
        // java.awt.Insets takes top, left, bottom, right, so this gives 12 above and below and 5
        // on the left and right.
        paddingElement0.setInsets(new Insets(12, 5, 12, 5));
        appearance0.add(paddingElement0);
        paddingElement0.activate();
        paddingElement0.release();
        // key1 holds the default-state panel, and key2 to key4 hold one panel each for the other
        // states. Because the five keys all differ, no registration in this call replaces another.
        String key1 = "buttonScrollBackgroundDefault";
        ScaledPanel scaledPanel0 = ScaledPanel.checkOut();
        scaledPanel0.setElementMap(el);
        if ( el != null && key1 != null ){
        // register element under its key in the element map
        el.put(key1,scaledPanel0);
        }

        scaledPanel0.setScaled(true);
        appearance0.add(scaledPanel0);
        scaledPanel0.activate();
        // Nine sprites fill the anchor grid. The top row is 46 high and textured; the middle and
        // bottom rows have height 0 and no texture. Column widths are 31 west, 1 centre and 56
        // east, except SOUTH_EAST at 3.
        Sprite sprite0 = Sprite.checkOut();
        sprite0.setElementMap(el);
        sprite0.setHeight(46);
        sprite0.setPosition(Anchor.NORTH_WEST);
        // The default state is the only one whose NORTH_WEST sprite loads default_1.tga; the other
        // three states load default_0.tga in this cell.
        sprite0.setTexture(textures.load("default_1.tga"));
        sprite0.setWidth(31);
        sprite0.setX(984);
        sprite0.setY(976);
        scaledPanel0.add(sprite0);
        sprite0.activate();
        sprite0.release();
        Sprite sprite1 = Sprite.checkOut();
        sprite1.setElementMap(el);
        sprite1.setHeight(46);
        sprite1.setPosition(Anchor.NORTH);
        sprite1.setTexture(textures.load("default_0.tga"));
        sprite1.setWidth(1);
        sprite1.setX(836);
        sprite1.setY(700);
        scaledPanel0.add(sprite1);
        sprite1.activate();
        sprite1.release();
        Sprite sprite2 = Sprite.checkOut();
        sprite2.setElementMap(el);
        sprite2.setHeight(46);
        sprite2.setPosition(Anchor.NORTH_EAST);
        sprite2.setTexture(textures.load("default_1.tga"));
        sprite2.setWidth(56);
        sprite2.setX(56);
        sprite2.setY(820);
        scaledPanel0.add(sprite2);
        sprite2.activate();
        sprite2.release();
        Sprite sprite3 = Sprite.checkOut();
        sprite3.setElementMap(el);
        // From here to the end of this panel, the six sprites carry the same values in all four
        // states. A change to one state's middle or bottom row has to be repeated in the other
        // three to keep the states alike.
        sprite3.setHeight(0);
        sprite3.setPosition(Anchor.WEST);
        sprite3.setWidth(31);
        sprite3.setX(916);
        sprite3.setY(711);
        scaledPanel0.add(sprite3);
        sprite3.activate();
        sprite3.release();
        Sprite sprite4 = Sprite.checkOut();
        sprite4.setElementMap(el);
        sprite4.setHeight(0);
        sprite4.setPosition(Anchor.CENTER);
        sprite4.setWidth(1);
        sprite4.setX(916);
        sprite4.setY(711);
        scaledPanel0.add(sprite4);
        sprite4.activate();
        sprite4.release();
        Sprite sprite5 = Sprite.checkOut();
        sprite5.setElementMap(el);
        sprite5.setHeight(0);
        sprite5.setPosition(Anchor.EAST);
        sprite5.setWidth(56);
        sprite5.setX(954);
        sprite5.setY(711);
        scaledPanel0.add(sprite5);
        sprite5.activate();
        sprite5.release();
        Sprite sprite6 = Sprite.checkOut();
        sprite6.setElementMap(el);
        sprite6.setHeight(0);
        sprite6.setPosition(Anchor.SOUTH_WEST);
        sprite6.setWidth(31);
        sprite6.setX(916);
        sprite6.setY(711);
        scaledPanel0.add(sprite6);
        sprite6.activate();
        sprite6.release();
        Sprite sprite7 = Sprite.checkOut();
        sprite7.setElementMap(el);
        sprite7.setHeight(0);
        sprite7.setPosition(Anchor.SOUTH);
        sprite7.setWidth(1);
        sprite7.setX(950);
        sprite7.setY(711);
        scaledPanel0.add(sprite7);
        sprite7.activate();
        sprite7.release();
        Sprite sprite8 = Sprite.checkOut();
        sprite8.setElementMap(el);
        sprite8.setHeight(0);
        sprite8.setPosition(Anchor.SOUTH_EAST);
        // SOUTH_EAST is 3 wide while EAST above it is 56, in every state; both share X 954 and Y
        // 711.
        sprite8.setWidth(3);
        sprite8.setX(954);
        sprite8.setY(711);
        scaledPanel0.add(sprite8);
        sprite8.activate();
        sprite8.release();
        // The panel is released before its appearance, the same order every state block ends with.
        scaledPanel0.release();
        appearance0.release();

        // Second state block: the same grid as the default one but with no text, colour or padding
        // element, and its panel is stored under its own key.
        Appearance appearance1 = widget.getAppearance();
        appearance1.setElementMap(el);
        appearance1.setState("mouseHover");
        widget.add(appearance1);
        appearance1.activate();
        String key2 = "buttonScrollBackgroundOver";
        ScaledPanel scaledPanel1 = ScaledPanel.checkOut();
        scaledPanel1.setElementMap(el);
        if ( el != null && key2 != null ){
        // register element under its key in the element map
        el.put(key2,scaledPanel1);
        }

        scaledPanel1.setScaled(true);
        appearance1.add(scaledPanel1);
        scaledPanel1.activate();
        Sprite sprite9 = Sprite.checkOut();
        sprite9.setElementMap(el);
        sprite9.setHeight(46);
        sprite9.setPosition(Anchor.NORTH_WEST);
        // The hover panel's top row loads default_0, default_0 and default_1 from west to east;
        // pressed and disabled use the same files with other X and Y values.
        sprite9.setTexture(textures.load("default_0.tga"));
        sprite9.setWidth(31);
        sprite9.setX(748);
        sprite9.setY(246);
        scaledPanel1.add(sprite9);
        sprite9.activate();
        sprite9.release();
        Sprite sprite10 = Sprite.checkOut();
        sprite10.setElementMap(el);
        sprite10.setHeight(46);
        sprite10.setPosition(Anchor.NORTH);
        sprite10.setTexture(textures.load("default_0.tga"));
        sprite10.setWidth(1);
        sprite10.setX(840);
        sprite10.setY(700);
        scaledPanel1.add(sprite10);
        sprite10.activate();
        sprite10.release();
        Sprite sprite11 = Sprite.checkOut();
        sprite11.setElementMap(el);
        sprite11.setHeight(46);
        sprite11.setPosition(Anchor.NORTH_EAST);
        sprite11.setTexture(textures.load("default_1.tga"));
        sprite11.setWidth(56);
        sprite11.setX(817);
        sprite11.setY(821);
        scaledPanel1.add(sprite11);
        sprite11.activate();
        sprite11.release();
        Sprite sprite12 = Sprite.checkOut();
        sprite12.setElementMap(el);
        sprite12.setHeight(0);
        sprite12.setPosition(Anchor.WEST);
        sprite12.setWidth(31);
        sprite12.setX(916);
        sprite12.setY(711);
        scaledPanel1.add(sprite12);
        sprite12.activate();
        sprite12.release();
        Sprite sprite13 = Sprite.checkOut();
        sprite13.setElementMap(el);
        sprite13.setHeight(0);
        sprite13.setPosition(Anchor.CENTER);
        sprite13.setWidth(1);
        sprite13.setX(916);
        sprite13.setY(711);
        scaledPanel1.add(sprite13);
        sprite13.activate();
        sprite13.release();
        Sprite sprite14 = Sprite.checkOut();
        sprite14.setElementMap(el);
        sprite14.setHeight(0);
        sprite14.setPosition(Anchor.EAST);
        sprite14.setWidth(56);
        sprite14.setX(954);
        sprite14.setY(711);
        scaledPanel1.add(sprite14);
        sprite14.activate();
        sprite14.release();
        Sprite sprite15 = Sprite.checkOut();
        sprite15.setElementMap(el);
        sprite15.setHeight(0);
        sprite15.setPosition(Anchor.SOUTH_WEST);
        sprite15.setWidth(31);
        sprite15.setX(916);
        sprite15.setY(711);
        scaledPanel1.add(sprite15);
        sprite15.activate();
        sprite15.release();
        Sprite sprite16 = Sprite.checkOut();
        sprite16.setElementMap(el);
        sprite16.setHeight(0);
        sprite16.setPosition(Anchor.SOUTH);
        sprite16.setWidth(1);
        sprite16.setX(950);
        sprite16.setY(711);
        scaledPanel1.add(sprite16);
        sprite16.activate();
        sprite16.release();
        Sprite sprite17 = Sprite.checkOut();
        sprite17.setElementMap(el);
        sprite17.setHeight(0);
        sprite17.setPosition(Anchor.SOUTH_EAST);
        sprite17.setWidth(3);
        sprite17.setX(954);
        sprite17.setY(711);
        scaledPanel1.add(sprite17);
        sprite17.activate();
        sprite17.release();
        scaledPanel1.release();
        appearance1.release();

        // Third state block, for pressed; only the X and Y of its three top-row sprites differ
        // from the hover block.
        Appearance appearance2 = widget.getAppearance();
        appearance2.setElementMap(el);
        appearance2.setState("pressed");
        widget.add(appearance2);
        appearance2.activate();
        String key3 = "buttonScrollBackgroundPressed";
        ScaledPanel scaledPanel2 = ScaledPanel.checkOut();
        scaledPanel2.setElementMap(el);
        if ( el != null && key3 != null ){
        // register element under its key in the element map
        el.put(key3,scaledPanel2);
        }

        scaledPanel2.setScaled(true);
        appearance2.add(scaledPanel2);
        scaledPanel2.activate();
        Sprite sprite18 = Sprite.checkOut();
        sprite18.setElementMap(el);
        sprite18.setHeight(46);
        sprite18.setPosition(Anchor.NORTH_WEST);
        sprite18.setTexture(textures.load("default_0.tga"));
        sprite18.setWidth(31);
        sprite18.setX(922);
        sprite18.setY(124);
        scaledPanel2.add(sprite18);
        sprite18.activate();
        sprite18.release();
        Sprite sprite19 = Sprite.checkOut();
        sprite19.setElementMap(el);
        sprite19.setHeight(46);
        sprite19.setPosition(Anchor.NORTH);
        sprite19.setTexture(textures.load("default_0.tga"));
        sprite19.setWidth(1);
        sprite19.setX(1018);
        sprite19.setY(761);
        scaledPanel2.add(sprite19);
        sprite19.activate();
        sprite19.release();
        Sprite sprite20 = Sprite.checkOut();
        sprite20.setElementMap(el);
        sprite20.setHeight(46);
        sprite20.setPosition(Anchor.NORTH_EAST);
        sprite20.setTexture(textures.load("default_1.tga"));
        sprite20.setWidth(56);
        sprite20.setX(598);
        sprite20.setY(821);
        scaledPanel2.add(sprite20);
        sprite20.activate();
        sprite20.release();
        Sprite sprite21 = Sprite.checkOut();
        sprite21.setElementMap(el);
        sprite21.setHeight(0);
        sprite21.setPosition(Anchor.WEST);
        sprite21.setWidth(31);
        sprite21.setX(916);
        sprite21.setY(711);
        scaledPanel2.add(sprite21);
        sprite21.activate();
        sprite21.release();
        Sprite sprite22 = Sprite.checkOut();
        sprite22.setElementMap(el);
        sprite22.setHeight(0);
        sprite22.setPosition(Anchor.CENTER);
        sprite22.setWidth(1);
        sprite22.setX(916);
        sprite22.setY(711);
        scaledPanel2.add(sprite22);
        sprite22.activate();
        sprite22.release();
        Sprite sprite23 = Sprite.checkOut();
        sprite23.setElementMap(el);
        sprite23.setHeight(0);
        sprite23.setPosition(Anchor.EAST);
        sprite23.setWidth(56);
        sprite23.setX(954);
        sprite23.setY(711);
        scaledPanel2.add(sprite23);
        sprite23.activate();
        sprite23.release();
        Sprite sprite24 = Sprite.checkOut();
        sprite24.setElementMap(el);
        sprite24.setHeight(0);
        sprite24.setPosition(Anchor.SOUTH_WEST);
        sprite24.setWidth(31);
        sprite24.setX(916);
        sprite24.setY(711);
        scaledPanel2.add(sprite24);
        sprite24.activate();
        sprite24.release();
        Sprite sprite25 = Sprite.checkOut();
        sprite25.setElementMap(el);
        sprite25.setHeight(0);
        sprite25.setPosition(Anchor.SOUTH);
        sprite25.setWidth(1);
        sprite25.setX(950);
        sprite25.setY(711);
        scaledPanel2.add(sprite25);
        sprite25.activate();
        sprite25.release();
        Sprite sprite26 = Sprite.checkOut();
        sprite26.setElementMap(el);
        sprite26.setHeight(0);
        sprite26.setPosition(Anchor.SOUTH_EAST);
        sprite26.setWidth(3);
        sprite26.setX(954);
        sprite26.setY(711);
        scaledPanel2.add(sprite26);
        sprite26.activate();
        sprite26.release();
        scaledPanel2.release();
        appearance2.release();

        // Last state block, for disabled; again the X and Y of the top-row sprites are the only
        // values that differ from pressed.
        Appearance appearance3 = widget.getAppearance();
        appearance3.setElementMap(el);
        appearance3.setState("disabled");
        widget.add(appearance3);
        appearance3.activate();
        String key4 = "buttonScrollBackgroundDisabled";
        ScaledPanel scaledPanel3 = ScaledPanel.checkOut();
        scaledPanel3.setElementMap(el);
        // With el null, neither this panel nor any other panel or the colour is registered, though
        // all are still added to the widget.
        if ( el != null && key4 != null ){
        // register element under its key in the element map
        el.put(key4,scaledPanel3);
        }

        scaledPanel3.setScaled(true);
        appearance3.add(scaledPanel3);
        scaledPanel3.activate();
        Sprite sprite27 = Sprite.checkOut();
        sprite27.setElementMap(el);
        sprite27.setHeight(46);
        sprite27.setPosition(Anchor.NORTH_WEST);
        sprite27.setTexture(textures.load("default_0.tga"));
        sprite27.setWidth(31);
        sprite27.setX(127);
        sprite27.setY(166);
        scaledPanel3.add(sprite27);
        sprite27.activate();
        sprite27.release();
        Sprite sprite28 = Sprite.checkOut();
        sprite28.setElementMap(el);
        sprite28.setHeight(46);
        sprite28.setPosition(Anchor.NORTH);
        sprite28.setTexture(textures.load("default_0.tga"));
        sprite28.setWidth(1);
        sprite28.setX(832);
        sprite28.setY(700);
        scaledPanel3.add(sprite28);
        sprite28.activate();
        sprite28.release();
        Sprite sprite29 = Sprite.checkOut();
        sprite29.setElementMap(el);
        sprite29.setHeight(46);
        sprite29.setPosition(Anchor.NORTH_EAST);
        sprite29.setTexture(textures.load("default_1.tga"));
        sprite29.setWidth(56);
        sprite29.setX(213);
        sprite29.setY(821);
        scaledPanel3.add(sprite29);
        sprite29.activate();
        sprite29.release();
        Sprite sprite30 = Sprite.checkOut();
        sprite30.setElementMap(el);
        sprite30.setHeight(0);
        sprite30.setPosition(Anchor.WEST);
        sprite30.setWidth(31);
        sprite30.setX(916);
        sprite30.setY(711);
        scaledPanel3.add(sprite30);
        sprite30.activate();
        sprite30.release();
        Sprite sprite31 = Sprite.checkOut();
        sprite31.setElementMap(el);
        sprite31.setHeight(0);
        sprite31.setPosition(Anchor.CENTER);
        sprite31.setWidth(1);
        sprite31.setX(916);
        sprite31.setY(711);
        scaledPanel3.add(sprite31);
        sprite31.activate();
        sprite31.release();
        Sprite sprite32 = Sprite.checkOut();
        sprite32.setElementMap(el);
        sprite32.setHeight(0);
        sprite32.setPosition(Anchor.EAST);
        sprite32.setWidth(56);
        sprite32.setX(954);
        sprite32.setY(711);
        scaledPanel3.add(sprite32);
        sprite32.activate();
        sprite32.release();
        Sprite sprite33 = Sprite.checkOut();
        sprite33.setElementMap(el);
        sprite33.setHeight(0);
        sprite33.setPosition(Anchor.SOUTH_WEST);
        sprite33.setWidth(31);
        sprite33.setX(916);
        sprite33.setY(711);
        scaledPanel3.add(sprite33);
        sprite33.activate();
        sprite33.release();
        Sprite sprite34 = Sprite.checkOut();
        sprite34.setElementMap(el);
        sprite34.setHeight(0);
        sprite34.setPosition(Anchor.SOUTH);
        sprite34.setWidth(1);
        sprite34.setX(950);
        sprite34.setY(711);
        scaledPanel3.add(sprite34);
        sprite34.activate();
        sprite34.release();
        Sprite sprite35 = Sprite.checkOut();
        sprite35.setElementMap(el);
        sprite35.setHeight(0);
        sprite35.setPosition(Anchor.SOUTH_EAST);
        sprite35.setWidth(3);
        sprite35.setX(954);
        sprite35.setY(711);
        scaledPanel3.add(sprite35);
        sprite35.activate();
        sprite35.release();
        scaledPanel3.release();
        // After this release the method returns; the textures field still refers to the loader
        // passed into this call.
        appearance3.release();

	}


}
