/*
 * Builds the themed look of a horizontal scroll bar inside the widget passed to initialize. The
 * widget first gets its own appearance. Then three parts are looked up by theme name: an increase
 * button, a decrease button, and a slider whose inner button and grip are styled too. Buttons get
 * one appearance per state ("default", "mouseHover", "pressed"), each filled with sprites taken
 * from one of two textures that the loader fetches by file name. initialize stores the loader and
 * pushes the element map onto a stack, and the four public helpers read both back, so they work
 * only after initialize has run. Each element is built in the same order: obtain it, set its
 * element map and attributes, attach it to its parent, call onAttributesSet, add its own children,
 * then call onChildrenAdded.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the theme elements of a horizontal scroll bar: its increase and
 * decrease buttons and the slider with its button.
 */
public class HorizontalScrollBarSkin2 implements ElementInitializer {
    /**
     * Holds the element maps handed to initialize, with the latest on top; the helpers read the
     * top with peek, which throws EmptyStackException if initialize has not pushed anything yet.
     */
    private Stack<ElementMap> elementStack;

    /**
     * Set by initialize and used for every texture lookup, including inside the helpers, so it is
     * null until the first initialize call.
     */
    private TextureLoader themeResources;

    /**
     * Only the stack is created here; themeResources stays unset until initialize runs.
     */
    public HorizontalScrollBarSkin2() {
        elementStack = new Stack<ElementMap>();
    }

    /**
     * Styles the widget in a fixed order: its own appearance, the increase button, the decrease
     * button, then the slider with its button and grip. The outer appearance gets onChildrenAdded
     * only at the very end. A part the lookup does not find is skipped without error, so a widget
     * lacking one part still gets the others styled.
     */
    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        // Stored in a field rather than passed along, because the helper methods called further
        // down fetch textures through it.
        themeResources = textureLoader;
        // Pushing and then peeking back makes elementMap1 the same map as the argument; the
        // helpers reach that map the same way, through the stack top.
        elementStack.push(elementMap);

        ElementMap elementMap1 = elementStack.peek();

        // Unlike the button appearances below, this one gets no setState call, so it carries no
        // state name.
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(elementMap1);
        widget.addChild(appearance);
        appearance.onAttributesSet();

        // The lookup starts at the nearest PlacedWidget ancestor of the appearance just attached. That
        // is why the appearance is added to the widget before any part is searched for. The false
        // argument is passed through unchanged.
        Widget increaseButton = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalIncreaseButton", false);
        // A null result means no element with that theme name was found, and the whole
        // increase-button block is skipped.
        if( increaseButton != null) {

            // The padding element is made with new followed by an explicit onCheckOut, whereas
            // sprites and scaled elements come from a static checkOut().
            PaddingElement paddingElement = new PaddingElement();
            paddingElement.onCheckOut();
            paddingElement.setElementMap(elementMap1);
            // Insets of 1 on each side, the same as for the decrease button.
            paddingElement.setInsets(new Insets(1, 1, 1, 1));
            increaseButton.addChild(paddingElement);
            paddingElement.onAttributesSet();

            // The padding element gets no children, so onChildrenAdded follows straight after
            // onAttributesSet.
            paddingElement.onChildrenAdded();

            // default state
            Appearance buttonAppearance = ((PlacedWidget) increaseButton).getAppearance();
            // getAppearance is called afresh for each of the three states, and each result gets
            // its own element map, state name and single sprite before it is attached to the
            // button.
            buttonAppearance.setElementMap(elementMap1);
            buttonAppearance.setState("default");
            increaseButton.addChild(buttonAppearance);
            buttonAppearance.onAttributesSet();

            // Each state of this button holds one centred sprite, 10 wide by 12 high, from
            // default_1.tga; only the X and Y values differ between states.
            Sprite spritesheet = Sprite.checkOut();
            spritesheet.setElementMap(elementMap1);
            spritesheet.setHeight(12);
            spritesheet.setPosition(Anchor.CENTER);
            spritesheet.setTexture(themeResources.getTexture("default_1.tga"));
            spritesheet.setWidth(10);
            // Default and pressed share X 839 and differ only in Y (698 against 713), while hover
            // uses 201 and 676.
            spritesheet.setX(839);
            spritesheet.setY(698);

            buttonAppearance.addChild(spritesheet);
            // onAttributesSet runs only after the sprite is attached to its parent, matching the
            // order used for every element in this class.
            spritesheet.onAttributesSet();

            // A sprite gets no children here, so onChildrenAdded follows at once.
            spritesheet.onChildrenAdded();

            // Closes the default appearance, whose only child is the sprite above, before the
            // hover appearance is fetched.
            buttonAppearance.onChildrenAdded();

            // mouse hover state
            buttonAppearance = ((PlacedWidget) increaseButton).getAppearance();
            buttonAppearance.setElementMap(elementMap1);
            // States are told apart only by this string; the element map and parent are the same
            // as for the default state.
            buttonAppearance.setState("mouseHover");

            // Attached to the same button as the default appearance, and in the same order
            // relative to its setup calls.
            increaseButton.addChild(buttonAppearance);
            buttonAppearance.onAttributesSet();

            spritesheet = Sprite.checkOut();
            spritesheet.setElementMap(elementMap1);
            spritesheet.setHeight(12);
            spritesheet.setPosition(Anchor.CENTER);
            spritesheet.setTexture(themeResources.getTexture("default_1.tga"));
            spritesheet.setWidth(10);
            spritesheet.setX(201);
            spritesheet.setY(676);
            buttonAppearance.addChild(spritesheet);

            spritesheet.onAttributesSet();

            spritesheet.onChildrenAdded();

            buttonAppearance.onChildrenAdded();

            // pressed state
            buttonAppearance = ((PlacedWidget) increaseButton).getAppearance();
            // The pressed appearance is set up exactly like the two before it, differing only in
            // its state name and sprite position.
            buttonAppearance.setElementMap(elementMap1);
            buttonAppearance.setState("pressed");

            increaseButton.addChild(buttonAppearance);
            buttonAppearance.onAttributesSet();

            spritesheet = Sprite.checkOut();
            spritesheet.setElementMap(elementMap1);
            spritesheet.setHeight(12);
            spritesheet.setPosition(Anchor.CENTER);
            spritesheet.setTexture(themeResources.getTexture("default_1.tga"));
            spritesheet.setWidth(10);
            spritesheet.setX(839);
            spritesheet.setY(713);
            buttonAppearance.addChild(spritesheet);
            spritesheet.onAttributesSet();

            spritesheet.onChildrenAdded();
            buttonAppearance.onChildrenAdded();
        }


        // The lookup again starts from the outer appearance's getParentOfType result, and the
        // block mirrors the increase button with the same padding, sprite size and texture.
        Widget decreaseButton = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalDecreaseButton", false);
        // When this button is missing, the increase button's styling stays in place and the slider
        // lookup still runs.
        if (decreaseButton != null) {
            PaddingElement paddingElement = new PaddingElement();
            paddingElement.onCheckOut();
            paddingElement.setElementMap(elementMap1);
            paddingElement.setInsets(new Insets(1, 1, 1, 1));
            // The padding is added to the button before any state appearance, as for the increase
            // button.
            decreaseButton.addChild(paddingElement);
            paddingElement.onAttributesSet();

            paddingElement.onChildrenAdded();
            // default state
            Appearance buttonAppearance = ((PlacedWidget) decreaseButton).getAppearance();
            buttonAppearance.setElementMap(elementMap1);
            buttonAppearance.setState("default");
            decreaseButton.addChild(buttonAppearance);
            buttonAppearance.onAttributesSet();
            Sprite spritesheet = Sprite.checkOut();
            spritesheet.setElementMap(elementMap1);
            spritesheet.setHeight(12);
            spritesheet.setPosition(Anchor.CENTER);
            spritesheet.setTexture(themeResources.getTexture("default_1.tga"));
            spritesheet.setWidth(10);
            // Default and hover share X 42 and differ only in Y (677 against 662), while pressed
            // uses 201 and 661.
            spritesheet.setX(42);
            spritesheet.setY(677);
            buttonAppearance.addChild(spritesheet);
            spritesheet.onAttributesSet();
            spritesheet.onChildrenAdded();
            buttonAppearance.onChildrenAdded();
            // mouse hover state
            buttonAppearance = ((PlacedWidget) decreaseButton).getAppearance();
            buttonAppearance.setElementMap(elementMap1);
            buttonAppearance.setState("mouseHover");
            decreaseButton.addChild(buttonAppearance);
            buttonAppearance.onAttributesSet();
            spritesheet = Sprite.checkOut();
            spritesheet.setElementMap(elementMap1);
            spritesheet.setHeight(12);
            spritesheet.setPosition(Anchor.CENTER);
            spritesheet.setTexture(themeResources.getTexture("default_1.tga"));
            spritesheet.setWidth(10);
            spritesheet.setX(42);
            spritesheet.setY(662);
            buttonAppearance.addChild(spritesheet);
            spritesheet.onAttributesSet();
            spritesheet.onChildrenAdded();
            buttonAppearance.onChildrenAdded();
            // pressed state
            buttonAppearance = ((PlacedWidget) decreaseButton).getAppearance();
            buttonAppearance.setElementMap(elementMap1);
            buttonAppearance.setState("pressed");
            decreaseButton.addChild(buttonAppearance);
            buttonAppearance.onAttributesSet();
            spritesheet = Sprite.checkOut();
            spritesheet.setElementMap(elementMap1);
            spritesheet.setHeight(12);
            spritesheet.setPosition(Anchor.CENTER);
            spritesheet.setTexture(themeResources.getTexture("default_1.tga"));
            spritesheet.setWidth(10);
            spritesheet.setX(201);
            spritesheet.setY(661);
            buttonAppearance.addChild(spritesheet);
            spritesheet.onAttributesSet();
            spritesheet.onChildrenAdded();
            buttonAppearance.onChildrenAdded();
        }


        // The slider gets a single stateless appearance; its inner button is styled per state, and
        // its grip is added to this appearance at the end.
        Widget slider = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalSlider", false);
        if (slider != null) {
            // The slider is cast to PlacedWidget to reach its appearance, so the widget found
            // under this name must be a PlacedWidget.
            Appearance sliderAppearance = ((PlacedWidget) slider).getAppearance();
            sliderAppearance.setElementMap(elementMap1);
            slider.addChild(sliderAppearance);
            // The slider appearance is attached and gets onAttributesSet before the nested lookup,
            // because that lookup starts from getParentOfType on this appearance.
            sliderAppearance.onAttributesSet();

            // Looked up from sliderAppearance rather than from the outer appearance. If the button
            // is missing, its three states are skipped but the slider still gets its grip.
            Widget button = sliderAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalButton", false);
            if (button != null) {
                // default state
                Appearance buttonAppearance = ((PlacedWidget) button).getAppearance();
                // Each button state has the same three layers in the same order: an ElementGroup
                // of eight edge and corner sprites, a ScaledElement holding one centre sprite, and
                // a sprite turned a quarter clockwise.
                buttonAppearance.setElementMap(elementMap1);
                buttonAppearance.setState("default");
                button.addChild(buttonAppearance);
                buttonAppearance.onAttributesSet();

                // Like the padding elements, the group is created with new plus an explicit
                // onCheckOut.
                ElementGroup elementGroup = new ElementGroup();
                elementGroup.onCheckOut();
                elementGroup.setElementMap(elementMap1);
                buttonAppearance.addChild(elementGroup);
                elementGroup.onAttributesSet();
                Sprite spritesheet = Sprite.checkOut();
                spritesheet.setElementMap(elementMap1);
                // In this default state the corners are 4 by 4 and the north and south edges are 5
                // wide by 4 high, all from default_1.tga; the east and west edges are 4 wide by 13
                // high, from default_0.tga.
                spritesheet.setHeight(4);
                spritesheet.setPosition(Anchor.NORTH_WEST);
                spritesheet.setTexture(themeResources.getTexture("default_1.tga"));
                spritesheet.setWidth(4);
                spritesheet.setX(763);
                spritesheet.setY(385);

                elementGroup.addChild(spritesheet);
                spritesheet.onAttributesSet();

                spritesheet.onChildrenAdded();
                spritesheet = Sprite.checkOut();
                spritesheet.setElementMap(elementMap1);
                spritesheet.setHeight(4);
                spritesheet.setPosition(Anchor.NORTH);
                spritesheet.setTexture(themeResources.getTexture("default_1.tga"));
                spritesheet.setWidth(5);
                spritesheet.setX(456);
                spritesheet.setY(485);
                elementGroup.addChild(spritesheet);
                spritesheet.onAttributesSet();
                spritesheet.onChildrenAdded();
                spritesheet = Sprite.checkOut();
                spritesheet.setElementMap(elementMap1);
                spritesheet.setHeight(4);
                spritesheet.setPosition(Anchor.NORTH_EAST);
                spritesheet.setTexture(themeResources.getTexture("default_1.tga"));
                spritesheet.setWidth(4);
                spritesheet.setX(392);
                spritesheet.setY(408);
                elementGroup.addChild(spritesheet);
                spritesheet.onAttributesSet();
                spritesheet.onChildrenAdded();
                spritesheet = Sprite.checkOut();
                spritesheet.setElementMap(elementMap1);
                // The 13-high east piece comes from default_0.tga, while its neighbours in the
                // group come from default_1.tga.
                spritesheet.setHeight(13);
                spritesheet.setPosition(Anchor.EAST);
                spritesheet.setTexture(themeResources.getTexture("default_0.tga"));
                spritesheet.setWidth(4);
                spritesheet.setX(1016);
                spritesheet.setY(66);
                elementGroup.addChild(spritesheet);
                spritesheet.onAttributesSet();
                spritesheet.onChildrenAdded();
                spritesheet = Sprite.checkOut();
                spritesheet.setElementMap(elementMap1);
                spritesheet.setHeight(4);
                spritesheet.setPosition(Anchor.SOUTH_EAST);
                spritesheet.setTexture(themeResources.getTexture("default_1.tga"));
                spritesheet.setWidth(4);
                spritesheet.setX(425);
                spritesheet.setY(422);
                elementGroup.addChild(spritesheet);
                spritesheet.onAttributesSet();
                spritesheet.onChildrenAdded();
                spritesheet = Sprite.checkOut();
                spritesheet.setElementMap(elementMap1);
                spritesheet.setHeight(4);
                spritesheet.setPosition(Anchor.SOUTH);
                spritesheet.setTexture(themeResources.getTexture("default_1.tga"));
                spritesheet.setWidth(5);
                spritesheet.setX(359);
                spritesheet.setY(422);
                elementGroup.addChild(spritesheet);
                spritesheet.onAttributesSet();
                spritesheet.onChildrenAdded();
                spritesheet = Sprite.checkOut();
                spritesheet.setElementMap(elementMap1);
                spritesheet.setHeight(4);
                spritesheet.setPosition(Anchor.SOUTH_WEST);
                spritesheet.setTexture(themeResources.getTexture("default_1.tga"));
                spritesheet.setWidth(4);
                spritesheet.setX(392);
                spritesheet.setY(415);
                elementGroup.addChild(spritesheet);
                spritesheet.onAttributesSet();
                spritesheet.onChildrenAdded();
                spritesheet = Sprite.checkOut();
                spritesheet.setElementMap(elementMap1);
                // The west edge shares X 1016 with the east edge and differs only in Y (34 against
                // 66).
                spritesheet.setHeight(13);
                spritesheet.setPosition(Anchor.WEST);
                spritesheet.setTexture(themeResources.getTexture("default_0.tga"));
                spritesheet.setWidth(4);
                spritesheet.setX(1016);
                spritesheet.setY(34);
                elementGroup.addChild(spritesheet);
                spritesheet.onAttributesSet();
                spritesheet.onChildrenAdded();
                // All eight sprites are in the group before it gets onChildrenAdded.
                elementGroup.onChildrenAdded();
                // Both flags are set before the scaled element is attached to the button
                // appearance.
                ScaledElement scaledElement = ScaledElement.checkOut();
                scaledElement.setElementMap(elementMap1);
                scaledElement.setEnabled(true);
                scaledElement.setScaled(true);
                buttonAppearance.addChild(scaledElement);
                scaledElement.onAttributesSet();
                spritesheet = Sprite.checkOut();
                spritesheet.setElementMap(elementMap1);
                // The default centre sprite is 4 wide by 1 high, from default_1.tga.
                spritesheet.setHeight(1);
                spritesheet.setPosition(Anchor.CENTER);
                spritesheet.setTexture(themeResources.getTexture("default_1.tga"));
                spritesheet.setWidth(4);
                spritesheet.setX(49);
                spritesheet.setY(548);
                scaledElement.addChild(spritesheet);
                spritesheet.onAttributesSet();
                spritesheet.onChildrenAdded();
                scaledElement.onChildrenAdded();
                spritesheet = Sprite.checkOut();
                spritesheet.setElementMap(elementMap1);
                spritesheet.setHeight(6);
                spritesheet.setPosition(Anchor.CENTER);
                // Unlike the others, this sprite is given a rotation before its texture is set.
                spritesheet.setRotation(Rotation.QUARTER_CLOCKWISE);
                spritesheet.setTexture(themeResources.getTexture("default_1.tga"));
                spritesheet.setWidth(4);
                spritesheet.setX(122);
                spritesheet.setY(554);
                // The rotated sprite goes straight to buttonAppearance, not into the group or the
                // scaled element. Across the three states only its Y changes: 554 here, 572 for
                // hover, and 563 from addRotatedArrow for pressed.
                buttonAppearance.addChild(spritesheet);
                spritesheet.onAttributesSet();
                spritesheet.onChildrenAdded();
                buttonAppearance.onChildrenAdded();
                
                // mouse hover state
                buttonAppearance = ((PlacedWidget) button).getAppearance();
                buttonAppearance.setElementMap(elementMap1);
                // The hover state repeats the default layout with different X and Y values and
                // some different textures; for example, its north edge comes from default_0.tga
                // instead of default_1.tga.
                buttonAppearance.setState("mouseHover");
                button.addChild(buttonAppearance);
                buttonAppearance.onAttributesSet();
                // A new group is created for this state rather than reusing the default state's
                // group.
                ElementGroup elementGroup1 = new ElementGroup();
                elementGroup1.onCheckOut();
                elementGroup1.setElementMap(elementMap1);
                buttonAppearance.addChild(elementGroup1);
                elementGroup1.onAttributesSet();
                spritesheet = Sprite.checkOut();
                spritesheet.setElementMap(elementMap1);
                spritesheet.setHeight(4);
                spritesheet.setPosition(Anchor.NORTH_WEST);
                spritesheet.setTexture(themeResources.getTexture("default_1.tga"));
                spritesheet.setWidth(4);
                spritesheet.setX(1017);
                spritesheet.setY(463);
                elementGroup1.addChild(spritesheet);
                spritesheet.onAttributesSet();
                spritesheet.onChildrenAdded();
                spritesheet = Sprite.checkOut();
                spritesheet.setElementMap(elementMap1);
                spritesheet.setHeight(4);
                spritesheet.setPosition(Anchor.NORTH);
                spritesheet.setTexture(themeResources.getTexture("default_0.tga"));
                spritesheet.setWidth(5);
                spritesheet.setX(223);
                spritesheet.setY(104);
                elementGroup1.addChild(spritesheet);
                spritesheet.onAttributesSet();
                spritesheet.onChildrenAdded();
                spritesheet = Sprite.checkOut();
                spritesheet.setElementMap(elementMap1);
                spritesheet.setHeight(4);
                spritesheet.setPosition(Anchor.NORTH_EAST);
                spritesheet.setTexture(themeResources.getTexture("default_1.tga"));
                spritesheet.setWidth(4);
                spritesheet.setX(763);
                spritesheet.setY(399);

                elementGroup1.addChild(spritesheet);
                spritesheet.onAttributesSet();
                spritesheet.onChildrenAdded();
                spritesheet = Sprite.checkOut();
                spritesheet.setElementMap(elementMap1);
                // As in the default state, the 13-high east and west pieces come from
                // default_0.tga.
                spritesheet.setHeight(13);
                spritesheet.setPosition(Anchor.EAST);
                spritesheet.setTexture(themeResources.getTexture("default_0.tga"));
                spritesheet.setWidth(4);
                spritesheet.setX(1016);
                spritesheet.setY(50);
                elementGroup1.addChild(spritesheet);
                spritesheet.onAttributesSet();
                spritesheet.onChildrenAdded();
                spritesheet = Sprite.checkOut();
                spritesheet.setElementMap(elementMap1);
                spritesheet.setHeight(4);
                spritesheet.setPosition(Anchor.SOUTH_EAST);
                spritesheet.setTexture(themeResources.getTexture("default_1.tga"));
                spritesheet.setWidth(4);
                spritesheet.setX(118);
                spritesheet.setY(410);
                elementGroup1.addChild(spritesheet);
                spritesheet.onAttributesSet();
                spritesheet.onChildrenAdded();
                spritesheet = Sprite.checkOut();
                spritesheet.setElementMap(elementMap1);
                spritesheet.setHeight(4);
                spritesheet.setPosition(Anchor.SOUTH);
                spritesheet.setTexture(themeResources.getTexture("default_1.tga"));
                spritesheet.setWidth(5);
                spritesheet.setX(590);
                spritesheet.setY(776);
                elementGroup1.addChild(spritesheet);
                spritesheet.onAttributesSet();
                spritesheet.onChildrenAdded();
                spritesheet = Sprite.checkOut();
                spritesheet.setElementMap(elementMap1);
                spritesheet.setHeight(4);
                spritesheet.setPosition(Anchor.SOUTH_WEST);
                spritesheet.setTexture(themeResources.getTexture("default_1.tga"));
                spritesheet.setWidth(4);
                spritesheet.setX(392);
                spritesheet.setY(422);
                elementGroup1.addChild(spritesheet);
                spritesheet.onAttributesSet();
                spritesheet.onChildrenAdded();
                spritesheet = Sprite.checkOut();
                spritesheet.setElementMap(elementMap1);
                spritesheet.setHeight(13);
                spritesheet.setPosition(Anchor.WEST);
                spritesheet.setTexture(themeResources.getTexture("default_0.tga"));
                spritesheet.setWidth(4);
                spritesheet.setX(485);
                spritesheet.setY(42);
                elementGroup1.addChild(spritesheet);
                spritesheet.onAttributesSet();
                spritesheet.onChildrenAdded();
                elementGroup1.onChildrenAdded();
                // A second scaled element for the hover state, with both flags on like the first.
                ScaledElement scaledElement1 = ScaledElement.checkOut();
                scaledElement1.setElementMap(elementMap1);
                scaledElement1.setEnabled(true);
                scaledElement1.setScaled(true);
                buttonAppearance.addChild(scaledElement1);
                scaledElement1.onAttributesSet();
                
                spritesheet = Sprite.checkOut();
                spritesheet.setElementMap(elementMap1);
                // The hover centre sprite is 2 high from default_0.tga, whereas the default one is
                // 1 high from default_1.tga; addSeparator builds the same 2-high form for the
                // pressed state.
                spritesheet.setHeight(2);
                spritesheet.setPosition(Anchor.CENTER);
                spritesheet.setTexture(themeResources.getTexture("default_0.tga"));
                spritesheet.setWidth(4);
                spritesheet.setX(485);
                spritesheet.setY(295);
                scaledElement1.addChild(spritesheet);
                spritesheet.onAttributesSet();
                spritesheet.onChildrenAdded();
                scaledElement1.onChildrenAdded();
                spritesheet = Sprite.checkOut();
                spritesheet.setElementMap(elementMap1);
                spritesheet.setHeight(6);
                spritesheet.setPosition(Anchor.CENTER);
                spritesheet.setRotation(Rotation.QUARTER_CLOCKWISE);
                spritesheet.setTexture(themeResources.getTexture("default_1.tga"));
                spritesheet.setWidth(4);
                spritesheet.setX(122);
                spritesheet.setY(572);
                buttonAppearance.addChild(spritesheet);
                spritesheet.onAttributesSet();
                spritesheet.onChildrenAdded();
                buttonAppearance.onChildrenAdded();
                
                // pressed state
                buttonAppearance = ((PlacedWidget) button).getAppearance();
                buttonAppearance.setElementMap(elementMap1);
                // The pressed state builds the first seven group sprites inline, then adds the
                // west edge, the scaled centre and the rotated sprite through three helpers. Those
                // helpers read elementMap1 back from the stack top and textures from
                // themeResources.
                buttonAppearance.setState("pressed");
                button.addChild(buttonAppearance);
                buttonAppearance.onAttributesSet();
                ElementGroup elementGroup2 = new ElementGroup();
                elementGroup2.onCheckOut();
                elementGroup2.setElementMap(elementMap1);
                buttonAppearance.addChild(elementGroup2);
                elementGroup2.onAttributesSet();
                spritesheet = Sprite.checkOut();
                spritesheet.setElementMap(elementMap1);
                spritesheet.setHeight(4);
                spritesheet.setPosition(Anchor.NORTH_WEST);
                // Here the north-west corner comes from default_0.tga, unlike the default and
                // hover states, which use default_1.tga for it.
                spritesheet.setTexture(themeResources.getTexture("default_0.tga"));
                spritesheet.setWidth(4);
                spritesheet.setX(1013);
                spritesheet.setY(305);
                elementGroup2.addChild(spritesheet);
                spritesheet.onAttributesSet();
                spritesheet.onChildrenAdded();
                spritesheet = Sprite.checkOut();
                spritesheet.setElementMap(elementMap1);
                spritesheet.setHeight(4);
                spritesheet.setPosition(Anchor.NORTH);
                spritesheet.setTexture(themeResources.getTexture("default_1.tga"));
                spritesheet.setWidth(5);
                spritesheet.setX(207);
                spritesheet.setY(616);
                elementGroup2.addChild(spritesheet);
                spritesheet.onAttributesSet();
                spritesheet.onChildrenAdded();
                spritesheet = Sprite.checkOut();
                spritesheet.setElementMap(elementMap1);
                spritesheet.setHeight(4);
                spritesheet.setPosition(Anchor.NORTH_EAST);
                spritesheet.setTexture(themeResources.getTexture("default_1.tga"));
                spritesheet.setWidth(4);
                spritesheet.setX(425);
                spritesheet.setY(408);
                elementGroup2.addChild(spritesheet);
                spritesheet.onAttributesSet();
                spritesheet.onChildrenAdded();
                spritesheet = Sprite.checkOut();
                spritesheet.setElementMap(elementMap1);
                // The east edge keeps the 4 by 13 size of the other states; only its X and Y
                // change.
                spritesheet.setHeight(13);
                spritesheet.setPosition(Anchor.EAST);
                spritesheet.setTexture(themeResources.getTexture("default_0.tga"));
                spritesheet.setWidth(4);
                spritesheet.setX(44);
                spritesheet.setY(28);
                elementGroup2.addChild(spritesheet);
                spritesheet.onAttributesSet();
                spritesheet.onChildrenAdded();
                spritesheet = Sprite.checkOut();
                spritesheet.setElementMap(elementMap1);
                spritesheet.setHeight(4);
                spritesheet.setPosition(Anchor.SOUTH_EAST);
                spritesheet.setTexture(themeResources.getTexture("default_1.tga"));
                spritesheet.setWidth(4);
                spritesheet.setX(677);
                spritesheet.setY(385);
                elementGroup2.addChild(spritesheet);
                spritesheet.onAttributesSet();
                spritesheet.onChildrenAdded();
                spritesheet = Sprite.checkOut();
                spritesheet.setElementMap(elementMap1);
                spritesheet.setHeight(4);
                spritesheet.setPosition(Anchor.SOUTH);
                spritesheet.setTexture(themeResources.getTexture("default_1.tga"));
                spritesheet.setWidth(5);
                spritesheet.setX(890);
                spritesheet.setY(485);
                elementGroup2.addChild(spritesheet);
                spritesheet.onAttributesSet();
                spritesheet.onChildrenAdded();
                spritesheet = Sprite.checkOut();
                spritesheet.setElementMap(elementMap1);
                spritesheet.setHeight(4);
                spritesheet.setPosition(Anchor.SOUTH_WEST);
                spritesheet.setTexture(themeResources.getTexture("default_1.tga"));
                spritesheet.setWidth(4);
                spritesheet.setX(31);
                spritesheet.setY(375);
                elementGroup2.addChild(spritesheet);
                spritesheet.onAttributesSet();
                spritesheet.onChildrenAdded();
                // addLeftArrow attaches the 4 by 13 west edge to the group, so the group has all
                // eight pieces before its onChildrenAdded.
                addLeftArrow(elementGroup2);
                elementGroup2.onChildrenAdded();
                // The separator and then the rotated sprite go to buttonAppearance itself, in the
                // same order the default and hover states add them inline.
                addSeparator(buttonAppearance);
                addRotatedArrow(buttonAppearance);
                // Closes the pressed appearance only after both helpers have attached their
                // elements to it.
                buttonAppearance.onChildrenAdded();
            }

            // The grip is added whether or not the button was found, and before the slider
            // appearance gets onChildrenAdded.
            addSliderGrip(sliderAppearance);
            sliderAppearance.onChildrenAdded();
        }

        // The outer appearance is closed last, after every part block, even though the parts'
        // appearances hang under other widgets.
        appearance.onChildrenAdded();
    }

    /**
     * Creates one sprite anchored WEST, 4 wide by 13 high, from default_0.tga, attaches it to
     * parent and runs its full lifecycle. It returns the sprite. It needs initialize to have run
     * first, since it reads the element map from the stack top and the texture through
     * themeResources.
     */
    public UiElement addLeftArrow(UiElement parent) {
    	ElementMap elementMap = elementStack.peek();

        Sprite spritesheet = Sprite.checkOut();
        spritesheet.setElementMap(elementMap);
        spritesheet.setHeight(13);
        spritesheet.setPosition(Anchor.WEST);
        spritesheet.setTexture(themeResources.getTexture("default_0.tga"));
        spritesheet.setWidth(4);
        spritesheet.setX(852);
        spritesheet.setY(692);
        parent.addChild(spritesheet);
        spritesheet.onAttributesSet();
        spritesheet.onChildrenAdded();

        // The sprite is returned already attached and finished, so a caller should not add it to a
        // parent a second time.
        return spritesheet;
    }

    /**
     * Builds a ScaledElement with both flags on, holding one centred sprite 4 wide by 2 high from
     * default_0.tga. It attaches the element to parent and returns the scaled element rather than
     * the sprite. The sprite is added after the element's own onAttributesSet and before its
     * onChildrenAdded.
     */
    public UiElement addSeparator(UiElement parent) {
    	ElementMap elementMap = elementStack.peek();

        ScaledElement scaledElement = ScaledElement.checkOut();
        scaledElement.setElementMap(elementMap);
        scaledElement.setEnabled(true);
        scaledElement.setScaled(true);
        parent.addChild(scaledElement);
        scaledElement.onAttributesSet();

        Sprite spritesheet = Sprite.checkOut();
        spritesheet.setElementMap(elementMap);
        spritesheet.setHeight(2);
        spritesheet.setPosition(Anchor.CENTER);
        // Same size and texture as the hover state's inline centre sprite; only X and Y differ
        // (483, 58 against 485, 295).
        spritesheet.setTexture(themeResources.getTexture("default_0.tga"));
        spritesheet.setWidth(4);
        spritesheet.setX(483);
        spritesheet.setY(58);

        scaledElement.addChild(spritesheet);
        spritesheet.onAttributesSet();

        spritesheet.onChildrenAdded();
        scaledElement.onChildrenAdded();

        // The caller gets the container, so further children would go inside the scaled element
        // rather than beside it.
        return scaledElement;
    }

    /**
     * Adds one centred sprite, 4 wide by 6 high and turned QUARTER_CLOCKWISE, from default_1.tga
     * directly to parent, and returns it. X 122 matches the inline default and hover versions;
     * only Y differs.
     */
    public UiElement addRotatedArrow(UiElement parent) {
    	ElementMap elementMap = elementStack.peek();

        Sprite spritesheet = Sprite.checkOut();
        spritesheet.setElementMap(elementMap);
        spritesheet.setHeight(6);
        spritesheet.setPosition(Anchor.CENTER);
        spritesheet.setRotation(Rotation.QUARTER_CLOCKWISE);
        // The rotation is set before the texture here, in the same order as the inline versions.
        spritesheet.setTexture(themeResources.getTexture("default_1.tga"));
        spritesheet.setWidth(4);
        spritesheet.setX(122);
        spritesheet.setY(563);

        parent.addChild(spritesheet);
        spritesheet.onAttributesSet();

        spritesheet.onChildrenAdded();

        return spritesheet;
    }

    /**
     * Builds the slider grip as one ScaledElement holding nine sprites, one for each anchor from
     * NORTH_WEST to SOUTH_EAST, and returns it after its onChildrenAdded. Like the other helpers,
     * it reads the element map from the stack top, so initialize must have pushed one first.
     */
    public UiElement addSliderGrip(UiElement parent) {
    	ElementMap elementMap = elementStack.peek();

        // The nine sprites are children of this scaled element, so parent receives exactly one new
        // child.
        ScaledElement middle = ScaledElement.checkOut();
        middle.setElementMap(elementMap);
        middle.setEnabled(true);
        middle.setScaled(true);
        parent.addChild(middle);
        middle.onAttributesSet();

        Sprite spritesheet = Sprite.checkOut();
        spritesheet.setElementMap(elementMap);
        // The top and bottom rows are 3 high and the middle row is 1 high; the columns are 4, 2
        // and 4 wide. So the corners are 4 by 3, the top and bottom middles 2 by 3, the sides 4 by
        // 1 and the centre 2 by 1.
        spritesheet.setHeight(3);
        spritesheet.setPosition(Anchor.NORTH_WEST);
        spritesheet.setTexture(themeResources.getTexture("default_1.tga"));
        spritesheet.setWidth(4);
        spritesheet.setX(1014);
        spritesheet.setY(614);
        middle.addChild(spritesheet);
        spritesheet.onAttributesSet();
        spritesheet.onChildrenAdded();

        spritesheet = Sprite.checkOut();
        spritesheet.setElementMap(elementMap);
        spritesheet.setHeight(3);
        spritesheet.setPosition(Anchor.NORTH);
        // The north middle is the only grip sprite taken from default_0.tga; the other eight use
        // default_1.tga.
        spritesheet.setTexture(themeResources.getTexture("default_0.tga"));
        spritesheet.setWidth(2);
        spritesheet.setX(231);
        spritesheet.setY(348);
        middle.addChild(spritesheet);
        spritesheet.onAttributesSet();
        spritesheet.onChildrenAdded();

        spritesheet = Sprite.checkOut();
        spritesheet.setElementMap(elementMap);
        spritesheet.setHeight(3);
        spritesheet.setPosition(Anchor.NORTH_EAST);
        spritesheet.setTexture(themeResources.getTexture("default_1.tga"));
        spritesheet.setWidth(4);
        spritesheet.setX(943);
        spritesheet.setY(485);
        middle.addChild(spritesheet);
        spritesheet.onAttributesSet();
        spritesheet.onChildrenAdded();

        spritesheet = Sprite.checkOut();
        spritesheet.setElementMap(elementMap);
        // The middle row starts here: the west, centre and east pieces are each 1 high.
        spritesheet.setHeight(1);
        spritesheet.setPosition(Anchor.WEST);
        spritesheet.setTexture(themeResources.getTexture("default_1.tga"));
        spritesheet.setWidth(4);
        spritesheet.setX(393);
        spritesheet.setY(371);
        middle.addChild(spritesheet);
        spritesheet.onAttributesSet();
        spritesheet.onChildrenAdded();

        spritesheet = Sprite.checkOut();
        spritesheet.setElementMap(elementMap);
        spritesheet.setHeight(1);
        // The centre piece is 2 wide, matching the north and south middles.
        spritesheet.setPosition(Anchor.CENTER);
        spritesheet.setTexture(themeResources.getTexture("default_1.tga"));
        spritesheet.setWidth(2);
        spritesheet.setX(681);
        spritesheet.setY(453);
        middle.addChild(spritesheet);
        spritesheet.onAttributesSet();
        spritesheet.onChildrenAdded();

        spritesheet = Sprite.checkOut();
        spritesheet.setElementMap(elementMap);
        spritesheet.setHeight(1);
        spritesheet.setPosition(Anchor.EAST);
        spritesheet.setTexture(themeResources.getTexture("default_1.tga"));
        spritesheet.setWidth(4);
        spritesheet.setX(1017);
        spritesheet.setY(368);
        middle.addChild(spritesheet);
        spritesheet.onAttributesSet();
        spritesheet.onChildrenAdded();

        spritesheet = Sprite.checkOut();
        spritesheet.setElementMap(elementMap);
        spritesheet.setHeight(3);
        spritesheet.setPosition(Anchor.SOUTH_WEST);
        spritesheet.setTexture(themeResources.getTexture("default_1.tga"));
        spritesheet.setWidth(4);
        // The south-west and south-east corners share Y 614 with the north-west corner; their X
        // values are 1000 and 993.
        spritesheet.setX(1000);
        spritesheet.setY(614);
        middle.addChild(spritesheet);
        spritesheet.onAttributesSet();
        spritesheet.onChildrenAdded();

        spritesheet = Sprite.checkOut();
        spritesheet.setElementMap(elementMap);
        spritesheet.setHeight(3);
        spritesheet.setPosition(Anchor.SOUTH);
        spritesheet.setTexture(themeResources.getTexture("default_1.tga"));
        spritesheet.setWidth(2);
        spritesheet.setX(593);
        spritesheet.setY(653);
        middle.addChild(spritesheet);
        spritesheet.onAttributesSet();
        spritesheet.onChildrenAdded();

        spritesheet = Sprite.checkOut();
        spritesheet.setElementMap(elementMap);
        spritesheet.setHeight(3);
        spritesheet.setPosition(Anchor.SOUTH_EAST);
        spritesheet.setTexture(themeResources.getTexture("default_1.tga"));
        spritesheet.setWidth(4);
        spritesheet.setX(993);
        spritesheet.setY(614);
        middle.addChild(spritesheet);
        spritesheet.onAttributesSet();
        spritesheet.onChildrenAdded();

        // Closed only after all nine sprites are attached, following the same lifecycle order as
        // every other container here.
        middle.onChildrenAdded();

        // Returns the grip container, already attached to parent.
        return middle;
    }
}
