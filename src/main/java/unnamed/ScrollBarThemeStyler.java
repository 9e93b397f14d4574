/*
 * Builds the look of a vertical scroll bar as a tree of UI elements under a given widget.
 * initialize stores the texture loader and pushes the element map onto a stack, then attaches a
 * root appearance to the target widget. It then looks up the increase button, the decrease button,
 * the slider track and the track's thumb by theme element name, and for each one found it adds
 * appearances that hold textured sprites. The three public build helpers add shared pieces to a
 * parent passed in, reading the map from the top of the stack and the loader from the field, so
 * initialize must run before them. Each element is configured, added to its parent and told
 * onAdded, then given its own children, and only then told onChildrenAdded.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * The instance keeps state between calls in the loader field and the map stack, so a single
 * instance used for several initialize calls keeps the latest loader and stacks every map it was
 * given.
 */
public class ScrollBarThemeStyler implements ElementInitializer {

    /**
     * Assigned on each initialize call and read by all three helpers; it stays null until
     * initialize has run.
     */
    private TextureLoader textures;
    /**
     * Only initialize pushes onto this stack and the class never pops it, so peek yields the map
     * from the most recent initialize call. Every builder peeks instead of taking the map as a
     * parameter, and peek on an empty java.util.Stack throws EmptyStackException, so a helper
     * called before initialize fails at its first line.
     */
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    /**
     * Builds the whole tree in one pass, depth first: root appearance, then the increase and
     * decrease buttons, then the track with its thumb, and finally the track frame. Each branch is
     * guarded by its own null check, so a theme lacking some parts still gets the others.
     */
    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader textures, final PlacedWidget targetWidget) {
        // Stored before any building because the helpers called near the end of this method read
        // the loader from the field, not from this parameter.
        this.textures = textures;
        // Pushed first so the peek just below, and the peeks inside the helpers, all see this same
        // map.
        elementStack.push(elementMap);

        // -Appearance-
        final ElementMap eh = elementStack.peek();

        // The root appearance comes from the target widget itself. It is attached and given
        // onAdded before the lookups below, which start from it, while its onChildrenAdded is held
        // back to the last line of the method so that it follows every nested subtree.
        final Appearance a = targetWidget.getAppearance();
        a.setElementMap(eh);
        targetWidget.addChild(a);
        a.onAdded();

        // -Widget (increaseButton)-
        final Widget b6 = a.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalIncreaseButton", false);
        if (b6 != null) {

            // -PaddingElement-
            final PaddingElement du = new PaddingElement();
            du.init();
            du.setElementMap(eh);
            du.setInsets(new Insets(1, 1, 1, 1));
            b6.addChild(du);
            du.onAdded();
            du.onChildrenAdded();

            // -Appearance-
            final Appearance a2 = ((PlacedWidget) b6).getAppearance();
            a2.setElementMap(eh);
            a2.setState("default");
            b6.addChild(a2);
            a2.onAdded();

            // -Sprite-
            final Sprite di = Sprite.checkOut();
            di.setElementMap(eh);
            di.setHeight(8);
            // Each sprite loads its texture through its own loadTexture call by file name; every
            // sprite in this class uses either default_0.tga or default_1.tga.
            di.setTexture(textures.loadTexture("default_1.tga"));
            di.setWidth(10);
            di.setX(889);
            di.setY(688);
            a2.addChild(di);
            di.onAdded();
            di.onChildrenAdded();
            a2.onChildrenAdded();

            // -Appearance-
            final Appearance a3 = ((PlacedWidget) b6).getAppearance();
            a3.setElementMap(eh);
            // Only this state string and the sprite's X and Y differ from the default block above.
            a3.setState("mouseHover");
            b6.addChild(a3);
            a3.onAdded();

            // -Sprite-
            final Sprite di2 = Sprite.checkOut();
            di2.setElementMap(eh);
            di2.setHeight(8);
            di2.setTexture(textures.loadTexture("default_1.tga"));
            di2.setWidth(10);
            di2.setX(467);
            di2.setY(650);
            a3.addChild(di2);
            di2.onAdded();
            di2.onChildrenAdded();
            a3.onChildrenAdded();

            // -Appearance-
            final Appearance a4 = ((PlacedWidget) b6).getAppearance();
            a4.setElementMap(eh);
            a4.setState("pressed");
            b6.addChild(a4);
            a4.onAdded();

            // -Sprite-
            final Sprite di3 = Sprite.checkOut();
            di3.setElementMap(eh);
            di3.setHeight(8);
            di3.setTexture(textures.loadTexture("default_1.tga"));
            di3.setWidth(10);
            di3.setX(480);
            di3.setY(650);
            a4.addChild(di3);
            di3.onAdded();
            di3.onChildrenAdded();
            a4.onChildrenAdded();
        }

        // -Widget (decreaseButton)-
        final Widget b7 = a.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalDecreaseButton", false);
        if (b7 != null) {

            // -PaddingElement-
            final PaddingElement du2 = new PaddingElement();
            du2.init();
            du2.setElementMap(eh);
            du2.setInsets(new Insets(1, 1, 1, 1));
            b7.addChild(du2);
            du2.onAdded();
            du2.onChildrenAdded();

            // -Appearance-
            final Appearance a5 = ((PlacedWidget) b7).getAppearance();
            a5.setElementMap(eh);
            a5.setState("default");
            b7.addChild(a5);
            a5.onAdded();

            // -Sprite-
            final Sprite di4 = Sprite.checkOut();
            di4.setElementMap(eh);
            di4.setFlipVerticaly(true);
            di4.setHeight(8);
            // The increase button's sprites set no anchor and keep whatever Sprite uses by
            // default, while these three set CENTER explicitly.
            di4.setPosition(Anchor.CENTER);
            di4.setTexture(textures.loadTexture("default_1.tga"));
            di4.setWidth(10);
            di4.setX(889);
            di4.setY(688);
            a5.addChild(di4);
            di4.onAdded();
            di4.onChildrenAdded();
            a5.onChildrenAdded();

            // -Appearance-
            final Appearance a6 = ((PlacedWidget) b7).getAppearance();
            a6.setElementMap(eh);
            a6.setState("mouseHover");
            b7.addChild(a6);
            a6.onAdded();

            // -Sprite-
            final Sprite di5 = Sprite.checkOut();
            di5.setElementMap(eh);
            di5.setFlipVerticaly(true);
            di5.setHeight(8);
            di5.setPosition(Anchor.CENTER);
            di5.setTexture(textures.loadTexture("default_1.tga"));
            di5.setWidth(10);
            di5.setX(467);
            di5.setY(650);
            a6.addChild(di5);
            di5.onAdded();
            di5.onChildrenAdded();
            a6.onChildrenAdded();

            // -Appearance-
            final Appearance a7 = ((PlacedWidget) b7).getAppearance();
            a7.setElementMap(eh);
            a7.setState("pressed");
            b7.addChild(a7);
            a7.onAdded();

            // -Sprite-
            final Sprite di6 = Sprite.checkOut();
            di6.setElementMap(eh);
            di6.setFlipVerticaly(true);
            di6.setHeight(8);
            di6.setPosition(Anchor.CENTER);
            di6.setTexture(textures.loadTexture("default_1.tga"));
            di6.setWidth(10);
            di6.setX(480);
            di6.setY(650);
            a7.addChild(di6);
            di6.onAdded();
            di6.onChildrenAdded();
            a7.onChildrenAdded();
        }

        // -Widget (track)-
        final Widget b8 = a.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalSlider", false);
        if (b8 != null) {

            // -Appearance-
            final Appearance a8 = ((PlacedWidget) b8).getAppearance();
            a8.setElementMap(eh);
            b8.addChild(a8);
            a8.onAdded();

            // -Widget (thumbButton)-
            final Widget b9 = a8.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalButton", false);
            if (b9 != null) {

                // -Appearance-
                final Appearance a9 = ((PlacedWidget) b9).getAppearance();
                a9.setElementMap(eh);
                a9.setState("default");
                b9.addChild(a9);
                a9.onAdded();

                // -Group-
                final Group de = new Group();
                de.init();
                de.setElementMap(eh);
                a9.addChild(de);
                de.onAdded();

                // -Sprite-
                final Sprite di7 = Sprite.checkOut();
                di7.setElementMap(eh);
                di7.setHeight(4);
                di7.setPosition(Anchor.NORTH_WEST);
                di7.setTexture(textures.loadTexture("default_1.tga"));
                di7.setWidth(4);
                di7.setX(763);
                di7.setY(385);
                de.addChild(di7);
                di7.onAdded();
                di7.onChildrenAdded();

                // -Sprite-
                final Sprite di8 = Sprite.checkOut();
                di8.setElementMap(eh);
                di8.setHeight(4);
                di8.setPosition(Anchor.NORTH);
                di8.setTexture(textures.loadTexture("default_1.tga"));
                di8.setWidth(5);
                di8.setX(456);
                di8.setY(485);
                de.addChild(di8);
                di8.onAdded();
                di8.onChildrenAdded();

                // -Sprite-
                final Sprite di9 = Sprite.checkOut();
                di9.setElementMap(eh);
                di9.setHeight(4);
                di9.setPosition(Anchor.NORTH_EAST);
                di9.setTexture(textures.loadTexture("default_1.tga"));
                di9.setWidth(4);
                di9.setX(392);
                di9.setY(408);
                de.addChild(di9);
                di9.onAdded();
                di9.onChildrenAdded();

                // -Sprite-
                final Sprite di10 = Sprite.checkOut();
                di10.setElementMap(eh);
                di10.setHeight(13);
                di10.setPosition(Anchor.EAST);
                di10.setTexture(textures.loadTexture("default_0.tga"));
                di10.setWidth(4);
                di10.setX(1016);
                di10.setY(66);
                de.addChild(di10);
                di10.onAdded();
                di10.onChildrenAdded();

                // -Sprite-
                final Sprite di11 = Sprite.checkOut();
                di11.setElementMap(eh);
                di11.setHeight(4);
                di11.setPosition(Anchor.SOUTH_EAST);
                di11.setTexture(textures.loadTexture("default_1.tga"));
                di11.setWidth(4);
                di11.setX(425);
                di11.setY(422);
                de.addChild(di11);
                di11.onAdded();
                di11.onChildrenAdded();

                // -Sprite-
                final Sprite di12 = Sprite.checkOut();
                di12.setElementMap(eh);
                di12.setHeight(4);
                di12.setPosition(Anchor.SOUTH);
                di12.setTexture(textures.loadTexture("default_1.tga"));
                di12.setWidth(5);
                di12.setX(359);
                di12.setY(422);
                de.addChild(di12);
                di12.onAdded();
                di12.onChildrenAdded();

                // -Sprite-
                final Sprite di13 = Sprite.checkOut();
                di13.setElementMap(eh);
                di13.setHeight(4);
                di13.setPosition(Anchor.SOUTH_WEST);
                di13.setTexture(textures.loadTexture("default_1.tga"));
                di13.setWidth(4);
                di13.setX(392);
                di13.setY(415);
                de.addChild(di13);
                di13.onAdded();
                di13.onChildrenAdded();

                // -Sprite-
                final Sprite di14 = Sprite.checkOut();
                di14.setElementMap(eh);
                di14.setHeight(13);
                di14.setPosition(Anchor.WEST);
                di14.setTexture(textures.loadTexture("default_0.tga"));
                di14.setWidth(4);
                di14.setX(1016);
                di14.setY(34);
                de.addChild(di14);
                di14.onAdded();
                di14.onChildrenAdded();
                // The group is closed only after all eight sprites are in, and before the
                // ScaledElement that comes next in the same appearance.
                de.onChildrenAdded();

                // -ScaledElement-
                final ScaledElement gk = ScaledElement.checkOut();
                gk.setElementMap(eh);
                gk.setEnabled(true);
                gk.setScaled(true);
                a9.addChild(gk);
                gk.onAdded();

                // -Sprite-
                final Sprite di15 = Sprite.checkOut();
                di15.setElementMap(eh);
                di15.setHeight(1);
                di15.setPosition(Anchor.CENTER);
                di15.setTexture(textures.loadTexture("default_1.tga"));
                di15.setWidth(4);
                di15.setX(49);
                di15.setY(548);
                gk.addChild(di15);
                di15.onAdded();
                di15.onChildrenAdded();
                gk.onChildrenAdded();

                // -Sprite-
                final Sprite di16 = Sprite.checkOut();
                di16.setElementMap(eh);
                di16.setHeight(6);
                di16.setPosition(Anchor.CENTER);
                di16.setTexture(textures.loadTexture("default_1.tga"));
                di16.setWidth(4);
                di16.setX(122);
                di16.setY(554);
                a9.addChild(di16);
                di16.onAdded();
                di16.onChildrenAdded();
                // Closing a9 after its last child completes the default state before the
                // mouseHover appearance is requested.
                a9.onChildrenAdded();

                // -Appearance-
                final Appearance a10 = ((PlacedWidget) b9).getAppearance();
                a10.setElementMap(eh);
                a10.setState("mouseHover");
                b9.addChild(a10);
                a10.onAdded();

                // -Group-
                final Group de2 = new Group();
                de2.init();
                de2.setElementMap(eh);
                a10.addChild(de2);
                de2.onAdded();

                // -Sprite-
                final Sprite di17 = Sprite.checkOut();
                di17.setElementMap(eh);
                di17.setHeight(4);
                di17.setPosition(Anchor.NORTH_WEST);
                di17.setTexture(textures.loadTexture("default_1.tga"));
                di17.setWidth(4);
                di17.setX(1017);
                di17.setY(463);
                de2.addChild(di17);
                di17.onAdded();
                di17.onChildrenAdded();

                // -Sprite-
                final Sprite di18 = Sprite.checkOut();
                di18.setElementMap(eh);
                di18.setHeight(4);
                di18.setPosition(Anchor.NORTH);
                di18.setTexture(textures.loadTexture("default_0.tga"));
                di18.setWidth(5);
                di18.setX(223);
                di18.setY(104);
                de2.addChild(di18);
                di18.onAdded();
                di18.onChildrenAdded();

                // -Sprite-
                final Sprite di19 = Sprite.checkOut();
                di19.setElementMap(eh);
                di19.setHeight(4);
                di19.setPosition(Anchor.NORTH_EAST);
                di19.setTexture(textures.loadTexture("default_1.tga"));
                di19.setWidth(4);
                di19.setX(763);
                di19.setY(399);
                de2.addChild(di19);
                di19.onAdded();
                di19.onChildrenAdded();

                // -Sprite-
                final Sprite di20 = Sprite.checkOut();
                di20.setElementMap(eh);
                di20.setHeight(13);
                di20.setPosition(Anchor.EAST);
                di20.setTexture(textures.loadTexture("default_0.tga"));
                di20.setWidth(4);
                di20.setX(1016);
                di20.setY(50);
                de2.addChild(di20);
                di20.onAdded();
                di20.onChildrenAdded();

                // -Sprite-
                final Sprite di21 = Sprite.checkOut();
                di21.setElementMap(eh);
                di21.setHeight(4);
                di21.setPosition(Anchor.SOUTH_EAST);
                di21.setTexture(textures.loadTexture("default_1.tga"));
                di21.setWidth(4);
                di21.setX(118);
                di21.setY(410);
                de2.addChild(di21);
                di21.onAdded();
                di21.onChildrenAdded();

                // -Sprite-
                final Sprite di22 = Sprite.checkOut();
                di22.setElementMap(eh);
                di22.setHeight(4);
                di22.setPosition(Anchor.SOUTH);
                di22.setTexture(textures.loadTexture("default_1.tga"));
                di22.setWidth(5);
                di22.setX(590);
                di22.setY(776);
                de2.addChild(di22);
                di22.onAdded();
                di22.onChildrenAdded();

                // -Sprite-
                final Sprite di23 = Sprite.checkOut();
                di23.setElementMap(eh);
                di23.setHeight(4);
                di23.setPosition(Anchor.SOUTH_WEST);
                di23.setTexture(textures.loadTexture("default_1.tga"));
                di23.setWidth(4);
                di23.setX(392);
                di23.setY(422);
                de2.addChild(di23);
                di23.onAdded();
                di23.onChildrenAdded();

                // -Sprite-
                final Sprite di24 = Sprite.checkOut();
                di24.setElementMap(eh);
                di24.setHeight(13);
                di24.setPosition(Anchor.WEST);
                di24.setTexture(textures.loadTexture("default_0.tga"));
                di24.setWidth(4);
                di24.setX(485);
                di24.setY(42);
                de2.addChild(di24);
                di24.onAdded();
                di24.onChildrenAdded();
                de2.onChildrenAdded();

                // -ScaledElement-
                final ScaledElement gk2 = ScaledElement.checkOut();
                gk2.setElementMap(eh);
                gk2.setEnabled(true);
                gk2.setScaled(true);
                a10.addChild(gk2);
                gk2.onAdded();

                // -Sprite-
                final Sprite di25 = Sprite.checkOut();
                di25.setElementMap(eh);
                di25.setHeight(2);
                di25.setPosition(Anchor.CENTER);
                di25.setTexture(textures.loadTexture("default_0.tga"));
                di25.setWidth(4);
                di25.setX(485);
                di25.setY(295);
                gk2.addChild(di25);
                di25.onAdded();
                di25.onChildrenAdded();
                gk2.onChildrenAdded();

                // -Sprite-
                final Sprite di26 = Sprite.checkOut();
                di26.setElementMap(eh);
                di26.setHeight(6);
                di26.setPosition(Anchor.CENTER);
                di26.setTexture(textures.loadTexture("default_1.tga"));
                di26.setWidth(4);
                di26.setX(122);
                di26.setY(572);
                a10.addChild(di26);
                di26.onAdded();
                di26.onChildrenAdded();
                a10.onChildrenAdded();

                // -Appearance-
                final Appearance a11 = ((PlacedWidget) b9).getAppearance();
                a11.setElementMap(eh);
                a11.setState("pressed");
                b9.addChild(a11);
                a11.onAdded();

                // -Group-
                final Group de3 = new Group();
                de3.init();
                de3.setElementMap(eh);
                a11.addChild(de3);
                de3.onAdded();

                // -Sprite-
                final Sprite di27 = Sprite.checkOut();
                di27.setElementMap(eh);
                di27.setHeight(4);
                di27.setPosition(Anchor.NORTH_WEST);
                di27.setTexture(textures.loadTexture("default_0.tga"));
                di27.setWidth(4);
                di27.setX(1013);
                di27.setY(305);
                de3.addChild(di27);
                // In this state the NORTH_WEST corner also switches to default_0.tga, alongside
                // the EAST and WEST pieces.
                di27.onAdded();
                di27.onChildrenAdded();

                // -Sprite-
                final Sprite di28 = Sprite.checkOut();
                di28.setElementMap(eh);
                di28.setHeight(4);
                di28.setPosition(Anchor.NORTH);
                di28.setTexture(textures.loadTexture("default_1.tga"));
                di28.setWidth(5);
                di28.setX(207);
                di28.setY(616);
                de3.addChild(di28);
                di28.onAdded();
                di28.onChildrenAdded();

                // -Sprite-
                final Sprite di29 = Sprite.checkOut();
                di29.setElementMap(eh);
                di29.setHeight(4);
                di29.setPosition(Anchor.NORTH_EAST);
                di29.setTexture(textures.loadTexture("default_1.tga"));
                di29.setWidth(4);
                di29.setX(425);
                di29.setY(408);
                de3.addChild(di29);
                di29.onAdded();
                di29.onChildrenAdded();

                // -Sprite-
                final Sprite di30 = Sprite.checkOut();
                di30.setElementMap(eh);
                di30.setHeight(13);
                di30.setPosition(Anchor.EAST);
                di30.setTexture(textures.loadTexture("default_0.tga"));
                di30.setWidth(4);
                di30.setX(44);
                di30.setY(28);
                de3.addChild(di30);
                di30.onAdded();
                di30.onChildrenAdded();

                // -Sprite-
                final Sprite di31 = Sprite.checkOut();
                di31.setElementMap(eh);
                di31.setHeight(4);
                di31.setPosition(Anchor.SOUTH_EAST);
                di31.setTexture(textures.loadTexture("default_1.tga"));
                di31.setWidth(4);
                di31.setX(677);
                di31.setY(385);
                de3.addChild(di31);
                di31.onAdded();
                di31.onChildrenAdded();

                // -Sprite-
                final Sprite di32 = Sprite.checkOut();
                di32.setElementMap(eh);
                di32.setHeight(4);
                di32.setPosition(Anchor.SOUTH);
                di32.setTexture(textures.loadTexture("default_1.tga"));
                di32.setWidth(5);
                di32.setX(890);
                di32.setY(485);
                de3.addChild(di32);
                di32.onAdded();
                di32.onChildrenAdded();

                // -Sprite-
                final Sprite di33 = Sprite.checkOut();
                di33.setElementMap(eh);
                di33.setHeight(4);
                di33.setPosition(Anchor.SOUTH_WEST);
                di33.setTexture(textures.loadTexture("default_1.tga"));
                di33.setWidth(4);
                di33.setX(31);
                di33.setY(375);
                de3.addChild(di33);
                di33.onAdded();
                di33.onChildrenAdded();

                // -Sprite-
                final Sprite di34 = Sprite.checkOut();
                di34.setElementMap(eh);
                di34.setHeight(13);
                di34.setPosition(Anchor.WEST);
                di34.setTexture(textures.loadTexture("default_0.tga"));
                di34.setWidth(4);
                di34.setX(852);
                di34.setY(692);
                de3.addChild(di34);
                di34.onAdded();
                di34.onChildrenAdded();
                de3.onChildrenAdded();
                // The top trim is added before the bottom trim, which keeps the child order group,
                // scaled element, sprite that the other two states have. Each helper attaches its
                // element itself, so the returned values are not needed here, and
                // a11.onChildrenAdded waits until both have returned.
                buildTopTrim(a11);
                buildBottomTrim(a11);
                a11.onChildrenAdded();
            }
            // Runs whether or not the thumb was found. It adds the track's frame after the thumb
            // subtree and before the track appearance is closed.
            buildThumbFrame(a8);
            a8.onChildrenAdded();
        }
        // Closed last, after every subtree above, including when every lookup returned null and
        // this method added nothing further under it.
        a.onChildrenAdded();
    }

    /**
     * Adds an enabled, scaled ScaledElement to parent, holding one centered 4 by 2 sprite from
     * default_0.tga at 483/58, and returns that ScaledElement already closed with onChildrenAdded.
     * The map comes from the top of elementStack and the loader from the field, so initialize must
     * have run first.
     */
    public UiElement buildTopTrim(final UiElement parent) {
        final ElementMap eh = elementStack.peek();

        // -ScaledElement-
        final ScaledElement gk = ScaledElement.checkOut();
        gk.setElementMap(eh);
        gk.setEnabled(true);
        gk.setScaled(true);
        // parent is used only through addChild; a null parent throws NullPointerException here,
        // after the ScaledElement has already been checked out and configured.
        parent.addChild(gk);
        gk.onAdded();

        // -Sprite-
        final Sprite di = Sprite.checkOut();
        di.setElementMap(eh);
        di.setHeight(2);
        di.setPosition(Anchor.CENTER);
        di.setTexture(textures.loadTexture("default_0.tga"));
        di.setWidth(4);
        di.setX(483);
        di.setY(58);
        gk.addChild(di);
        di.onAdded();
        di.onChildrenAdded();
        gk.onChildrenAdded();
        // Returned so a caller can hold the added element; initialize ignores it.
        return gk;
    }

    /**
     * Adds a single centered 4 by 6 sprite from default_1.tga at 122/563 directly to parent and
     * returns it. Unlike the other two helpers it has no wrapping element, so the caller's
     * appearance gets the sprite as its own child. The sprite's onAdded and onChildrenAdded both
     * run before returning, and the parent's onChildrenAdded is left to the caller.
     */
    public UiElement buildBottomTrim(final UiElement parent) {
        final ElementMap eh = elementStack.peek();

        // -Sprite-
        final Sprite di2 = Sprite.checkOut();
        di2.setElementMap(eh);
        di2.setHeight(6);
        di2.setPosition(Anchor.CENTER);
        di2.setTexture(textures.loadTexture("default_1.tga"));
        di2.setWidth(4);
        di2.setX(122);
        di2.setY(563);
        parent.addChild(di2);
        di2.onAdded();
        di2.onChildrenAdded();
        return di2;
    }

    /**
     * Adds an enabled, scaled ScaledElement to parent holding nine sprites, one for each of the
     * eight compass anchors plus CENTER, and returns it closed. The corners are 4 by 3, NORTH and
     * SOUTH are 2 by 3, WEST and EAST are 4 by 1, and CENTER is 2 by 1. Only the NORTH piece uses
     * default_0.tga.
     */
    public UiElement buildThumbFrame(final UiElement parent) {
        final ElementMap eh = elementStack.peek();

        // -ScaledElement-
        final ScaledElement gk2 = ScaledElement.checkOut();
        gk2.setElementMap(eh);
        gk2.setEnabled(true);
        gk2.setScaled(true);
        parent.addChild(gk2);
        gk2.onAdded();

        // -Sprite-
        final Sprite di3 = Sprite.checkOut();
        di3.setElementMap(eh);
        di3.setHeight(3);
        di3.setPosition(Anchor.NORTH_WEST);
        di3.setTexture(textures.loadTexture("default_1.tga"));
        di3.setWidth(4);
        di3.setX(1014);
        di3.setY(614);
        gk2.addChild(di3);
        di3.onAdded();
        di3.onChildrenAdded();

        // -Sprite-
        final Sprite di4 = Sprite.checkOut();
        di4.setElementMap(eh);
        di4.setHeight(3);
        di4.setPosition(Anchor.NORTH);
        di4.setTexture(textures.loadTexture("default_0.tga"));
        di4.setWidth(2);
        di4.setX(231);
        di4.setY(348);
        gk2.addChild(di4);
        di4.onAdded();
        di4.onChildrenAdded();

        // -Sprite-
        final Sprite di5 = Sprite.checkOut();
        di5.setElementMap(eh);
        di5.setHeight(3);
        di5.setPosition(Anchor.NORTH_EAST);
        di5.setTexture(textures.loadTexture("default_1.tga"));
        di5.setWidth(4);
        di5.setX(943);
        di5.setY(485);
        gk2.addChild(di5);
        di5.onAdded();
        di5.onChildrenAdded();

        // -Sprite-
        final Sprite di6 = Sprite.checkOut();
        di6.setElementMap(eh);
        di6.setHeight(1);
        di6.setPosition(Anchor.WEST);
        di6.setTexture(textures.loadTexture("default_1.tga"));
        di6.setWidth(4);
        di6.setX(393);
        di6.setY(371);
        gk2.addChild(di6);
        di6.onAdded();
        di6.onChildrenAdded();

        // -Sprite-
        final Sprite di7 = Sprite.checkOut();
        di7.setElementMap(eh);
        di7.setHeight(1);
        di7.setPosition(Anchor.CENTER);
        di7.setTexture(textures.loadTexture("default_1.tga"));
        di7.setWidth(2);
        di7.setX(681);
        di7.setY(453);
        gk2.addChild(di7);
        di7.onAdded();
        di7.onChildrenAdded();

        // -Sprite-
        final Sprite di8 = Sprite.checkOut();
        di8.setElementMap(eh);
        di8.setHeight(1);
        di8.setPosition(Anchor.EAST);
        di8.setTexture(textures.loadTexture("default_1.tga"));
        di8.setWidth(4);
        di8.setX(1017);
        di8.setY(368);
        gk2.addChild(di8);
        di8.onAdded();
        di8.onChildrenAdded();

        // -Sprite-
        final Sprite di9 = Sprite.checkOut();
        di9.setElementMap(eh);
        di9.setHeight(3);
        di9.setPosition(Anchor.SOUTH_WEST);
        di9.setTexture(textures.loadTexture("default_1.tga"));
        di9.setWidth(4);
        di9.setX(1000);
        di9.setY(614);
        gk2.addChild(di9);
        di9.onAdded();
        di9.onChildrenAdded();

        // -Sprite-
        final Sprite di10 = Sprite.checkOut();
        di10.setElementMap(eh);
        di10.setHeight(3);
        di10.setPosition(Anchor.SOUTH);
        di10.setTexture(textures.loadTexture("default_1.tga"));
        di10.setWidth(2);
        di10.setX(593);
        di10.setY(653);
        gk2.addChild(di10);
        di10.onAdded();
        di10.onChildrenAdded();

        // -Sprite-
        final Sprite di11 = Sprite.checkOut();
        di11.setElementMap(eh);
        di11.setHeight(3);
        di11.setPosition(Anchor.SOUTH_EAST);
        di11.setTexture(textures.loadTexture("default_1.tga"));
        di11.setWidth(4);
        di11.setX(993);
        di11.setY(614);
        gk2.addChild(di11);
        di11.onAdded();
        di11.onChildrenAdded();
        // Closing the ScaledElement here, before returning, means the caller only has to close its
        // own parent afterwards, as initialize does with a8.
        gk2.onChildrenAdded();
        return gk2;
    }
}
