package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Sets up the appearance of a widget and of its "verticalButton" child
 * for the default, mouseHover and pressed states.
 */
public class TableScrollScrollBarVerticalSlider implements ElementInitializer {

    /**
     * Texture source for every sprite built here; it is reassigned on each applyTheme call, so the
     * last loader passed in is the one that stays.
     */
    private TextureLoader theme;

    /**
     * Only ever pushed onto in this class and never popped, so it grows by one entry each time
     * applyTheme runs on the same instance.
     */
    private Stack<ElementMap> elements = new Stack<>();

    /**
     * Builds the appearance elements of the given widget.
     *
     * @param map the ElementMap assigned to every created element
     * @param textureLoader the texture loader
     * @param parent the widget whose appearance is set up
     */
    @Override
    public void initialize(final ElementMap map, TextureLoader textureLoader, PlacedWidget parent) {
        // Set before the first getTexture call. Every sprite below reads this field, not the
        // textureLoader argument.
        this.theme = textureLoader;
        // The map is pushed first and read back with peek right after, so params is always the
        // same map that was passed in.
        elements.push(map);

        final ElementMap params = elements.peek();

        // The parent's appearance is attached as its own child before any element is added to it,
        // and it is closed with finishInit only at the very end, after the child button's states
        // are built.
        final Appearance appearance = parent.getAppearance();
        // The map is set before the appearance is attached, the same order every element below
        // follows.
        appearance.setElementMap(params);
        parent.addChild(appearance);
        // Every element follows the same order: set its properties, attach it to its container,
        // then startInit, then add its children, then finishInit. Children are added only between
        // their container's startInit and finishInit.
        appearance.startInit();

        // PaddingElement and Group are made with new and setDefaults, while Sprite and
        // ScaledElement come from checkOut.
        final PaddingElement padding = new PaddingElement();
        // setDefaults runs before the map and insets are set, so those two setters act after it.
        padding.setDefaults();
        padding.setElementMap(params);
        // Four pixels of padding on the left and on the right, none at the top or bottom.
        padding.setInsets(new Insets(0, 4, 0, 4));
        appearance.addChild(padding);
        // The padding has no children, so its startInit and finishInit come back to back.
        padding.startInit();
        padding.finishInit();

        // The search for the child starts from the appearance and walks up to the enclosing
        // PlacedWidget, not from the parent argument directly. The result is cast to PlacedWidget below, so
        // a "verticalButton" element of any other Widget type would throw ClassCastException.
        final Widget verticalButton = appearance.getParentOfType(PlacedWidget.class)
                .getWidgetByThemeElementName("verticalButton", false);
        // When no child carries this theme element name, only the outer appearance and its padding
        // are built, and the three button states are skipped.
        if (verticalButton != null) {
            // default state
            final Appearance defaultAppearance = ((PlacedWidget) verticalButton).getAppearance();
            // getAppearance is called once per state, and each result is added to the button as
            // its own child. The three states rely on getting a separate object each time.
            defaultAppearance.setElementMap(params);
            // The state name is set before the appearance is attached to the button.
            defaultAppearance.setState("default");
            // addChild is called on the Widget reference. Only getAppearance needs the
            // PlacedWidget cast.
            verticalButton.addChild(defaultAppearance);
            defaultAppearance.startInit();

            // Eight sprites make the frame, one per anchor, going clockwise from NORTH_WEST. The
            // corners are 1 wide and 4 high, the NORTH and SOUTH edges are 11 wide and 4 high, and
            // the EAST and WEST edges are 1 wide and 13 high.
            final Group defaultBorder = new Group();
            // This follows the same order as the padding: setDefaults, then the map, then attach.
            defaultBorder.setDefaults();
            defaultBorder.setElementMap(params);
            defaultAppearance.addChild(defaultBorder);
            defaultBorder.startInit();
            {
                // setX and setY read as source coordinates inside the texture, with width and
                // height giving the size of the region. The NORTH_EAST and SOUTH_WEST corners use
                // the same region (950, 478) in all three states.
                final Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(params);
                sprite.setHeight(4);
                sprite.setPosition(Anchor.NORTH_WEST);
                sprite.setTexture(theme.getTexture("default_1.tga"));
                // The set sizes add up to 1 + 11 + 1 = 13 across the top row and 4 + 13 + 4 = 21
                // down each side.
                sprite.setWidth(1);
                sprite.setX(681);
                sprite.setY(479);
                defaultBorder.addChild(sprite);
                // A sprite has no children, so finishInit follows startInit at once. Each sprite
                // is attached before it starts.
                sprite.startInit();
                sprite.finishInit();
            }
            {
                final Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(params);
                sprite.setHeight(4);
                sprite.setPosition(Anchor.NORTH);
                sprite.setTexture(theme.getTexture("default_1.tga"));
                sprite.setWidth(11);
                sprite.setX(26);
                sprite.setY(384);
                defaultBorder.addChild(sprite);
                sprite.startInit();
                sprite.finishInit();
            }
            {
                final Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(params);
                sprite.setHeight(4);
                sprite.setPosition(Anchor.NORTH_EAST);
                sprite.setTexture(theme.getTexture("default_1.tga"));
                sprite.setWidth(1);
                sprite.setX(950);
                sprite.setY(478);
                defaultBorder.addChild(sprite);
                sprite.startInit();
                sprite.finishInit();
            }
            {
                // The EAST and WEST edges take the same region from the second texture file, while
                // the other six border sprites come from the first file.
                final Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(params);
                sprite.setHeight(13);
                sprite.setPosition(Anchor.EAST);
                sprite.setTexture(theme.getTexture("default_0.tga"));
                sprite.setWidth(1);
                sprite.setX(70);
                sprite.setY(160);
                defaultBorder.addChild(sprite);
                sprite.startInit();
                sprite.finishInit();
            }
            {
                final Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(params);
                sprite.setHeight(4);
                sprite.setPosition(Anchor.SOUTH_EAST);
                sprite.setTexture(theme.getTexture("default_1.tga"));
                sprite.setWidth(1);
                sprite.setX(490);
                sprite.setY(730);
                defaultBorder.addChild(sprite);
                sprite.startInit();
                sprite.finishInit();
            }
            {
                final Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(params);
                sprite.setHeight(4);
                sprite.setPosition(Anchor.SOUTH);
                sprite.setTexture(theme.getTexture("default_1.tga"));
                sprite.setWidth(11);
                sprite.setX(457);
                sprite.setY(382);
                defaultBorder.addChild(sprite);
                sprite.startInit();
                sprite.finishInit();
            }
            {
                final Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(params);
                sprite.setHeight(4);
                sprite.setPosition(Anchor.SOUTH_WEST);
                sprite.setTexture(theme.getTexture("default_1.tga"));
                sprite.setWidth(1);
                sprite.setX(950);
                sprite.setY(478);
                defaultBorder.addChild(sprite);
                sprite.startInit();
                sprite.finishInit();
            }
            {
                final Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(params);
                sprite.setHeight(13);
                sprite.setPosition(Anchor.WEST);
                sprite.setTexture(theme.getTexture("default_0.tga"));
                sprite.setWidth(1);
                sprite.setX(70);
                sprite.setY(160);
                defaultBorder.addChild(sprite);
                sprite.startInit();
                sprite.finishInit();
            }
            // Closing the border here makes the background below its sibling under the appearance,
            // not its child.
            defaultBorder.finishInit();

            // This background layer is scaled to fit, and it is the only one enabled among the
            // three backgrounds. The matching hover and pressed layers are built disabled.
            final ScaledElement defaultBackground = ScaledElement.checkOut();
            defaultBackground.setElementMap(params);
            defaultBackground.setEnabled(true);
            defaultBackground.setScaled(true);
            defaultAppearance.addChild(defaultBackground);
            defaultBackground.startInit();
            {
                final Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(params);
                sprite.setHeight(2);
                sprite.setPosition(Anchor.CENTER);
                sprite.setTexture(theme.getTexture("default_1.tga"));
                sprite.setWidth(11);
                sprite.setX(455);
                sprite.setY(338);
                defaultBackground.addChild(sprite);
                sprite.startInit();
                sprite.finishInit();
            }
            // The CENTER sprite that follows is added straight to the appearance, not to the
            // background, so it sits beside the background as a separate element.
            defaultBackground.finishInit();
            {
                // In the default state this sprite comes from the second texture file, while hover
                // and pressed take their matching sprite from the first.
                final Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(params);
                sprite.setHeight(5);
                sprite.setPosition(Anchor.CENTER);
                sprite.setTexture(theme.getTexture("default_0.tga"));
                sprite.setWidth(11);
                sprite.setX(78);
                sprite.setY(541);
                defaultAppearance.addChild(sprite);
                sprite.startInit();
                sprite.finishInit();
            }
            // The default appearance closes before the hover one opens, so the three state
            // appearances sit side by side under the button.
            defaultAppearance.finishInit();

            // mouseHover state
            final Appearance hoverAppearance = ((PlacedWidget) verticalButton).getAppearance();
            hoverAppearance.setElementMap(params);
            hoverAppearance.setState("mouseHover");
            verticalButton.addChild(hoverAppearance);
            hoverAppearance.startInit();

            // The hover border is created disabled, unlike the default border, which is never
            // disabled here and so keeps whatever setDefaults gives it.
            final Group hoverBorder = new Group();
            // setDefaults comes before setEnabled(false), so the disabled flag is applied after
            // the defaults.
            hoverBorder.setDefaults();
            hoverBorder.setElementMap(params);
            // Disabled after the map is set and before the border is attached or started.
            hoverBorder.setEnabled(false);
            hoverAppearance.addChild(hoverBorder);
            hoverBorder.startInit();
            {
                final Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(params);
                sprite.setHeight(4);
                sprite.setPosition(Anchor.NORTH_WEST);
                sprite.setTexture(theme.getTexture("default_1.tga"));
                sprite.setWidth(1);
                // Only texture coordinates change between states; sizes, anchors and file names
                // match the default border. For example, NORTH_WEST goes from (681, 479) in
                // default to (86, 485) here and to (160, 487) when pressed.
                sprite.setX(86);
                sprite.setY(485);
                hoverBorder.addChild(sprite);
                sprite.startInit();
                sprite.finishInit();
            }
            {
                final Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(params);
                sprite.setHeight(4);
                sprite.setPosition(Anchor.NORTH);
                sprite.setTexture(theme.getTexture("default_1.tga"));
                sprite.setWidth(11);
                sprite.setX(487);
                sprite.setY(250);
                hoverBorder.addChild(sprite);
                sprite.startInit();
                sprite.finishInit();
            }
            {
                final Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(params);
                sprite.setHeight(4);
                sprite.setPosition(Anchor.NORTH_EAST);
                sprite.setTexture(theme.getTexture("default_1.tga"));
                sprite.setWidth(1);
                sprite.setX(950);
                sprite.setY(478);
                hoverBorder.addChild(sprite);
                sprite.startInit();
                sprite.finishInit();
            }
            {
                // Here the EAST and WEST edges share region (1020, 157). In the pressed state they
                // move to (1020, 141).
                final Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(params);
                sprite.setHeight(13);
                sprite.setPosition(Anchor.EAST);
                sprite.setTexture(theme.getTexture("default_0.tga"));
                sprite.setWidth(1);
                sprite.setX(1020);
                sprite.setY(157);
                hoverBorder.addChild(sprite);
                sprite.startInit();
                sprite.finishInit();
            }
            {
                final Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(params);
                sprite.setHeight(4);
                sprite.setPosition(Anchor.SOUTH_EAST);
                sprite.setTexture(theme.getTexture("default_1.tga"));
                sprite.setWidth(1);
                sprite.setX(248);
                sprite.setY(485);
                hoverBorder.addChild(sprite);
                sprite.startInit();
                sprite.finishInit();
            }
            {
                final Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(params);
                sprite.setHeight(4);
                sprite.setPosition(Anchor.SOUTH);
                sprite.setTexture(theme.getTexture("default_1.tga"));
                sprite.setWidth(11);
                sprite.setX(261);
                sprite.setY(251);
                hoverBorder.addChild(sprite);
                sprite.startInit();
                sprite.finishInit();
            }
            {
                final Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(params);
                sprite.setHeight(4);
                sprite.setPosition(Anchor.SOUTH_WEST);
                sprite.setTexture(theme.getTexture("default_1.tga"));
                sprite.setWidth(1);
                sprite.setX(950);
                sprite.setY(478);
                hoverBorder.addChild(sprite);
                sprite.startInit();
                sprite.finishInit();
            }
            {
                final Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(params);
                sprite.setHeight(13);
                sprite.setPosition(Anchor.WEST);
                sprite.setTexture(theme.getTexture("default_0.tga"));
                sprite.setWidth(1);
                sprite.setX(1020);
                sprite.setY(157);
                hoverBorder.addChild(sprite);
                sprite.startInit();
                sprite.finishInit();
            }
            hoverBorder.finishInit();

            // Created disabled, the same as the hover border.
            final ScaledElement hoverBackground = ScaledElement.checkOut();
            hoverBackground.setElementMap(params);
            // Disabled yet still marked scaled, so it differs from the default background only in
            // its enabled flag and sprite coordinates.
            hoverBackground.setEnabled(false);
            hoverBackground.setScaled(true);
            hoverAppearance.addChild(hoverBackground);
            hoverBackground.startInit();
            {
                final Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(params);
                sprite.setHeight(2);
                sprite.setPosition(Anchor.CENTER);
                sprite.setTexture(theme.getTexture("default_1.tga"));
                sprite.setWidth(11);
                sprite.setX(32);
                sprite.setY(485);
                hoverBackground.addChild(sprite);
                sprite.startInit();
                sprite.finishInit();
            }
            hoverBackground.finishInit();
            {
                final Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(params);
                sprite.setHeight(5);
                sprite.setPosition(Anchor.CENTER);
                // This sprite is not a child of the disabled border or background; it hangs
                // straight off the hover appearance.
                sprite.setTexture(theme.getTexture("default_1.tga"));
                sprite.setWidth(11);
                sprite.setX(39);
                sprite.setY(692);
                hoverAppearance.addChild(sprite);
                sprite.startInit();
                sprite.finishInit();
            }
            hoverAppearance.finishInit();

            // pressed state
            final Appearance pressedAppearance = ((PlacedWidget) verticalButton).getAppearance();
            pressedAppearance.setElementMap(params);
            // "pressed" is the third appearance added to the button, after "default" and
            // "mouseHover".
            pressedAppearance.setState("pressed");
            verticalButton.addChild(pressedAppearance);
            // This opens only after defaultAppearance and hoverAppearance are both finished.
            pressedAppearance.startInit();

            // Built with the same layout as the hover state and also disabled. Only the texture
            // regions differ.
            final Group pressedBorder = new Group();
            pressedBorder.setDefaults();
            pressedBorder.setElementMap(params);
            // Disabled at the same point as the hover border: after the map, before attach and
            // startInit.
            pressedBorder.setEnabled(false);
            pressedAppearance.addChild(pressedBorder);
            pressedBorder.startInit();
            {
                final Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(params);
                sprite.setHeight(4);
                sprite.setPosition(Anchor.NORTH_WEST);
                sprite.setTexture(theme.getTexture("default_1.tga"));
                sprite.setWidth(1);
                sprite.setX(160);
                sprite.setY(487);
                pressedBorder.addChild(sprite);
                sprite.startInit();
                sprite.finishInit();
            }
            {
                final Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(params);
                sprite.setHeight(4);
                sprite.setPosition(Anchor.NORTH);
                sprite.setTexture(theme.getTexture("default_1.tga"));
                sprite.setWidth(11);
                sprite.setX(776);
                sprite.setY(250);
                pressedBorder.addChild(sprite);
                sprite.startInit();
                sprite.finishInit();
            }
            {
                final Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(params);
                sprite.setHeight(4);
                sprite.setPosition(Anchor.NORTH_EAST);
                sprite.setTexture(theme.getTexture("default_1.tga"));
                sprite.setWidth(1);
                sprite.setX(950);
                sprite.setY(478);
                pressedBorder.addChild(sprite);
                sprite.startInit();
                sprite.finishInit();
            }
            {
                final Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(params);
                sprite.setHeight(13);
                sprite.setPosition(Anchor.EAST);
                sprite.setTexture(theme.getTexture("default_0.tga"));
                sprite.setWidth(1);
                sprite.setX(1020);
                // The pressed side edges sit 157 - 141 = 16 lower in Y than the hover ones, and
                // both differ from the default (70, 160).
                sprite.setY(141);
                pressedBorder.addChild(sprite);
                sprite.startInit();
                sprite.finishInit();
            }
            {
                final Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(params);
                sprite.setHeight(4);
                sprite.setPosition(Anchor.SOUTH_EAST);
                sprite.setTexture(theme.getTexture("default_1.tga"));
                sprite.setWidth(1);
                sprite.setX(296);
                sprite.setY(490);
                pressedBorder.addChild(sprite);
                sprite.startInit();
                sprite.finishInit();
            }
            {
                final Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(params);
                sprite.setHeight(4);
                sprite.setPosition(Anchor.SOUTH);
                sprite.setTexture(theme.getTexture("default_1.tga"));
                sprite.setWidth(11);
                sprite.setX(816);
                sprite.setY(338);
                pressedBorder.addChild(sprite);
                sprite.startInit();
                sprite.finishInit();
            }
            {
                final Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(params);
                sprite.setHeight(4);
                sprite.setPosition(Anchor.SOUTH_WEST);
                sprite.setTexture(theme.getTexture("default_1.tga"));
                sprite.setWidth(1);
                sprite.setX(950);
                sprite.setY(478);
                pressedBorder.addChild(sprite);
                sprite.startInit();
                sprite.finishInit();
            }
            {
                final Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(params);
                sprite.setHeight(13);
                sprite.setPosition(Anchor.WEST);
                sprite.setTexture(theme.getTexture("default_0.tga"));
                sprite.setWidth(1);
                sprite.setX(1020);
                sprite.setY(141);
                pressedBorder.addChild(sprite);
                sprite.startInit();
                sprite.finishInit();
            }
            pressedBorder.finishInit();

            final ScaledElement pressedBackground = ScaledElement.checkOut();
            pressedBackground.setElementMap(params);
            // Disabled like the hover background, so default is the only state with an enabled
            // background.
            pressedBackground.setEnabled(false);
            pressedBackground.setScaled(true);
            pressedAppearance.addChild(pressedBackground);
            pressedBackground.startInit();
            {
                final Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(params);
                sprite.setHeight(2);
                sprite.setPosition(Anchor.CENTER);
                sprite.setTexture(theme.getTexture("default_1.tga"));
                sprite.setWidth(11);
                // The pressed background sprite sits at (286, 548), against (455, 338) in default
                // and (32, 485) in hover.
                sprite.setX(286);
                sprite.setY(548);
                pressedBackground.addChild(sprite);
                sprite.startInit();
                sprite.finishInit();
            }
            pressedBackground.finishInit();
            {
                final Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(params);
                sprite.setHeight(5);
                sprite.setPosition(Anchor.CENTER);
                sprite.setTexture(theme.getTexture("default_1.tga"));
                sprite.setWidth(11);
                // The loose CENTER sprite keeps 11 by 5 in all states; here it uses (1007, 731).
                sprite.setX(1007);
                sprite.setY(731);
                // As in the other states, this sprite is added to the appearance, outside the
                // pressed border and background.
                pressedAppearance.addChild(sprite);
                sprite.startInit();
                sprite.finishInit();
            }
            // By here one call has checked out 30 sprites and 3 scaled elements, and none is
            // checked back in within this method.
            pressedAppearance.finishInit();
        }
        // This closes the outer appearance opened at its startInit above. It runs whether or not
        // the button child was found.
        appearance.finishInit();
    }
}
