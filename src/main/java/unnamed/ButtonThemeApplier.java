/*
 * Builds the element tree for a themed button from a fixed layout: the widget's own appearance
 * gets a scaled panel of nine anchored sprites, and, when a child named horizontalButton exists,
 * that child gets three appearances tagged default, mouseHover and pressed, each with its own
 * sprites. Each element is obtained, given the current element map, configured, attached to its
 * parent, initialised and then released, and a container is released only after all its children.
 * initialize records the texture loader and pushes the map onto a stack that addCornerImage reads,
 * so addCornerImage depends on an earlier initialize call.
 */
package unnamed;

import java.util.Stack;

public class ButtonThemeApplier implements ElementInitializer {
    /**
     * Set on every initialize call and used by both methods for each texture load; it stays null
     * until the first call.
     */
    private TextureLoader textureSource;
    /**
     * initialize pushes each map it receives and nothing in this class pops, so the stack grows by
     * one per call and peek yields the map of the latest call; on an empty stack peek throws
     * EmptyStackException.
     */
    private Stack<ElementMap> elementStack = new Stack<>();

    /**
     * Works in a fixed order: the button's own appearance first, then the optional three state
     * appearances of horizontalButton, and last the outer scaled panel, whose ninth sprite comes
     * from addCornerImage before the panel and the button appearance are released.
     */
    @Override
    public void initialize(ElementMap map, TextureLoader textureLoader, PlacedWidget widget) {
        // Overwritten on each call, so a later initialize with another loader also changes the
        // texture source for any later addCornerImage call.
        this.textureSource = textureLoader;
        this.elementStack.push(map);
        // top is the map just pushed; every element built below gets it, including the sprite made
        // by addCornerImage, which peeks the same stack.
        ElementMap top = this.elementStack.peek();
        // This appearance receives the outer panel at the end of the method, after any state
        // appearances have been built.
        Appearance buttonAppearance = widget.getAppearance();
        buttonAppearance.setElementMap(top);
        widget.attach(buttonAppearance);
        // init runs only after attach, the order every element below keeps: set the map,
        // configure, attach to the parent, init, release.
        buttonAppearance.init();
        // The lookup goes through the appearance's PlacedWidget ancestor, not the widget argument, and
        // passes false as its second argument. When no child has that theme name, the whole
        // per-state block is skipped and only the outer frame further down is built.
        Widget horizontalButton = buttonAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalButton", false);
        if (horizontalButton != null) {
            // The cast needs the found widget to be a PlacedWidget; any other type throws
            // ClassCastException before any state appearance is attached.
            Appearance defaultAppearance = ((PlacedWidget)horizontalButton).getAppearance();
            defaultAppearance.setElementMap(top);
            // Each of the three states asks the same horizontalButton for getAppearance again and
            // tags the result with setState before attaching and initialising it.
            defaultAppearance.setState("default");
            horizontalButton.attach(defaultAppearance);
            defaultAppearance.init();
            // Unlike Sprite and ScaledPanel, the group is constructed directly rather than through
            // checkOut, then cleared and given the map before it is attached and initialised.
            ElementGroup elementGroup = new ElementGroup();
            elementGroup.clear();
            elementGroup.setElementMap(top);
            defaultAppearance.attach(elementGroup);
            elementGroup.init();
            // The group receives eight sprites, one for each anchor except CENTER; corners are 4
            // by 4, NORTH and SOUTH are 5 wide, EAST and WEST are 13 high, and these sizes are the
            // same in all three states.
            Sprite sprite = Sprite.checkOut();
            sprite.setElementMap(top);
            sprite.setHeight(4);
            sprite.setPosition(Anchor.NORTH_WEST);
            // Every sprite loads its texture through textureSource by file name; only
            // default_0.tga and default_1.tga are used in this class.
            sprite.setTexture(this.textureSource.load("default_1.tga"));
            sprite.setWidth(4);
            sprite.setX(763);
            sprite.setY(385);
            elementGroup.attach(sprite);
            sprite.init();
            // Release follows init directly and the same local is reused for the next checkOut, so
            // no sprite is touched here after its release.
            sprite.release();
            sprite = Sprite.checkOut();
            sprite.setElementMap(top);
            sprite.setHeight(4);
            sprite.setPosition(Anchor.NORTH);
            sprite.setTexture(this.textureSource.load("default_1.tga"));
            sprite.setWidth(5);
            sprite.setX(456);
            sprite.setY(485);
            elementGroup.attach(sprite);
            sprite.init();
            sprite.release();
            sprite = Sprite.checkOut();
            sprite.setElementMap(top);
            sprite.setHeight(4);
            sprite.setPosition(Anchor.NORTH_EAST);
            sprite.setTexture(this.textureSource.load("default_1.tga"));
            sprite.setWidth(4);
            sprite.setX(392);
            sprite.setY(408);
            elementGroup.attach(sprite);
            sprite.init();
            sprite.release();
            // EAST and WEST use default_0.tga in every state, while the other sides and corners
            // mostly use default_1.tga.
            sprite = Sprite.checkOut();
            sprite.setElementMap(top);
            sprite.setHeight(13);
            sprite.setPosition(Anchor.EAST);
            sprite.setTexture(this.textureSource.load("default_0.tga"));
            sprite.setWidth(4);
            sprite.setX(1016);
            sprite.setY(66);
            elementGroup.attach(sprite);
            sprite.init();
            sprite.release();
            sprite = Sprite.checkOut();
            sprite.setElementMap(top);
            sprite.setHeight(4);
            sprite.setPosition(Anchor.SOUTH_EAST);
            sprite.setTexture(this.textureSource.load("default_1.tga"));
            sprite.setWidth(4);
            sprite.setX(425);
            sprite.setY(422);
            elementGroup.attach(sprite);
            sprite.init();
            sprite.release();
            sprite = Sprite.checkOut();
            sprite.setElementMap(top);
            sprite.setHeight(4);
            sprite.setPosition(Anchor.SOUTH);
            sprite.setTexture(this.textureSource.load("default_1.tga"));
            sprite.setWidth(5);
            sprite.setX(359);
            sprite.setY(422);
            elementGroup.attach(sprite);
            sprite.init();
            sprite.release();
            sprite = Sprite.checkOut();
            sprite.setElementMap(top);
            sprite.setHeight(4);
            sprite.setPosition(Anchor.SOUTH_WEST);
            sprite.setTexture(this.textureSource.load("default_1.tga"));
            sprite.setWidth(4);
            sprite.setX(392);
            sprite.setY(415);
            elementGroup.attach(sprite);
            sprite.init();
            sprite.release();
            sprite = Sprite.checkOut();
            sprite.setElementMap(top);
            sprite.setHeight(13);
            sprite.setPosition(Anchor.WEST);
            sprite.setTexture(this.textureSource.load("default_0.tga"));
            sprite.setWidth(4);
            sprite.setX(1016);
            sprite.setY(34);
            elementGroup.attach(sprite);
            sprite.init();
            sprite.release();
            // Released once all eight children are attached and initialised, the
            // child-before-parent release order used throughout.
            elementGroup.release();
            // The scaled panel holds the single CENTER piece of this state; it is enabled and set
            // to scaled before init.
            ScaledPanel scaledPanel = ScaledPanel.checkOut();
            scaledPanel.setElementMap(top);
            scaledPanel.setEnabled(true);
            scaledPanel.setScaled(true);
            defaultAppearance.attach(scaledPanel);
            scaledPanel.init();
            sprite = Sprite.checkOut();
            sprite.setElementMap(top);
            // In the default state the centre sprite is 1 high with default_1.tga; hover and
            // pressed use 2 high with default_0.tga.
            sprite.setHeight(1);
            sprite.setPosition(Anchor.CENTER);
            sprite.setTexture(this.textureSource.load("default_1.tga"));
            sprite.setWidth(4);
            sprite.setX(49);
            sprite.setY(548);
            scaledPanel.attach(sprite);
            sprite.init();
            sprite.release();
            scaledPanel.release();
            // Attached straight to the state appearance rather than to a container; this rotated
            // sprite keeps the same size, texture, rotation and X in all three states and only its
            // Y differs (554, 572, 563).
            sprite = Sprite.checkOut();
            sprite.setElementMap(top);
            sprite.setHeight(6);
            sprite.setPosition(Anchor.CENTER);
            sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
            sprite.setTexture(this.textureSource.load("default_1.tga"));
            sprite.setWidth(4);
            sprite.setX(122);
            sprite.setY(554);
            defaultAppearance.attach(sprite);
            sprite.init();
            sprite.release();
            // The default appearance is released after all its children: the group, the panel and
            // the rotated sprite.
            defaultAppearance.release();
            // Hover repeats the default layout with the same anchors and sizes; only texture
            // choices and X/Y values change, for example NORTH switches to default_0.tga.
            Appearance hoverAppearance = ((PlacedWidget)horizontalButton).getAppearance();
            hoverAppearance.setElementMap(top);
            hoverAppearance.setState("mouseHover");
            horizontalButton.attach(hoverAppearance);
            hoverAppearance.init();
            // A fresh group is constructed for this state, since the group used by the default
            // state has already been released.
            elementGroup = new ElementGroup();
            elementGroup.clear();
            elementGroup.setElementMap(top);
            hoverAppearance.attach(elementGroup);
            elementGroup.init();
            // The group keeps the same anchor order as the default group: NORTH_WEST, NORTH,
            // NORTH_EAST, EAST, SOUTH_EAST, SOUTH, SOUTH_WEST, WEST.
            sprite = Sprite.checkOut();
            sprite.setElementMap(top);
            sprite.setHeight(4);
            sprite.setPosition(Anchor.NORTH_WEST);
            sprite.setTexture(this.textureSource.load("default_1.tga"));
            sprite.setWidth(4);
            sprite.setX(1017);
            sprite.setY(463);
            elementGroup.attach(sprite);
            sprite.init();
            sprite.release();
            sprite = Sprite.checkOut();
            sprite.setElementMap(top);
            sprite.setHeight(4);
            sprite.setPosition(Anchor.NORTH);
            sprite.setTexture(this.textureSource.load("default_0.tga"));
            sprite.setWidth(5);
            sprite.setX(223);
            sprite.setY(104);
            elementGroup.attach(sprite);
            sprite.init();
            sprite.release();
            sprite = Sprite.checkOut();
            sprite.setElementMap(top);
            sprite.setHeight(4);
            sprite.setPosition(Anchor.NORTH_EAST);
            sprite.setTexture(this.textureSource.load("default_1.tga"));
            sprite.setWidth(4);
            sprite.setX(763);
            sprite.setY(399);
            elementGroup.attach(sprite);
            sprite.init();
            sprite.release();
            sprite = Sprite.checkOut();
            sprite.setElementMap(top);
            sprite.setHeight(13);
            sprite.setPosition(Anchor.EAST);
            sprite.setTexture(this.textureSource.load("default_0.tga"));
            sprite.setWidth(4);
            sprite.setX(1016);
            sprite.setY(50);
            elementGroup.attach(sprite);
            sprite.init();
            sprite.release();
            sprite = Sprite.checkOut();
            sprite.setElementMap(top);
            sprite.setHeight(4);
            sprite.setPosition(Anchor.SOUTH_EAST);
            sprite.setTexture(this.textureSource.load("default_1.tga"));
            sprite.setWidth(4);
            sprite.setX(118);
            sprite.setY(410);
            elementGroup.attach(sprite);
            sprite.init();
            sprite.release();
            sprite = Sprite.checkOut();
            sprite.setElementMap(top);
            sprite.setHeight(4);
            sprite.setPosition(Anchor.SOUTH);
            sprite.setTexture(this.textureSource.load("default_1.tga"));
            sprite.setWidth(5);
            sprite.setX(590);
            sprite.setY(776);
            elementGroup.attach(sprite);
            sprite.init();
            sprite.release();
            sprite = Sprite.checkOut();
            sprite.setElementMap(top);
            sprite.setHeight(4);
            sprite.setPosition(Anchor.SOUTH_WEST);
            sprite.setTexture(this.textureSource.load("default_1.tga"));
            sprite.setWidth(4);
            sprite.setX(392);
            sprite.setY(422);
            elementGroup.attach(sprite);
            sprite.init();
            sprite.release();
            sprite = Sprite.checkOut();
            sprite.setElementMap(top);
            sprite.setHeight(13);
            sprite.setPosition(Anchor.WEST);
            sprite.setTexture(this.textureSource.load("default_0.tga"));
            sprite.setWidth(4);
            sprite.setX(485);
            sprite.setY(42);
            elementGroup.attach(sprite);
            sprite.init();
            sprite.release();
            // Same release order as in the default state: group first, then the panel after its
            // sprite, then the appearance last.
            elementGroup.release();
            // Hover's centre sprite is 2 high with default_0.tga, where the default state used 1
            // high with default_1.tga.
            scaledPanel = ScaledPanel.checkOut();
            scaledPanel.setElementMap(top);
            scaledPanel.setEnabled(true);
            scaledPanel.setScaled(true);
            hoverAppearance.attach(scaledPanel);
            scaledPanel.init();
            sprite = Sprite.checkOut();
            sprite.setElementMap(top);
            sprite.setHeight(2);
            sprite.setPosition(Anchor.CENTER);
            sprite.setTexture(this.textureSource.load("default_0.tga"));
            sprite.setWidth(4);
            sprite.setX(485);
            sprite.setY(295);
            scaledPanel.attach(sprite);
            sprite.init();
            sprite.release();
            scaledPanel.release();
            sprite = Sprite.checkOut();
            sprite.setElementMap(top);
            sprite.setHeight(6);
            sprite.setPosition(Anchor.CENTER);
            sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
            sprite.setTexture(this.textureSource.load("default_1.tga"));
            sprite.setWidth(4);
            sprite.setX(122);
            sprite.setY(572);
            hoverAppearance.attach(sprite);
            sprite.init();
            sprite.release();
            hoverAppearance.release();
            // Pressed follows the same pattern; here NORTH_WEST uses default_0.tga and NORTH uses
            // default_1.tga, the reverse of hover.
            Appearance pressedAppearance = ((PlacedWidget)horizontalButton).getAppearance();
            pressedAppearance.setElementMap(top);
            pressedAppearance.setState("pressed");
            horizontalButton.attach(pressedAppearance);
            pressedAppearance.init();
            elementGroup = new ElementGroup();
            elementGroup.clear();
            elementGroup.setElementMap(top);
            pressedAppearance.attach(elementGroup);
            elementGroup.init();
            sprite = Sprite.checkOut();
            sprite.setElementMap(top);
            sprite.setHeight(4);
            sprite.setPosition(Anchor.NORTH_WEST);
            sprite.setTexture(this.textureSource.load("default_0.tga"));
            sprite.setWidth(4);
            sprite.setX(1013);
            sprite.setY(305);
            elementGroup.attach(sprite);
            sprite.init();
            sprite.release();
            sprite = Sprite.checkOut();
            sprite.setElementMap(top);
            sprite.setHeight(4);
            sprite.setPosition(Anchor.NORTH);
            sprite.setTexture(this.textureSource.load("default_1.tga"));
            sprite.setWidth(5);
            sprite.setX(207);
            sprite.setY(616);
            elementGroup.attach(sprite);
            sprite.init();
            sprite.release();
            sprite = Sprite.checkOut();
            sprite.setElementMap(top);
            sprite.setHeight(4);
            sprite.setPosition(Anchor.NORTH_EAST);
            sprite.setTexture(this.textureSource.load("default_1.tga"));
            sprite.setWidth(4);
            sprite.setX(425);
            sprite.setY(408);
            elementGroup.attach(sprite);
            sprite.init();
            sprite.release();
            sprite = Sprite.checkOut();
            sprite.setElementMap(top);
            sprite.setHeight(13);
            sprite.setPosition(Anchor.EAST);
            sprite.setTexture(this.textureSource.load("default_0.tga"));
            sprite.setWidth(4);
            sprite.setX(44);
            sprite.setY(28);
            elementGroup.attach(sprite);
            sprite.init();
            sprite.release();
            sprite = Sprite.checkOut();
            sprite.setElementMap(top);
            sprite.setHeight(4);
            sprite.setPosition(Anchor.SOUTH_EAST);
            sprite.setTexture(this.textureSource.load("default_1.tga"));
            sprite.setWidth(4);
            sprite.setX(677);
            sprite.setY(385);
            elementGroup.attach(sprite);
            sprite.init();
            sprite.release();
            sprite = Sprite.checkOut();
            sprite.setElementMap(top);
            sprite.setHeight(4);
            sprite.setPosition(Anchor.SOUTH);
            sprite.setTexture(this.textureSource.load("default_1.tga"));
            sprite.setWidth(5);
            sprite.setX(890);
            sprite.setY(485);
            elementGroup.attach(sprite);
            sprite.init();
            sprite.release();
            sprite = Sprite.checkOut();
            sprite.setElementMap(top);
            sprite.setHeight(4);
            sprite.setPosition(Anchor.SOUTH_WEST);
            sprite.setTexture(this.textureSource.load("default_1.tga"));
            sprite.setWidth(4);
            sprite.setX(31);
            sprite.setY(375);
            elementGroup.attach(sprite);
            sprite.init();
            sprite.release();
            sprite = Sprite.checkOut();
            sprite.setElementMap(top);
            sprite.setHeight(13);
            sprite.setPosition(Anchor.WEST);
            sprite.setTexture(this.textureSource.load("default_0.tga"));
            sprite.setWidth(4);
            sprite.setX(852);
            sprite.setY(692);
            elementGroup.attach(sprite);
            sprite.init();
            sprite.release();
            elementGroup.release();
            // Pressed keeps the hover centre height of 2 and default_0.tga; only X and Y differ.
            scaledPanel = ScaledPanel.checkOut();
            scaledPanel.setElementMap(top);
            scaledPanel.setEnabled(true);
            scaledPanel.setScaled(true);
            pressedAppearance.attach(scaledPanel);
            scaledPanel.init();
            sprite = Sprite.checkOut();
            sprite.setElementMap(top);
            sprite.setHeight(2);
            sprite.setPosition(Anchor.CENTER);
            sprite.setTexture(this.textureSource.load("default_0.tga"));
            sprite.setWidth(4);
            sprite.setX(483);
            sprite.setY(58);
            scaledPanel.attach(sprite);
            sprite.init();
            sprite.release();
            scaledPanel.release();
            sprite = Sprite.checkOut();
            sprite.setElementMap(top);
            sprite.setHeight(6);
            sprite.setPosition(Anchor.CENTER);
            sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
            sprite.setTexture(this.textureSource.load("default_1.tga"));
            sprite.setWidth(4);
            sprite.setX(122);
            sprite.setY(563);
            pressedAppearance.attach(sprite);
            sprite.init();
            sprite.release();
            // After this release all three state appearances are complete; the code below runs
            // whether or not horizontalButton was found.
            pressedAppearance.release();
        }

        // The outer panel goes on the button's own appearance; its top and bottom rows are 3 high,
        // its middle row 1 high, its side columns 4 wide and its middle column 2 wide.
        ScaledPanel scaledPanel = ScaledPanel.checkOut();
        scaledPanel.setElementMap(top);
        scaledPanel.setEnabled(true);
        scaledPanel.setScaled(true);
        buttonAppearance.attach(scaledPanel);
        scaledPanel.init();
        // Sprites are added in the order NORTH_WEST, NORTH, NORTH_EAST, WEST, CENTER, EAST,
        // SOUTH_WEST, SOUTH, and SOUTH_EAST comes last through addCornerImage.
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(top);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.NORTH_WEST);
        sprite.setTexture(this.textureSource.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(1014);
        sprite.setY(614);
        scaledPanel.attach(sprite);
        sprite.init();
        sprite.release();
        sprite = Sprite.checkOut();
        sprite.setElementMap(top);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.NORTH);
        sprite.setTexture(this.textureSource.load("default_0.tga"));
        sprite.setWidth(2);
        sprite.setX(231);
        sprite.setY(348);
        scaledPanel.attach(sprite);
        sprite.init();
        sprite.release();
        sprite = Sprite.checkOut();
        sprite.setElementMap(top);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.NORTH_EAST);
        sprite.setTexture(this.textureSource.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(943);
        sprite.setY(485);
        scaledPanel.attach(sprite);
        sprite.init();
        sprite.release();
        sprite = Sprite.checkOut();
        sprite.setElementMap(top);
        sprite.setHeight(1);
        sprite.setPosition(Anchor.WEST);
        sprite.setTexture(this.textureSource.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(393);
        sprite.setY(371);
        scaledPanel.attach(sprite);
        sprite.init();
        sprite.release();
        sprite = Sprite.checkOut();
        sprite.setElementMap(top);
        sprite.setHeight(1);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textureSource.load("default_1.tga"));
        sprite.setWidth(2);
        sprite.setX(681);
        sprite.setY(453);
        scaledPanel.attach(sprite);
        sprite.init();
        sprite.release();
        sprite = Sprite.checkOut();
        sprite.setElementMap(top);
        sprite.setHeight(1);
        sprite.setPosition(Anchor.EAST);
        sprite.setTexture(this.textureSource.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(1017);
        sprite.setY(368);
        scaledPanel.attach(sprite);
        sprite.init();
        sprite.release();
        sprite = Sprite.checkOut();
        sprite.setElementMap(top);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.SOUTH_WEST);
        sprite.setTexture(this.textureSource.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(1000);
        sprite.setY(614);
        scaledPanel.attach(sprite);
        sprite.init();
        sprite.release();
        sprite = Sprite.checkOut();
        sprite.setElementMap(top);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.SOUTH);
        sprite.setTexture(this.textureSource.load("default_1.tga"));
        sprite.setWidth(2);
        sprite.setX(593);
        sprite.setY(653);
        scaledPanel.attach(sprite);
        sprite.init();
        sprite.release();
        // Called before scaledPanel.release so the panel is released only after all nine anchors
        // are attached, as with the other containers.
        this.addCornerImage(scaledPanel);
        scaledPanel.release();
        // Released last, after every element built under it.
        buttonAppearance.release();
    }

    /**
     * Adds the SOUTH_EAST sprite of the outer panel to container2, using the map on top of the
     * stack and the loader from the latest initialize call; without a prior initialize, peek
     * throws EmptyStackException.
     */
    public UiElement addCornerImage(UiElement container2) {
        ElementMap top = this.elementStack.peek();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(top);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.SOUTH_EAST);
        sprite.setTexture(this.textureSource.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(993);
        sprite.setY(614);
        container2.attach(sprite);
        sprite.init();
        sprite.release();
        // Returns the sprite that was attached to container2; initialize ignores the return value.
        return sprite;
    }
}
