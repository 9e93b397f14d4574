package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the button's visual tree: one Appearance per state ("default", "mouseHover", "pressed",
 * "disabled"), each holding a nine-slice ScaledBox of sprites and a color element.
 */
public class ButtonYellowSmallStyledLight implements ElementInitializer {

    /**
     * Null until initialize runs. Each call replaces it, so sprites always load through the loader
     * from the latest call.
     */
    private TextureLoader textures;
    /**
     * Stack of element maps. initialize pushes one and never pops it, so addGrayBackground reads
     * the map from the most recent initialize call.
     */
    private Stack<ElementMap> elementStack = new Stack<>();

    /**
     * Builds the four states in a fixed order: default, mouseHover, pressed, disabled. Their
     * ScaledBoxes go into the map under buttonYellowBackgroundFullDefault,
     * buttonYellowBackgroundFullOver, buttonYellowBackgroundFullPressed and
     * buttonYellowBackgroundFullDisabled. Each call also pushes one more entry onto elementStack,
     * which is never popped, so repeated calls grow the stack by one each time.
     */
    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        // Kept in a field so every sprite below loads its texture through the same loader passed
        // in by the caller.
        this.textures = textureLoader;
        this.elementStack.push(elementMap);
        // peek returns the map just pushed, so currentMap is the elementMap argument itself and
        // may be null if the caller passes null.
        ElementMap currentMap = this.elementStack.peek();

        /*** BEGIN Style: "default" => "default"
        ***/
        Appearance container0 = widget.getAppearance();
        // Every element gets the same map, so named lookups such as the ScaledBox keys below
        // resolve against the caller's map.
        container0.setElementMap(currentMap);
        ((AlignableAppearance) container0).setAlign(CompassAnchor.CENTER);
        // The state name ties this appearance to the widget state of the same name, so it must
        // match the other state strings exactly.
        container0.setState("default");
        widget.addElement(container0);
        // Each element follows the order addElement, open, configure children, checkIn, and
        // children are added between a container's open and checkIn. Moving a checkIn earlier
        // would close the container before its children are attached.
        container0.open();
        // Padding of 2 on every side; the element is checked in right away with no children.
        PaddingElement container1 = new PaddingElement(); container1.reset(); container1.setElementMap(currentMap); container1.setInsets(new Insets(2, 2, 2, 2));
        container0.addElement(container1);
        container1.open();
        container1.checkIn();
        // The font is taken by name from the shared style registry, so "styleBoldTitleFont" must
        // exist there.
        TextRendererElement leaf1 = TextRendererElement.checkOut(); leaf1.setRenderer(Translator.getInstance().getStyles().getFont("styleBoldTitleFont")); leaf1.setElementMap(currentMap);
        // Only the "default" appearance carries the padding element and the text renderer. The
        // other three states hold just a ScaledBox and a color element.
        container0.addElement(leaf1);
        leaf1.open();
        leaf1.checkIn();
        // Opaque mid gray, each RGB channel at 0.5 and alpha at 1.0.
        ColorElement leaf2 = ColorElement.checkOut(); leaf2.setElementMap(currentMap); leaf2.setColor(new Color2(0.5f, 0.5f, 0.5f, 1.0f));
        container0.addElement(leaf2);
        leaf2.open();
        leaf2.checkIn();
        ScaledBox container2 = ScaledBox.checkOut(); container2.setElementMap(currentMap);
        // Registers the box under this key so other code can look it up and change it later. The
        // null check on a string literal is always true, so only a null map skips the
        // registration.
        if (currentMap != null && "buttonYellowBackgroundFullDefault" != null) currentMap.put("buttonYellowBackgroundFullDefault", container2);
        // Scaling stretches the edge and center slices while the 9x9 corners keep their size.
        container2.setScaled(true);
        container0.addElement(container2);
        container2.open();
        // Nine sprites form a 3x3 grid. The corners are 9x9, the top and bottom edges are 1 wide
        // and 9 high, the side edges are 9 wide and 7 high, and the center is 1x7. X and Y pick
        // the source rectangle inside the texture.
        Sprite leaf4 = Sprite.checkOut(); leaf4.setElementMap(currentMap);
        leaf4.setHeight(9);
        leaf4.setPosition(Anchor.NORTH_WEST);
        // Corners, side edges and centers read default_1.tga. Some top and bottom edges read
        // default_0.tga instead, so each X/Y pair is only meaningful against the texture named on
        // the same sprite.
        leaf4.setTexture(this.textures.loadTexture("default_1.tga"));
        leaf4.setWidth(9);
        leaf4.setX(288);
        leaf4.setY(631);
        container2.addElement(leaf4);
        leaf4.open();
        leaf4.checkIn();
        Sprite leaf5 = Sprite.checkOut(); leaf5.setElementMap(currentMap);
        leaf5.setHeight(9);
        leaf5.setPosition(Anchor.NORTH);
        leaf5.setTexture(this.textures.loadTexture("default_0.tga"));
        leaf5.setWidth(1);
        leaf5.setX(957);
        leaf5.setY(6);
        container2.addElement(leaf5);
        leaf5.open();
        leaf5.checkIn();
        Sprite leaf6 = Sprite.checkOut(); leaf6.setElementMap(currentMap);
        // The right-hand pieces reuse the left-hand source rectangle, mirrored, so the NE corner
        // has the same X/Y (288, 631) as NW.
        leaf6.setFlipHorizontaly(true);
        leaf6.setHeight(9);
        leaf6.setPosition(Anchor.NORTH_EAST);
        leaf6.setTexture(this.textures.loadTexture("default_1.tga"));
        leaf6.setWidth(9);
        leaf6.setX(288);
        leaf6.setY(631);
        container2.addElement(leaf6);
        leaf6.open();
        leaf6.checkIn();
        Sprite leaf7 = Sprite.checkOut(); leaf7.setElementMap(currentMap);
        leaf7.setHeight(7);
        leaf7.setPosition(Anchor.WEST);
        leaf7.setTexture(this.textures.loadTexture("default_1.tga"));
        leaf7.setWidth(9);
        leaf7.setX(641);
        leaf7.setY(366);
        container2.addElement(leaf7);
        leaf7.open();
        leaf7.checkIn();
        Sprite leaf8 = Sprite.checkOut(); leaf8.setElementMap(currentMap);
        leaf8.setHeight(7);
        leaf8.setPosition(Anchor.CENTER);
        leaf8.setTexture(this.textures.loadTexture("default_1.tga"));
        leaf8.setWidth(1);
        leaf8.setX(675);
        leaf8.setY(627);
        container2.addElement(leaf8);
        leaf8.open();
        leaf8.checkIn();
        Sprite leaf9 = Sprite.checkOut(); leaf9.setElementMap(currentMap);
        leaf9.setFlipHorizontaly(true);
        leaf9.setHeight(7);
        leaf9.setPosition(Anchor.EAST);
        leaf9.setTexture(this.textures.loadTexture("default_1.tga"));
        leaf9.setWidth(9);
        leaf9.setX(641);
        leaf9.setY(366);
        container2.addElement(leaf9);
        leaf9.open();
        leaf9.checkIn();
        // Bottom corners have their own source rectangle, here (288, 667), rather than a vertical
        // flip of the top corners. Only horizontal flips are used anywhere in this tree.
        Sprite leaf10 = Sprite.checkOut(); leaf10.setElementMap(currentMap);
        leaf10.setHeight(9);
        leaf10.setPosition(Anchor.SOUTH_WEST);
        leaf10.setTexture(this.textures.loadTexture("default_1.tga"));
        leaf10.setWidth(9);
        leaf10.setX(288);
        leaf10.setY(667);
        container2.addElement(leaf10);
        leaf10.open();
        leaf10.checkIn();
        Sprite leaf11 = Sprite.checkOut(); leaf11.setElementMap(currentMap);
        leaf11.setHeight(9);
        leaf11.setPosition(Anchor.SOUTH);
        leaf11.setTexture(this.textures.loadTexture("default_0.tga"));
        leaf11.setWidth(1);
        leaf11.setX(231);
        leaf11.setY(163);
        container2.addElement(leaf11);
        leaf11.open();
        leaf11.checkIn();
        Sprite leaf12 = Sprite.checkOut(); leaf12.setElementMap(currentMap);
        leaf12.setFlipHorizontaly(true);
        leaf12.setHeight(9);
        leaf12.setPosition(Anchor.SOUTH_EAST);
        leaf12.setTexture(this.textures.loadTexture("default_1.tga"));
        leaf12.setWidth(9);
        leaf12.setX(288);
        leaf12.setY(667);
        container2.addElement(leaf12);
        leaf12.open();
        leaf12.checkIn();
        // The ScaledBox is checked in only after all nine of its sprites have been added.
        container2.checkIn();
        container0.checkIn();
        /*** END Style: "default"
        ***/

        /*** BEGIN Style: "mouseHover" => "mouseHover"
        ***/
        Appearance container3 = widget.getAppearance();
        // The cast on the next line throws ClassCastException if getAppearance returns an
        // Appearance that is not an AlignableAppearance. The same cast is made for every state.
        container3.setElementMap(currentMap);
        ((AlignableAppearance) container3).setAlign(CompassAnchor.CENTER);
        container3.setState("mouseHover");
        // Each state is its own appearance added straight to the widget. The four are siblings,
        // told apart only by their state string.
        widget.addElement(container3);
        container3.open();
        ScaledBox container4 = ScaledBox.checkOut(); container4.setElementMap(currentMap);
        if (currentMap != null && "buttonYellowBackgroundFullOver" != null) currentMap.put("buttonYellowBackgroundFullOver", container4);
        // Unlike the default box, the hover, pressed and disabled boxes start disabled.
        container4.setEnabled(false);
        container4.setScaled(true);
        container3.addElement(container4);
        container4.open();
        Sprite leaf14 = Sprite.checkOut(); leaf14.setElementMap(currentMap);
        leaf14.setHeight(9);
        leaf14.setPosition(Anchor.NORTH_WEST);
        leaf14.setTexture(this.textures.loadTexture("default_1.tga"));
        leaf14.setWidth(9);
        leaf14.setX(1012);
        leaf14.setY(394);
        container4.addElement(leaf14);
        leaf14.open();
        leaf14.checkIn();
        Sprite leaf15 = Sprite.checkOut(); leaf15.setElementMap(currentMap);
        leaf15.setHeight(9);
        leaf15.setPosition(Anchor.NORTH);
        leaf15.setTexture(this.textures.loadTexture("default_0.tga"));
        leaf15.setWidth(1);
        leaf15.setX(940);
        leaf15.setY(339);
        container4.addElement(leaf15);
        leaf15.open();
        leaf15.checkIn();
        Sprite leaf16 = Sprite.checkOut(); leaf16.setElementMap(currentMap);
        leaf16.setFlipHorizontaly(true);
        leaf16.setHeight(9);
        leaf16.setPosition(Anchor.NORTH_EAST);
        leaf16.setTexture(this.textures.loadTexture("default_1.tga"));
        leaf16.setWidth(9);
        leaf16.setX(1012);
        leaf16.setY(394);
        container4.addElement(leaf16);
        leaf16.open();
        leaf16.checkIn();
        Sprite leaf17 = Sprite.checkOut(); leaf17.setElementMap(currentMap);
        leaf17.setHeight(7);
        leaf17.setPosition(Anchor.WEST);
        leaf17.setTexture(this.textures.loadTexture("default_1.tga"));
        leaf17.setWidth(9);
        leaf17.setX(641);
        leaf17.setY(386);
        container4.addElement(leaf17);
        leaf17.open();
        leaf17.checkIn();
        Sprite leaf18 = Sprite.checkOut(); leaf18.setElementMap(currentMap);
        leaf18.setHeight(7);
        leaf18.setPosition(Anchor.CENTER);
        leaf18.setTexture(this.textures.loadTexture("default_1.tga"));
        leaf18.setWidth(1);
        leaf18.setX(271);
        leaf18.setY(897);
        container4.addElement(leaf18);
        leaf18.open();
        leaf18.checkIn();
        Sprite leaf19 = Sprite.checkOut(); leaf19.setElementMap(currentMap);
        leaf19.setFlipHorizontaly(true);
        leaf19.setHeight(7);
        leaf19.setPosition(Anchor.EAST);
        leaf19.setTexture(this.textures.loadTexture("default_1.tga"));
        leaf19.setWidth(9);
        leaf19.setX(641);
        leaf19.setY(386);
        container4.addElement(leaf19);
        leaf19.open();
        leaf19.checkIn();
        Sprite leaf20 = Sprite.checkOut(); leaf20.setElementMap(currentMap);
        leaf20.setHeight(9);
        leaf20.setPosition(Anchor.SOUTH_WEST);
        leaf20.setTexture(this.textures.loadTexture("default_1.tga"));
        leaf20.setWidth(9);
        leaf20.setX(153);
        leaf20.setY(394);
        container4.addElement(leaf20);
        leaf20.open();
        leaf20.checkIn();
        Sprite leaf21 = Sprite.checkOut(); leaf21.setElementMap(currentMap);
        leaf21.setHeight(9);
        leaf21.setPosition(Anchor.SOUTH);
        // Unlike the default state's bottom edge, this one reads default_1.tga, at (1018, 1013).
        leaf21.setTexture(this.textures.loadTexture("default_1.tga"));
        leaf21.setWidth(1);
        leaf21.setX(1018);
        leaf21.setY(1013);
        container4.addElement(leaf21);
        leaf21.open();
        leaf21.checkIn();
        Sprite leaf22 = Sprite.checkOut(); leaf22.setElementMap(currentMap);
        leaf22.setFlipHorizontaly(true);
        leaf22.setHeight(9);
        leaf22.setPosition(Anchor.SOUTH_EAST);
        leaf22.setTexture(this.textures.loadTexture("default_1.tga"));
        leaf22.setWidth(9);
        leaf22.setX(153);
        leaf22.setY(394);
        container4.addElement(leaf22);
        leaf22.open();
        leaf22.checkIn();
        container4.checkIn();
        // In this state the color element is added after the box, whereas in "default" it is added
        // before; the order of addElement is the child order.
        ColorElement leaf3 = ColorElement.checkOut(); leaf3.setElementMap(currentMap); leaf3.setColor(new Color2(0.5f, 0.5f, 0.5f, 1.0f));
        container3.addElement(leaf3);
        leaf3.open();
        leaf3.checkIn();
        container3.checkIn();
        /*** END Style: "mouseHover"
        ***/

        /*** BEGIN Style: "pressed" => "pressed"
        ***/
        Appearance container5 = widget.getAppearance();
        container5.setElementMap(currentMap);
        ((AlignableAppearance) container5).setAlign(CompassAnchor.CENTER);
        container5.setState("pressed");
        widget.addElement(container5);
        container5.open();
        ScaledBox container6 = ScaledBox.checkOut(); container6.setElementMap(currentMap);
        if (currentMap != null && "buttonYellowBackgroundFullPressed" != null) currentMap.put("buttonYellowBackgroundFullPressed", container6);
        container6.setEnabled(false);
        container6.setScaled(true);
        container5.addElement(container6);
        container6.open();
        Sprite leaf24 = Sprite.checkOut(); leaf24.setElementMap(currentMap);
        leaf24.setHeight(9);
        leaf24.setPosition(Anchor.NORTH_WEST);
        leaf24.setTexture(this.textures.loadTexture("default_1.tga"));
        leaf24.setWidth(9);
        leaf24.setX(288);
        // Pressed corners sit 12 rows below the default ones in the same column: Y 643 against
        // 631. Disabled corners are 12 rows further down, at Y 655.
        leaf24.setY(643);
        container6.addElement(leaf24);
        leaf24.open();
        leaf24.checkIn();
        Sprite leaf25 = Sprite.checkOut(); leaf25.setElementMap(currentMap);
        leaf25.setHeight(9);
        leaf25.setPosition(Anchor.NORTH);
        // Unlike the default top edge, which reads default_0.tga, the pressed top edge reads
        // default_1.tga, at (1018, 1001).
        leaf25.setTexture(this.textures.loadTexture("default_1.tga"));
        leaf25.setWidth(1);
        leaf25.setX(1018);
        leaf25.setY(1001);
        container6.addElement(leaf25);
        leaf25.open();
        leaf25.checkIn();
        Sprite leaf26 = Sprite.checkOut(); leaf26.setElementMap(currentMap);
        leaf26.setFlipHorizontaly(true);
        leaf26.setHeight(9);
        leaf26.setPosition(Anchor.NORTH_EAST);
        leaf26.setTexture(this.textures.loadTexture("default_1.tga"));
        leaf26.setWidth(9);
        leaf26.setX(288);
        leaf26.setY(643);
        container6.addElement(leaf26);
        leaf26.open();
        leaf26.checkIn();
        Sprite leaf27 = Sprite.checkOut(); leaf27.setElementMap(currentMap);
        leaf27.setHeight(7);
        leaf27.setPosition(Anchor.WEST);
        leaf27.setTexture(this.textures.loadTexture("default_1.tga"));
        leaf27.setWidth(9);
        leaf27.setX(555);
        leaf27.setY(309);
        container6.addElement(leaf27);
        leaf27.open();
        leaf27.checkIn();
        Sprite leaf28 = Sprite.checkOut(); leaf28.setElementMap(currentMap);
        leaf28.setHeight(7);
        leaf28.setPosition(Anchor.CENTER);
        leaf28.setTexture(this.textures.loadTexture("default_1.tga"));
        leaf28.setWidth(1);
        leaf28.setX(211);
        leaf28.setY(623);
        container6.addElement(leaf28);
        leaf28.open();
        leaf28.checkIn();
        Sprite leaf29 = Sprite.checkOut(); leaf29.setElementMap(currentMap);
        leaf29.setFlipHorizontaly(true);
        leaf29.setHeight(7);
        leaf29.setPosition(Anchor.EAST);
        leaf29.setTexture(this.textures.loadTexture("default_1.tga"));
        leaf29.setWidth(9);
        leaf29.setX(555);
        leaf29.setY(309);
        container6.addElement(leaf29);
        leaf29.open();
        leaf29.checkIn();
        Sprite leaf30 = Sprite.checkOut(); leaf30.setElementMap(currentMap);
        leaf30.setHeight(9);
        leaf30.setPosition(Anchor.SOUTH_WEST);
        leaf30.setTexture(this.textures.loadTexture("default_1.tga"));
        leaf30.setWidth(9);
        leaf30.setX(482);
        // Pressed bottom corners are at (482, 749) and disabled ones at (482, 761), again 12
        // apart. Hover corners at (1012, 394) and (153, 394) follow no such step.
        leaf30.setY(749);
        container6.addElement(leaf30);
        leaf30.open();
        leaf30.checkIn();
        Sprite leaf31 = Sprite.checkOut(); leaf31.setElementMap(currentMap);
        leaf31.setHeight(9);
        leaf31.setPosition(Anchor.SOUTH);
        leaf31.setTexture(this.textures.loadTexture("default_0.tga"));
        leaf31.setWidth(1);
        leaf31.setX(691);
        leaf31.setY(4);
        container6.addElement(leaf31);
        leaf31.open();
        leaf31.checkIn();
        Sprite leaf32 = Sprite.checkOut(); leaf32.setElementMap(currentMap);
        leaf32.setFlipHorizontaly(true);
        leaf32.setHeight(9);
        leaf32.setPosition(Anchor.SOUTH_EAST);
        leaf32.setTexture(this.textures.loadTexture("default_1.tga"));
        leaf32.setWidth(9);
        leaf32.setX(482);
        leaf32.setY(749);
        container6.addElement(leaf32);
        leaf32.open();
        leaf32.checkIn();
        container6.checkIn();
        ColorElement leaf23 = ColorElement.checkOut(); leaf23.setElementMap(currentMap); leaf23.setColor(new Color2(0.5f, 0.5f, 0.5f, 1.0f));
        container5.addElement(leaf23);
        leaf23.open();
        leaf23.checkIn();
        container5.checkIn();
        /*** END Style: "pressed"
        ***/

        /*** BEGIN Style: "disabled" => "disabled"
        ***/
        Appearance container7 = widget.getAppearance();
        container7.setElementMap(currentMap);
        ((AlignableAppearance) container7).setAlign(CompassAnchor.CENTER);
        container7.setState("disabled");
        widget.addElement(container7);
        container7.open();
        ScaledBox container8 = ScaledBox.checkOut(); container8.setElementMap(currentMap);
        if (currentMap != null && "buttonYellowBackgroundFullDisabled" != null) currentMap.put("buttonYellowBackgroundFullDisabled", container8);
        container8.setEnabled(false);
        container8.setScaled(true);
        container7.addElement(container8);
        container8.open();
        Sprite leaf34 = Sprite.checkOut(); leaf34.setElementMap(currentMap);
        leaf34.setHeight(9);
        leaf34.setPosition(Anchor.NORTH_WEST);
        leaf34.setTexture(this.textures.loadTexture("default_1.tga"));
        leaf34.setWidth(9);
        leaf34.setX(288);
        leaf34.setY(655);
        container8.addElement(leaf34);
        leaf34.open();
        leaf34.checkIn();
        Sprite leaf35 = Sprite.checkOut(); leaf35.setElementMap(currentMap);
        leaf35.setHeight(9);
        leaf35.setPosition(Anchor.NORTH);
        leaf35.setTexture(this.textures.loadTexture("default_0.tga"));
        leaf35.setWidth(1);
        leaf35.setX(778);
        leaf35.setY(234);
        container8.addElement(leaf35);
        leaf35.open();
        leaf35.checkIn();
        Sprite leaf36 = Sprite.checkOut(); leaf36.setElementMap(currentMap);
        leaf36.setFlipHorizontaly(true);
        leaf36.setHeight(9);
        leaf36.setPosition(Anchor.NORTH_EAST);
        leaf36.setTexture(this.textures.loadTexture("default_1.tga"));
        leaf36.setWidth(9);
        leaf36.setX(288);
        leaf36.setY(655);
        container8.addElement(leaf36);
        leaf36.open();
        leaf36.checkIn();
        Sprite leaf37 = Sprite.checkOut(); leaf37.setElementMap(currentMap);
        leaf37.setHeight(7);
        leaf37.setPosition(Anchor.WEST);
        leaf37.setTexture(this.textures.loadTexture("default_1.tga"));
        leaf37.setWidth(9);
        leaf37.setX(263);
        leaf37.setY(870);
        container8.addElement(leaf37);
        leaf37.open();
        leaf37.checkIn();
        Sprite leaf38 = Sprite.checkOut(); leaf38.setElementMap(currentMap);
        leaf38.setHeight(7);
        leaf38.setPosition(Anchor.CENTER);
        leaf38.setTexture(this.textures.loadTexture("default_1.tga"));
        leaf38.setWidth(1);
        leaf38.setX(207);
        leaf38.setY(633);
        container8.addElement(leaf38);
        leaf38.open();
        leaf38.checkIn();
        Sprite leaf39 = Sprite.checkOut(); leaf39.setElementMap(currentMap);
        leaf39.setFlipHorizontaly(true);
        leaf39.setHeight(7);
        leaf39.setPosition(Anchor.EAST);
        leaf39.setTexture(this.textures.loadTexture("default_1.tga"));
        leaf39.setWidth(9);
        leaf39.setX(263);
        leaf39.setY(870);
        container8.addElement(leaf39);
        leaf39.open();
        leaf39.checkIn();
        Sprite leaf40 = Sprite.checkOut(); leaf40.setElementMap(currentMap);
        leaf40.setHeight(9);
        leaf40.setPosition(Anchor.SOUTH_WEST);
        leaf40.setTexture(this.textures.loadTexture("default_1.tga"));
        leaf40.setWidth(9);
        leaf40.setX(482);
        leaf40.setY(761);
        container8.addElement(leaf40);
        leaf40.open();
        leaf40.checkIn();
        Sprite leaf41 = Sprite.checkOut(); leaf41.setElementMap(currentMap);
        leaf41.setHeight(9);
        leaf41.setPosition(Anchor.SOUTH);
        leaf41.setTexture(this.textures.loadTexture("default_0.tga"));
        leaf41.setWidth(1);
        leaf41.setX(161);
        leaf41.setY(155);
        container8.addElement(leaf41);
        leaf41.open();
        leaf41.checkIn();
        Sprite leaf42 = Sprite.checkOut(); leaf42.setElementMap(currentMap);
        leaf42.setFlipHorizontaly(true);
        leaf42.setHeight(9);
        leaf42.setPosition(Anchor.SOUTH_EAST);
        leaf42.setTexture(this.textures.loadTexture("default_1.tga"));
        leaf42.setWidth(9);
        leaf42.setX(482);
        leaf42.setY(761);
        container8.addElement(leaf42);
        leaf42.open();
        leaf42.checkIn();
        container8.checkIn();
        // The disabled state adds a lighter gray (0.8) through the helper instead of the 0.5 gray
        // used by the other states. It must run before container7.checkIn, while the container is
        // still open.
        addGrayBackground(container7);
        container7.checkIn();
        /*** END Style: "disabled"
        ***/

    }

    /**
     * Adds an opaque light gray color element to the given container and returns that element. The
     * container must still be open.
     */
    public UiElement addGrayBackground(UiElement container) {
        // Requires a prior initialize call; on an empty stack, peek throws EmptyStackException.
        ElementMap currentMap = this.elementStack.peek();
        // The color element takes its map from the top of the stack, which is the map from the
        // latest initialize call. That need not be the map the given container was built with.
        ColorElement leaf = ColorElement.checkOut(); leaf.setElementMap(currentMap); leaf.setColor(new Color2(0.8f, 0.8f, 0.8f, 1.0f));
        container.addElement(leaf);
        leaf.open();
        leaf.checkIn();
        // initialize ignores this return value.
        return leaf;
    }

}
