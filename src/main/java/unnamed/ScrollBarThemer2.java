/*
 * Builds the theme element tree for a vertical scroll bar widget. initialize wraps the widget in
 * an Appearance, then finds the increase button, the decrease button, the slider and the slider's
 * button by theme element name. Each one it finds gets per-state appearances made of sprites,
 * groups and scaled boxes. Every element goes through the same sequence: get the element map and
 * its settings, join its parent with addChild, begin, receive its own children, then end.
 * initialize records the texture loader and pushes the element map onto a stack, and the three
 * public helpers read both, so they depend on initialize having run on the same instance first.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Implements ElementInitializer through initialize. The instance keeps state across calls in its
 * two fields, so the public helpers only make sense on an instance whose initialize has already
 * run.
 */
public class ScrollBarThemer2 implements ElementInitializer
{

	/**
	 * Set on every initialize call and read by every sprite built here, including those in the
	 * helpers. It is null until the first initialize, but a helper called that early never reaches
	 * it, because its peek on the still-empty stack fails first.
	 */
	private TextureLoader textureSource;

    /**
     * Each initialize pushes its map, and all code here reads the stack only through peek. The map
     * from the most recent initialize call is therefore the one every later helper call uses.
     * Stack.peek throws EmptyStackException while nothing has been pushed.
     */
    private Stack<ElementMap> elementMaps = new Stack<ElementMap>();

    // Builds the vertical scroll bar skin: increase/decrease buttons, slider and its button.
    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget)
    {
        // Stored before any sprite is built because the helpers called near the end of this method
        // read the field, not the parameter.
        this.textureSource = textureLoader;
        elementMaps.push(elementMap);

        // peek returns the map pushed on the previous line, the same object as the elementMap
        // parameter. map2 is handed to every element created below.
        ElementMap map2 = elementMaps.peek();

        PlacedWidget aw = widget;
        // The widget's own Appearance becomes the root of this skin. It is added as a child of the
        // widget and begun here, and stays open until appearance.end() at the bottom, so every
        // later element is built while it is open.
        Appearance appearance = aw.getAppearance();
        appearance.setElementMap(map2);
        aw.addChild(appearance);
        appearance.begin();

        // increase---
        Widget inc = appearance.getParentOfType(PlacedWidget.class)
                .getWidgetByThemeElementName("verticalIncreaseButton", false);
        // The lookup above asks the PlacedWidget returned by getParentOfType for the named theme
        // element, passing false as is. A null result skips the whole increase block, so a scroll
        // bar without that button still gets the rest of its skin.
        if (inc != null)
        {

            // PaddingElement is created with new and init(), unlike sprites and scaled boxes,
            // which come from checkOut. It is begun and ended at once with nothing added under it.
            // java.awt.Insets takes top, left, bottom, right, so this is one unit of padding on
            // each side.
            PaddingElement pad = new PaddingElement();
            pad.init();
            pad.setElementMap(map2);
            pad.setInsets(new Insets(1, 1, 1, 1));
            inc.addChild(pad);
            pad.begin();
            pad.end();
            // ---default ( inner )
            {
                // Each of the three states gets its Appearance from the button, and setState names
                // the state. The cast requires the found widget to be a PlacedWidget; otherwise a
                // ClassCastException is thrown.
                Appearance appearance2 = ((PlacedWidget) inc).getAppearance();
                appearance2.setElementMap(map2);
                appearance2.setState("default");
                inc.addChild(appearance2);
                appearance2.begin();

                Sprite sprite;
                {
                    // The increase sprites set no anchor, so whatever position Sprite uses by
                    // default applies. Every state uses a 10 by 8 sprite from default_1.tga, and
                    // only X and Y differ: 889,688 for default, 467,650 for mouseHover, 480,650
                    // for pressed.
                    sprite = Sprite.checkOut();
                    sprite.setElementMap(map2);
                    sprite.setHeight(8);
                    sprite.setTexture(textureSource.getTexture("default_1.tga"));
                    sprite.setWidth(10);
                    sprite.setX(889);
                    sprite.setY(688);
                    appearance2.addChild(sprite);
                    sprite.begin();
                    sprite.end();
                }

                // Ending the state appearance after its sprite closes that state. The next state
                // calls getAppearance again instead of reusing this variable.
                appearance2.end();
            }
            // ---mouseHover ( inner )
            {
                // mouseHover is set up exactly as the default state, with its own Appearance added
                // to the button and its own single sprite.
                Appearance appearance3 = ((PlacedWidget) inc).getAppearance();
                appearance3.setElementMap(map2);
                appearance3.setState("mouseHover");
                inc.addChild(appearance3);
                appearance3.begin();

                Sprite sprite;
                {
                    sprite = Sprite.checkOut();
                    sprite.setElementMap(map2);
                    sprite.setHeight(8);
                    sprite.setTexture(textureSource.getTexture("default_1.tga"));
                    sprite.setWidth(10);
                    sprite.setX(467);
                    sprite.setY(650);
                    appearance3.addChild(sprite);
                    sprite.begin();
                    sprite.end();
                }

                appearance3.end();
            }
            // ---pressed ( inner )
            {
                Appearance appearance4 = ((PlacedWidget) inc).getAppearance();
                appearance4.setElementMap(map2);
                appearance4.setState("pressed");
                inc.addChild(appearance4);
                appearance4.begin();

                Sprite sprite;
                {
                    sprite = Sprite.checkOut();
                    sprite.setElementMap(map2);
                    sprite.setHeight(8);
                    sprite.setTexture(textureSource.getTexture("default_1.tga"));
                    sprite.setWidth(10);
                    sprite.setX(480);
                    sprite.setY(650);
                    appearance4.addChild(sprite);
                    sprite.begin();
                    sprite.end();
                }

                appearance4.end();
            }
        }

        // decrease---
        Widget dinc = appearance.getParentOfType(PlacedWidget.class)
                .getWidgetByThemeElementName("verticalDecreaseButton", false);
        // Same null check as for the increase button: a missing decrease button skips only this
        // block.
        if (dinc != null)
        {

            // The decrease padding mirrors the increase one, with one unit on every side.
            PaddingElement pad = new PaddingElement();
            pad.init();
            pad.setElementMap(map2);
            pad.setInsets(new Insets(1, 1, 1, 1));
            dinc.addChild(pad);
            pad.begin();
            pad.end();
            // ---default ( inner )
            {
                Appearance appearance2 = ((PlacedWidget) dinc).getAppearance();
                appearance2.setElementMap(map2);
                appearance2.setState("default");
                dinc.addChild(appearance2);
                appearance2.begin();

                Sprite sprite;
                {
                    sprite = Sprite.checkOut();
                    sprite.setElementMap(map2);
                    // The decrease sprites reuse the increase sprites' exact X, Y, width, height
                    // and texture. They differ only by setFlipVerticaly(true) and the CENTER
                    // anchor, so the same settings are drawn flipped.
                    sprite.setFlipVerticaly(true);
                    sprite.setHeight(8);
                    sprite.setPosition(Anchor.CENTER);
                    sprite.setTexture(textureSource.getTexture("default_1.tga"));
                    sprite.setWidth(10);
                    sprite.setX(889);
                    sprite.setY(688);
                    appearance2.addChild(sprite);
                    sprite.begin();
                    sprite.end();
                }

                appearance2.end();
            }
            // ---mouseHover ( inner )
            {
                Appearance appearance3 = ((PlacedWidget) dinc).getAppearance();
                appearance3.setElementMap(map2);
                appearance3.setState("mouseHover");
                dinc.addChild(appearance3);
                appearance3.begin();

                Sprite sprite;
                {
                    sprite = Sprite.checkOut();
                    sprite.setElementMap(map2);
                    // As in the default state, this sprite is flipped and centred and uses the
                    // same X and Y as the increase mouseHover sprite, 467 and 650.
                    sprite.setFlipVerticaly(true);
                    sprite.setHeight(8);
                    sprite.setPosition(Anchor.CENTER);
                    sprite.setTexture(textureSource.getTexture("default_1.tga"));
                    sprite.setWidth(10);
                    sprite.setX(467);
                    sprite.setY(650);
                    appearance3.addChild(sprite);
                    sprite.begin();
                    sprite.end();
                }

                appearance3.end();
            }
            // ---pressed ( inner )
            {
                Appearance appearance4 = ((PlacedWidget) dinc).getAppearance();
                appearance4.setElementMap(map2);
                appearance4.setState("pressed");
                dinc.addChild(appearance4);
                appearance4.begin();

                Sprite sprite;
                {
                    sprite = Sprite.checkOut();
                    sprite.setElementMap(map2);
                    // Flipped and centred again, with the increase pressed sprite's X and Y, 480
                    // and 650.
                    sprite.setFlipVerticaly(true);
                    sprite.setHeight(8);
                    sprite.setPosition(Anchor.CENTER);
                    sprite.setTexture(textureSource.getTexture("default_1.tga"));
                    sprite.setWidth(10);
                    sprite.setX(480);
                    sprite.setY(650);
                    appearance4.addChild(sprite);
                    sprite.begin();
                    sprite.end();
                }

                appearance4.end();
            }
        }

        // slider
        {

            // The slider lookup starts from the root appearance, just as the button lookups do. A
            // missing slider skips the slider appearance, its button states and the frame from
            // addCorners.
            Widget slider = appearance.getParentOfType(PlacedWidget.class)
                    .getWidgetByThemeElementName(
                            "verticalSlider", false);
            if (slider != null)
            {

                // The slider's appearance sets no state, unlike the button appearances. It stays
                // open until appearance2.end() below, so the button lookup and addCorners run
                // while it is open.
                Appearance appearance2 = ((PlacedWidget) slider).getAppearance();
                appearance2.setElementMap(map2);
                slider.addChild(appearance2);
                appearance2.begin();

                // The slider's button is found through appearance2, the slider appearance, rather
                // than the root, using the PlacedWidget that getParentOfType returns for it. If
                // the button is null, its three state blocks are skipped but addCorners still
                // runs.
                Widget trackButton = appearance2.getParentOfType(PlacedWidget.class)
                        .getWidgetByThemeElementName("verticalButton", false);
                if (trackButton != null)
                {

                    // ---default ( inner )
                    {
                        // The default state builds three layers in order. First a group of eight
                        // edge sprites, then a scaled box holding a thin centre sprite, then a 4
                        // by 6 centre sprite added straight to the appearance.
                        Appearance appearance3 = ((PlacedWidget) trackButton)
                                .getAppearance();
                        appearance3.setElementMap(map2);
                        appearance3.setState("default");
                        trackButton.addChild(appearance3);
                        appearance3.begin();

                        // Group is made with new and init(), like PaddingElement. Its eight
                        // sprites take the anchors from NORTH_WEST clockwise round to WEST, and
                        // none of them is CENTER.
                        Group group2 = new Group();
                        group2.init();
                        group2.setElementMap(map2);
                        appearance3.addChild(group2);
                        group2.begin();

                        Sprite sprite;
                        {
                            // Sizes follow the anchor: corner sprites are 4 by 4, NORTH and SOUTH
                            // are 5 wide by 4 high, and EAST and WEST are 4 wide by 13 high. The
                            // texture is picked per sprite: default_0.tga for EAST and WEST here,
                            // default_1.tga for the other six.
                            sprite = Sprite.checkOut();
                            sprite.setElementMap(map2);
                            sprite.setHeight(4);
                            sprite.setPosition(Anchor.NORTH_WEST);
                            sprite.setTexture(textureSource.getTexture("default_1.tga"));
                            sprite.setWidth(4);
                            sprite.setX(763);
                            sprite.setY(385);
                            // The sprite variable is reused for each checkOut. Each sprite is
                            // handed to group2 before the variable is overwritten, so the group
                            // holds all eight.
                            group2.addChild(sprite);
                            sprite.begin();
                            sprite.end();
                        }

                        {
                            sprite = Sprite.checkOut();
                            sprite.setElementMap(map2);
                            sprite.setHeight(4);
                            sprite.setPosition(Anchor.NORTH);
                            sprite.setTexture(textureSource.getTexture("default_1.tga"));
                            sprite.setWidth(5);
                            sprite.setX(456);
                            sprite.setY(485);
                            group2.addChild(sprite);
                            sprite.begin();
                            sprite.end();
                        }

                        {
                            sprite = Sprite.checkOut();
                            sprite.setElementMap(map2);
                            sprite.setHeight(4);
                            sprite.setPosition(Anchor.NORTH_EAST);
                            sprite.setTexture(textureSource.getTexture("default_1.tga"));
                            sprite.setWidth(4);
                            sprite.setX(392);
                            sprite.setY(408);
                            group2.addChild(sprite);
                            sprite.begin();
                            sprite.end();
                        }

                        {
                            sprite = Sprite.checkOut();
                            sprite.setElementMap(map2);
                            sprite.setHeight(13);
                            sprite.setPosition(Anchor.EAST);
                            sprite.setTexture(textureSource.getTexture("default_0.tga"));
                            sprite.setWidth(4);
                            sprite.setX(1016);
                            sprite.setY(66);
                            group2.addChild(sprite);
                            sprite.begin();
                            sprite.end();
                        }

                        {
                            sprite = Sprite.checkOut();
                            sprite.setElementMap(map2);
                            sprite.setHeight(4);
                            sprite.setPosition(Anchor.SOUTH_EAST);
                            sprite.setTexture(textureSource.getTexture("default_1.tga"));
                            sprite.setWidth(4);
                            sprite.setX(425);
                            sprite.setY(422);
                            group2.addChild(sprite);
                            sprite.begin();
                            sprite.end();
                        }

                        {
                            sprite = Sprite.checkOut();
                            sprite.setElementMap(map2);
                            sprite.setHeight(4);
                            sprite.setPosition(Anchor.SOUTH);
                            sprite.setTexture(textureSource.getTexture("default_1.tga"));
                            sprite.setWidth(5);
                            sprite.setX(359);
                            sprite.setY(422);
                            group2.addChild(sprite);
                            sprite.begin();
                            sprite.end();
                        }

                        {
                            sprite = Sprite.checkOut();
                            sprite.setElementMap(map2);
                            sprite.setHeight(4);
                            sprite.setPosition(Anchor.SOUTH_WEST);
                            sprite.setTexture(textureSource.getTexture("default_1.tga"));
                            sprite.setWidth(4);
                            sprite.setX(392);
                            sprite.setY(415);
                            group2.addChild(sprite);
                            sprite.begin();
                            sprite.end();
                        }

                        {
                            sprite = Sprite.checkOut();
                            sprite.setElementMap(map2);
                            sprite.setHeight(13);
                            sprite.setPosition(Anchor.WEST);
                            sprite.setTexture(textureSource.getTexture("default_0.tga"));
                            sprite.setWidth(4);
                            sprite.setX(1016);
                            sprite.setY(34);
                            group2.addChild(sprite);
                            sprite.begin();
                            sprite.end();
                        }

                        // group2 is ended here, so the box that follows is added to appearance3 as
                        // the group's sibling rather than inside it.
                        group2.end();

                        // setEnabled(true) and setScaled(true) are applied before the box joins
                        // the tree. Its only child is a 4 by 1 CENTER sprite from default_1.tga;
                        // the mouseHover state puts a 4 by 2 one from default_0.tga in the same
                        // place.
                        ScaledElement box = ScaledElement.checkOut();
                        box.setElementMap(map2);
                        box.setEnabled(true);
                        box.setScaled(true);
                        appearance3.addChild(box);
                        box.begin();

                        Sprite sprite2 = Sprite.checkOut();
                        sprite2.setElementMap(map2);
                        sprite2.setHeight(1);
                        sprite2.setPosition(Anchor.CENTER);
                        sprite2.setTexture(textureSource.getTexture("default_1.tga"));
                        sprite2.setWidth(4);
                        sprite2.setX(49);
                        sprite2.setY(548);
                        box.addChild(sprite2);
                        sprite2.begin();
                        sprite2.end();

                        box.end();

                        {
                            // This 4 by 6 CENTER sprite has the same shape addTick builds, here at
                            // X 122 and Y 554. mouseHover uses Y 572, and the pressed state calls
                            // addTick, which uses Y 563. It goes to appearance3, not to the
                            // already ended group.
                            sprite = Sprite.checkOut();
                            sprite.setElementMap(map2);
                            sprite.setHeight(6);
                            sprite.setPosition(Anchor.CENTER);
                            sprite.setTexture(textureSource.getTexture("default_1.tga"));
                            sprite.setWidth(4);
                            sprite.setX(122);
                            sprite.setY(554);
                            appearance3.addChild(sprite);
                            sprite.begin();
                            sprite.end();
                        }

                        appearance3.end();
                    }
                    // ---mouseHover ( inner )
                    {
                        // mouseHover repeats the default layout with its own variables, group3 and
                        // sprite3. The anchors and sizes match the default group, while texture, X
                        // and Y change per sprite.
                        Appearance appearance4 = ((PlacedWidget) trackButton)
                                .getAppearance();
                        appearance4.setElementMap(map2);
                        appearance4.setState("mouseHover");
                        trackButton.addChild(appearance4);
                        appearance4.begin();

                        Group group3 = new Group();
                        group3.init();
                        group3.setElementMap(map2);
                        appearance4.addChild(group3);
                        group3.begin();

                        Sprite sprite3;
                        {
                            sprite3 = Sprite.checkOut();
                            sprite3.setElementMap(map2);
                            sprite3.setHeight(4);
                            sprite3.setPosition(Anchor.NORTH_WEST);
                            sprite3.setTexture(textureSource.getTexture("default_1.tga"));
                            sprite3.setWidth(4);
                            sprite3.setX(1017);
                            sprite3.setY(463);
                            group3.addChild(sprite3);
                            sprite3.begin();
                            sprite3.end();
                        }

                        {
                            // Here NORTH comes from default_0.tga, whereas the default state takes
                            // it from default_1.tga.
                            sprite3 = Sprite.checkOut();
                            sprite3.setElementMap(map2);
                            sprite3.setHeight(4);
                            sprite3.setPosition(Anchor.NORTH);
                            sprite3.setTexture(textureSource.getTexture("default_0.tga"));
                            sprite3.setWidth(5);
                            sprite3.setX(223);
                            sprite3.setY(104);
                            group3.addChild(sprite3);
                            sprite3.begin();
                            sprite3.end();
                        }

                        {
                            sprite3 = Sprite.checkOut();
                            sprite3.setElementMap(map2);
                            sprite3.setHeight(4);
                            sprite3.setPosition(Anchor.NORTH_EAST);
                            sprite3.setTexture(textureSource.getTexture("default_1.tga"));
                            sprite3.setWidth(4);
                            sprite3.setX(763);
                            sprite3.setY(399);
                            group3.addChild(sprite3);
                            sprite3.begin();
                            sprite3.end();
                        }

                        {
                            sprite3 = Sprite.checkOut();
                            sprite3.setElementMap(map2);
                            sprite3.setHeight(13);
                            sprite3.setPosition(Anchor.EAST);
                            sprite3.setTexture(textureSource.getTexture("default_0.tga"));
                            sprite3.setWidth(4);
                            sprite3.setX(1016);
                            sprite3.setY(50);
                            group3.addChild(sprite3);
                            sprite3.begin();
                            sprite3.end();
                        }

                        {
                            sprite3 = Sprite.checkOut();
                            sprite3.setElementMap(map2);
                            sprite3.setHeight(4);
                            sprite3.setPosition(Anchor.SOUTH_EAST);
                            sprite3.setTexture(textureSource.getTexture("default_1.tga"));
                            sprite3.setWidth(4);
                            sprite3.setX(118);
                            sprite3.setY(410);
                            group3.addChild(sprite3);
                            sprite3.begin();
                            sprite3.end();
                        }

                        {
                            sprite3 = Sprite.checkOut();
                            sprite3.setElementMap(map2);
                            sprite3.setHeight(4);
                            sprite3.setPosition(Anchor.SOUTH);
                            sprite3.setTexture(textureSource.getTexture("default_1.tga"));
                            sprite3.setWidth(5);
                            sprite3.setX(590);
                            sprite3.setY(776);
                            group3.addChild(sprite3);
                            sprite3.begin();
                            sprite3.end();
                        }

                        {
                            sprite3 = Sprite.checkOut();
                            sprite3.setElementMap(map2);
                            sprite3.setHeight(4);
                            sprite3.setPosition(Anchor.SOUTH_WEST);
                            sprite3.setTexture(textureSource.getTexture("default_1.tga"));
                            sprite3.setWidth(4);
                            sprite3.setX(392);
                            sprite3.setY(422);
                            group3.addChild(sprite3);
                            sprite3.begin();
                            sprite3.end();
                        }

                        {
                            sprite3 = Sprite.checkOut();
                            sprite3.setElementMap(map2);
                            sprite3.setHeight(13);
                            sprite3.setPosition(Anchor.WEST);
                            sprite3.setTexture(textureSource.getTexture("default_0.tga"));
                            sprite3.setWidth(4);
                            sprite3.setX(485);
                            sprite3.setY(42);
                            group3.addChild(sprite3);
                            sprite3.begin();
                            sprite3.end();
                        }

                        group3.end();

                        // box2 holds a 4 by 2 default_0.tga sprite at 485, 295. addHighlight
                        // builds the same kind of box with the same size and texture, but at 483,
                        // 58.
                        ScaledElement box2 = ScaledElement.checkOut();
                        box2.setElementMap(map2);
                        box2.setEnabled(true);
                        box2.setScaled(true);
                        appearance4.addChild(box2);
                        box2.begin();

                        Sprite sprite2 = Sprite.checkOut();
                        sprite2.setElementMap(map2);
                        sprite2.setHeight(2);
                        sprite2.setPosition(Anchor.CENTER);
                        sprite2.setTexture(textureSource.getTexture("default_0.tga"));
                        sprite2.setWidth(4);
                        sprite2.setX(485);
                        sprite2.setY(295);
                        box2.addChild(sprite2);
                        sprite2.begin();
                        sprite2.end();

                        box2.end();

                        {
                            // Added directly to appearance4 after box2 ends, at X 122 and Y 572.
                            sprite3 = Sprite.checkOut();
                            sprite3.setElementMap(map2);
                            sprite3.setHeight(6);
                            sprite3.setPosition(Anchor.CENTER);
                            sprite3.setTexture(textureSource.getTexture("default_1.tga"));
                            sprite3.setWidth(4);
                            sprite3.setX(122);
                            sprite3.setY(572);
                            appearance4.addChild(sprite3);
                            sprite3.begin();
                            sprite3.end();
                        }

                        appearance4.end();
                    }
                    // ---pressed ( inner )
                    {
                        // The pressed state builds the same eight-sprite group but replaces the
                        // inline box and centre sprite with addHighlight and addTick. Both helpers
                        // read the top of elementMaps, which is map2 here because nothing is
                        // pushed in between.
                        Appearance appearance5 = ((PlacedWidget) trackButton)
                                .getAppearance();
                        appearance5.setElementMap(map2);
                        appearance5.setState("pressed");
                        trackButton.addChild(appearance5);
                        appearance5.begin();

                        Group group4 = new Group();
                        group4.init();
                        group4.setElementMap(map2);
                        appearance5.addChild(group4);
                        group4.begin();

                        Sprite sprite4;
                        {
                            // NORTH_WEST uses default_0.tga in this state. Sizes stay as before: 4
                            // by 4 corners, 5 by 4 NORTH and SOUTH, 4 by 13 EAST and WEST.
                            sprite4 = Sprite.checkOut();
                            sprite4.setElementMap(map2);
                            sprite4.setHeight(4);
                            sprite4.setPosition(Anchor.NORTH_WEST);
                            sprite4.setTexture(textureSource.getTexture("default_0.tga"));
                            sprite4.setWidth(4);
                            sprite4.setX(1013);
                            sprite4.setY(305);
                            group4.addChild(sprite4);
                            sprite4.begin();
                            sprite4.end();
                        }

                        {
                            sprite4 = Sprite.checkOut();
                            sprite4.setElementMap(map2);
                            sprite4.setHeight(4);
                            sprite4.setPosition(Anchor.NORTH);
                            sprite4.setTexture(textureSource.getTexture("default_1.tga"));
                            sprite4.setWidth(5);
                            sprite4.setX(207);
                            sprite4.setY(616);
                            group4.addChild(sprite4);
                            sprite4.begin();
                            sprite4.end();
                        }

                        {
                            sprite4 = Sprite.checkOut();
                            sprite4.setElementMap(map2);
                            sprite4.setHeight(4);
                            sprite4.setPosition(Anchor.NORTH_EAST);
                            sprite4.setTexture(textureSource.getTexture("default_1.tga"));
                            sprite4.setWidth(4);
                            sprite4.setX(425);
                            sprite4.setY(408);
                            group4.addChild(sprite4);
                            sprite4.begin();
                            sprite4.end();
                        }

                        {
                            sprite4 = Sprite.checkOut();
                            sprite4.setElementMap(map2);
                            sprite4.setHeight(13);
                            sprite4.setPosition(Anchor.EAST);
                            sprite4.setTexture(textureSource.getTexture("default_0.tga"));
                            sprite4.setWidth(4);
                            sprite4.setX(44);
                            sprite4.setY(28);
                            group4.addChild(sprite4);
                            sprite4.begin();
                            sprite4.end();
                        }

                        {
                            sprite4 = Sprite.checkOut();
                            sprite4.setElementMap(map2);
                            sprite4.setHeight(4);
                            sprite4.setPosition(Anchor.SOUTH_EAST);
                            sprite4.setTexture(textureSource.getTexture("default_1.tga"));
                            sprite4.setWidth(4);
                            sprite4.setX(677);
                            sprite4.setY(385);
                            group4.addChild(sprite4);
                            sprite4.begin();
                            sprite4.end();
                        }

                        {
                            sprite4 = Sprite.checkOut();
                            sprite4.setElementMap(map2);
                            sprite4.setHeight(4);
                            sprite4.setPosition(Anchor.SOUTH);
                            sprite4.setTexture(textureSource.getTexture("default_1.tga"));
                            sprite4.setWidth(5);
                            sprite4.setX(890);
                            sprite4.setY(485);
                            group4.addChild(sprite4);
                            sprite4.begin();
                            sprite4.end();
                        }

                        {
                            sprite4 = Sprite.checkOut();
                            sprite4.setElementMap(map2);
                            sprite4.setHeight(4);
                            sprite4.setPosition(Anchor.SOUTH_WEST);
                            sprite4.setTexture(textureSource.getTexture("default_1.tga"));
                            sprite4.setWidth(4);
                            sprite4.setX(31);
                            sprite4.setY(375);
                            group4.addChild(sprite4);
                            sprite4.begin();
                            sprite4.end();
                        }

                        {
                            sprite4 = Sprite.checkOut();
                            sprite4.setElementMap(map2);
                            sprite4.setHeight(13);
                            sprite4.setPosition(Anchor.WEST);
                            sprite4.setTexture(textureSource.getTexture("default_0.tga"));
                            sprite4.setWidth(4);
                            sprite4.setX(852);
                            sprite4.setY(692);
                            group4.addChild(sprite4);
                            sprite4.begin();
                            sprite4.end();
                        }

                        group4.end();

                        // addHighlight runs after group4.end(), so its box sits beside the group
                        // under appearance5. Its return value is not used.
                        addHighlight(appearance5);

                        // addTick goes last, so its sprite follows the highlight box among
                        // appearance5's children, in the same order as the other two states.
                        addTick(appearance5);

                        appearance5.end();
                    }
                }
                // addCorners runs whenever a slider is found, even without a button. Its frame box
                // goes on the slider appearance, not on the button.
                addCorners(appearance2);

                // Ending the slider appearance after addCorners keeps the frame box inside it.
                appearance2.end();
            }
        }

        // The root appearance ends last, closing the begin made at the top after every part was
        // added.
        appearance.end();
    }

    /**
     * Adds a scaled box with one 4x2 CENTER sprite to parent and returns that box, not parent. It needs a
     * map on elementMaps and textureSource set, so it only works after initialize.
     */
    public UiElement addHighlight(UiElement parent)
    {
        // parent is used only for addChild, so any UiElement works; initialize passes the
        // pressed-state appearance.
        ElementMap map2 = elementMaps.peek();
        ScaledElement box = ScaledElement.checkOut();
        box.setElementMap(map2);
        box.setEnabled(true);
        box.setScaled(true);
        parent.addChild(box);
        // The box is begun before its sprite is added and ended after it, the same nesting
        // initialize uses.
        box.begin();

        Sprite sprite2 = Sprite.checkOut();
        sprite2.setElementMap(map2);
        sprite2.setHeight(2);
        sprite2.setPosition(Anchor.CENTER);
        sprite2.setTexture(textureSource.getTexture("default_0.tga"));
        sprite2.setWidth(4);
        sprite2.setX(483);
        sprite2.setY(58);
        box.addChild(sprite2);
        sprite2.begin();
        sprite2.end();

        box.end();
        // The returned box can be configured further by a caller; initialize discards it.
        return box;
    }

    /**
     * Adds one 4x6 CENTER sprite to parent and returns the sprite, not parent. It needs the same state as
     * addHighlight.
     */
    public UiElement addTick(UiElement parent)
    {
        // Same map lookup as addHighlight; nothing else is read from the stack.
        ElementMap map2 = elementMaps.peek();
        Sprite sprite3;

        // One 4 by 6 CENTER sprite from default_1.tga at X 122 and Y 563. That Y lies between the
        // values the default state (554) and the mouseHover state (572) use for their inline
        // copies.
        sprite3 = Sprite.checkOut();
        sprite3.setElementMap(map2);
        sprite3.setHeight(6);
        sprite3.setPosition(Anchor.CENTER);
        sprite3.setTexture(textureSource.getTexture("default_1.tga"));
        sprite3.setWidth(4);
        sprite3.setX(122);
        sprite3.setY(563);
        parent.addChild(sprite3);
        sprite3.begin();
        sprite3.end();

        // Returns the added sprite; initialize ignores it.
        return sprite3;
    }

    // nine-part frame box: corners, edges and center
    public UiElement addCorners(UiElement parent)
    {
        ScaledElement box;
        // peek throws EmptyStackException while nothing has been pushed, which is the case before
        // the first initialize.
        ElementMap map2 = elementMaps.peek();
        // Like the highlight box, this scaled box is enabled and set to scale before it is added
        // to parent.
        box = ScaledElement.checkOut();
        box.setElementMap(map2);
        box.setEnabled(true);
        box.setScaled(true);
        parent.addChild(box);
        box.begin();

        Sprite sprite2;
        // Nine sprites go in row order: NORTH_WEST, NORTH, NORTH_EAST, then WEST, CENTER, EAST,
        // then SOUTH_WEST, SOUTH, SOUTH_EAST. The top and bottom rows are 3 high and the middle
        // row 1 high. Corners and sides are 4 wide, and the NORTH, CENTER and SOUTH column is 2
        // wide.
        sprite2 = Sprite.checkOut();
        sprite2.setElementMap(map2);
        sprite2.setHeight(3);
        sprite2.setPosition(Anchor.NORTH_WEST);
        sprite2.setTexture(textureSource.getTexture("default_1.tga"));
        sprite2.setWidth(4);
        sprite2.setX(1014);
        sprite2.setY(614);
        box.addChild(sprite2);
        sprite2.begin();
        sprite2.end();

        // NORTH is the only one of the nine taken from default_0.tga; the other eight use
        // default_1.tga.
        sprite2 = Sprite.checkOut();
        sprite2.setElementMap(map2);
        sprite2.setHeight(3);
        sprite2.setPosition(Anchor.NORTH);
        sprite2.setTexture(textureSource.getTexture("default_0.tga"));
        sprite2.setWidth(2);
        sprite2.setX(231);
        sprite2.setY(348);
        box.addChild(sprite2);
        sprite2.begin();
        sprite2.end();

        sprite2 = Sprite.checkOut();
        sprite2.setElementMap(map2);
        sprite2.setHeight(3);
        sprite2.setPosition(Anchor.NORTH_EAST);
        sprite2.setTexture(textureSource.getTexture("default_1.tga"));
        sprite2.setWidth(4);
        sprite2.setX(943);
        sprite2.setY(485);
        box.addChild(sprite2);
        sprite2.begin();
        sprite2.end();

        sprite2 = Sprite.checkOut();
        sprite2.setElementMap(map2);
        sprite2.setHeight(1);
        sprite2.setPosition(Anchor.WEST);
        sprite2.setTexture(textureSource.getTexture("default_1.tga"));
        sprite2.setWidth(4);
        sprite2.setX(393);
        sprite2.setY(371);
        box.addChild(sprite2);
        sprite2.begin();
        sprite2.end();

        // The CENTER sprite is 2 by 1, the smallest of the nine.
        sprite2 = Sprite.checkOut();
        sprite2.setElementMap(map2);
        sprite2.setHeight(1);
        sprite2.setPosition(Anchor.CENTER);
        sprite2.setTexture(textureSource.getTexture("default_1.tga"));
        sprite2.setWidth(2);
        sprite2.setX(681);
        sprite2.setY(453);
        box.addChild(sprite2);
        sprite2.begin();
        sprite2.end();

        sprite2 = Sprite.checkOut();
        sprite2.setElementMap(map2);
        sprite2.setHeight(1);
        sprite2.setPosition(Anchor.EAST);
        sprite2.setTexture(textureSource.getTexture("default_1.tga"));
        sprite2.setWidth(4);
        sprite2.setX(1017);
        sprite2.setY(368);
        box.addChild(sprite2);
        sprite2.begin();
        sprite2.end();

        // The bottom row mirrors the top row's sizes: 4, 2 and 4 wide, each 3 high.
        sprite2 = Sprite.checkOut();
        sprite2.setElementMap(map2);
        sprite2.setHeight(3);
        sprite2.setPosition(Anchor.SOUTH_WEST);
        sprite2.setTexture(textureSource.getTexture("default_1.tga"));
        sprite2.setWidth(4);
        sprite2.setX(1000);
        sprite2.setY(614);
        box.addChild(sprite2);
        sprite2.begin();
        sprite2.end();

        sprite2 = Sprite.checkOut();
        sprite2.setElementMap(map2);
        sprite2.setHeight(3);
        sprite2.setPosition(Anchor.SOUTH);
        sprite2.setTexture(textureSource.getTexture("default_1.tga"));
        sprite2.setWidth(2);
        sprite2.setX(593);
        sprite2.setY(653);
        box.addChild(sprite2);
        sprite2.begin();
        sprite2.end();

        sprite2 = Sprite.checkOut();
        sprite2.setElementMap(map2);
        sprite2.setHeight(3);
        sprite2.setPosition(Anchor.SOUTH_EAST);
        sprite2.setTexture(textureSource.getTexture("default_1.tga"));
        sprite2.setWidth(4);
        sprite2.setX(993);
        sprite2.setY(614);
        box.addChild(sprite2);
        sprite2.begin();
        sprite2.end();

        box.end();
        // Returns the frame box; initialize passes the slider appearance as parent and drops the
        // return value.
        return box;
    }

}
