/*
 * Builds a widget's skin as a tree of UI elements from an element map and a texture loader. It
 * attaches the widget's own appearance. If a child theme element named "horizontalButton" exists,
 * it gives that child three state appearances (default, mouseHover, pressed) and then finishes the
 * widget's own scaled panel. Each element is configured, attached with addChild, opened with begin
 * and closed with end once its children are in place, so the begin/end calls nest like brackets.
 * The loader and the pushed element map stay in fields, which the public helper addSouthEastSprite
 * reads, so initialize must run before it.
 */
package unnamed;

import java.util.Stack;

/**
 * Holds two pieces of state shared between initialize and addSouthEastSprite: the loader from the
 * latest initialize call and a stack of element maps whose top is the map every element built here
 * is given.
 */
public class ButtonThemeBuilder2 implements ElementInitializer {

    /**
     * Null until initialize runs; every getTexture call in this class goes through this field
     * rather than the loader parameter.
     */
    private TextureLoader textures;
    /**
     * Each initialize call pushes one map and nothing here pops, so the stack grows by one per
     * call and peek returns the map from the most recent call.
     */
    private Stack<ElementMap> elementMapStack = new Stack<>();

    /**
     * Builds the whole tree in one pass: root appearance, then the optional horizontal button
     * states, then the widget's own nine-sprite panel, then closes the root. Only the horizontal
     * button part is conditional.
     */
    @Override
    public void initialize(ElementMap elementMap,
                           TextureLoader loader,
                           PlacedWidget buttonWidget) {


        // Must come before the first getTexture call below, because those calls read the field,
        // not the loader argument; on a fresh instance the field would otherwise be null.
        this.textures = loader;

        // Pushing first and peeking right after yields the same map, and it is this push that lets
        // addSouthEastSprite, which peeks on its own, see the map of this call.
        elementMapStack.push(elementMap);
        ElementMap elementMapTop = elementMapStack.peek();

        // The widget's own appearance becomes the root of everything built in this method and is
        // attached as a child of the widget that supplied it.
        Appearance defaultAppearance = buttonWidget.getAppearance();
        defaultAppearance.setElementMap(elementMapTop);
        buttonWidget.addChild(defaultAppearance);
        // This begin is matched only by the end at the bottom of the method, so the horizontal
        // button lookup and the own panel are built while the root appearance is open.
        defaultAppearance.begin();
        // Looks up the nearest PlacedWidget ancestor of the appearance just added. That only works
        // because addChild has already attached it.
        PlacedWidget container = defaultAppearance.getParentOfType(PlacedWidget.class);
        // Requires a PlacedWidget ancestor: a null container would throw NullPointerException on
        // this call. The boolean flag is passed through unchanged; a null result means no
        // horizontal button and skips straight to the own panel.
        Widget horizontalButton = container.getWidgetByThemeElementName("horizontalButton", false);

        // Horizontal button part
        if (horizontalButton != null) {


            // Default appearance part
            Appearance defaultAppearancebutton = ((PlacedWidget) horizontalButton).getAppearance();
            // The found widget is cast to PlacedWidget above, so a child under this name that is not a
            // PlacedWidget throws ClassCastException. Each of the three states (default, mouseHover,
            // pressed) is then given the same layout: a group of eight edge and corner sprites, a
            // scaled panel holding one center sprite, and one rotated center sprite.
            defaultAppearancebutton.setElementMap(elementMapTop);
            // Each of the three appearances on the child is told apart only by this state string:
            // "default" here, then "mouseHover" and "pressed" below.
            defaultAppearancebutton.setState("default");
            horizontalButton.addChild(defaultAppearancebutton);
            // Opened here and closed after its group, panel and rotated sprite are added; the
            // hover appearance is not started until this one has ended.
            defaultAppearancebutton.begin();

            // Edge and corner sprites
            {
                // Groups are created with new and need init before use, unlike sprites and panels,
                // which come from checkOut.
                Group g = new Group();
                g.init();
                g.setElementMap(elementMapTop);
                defaultAppearancebutton.addChild(g);
                g.begin();

                {
                    // Every sprite follows the same steps: check out, set map, size, anchor,
                    // texture and X/Y, attach to its parent, then begin and end at once because a
                    // sprite gets no children here.
                    Sprite s = Sprite.checkOut();
                    s.setElementMap(elementMapTop);
                    s.setHeight(4);
                    s.setPosition(Anchor.NORTH_WEST);
                    s.setTexture(textures.getTexture("default_1.tga"));
                    // Corner sprites in all three states are 4 by 4, while north and south edges
                    // are 5 wide and east and west edges 13 high, all with the short side 4.
                    s.setWidth(4);
                    s.setX(763);
                    s.setY(385);

                    g.addChild(s);
                    s.begin();
                    s.end();
                }

                {
                    Sprite s = Sprite.checkOut();
                    s.setElementMap(elementMapTop);
                    s.setHeight(4);
                    s.setPosition(Anchor.NORTH);
                    s.setTexture(textures.getTexture("default_1.tga"));
                    s.setWidth(5);
                    s.setX(456);
                    s.setY(485);

                    g.addChild(s);
                    s.begin();
                    s.end();
                }

                {
                    Sprite s = Sprite.checkOut();
                    s.setElementMap(elementMapTop);
                    s.setHeight(4);
                    s.setPosition(Anchor.NORTH_EAST);
                    s.setTexture(textures.getTexture("default_1.tga"));
                    s.setWidth(4);
                    s.setX(392);
                    s.setY(408);

                    g.addChild(s);
                    s.begin();
                    s.end();
                }

                {
                    Sprite s = Sprite.checkOut();
                    s.setElementMap(elementMapTop);
                    s.setHeight(13);
                    s.setPosition(Anchor.EAST);
                    // The two side edges of the default state use default_0.tga while its corners
                    // and top and bottom edges use default_1.tga.
                    s.setTexture(textures.getTexture("default_0.tga"));
                    s.setWidth(4);
                    s.setX(1016);
                    s.setY(66);

                    g.addChild(s);
                    s.begin();
                    s.end();
                }

                {
                    Sprite s = Sprite.checkOut();
                    s.setElementMap(elementMapTop);
                    s.setHeight(4);
                    s.setPosition(Anchor.SOUTH_EAST);
                    s.setTexture(textures.getTexture("default_1.tga"));
                    s.setWidth(4);
                    s.setX(425);
                    s.setY(422);

                    g.addChild(s);
                    s.begin();
                    s.end();
                }

                {
                    Sprite s = Sprite.checkOut();
                    s.setElementMap(elementMapTop);
                    s.setHeight(4);
                    s.setPosition(Anchor.SOUTH);
                    s.setTexture(textures.getTexture("default_1.tga"));
                    s.setWidth(5);
                    s.setX(359);
                    s.setY(422);

                    g.addChild(s);
                    s.begin();
                    s.end();
                }

                {
                    Sprite s = Sprite.checkOut();
                    s.setElementMap(elementMapTop);
                    s.setHeight(4);
                    s.setPosition(Anchor.SOUTH_WEST);
                    s.setTexture(textures.getTexture("default_1.tga"));
                    s.setWidth(4);
                    s.setX(392);
                    s.setY(415);

                    g.addChild(s);
                    s.begin();
                    s.end();
                }

                {
                    Sprite s = Sprite.checkOut();
                    s.setElementMap(elementMapTop);
                    s.setHeight(13);
                    s.setPosition(Anchor.WEST);
                    s.setTexture(textures.getTexture("default_0.tga"));
                    s.setWidth(4);
                    s.setX(1016);
                    s.setY(34);

                    g.addChild(s);
                    s.begin();
                    s.end();
                }
                // Closes the group before the panel is started; the panel is added to the
                // appearance, not the group, so it is the group's sibling.
                g.end();
            }

            // Scaled center panel
            {
                // All four scaled panels in this class get the same settings, enabled and scaled
                // both true, and differ only in their children and parent.
                ScaledElement panel = ScaledElement.checkOut();
                panel.setElementMap(elementMapTop);
                panel.setEnabled(true);
                panel.setScaled(true);

                defaultAppearancebutton.addChild(panel);
                panel.begin();

                {
                    Sprite s = Sprite.checkOut();
                    s.setElementMap(elementMapTop);
                    // The center sprite inside the panel is 4 by 1 in the default state and 4 by 2
                    // in the hover and pressed states.
                    s.setHeight(1);
                    s.setPosition(Anchor.CENTER);
                    s.setTexture(textures.getTexture("default_1.tga"));
                    s.setWidth(4);
                    s.setX(49);
                    s.setY(548);

                    panel.addChild(s);
                    s.begin();
                    s.end();
                }
                panel.end();
            }

            // Rotated center sprite
            {
                // Added straight to the appearance, outside group and panel, and rotated a quarter
                // turn clockwise. It is the same 4 by 6 sprite in all three states except for Y:
                // 554 here, 572 in hover and 563 in pressed.
                Sprite s = Sprite.checkOut();
                s.setElementMap(elementMapTop);
                s.setHeight(6);
                s.setPosition(Anchor.CENTER);
                s.setRotation(Rotation.QUARTER_CLOCKWISE);
                s.setTexture(textures.getTexture("default_1.tga"));
                s.setWidth(4);
                s.setX(122);
                s.setY(554);

                defaultAppearancebutton.addChild(s);
                s.begin();
                s.end();
            }
            // Ends the default state; its group and panel were already closed, so the nesting is
            // balanced before the next state begins.
            defaultAppearancebutton.end();

            // Mouse hover appearance part
            Appearance mouse = ((PlacedWidget) horizontalButton).getAppearance();
            mouse.setElementMap(elementMapTop);
            mouse.setState("mouseHover");
            horizontalButton.addChild(mouse);
            mouse.begin();

            // Edge and corner sprites
            {
                Group g = new Group();
                g.init();
                g.setElementMap(elementMapTop);
                mouse.addChild(g);
                g.begin();

                {
                    Sprite s = Sprite.checkOut();
                    s.setElementMap(elementMapTop);
                    s.setHeight(4);
                    s.setPosition(Anchor.NORTH_WEST);
                    s.setTexture(textures.getTexture("default_1.tga"));
                    s.setWidth(4);
                    s.setX(1017);
                    s.setY(463);

                    g.addChild(s);
                    s.begin();
                    s.end();
                }

                {
                    Sprite s = Sprite.checkOut();
                    s.setElementMap(elementMapTop);
                    s.setHeight(4);
                    s.setPosition(Anchor.NORTH);
                    // Differs from the default state, whose north edge uses default_1.tga; here
                    // the north edge takes default_0.tga.
                    s.setTexture(textures.getTexture("default_0.tga"));
                    s.setWidth(5);
                    s.setX(223);
                    s.setY(104);

                    g.addChild(s);
                    s.begin();
                    s.end();
                }

                {
                    Sprite s = Sprite.checkOut();
                    s.setElementMap(elementMapTop);
                    s.setHeight(4);
                    s.setPosition(Anchor.NORTH_EAST);
                    s.setTexture(textures.getTexture("default_1.tga"));
                    s.setWidth(4);
                    s.setX(763);
                    s.setY(399);

                    g.addChild(s);
                    s.begin();
                    s.end();
                }

                {
                    Sprite s = Sprite.checkOut();
                    s.setElementMap(elementMapTop);
                    s.setHeight(13);
                    s.setPosition(Anchor.EAST);
                    s.setTexture(textures.getTexture("default_0.tga"));
                    s.setWidth(4);
                    s.setX(1016);
                    s.setY(50);

                    g.addChild(s);
                    s.begin();
                    s.end();
                }

                {
                    Sprite s = Sprite.checkOut();
                    s.setElementMap(elementMapTop);
                    s.setHeight(4);
                    s.setPosition(Anchor.SOUTH_EAST);
                    s.setTexture(textures.getTexture("default_1.tga"));
                    s.setWidth(4);
                    s.setX(118);
                    s.setY(410);

                    g.addChild(s);
                    s.begin();
                    s.end();
                }

                {
                    Sprite s = Sprite.checkOut();
                    s.setElementMap(elementMapTop);
                    s.setHeight(4);
                    s.setPosition(Anchor.SOUTH);
                    s.setTexture(textures.getTexture("default_1.tga"));
                    s.setWidth(5);
                    s.setX(590);
                    s.setY(776);

                    g.addChild(s);
                    s.begin();
                    s.end();
                }

                {
                    Sprite s = Sprite.checkOut();
                    s.setElementMap(elementMapTop);
                    s.setHeight(4);
                    s.setPosition(Anchor.SOUTH_WEST);
                    s.setTexture(textures.getTexture("default_1.tga"));
                    s.setWidth(4);
                    s.setX(392);
                    s.setY(422);

                    g.addChild(s);
                    s.begin();
                    s.end();
                }

                {
                    Sprite s = Sprite.checkOut();
                    s.setElementMap(elementMapTop);
                    s.setHeight(13);
                    s.setPosition(Anchor.WEST);
                    s.setTexture(textures.getTexture("default_0.tga"));
                    s.setWidth(4);
                    s.setX(485);
                    s.setY(42);

                    g.addChild(s);
                    s.begin();
                    s.end();
                }
                g.end();
            }

            // Scaled center panel
            {
                ScaledElement panel = ScaledElement.checkOut();
                panel.setElementMap(elementMapTop);
                panel.setEnabled(true);
                panel.setScaled(true);

                mouse.addChild(panel);
                panel.begin();
                {
                    Sprite s = Sprite.checkOut();
                    s.setElementMap(elementMapTop);
                    s.setHeight(2);
                    s.setPosition(Anchor.CENTER);
                    // Uses default_0.tga with height 2, where the default state's center sprite
                    // used default_1.tga with height 1.
                    s.setTexture(textures.getTexture("default_0.tga"));
                    s.setWidth(4);
                    s.setX(485);
                    s.setY(295);

                    panel.addChild(s);
                    s.begin();
                    s.end();
                }
                panel.end();
            }

            // Rotated center sprite
            {
                Sprite s = Sprite.checkOut();
                s.setElementMap(elementMapTop);
                s.setHeight(6);
                s.setPosition(Anchor.CENTER);
                s.setRotation(Rotation.QUARTER_CLOCKWISE);
                s.setTexture(textures.getTexture("default_1.tga"));
                s.setWidth(4);
                s.setX(122);
                s.setY(572);

                mouse.addChild(s);
                s.begin();
                s.end();
            }

            // Closes the hover state, which must end before the pressed appearance is opened on
            // the same child widget.
            mouse.end();

            //Here comes the pressed appearance

            Appearance pressed = ((PlacedWidget) horizontalButton).getAppearance();
            pressed.setElementMap(elementMapTop);
            pressed.setState("pressed");
            horizontalButton.addChild(pressed);
            pressed.begin();

            // Edge and corner sprites
            {
                Group g = new Group();
                g.init();
                g.setElementMap(elementMapTop);
                pressed.addChild(g);
                g.begin();

                {
                    Sprite s = Sprite.checkOut();
                    s.setElementMap(elementMapTop);
                    s.setHeight(4);
                    s.setPosition(Anchor.NORTH_WEST);
                    // Unlike the other two states, the pressed north-west corner uses
                    // default_0.tga instead of default_1.tga.
                    s.setTexture(textures.getTexture("default_0.tga"));
                    s.setWidth(4);
                    s.setX(1013);
                    s.setY(305);

                    g.addChild(s);
                    s.begin();
                    s.end();
                }

                {
                    Sprite s = Sprite.checkOut();
                    s.setElementMap(elementMapTop);
                    s.setHeight(4);
                    s.setPosition(Anchor.NORTH);
                    s.setTexture(textures.getTexture("default_1.tga"));
                    s.setWidth(5);
                    s.setX(207);
                    s.setY(616);

                    g.addChild(s);
                    s.begin();
                    s.end();
                }

                {
                    Sprite s = Sprite.checkOut();
                    s.setElementMap(elementMapTop);
                    s.setHeight(4);
                    s.setPosition(Anchor.NORTH_EAST);
                    s.setTexture(textures.getTexture("default_1.tga"));
                    s.setWidth(4);
                    s.setX(425);
                    s.setY(408);

                    g.addChild(s);
                    s.begin();
                    s.end();
                }

                {
                    Sprite s = Sprite.checkOut();
                    s.setElementMap(elementMapTop);
                    s.setHeight(13);
                    s.setPosition(Anchor.EAST);
                    s.setTexture(textures.getTexture("default_0.tga"));
                    s.setWidth(4);
                    // The pressed east edge takes X 44 and Y 28, while both other states put
                    // theirs at X 1016 with Y 66 and 50.
                    s.setX(44);
                    s.setY(28);

                    g.addChild(s);
                    s.begin();
                    s.end();
                }

                {
                    Sprite s = Sprite.checkOut();
                    s.setElementMap(elementMapTop);
                    s.setHeight(4);
                    s.setPosition(Anchor.SOUTH_EAST);
                    s.setTexture(textures.getTexture("default_1.tga"));
                    s.setWidth(4);
                    s.setX(677);
                    s.setY(385);

                    g.addChild(s);
                    s.begin();
                    s.end();
                }

                {
                    Sprite s = Sprite.checkOut();
                    s.setElementMap(elementMapTop);
                    s.setHeight(4);
                    s.setPosition(Anchor.SOUTH);
                    s.setTexture(textures.getTexture("default_1.tga"));
                    s.setWidth(5);
                    s.setX(890);
                    s.setY(485);

                    g.addChild(s);
                    s.begin();
                    s.end();
                }

                {
                    Sprite s = Sprite.checkOut();
                    s.setElementMap(elementMapTop);
                    s.setHeight(4);
                    s.setPosition(Anchor.SOUTH_WEST);
                    s.setTexture(textures.getTexture("default_1.tga"));
                    s.setWidth(4);
                    s.setX(31);
                    s.setY(375);

                    g.addChild(s);
                    s.begin();
                    s.end();
                }

                {
                    Sprite s = Sprite.checkOut();
                    s.setElementMap(elementMapTop);
                    s.setHeight(13);
                    s.setPosition(Anchor.WEST);
                    s.setTexture(textures.getTexture("default_0.tga"));
                    s.setWidth(4);
                    s.setX(852);
                    s.setY(692);

                    g.addChild(s);
                    s.begin();
                    s.end();
                }
                g.end();
            }

            // Scaled center panel
            {
                ScaledElement panel = ScaledElement.checkOut();
                panel.setElementMap(elementMapTop);
                panel.setEnabled(true);
                panel.setScaled(true);

                pressed.addChild(panel);
                panel.begin();
                {
                    Sprite s = Sprite.checkOut();
                    s.setElementMap(elementMapTop);
                    s.setHeight(2);
                    s.setPosition(Anchor.CENTER);
                    s.setTexture(textures.getTexture("default_0.tga"));
                    s.setWidth(4);
                    s.setX(483);
                    s.setY(58);

                    panel.addChild(s);
                    s.begin();
                    s.end();
                }
                panel.end();
            }

            // Rotated center sprite
            {
                Sprite s = Sprite.checkOut();
                s.setElementMap(elementMapTop);
                s.setHeight(6);
                s.setPosition(Anchor.CENTER);
                s.setRotation(Rotation.QUARTER_CLOCKWISE);
                s.setTexture(textures.getTexture("default_1.tga"));
                s.setWidth(4);
                s.setX(122);
                s.setY(563);

                pressed.addChild(s);
                s.begin();
                s.end();
            }

            // Last of the three state appearances; after it the horizontal button branch is done,
            // and the remaining code runs whether or not the child was found.
            pressed.end();

        }

        // Scaled panel of the widget's own appearance
        {
            // Built for every widget, with or without the horizontal button. It is attached to the
            // root appearance, so it sits beside the child widget rather than inside any of its
            // states.
            ScaledElement panel = ScaledElement.checkOut();
            panel.setElementMap(elementMapTop);
            panel.setEnabled(true);
            panel.setScaled(true);

            defaultAppearance.addChild(panel);
            panel.begin();

            {
                Sprite s = Sprite.checkOut();
                s.setElementMap(elementMapTop);
                // The panel holds nine sprites, one per anchor: columns 4, 2 and 4 wide, rows 3, 1
                // and 3 high. For example, the north sprite is 2 by 3 and the center one 2 by 1.
                s.setHeight(3);
                s.setPosition(Anchor.NORTH_WEST);
                s.setTexture(textures.getTexture("default_1.tga"));
                s.setWidth(4);
                s.setX(1014);
                s.setY(614);

                panel.addChild(s);
                s.begin();
                s.end();
            }

            {
                Sprite s = Sprite.checkOut();
                s.setElementMap(elementMapTop);
                s.setHeight(3);
                s.setPosition(Anchor.NORTH);
                s.setTexture(textures.getTexture("default_0.tga"));
                s.setWidth(2);
                s.setX(231);
                s.setY(348);

                panel.addChild(s);
                s.begin();
                s.end();
            }

            {
                Sprite s = Sprite.checkOut();
                s.setElementMap(elementMapTop);
                s.setHeight(3);
                s.setPosition(Anchor.NORTH_EAST);
                s.setTexture(textures.getTexture("default_1.tga"));
                s.setWidth(4);
                s.setX(943);
                s.setY(485);

                panel.addChild(s);
                s.begin();
                s.end();
            }

            {
                Sprite s = Sprite.checkOut();
                s.setElementMap(elementMapTop);
                s.setHeight(1);
                // The middle row, with west, center and east, is only 1 high, against 3 for the
                // top and bottom rows.
                s.setPosition(Anchor.WEST);
                s.setTexture(textures.getTexture("default_1.tga"));
                s.setWidth(4);
                s.setX(393);
                s.setY(371);

                panel.addChild(s);
                s.begin();
                s.end();
            }

            {
                Sprite s = Sprite.checkOut();
                s.setElementMap(elementMapTop);
                s.setHeight(1);
                s.setPosition(Anchor.CENTER);
                s.setTexture(textures.getTexture("default_1.tga"));
                s.setWidth(2);
                s.setX(681);
                s.setY(453);

                panel.addChild(s);
                s.begin();
                s.end();
            }

            {
                Sprite s = Sprite.checkOut();
                s.setElementMap(elementMapTop);
                s.setHeight(1);
                s.setPosition(Anchor.EAST);
                s.setTexture(textures.getTexture("default_1.tga"));
                s.setWidth(4);
                s.setX(1017);
                s.setY(368);

                panel.addChild(s);
                s.begin();
                s.end();
            }

            {
                Sprite s = Sprite.checkOut();
                s.setElementMap(elementMapTop);
                s.setHeight(3);
                s.setPosition(Anchor.SOUTH_WEST);
                s.setTexture(textures.getTexture("default_1.tga"));
                s.setWidth(4);
                s.setX(1000);
                s.setY(614);

                panel.addChild(s);
                s.begin();
                s.end();
            }

            {
                Sprite s = Sprite.checkOut();
                s.setElementMap(elementMapTop);
                s.setHeight(3);
                s.setPosition(Anchor.SOUTH);
                s.setTexture(textures.getTexture("default_1.tga"));
                s.setWidth(2);
                s.setX(593);
                s.setY(653);

                panel.addChild(s);
                s.begin();
                s.end();
            }

            // The ninth sprite, south-east, comes from the helper, which peeks the stack itself;
            // since nothing was pushed after the push at the start of this method, it gets the
            // same map as its siblings. Its return value is not used here.
            addSouthEastSprite(panel);
            // Closes the panel only after the helper has added its sprite, so all nine sprites are
            // children of it.
            panel.end();
        }

        // Matches the begin on the root appearance and closes the tree built in this call.
        defaultAppearance.end();
    }

    /**
     * Adds a 4 wide, 3 high south-east corner sprite to the given parent and returns it. Since a
     * Sprite is returned as a UiElement, callers can attach further children to it. It uses the
     * element map on top of the stack and the loader from the last initialize call.
     */
    public UiElement addSouthEastSprite(UiElement parent) {

        // Throws EmptyStackException if no initialize call has pushed a map yet.
        ElementMap elementMap = elementMapStack.peek();

        Sprite s = Sprite.checkOut();
        s.setElementMap(elementMap);
        s.setHeight(3);
        s.setPosition(Anchor.SOUTH_EAST);
        // Reads the loader stored by initialize, so calling this helper before any initialize
        // would throw NullPointerException here.
        s.setTexture(this.textures.getTexture("default_1.tga"));
        s.setWidth(4);
        // Shares Y 614 with the north-west and south-west sprites of the panel that initialize
        // builds, and matches their 4 by 3 size.
        s.setX(993);
        s.setY(614);

        parent.addChild(s);
        s.begin();
        s.end();

        // The sprite has already been begun and ended, so callers receive a closed element that is
        // already attached to the parent.
        return s;


    }
}
