/*
 * Builds a character-creation screen as a tree of UI elements and returns its root from build, the
 * WindowBuilder entry point. build pushes the caller's ElementMap onto elementStack and lays out
 * the frame, the decorations, the breed illustrations, the character preview and the turn arrows
 * itself. It then hands subtrees to the public add* helpers, and each helper reads the current map
 * with elementStack.peek(), so build must push before any helper runs. Most elements are created,
 * configured, added to their parent, attached with onAttach, filled with their own children, and
 * only then closed with onChildrenAdded. Elements that callbacks refer to by name are registered
 * in the ElementMap, and DataBinding children tie widget attributes to named sources such as
 * characterCreation.editablePlayerInfo.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class CharacterCreationBuilder implements WindowBuilder {
    /**
     * Holds the maps that build pushes. The add* helpers only peek at the top and never push or
     * pop, so they work on the map of the latest build call. If a helper runs before any build,
     * the stack is empty and Stack.peek throws EmptyStackException. No method of this class pops,
     * so each build call leaves one more entry on the stack.
     */
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();
    /**
     * Registry passed to the latest build call; each call overwrites it.
     */
    private ElementMapRegistry context;

    /**
     * Records the registry, pushes elementMap so that the helpers can peek it, and assembles the
     * whole screen under one root ContainerWidget, which it returns. Children are added top-down
     * but closed bottom-up: a container's onChildrenAdded runs only after every child, including
     * those the helpers add, has run its own. elementMap may be null. In that case every
     * putElement is skipped by its guard, and each element still receives the null through
     * setElementMap.
     */
    @Override
    public UiElement build(ElementMapRegistry context, ElementMap elementMap) {
        this.context = context;
        // The push has to come before the helper calls further down, because each helper takes its
        // map from the stack top rather than from a parameter.
        this.elementStack.push(elementMap);

        // peek returns the map pushed on the line above, so elementMap keeps the same reference.
        // build and the helpers now read from the same source.
        elementMap = this.elementStack.peek();

        // Some types are obtained from a static checkOut(). Types created with new have
        // onCheckOut() called right after construction instead. Configuration starts only after
        // one of these two steps.
        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(elementMap);
        // The root is not added to any parent in this method, so onAttach is called on it directly
        // once its map is set.
        panel.onAttach();
        Positioner positioner = new Positioner();
        positioner.onCheckOut();
        positioner.setElementMap(elementMap);
        positioner.setSize(new ExtendedDimension(100.0F, 100.0F));
        // The Positioner is added to the panel and then attached. It has no children, so its
        // onChildrenAdded follows onAttach straight away. Every leaf element below uses this same
        // attach-then-close pair.
        panel.addElement(positioner);
        positioner.onAttach();
        positioner.onChildrenAdded();
        // getAppearance returns the panel's own appearance object. It is still given the map,
        // added as a child and attached like a newly made element, and the ColorFill below is
        // placed under it.
        Appearance appearance = panel.getAppearance();
        appearance.setElementMap(elementMap);
        panel.addElement(appearance);
        appearance.onAttach();
        ColorFill colorFill = new ColorFill();
        colorFill.onCheckOut();
        colorFill.setElementMap(elementMap);
        // All four components are 1.0, the same value the play-button label's ColorElement gets in
        // addNameSection.
        colorFill.setColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));
        appearance.addElement(colorFill);
        colorFill.onAttach();
        colorFill.onChildrenAdded();
        // The appearance closes only after its ColorFill has been attached and closed, which keeps
        // the bottom-up order.
        appearance.onChildrenAdded();
        // This first ContentSizer gets neither an element map nor the adaptToContentSize flag,
        // unlike the sizers added deeper in the tree.
        ContentSizer sizer = new ContentSizer();
        sizer.onCheckOut();
        panel.addElement(sizer);
        sizer.onAttach();
        sizer.onChildrenAdded();

        // Each of the next three bands has a named style and a Positioner anchored to one edge.
        // The south band is sized (100.0F, 250); the west and east bands are sized (250, 100.0F),
        // with the two axes swapped, so all three have the same 250 across their edge.
        ContainerWidget panel1 = ContainerWidget.checkOut();
        panel1.setElementMap(elementMap);
        // Each band gets a style name alone and no appearance children, so its look comes from the
        // named style and not from a fill.
        panel1.setStyle("loginGradientBottom");
        panel.addElement(panel1);
        panel1.onAttach();
        Positioner positioner1 = new Positioner();
        positioner1.onCheckOut();
        positioner1.setElementMap(elementMap);
        positioner1.setAlign(Anchor.SOUTH);
        positioner1.setSize(new ExtendedDimension(100.0F, 250));
        panel1.addElement(positioner1);
        positioner1.onAttach();
        positioner1.onChildrenAdded();
        panel1.onChildrenAdded();

        ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(elementMap);
        panel2.setStyle("loginGradientWest");
        panel.addElement(panel2);
        panel2.onAttach();
        Positioner positioner2 = new Positioner();
        positioner2.onCheckOut();
        positioner2.setElementMap(elementMap);
        positioner2.setAlign(Anchor.WEST);
        positioner2.setSize(new ExtendedDimension(250, 100.0F));
        panel2.addElement(positioner2);
        positioner2.onAttach();
        positioner2.onChildrenAdded();
        panel2.onChildrenAdded();

        ContainerWidget panel3 = ContainerWidget.checkOut();
        panel3.setElementMap(elementMap);
        panel3.setStyle("loginGradientEast");
        panel.addElement(panel3);
        panel3.onAttach();
        Positioner positioner3 = new Positioner();
        positioner3.onCheckOut();
        positioner3.setElementMap(elementMap);
        positioner3.setAlign(Anchor.EAST);
        positioner3.setSize(new ExtendedDimension(250, 100.0F));
        panel3.addElement(positioner3);
        positioner3.onAttach();
        positioner3.onChildrenAdded();
        panel3.onChildrenAdded();

        // The two decorator icons are anchored to the north-west and north-east corners. Their
        // Positioners have no explicit size, and both icons are set non-blocking.
        Icon icon = new Icon();
        icon.onCheckOut();
        icon.setElementMap(elementMap);
        icon.setNonBlocking(true);
        icon.setStyle("CharacterCreationWestDecorator");
        panel.addElement(icon);
        icon.onAttach();
        Positioner positioner4 = new Positioner();
        positioner4.onCheckOut();
        positioner4.setElementMap(elementMap);
        positioner4.setAlign(Anchor.NORTH_WEST);
        icon.addElement(positioner4);
        positioner4.onAttach();
        positioner4.onChildrenAdded();
        icon.onChildrenAdded();

        Icon icon1 = new Icon();
        icon1.onCheckOut();
        icon1.setElementMap(elementMap);
        icon1.setNonBlocking(true);
        icon1.setStyle("CharacterCreationEastDecorator");
        panel.addElement(icon1);
        icon1.onAttach();
        Positioner positioner5 = new Positioner();
        positioner5.onCheckOut();
        positioner5.setElementMap(elementMap);
        positioner5.setAlign(Anchor.NORTH_EAST);
        icon1.addElement(positioner5);
        positioner5.onAttach();
        positioner5.onChildrenAdded();
        icon1.onChildrenAdded();

        // Top bar: a strip anchored north and sized (100.0F, 51). It holds a left and a right
        // decorator of 485 by 51 each, 970 along the bar for the pair.
        ContainerWidget panel4 = ContainerWidget.checkOut();
        panel4.setElementMap(elementMap);
        panel.addElement(panel4);
        panel4.onAttach();
        Positioner positioner6 = new Positioner();
        positioner6.onCheckOut();
        positioner6.setElementMap(elementMap);
        positioner6.setAlign(Anchor.NORTH);
        positioner6.setSize(new ExtendedDimension(100.0F, 51));
        panel4.addElement(positioner6);
        positioner6.onAttach();
        positioner6.onChildrenAdded();
        ContainerWidget panel5 = ContainerWidget.checkOut();
        panel5.setElementMap(elementMap);
        panel5.setStyle("CharacterCreationDecoratorLeft");
        panel5.setPrefSize(new ExtendedDimension(485, 51));
        panel4.addElement(panel5);
        panel5.onAttach();
        panel5.onChildrenAdded();
        ContainerWidget panel6 = ContainerWidget.checkOut();
        panel6.setElementMap(elementMap);
        panel6.setStyle("CharacterCreationDecoratorRight");
        panel6.setPrefSize(new ExtendedDimension(485, 51));
        panel4.addElement(panel6);
        panel6.onAttach();
        panel6.onChildrenAdded();
        panel4.onChildrenAdded();

        // The bottom bar mirrors the top one: the same 51 height and 485-wide halves, anchored
        // south, using the Revert variants of the two decorator styles.
        ContainerWidget panel7 = ContainerWidget.checkOut();
        panel7.setElementMap(elementMap);
        panel.addElement(panel7);
        panel7.onAttach();
        Positioner positioner7 = new Positioner();
        positioner7.onCheckOut();
        positioner7.setElementMap(elementMap);
        positioner7.setAlign(Anchor.SOUTH);
        positioner7.setSize(new ExtendedDimension(100.0F, 51));
        panel7.addElement(positioner7);
        positioner7.onAttach();
        positioner7.onChildrenAdded();
        ContainerWidget panel8 = ContainerWidget.checkOut();
        panel8.setElementMap(elementMap);
        panel8.setStyle("CharacterCreationDecoratorLeftRevert");
        panel8.setPrefSize(new ExtendedDimension(485, 51));
        panel7.addElement(panel8);
        panel8.onAttach();
        panel8.onChildrenAdded();
        ContainerWidget panel9 = ContainerWidget.checkOut();
        panel9.setElementMap(elementMap);
        panel9.setStyle("CharacterCreationDecoratorRightRevert");
        panel9.setPrefSize(new ExtendedDimension(485, 51));
        panel7.addElement(panel9);
        panel9.onAttach();
        panel9.onChildrenAdded();
        panel7.onChildrenAdded();

        // panel10 is the central column, with a centred 1024-wide Positioner and a sizer that
        // adapts to content. It holds the two breed illustrations and panel11, which carries the
        // editable parts of the screen.
        ContainerWidget panel10 = ContainerWidget.checkOut();
        panel10.setElementMap(elementMap);
        panel.addElement(panel10);
        panel10.onAttach();
        Positioner positioner8 = new Positioner();
        positioner8.onCheckOut();
        positioner8.setElementMap(elementMap);
        positioner8.setAlign(Anchor.CENTER);
        // The width is the literal 1024. The height argument is -2, the same value used for the
        // illustration sizes below.
        positioner8.setSize(new ExtendedDimension(1024, -2));
        panel10.addElement(positioner8);
        positioner8.onAttach();
        positioner8.onChildrenAdded();
        ContentSizer sizer1 = new ContentSizer();
        sizer1.onCheckOut();
        sizer1.setAdaptToContentSize(true);
        panel10.addElement(sizer1);
        sizer1.onAttach();
        sizer1.onChildrenAdded();

        Icon icon2 = new Icon();
        icon2.onCheckOut();
        icon2.setElementMap(elementMap);
        // femaleImage is registered before the icon is added to the tree. When elementMap is null
        // the icon is still built, but it is reachable only through its parent.
        if (elementMap != null) {
            elementMap.putElement("femaleImage", icon2);
        }
        panel10.addElement(icon2);
        icon2.onAttach();
        Positioner positioner9 = new Positioner();
        positioner9.onCheckOut();
        positioner9.setElementMap(elementMap);
        // Anchored west. The male illustration uses the same (-2, -2) size anchored east, so the
        // two sit on opposite sides of the central column.
        positioner9.setAlign(Anchor.WEST);
        positioner9.setSize(new ExtendedDimension(-2, -2));
        icon2.addElement(positioner9);
        positioner9.onAttach();
        positioner9.onChildrenAdded();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        icon2.addElement(sprite);
        sprite.onAttach();
        // The sprite's texture attribute is bound to field breedInfo/femaleIllustration of the
        // characterCreation.editablePlayerInfo source. The slash-separated field names a value
        // under breedInfo.
        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(elementMap);
        dataBinding.setAttribute("texture");
        dataBinding.setName("characterCreation.editablePlayerInfo");
        dataBinding.setField("breedInfo/femaleIllustration");
        sprite.addElement(dataBinding);
        dataBinding.onAttach();
        // The binding closes before the sprite, and the sprite before the icon, so these three
        // onChildrenAdded calls run innermost first.
        dataBinding.onChildrenAdded();
        sprite.onChildrenAdded();
        icon2.onChildrenAdded();

        // Built like the female image, except for the registered name maleImage, the EAST anchor
        // and the maleIllustration field.
        Icon icon3 = new Icon();
        icon3.onCheckOut();
        icon3.setElementMap(elementMap);
        if (elementMap != null) {
            elementMap.putElement("maleImage", icon3);
        }
        panel10.addElement(icon3);
        icon3.onAttach();
        Positioner positioner10 = new Positioner();
        positioner10.onCheckOut();
        positioner10.setElementMap(elementMap);
        positioner10.setAlign(Anchor.EAST);
        positioner10.setSize(new ExtendedDimension(-2, -2));
        icon3.addElement(positioner10);
        positioner10.onAttach();
        positioner10.onChildrenAdded();
        Sprite sprite1 = Sprite.checkOut();
        sprite1.setElementMap(elementMap);
        icon3.addElement(sprite1);
        sprite1.onAttach();
        DataBinding dataBinding1 = DataBinding.checkOut();
        dataBinding1.setElementMap(elementMap);
        dataBinding1.setAttribute("texture");
        dataBinding1.setName("characterCreation.editablePlayerInfo");
        dataBinding1.setField("breedInfo/maleIllustration");
        sprite1.addElement(dataBinding1);
        dataBinding1.onAttach();
        dataBinding1.onChildrenAdded();
        sprite1.onChildrenAdded();
        icon3.onChildrenAdded();

        // panel11 is set explicitly to non-blocking false. Its preferred height is 700 with the -2
        // width argument, and it is centred with a Y offset of -40 applied.
        ContainerWidget panel11 = ContainerWidget.checkOut();
        panel11.setElementMap(elementMap);
        panel11.setNonBlocking(false);
        panel11.setPrefSize(new ExtendedDimension(-2, 700));
        panel10.addElement(panel11);
        panel11.onAttach();
        Positioner positioner11 = new Positioner();
        positioner11.onCheckOut();
        positioner11.setElementMap(elementMap);
        positioner11.setAlign(Anchor.CENTER);
        positioner11.setYOffset(-40);
        panel11.addElement(positioner11);
        positioner11.onAttach();
        positioner11.onChildrenAdded();
        // A sizer that adapts to content. panel12 and panel13 below each get the same kind of
        // sizer.
        ContentSizer sizer2 = new ContentSizer();
        sizer2.onCheckOut();
        sizer2.setAdaptToContentSize(true);
        panel11.addElement(sizer2);
        sizer2.onAttach();
        sizer2.onChildrenAdded();

        // eastContainer is anchored south with Y offset 100 and sized (-2, 100.0F). It receives
        // mainContainer, the breed info column panel14 and the three sections that the helpers
        // near the end of build append.
        ContainerWidget panel12 = ContainerWidget.checkOut();
        panel12.setElementMap(elementMap);
        if (elementMap != null) {
            elementMap.putElement("eastContainer", panel12);
        }
        panel11.addElement(panel12);
        panel12.onAttach();
        Positioner positioner12 = new Positioner();
        positioner12.onCheckOut();
        positioner12.setElementMap(elementMap);
        positioner12.setAlign(Anchor.SOUTH);
        // The X offset of 0 and the Y offset of 100 are both set explicitly, even though only the
        // Y offset differs from zero.
        positioner12.setXOffset(0);
        positioner12.setYOffset(100);
        positioner12.setSize(new ExtendedDimension(-2, 100.0F));
        panel12.addElement(positioner12);
        positioner12.onAttach();
        positioner12.onChildrenAdded();
        ContentSizer sizer3 = new ContentSizer();
        sizer3.onCheckOut();
        sizer3.setAdaptToContentSize(true);
        panel12.addElement(sizer3);
        sizer3.onAttach();
        sizer3.onChildrenAdded();

        // mainContainer groups the breed background, the animated character and the two turn
        // arrows. All four are in place before panel13.onChildrenAdded at the end of this block.
        ContainerWidget panel13 = ContainerWidget.checkOut();
        panel13.setElementMap(elementMap);
        if (elementMap != null) {
            elementMap.putElement("mainContainer", panel13);
        }
        panel12.addElement(panel13);
        panel13.onAttach();
        Positioner positioner13 = new Positioner();
        positioner13.onCheckOut();
        positioner13.setElementMap(elementMap);
        positioner13.setAlign(Anchor.CENTER);
        panel13.addElement(positioner13);
        positioner13.onAttach();
        positioner13.onChildrenAdded();
        ContentSizer sizer4 = new ContentSizer();
        sizer4.onCheckOut();
        sizer4.setAdaptToContentSize(true);
        panel13.addElement(sizer4);
        sizer4.onAttach();
        sizer4.onChildrenAdded();

        // bigBackground takes its texture from breedInfo/bigBackgroundUrl through the same
        // Sprite-plus-DataBinding pattern as the illustrations. Its Positioner has neither an
        // anchor nor a size, and the icon is non-blocking.
        Icon icon4 = new Icon();
        icon4.onCheckOut();
        icon4.setElementMap(elementMap);
        if (elementMap != null) {
            elementMap.putElement("bigBackground", icon4);
        }
        icon4.setNonBlocking(true);
        panel13.addElement(icon4);
        icon4.onAttach();
        Positioner positioner14 = new Positioner();
        positioner14.onCheckOut();
        positioner14.setElementMap(elementMap);
        icon4.addElement(positioner14);
        positioner14.onAttach();
        positioner14.onChildrenAdded();
        Sprite sprite2 = Sprite.checkOut();
        sprite2.setElementMap(elementMap);
        icon4.addElement(sprite2);
        sprite2.onAttach();
        DataBinding dataBinding2 = DataBinding.checkOut();
        dataBinding2.setElementMap(elementMap);
        dataBinding2.setAttribute("texture");
        dataBinding2.setName("characterCreation.editablePlayerInfo");
        dataBinding2.setField("breedInfo/bigBackgroundUrl");
        sprite2.addElement(dataBinding2);
        dataBinding2.onAttach();
        dataBinding2.onChildrenAdded();
        sprite2.onChildrenAdded();
        icon4.onChildrenAdded();

        // The preview is registered as characterAEV, the name that both turn-arrow callbacks pass.
        // Its offsets, the 1.75 scale and direction 3 are set as literals before the four bindings
        // attach. The direction binding below targets the same direction attribute.
        AnimatedElementViewer animatedElement = new AnimatedElementViewer();
        animatedElement.onCheckOut();
        animatedElement.setElementMap(elementMap);
        if (elementMap != null) {
            elementMap.putElement("characterAEV", animatedElement);
        }
        animatedElement.setOffsetY(-35.0F);
        animatedElement.setOffsetX(0.0F);
        animatedElement.setScale(1.75F);
        animatedElement.setDirection(3);
        animatedElement.setNonBlocking(true);
        panel13.addElement(animatedElement);
        animatedElement.onAttach();
        Positioner positioner15 = new Positioner();
        positioner15.onCheckOut();
        positioner15.setElementMap(elementMap);
        // Anchored south at 150 by 150 with Y offset 190. The arrow buttons use Y offset 200 from
        // the same south anchor.
        positioner15.setAlign(Anchor.SOUTH);
        positioner15.setSize(new ExtendedDimension(150, 150));
        positioner15.setYOffset(190);
        animatedElement.addElement(positioner15);
        positioner15.onAttach();
        positioner15.onChildrenAdded();
        // Four bindings feed the viewer from editablePlayerInfo: animatedElement from
        // actorDescriptorLibrary, animName from actorAnimation, direction from direction, and
        // equipment from equipment. All four close before the viewer does.
        DataBinding dataBinding3 = DataBinding.checkOut();
        dataBinding3.setElementMap(elementMap);
        dataBinding3.setName("characterCreation.editablePlayerInfo");
        dataBinding3.setAttribute("animatedElement");
        dataBinding3.setField("actorDescriptorLibrary");
        animatedElement.addElement(dataBinding3);
        dataBinding3.onAttach();
        dataBinding3.onChildrenAdded();
        DataBinding dataBinding4 = DataBinding.checkOut();
        dataBinding4.setElementMap(elementMap);
        dataBinding4.setName("characterCreation.editablePlayerInfo");
        dataBinding4.setAttribute("animName");
        dataBinding4.setField("actorAnimation");
        animatedElement.addElement(dataBinding4);
        dataBinding4.onAttach();
        dataBinding4.onChildrenAdded();
        DataBinding dataBinding5 = DataBinding.checkOut();
        dataBinding5.setElementMap(elementMap);
        dataBinding5.setName("characterCreation.editablePlayerInfo");
        dataBinding5.setAttribute("direction");
        dataBinding5.setField("direction");
        animatedElement.addElement(dataBinding5);
        dataBinding5.onAttach();
        dataBinding5.onChildrenAdded();
        DataBinding dataBinding6 = DataBinding.checkOut();
        dataBinding6.setElementMap(elementMap);
        dataBinding6.setName("characterCreation.editablePlayerInfo");
        dataBinding6.setAttribute("equipment");
        dataBinding6.setField("equipment");
        animatedElement.addElement(dataBinding6);
        dataBinding6.onAttach();
        dataBinding6.onChildrenAdded();
        animatedElement.onChildrenAdded();

        // leftArrowButton. A click runs changeDirectionClockWise with the argument characterAEV,
        // the name the preview is registered under above. The link is carried by the name inside
        // the callback string, so renaming only one side leaves the two names unmatched.
        ButtonWidget button = new ButtonWidget();
        button.onCheckOut();
        button.setElementMap(elementMap);
        if (elementMap != null) {
            elementMap.putElement("leftArrowButton", button);
        }
        button.setStyle("LeftTurnArrow");
        ClickAction clickAction = new ClickAction();
        clickAction.setCallbackFunc("wakfu.characterCreation:changeDirectionClockWise(characterAEV)");
        button.setOnClick(clickAction);
        panel13.addElement(button);
        button.onAttach();
        Positioner positioner16 = new Positioner();
        positioner16.onCheckOut();
        positioner16.setElementMap(elementMap);
        positioner16.setAlign(Anchor.SOUTH);
        // The left arrow uses Y offset 200 and X offset -40, and the right arrow uses +40 at the
        // same Y. The pair sits symmetrically about the south anchor, 80 apart.
        positioner16.setYOffset(200);
        positioner16.setXOffset(-40);
        button.addElement(positioner16);
        positioner16.onAttach();
        positioner16.onChildrenAdded();
        // The enabled attribute is bound to characterCreation.controlsLocked with no field, and
        // passes through a ConditionBlock that holds an IsNotTrueCondition. The button's enabled
        // state is therefore produced by that condition instead of being copied from the flag.
        DataBinding dataBinding7 = DataBinding.checkOut();
        dataBinding7.setElementMap(elementMap);
        dataBinding7.setAttribute("enabled");
        dataBinding7.setName("characterCreation.controlsLocked");
        button.addElement(dataBinding7);
        dataBinding7.onAttach();
        ConditionBlock condition = new ConditionBlock();
        condition.onCheckOut();
        condition.setElementMap(elementMap);
        dataBinding7.addElement(condition);
        condition.onAttach();
        IsNotTrueCondition placeholder21 = new IsNotTrueCondition();
        placeholder21.onCheckOut();
        placeholder21.setElementMap(elementMap);
        condition.addElement(placeholder21);
        placeholder21.onAttach();
        placeholder21.onChildrenAdded();
        condition.onChildrenAdded();
        dataBinding7.onChildrenAdded();
        button.onChildrenAdded();

        // Mirror of the left arrow: registered as rightArrowButton, calls
        // changeDirectionCounterClockwise with characterAEV, and uses the same controlsLocked
        // condition.
        ButtonWidget button1 = new ButtonWidget();
        button1.onCheckOut();
        button1.setElementMap(elementMap);
        if (elementMap != null) {
            elementMap.putElement("rightArrowButton", button1);
        }
        button1.setStyle("RightTurnArrow");
        ClickAction clickAction1 = new ClickAction();
        clickAction1.setCallbackFunc("wakfu.characterCreation:changeDirectionCounterClockwise(characterAEV)");
        button1.setOnClick(clickAction1);
        panel13.addElement(button1);
        button1.onAttach();
        Positioner positioner17 = new Positioner();
        positioner17.onCheckOut();
        positioner17.setElementMap(elementMap);
        positioner17.setAlign(Anchor.SOUTH);
        positioner17.setYOffset(200);
        positioner17.setXOffset(40);
        button1.addElement(positioner17);
        positioner17.onAttach();
        positioner17.onChildrenAdded();
        DataBinding dataBinding8 = DataBinding.checkOut();
        dataBinding8.setElementMap(elementMap);
        dataBinding8.setAttribute("enabled");
        dataBinding8.setName("characterCreation.controlsLocked");
        button1.addElement(dataBinding8);
        dataBinding8.onAttach();
        ConditionBlock condition1 = new ConditionBlock();
        condition1.onCheckOut();
        condition1.setElementMap(elementMap);
        dataBinding8.addElement(condition1);
        condition1.onAttach();
        IsNotTrueCondition placeholder22 = new IsNotTrueCondition();
        placeholder22.onCheckOut();
        placeholder22.setElementMap(elementMap);
        condition1.addElement(placeholder22);
        placeholder22.onAttach();
        placeholder22.onChildrenAdded();
        condition1.onChildrenAdded();
        dataBinding8.onChildrenAdded();
        button1.onChildrenAdded();
        // panel13 closes only after both arrows, which completes the preview group.
        panel13.onChildrenAdded();

        // panel14 is the breed info column, anchored north and stacked by a vertical,
        // north-aligned LinearLayout. In order it holds the sex picker panel, the breed icon, the
        // title and the description.
        ContainerWidget panel14 = ContainerWidget.checkOut();
        panel14.setElementMap(elementMap);
        panel12.addElement(panel14);
        panel14.onAttach();
        Positioner positioner18 = new Positioner();
        positioner18.onCheckOut();
        positioner18.setElementMap(elementMap);
        positioner18.setAlign(Anchor.NORTH);
        positioner18.setYOffset(0);
        panel14.addElement(positioner18);
        positioner18.onAttach();
        positioner18.onChildrenAdded();
        // The LinearLayout comes from checkOut and is given no element map, unlike the widgets
        // around it.
        LinearLayout linearLayout = LinearLayout.checkOut();
        linearLayout.setAlign(CompassAnchor.NORTH);
        linearLayout.setHorizontal(false);
        panel14.addElement(linearLayout);
        linearLayout.onAttach();
        linearLayout.onChildrenAdded();

        // panel15 holds the sex choice. Its padding Insets(5, 5, 10, 0) gives 5 at the top, 5 on
        // the left, 10 at the bottom and 0 on the right, in java.awt.Insets order.
        ContainerWidget panel15 = ContainerWidget.checkOut();
        panel15.setElementMap(elementMap);
        panel15.setStyle("characterCreationSexBackground");
        panel15.setExpandable(false);
        panel14.addElement(panel15);
        panel15.onAttach();
        Appearance appearance1 = panel15.getAppearance();
        appearance1.setElementMap(elementMap);
        panel15.addElement(appearance1);
        appearance1.onAttach();
        Padding padding = Padding.checkOut();
        padding.setElementMap(elementMap);
        padding.setInsets(new Insets(5, 5, 10, 0));
        appearance1.addElement(padding);
        padding.onAttach();
        padding.onChildrenAdded();
        appearance1.onChildrenAdded();
        // panel15's children come in this order: a layout from addSpacer, the SelectionGroup
        // registered as characterSex1, then the male and female radio buttons that name that group
        // in their group id. The group is added before the buttons that refer to it, and panel15
        // closes after all four helpers.
        this.addSpacer(panel15);
        this.addSexPicker(panel15);
        this.addMaleButton(panel15);
        this.addFemaleButton(panel15);
        panel15.onChildrenAdded();

        // These helpers append to panel14 after panel15, so in the vertical layout the icon, title
        // and description follow the sex picker.
        this.addBreedIcon(panel14);
        this.addTitle(panel14);
        this.addBreedDescription(panel14);
        panel14.onChildrenAdded();

        // These three helpers append to eastContainer after mainContainer and panel14, and
        // eastContainer closes once all three return.
        this.addGradientBackground(panel12);
        this.addSkinColorSection(panel12);
        this.addColorFactorSection(panel12);
        panel12.onChildrenAdded();

        // The name entry and create button are added last inside panel11. panel11 and then panel10
        // close, inner before outer.
        this.addNameSection(panel11);
        panel11.onChildrenAdded();
        panel10.onChildrenAdded();

        // The back button goes directly under the root, after every other subtree. The root closes
        // last of all, just before it is returned.
        this.addBackButton(panel);
        panel.onChildrenAdded();

        return panel;
    }

    /**
     * Adds a centre-aligned LinearLayout to container2 and returns null rather than the layout.
     * Callers get no handle from it and must not use the result.
     */
    public UiElement addSpacer(UiElement container2) {
        ElementMap elementMap = this.elementStack.peek();
        LinearLayout linearLayout = LinearLayout.checkOut();
        linearLayout.setAlign(CompassAnchor.CENTER);
        container2.addElement(linearLayout);
        linearLayout.onAttach();
        linearLayout.onChildrenAdded();
        return null;
    }

    /**
     * Adds a SelectionGroup registered as characterSex1, the group id both sex radio buttons
     * carry. Its value attribute is bound to the sex field of editablePlayerInfo. The two button
     * helpers set the values "0" and "1". Returns the group after closing it.
     */
    public UiElement addSexPicker(UiElement container2) {
        ElementMap elementMap = this.elementStack.peek();
        SelectionGroup selectionGroup = new SelectionGroup();
        selectionGroup.onCheckOut();
        selectionGroup.setElementMap(elementMap);
        if (elementMap != null) {
            elementMap.putElement("characterSex1", selectionGroup);
        }
        container2.addElement(selectionGroup);
        selectionGroup.onAttach();
        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(elementMap);
        dataBinding.setAttribute("value");
        dataBinding.setName("characterCreation.editablePlayerInfo");
        dataBinding.setField("sex");
        selectionGroup.addElement(dataBinding);
        dataBinding.onAttach();
        dataBinding.onChildrenAdded();
        selectionGroup.onChildrenAdded();
        return selectionGroup;
    }

    /**
     * Builds the male radio button in group characterSex1 with value "0". A mouse press calls
     * setCharacterSex(0), which matches that value. The display action opens the popup registered
     * as malePopup, and the hide action calls closePopup. The popup, with a translated label, is a
     * child of the button, and the button is returned once closed.
     */
    public UiElement addMaleButton(UiElement container2) {
        ElementMap elementMap = this.elementStack.peek();
        RadioButton radioButton = new RadioButton();
        radioButton.onCheckOut();
        radioButton.setElementMap(elementMap);
        radioButton.setGroupId("characterSex1");
        radioButton.setExpandable(false);
        PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
        popupDisplayAction.setCallbackFunc("popup(malePopup)");
        radioButton.setOnPopupDisplay(popupDisplayAction);
        PopupHideAction popupHideAction = new PopupHideAction();
        popupHideAction.setCallbackFunc("closePopup");
        radioButton.setOnPopupHide(popupHideAction);
        MousePressedTrigger mousePressedTrigger = new MousePressedTrigger();
        mousePressedTrigger.setCallbackFunc("wakfu.characterCreation:setCharacterSex(0)");
        radioButton.setOnMousePress(mousePressedTrigger);
        radioButton.setStyle("characterCreationMale");
        radioButton.setValue("0");
        container2.addElement(radioButton);
        radioButton.onAttach();
        Appearance appearance = radioButton.getAppearance();
        appearance.setElementMap(elementMap);
        radioButton.addElement(appearance);
        appearance.onAttach();
        Padding padding = Padding.checkOut();
        padding.setElementMap(elementMap);
        // Insets(0, 0, 21, 13) gives 21 at the bottom and 13 on the right. The female button puts
        // its 13 on the left, which mirrors the pair.
        padding.setInsets(new Insets(0, 0, 21, 13));
        appearance.addElement(padding);
        padding.onAttach();
        padding.onChildrenAdded();
        appearance.onChildrenAdded();
        // Registered as malePopup, the exact name that the display action above passes to
        // popup(...).
        Popup popup = new Popup();
        popup.onCheckOut();
        popup.setElementMap(elementMap);
        if (elementMap != null) {
            elementMap.putElement("malePopup", popup);
        }
        // NORTH_WEST alignment with a SOUTH_EAST hot spot. The female popup uses the mirrored
        // NORTH_EAST and SOUTH_WEST.
        popup.setAlign(CompassAnchor.NORTH_WEST);
        popup.setHotSpotPosition(CompassAnchor.SOUTH_EAST);
        radioButton.addElement(popup);
        popup.onAttach();
        ContainerWidget popupPanel = ContainerWidget.checkOut();
        popupPanel.setElementMap(elementMap);
        // Preferred size (10, 0) with the popup style. Every popup panel built in this class uses
        // the same 10-by-0 size.
        popupPanel.setPrefSize(new ExtendedDimension(10, 0));
        popupPanel.setStyle("popup");
        popup.addElement(popupPanel);
        popupPanel.onAttach();
        BorderPlacement placement = BorderPlacement.checkOut();
        placement.setElementMap(elementMap);
        placement.setData(BorderRegion.WEST);
        popupPanel.addElement(placement);
        placement.onAttach();
        placement.onChildrenAdded();
        BasicLabel label = new BasicLabel();
        label.onCheckOut();
        label.setElementMap(elementMap);
        label.setStyle("PopupInformation");
        // The literal is the same as its own search token, so replace swaps the whole string for
        // the translation. For example, if getString returned "Male", the label text would be
        // "Male". A null translation would make String.replace throw NullPointerException.
        label.setText("%desc.GenderMale%".replace("%desc.GenderMale%", Translator.getInstance().getString("desc.GenderMale")));
        popupPanel.addElement(label);
        label.onAttach();
        // The label's appearance is cast to AlignableAppearance to set west alignment. An
        // appearance of any other type would throw ClassCastException at that cast.
        Appearance labelAppearance = label.getAppearance();
        labelAppearance.setElementMap(elementMap);
        ((AlignableAppearance) labelAppearance).setAlign(CompassAnchor.WEST);
        label.addElement(labelAppearance);
        labelAppearance.onAttach();
        labelAppearance.onChildrenAdded();
        label.onChildrenAdded();
        popupPanel.onChildrenAdded();
        popup.onChildrenAdded();
        radioButton.onChildrenAdded();
        return radioButton;
    }

    /**
     * Female counterpart of addMaleButton: value "1", setCharacterSex(1) on mouse press, style
     * characterCreationFemale, popup registered as femalePopup, and mirrored padding and popup
     * placement.
     */
    public UiElement addFemaleButton(UiElement container2) {
        ElementMap elementMap = this.elementStack.peek();
        RadioButton radioButton = new RadioButton();
        radioButton.onCheckOut();
        radioButton.setElementMap(elementMap);
        radioButton.setGroupId("characterSex1");
        radioButton.setExpandable(false);
        PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
        popupDisplayAction.setCallbackFunc("popup(femalePopup)");
        radioButton.setOnPopupDisplay(popupDisplayAction);
        PopupHideAction popupHideAction = new PopupHideAction();
        popupHideAction.setCallbackFunc("closePopup");
        radioButton.setOnPopupHide(popupHideAction);
        MousePressedTrigger mousePressedTrigger = new MousePressedTrigger();
        mousePressedTrigger.setCallbackFunc("wakfu.characterCreation:setCharacterSex(1)");
        radioButton.setOnMousePress(mousePressedTrigger);
        radioButton.setStyle("characterCreationFemale");
        radioButton.setValue("1");
        container2.addElement(radioButton);
        radioButton.onAttach();
        Appearance appearance = radioButton.getAppearance();
        appearance.setElementMap(elementMap);
        radioButton.addElement(appearance);
        appearance.onAttach();
        Padding padding = Padding.checkOut();
        padding.setElementMap(elementMap);
        // Insets(0, 13, 21, 0) puts 13 on the left, where the male button has 13 on the right.
        padding.setInsets(new Insets(0, 13, 21, 0));
        appearance.addElement(padding);
        padding.onAttach();
        padding.onChildrenAdded();
        appearance.onChildrenAdded();
        Popup popup = new Popup();
        popup.onCheckOut();
        popup.setElementMap(elementMap);
        if (elementMap != null) {
            elementMap.putElement("femalePopup", popup);
        }
        popup.setAlign(CompassAnchor.NORTH_EAST);
        popup.setHotSpotPosition(CompassAnchor.SOUTH_WEST);
        radioButton.addElement(popup);
        popup.onAttach();
        ContainerWidget popupPanel = ContainerWidget.checkOut();
        popupPanel.setElementMap(elementMap);
        popupPanel.setPrefSize(new ExtendedDimension(10, 0));
        popupPanel.setStyle("popup");
        popup.addElement(popupPanel);
        popupPanel.onAttach();
        BorderPlacement placement = BorderPlacement.checkOut();
        placement.setElementMap(elementMap);
        placement.setData(BorderRegion.WEST);
        popupPanel.addElement(placement);
        placement.onAttach();
        placement.onChildrenAdded();
        BasicLabel label = new BasicLabel();
        label.onCheckOut();
        label.setElementMap(elementMap);
        label.setStyle("PopupInformation");
        // Same self-replacing pattern as the male label, resolving desc.GenderFemale. A null
        // translation would throw inside replace.
        label.setText("%desc.GenderFemale%".replace("%desc.GenderFemale%", Translator.getInstance().getString("desc.GenderFemale")));
        popupPanel.addElement(label);
        label.onAttach();
        Appearance labelAppearance = label.getAppearance();
        labelAppearance.setElementMap(elementMap);
        ((AlignableAppearance) labelAppearance).setAlign(CompassAnchor.WEST);
        label.addElement(labelAppearance);
        labelAppearance.onAttach();
        labelAppearance.onChildrenAdded();
        label.onChildrenAdded();
        popupPanel.onChildrenAdded();
        popup.onChildrenAdded();
        radioButton.onChildrenAdded();
        return radioButton;
    }

    /**
     * Adds a non-expandable icon with a display size of 61 by 61. Its sprite texture is bound to
     * breedInfo/iconUrl, and its appearance gets the modulation colour (0, 0, 0, 1). Returns the
     * icon.
     */
    public UiElement addBreedIcon(UiElement container2) {
        ElementMap elementMap = this.elementStack.peek();
        Icon icon = new Icon();
        icon.onCheckOut();
        icon.setElementMap(elementMap);
        icon.setExpandable(false);
        icon.setDisplaySize(new ExtendedDimension(61, 61));
        container2.addElement(icon);
        icon.onAttach();
        Appearance appearance = icon.getAppearance();
        appearance.setElementMap(elementMap);
        appearance.setModulationColor(new Color2(0.0F, 0.0F, 0.0F, 1.0F));
        icon.addElement(appearance);
        appearance.onAttach();
        appearance.onChildrenAdded();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        icon.addElement(sprite);
        sprite.onAttach();
        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(elementMap);
        dataBinding.setName("characterCreation.editablePlayerInfo");
        dataBinding.setAttribute("texture");
        dataBinding.setField("breedInfo/iconUrl");
        sprite.addElement(dataBinding);
        dataBinding.onAttach();
        dataBinding.onChildrenAdded();
        sprite.onChildrenAdded();
        icon.onChildrenAdded();
        return icon;
    }

    /**
     * Adds a non-blocking, non-expandable TextView styled as title. It is anchored north with Y
     * offset 40, its text is centred through the AlignableAppearance cast, and the text is bound
     * to breedInfo/longName. Returns the TextView.
     */
    public UiElement addTitle(UiElement container2) {
        ElementMap elementMap = this.elementStack.peek();
        TextView textView = new TextView();
        textView.onCheckOut();
        textView.setElementMap(elementMap);
        textView.setStyle("title");
        textView.setNonBlocking(true);
        textView.setExpandable(false);
        container2.addElement(textView);
        textView.onAttach();
        Positioner positioner = new Positioner();
        positioner.onCheckOut();
        positioner.setElementMap(elementMap);
        positioner.setAlign(Anchor.NORTH);
        positioner.setYOffset(40);
        textView.addElement(positioner);
        positioner.onAttach();
        positioner.onChildrenAdded();
        Appearance appearance = textView.getAppearance();
        appearance.setElementMap(elementMap);
        ((AlignableAppearance) appearance).setAlign(CompassAnchor.CENTER);
        textView.addElement(appearance);
        appearance.onAttach();
        appearance.onChildrenAdded();
        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(elementMap);
        dataBinding.setName("characterCreation.editablePlayerInfo");
        dataBinding.setAttribute("text");
        dataBinding.setField("breedInfo/longName");
        textView.addElement(dataBinding);
        dataBinding.onAttach();
        dataBinding.onChildrenAdded();
        textView.onChildrenAdded();
        return textView;
    }

    /**
     * Adds the breed description TextView with its text bound to breedInfo/description. The text
     * is justified through the AlignableAppearance cast, and the width is kept between the 2 and
     * 270 limits set below. Returns the TextView.
     */
    public UiElement addBreedDescription(UiElement container2) {
        ElementMap elementMap = this.elementStack.peek();
        TextView textView = new TextView();
        textView.onCheckOut();
        textView.setElementMap(elementMap);
        textView.setStyle("bold");
        textView.setExpandable(false);
        textView.setMinWidth(2);
        textView.setMaxWidth(270);
        container2.addElement(textView);
        textView.onAttach();
        Appearance appearance = textView.getAppearance();
        appearance.setElementMap(elementMap);
        ((AlignableAppearance) appearance).setJustify(true);
        textView.addElement(appearance);
        appearance.onAttach();
        appearance.onChildrenAdded();
        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(elementMap);
        dataBinding.setAttribute("text");
        dataBinding.setName("characterCreation.editablePlayerInfo");
        dataBinding.setField("breedInfo/description");
        textView.addElement(dataBinding);
        dataBinding.onAttach();
        dataBinding.onChildrenAdded();
        textView.onChildrenAdded();
        return textView;
    }

    /**
     * Adds a styled icon anchored south with Y offset 10. Its appearance modulation is (1, 1, 1,
     * 0.45), the only modulation in this class whose fourth component is below 1. Returns the
     * icon.
     */
    public UiElement addGradientBackground(UiElement container2) {
        ElementMap elementMap = this.elementStack.peek();
        Icon icon = new Icon();
        icon.onCheckOut();
        icon.setElementMap(elementMap);
        icon.setStyle("CharacterCreationGradientBackgroundCustomisation");
        container2.addElement(icon);
        icon.onAttach();
        Positioner positioner = new Positioner();
        positioner.onCheckOut();
        positioner.setElementMap(elementMap);
        positioner.setAlign(Anchor.SOUTH);
        positioner.setYOffset(10);
        icon.addElement(positioner);
        positioner.onAttach();
        positioner.onChildrenAdded();
        Appearance appearance = icon.getAppearance();
        appearance.setElementMap(elementMap);
        appearance.setModulationColor(new Color2(1.0F, 1.0F, 1.0F, 0.45F));
        icon.addElement(appearance);
        appearance.onAttach();
        appearance.onChildrenAdded();
        icon.onChildrenAdded();
        return icon;
    }

    /**
     * Builds the colour-choice area and returns its outer panel. It creates five SelectionGroups
     * that hold the chosen values and builds the skin colour grid inline, then the helpers add the
     * hair and pupil grids, the head and dress pickers and the random button. Each primary grid
     * has two renderer templates: selectable swatches that expose index and factor through
     * NamedSlots, and a transparent swatch with a disabled button. The group names match the group
     * ids of the radio buttons in these grids and in addColorFactorSection.
     */
    public UiElement addSkinColorSection(UiElement container2) {
        ElementMap elementMap = this.elementStack.peek();
        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(elementMap);
        // Preferred size (0, 250), anchored south with a Y offset of -2.
        panel.setPrefSize(new ExtendedDimension(0, 250));
        container2.addElement(panel);
        panel.onAttach();
        Positioner positioner = new Positioner();
        positioner.onCheckOut();
        positioner.setElementMap(elementMap);
        positioner.setAlign(Anchor.SOUTH);
        positioner.setYOffset(-2);
        panel.addElement(positioner);
        positioner.onAttach();
        positioner.onChildrenAdded();
        LinearLayout linearLayout = LinearLayout.checkOut();
        linearLayout.setHorizontal(false);
        linearLayout.setAlign(CompassAnchor.NORTH);
        panel.addElement(linearLayout);
        linearLayout.onAttach();
        linearLayout.onChildrenAdded();

        // panel1 gets the five SelectionGroups before its layout and before panel2, so the groups
        // come first among its children.
        ContainerWidget panel1 = ContainerWidget.checkOut();
        panel1.setElementMap(elementMap);
        panel1.setExpandable(false);
        panel.addElement(panel1);
        panel1.onAttach();

        // skinColor matches the group id of the skin swatches. Its value is bound to
        // skinColorIndex of editablePlayerInfo.
        SelectionGroup selectionGroup = new SelectionGroup();
        selectionGroup.onCheckOut();
        selectionGroup.setElementMap(elementMap);
        if (elementMap != null) {
            elementMap.putElement("skinColor", selectionGroup);
        }
        panel1.addElement(selectionGroup);
        selectionGroup.onAttach();
        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(elementMap);
        dataBinding.setAttribute("value");
        dataBinding.setName("characterCreation.editablePlayerInfo");
        dataBinding.setField("skinColorIndex");
        selectionGroup.addElement(dataBinding);
        dataBinding.onAttach();
        // The ConditionBlock has the else value "-1" and the return-original flag set. Its test is
        // an IsTrueCondition whose comparedValue is bound to skinAvailability. The hair and pupil
        // groups below repeat this setup with their own index and availability fields.
        ConditionBlock condition = new ConditionBlock();
        condition.onCheckOut();
        condition.setElementMap(elementMap);
        condition.setElseValue("-1");
        condition.setReturnOriginalValue(true);
        dataBinding.addElement(condition);
        condition.onAttach();
        IsTrueCondition comparison = new IsTrueCondition();
        comparison.onCheckOut();
        comparison.setElementMap(elementMap);
        condition.addElement(comparison);
        comparison.onAttach();
        DataBinding dataBinding1 = DataBinding.checkOut();
        dataBinding1.setElementMap(elementMap);
        dataBinding1.setAttribute("comparedValue");
        dataBinding1.setName("characterCreation.editablePlayerInfo");
        dataBinding1.setField("skinAvailability");
        comparison.addElement(dataBinding1);
        dataBinding1.onAttach();
        dataBinding1.onChildrenAdded();
        comparison.onChildrenAdded();
        condition.onChildrenAdded();
        dataBinding.onChildrenAdded();
        selectionGroup.onChildrenAdded();

        SelectionGroup selectionGroup1 = new SelectionGroup();
        selectionGroup1.onCheckOut();
        selectionGroup1.setElementMap(elementMap);
        if (elementMap != null) {
            elementMap.putElement("hairColor", selectionGroup1);
        }
        panel1.addElement(selectionGroup1);
        selectionGroup1.onAttach();
        DataBinding dataBinding2 = DataBinding.checkOut();
        dataBinding2.setElementMap(elementMap);
        dataBinding2.setAttribute("value");
        dataBinding2.setName("characterCreation.editablePlayerInfo");
        dataBinding2.setField("hairColorIndex");
        selectionGroup1.addElement(dataBinding2);
        dataBinding2.onAttach();
        ConditionBlock condition1 = new ConditionBlock();
        condition1.onCheckOut();
        condition1.setElementMap(elementMap);
        condition1.setElseValue("-1");
        condition1.setReturnOriginalValue(true);
        dataBinding2.addElement(condition1);
        condition1.onAttach();
        IsTrueCondition comparison1 = new IsTrueCondition();
        comparison1.onCheckOut();
        comparison1.setElementMap(elementMap);
        condition1.addElement(comparison1);
        comparison1.onAttach();
        DataBinding dataBinding3 = DataBinding.checkOut();
        dataBinding3.setElementMap(elementMap);
        dataBinding3.setAttribute("comparedValue");
        dataBinding3.setName("characterCreation.editablePlayerInfo");
        dataBinding3.setField("hairAvailability");
        comparison1.addElement(dataBinding3);
        dataBinding3.onAttach();
        dataBinding3.onChildrenAdded();
        comparison1.onChildrenAdded();
        condition1.onChildrenAdded();
        dataBinding2.onChildrenAdded();
        selectionGroup1.onChildrenAdded();

        SelectionGroup selectionGroup2 = new SelectionGroup();
        selectionGroup2.onCheckOut();
        selectionGroup2.setElementMap(elementMap);
        if (elementMap != null) {
            elementMap.putElement("pupilColor", selectionGroup2);
        }
        panel1.addElement(selectionGroup2);
        selectionGroup2.onAttach();
        DataBinding dataBinding4 = DataBinding.checkOut();
        dataBinding4.setElementMap(elementMap);
        dataBinding4.setAttribute("value");
        dataBinding4.setName("characterCreation.editablePlayerInfo");
        dataBinding4.setField("pupilColorIndex");
        selectionGroup2.addElement(dataBinding4);
        dataBinding4.onAttach();
        ConditionBlock condition2 = new ConditionBlock();
        condition2.onCheckOut();
        condition2.setElementMap(elementMap);
        condition2.setElseValue("-1");
        condition2.setReturnOriginalValue(true);
        dataBinding4.addElement(condition2);
        condition2.onAttach();
        IsTrueCondition comparison2 = new IsTrueCondition();
        comparison2.onCheckOut();
        comparison2.setElementMap(elementMap);
        condition2.addElement(comparison2);
        comparison2.onAttach();
        DataBinding dataBinding5 = DataBinding.checkOut();
        dataBinding5.setElementMap(elementMap);
        dataBinding5.setAttribute("comparedValue");
        dataBinding5.setName("characterCreation.editablePlayerInfo");
        dataBinding5.setField("pupilAvailability");
        comparison2.addElement(dataBinding5);
        dataBinding5.onAttach();
        dataBinding5.onChildrenAdded();
        comparison2.onChildrenAdded();
        condition2.onChildrenAdded();
        dataBinding4.onChildrenAdded();
        selectionGroup2.onChildrenAdded();

        // secondaryHairColor and secondarySkinColor bind value directly to hairColorFactor and
        // skinColorFactor, with no ConditionBlock, unlike the three groups above.
        SelectionGroup selectionGroup3 = new SelectionGroup();
        selectionGroup3.onCheckOut();
        selectionGroup3.setElementMap(elementMap);
        if (elementMap != null) {
            elementMap.putElement("secondaryHairColor", selectionGroup3);
        }
        panel1.addElement(selectionGroup3);
        selectionGroup3.onAttach();
        DataBinding dataBinding6 = DataBinding.checkOut();
        dataBinding6.setElementMap(elementMap);
        dataBinding6.setAttribute("value");
        dataBinding6.setName("characterCreation.editablePlayerInfo");
        dataBinding6.setField("hairColorFactor");
        selectionGroup3.addElement(dataBinding6);
        dataBinding6.onAttach();
        dataBinding6.onChildrenAdded();
        selectionGroup3.onChildrenAdded();

        SelectionGroup selectionGroup4 = new SelectionGroup();
        selectionGroup4.onCheckOut();
        selectionGroup4.setElementMap(elementMap);
        if (elementMap != null) {
            elementMap.putElement("secondarySkinColor", selectionGroup4);
        }
        panel1.addElement(selectionGroup4);
        selectionGroup4.onAttach();
        DataBinding dataBinding7 = DataBinding.checkOut();
        dataBinding7.setElementMap(elementMap);
        dataBinding7.setAttribute("value");
        dataBinding7.setName("characterCreation.editablePlayerInfo");
        dataBinding7.setField("skinColorFactor");
        selectionGroup4.addElement(dataBinding7);
        dataBinding7.onAttach();
        dataBinding7.onChildrenAdded();
        selectionGroup4.onChildrenAdded();

        // A vertical, north-aligned layout for panel1, added after the groups. panel2 and panel3
        // each get their own vertical layout as well.
        LinearLayout linearLayout1 = LinearLayout.checkOut();
        linearLayout1.setHorizontal(false);
        linearLayout1.setAlign(CompassAnchor.NORTH);
        panel1.addElement(linearLayout1);
        linearLayout1.onAttach();
        linearLayout1.onChildrenAdded();

        ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(elementMap);
        panel1.addElement(panel2);
        panel2.onAttach();
        LinearLayout linearLayout2 = LinearLayout.checkOut();
        linearLayout2.setHorizontal(false);
        linearLayout2.setAlign(CompassAnchor.NORTH);
        panel2.addElement(linearLayout2);
        linearLayout2.onAttach();
        linearLayout2.onChildrenAdded();

        // panel3 carries the visible stack: the skin label and grid, then the hair label and grid,
        // the eyes label and the pupil grid from the helpers. Its bottom inset of 2 is set through
        // a PaddingElement rather than the Padding type.
        ContainerWidget panel3 = ContainerWidget.checkOut();
        panel3.setElementMap(elementMap);
        panel3.setExpandable(false);
        panel2.addElement(panel3);
        panel3.onAttach();
        Appearance appearance = panel3.getAppearance();
        appearance.setElementMap(elementMap);
        panel3.addElement(appearance);
        appearance.onAttach();
        PaddingElement paddingElement = new PaddingElement();
        paddingElement.onCheckOut();
        paddingElement.setElementMap(elementMap);
        paddingElement.setInsets(new Insets(0, 0, 2, 0));
        appearance.addElement(paddingElement);
        paddingElement.onAttach();
        paddingElement.onChildrenAdded();
        appearance.onChildrenAdded();
        LinearLayout linearLayout3 = LinearLayout.checkOut();
        linearLayout3.setHorizontal(false);
        panel3.addElement(linearLayout3);
        linearLayout3.onAttach();
        linearLayout3.onChildrenAdded();

        // Skin section label, centred by an Aligner, with its text bound to skinDescription.
        BasicLabel label = new BasicLabel();
        label.onCheckOut();
        label.setElementMap(elementMap);
        label.setStyle("title");
        label.setExpandable(false);
        panel3.addElement(label);
        label.onAttach();
        Aligner aligner = new Aligner();
        aligner.onCheckOut();
        aligner.setElementMap(elementMap);
        aligner.setAlign(CompassAnchor.CENTER);
        label.addElement(aligner);
        aligner.onAttach();
        aligner.onChildrenAdded();
        DataBinding dataBinding8 = DataBinding.checkOut();
        dataBinding8.setElementMap(elementMap);
        dataBinding8.setName("characterCreation.editablePlayerInfo");
        dataBinding8.setAttribute("text");
        dataBinding8.setField("skinDescription");
        label.addElement(dataBinding8);
        dataBinding8.onAttach();
        dataBinding8.onChildrenAdded();
        label.onChildrenAdded();

        // skinColorsList has no scroll bar and uses 16 by 16 cells. Its ideal-size minimum and
        // maximum are equal on both axes, which fixes it at 9 columns by 1 row, nine cells. The
        // content comes from the skinColors field.
        GridList gridList = new GridList();
        gridList.onCheckOut();
        gridList.setElementMap(elementMap);
        if (elementMap != null) {
            elementMap.putElement("skinColorsList", gridList);
        }
        gridList.setScrollBar(false);
        gridList.setCellSize(new ExtendedDimension(16, 16));
        gridList.setExpandable(false);
        gridList.setAutoIdealSize(true);
        gridList.setIdealSizeMaxColumns(9);
        gridList.setIdealSizeMinColumns(9);
        gridList.setIdealSizeMaxRows(1);
        gridList.setIdealSizeMinRows(1);
        gridList.setHorizontal(false);
        // Preferred size (0, 0) is set on this grid only; the hair and pupil grids leave it unset.
        gridList.setPrefSize(new ExtendedDimension(0, 0));
        panel3.addElement(gridList);
        gridList.onAttach();
        Aligner aligner1 = new Aligner();
        aligner1.onCheckOut();
        aligner1.setElementMap(elementMap);
        aligner1.setAlign(CompassAnchor.CENTER);
        gridList.addElement(aligner1);
        aligner1.onAttach();
        aligner1.onChildrenAdded();
        DataBinding dataBinding9 = DataBinding.checkOut();
        dataBinding9.setElementMap(elementMap);
        dataBinding9.setName("characterCreation.editablePlayerInfo");
        dataBinding9.setField("skinColors");
        dataBinding9.setAttribute("content");
        gridList.addElement(dataBinding9);
        dataBinding9.onAttach();
        dataBinding9.onChildrenAdded();

        // First renderer template. Its ConditionBlock wraps a bare Placeholder, while the second
        // template's wraps a Comparison. The hair and pupil grids repeat this pair of templates.
        ListItemRenderer itemList = new ListItemRenderer();
        itemList.onCheckOut();
        itemList.setElementMap(elementMap);
        gridList.addElement(itemList);
        itemList.onAttach();
        ConditionBlock condition3 = new ConditionBlock();
        condition3.onCheckOut();
        condition3.setElementMap(elementMap);
        itemList.addElement(condition3);
        condition3.onAttach();
        Wrapper wrapper = new Wrapper();
        wrapper.onCheckOut();
        wrapper.setElementMap(elementMap);
        condition3.addElement(wrapper);
        wrapper.onAttach();
        Placeholder placeholder = new Placeholder();
        placeholder.onCheckOut();
        placeholder.setElementMap(elementMap);
        wrapper.addElement(placeholder);
        placeholder.onAttach();
        placeholder.onChildrenAdded();
        wrapper.onChildrenAdded();
        condition3.onChildrenAdded();

        // Swatch cell: panel4 sizes itself to its content and stacks the colour panel, the radio
        // button and two NamedSlots.
        ContainerWidget panel4 = ContainerWidget.checkOut();
        panel4.setElementMap(elementMap);
        itemList.addElement(panel4);
        panel4.onAttach();
        ContentSizer sizer = new ContentSizer();
        sizer.onCheckOut();
        sizer.setAdaptToContentSize(true);
        panel4.addElement(sizer);
        sizer.onAttach();
        sizer.onChildrenAdded();
        ContainerWidget panel5 = ContainerWidget.checkOut();
        panel5.setElementMap(elementMap);
        panel4.addElement(panel5);
        panel5.onAttach();
        Positioner positioner1 = new Positioner();
        positioner1.onCheckOut();
        positioner1.setElementMap(elementMap);
        positioner1.setSize(new ExtendedDimension(100.0F, 100.0F));
        panel5.addElement(positioner1);
        positioner1.onAttach();
        positioner1.onChildrenAdded();
        Appearance appearance1 = panel5.getAppearance();
        appearance1.setElementMap(elementMap);
        panel5.addElement(appearance1);
        appearance1.onAttach();
        ColorFill colorFill = new ColorFill();
        colorFill.onCheckOut();
        colorFill.setElementMap(elementMap);
        appearance1.addElement(colorFill);
        colorFill.onAttach();
        // The fill colour comes from each item's color field through a FieldBinding, not a named
        // DataBinding.
        FieldBinding fieldBinding = new FieldBinding();
        fieldBinding.onCheckOut();
        fieldBinding.setElementMap(elementMap);
        fieldBinding.setField("color");
        fieldBinding.setAttribute("color");
        colorFill.addElement(fieldBinding);
        fieldBinding.onAttach();
        // The else value "0,0,0,0" is the string form of four zero components. The block is tested
        // against skinAvailability, the same field the radio button's enabled binding uses.
        ConditionBlock condition4 = new ConditionBlock();
        condition4.onCheckOut();
        condition4.setElementMap(elementMap);
        condition4.setElseValue("0,0,0,0");
        condition4.setReturnOriginalValue(true);
        fieldBinding.addElement(condition4);
        condition4.onAttach();
        IsTrueCondition comparison3 = new IsTrueCondition();
        comparison3.onCheckOut();
        comparison3.setElementMap(elementMap);
        condition4.addElement(comparison3);
        comparison3.onAttach();
        DataBinding dataBinding10 = DataBinding.checkOut();
        dataBinding10.setElementMap(elementMap);
        dataBinding10.setAttribute("comparedValue");
        dataBinding10.setName("characterCreation.editablePlayerInfo");
        dataBinding10.setField("skinAvailability");
        comparison3.addElement(dataBinding10);
        dataBinding10.onAttach();
        dataBinding10.onChildrenAdded();
        comparison3.onChildrenAdded();
        condition4.onChildrenAdded();
        fieldBinding.onChildrenAdded();
        colorFill.onChildrenAdded();
        // Insets(1, 1, 1, 1) leaves a margin of one on every side of the fill.
        Padding padding = Padding.checkOut();
        padding.setElementMap(elementMap);
        padding.setInsets(new Insets(1, 1, 1, 1));
        appearance1.addElement(padding);
        padding.onAttach();
        padding.onChildrenAdded();
        appearance1.onChildrenAdded();
        panel5.onChildrenAdded();

        // Selectable swatch in group skinColor. Its value is the item index and its enabled
        // attribute follows skinAvailability. Releasing the mouse calls
        // setCharacterSkinColorIndex(colorIndex,colorFactor), which names the two NamedSlots added
        // next to it in the same cell.
        RadioButton radioButton = new RadioButton();
        radioButton.onCheckOut();
        radioButton.setElementMap(elementMap);
        radioButton.setGroupId("skinColor");
        radioButton.setClickSoundId(600004);
        radioButton.setStyle("characterCreationColor");
        MouseReleaseTool mouseReleaseTool = new MouseReleaseTool();
        mouseReleaseTool.setCallbackFunc("wakfu.characterCreation:setCharacterSkinColorIndex(colorIndex,colorFactor)");
        radioButton.setOnMouseRelease(mouseReleaseTool);
        panel4.addElement(radioButton);
        radioButton.onAttach();
        Positioner positioner2 = new Positioner();
        positioner2.onCheckOut();
        positioner2.setElementMap(elementMap);
        positioner2.setSize(new ExtendedDimension(-2, -2));
        positioner2.setAlign(Anchor.CENTER);
        radioButton.addElement(positioner2);
        positioner2.onAttach();
        positioner2.onChildrenAdded();
        FieldBinding fieldBinding1 = new FieldBinding();
        fieldBinding1.onCheckOut();
        fieldBinding1.setElementMap(elementMap);
        fieldBinding1.setAttribute("value");
        fieldBinding1.setField("index");
        radioButton.addElement(fieldBinding1);
        fieldBinding1.onAttach();
        fieldBinding1.onChildrenAdded();
        DataBinding dataBinding11 = DataBinding.checkOut();
        dataBinding11.setElementMap(elementMap);
        dataBinding11.setAttribute("enabled");
        dataBinding11.setName("characterCreation.editablePlayerInfo");
        dataBinding11.setField("skinAvailability");
        radioButton.addElement(dataBinding11);
        dataBinding11.onAttach();
        dataBinding11.onChildrenAdded();
        radioButton.onChildrenAdded();

        // Slot registered as colorIndex, holding the item's index; it is the first name in the
        // release callback. The hair, pupil and secondary templates each register a slot under
        // this same name.
        NamedSlot namedSlot = new NamedSlot();
        namedSlot.onCheckOut();
        namedSlot.setElementMap(elementMap);
        if (elementMap != null) {
            elementMap.putElement("colorIndex", namedSlot);
        }
        panel4.addElement(namedSlot);
        namedSlot.onAttach();
        FieldBinding fieldBinding2 = new FieldBinding();
        fieldBinding2.onCheckOut();
        fieldBinding2.setElementMap(elementMap);
        fieldBinding2.setAttribute("value");
        fieldBinding2.setField("index");
        namedSlot.addElement(fieldBinding2);
        fieldBinding2.onAttach();
        fieldBinding2.onChildrenAdded();
        namedSlot.onChildrenAdded();

        // Slot registered as colorFactor, holding the item's factor; it is the second name in the
        // release callback.
        NamedSlot namedSlot1 = new NamedSlot();
        namedSlot1.onCheckOut();
        namedSlot1.setElementMap(elementMap);
        if (elementMap != null) {
            elementMap.putElement("colorFactor", namedSlot1);
        }
        panel4.addElement(namedSlot1);
        namedSlot1.onAttach();
        FieldBinding fieldBinding3 = new FieldBinding();
        fieldBinding3.onCheckOut();
        fieldBinding3.setElementMap(elementMap);
        fieldBinding3.setAttribute("value");
        fieldBinding3.setField("factor");
        namedSlot1.addElement(fieldBinding3);
        fieldBinding3.onAttach();
        fieldBinding3.onChildrenAdded();
        namedSlot1.onChildrenAdded();
        panel4.onChildrenAdded();
        itemList.onChildrenAdded();

        // Second template: a transparent fill (four 0 components) behind a disabled radio button
        // from addDisabledColorSwatch. It has no bindings, slots or callbacks.
        ListItemRenderer itemList1 = new ListItemRenderer();
        itemList1.onCheckOut();
        itemList1.setElementMap(elementMap);
        gridList.addElement(itemList1);
        itemList1.onAttach();
        ConditionBlock condition5 = new ConditionBlock();
        condition5.onCheckOut();
        condition5.setElementMap(elementMap);
        itemList1.addElement(condition5);
        condition5.onAttach();
        Wrapper wrapper1 = new Wrapper();
        wrapper1.onCheckOut();
        wrapper1.setElementMap(elementMap);
        condition5.addElement(wrapper1);
        wrapper1.onAttach();
        Comparison comparison4 = new Comparison();
        comparison4.onCheckOut();
        comparison4.setElementMap(elementMap);
        wrapper1.addElement(comparison4);
        comparison4.onAttach();
        comparison4.onChildrenAdded();
        wrapper1.onChildrenAdded();
        condition5.onChildrenAdded();

        ContainerWidget panel6 = ContainerWidget.checkOut();
        panel6.setElementMap(elementMap);
        itemList1.addElement(panel6);
        panel6.onAttach();
        ContentSizer sizer1 = new ContentSizer();
        sizer1.onCheckOut();
        sizer1.setAdaptToContentSize(true);
        panel6.addElement(sizer1);
        sizer1.onAttach();
        sizer1.onChildrenAdded();
        ContainerWidget panel7 = ContainerWidget.checkOut();
        panel7.setElementMap(elementMap);
        panel6.addElement(panel7);
        panel7.onAttach();
        Positioner positioner3 = new Positioner();
        positioner3.onCheckOut();
        positioner3.setElementMap(elementMap);
        positioner3.setSize(new ExtendedDimension(100.0F, 100.0F));
        panel7.addElement(positioner3);
        positioner3.onAttach();
        positioner3.onChildrenAdded();
        Appearance appearance2 = panel7.getAppearance();
        appearance2.setElementMap(elementMap);
        panel7.addElement(appearance2);
        appearance2.onAttach();
        ColorFill colorFill1 = new ColorFill();
        colorFill1.onCheckOut();
        colorFill1.setElementMap(elementMap);
        colorFill1.setColor(new Color2(0.0F, 0.0F, 0.0F, 0.0F));
        appearance2.addElement(colorFill1);
        colorFill1.onAttach();
        colorFill1.onChildrenAdded();
        Padding padding1 = Padding.checkOut();
        padding1.setElementMap(elementMap);
        padding1.setInsets(new Insets(1, 1, 1, 1));
        appearance2.addElement(padding1);
        padding1.onAttach();
        padding1.onChildrenAdded();
        appearance2.onChildrenAdded();
        panel7.onChildrenAdded();
        // Adds the disabled button to panel6 after panel7, inside the template that closes next.
        this.addDisabledColorSwatch(panel6);
        panel6.onChildrenAdded();
        itemList1.onChildrenAdded();
        // The grid closes only after both templates are complete.
        gridList.onChildrenAdded();

        // These helpers add to panel3 in display order: hair label, hair grid, eyes label, pupil
        // grid. Then panel3, panel2 and panel1 close, innermost first.
        this.addHairDescription(panel3);
        this.addHairColorSection(panel3);
        this.addEyesTitle(panel3);
        this.addPupilColorSection(panel3);
        panel3.onChildrenAdded();
        panel2.onChildrenAdded();
        panel1.onChildrenAdded();

        // The head and dress pickers and the random button go into the outer panel after panel1,
        // and the outer panel closes after them.
        this.addHeadAndDressSection(panel);
        this.addRandomButton(panel);
        panel.onChildrenAdded();

        return panel;
    }

    /**
     * Adds a characterCreationColor radio button with setEnabled(false) and no group id, value or
     * callbacks. It is centred at the same (-2, -2) size as the selectable swatches. Returns the
     * button.
     */
    public UiElement addDisabledColorSwatch(UiElement container2) {
        ElementMap elementMap = this.elementStack.peek();
        RadioButton radioButton = new RadioButton();
        radioButton.onCheckOut();
        radioButton.setElementMap(elementMap);
        radioButton.setStyle("characterCreationColor");
        radioButton.setEnabled(false);
        container2.addElement(radioButton);
        radioButton.onAttach();
        Positioner positioner = new Positioner();
        positioner.onCheckOut();
        positioner.setElementMap(elementMap);
        positioner.setSize(new ExtendedDimension(-2, -2));
        positioner.setAlign(Anchor.CENTER);
        radioButton.addElement(positioner);
        positioner.onAttach();
        positioner.onChildrenAdded();
        radioButton.onChildrenAdded();
        return radioButton;
    }

    /**
     * Adds a centred title label with padding Insets(10, 0, 0, 0), ten at the top only, and its
     * text bound to hairDescription. Returns the label.
     */
    public UiElement addHairDescription(UiElement container2) {
        ElementMap elementMap = this.elementStack.peek();
        BasicLabel label = new BasicLabel();
        label.onCheckOut();
        label.setElementMap(elementMap);
        label.setStyle("title");
        label.setExpandable(false);
        container2.addElement(label);
        label.onAttach();
        Aligner aligner = new Aligner();
        aligner.onCheckOut();
        aligner.setElementMap(elementMap);
        aligner.setAlign(CompassAnchor.CENTER);
        label.addElement(aligner);
        aligner.onAttach();
        aligner.onChildrenAdded();
        Appearance appearance = label.getAppearance();
        appearance.setElementMap(elementMap);
        label.addElement(appearance);
        appearance.onAttach();
        Padding padding = Padding.checkOut();
        padding.setElementMap(elementMap);
        padding.setInsets(new Insets(10, 0, 0, 0));
        appearance.addElement(padding);
        padding.onAttach();
        padding.onChildrenAdded();
        appearance.onChildrenAdded();
        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(elementMap);
        dataBinding.setName("characterCreation.editablePlayerInfo");
        dataBinding.setAttribute("text");
        dataBinding.setField("hairDescription");
        label.addElement(dataBinding);
        dataBinding.onAttach();
        dataBinding.onChildrenAdded();
        label.onChildrenAdded();
        return label;
    }

    /**
     * Registers and returns hairColorsList, built like the skin grid but driven by hairColors and
     * hairAvailability. Its radio buttons are in group hairColor and call
     * setCharacterHairColorIndex. The minimum and maximum rows are both 2, so the ideal size is 9
     * by 2, eighteen cells, where the skin and pupil grids have nine. The disabled template is
     * built inline here instead of by addDisabledColorSwatch.
     */
    public UiElement addHairColorSection(UiElement container2) {
        ElementMap elementMap = this.elementStack.peek();
        GridList gridList = new GridList();
        gridList.onCheckOut();
        gridList.setElementMap(elementMap);
        if (elementMap != null) {
            elementMap.putElement("hairColorsList", gridList);
        }
        gridList.setScrollBar(false);
        gridList.setCellSize(new ExtendedDimension(16, 16));
        gridList.setExpandable(false);
        gridList.setHorizontal(false);
        gridList.setAutoIdealSize(true);
        gridList.setIdealSizeMaxColumns(9);
        gridList.setIdealSizeMinColumns(9);
        gridList.setIdealSizeMaxRows(2);
        gridList.setIdealSizeMinRows(2);
        container2.addElement(gridList);
        gridList.onAttach();
        Aligner aligner = new Aligner();
        aligner.onCheckOut();
        aligner.setElementMap(elementMap);
        aligner.setAlign(CompassAnchor.CENTER);
        gridList.addElement(aligner);
        aligner.onAttach();
        aligner.onChildrenAdded();
        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(elementMap);
        dataBinding.setName("characterCreation.editablePlayerInfo");
        dataBinding.setField("hairColors");
        dataBinding.setAttribute("content");
        gridList.addElement(dataBinding);
        dataBinding.onAttach();
        dataBinding.onChildrenAdded();

        ListItemRenderer itemList = new ListItemRenderer();
        itemList.onCheckOut();
        itemList.setElementMap(elementMap);
        gridList.addElement(itemList);
        itemList.onAttach();
        ConditionBlock condition = new ConditionBlock();
        condition.onCheckOut();
        condition.setElementMap(elementMap);
        itemList.addElement(condition);
        condition.onAttach();
        Wrapper wrapper = new Wrapper();
        wrapper.onCheckOut();
        wrapper.setElementMap(elementMap);
        condition.addElement(wrapper);
        wrapper.onAttach();
        Placeholder placeholder = new Placeholder();
        placeholder.onCheckOut();
        placeholder.setElementMap(elementMap);
        wrapper.addElement(placeholder);
        placeholder.onAttach();
        placeholder.onChildrenAdded();
        wrapper.onChildrenAdded();
        condition.onChildrenAdded();

        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(elementMap);
        itemList.addElement(panel);
        panel.onAttach();
        ContentSizer sizer = new ContentSizer();
        sizer.onCheckOut();
        sizer.setAdaptToContentSize(true);
        panel.addElement(sizer);
        sizer.onAttach();
        sizer.onChildrenAdded();
        ContainerWidget panel1 = ContainerWidget.checkOut();
        panel1.setElementMap(elementMap);
        panel.addElement(panel1);
        panel1.onAttach();
        Positioner positioner = new Positioner();
        positioner.onCheckOut();
        positioner.setElementMap(elementMap);
        positioner.setSize(new ExtendedDimension(100.0F, 100.0F));
        panel1.addElement(positioner);
        positioner.onAttach();
        positioner.onChildrenAdded();
        Appearance appearance = panel1.getAppearance();
        appearance.setElementMap(elementMap);
        panel1.addElement(appearance);
        appearance.onAttach();
        ColorFill colorFill = new ColorFill();
        colorFill.onCheckOut();
        colorFill.setElementMap(elementMap);
        appearance.addElement(colorFill);
        colorFill.onAttach();
        FieldBinding fieldBinding = new FieldBinding();
        fieldBinding.onCheckOut();
        fieldBinding.setElementMap(elementMap);
        fieldBinding.setField("color");
        fieldBinding.setAttribute("color");
        colorFill.addElement(fieldBinding);
        fieldBinding.onAttach();
        ConditionBlock condition1 = new ConditionBlock();
        condition1.onCheckOut();
        condition1.setElementMap(elementMap);
        condition1.setElseValue("0,0,0,0");
        condition1.setReturnOriginalValue(true);
        fieldBinding.addElement(condition1);
        condition1.onAttach();
        // Fill condition tested against hairAvailability, the field that also drives the radio
        // button's enabled binding.
        IsTrueCondition comparison = new IsTrueCondition();
        comparison.onCheckOut();
        comparison.setElementMap(elementMap);
        condition1.addElement(comparison);
        comparison.onAttach();
        DataBinding dataBinding1 = DataBinding.checkOut();
        dataBinding1.setElementMap(elementMap);
        dataBinding1.setAttribute("comparedValue");
        dataBinding1.setName("characterCreation.editablePlayerInfo");
        dataBinding1.setField("hairAvailability");
        comparison.addElement(dataBinding1);
        dataBinding1.onAttach();
        dataBinding1.onChildrenAdded();
        comparison.onChildrenAdded();
        condition1.onChildrenAdded();
        fieldBinding.onChildrenAdded();
        colorFill.onChildrenAdded();
        Padding padding = Padding.checkOut();
        padding.setElementMap(elementMap);
        padding.setInsets(new Insets(1, 1, 1, 1));
        appearance.addElement(padding);
        padding.onAttach();
        padding.onChildrenAdded();
        appearance.onChildrenAdded();
        panel1.onChildrenAdded();

        // Swatches in group hairColor release to setCharacterHairColorIndex with the colorIndex
        // and colorFactor slots from this same cell.
        RadioButton radioButton = new RadioButton();
        radioButton.onCheckOut();
        radioButton.setElementMap(elementMap);
        radioButton.setGroupId("hairColor");
        radioButton.setClickSoundId(600004);
        radioButton.setStyle("characterCreationColor");
        MouseReleaseTool mouseReleaseTool = new MouseReleaseTool();
        mouseReleaseTool.setCallbackFunc("wakfu.characterCreation:setCharacterHairColorIndex(colorIndex,colorFactor)");
        radioButton.setOnMouseRelease(mouseReleaseTool);
        panel.addElement(radioButton);
        radioButton.onAttach();
        Positioner positioner1 = new Positioner();
        positioner1.onCheckOut();
        positioner1.setElementMap(elementMap);
        positioner1.setSize(new ExtendedDimension(-2, -2));
        positioner1.setAlign(Anchor.CENTER);
        radioButton.addElement(positioner1);
        positioner1.onAttach();
        positioner1.onChildrenAdded();
        FieldBinding fieldBinding1 = new FieldBinding();
        fieldBinding1.onCheckOut();
        fieldBinding1.setElementMap(elementMap);
        fieldBinding1.setAttribute("value");
        fieldBinding1.setField("index");
        radioButton.addElement(fieldBinding1);
        fieldBinding1.onAttach();
        fieldBinding1.onChildrenAdded();
        DataBinding dataBinding2 = DataBinding.checkOut();
        dataBinding2.setElementMap(elementMap);
        dataBinding2.setAttribute("enabled");
        dataBinding2.setName("characterCreation.editablePlayerInfo");
        dataBinding2.setField("hairAvailability");
        radioButton.addElement(dataBinding2);
        dataBinding2.onAttach();
        dataBinding2.onChildrenAdded();
        radioButton.onChildrenAdded();

        // colorIndex and colorFactor are registered again here, under the same names the skin grid
        // used.
        NamedSlot namedSlot = new NamedSlot();
        namedSlot.onCheckOut();
        namedSlot.setElementMap(elementMap);
        if (elementMap != null) {
            elementMap.putElement("colorIndex", namedSlot);
        }
        panel.addElement(namedSlot);
        namedSlot.onAttach();
        FieldBinding fieldBinding2 = new FieldBinding();
        fieldBinding2.onCheckOut();
        fieldBinding2.setElementMap(elementMap);
        fieldBinding2.setAttribute("value");
        fieldBinding2.setField("index");
        namedSlot.addElement(fieldBinding2);
        fieldBinding2.onAttach();
        fieldBinding2.onChildrenAdded();
        namedSlot.onChildrenAdded();

        NamedSlot namedSlot1 = new NamedSlot();
        namedSlot1.onCheckOut();
        namedSlot1.setElementMap(elementMap);
        if (elementMap != null) {
            elementMap.putElement("colorFactor", namedSlot1);
        }
        panel.addElement(namedSlot1);
        namedSlot1.onAttach();
        FieldBinding fieldBinding3 = new FieldBinding();
        fieldBinding3.onCheckOut();
        fieldBinding3.setElementMap(elementMap);
        fieldBinding3.setAttribute("value");
        fieldBinding3.setField("factor");
        namedSlot1.addElement(fieldBinding3);
        fieldBinding3.onAttach();
        fieldBinding3.onChildrenAdded();
        namedSlot1.onChildrenAdded();
        panel.onChildrenAdded();
        itemList.onChildrenAdded();

        ListItemRenderer itemList1 = new ListItemRenderer();
        itemList1.onCheckOut();
        itemList1.setElementMap(elementMap);
        gridList.addElement(itemList1);
        itemList1.onAttach();
        ConditionBlock condition2 = new ConditionBlock();
        condition2.onCheckOut();
        condition2.setElementMap(elementMap);
        itemList1.addElement(condition2);
        condition2.onAttach();
        Wrapper wrapper1 = new Wrapper();
        wrapper1.onCheckOut();
        wrapper1.setElementMap(elementMap);
        condition2.addElement(wrapper1);
        wrapper1.onAttach();
        Comparison comparison1 = new Comparison();
        comparison1.onCheckOut();
        comparison1.setElementMap(elementMap);
        wrapper1.addElement(comparison1);
        comparison1.onAttach();
        comparison1.onChildrenAdded();
        wrapper1.onChildrenAdded();
        condition2.onChildrenAdded();

        ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(elementMap);
        itemList1.addElement(panel2);
        panel2.onAttach();
        ContentSizer sizer1 = new ContentSizer();
        sizer1.onCheckOut();
        sizer1.setAdaptToContentSize(true);
        panel2.addElement(sizer1);
        sizer1.onAttach();
        sizer1.onChildrenAdded();
        ContainerWidget panel3 = ContainerWidget.checkOut();
        panel3.setElementMap(elementMap);
        panel2.addElement(panel3);
        panel3.onAttach();
        Positioner positioner2 = new Positioner();
        positioner2.onCheckOut();
        positioner2.setElementMap(elementMap);
        positioner2.setSize(new ExtendedDimension(100.0F, 100.0F));
        panel3.addElement(positioner2);
        positioner2.onAttach();
        positioner2.onChildrenAdded();
        Appearance appearance1 = panel3.getAppearance();
        appearance1.setElementMap(elementMap);
        panel3.addElement(appearance1);
        appearance1.onAttach();
        ColorFill colorFill1 = new ColorFill();
        colorFill1.onCheckOut();
        colorFill1.setElementMap(elementMap);
        colorFill1.setColor(new Color2(0.0F, 0.0F, 0.0F, 0.0F));
        appearance1.addElement(colorFill1);
        colorFill1.onAttach();
        colorFill1.onChildrenAdded();
        Padding padding1 = Padding.checkOut();
        padding1.setElementMap(elementMap);
        padding1.setInsets(new Insets(1, 1, 1, 1));
        appearance1.addElement(padding1);
        padding1.onAttach();
        padding1.onChildrenAdded();
        appearance1.onChildrenAdded();
        panel3.onChildrenAdded();

        // Disabled swatch built inline with the same style, disabled flag and centred (-2, -2)
        // positioner that addDisabledColorSwatch produces.
        RadioButton radioButton1 = new RadioButton();
        radioButton1.onCheckOut();
        radioButton1.setElementMap(elementMap);
        radioButton1.setStyle("characterCreationColor");
        radioButton1.setEnabled(false);
        panel2.addElement(radioButton1);
        radioButton1.onAttach();
        Positioner positioner3 = new Positioner();
        positioner3.onCheckOut();
        positioner3.setElementMap(elementMap);
        positioner3.setSize(new ExtendedDimension(-2, -2));
        positioner3.setAlign(Anchor.CENTER);
        radioButton1.addElement(positioner3);
        positioner3.onAttach();
        positioner3.onChildrenAdded();
        radioButton1.onChildrenAdded();
        panel2.onChildrenAdded();
        itemList1.onChildrenAdded();
        gridList.onChildrenAdded();

        return gridList;
    }

    /**
     * Adds a centred title label with static translated text for characterCreation.eyes and ten
     * units of top padding. Unlike the hair label it has no binding. Returns the label.
     */
    public UiElement addEyesTitle(UiElement container2) {
        ElementMap elementMap = this.elementStack.peek();
        BasicLabel label = new BasicLabel();
        label.onCheckOut();
        label.setElementMap(elementMap);
        label.setStyle("title");
        // If the translation for characterCreation.eyes were null, replace would throw
        // NullPointerException.
        label.setText("%characterCreation.eyes%".replace("%characterCreation.eyes%", Translator.getInstance().getString("characterCreation.eyes")));
        label.setExpandable(false);
        container2.addElement(label);
        label.onAttach();
        Aligner aligner = new Aligner();
        aligner.onCheckOut();
        aligner.setElementMap(elementMap);
        aligner.setAlign(CompassAnchor.CENTER);
        label.addElement(aligner);
        aligner.onAttach();
        aligner.onChildrenAdded();
        Appearance appearance = label.getAppearance();
        appearance.setElementMap(elementMap);
        label.addElement(appearance);
        appearance.onAttach();
        Padding padding = Padding.checkOut();
        padding.setElementMap(elementMap);
        padding.setInsets(new Insets(10, 0, 0, 0));
        appearance.addElement(padding);
        padding.onAttach();
        padding.onChildrenAdded();
        appearance.onChildrenAdded();
        label.onChildrenAdded();
        return label;
    }

    /**
     * Builds the pupil grid with the skin grid's 9-by-1 bounds, content from pupilColors,
     * availability from pupilAvailability, group pupilColor and the setCharacterPupilColorIndex
     * callback. Unlike the skin and hair grids, it is not registered in the element map. It is
     * returned to addSkinColorSection, which does not keep it.
     */
    public UiElement addPupilColorSection(UiElement container2) {
        ElementMap elementMap = this.elementStack.peek();
        GridList gridList = new GridList();
        gridList.onCheckOut();
        gridList.setElementMap(elementMap);
        gridList.setScrollBar(false);
        gridList.setCellSize(new ExtendedDimension(16, 16));
        gridList.setExpandable(false);
        gridList.setHorizontal(false);
        gridList.setAutoIdealSize(true);
        gridList.setIdealSizeMaxColumns(9);
        gridList.setIdealSizeMinColumns(9);
        gridList.setIdealSizeMaxRows(1);
        gridList.setIdealSizeMinRows(1);
        container2.addElement(gridList);
        gridList.onAttach();
        Aligner aligner = new Aligner();
        aligner.onCheckOut();
        aligner.setElementMap(elementMap);
        aligner.setAlign(CompassAnchor.CENTER);
        gridList.addElement(aligner);
        aligner.onAttach();
        aligner.onChildrenAdded();
        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(elementMap);
        dataBinding.setName("characterCreation.editablePlayerInfo");
        dataBinding.setField("pupilColors");
        dataBinding.setAttribute("content");
        gridList.addElement(dataBinding);
        dataBinding.onAttach();
        dataBinding.onChildrenAdded();

        ListItemRenderer itemList = new ListItemRenderer();
        itemList.onCheckOut();
        itemList.setElementMap(elementMap);
        gridList.addElement(itemList);
        itemList.onAttach();
        ConditionBlock condition = new ConditionBlock();
        condition.onCheckOut();
        condition.setElementMap(elementMap);
        itemList.addElement(condition);
        condition.onAttach();
        Wrapper wrapper = new Wrapper();
        wrapper.onCheckOut();
        wrapper.setElementMap(elementMap);
        condition.addElement(wrapper);
        wrapper.onAttach();
        Placeholder placeholder = new Placeholder();
        placeholder.onCheckOut();
        placeholder.setElementMap(elementMap);
        wrapper.addElement(placeholder);
        placeholder.onAttach();
        placeholder.onChildrenAdded();
        wrapper.onChildrenAdded();
        condition.onChildrenAdded();

        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(elementMap);
        itemList.addElement(panel);
        panel.onAttach();
        ContentSizer sizer = new ContentSizer();
        sizer.onCheckOut();
        sizer.setAdaptToContentSize(true);
        panel.addElement(sizer);
        sizer.onAttach();
        sizer.onChildrenAdded();
        ContainerWidget panel1 = ContainerWidget.checkOut();
        panel1.setElementMap(elementMap);
        panel.addElement(panel1);
        panel1.onAttach();
        Positioner positioner = new Positioner();
        positioner.onCheckOut();
        positioner.setElementMap(elementMap);
        positioner.setSize(new ExtendedDimension(100.0F, 100.0F));
        panel1.addElement(positioner);
        positioner.onAttach();
        positioner.onChildrenAdded();
        Appearance appearance = panel1.getAppearance();
        appearance.setElementMap(elementMap);
        panel1.addElement(appearance);
        appearance.onAttach();
        ColorFill colorFill = new ColorFill();
        colorFill.onCheckOut();
        colorFill.setElementMap(elementMap);
        appearance.addElement(colorFill);
        colorFill.onAttach();
        FieldBinding fieldBinding = new FieldBinding();
        fieldBinding.onCheckOut();
        fieldBinding.setElementMap(elementMap);
        fieldBinding.setField("color");
        fieldBinding.setAttribute("color");
        colorFill.addElement(fieldBinding);
        fieldBinding.onAttach();
        ConditionBlock condition1 = new ConditionBlock();
        condition1.onCheckOut();
        condition1.setElementMap(elementMap);
        condition1.setElseValue("0,0,0,0");
        condition1.setReturnOriginalValue(true);
        fieldBinding.addElement(condition1);
        condition1.onAttach();
        // Fill condition tested against pupilAvailability, the field that also drives the swatch's
        // enabled binding.
        IsTrueCondition comparison = new IsTrueCondition();
        comparison.onCheckOut();
        comparison.setElementMap(elementMap);
        condition1.addElement(comparison);
        comparison.onAttach();
        DataBinding dataBinding1 = DataBinding.checkOut();
        dataBinding1.setElementMap(elementMap);
        dataBinding1.setAttribute("comparedValue");
        dataBinding1.setName("characterCreation.editablePlayerInfo");
        dataBinding1.setField("pupilAvailability");
        comparison.addElement(dataBinding1);
        dataBinding1.onAttach();
        dataBinding1.onChildrenAdded();
        comparison.onChildrenAdded();
        condition1.onChildrenAdded();
        fieldBinding.onChildrenAdded();
        colorFill.onChildrenAdded();
        Padding padding = Padding.checkOut();
        padding.setElementMap(elementMap);
        padding.setInsets(new Insets(1, 1, 1, 1));
        appearance.addElement(padding);
        padding.onAttach();
        padding.onChildrenAdded();
        appearance.onChildrenAdded();
        panel1.onChildrenAdded();

        RadioButton radioButton = new RadioButton();
        radioButton.onCheckOut();
        radioButton.setElementMap(elementMap);
        radioButton.setGroupId("pupilColor");
        radioButton.setClickSoundId(600004);
        radioButton.setStyle("characterCreationColor");
        MouseReleaseTool mouseReleaseTool = new MouseReleaseTool();
        mouseReleaseTool.setCallbackFunc("wakfu.characterCreation:setCharacterPupilColorIndex(colorIndex,colorFactor)");
        radioButton.setOnMouseRelease(mouseReleaseTool);
        panel.addElement(radioButton);
        radioButton.onAttach();
        Positioner positioner1 = new Positioner();
        positioner1.onCheckOut();
        positioner1.setElementMap(elementMap);
        positioner1.setSize(new ExtendedDimension(-2, -2));
        positioner1.setAlign(Anchor.CENTER);
        radioButton.addElement(positioner1);
        positioner1.onAttach();
        positioner1.onChildrenAdded();
        FieldBinding fieldBinding1 = new FieldBinding();
        fieldBinding1.onCheckOut();
        fieldBinding1.setElementMap(elementMap);
        fieldBinding1.setAttribute("value");
        fieldBinding1.setField("index");
        radioButton.addElement(fieldBinding1);
        fieldBinding1.onAttach();
        fieldBinding1.onChildrenAdded();
        DataBinding dataBinding2 = DataBinding.checkOut();
        dataBinding2.setElementMap(elementMap);
        dataBinding2.setAttribute("enabled");
        dataBinding2.setName("characterCreation.editablePlayerInfo");
        dataBinding2.setField("pupilAvailability");
        radioButton.addElement(dataBinding2);
        dataBinding2.onAttach();
        dataBinding2.onChildrenAdded();
        radioButton.onChildrenAdded();

        // colorIndex and colorFactor are registered again for the pupil template.
        NamedSlot namedSlot = new NamedSlot();
        namedSlot.onCheckOut();
        namedSlot.setElementMap(elementMap);
        if (elementMap != null) {
            elementMap.putElement("colorIndex", namedSlot);
        }
        panel.addElement(namedSlot);
        namedSlot.onAttach();
        FieldBinding fieldBinding2 = new FieldBinding();
        fieldBinding2.onCheckOut();
        fieldBinding2.setElementMap(elementMap);
        fieldBinding2.setAttribute("value");
        fieldBinding2.setField("index");
        namedSlot.addElement(fieldBinding2);
        fieldBinding2.onAttach();
        fieldBinding2.onChildrenAdded();
        namedSlot.onChildrenAdded();

        NamedSlot namedSlot1 = new NamedSlot();
        namedSlot1.onCheckOut();
        namedSlot1.setElementMap(elementMap);
        if (elementMap != null) {
            elementMap.putElement("colorFactor", namedSlot1);
        }
        panel.addElement(namedSlot1);
        namedSlot1.onAttach();
        FieldBinding fieldBinding3 = new FieldBinding();
        fieldBinding3.onCheckOut();
        fieldBinding3.setElementMap(elementMap);
        fieldBinding3.setAttribute("value");
        fieldBinding3.setField("factor");
        namedSlot1.addElement(fieldBinding3);
        fieldBinding3.onAttach();
        fieldBinding3.onChildrenAdded();
        namedSlot1.onChildrenAdded();
        panel.onChildrenAdded();
        itemList.onChildrenAdded();

        ListItemRenderer itemList1 = new ListItemRenderer();
        itemList1.onCheckOut();
        itemList1.setElementMap(elementMap);
        gridList.addElement(itemList1);
        itemList1.onAttach();
        ConditionBlock condition2 = new ConditionBlock();
        condition2.onCheckOut();
        condition2.setElementMap(elementMap);
        itemList1.addElement(condition2);
        condition2.onAttach();
        Wrapper wrapper1 = new Wrapper();
        wrapper1.onCheckOut();
        wrapper1.setElementMap(elementMap);
        condition2.addElement(wrapper1);
        wrapper1.onAttach();
        Comparison comparison1 = new Comparison();
        comparison1.onCheckOut();
        comparison1.setElementMap(elementMap);
        wrapper1.addElement(comparison1);
        comparison1.onAttach();
        comparison1.onChildrenAdded();
        wrapper1.onChildrenAdded();
        condition2.onChildrenAdded();

        ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(elementMap);
        itemList1.addElement(panel2);
        panel2.onAttach();
        ContentSizer sizer1 = new ContentSizer();
        sizer1.onCheckOut();
        sizer1.setAdaptToContentSize(true);
        panel2.addElement(sizer1);
        sizer1.onAttach();
        sizer1.onChildrenAdded();
        ContainerWidget panel3 = ContainerWidget.checkOut();
        panel3.setElementMap(elementMap);
        panel2.addElement(panel3);
        panel3.onAttach();
        Positioner positioner2 = new Positioner();
        positioner2.onCheckOut();
        positioner2.setElementMap(elementMap);
        positioner2.setSize(new ExtendedDimension(100.0F, 100.0F));
        panel3.addElement(positioner2);
        positioner2.onAttach();
        positioner2.onChildrenAdded();
        Appearance appearance1 = panel3.getAppearance();
        appearance1.setElementMap(elementMap);
        panel3.addElement(appearance1);
        appearance1.onAttach();
        ColorFill colorFill1 = new ColorFill();
        colorFill1.onCheckOut();
        colorFill1.setElementMap(elementMap);
        colorFill1.setColor(new Color2(0.0F, 0.0F, 0.0F, 0.0F));
        appearance1.addElement(colorFill1);
        colorFill1.onAttach();
        colorFill1.onChildrenAdded();
        Padding padding1 = Padding.checkOut();
        padding1.setElementMap(elementMap);
        padding1.setInsets(new Insets(1, 1, 1, 1));
        appearance1.addElement(padding1);
        padding1.onAttach();
        padding1.onChildrenAdded();
        appearance1.onChildrenAdded();
        panel3.onChildrenAdded();

        // Disabled swatch built inline, with the same settings addDisabledColorSwatch gives.
        RadioButton radioButton1 = new RadioButton();
        radioButton1.onCheckOut();
        radioButton1.setElementMap(elementMap);
        radioButton1.setStyle("characterCreationColor");
        radioButton1.setEnabled(false);
        panel2.addElement(radioButton1);
        radioButton1.onAttach();
        Positioner positioner3 = new Positioner();
        positioner3.onCheckOut();
        positioner3.setElementMap(elementMap);
        positioner3.setSize(new ExtendedDimension(-2, -2));
        positioner3.setAlign(Anchor.CENTER);
        radioButton1.addElement(positioner3);
        positioner3.onAttach();
        positioner3.onChildrenAdded();
        radioButton1.onChildrenAdded();
        panel2.onChildrenAdded();
        itemList1.onChildrenAdded();
        gridList.onChildrenAdded();

        return gridList;
    }

    /**
     * Builds two style pickers, one for hair and one for dress, separated by a 23-wide Spacer.
     * Each picker has a previous arrow, a centre that shows an icon and a current/total counter,
     * and a next arrow, and each arrow has a popup. Returns the outer panel.
     */
    public UiElement addHeadAndDressSection(UiElement container2) {
        ElementMap elementMap = this.elementStack.peek();
        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(elementMap);
        panel.setExpandable(false);
        container2.addElement(panel);
        panel.onAttach();
        Aligner aligner = new Aligner();
        aligner.onCheckOut();
        aligner.setElementMap(elementMap);
        aligner.setAlign(CompassAnchor.CENTER);
        panel.addElement(aligner);
        aligner.onAttach();
        aligner.onChildrenAdded();
        Appearance appearance = panel.getAppearance();
        appearance.setElementMap(elementMap);
        panel.addElement(appearance);
        appearance.onAttach();
        Padding padding = Padding.checkOut();
        padding.setElementMap(elementMap);
        // Insets(5, 0, 0, 0) gives five units of top padding only.
        padding.setInsets(new Insets(5, 0, 0, 0));
        appearance.addElement(padding);
        padding.onAttach();
        padding.onChildrenAdded();
        appearance.onChildrenAdded();

        // hair style selector
        ContainerWidget panel1 = ContainerWidget.checkOut();
        panel1.setElementMap(elementMap);
        panel1.setExpandable(false);
        panel.addElement(panel1);
        panel1.onAttach();
        Aligner aligner1 = new Aligner();
        aligner1.onCheckOut();
        aligner1.setElementMap(elementMap);
        aligner1.setAlign(CompassAnchor.CENTER);
        panel1.addElement(aligner1);
        aligner1.onAttach();
        aligner1.onChildrenAdded();
        // The Bevel is attached without an element map, like the LinearLayouts.
        Bevel bevel = new Bevel();
        bevel.onCheckOut();
        panel1.addElement(bevel);
        bevel.onAttach();
        bevel.onChildrenAdded();

        // Previous hair style: a click calls setPreviousHairStyle. The button is placed on the
        // west border of panel1 with ten units of left padding, and its popup is registered under
        // previousStylePopup, the name its display action passes.
        ButtonWidget button = new ButtonWidget();
        button.onCheckOut();
        button.setElementMap(elementMap);
        button.setClickSoundId(600014);
        button.setStyle("whiteLeftArrow");
        button.setExpandable(false);
        PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
        popupDisplayAction.setCallbackFunc("popup(previousStylePopup)");
        button.setOnPopupDisplay(popupDisplayAction);
        PopupHideAction popupHideAction = new PopupHideAction();
        popupHideAction.setCallbackFunc("closePopup");
        button.setOnPopupHide(popupHideAction);
        ClickAction clickAction = new ClickAction();
        clickAction.setCallbackFunc("wakfu.characterCreation:setPreviousHairStyle");
        button.setOnClick(clickAction);
        panel1.addElement(button);
        button.onAttach();
        BorderPlacement placement = BorderPlacement.checkOut();
        placement.setElementMap(elementMap);
        placement.setData(BorderRegion.WEST);
        button.addElement(placement);
        placement.onAttach();
        placement.onChildrenAdded();
        Appearance appearance1 = button.getAppearance();
        appearance1.setElementMap(elementMap);
        button.addElement(appearance1);
        appearance1.onAttach();
        Padding padding1 = Padding.checkOut();
        padding1.setElementMap(elementMap);
        padding1.setInsets(new Insets(0, 10, 0, 0));
        appearance1.addElement(padding1);
        padding1.onAttach();
        padding1.onChildrenAdded();
        appearance1.onChildrenAdded();
        // Later in this method the dress picker registers a second popup under this same
        // previousStylePopup name. Both display actions pass that name, so which popup each one
        // reaches depends on how ElementMap handles repeated names.
        Popup popup = new Popup();
        popup.onCheckOut();
        popup.setElementMap(elementMap);
        if (elementMap != null) {
            elementMap.putElement("previousStylePopup", popup);
        }
        popup.setAlign(CompassAnchor.NORTH_WEST);
        popup.setHotSpotPosition(CompassAnchor.SOUTH_EAST);
        button.addElement(popup);
        popup.onAttach();
        ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(elementMap);
        panel2.setPrefSize(new ExtendedDimension(10, 0));
        panel2.setStyle("popup");
        popup.addElement(panel2);
        panel2.onAttach();
        BorderPlacement placement1 = BorderPlacement.checkOut();
        placement1.setElementMap(elementMap);
        placement1.setData(BorderRegion.WEST);
        panel2.addElement(placement1);
        placement1.onAttach();
        placement1.onChildrenAdded();
        BasicLabel label = new BasicLabel();
        label.onCheckOut();
        label.setElementMap(elementMap);
        label.setStyle("PopupInformation");
        label.setText("%previous%".replace("%previous%", Translator.getInstance().getString("previous")));
        panel2.addElement(label);
        label.onAttach();
        Appearance appearance2 = label.getAppearance();
        appearance2.setElementMap(elementMap);
        ((AlignableAppearance) appearance2).setAlign(CompassAnchor.WEST);
        label.addElement(appearance2);
        appearance2.onAttach();
        appearance2.onChildrenAdded();
        label.onChildrenAdded();
        panel2.onChildrenAdded();
        popup.onChildrenAdded();
        button.onChildrenAdded();

        // Centre region on the CENTER border: a vertical stack with the CharacterCreationHead icon
        // above a row of three labels.
        ContainerWidget panel3 = ContainerWidget.checkOut();
        panel3.setElementMap(elementMap);
        panel1.addElement(panel3);
        panel3.onAttach();
        BorderPlacement placement2 = BorderPlacement.checkOut();
        placement2.setElementMap(elementMap);
        placement2.setData(BorderRegion.CENTER);
        panel3.addElement(placement2);
        placement2.onAttach();
        placement2.onChildrenAdded();
        LinearLayout linearLayout = LinearLayout.checkOut();
        linearLayout.setHorizontal(false);
        linearLayout.setAlign(CompassAnchor.NORTH);
        panel3.addElement(linearLayout);
        linearLayout.onAttach();
        linearLayout.onChildrenAdded();
        Icon icon = new Icon();
        icon.onCheckOut();
        icon.setElementMap(elementMap);
        icon.setStyle("CharacterCreationHead");
        icon.setExpandable(false);
        panel3.addElement(icon);
        icon.onAttach();
        icon.onChildrenAdded();
        ContainerWidget panel4 = ContainerWidget.checkOut();
        panel4.setElementMap(elementMap);
        panel4.setExpandable(false);
        panel3.addElement(panel4);
        panel4.onAttach();
        // The three labels read current, "/", total. The current label is east-aligned and bound
        // to characterCreation.currentHairStyleIndex, and the total label is west-aligned and
        // bound to totalHairStyleIndex, neither with a field. With values 3 and 10 the row reads 3
        // / 10, with both numbers aligned toward the slash.
        BasicLabel label1 = new BasicLabel();
        label1.onCheckOut();
        label1.setElementMap(elementMap);
        label1.setStyle("title");
        label1.setExpandable(false);
        panel4.addElement(label1);
        label1.onAttach();
        Appearance appearance3 = label1.getAppearance();
        appearance3.setElementMap(elementMap);
        ((AlignableAppearance) appearance3).setAlign(CompassAnchor.EAST);
        label1.addElement(appearance3);
        appearance3.onAttach();
        appearance3.onChildrenAdded();
        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(elementMap);
        dataBinding.setAttribute("text");
        dataBinding.setName("characterCreation.currentHairStyleIndex");
        label1.addElement(dataBinding);
        dataBinding.onAttach();
        dataBinding.onChildrenAdded();
        label1.onChildrenAdded();
        BasicLabel label2 = new BasicLabel();
        label2.onCheckOut();
        label2.setElementMap(elementMap);
        label2.setStyle("title");
        label2.setExpandable(false);
        label2.setText("/");
        panel4.addElement(label2);
        label2.onAttach();
        Appearance appearance4 = label2.getAppearance();
        appearance4.setElementMap(elementMap);
        ((AlignableAppearance) appearance4).setAlign(CompassAnchor.CENTER);
        label2.addElement(appearance4);
        appearance4.onAttach();
        appearance4.onChildrenAdded();
        label2.onChildrenAdded();
        BasicLabel label3 = new BasicLabel();
        label3.onCheckOut();
        label3.setElementMap(elementMap);
        label3.setStyle("title");
        label3.setExpandable(false);
        panel4.addElement(label3);
        label3.onAttach();
        Appearance appearance5 = label3.getAppearance();
        appearance5.setElementMap(elementMap);
        ((AlignableAppearance) appearance5).setAlign(CompassAnchor.WEST);
        label3.addElement(appearance5);
        appearance5.onAttach();
        appearance5.onChildrenAdded();
        DataBinding dataBinding1 = DataBinding.checkOut();
        dataBinding1.setElementMap(elementMap);
        dataBinding1.setAttribute("text");
        dataBinding1.setName("characterCreation.totalHairStyleIndex");
        label3.addElement(dataBinding1);
        dataBinding1.onAttach();
        dataBinding1.onChildrenAdded();
        label3.onChildrenAdded();
        panel4.onChildrenAdded();
        panel3.onChildrenAdded();

        // Next hair style: a click calls setNextHairStyle. The button sits on the east border with
        // no padding of its own, and its popup is registered as nextStylePopup. The popup content
        // is built inline here and includes a vertical layout that addNextPopupInfo, used by the
        // dress picker, does not add.
        ButtonWidget button1 = new ButtonWidget();
        button1.onCheckOut();
        button1.setElementMap(elementMap);
        button1.setClickSoundId(600015);
        button1.setStyle("whiteRightArrow");
        button1.setExpandable(false);
        PopupDisplayAction popupDisplayAction1 = new PopupDisplayAction();
        popupDisplayAction1.setCallbackFunc("popup(nextStylePopup)");
        button1.setOnPopupDisplay(popupDisplayAction1);
        PopupHideAction popupHideAction1 = new PopupHideAction();
        popupHideAction1.setCallbackFunc("closePopup");
        button1.setOnPopupHide(popupHideAction1);
        ClickAction clickAction1 = new ClickAction();
        clickAction1.setCallbackFunc("wakfu.characterCreation:setNextHairStyle");
        button1.setOnClick(clickAction1);
        panel1.addElement(button1);
        button1.onAttach();
        BorderPlacement placement3 = BorderPlacement.checkOut();
        placement3.setElementMap(elementMap);
        placement3.setData(BorderRegion.EAST);
        button1.addElement(placement3);
        placement3.onAttach();
        placement3.onChildrenAdded();
        Popup popup1 = new Popup();
        popup1.onCheckOut();
        popup1.setElementMap(elementMap);
        if (elementMap != null) {
            elementMap.putElement("nextStylePopup", popup1);
        }
        // NORTH_WEST alignment with a SOUTH_WEST hot spot, where the previous-style popup uses a
        // SOUTH_EAST hot spot.
        popup1.setAlign(CompassAnchor.NORTH_WEST);
        popup1.setHotSpotPosition(CompassAnchor.SOUTH_WEST);
        button1.addElement(popup1);
        popup1.onAttach();
        ContainerWidget panel5 = ContainerWidget.checkOut();
        panel5.setElementMap(elementMap);
        panel5.setPrefSize(new ExtendedDimension(10, 0));
        panel5.setStyle("popup");
        popup1.addElement(panel5);
        panel5.onAttach();
        BorderPlacement placement4 = BorderPlacement.checkOut();
        placement4.setElementMap(elementMap);
        placement4.setData(BorderRegion.WEST);
        panel5.addElement(placement4);
        placement4.onAttach();
        placement4.onChildrenAdded();
        LinearLayout linearLayout1 = LinearLayout.checkOut();
        linearLayout1.setAlign(CompassAnchor.NORTH);
        linearLayout1.setHorizontal(false);
        panel5.addElement(linearLayout1);
        linearLayout1.onAttach();
        linearLayout1.onChildrenAdded();
        BasicLabel label4 = new BasicLabel();
        label4.onCheckOut();
        label4.setElementMap(elementMap);
        label4.setStyle("PopupInformation");
        label4.setText("%dialog.next%".replace("%dialog.next%", Translator.getInstance().getString("dialog.next")));
        panel5.addElement(label4);
        label4.onAttach();
        Appearance appearance6 = label4.getAppearance();
        appearance6.setElementMap(elementMap);
        ((AlignableAppearance) appearance6).setAlign(CompassAnchor.WEST);
        label4.addElement(appearance6);
        appearance6.onAttach();
        appearance6.onChildrenAdded();
        label4.onChildrenAdded();
        panel5.onChildrenAdded();
        popup1.onChildrenAdded();
        button1.onChildrenAdded();
        panel1.onChildrenAdded();

        // A 23 by 0 Spacer sits between the hair picker and the dress picker in the outer panel.
        Spacer spacer = new Spacer();
        spacer.onCheckOut();
        spacer.setElementMap(elementMap);
        spacer.setPrefSize(new ExtendedDimension(23, 0));
        panel.addElement(spacer);
        spacer.onAttach();
        spacer.onChildrenAdded();

        // dress style selector
        ContainerWidget panel6 = ContainerWidget.checkOut();
        // Dress picker, built like the hair picker but with setPreviousDressStyle and
        // setNextDressStyle, the CharacterCreationDress icon, and counters bound to
        // currentDressStyleIndex and totalDressStyleIndex.
        panel6.setElementMap(elementMap);
        panel6.setExpandable(false);
        panel.addElement(panel6);
        panel6.onAttach();
        Aligner aligner2 = new Aligner();
        aligner2.onCheckOut();
        aligner2.setElementMap(elementMap);
        aligner2.setAlign(CompassAnchor.CENTER);
        panel6.addElement(aligner2);
        aligner2.onAttach();
        aligner2.onChildrenAdded();
        Bevel bevel1 = new Bevel();
        bevel1.onCheckOut();
        panel6.addElement(bevel1);
        bevel1.onAttach();
        bevel1.onChildrenAdded();

        ButtonWidget button2 = new ButtonWidget();
        button2.onCheckOut();
        button2.setElementMap(elementMap);
        button2.setClickSoundId(600014);
        button2.setStyle("whiteLeftArrow");
        button2.setExpandable(false);
        PopupDisplayAction popupDisplayAction2 = new PopupDisplayAction();
        popupDisplayAction2.setCallbackFunc("popup(previousStylePopup)");
        button2.setOnPopupDisplay(popupDisplayAction2);
        PopupHideAction popupHideAction2 = new PopupHideAction();
        popupHideAction2.setCallbackFunc("closePopup");
        button2.setOnPopupHide(popupHideAction2);
        ClickAction clickAction2 = new ClickAction();
        clickAction2.setCallbackFunc("wakfu.characterCreation:setPreviousDressStyle");
        button2.setOnClick(clickAction2);
        panel6.addElement(button2);
        button2.onAttach();
        BorderPlacement placement5 = BorderPlacement.checkOut();
        placement5.setElementMap(elementMap);
        placement5.setData(BorderRegion.WEST);
        button2.addElement(placement5);
        placement5.onAttach();
        placement5.onChildrenAdded();
        Popup popup2 = new Popup();
        popup2.onCheckOut();
        popup2.setElementMap(elementMap);
        // Second registration of previousStylePopup, this time for the dress picker's previous
        // button.
        if (elementMap != null) {
            elementMap.putElement("previousStylePopup", popup2);
        }
        popup2.setAlign(CompassAnchor.NORTH_WEST);
        popup2.setHotSpotPosition(CompassAnchor.SOUTH_EAST);
        button2.addElement(popup2);
        popup2.onAttach();
        ContainerWidget panel7 = ContainerWidget.checkOut();
        panel7.setElementMap(elementMap);
        panel7.setPrefSize(new ExtendedDimension(10, 0));
        panel7.setStyle("popup");
        popup2.addElement(panel7);
        panel7.onAttach();
        BorderPlacement placement6 = BorderPlacement.checkOut();
        placement6.setElementMap(elementMap);
        placement6.setData(BorderRegion.WEST);
        panel7.addElement(placement6);
        placement6.onAttach();
        placement6.onChildrenAdded();
        BasicLabel label5 = new BasicLabel();
        label5.onCheckOut();
        label5.setElementMap(elementMap);
        label5.setStyle("PopupInformation");
        label5.setText("%previous%".replace("%previous%", Translator.getInstance().getString("previous")));
        panel7.addElement(label5);
        label5.onAttach();
        Appearance appearance7 = label5.getAppearance();
        appearance7.setElementMap(elementMap);
        ((AlignableAppearance) appearance7).setAlign(CompassAnchor.WEST);
        label5.addElement(appearance7);
        appearance7.onAttach();
        appearance7.onChildrenAdded();
        label5.onChildrenAdded();
        panel7.onChildrenAdded();
        popup2.onChildrenAdded();
        button2.onChildrenAdded();

        ContainerWidget panel8 = ContainerWidget.checkOut();
        panel8.setElementMap(elementMap);
        panel8.setExpandable(false);
        panel6.addElement(panel8);
        panel8.onAttach();
        BorderPlacement placement7 = BorderPlacement.checkOut();
        placement7.setElementMap(elementMap);
        placement7.setData(BorderRegion.CENTER);
        panel8.addElement(placement7);
        placement7.onAttach();
        placement7.onChildrenAdded();
        LinearLayout linearLayout2 = LinearLayout.checkOut();
        linearLayout2.setAlign(CompassAnchor.NORTH);
        linearLayout2.setHorizontal(false);
        panel8.addElement(linearLayout2);
        linearLayout2.onAttach();
        linearLayout2.onChildrenAdded();
        Icon icon1 = new Icon();
        icon1.onCheckOut();
        icon1.setElementMap(elementMap);
        icon1.setStyle("CharacterCreationDress");
        icon1.setExpandable(false);
        panel8.addElement(icon1);
        icon1.onAttach();
        icon1.onChildrenAdded();
        ContainerWidget panel9 = ContainerWidget.checkOut();
        panel9.setElementMap(elementMap);
        panel9.setExpandable(false);
        panel8.addElement(panel9);
        panel9.onAttach();
        BasicLabel label6 = new BasicLabel();
        label6.onCheckOut();
        label6.setElementMap(elementMap);
        label6.setStyle("title");
        label6.setExpandable(false);
        panel9.addElement(label6);
        label6.onAttach();
        Appearance appearance8 = label6.getAppearance();
        appearance8.setElementMap(elementMap);
        ((AlignableAppearance) appearance8).setAlign(CompassAnchor.EAST);
        label6.addElement(appearance8);
        appearance8.onAttach();
        appearance8.onChildrenAdded();
        DataBinding dataBinding2 = DataBinding.checkOut();
        dataBinding2.setElementMap(elementMap);
        dataBinding2.setAttribute("text");
        dataBinding2.setName("characterCreation.currentDressStyleIndex");
        label6.addElement(dataBinding2);
        dataBinding2.onAttach();
        dataBinding2.onChildrenAdded();
        label6.onChildrenAdded();
        BasicLabel label7 = new BasicLabel();
        label7.onCheckOut();
        label7.setElementMap(elementMap);
        label7.setStyle("title");
        label7.setExpandable(false);
        label7.setText("/");
        panel9.addElement(label7);
        label7.onAttach();
        Appearance appearance9 = label7.getAppearance();
        appearance9.setElementMap(elementMap);
        ((AlignableAppearance) appearance9).setAlign(CompassAnchor.CENTER);
        label7.addElement(appearance9);
        appearance9.onAttach();
        appearance9.onChildrenAdded();
        label7.onChildrenAdded();
        BasicLabel label8 = new BasicLabel();
        label8.onCheckOut();
        label8.setElementMap(elementMap);
        label8.setStyle("title");
        label8.setExpandable(false);
        panel9.addElement(label8);
        label8.onAttach();
        Appearance appearance10 = label8.getAppearance();
        appearance10.setElementMap(elementMap);
        ((AlignableAppearance) appearance10).setAlign(CompassAnchor.WEST);
        label8.addElement(appearance10);
        appearance10.onAttach();
        appearance10.onChildrenAdded();
        DataBinding dataBinding3 = DataBinding.checkOut();
        dataBinding3.setElementMap(elementMap);
        dataBinding3.setAttribute("text");
        dataBinding3.setName("characterCreation.totalDressStyleIndex");
        label8.addElement(dataBinding3);
        dataBinding3.onAttach();
        dataBinding3.onChildrenAdded();
        label8.onChildrenAdded();
        panel9.onChildrenAdded();
        panel8.onChildrenAdded();

        ButtonWidget button3 = new ButtonWidget();
        button3.onCheckOut();
        button3.setElementMap(elementMap);
        button3.setClickSoundId(600015);
        button3.setStyle("whiteRightArrow");
        button3.setExpandable(false);
        PopupDisplayAction popupDisplayAction3 = new PopupDisplayAction();
        popupDisplayAction3.setCallbackFunc("popup(nextStylePopup)");
        button3.setOnPopupDisplay(popupDisplayAction3);
        PopupHideAction popupHideAction3 = new PopupHideAction();
        popupHideAction3.setCallbackFunc("closePopup");
        button3.setOnPopupHide(popupHideAction3);
        ClickAction clickAction3 = new ClickAction();
        clickAction3.setCallbackFunc("wakfu.characterCreation:setNextDressStyle");
        button3.setOnClick(clickAction3);
        panel6.addElement(button3);
        button3.onAttach();
        BorderPlacement placement8 = BorderPlacement.checkOut();
        placement8.setElementMap(elementMap);
        placement8.setData(BorderRegion.EAST);
        button3.addElement(placement8);
        placement8.onAttach();
        placement8.onChildrenAdded();
        Appearance appearance11 = button3.getAppearance();
        appearance11.setElementMap(elementMap);
        button3.addElement(appearance11);
        appearance11.onAttach();
        Padding padding2 = Padding.checkOut();
        padding2.setElementMap(elementMap);
        // Insets(0, 0, 0, 10) puts ten units on the right, mirroring the ten on the left of the
        // previous hair button.
        padding2.setInsets(new Insets(0, 0, 0, 10));
        appearance11.addElement(padding2);
        padding2.onAttach();
        padding2.onChildrenAdded();
        appearance11.onChildrenAdded();
        Popup popup3 = new Popup();
        popup3.onCheckOut();
        popup3.setElementMap(elementMap);
        // Second registration of nextStylePopup, for the dress picker's next button. Its content
        // comes from addNextPopupInfo.
        if (elementMap != null) {
            elementMap.putElement("nextStylePopup", popup3);
        }
        popup3.setAlign(CompassAnchor.NORTH_WEST);
        popup3.setHotSpotPosition(CompassAnchor.SOUTH_WEST);
        button3.addElement(popup3);
        popup3.onAttach();
        // addNextPopupInfo fills popup3 and closes its own panel. popup3 and button3 are closed
        // here afterwards.
        this.addNextPopupInfo(popup3);
        popup3.onChildrenAdded();
        button3.onChildrenAdded();
        panel6.onChildrenAdded();
        panel.onChildrenAdded();

        return panel;
    }

    /**
     * Adds a popup-styled panel of preferred size (10, 0) to container2, with a west-placed
     * translated label for dialog.next, and returns the panel. It registers nothing and does not
     * close container2.
     */
    public UiElement addNextPopupInfo(UiElement container2) {
        ElementMap elementMap = this.elementStack.peek();
        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(elementMap);
        panel.setPrefSize(new ExtendedDimension(10, 0));
        panel.setStyle("popup");
        container2.addElement(panel);
        panel.onAttach();
        BorderPlacement placement = BorderPlacement.checkOut();
        placement.setElementMap(elementMap);
        placement.setData(BorderRegion.WEST);
        panel.addElement(placement);
        placement.onAttach();
        placement.onChildrenAdded();
        BasicLabel label = new BasicLabel();
        label.onCheckOut();
        label.setElementMap(elementMap);
        label.setStyle("PopupInformation");
        label.setText("%dialog.next%".replace("%dialog.next%", Translator.getInstance().getString("dialog.next")));
        panel.addElement(label);
        label.onAttach();
        Appearance appearance = label.getAppearance();
        appearance.setElementMap(elementMap);
        ((AlignableAppearance) appearance).setAlign(CompassAnchor.WEST);
        label.addElement(appearance);
        appearance.onAttach();
        appearance.onChildrenAdded();
        label.onChildrenAdded();
        panel.onChildrenAdded();
        return panel;
    }

    /**
     * Adds the random-colours button, centred by an Aligner. A click calls
     * setRandomCharacterColors(), and the button shows the popup registered as randomCustomPopup,
     * which holds translated desc.random text. Returns the button.
     */
    public UiElement addRandomButton(UiElement container2) {
        ElementMap elementMap = this.elementStack.peek();
        ButtonWidget button = new ButtonWidget();
        button.onCheckOut();
        button.setElementMap(elementMap);
        button.setStyle("characterCreationRandom");
        PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
        popupDisplayAction.setCallbackFunc("popup(randomCustomPopup)");
        button.setOnPopupDisplay(popupDisplayAction);
        PopupHideAction popupHideAction = new PopupHideAction();
        popupHideAction.setCallbackFunc("closePopup");
        button.setOnPopupHide(popupHideAction);
        ClickAction clickAction = new ClickAction();
        clickAction.setCallbackFunc("wakfu.characterCreation:setRandomCharacterColors()");
        button.setOnClick(clickAction);
        button.setExpandable(false);
        container2.addElement(button);
        button.onAttach();
        Aligner aligner = new Aligner();
        aligner.onCheckOut();
        aligner.setElementMap(elementMap);
        aligner.setAlign(CompassAnchor.CENTER);
        button.addElement(aligner);
        aligner.onAttach();
        aligner.onChildrenAdded();
        Popup popup = new Popup();
        popup.onCheckOut();
        popup.setElementMap(elementMap);
        if (elementMap != null) {
            elementMap.putElement("randomCustomPopup", popup);
        }
        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);
        button.addElement(popup);
        popup.onAttach();
        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(elementMap);
        panel.setPrefSize(new ExtendedDimension(10, 0));
        panel.setStyle("popup");
        popup.addElement(panel);
        panel.onAttach();
        BorderPlacement placement = BorderPlacement.checkOut();
        placement.setElementMap(elementMap);
        placement.setData(BorderRegion.WEST);
        panel.addElement(placement);
        placement.onAttach();
        placement.onChildrenAdded();
        BasicLabel label = new BasicLabel();
        label.onCheckOut();
        label.setElementMap(elementMap);
        label.setStyle("PopupInformation");
        label.setText("%desc.random%".replace("%desc.random%", Translator.getInstance().getString("desc.random")));
        panel.addElement(label);
        label.onAttach();
        Appearance appearance = label.getAppearance();
        appearance.setElementMap(elementMap);
        ((AlignableAppearance) appearance).setAlign(CompassAnchor.WEST);
        label.addElement(appearance);
        appearance.onAttach();
        appearance.onChildrenAdded();
        label.onChildrenAdded();
        panel.onChildrenAdded();
        popup.onChildrenAdded();
        button.onChildrenAdded();
        return button;
    }

    /**
     * Builds colorFactorContainer and returns it. This popup-styled panel holds a secondary skin
     * grid and a secondary hair grid, each shown according to its own chosen flag, plus a row with
     * cancel and validate buttons. The panel's visible attribute is bound to
     * characterCreation.skinColorChosen through a ConditionBlock. That block holds an OrCondition
     * over two Placeholders, and the second Placeholder is fed by hairColorChosen.
     */
    public UiElement addColorFactorSection(UiElement container2) {
        ElementMap elementMap = this.elementStack.peek();
        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(elementMap);
        if (elementMap != null) {
            elementMap.putElement("colorFactorContainer", panel);
        }
        panel.setStyle("popup");
        // The panel starts with visible set to false. The binding added below targets the same
        // visible attribute.
        panel.setVisible(false);
        container2.addElement(panel);
        panel.onAttach();
        Positioner positioner = new Positioner();
        positioner.onCheckOut();
        positioner.setElementMap(elementMap);
        positioner.setYOffset(0);
        panel.addElement(positioner);
        positioner.onAttach();
        positioner.onChildrenAdded();
        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(elementMap);
        dataBinding.setAttribute("visible");
        dataBinding.setName("characterCreation.skinColorChosen");
        panel.addElement(dataBinding);
        dataBinding.onAttach();
        ConditionBlock condition = new ConditionBlock();
        condition.onCheckOut();
        condition.setElementMap(elementMap);
        dataBinding.addElement(condition);
        condition.onAttach();
        // Two Placeholders sit under one OrCondition. The first has no binding and the second
        // compares against hairColorChosen, so the container's visibility combines the skin and
        // hair chosen flags.
        OrCondition orCondition = new OrCondition();
        orCondition.onCheckOut();
        orCondition.setElementMap(elementMap);
        condition.addElement(orCondition);
        orCondition.onAttach();
        Placeholder placeholder = new Placeholder();
        placeholder.onCheckOut();
        placeholder.setElementMap(elementMap);
        orCondition.addElement(placeholder);
        placeholder.onAttach();
        placeholder.onChildrenAdded();
        Placeholder placeholder1 = new Placeholder();
        placeholder1.onCheckOut();
        placeholder1.setElementMap(elementMap);
        orCondition.addElement(placeholder1);
        placeholder1.onAttach();
        DataBinding dataBinding1 = DataBinding.checkOut();
        dataBinding1.setElementMap(elementMap);
        dataBinding1.setAttribute("comparedValue");
        dataBinding1.setName("characterCreation.hairColorChosen");
        placeholder1.addElement(dataBinding1);
        dataBinding1.onAttach();
        dataBinding1.onChildrenAdded();
        placeholder1.onChildrenAdded();
        orCondition.onChildrenAdded();
        condition.onChildrenAdded();
        dataBinding.onChildrenAdded();

        // secondary skin colors
        GridList gridList = new GridList();
        // Secondary skin grid with 9-by-1 ideal-size bounds. Both its visible attribute, through a
        // Placeholder condition, and its content are bound to skinColorChosen, so that one source
        // drives both.
        gridList.onCheckOut();
        gridList.setElementMap(elementMap);
        gridList.setScrollBar(false);
        gridList.setCellSize(new ExtendedDimension(16, 16));
        gridList.setAutoIdealSize(true);
        gridList.setExpandable(false);
        gridList.setIdealSizeMaxColumns(9);
        gridList.setIdealSizeMinColumns(9);
        gridList.setIdealSizeMaxRows(1);
        gridList.setIdealSizeMinRows(1);
        panel.addElement(gridList);
        gridList.onAttach();
        Aligner aligner = new Aligner();
        aligner.onCheckOut();
        aligner.setElementMap(elementMap);
        aligner.setAlign(CompassAnchor.CENTER);
        gridList.addElement(aligner);
        aligner.onAttach();
        aligner.onChildrenAdded();
        DataBinding dataBinding2 = DataBinding.checkOut();
        dataBinding2.setElementMap(elementMap);
        dataBinding2.setAttribute("visible");
        dataBinding2.setName("characterCreation.skinColorChosen");
        gridList.addElement(dataBinding2);
        dataBinding2.onAttach();
        ConditionBlock condition1 = new ConditionBlock();
        condition1.onCheckOut();
        condition1.setElementMap(elementMap);
        dataBinding2.addElement(condition1);
        condition1.onAttach();
        Placeholder placeholder2 = new Placeholder();
        placeholder2.onCheckOut();
        placeholder2.setElementMap(elementMap);
        condition1.addElement(placeholder2);
        placeholder2.onAttach();
        placeholder2.onChildrenAdded();
        condition1.onChildrenAdded();
        dataBinding2.onChildrenAdded();
        DataBinding dataBinding3 = DataBinding.checkOut();
        dataBinding3.setElementMap(elementMap);
        dataBinding3.setName("characterCreation.skinColorChosen");
        dataBinding3.setAttribute("content");
        gridList.addElement(dataBinding3);
        dataBinding3.onAttach();
        dataBinding3.onChildrenAdded();

        ListItemRenderer itemList = new ListItemRenderer();
        itemList.onCheckOut();
        itemList.setElementMap(elementMap);
        gridList.addElement(itemList);
        itemList.onAttach();
        ConditionBlock condition2 = new ConditionBlock();
        condition2.onCheckOut();
        condition2.setElementMap(elementMap);
        itemList.addElement(condition2);
        condition2.onAttach();
        Wrapper wrapper = new Wrapper();
        wrapper.onCheckOut();
        wrapper.setElementMap(elementMap);
        condition2.addElement(wrapper);
        wrapper.onAttach();
        Placeholder placeholder3 = new Placeholder();
        placeholder3.onCheckOut();
        placeholder3.setElementMap(elementMap);
        wrapper.addElement(placeholder3);
        placeholder3.onAttach();
        placeholder3.onChildrenAdded();
        wrapper.onChildrenAdded();
        condition2.onChildrenAdded();

        ContainerWidget panel1 = ContainerWidget.checkOut();
        panel1.setElementMap(elementMap);
        itemList.addElement(panel1);
        panel1.onAttach();
        ContentSizer sizer = new ContentSizer();
        sizer.onCheckOut();
        sizer.setAdaptToContentSize(true);
        panel1.addElement(sizer);
        sizer.onAttach();
        sizer.onChildrenAdded();
        ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(elementMap);
        panel1.addElement(panel2);
        panel2.onAttach();
        Positioner positioner1 = new Positioner();
        positioner1.onCheckOut();
        positioner1.setElementMap(elementMap);
        positioner1.setSize(new ExtendedDimension(100.0F, 100.0F));
        panel2.addElement(positioner1);
        positioner1.onAttach();
        positioner1.onChildrenAdded();
        Appearance appearance = panel2.getAppearance();
        appearance.setElementMap(elementMap);
        panel2.addElement(appearance);
        appearance.onAttach();
        ColorFill colorFill = new ColorFill();
        colorFill.onCheckOut();
        colorFill.setElementMap(elementMap);
        appearance.addElement(colorFill);
        colorFill.onAttach();
        // The fill reads each item's color with no availability condition, unlike the fills in the
        // primary grids.
        FieldBinding fieldBinding = new FieldBinding();
        fieldBinding.onCheckOut();
        fieldBinding.setElementMap(elementMap);
        fieldBinding.setField("color");
        fieldBinding.setAttribute("color");
        colorFill.addElement(fieldBinding);
        fieldBinding.onAttach();
        fieldBinding.onChildrenAdded();
        colorFill.onChildrenAdded();
        Padding padding = Padding.checkOut();
        padding.setElementMap(elementMap);
        padding.setInsets(new Insets(1, 1, 1, 1));
        appearance.addElement(padding);
        padding.onAttach();
        padding.onChildrenAdded();
        appearance.onChildrenAdded();
        panel2.onChildrenAdded();

        // Swatches in group secondarySkinColor take the item's factor as their value, where
        // primary swatches use the index. They release to the same
        // setCharacterSkinColorIndex(colorIndex,colorFactor) callback as the primary skin grid.
        RadioButton radioButton = new RadioButton();
        radioButton.onCheckOut();
        radioButton.setElementMap(elementMap);
        radioButton.setGroupId("secondarySkinColor");
        radioButton.setClickSoundId(600004);
        radioButton.setStyle("characterCreationColor");
        MouseReleaseTool mouseReleaseTool = new MouseReleaseTool();
        mouseReleaseTool.setCallbackFunc("wakfu.characterCreation:setCharacterSkinColorIndex(colorIndex,colorFactor)");
        radioButton.setOnMouseRelease(mouseReleaseTool);
        panel1.addElement(radioButton);
        radioButton.onAttach();
        FieldBinding fieldBinding1 = new FieldBinding();
        fieldBinding1.onCheckOut();
        fieldBinding1.setElementMap(elementMap);
        fieldBinding1.setAttribute("value");
        fieldBinding1.setField("factor");
        radioButton.addElement(fieldBinding1);
        fieldBinding1.onAttach();
        fieldBinding1.onChildrenAdded();
        Positioner positioner2 = new Positioner();
        positioner2.onCheckOut();
        positioner2.setElementMap(elementMap);
        positioner2.setAlign(Anchor.CENTER);
        positioner2.setSize(new ExtendedDimension(-2, -2));
        radioButton.addElement(positioner2);
        positioner2.onAttach();
        positioner2.onChildrenAdded();
        radioButton.onChildrenAdded();

        // colorIndex and colorFactor are registered again; the release callback above names them.
        NamedSlot namedSlot = new NamedSlot();
        namedSlot.onCheckOut();
        namedSlot.setElementMap(elementMap);
        if (elementMap != null) {
            elementMap.putElement("colorIndex", namedSlot);
        }
        panel1.addElement(namedSlot);
        namedSlot.onAttach();
        FieldBinding fieldBinding2 = new FieldBinding();
        fieldBinding2.onCheckOut();
        fieldBinding2.setElementMap(elementMap);
        fieldBinding2.setAttribute("value");
        fieldBinding2.setField("index");
        namedSlot.addElement(fieldBinding2);
        fieldBinding2.onAttach();
        fieldBinding2.onChildrenAdded();
        namedSlot.onChildrenAdded();

        NamedSlot namedSlot1 = new NamedSlot();
        namedSlot1.onCheckOut();
        namedSlot1.setElementMap(elementMap);
        if (elementMap != null) {
            elementMap.putElement("colorFactor", namedSlot1);
        }
        panel1.addElement(namedSlot1);
        namedSlot1.onAttach();
        FieldBinding fieldBinding3 = new FieldBinding();
        fieldBinding3.onCheckOut();
        fieldBinding3.setElementMap(elementMap);
        fieldBinding3.setAttribute("value");
        fieldBinding3.setField("factor");
        namedSlot1.addElement(fieldBinding3);
        fieldBinding3.onAttach();
        fieldBinding3.onChildrenAdded();
        namedSlot1.onChildrenAdded();
        panel1.onChildrenAdded();
        itemList.onChildrenAdded();
        gridList.onChildrenAdded();

        // secondary hair colors
        GridList gridList1 = new GridList();
        // Secondary hair grid, laid out like the skin one. Its content and visible attributes are
        // both bound to characterCreation.hairColorChosen, its swatches use group
        // secondaryHairColor and the setCharacterHairColorIndex callback, and each radio value is
        // the item's factor.
        gridList1.onCheckOut();
        gridList1.setElementMap(elementMap);
        gridList1.setScrollBar(false);
        gridList1.setCellSize(new ExtendedDimension(16, 16));
        gridList1.setAutoIdealSize(true);
        gridList1.setExpandable(false);
        gridList1.setIdealSizeMaxColumns(9);
        gridList1.setIdealSizeMinColumns(9);
        gridList1.setIdealSizeMaxRows(1);
        gridList1.setIdealSizeMinRows(1);
        panel.addElement(gridList1);
        gridList1.onAttach();
        Aligner aligner1 = new Aligner();
        aligner1.onCheckOut();
        aligner1.setElementMap(elementMap);
        aligner1.setAlign(CompassAnchor.CENTER);
        gridList1.addElement(aligner1);
        aligner1.onAttach();
        aligner1.onChildrenAdded();
        DataBinding dataBinding4 = DataBinding.checkOut();
        dataBinding4.setElementMap(elementMap);
        dataBinding4.setName("characterCreation.hairColorChosen");
        dataBinding4.setAttribute("content");
        gridList1.addElement(dataBinding4);
        dataBinding4.onAttach();
        dataBinding4.onChildrenAdded();
        DataBinding dataBinding5 = DataBinding.checkOut();
        dataBinding5.setElementMap(elementMap);
        dataBinding5.setAttribute("visible");
        dataBinding5.setName("characterCreation.hairColorChosen");
        gridList1.addElement(dataBinding5);
        dataBinding5.onAttach();
        ConditionBlock condition3 = new ConditionBlock();
        condition3.onCheckOut();
        condition3.setElementMap(elementMap);
        dataBinding5.addElement(condition3);
        condition3.onAttach();
        Placeholder placeholder4 = new Placeholder();
        placeholder4.onCheckOut();
        placeholder4.setElementMap(elementMap);
        condition3.addElement(placeholder4);
        placeholder4.onAttach();
        placeholder4.onChildrenAdded();
        condition3.onChildrenAdded();
        dataBinding5.onChildrenAdded();

        ListItemRenderer itemList1 = new ListItemRenderer();
        itemList1.onCheckOut();
        itemList1.setElementMap(elementMap);
        gridList1.addElement(itemList1);
        itemList1.onAttach();
        ConditionBlock condition4 = new ConditionBlock();
        condition4.onCheckOut();
        condition4.setElementMap(elementMap);
        itemList1.addElement(condition4);
        condition4.onAttach();
        Wrapper wrapper1 = new Wrapper();
        wrapper1.onCheckOut();
        wrapper1.setElementMap(elementMap);
        condition4.addElement(wrapper1);
        wrapper1.onAttach();
        Placeholder placeholder5 = new Placeholder();
        placeholder5.onCheckOut();
        placeholder5.setElementMap(elementMap);
        wrapper1.addElement(placeholder5);
        placeholder5.onAttach();
        placeholder5.onChildrenAdded();
        wrapper1.onChildrenAdded();
        condition4.onChildrenAdded();

        ContainerWidget panel3 = ContainerWidget.checkOut();
        panel3.setElementMap(elementMap);
        itemList1.addElement(panel3);
        panel3.onAttach();
        ContentSizer sizer1 = new ContentSizer();
        sizer1.onCheckOut();
        sizer1.setAdaptToContentSize(true);
        panel3.addElement(sizer1);
        sizer1.onAttach();
        sizer1.onChildrenAdded();
        ContainerWidget panel4 = ContainerWidget.checkOut();
        panel4.setElementMap(elementMap);
        panel3.addElement(panel4);
        panel4.onAttach();
        Positioner positioner3 = new Positioner();
        positioner3.onCheckOut();
        positioner3.setElementMap(elementMap);
        positioner3.setSize(new ExtendedDimension(100.0F, 100.0F));
        panel4.addElement(positioner3);
        positioner3.onAttach();
        positioner3.onChildrenAdded();
        Appearance appearance1 = panel4.getAppearance();
        appearance1.setElementMap(elementMap);
        panel4.addElement(appearance1);
        appearance1.onAttach();
        ColorFill colorFill1 = new ColorFill();
        colorFill1.onCheckOut();
        colorFill1.setElementMap(elementMap);
        appearance1.addElement(colorFill1);
        colorFill1.onAttach();
        FieldBinding fieldBinding4 = new FieldBinding();
        fieldBinding4.onCheckOut();
        fieldBinding4.setElementMap(elementMap);
        fieldBinding4.setField("color");
        fieldBinding4.setAttribute("color");
        colorFill1.addElement(fieldBinding4);
        fieldBinding4.onAttach();
        fieldBinding4.onChildrenAdded();
        colorFill1.onChildrenAdded();
        Padding padding1 = Padding.checkOut();
        padding1.setElementMap(elementMap);
        padding1.setInsets(new Insets(1, 1, 1, 1));
        appearance1.addElement(padding1);
        padding1.onAttach();
        padding1.onChildrenAdded();
        appearance1.onChildrenAdded();
        panel4.onChildrenAdded();

        RadioButton radioButton1 = new RadioButton();
        radioButton1.onCheckOut();
        radioButton1.setElementMap(elementMap);
        radioButton1.setGroupId("secondaryHairColor");
        radioButton1.setClickSoundId(600004);
        radioButton1.setStyle("characterCreationColor");
        MouseReleaseTool mouseReleaseTool1 = new MouseReleaseTool();
        mouseReleaseTool1.setCallbackFunc("wakfu.characterCreation:setCharacterHairColorIndex(colorIndex,colorFactor)");
        radioButton1.setOnMouseRelease(mouseReleaseTool1);
        panel3.addElement(radioButton1);
        radioButton1.onAttach();
        FieldBinding fieldBinding5 = new FieldBinding();
        fieldBinding5.onCheckOut();
        fieldBinding5.setElementMap(elementMap);
        fieldBinding5.setAttribute("value");
        fieldBinding5.setField("factor");
        radioButton1.addElement(fieldBinding5);
        fieldBinding5.onAttach();
        fieldBinding5.onChildrenAdded();
        Positioner positioner4 = new Positioner();
        positioner4.onCheckOut();
        positioner4.setElementMap(elementMap);
        positioner4.setAlign(Anchor.CENTER);
        positioner4.setSize(new ExtendedDimension(-2, -2));
        radioButton1.addElement(positioner4);
        positioner4.onAttach();
        positioner4.onChildrenAdded();
        radioButton1.onChildrenAdded();

        NamedSlot namedSlot2 = new NamedSlot();
        namedSlot2.onCheckOut();
        namedSlot2.setElementMap(elementMap);
        if (elementMap != null) {
            elementMap.putElement("colorIndex", namedSlot2);
        }
        panel3.addElement(namedSlot2);
        namedSlot2.onAttach();
        FieldBinding fieldBinding6 = new FieldBinding();
        fieldBinding6.onCheckOut();
        fieldBinding6.setElementMap(elementMap);
        fieldBinding6.setAttribute("value");
        fieldBinding6.setField("index");
        namedSlot2.addElement(fieldBinding6);
        fieldBinding6.onAttach();
        fieldBinding6.onChildrenAdded();
        namedSlot2.onChildrenAdded();

        NamedSlot namedSlot3 = new NamedSlot();
        namedSlot3.onCheckOut();
        namedSlot3.setElementMap(elementMap);
        if (elementMap != null) {
            elementMap.putElement("colorFactor", namedSlot3);
        }
        panel3.addElement(namedSlot3);
        namedSlot3.onAttach();
        FieldBinding fieldBinding7 = new FieldBinding();
        fieldBinding7.onCheckOut();
        fieldBinding7.setElementMap(elementMap);
        fieldBinding7.setAttribute("value");
        fieldBinding7.setField("factor");
        namedSlot3.addElement(fieldBinding7);
        fieldBinding7.onAttach();
        fieldBinding7.onChildrenAdded();
        namedSlot3.onChildrenAdded();
        panel3.onChildrenAdded();
        itemList1.onChildrenAdded();
        gridList1.onChildrenAdded();

        // cancel / validate buttons
        ContainerWidget panel5 = ContainerWidget.checkOut();
        // Button row: a centre-aligned layout holding cancel and then validate.
        panel5.setElementMap(elementMap);
        panel5.setExpandable(false);
        panel.addElement(panel5);
        panel5.onAttach();
        LinearLayout linearLayout = LinearLayout.checkOut();
        linearLayout.setAlign(CompassAnchor.CENTER);
        panel5.addElement(linearLayout);
        linearLayout.onAttach();
        linearLayout.onChildrenAdded();

        // Cancel calls cancelDetailedColorChoice and shows cancelColorChoicePopup. Its padding
        // Insets(0, 2, 0, 0) adds two units on the left.
        ButtonWidget button = new ButtonWidget();
        button.onCheckOut();
        button.setElementMap(elementMap);
        button.setExpandable(false);
        button.setStyle("smallCancel");
        ClickAction clickAction = new ClickAction();
        clickAction.setCallbackFunc("wakfu.characterCreation:cancelDetailedColorChoice");
        button.setOnClick(clickAction);
        PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
        popupDisplayAction.setCallbackFunc("popup(cancelColorChoicePopup)");
        button.setOnPopupDisplay(popupDisplayAction);
        PopupHideAction popupHideAction = new PopupHideAction();
        popupHideAction.setCallbackFunc("closePopup");
        button.setOnPopupHide(popupHideAction);
        panel5.addElement(button);
        button.onAttach();
        Appearance appearance2 = button.getAppearance();
        appearance2.setElementMap(elementMap);
        button.addElement(appearance2);
        appearance2.onAttach();
        Padding padding2 = Padding.checkOut();
        padding2.setElementMap(elementMap);
        padding2.setInsets(new Insets(0, 2, 0, 0));
        appearance2.addElement(padding2);
        padding2.onAttach();
        padding2.onChildrenAdded();
        appearance2.onChildrenAdded();
        Popup popup = new Popup();
        popup.onCheckOut();
        popup.setElementMap(elementMap);
        if (elementMap != null) {
            elementMap.putElement("cancelColorChoicePopup", popup);
        }
        popup.setAlign(CompassAnchor.SOUTH);
        popup.setHotSpotPosition(CompassAnchor.NORTH);
        button.addElement(popup);
        popup.onAttach();
        ContainerWidget panel6 = ContainerWidget.checkOut();
        panel6.setElementMap(elementMap);
        panel6.setPrefSize(new ExtendedDimension(10, 0));
        panel6.setStyle("popup");
        popup.addElement(panel6);
        panel6.onAttach();
        BorderPlacement placement = BorderPlacement.checkOut();
        placement.setElementMap(elementMap);
        placement.setData(BorderRegion.WEST);
        panel6.addElement(placement);
        placement.onAttach();
        placement.onChildrenAdded();
        BasicLabel label = new BasicLabel();
        label.onCheckOut();
        label.setElementMap(elementMap);
        label.setStyle("PopupInformation");
        label.setText("%cancel%".replace("%cancel%", Translator.getInstance().getString("cancel")));
        panel6.addElement(label);
        label.onAttach();
        Appearance appearance3 = label.getAppearance();
        appearance3.setElementMap(elementMap);
        ((AlignableAppearance) appearance3).setAlign(CompassAnchor.WEST);
        label.addElement(appearance3);
        appearance3.onAttach();
        appearance3.onChildrenAdded();
        label.onChildrenAdded();
        panel6.onChildrenAdded();
        popup.onChildrenAdded();
        button.onChildrenAdded();

        // Validate calls validDetailedColorChoice. Its padding and popup come from addCancelSpacer
        // and addValidPopup, which give it the same two-unit left padding and the same south/north
        // popup placement that the cancel button has inline.
        ButtonWidget button1 = new ButtonWidget();
        button1.onCheckOut();
        button1.setElementMap(elementMap);
        button1.setExpandable(false);
        button1.setStyle("smallValid");
        ClickAction clickAction1 = new ClickAction();
        clickAction1.setCallbackFunc("wakfu.characterCreation:validDetailedColorChoice");
        button1.setOnClick(clickAction1);
        PopupDisplayAction popupDisplayAction1 = new PopupDisplayAction();
        popupDisplayAction1.setCallbackFunc("popup(validColorChoicePopup)");
        button1.setOnPopupDisplay(popupDisplayAction1);
        PopupHideAction popupHideAction1 = new PopupHideAction();
        popupHideAction1.setCallbackFunc("closePopup");
        button1.setOnPopupHide(popupHideAction1);
        panel5.addElement(button1);
        button1.onAttach();
        // The appearance is added before the popup, the same order the cancel button uses.
        this.addCancelSpacer(button1);
        this.addValidPopup(button1);
        button1.onChildrenAdded();
        panel5.onChildrenAdded();
        panel.onChildrenAdded();

        return panel;
    }

    /**
     * Sets up container2's own appearance with two units of left padding, and returns that
     * appearance rather than container2.
     */
    public UiElement addCancelSpacer(UiElement container2) {
        ElementMap elementMap = this.elementStack.peek();
        // The cast requires the container passed in to be a PlacedWidget. Passing anything else throws
        // a ClassCastException.
        Appearance appearance = ((PlacedWidget) container2).getAppearance();
        appearance.setElementMap(elementMap);
        container2.addElement(appearance);
        appearance.onAttach();
        Padding padding = Padding.checkOut();
        padding.setElementMap(elementMap);
        padding.setInsets(new Insets(0, 2, 0, 0));
        appearance.addElement(padding);
        padding.onAttach();
        padding.onChildrenAdded();
        appearance.onChildrenAdded();
        return appearance;
    }

    /**
     * Adds to container2 a popup registered as validColorChoicePopup, the name the validate
     * button's display action passes. The popup is aligned SOUTH with a NORTH hot spot and holds a
     * translated valid label. Returns the popup after closing it.
     */
    public UiElement addValidPopup(UiElement container2) {
        ElementMap elementMap = this.elementStack.peek();
        Popup popup = new Popup();
        popup.onCheckOut();
        popup.setElementMap(elementMap);
        if (elementMap != null) {
            elementMap.putElement("validColorChoicePopup", popup);
        }
        popup.setAlign(CompassAnchor.SOUTH);
        popup.setHotSpotPosition(CompassAnchor.NORTH);
        container2.addElement(popup);
        popup.onAttach();
        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(elementMap);
        panel.setPrefSize(new ExtendedDimension(10, 0));
        panel.setStyle("popup");
        popup.addElement(panel);
        panel.onAttach();
        BorderPlacement placement = BorderPlacement.checkOut();
        placement.setElementMap(elementMap);
        placement.setData(BorderRegion.WEST);
        panel.addElement(placement);
        placement.onAttach();
        placement.onChildrenAdded();
        BasicLabel label = new BasicLabel();
        label.onCheckOut();
        label.setElementMap(elementMap);
        label.setStyle("PopupInformation");
        label.setText("%valid%".replace("%valid%", Translator.getInstance().getString("valid")));
        panel.addElement(label);
        label.onAttach();
        Appearance appearance = label.getAppearance();
        appearance.setElementMap(elementMap);
        ((AlignableAppearance) appearance).setAlign(CompassAnchor.WEST);
        label.addElement(appearance);
        appearance.onAttach();
        appearance.onChildrenAdded();
        label.onChildrenAdded();
        panel.onChildrenAdded();
        popup.onChildrenAdded();
        return popup;
    }

    /**
     * Builds the bottom name area, with a background icon behind a vertical stack of the name row
     * and the create button. The name row holds nameHelpTextEditor, a 20-character TextInput whose
     * key presses call createCharacter with its own name, plus its overlaid caption and a
     * random-name button. The play button calls the same createCharacter(nameHelpTextEditor) on
     * click. Returns the outer panel.
     */
    public UiElement addNameSection(UiElement container2) {
        ElementMap elementMap = this.elementStack.peek();
        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(elementMap);
        container2.addElement(panel);
        panel.onAttach();
        Positioner positioner = new Positioner();
        positioner.onCheckOut();
        positioner.setElementMap(elementMap);
        positioner.setAlign(Anchor.SOUTH);
        positioner.setYOffset(5);
        panel.addElement(positioner);
        positioner.onAttach();
        positioner.onChildrenAdded();
        ContentSizer sizer = new ContentSizer();
        sizer.onCheckOut();
        sizer.setAdaptToContentSize(true);
        panel.addElement(sizer);
        sizer.onAttach();
        sizer.onChildrenAdded();

        // The background icon fills the panel through a centred 100.0F by 100.0F positioner and is
        // added before the content panel1.
        Icon icon = new Icon();
        icon.onCheckOut();
        icon.setElementMap(elementMap);
        icon.setStyle("CharacterCreationNameBackground");
        panel.addElement(icon);
        icon.onAttach();
        Positioner positioner1 = new Positioner();
        positioner1.onCheckOut();
        positioner1.setElementMap(elementMap);
        positioner1.setAlign(Anchor.CENTER);
        positioner1.setSize(new ExtendedDimension(100.0F, 100.0F));
        icon.addElement(positioner1);
        positioner1.onAttach();
        positioner1.onChildrenAdded();
        icon.onChildrenAdded();

        ContainerWidget panel1 = ContainerWidget.checkOut();
        panel1.setElementMap(elementMap);
        panel.addElement(panel1);
        panel1.onAttach();
        Positioner positioner2 = new Positioner();
        positioner2.onCheckOut();
        positioner2.setElementMap(elementMap);
        positioner2.setAlign(Anchor.CENTER);
        positioner2.setSize(new ExtendedDimension(100.0F, 100.0F));
        panel1.addElement(positioner2);
        positioner2.onAttach();
        positioner2.onChildrenAdded();
        Appearance appearance = panel1.getAppearance();
        appearance.setElementMap(elementMap);
        panel1.addElement(appearance);
        appearance.onAttach();
        Padding padding = Padding.checkOut();
        padding.setElementMap(elementMap);
        // Insets(110, 0, 10, 0) gives 110 at the top, 10 at the bottom and none at the sides.
        padding.setInsets(new Insets(110, 0, 10, 0));
        appearance.addElement(padding);
        padding.onAttach();
        padding.onChildrenAdded();
        appearance.onChildrenAdded();
        LinearLayout linearLayout = LinearLayout.checkOut();
        linearLayout.setAlign(CompassAnchor.NORTH);
        linearLayout.setHorizontal(false);
        panel1.addElement(linearLayout);
        linearLayout.onAttach();
        linearLayout.onChildrenAdded();

        // panel2 lays out the text field group and the random-name button in a centre-aligned row.
        ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(elementMap);
        panel2.setExpandable(false);
        panel1.addElement(panel2);
        panel2.onAttach();
        LinearLayout linearLayout1 = LinearLayout.checkOut();
        linearLayout1.setAlign(CompassAnchor.CENTER);
        panel2.addElement(linearLayout1);
        linearLayout1.onAttach();
        linearLayout1.onChildrenAdded();

        ContainerWidget panel3 = ContainerWidget.checkOut();
        panel3.setElementMap(elementMap);
        panel3.setExpandable(false);
        panel2.addElement(panel3);
        panel3.onAttach();
        ContentSizer sizer1 = new ContentSizer();
        sizer1.onCheckOut();
        sizer1.setAdaptToContentSize(true);
        panel3.addElement(sizer1);
        sizer1.onAttach();
        sizer1.onChildrenAdded();

        // nameHelpTextEditor is the argument of createCharacter and setRandomCharacterName in
        // three callback strings: the key press, the random button and the play button. Renaming
        // it means changing all three.
        TextInput textInput = new TextInput();
        textInput.onCheckOut();
        textInput.setElementMap(elementMap);
        if (elementMap != null) {
            elementMap.putElement("nameHelpTextEditor", textInput);
        }
        // At most 20 characters. The restrict attribute is bound to characterCreation.regex below.
        textInput.setMaxChars(20);
        textInput.setPrefSize(new ExtendedDimension(200, 0));
        textInput.setExpandable(false);
        textInput.setStyle("TitledText");
        ClickAction clickAction = new ClickAction();
        // A click on the field calls stopCharacterNameTween.
        clickAction.setCallbackFunc("wakfu.characterCreation:stopCharacterNameTween");
        textInput.setOnClick(clickAction);
        // Key presses call createCharacter(nameHelpTextEditor), the same callback the play button
        // runs on click.
        KeyPressAction keyPressAction = new KeyPressAction();
        keyPressAction.setCallbackFunc("wakfu.characterCreation:createCharacter(nameHelpTextEditor)");
        textInput.setOnKeyPress(keyPressAction);
        panel3.addElement(textInput);
        textInput.onAttach();
        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(elementMap);
        dataBinding.setAttribute("restrict");
        dataBinding.setName("characterCreation.regex");
        textInput.addElement(dataBinding);
        dataBinding.onAttach();
        dataBinding.onChildrenAdded();
        Positioner positioner3 = new Positioner();
        positioner3.onCheckOut();
        positioner3.setElementMap(elementMap);
        positioner3.setAlign(Anchor.CENTER);
        positioner3.setSize(new ExtendedDimension(100.0F, 100.0F));
        textInput.addElement(positioner3);
        positioner3.onAttach();
        positioner3.onChildrenAdded();
        Appearance appearance1 = textInput.getAppearance();
        appearance1.setElementMap(elementMap);
        textInput.addElement(appearance1);
        appearance1.onAttach();
        Padding padding1 = Padding.checkOut();
        padding1.setElementMap(elementMap);
        // Insets(2, 0, 4, 5) gives 2 at the top, 4 at the bottom and 5 on the right.
        padding1.setInsets(new Insets(2, 0, 4, 5));
        appearance1.addElement(padding1);
        padding1.onAttach();
        padding1.onChildrenAdded();
        appearance1.onChildrenAdded();
        textInput.onChildrenAdded();

        // Caption label registered as characterNameEditorText. It is laid over the field with the
        // same centred 100.0F by 100.0F positioner plus a Y offset of 1, and it is set
        // non-blocking.
        BasicLabel label = new BasicLabel();
        label.onCheckOut();
        label.setElementMap(elementMap);
        if (elementMap != null) {
            elementMap.putElement("characterNameEditorText", label);
        }
        // Self-replacing translation of characterCreation.characterName. A null translation would
        // make replace throw NullPointerException.
        label.setText("%characterCreation.characterName%"
                .replace("%characterCreation.characterName%", Translator.getInstance().getString("characterCreation.characterName")));
        label.setStyle("StyledSubTitle");
        label.setExpandable(false);
        label.setNonBlocking(true);
        panel3.addElement(label);
        label.onAttach();
        Appearance appearance2 = label.getAppearance();
        appearance2.setElementMap(elementMap);
        ((AlignableAppearance) appearance2).setAlign(CompassAnchor.CENTER);
        label.addElement(appearance2);
        appearance2.onAttach();
        appearance2.onChildrenAdded();
        Positioner positioner4 = new Positioner();
        positioner4.onCheckOut();
        positioner4.setElementMap(elementMap);
        positioner4.setAlign(Anchor.CENTER);
        positioner4.setSize(new ExtendedDimension(100.0F, 100.0F));
        positioner4.setYOffset(1);
        label.addElement(positioner4);
        positioner4.onAttach();
        positioner4.onChildrenAdded();
        label.onChildrenAdded();
        panel3.onChildrenAdded();

        // Random-name button, using the same characterCreationRandom style as the random-colours
        // button. Its visible attribute is bound to characterCreation.randomNameActivated, a click
        // calls setRandomCharacterName with the field's name, and its popup is registered as
        // randomNamePopup.
        ButtonWidget button = new ButtonWidget();
        button.onCheckOut();
        button.setElementMap(elementMap);
        button.setStyle("characterCreationRandom");
        PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
        popupDisplayAction.setCallbackFunc("popup(randomNamePopup)");
        button.setOnPopupDisplay(popupDisplayAction);
        PopupHideAction popupHideAction = new PopupHideAction();
        popupHideAction.setCallbackFunc("closePopup");
        button.setOnPopupHide(popupHideAction);
        ClickAction clickAction1 = new ClickAction();
        clickAction1.setCallbackFunc("wakfu.characterCreation:setRandomCharacterName(nameHelpTextEditor)");
        button.setOnClick(clickAction1);
        button.setExpandable(false);
        panel2.addElement(button);
        button.onAttach();
        DataBinding dataBinding1 = DataBinding.checkOut();
        dataBinding1.setElementMap(elementMap);
        dataBinding1.setAttribute("visible");
        dataBinding1.setName("characterCreation.randomNameActivated");
        button.addElement(dataBinding1);
        dataBinding1.onAttach();
        dataBinding1.onChildrenAdded();
        Popup popup = new Popup();
        popup.onCheckOut();
        popup.setElementMap(elementMap);
        if (elementMap != null) {
            elementMap.putElement("randomNamePopup", popup);
        }
        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);
        button.addElement(popup);
        popup.onAttach();
        ContainerWidget panel4 = ContainerWidget.checkOut();
        panel4.setElementMap(elementMap);
        panel4.setPrefSize(new ExtendedDimension(10, 0));
        panel4.setStyle("popup");
        popup.addElement(panel4);
        panel4.onAttach();
        BorderPlacement placement = BorderPlacement.checkOut();
        placement.setElementMap(elementMap);
        placement.setData(BorderRegion.WEST);
        panel4.addElement(placement);
        placement.onAttach();
        placement.onChildrenAdded();
        BasicLabel label1 = new BasicLabel();
        label1.onCheckOut();
        label1.setElementMap(elementMap);
        label1.setStyle("PopupInformation");
        label1.setText("%desc.RandomName%".replace("%desc.RandomName%", Translator.getInstance().getString("desc.RandomName")));
        panel4.addElement(label1);
        label1.onAttach();
        Appearance appearance3 = label1.getAppearance();
        appearance3.setElementMap(elementMap);
        ((AlignableAppearance) appearance3).setAlign(CompassAnchor.WEST);
        label1.addElement(appearance3);
        appearance3.onAttach();
        appearance3.onChildrenAdded();
        label1.onChildrenAdded();
        panel4.onChildrenAdded();
        popup.onChildrenAdded();
        button.onChildrenAdded();
        panel2.onChildrenAdded();

        // panel5 stacks the play button and the create label, and sizes itself to its content.
        ContainerWidget panel5 = ContainerWidget.checkOut();
        panel5.setElementMap(elementMap);
        panel5.setExpandable(false);
        panel1.addElement(panel5);
        panel5.onAttach();
        ContentSizer sizer2 = new ContentSizer();
        sizer2.onCheckOut();
        sizer2.setAdaptToContentSize(true);
        panel5.addElement(sizer2);
        sizer2.onAttach();
        sizer2.onChildrenAdded();

        // Play button: a click calls createCharacter(nameHelpTextEditor), and setNetEnabledId is
        // given loginLock. It fills panel5 through a centred 100.0F by 100.0F positioner.
        ButtonWidget button1 = new ButtonWidget();
        button1.onCheckOut();
        button1.setElementMap(elementMap);
        button1.setClickSoundId(600002);
        button1.setNetEnabledId("loginLock");
        button1.setStyle("play");
        ClickAction clickAction2 = new ClickAction();
        clickAction2.setCallbackFunc("wakfu.characterCreation:createCharacter(nameHelpTextEditor)");
        button1.setOnClick(clickAction2);
        panel5.addElement(button1);
        button1.onAttach();
        Positioner positioner5 = new Positioner();
        positioner5.onCheckOut();
        positioner5.setElementMap(elementMap);
        positioner5.setAlign(Anchor.CENTER);
        positioner5.setSize(new ExtendedDimension(100.0F, 100.0F));
        button1.addElement(positioner5);
        positioner5.onAttach();
        positioner5.onChildrenAdded();
        button1.onChildrenAdded();

        // Create label in the same panel as the play button: centred, non-blocking, width between
        // 1 and 150, with auto zoom shrink enabled.
        BasicLabel label2 = new BasicLabel();
        label2.onCheckOut();
        label2.setElementMap(elementMap);
        label2.setStyle("BigBordered");
        label2.setMinWidth(1);
        label2.setMaxWidth(150);
        // Self-replacing translation of create. A null translation would throw inside replace.
        label2.setText("%create%".replace("%create%", Translator.getInstance().getString("create")));
        label2.setEnableAutoZoomShrink(true);
        label2.setNonBlocking(true);
        panel5.addElement(label2);
        label2.onAttach();
        Positioner positioner6 = new Positioner();
        positioner6.onCheckOut();
        positioner6.setElementMap(elementMap);
        positioner6.setAlign(Anchor.CENTER);
        label2.addElement(positioner6);
        positioner6.onAttach();
        positioner6.onChildrenAdded();
        Appearance appearance4 = label2.getAppearance();
        appearance4.setElementMap(elementMap);
        label2.addElement(appearance4);
        appearance4.onAttach();
        // ColorElement is obtained from checkOut and given four 1.0 components, the same value as
        // the root fill.
        ColorElement colorElement = ColorElement.checkOut();
        colorElement.setElementMap(elementMap);
        colorElement.setColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));
        appearance4.addElement(colorElement);
        colorElement.onAttach();
        colorElement.onChildrenAdded();
        appearance4.onChildrenAdded();
        label2.onChildrenAdded();
        panel5.onChildrenAdded();
        panel1.onChildrenAdded();
        panel.onChildrenAdded();

        return panel;
    }

    /**
     * Adds the back control anchored south-west: a MainBackground panel with a 33 by 35 slot
     * holding the back button, with a GoBackIcon over it. A click calls cancelCharacterCreation,
     * and the popup registered as characterBackPopup shows translated desc.CharacterBack text.
     * Returns the outer panel.
     */
    public UiElement addBackButton(UiElement container2) {
        ElementMap elementMap = this.elementStack.peek();
        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(elementMap);
        panel.setStyle("MainBackground");
        container2.addElement(panel);
        panel.onAttach();
        Positioner positioner = new Positioner();
        positioner.onCheckOut();
        positioner.setElementMap(elementMap);
        positioner.setAlign(Anchor.SOUTH_WEST);
        panel.addElement(positioner);
        positioner.onAttach();
        positioner.onChildrenAdded();
        Appearance appearance = panel.getAppearance();
        appearance.setElementMap(elementMap);
        panel.addElement(appearance);
        appearance.onAttach();
        // The same appearance gets both a Padding of Insets(0, 2, 2, 0) and a PaddingElement of
        // Insets(7, 8, 7, 8). The first gives 2 on the left and at the bottom; the second gives 7
        // at top and bottom and 8 on each side.
        Padding padding = Padding.checkOut();
        padding.setElementMap(elementMap);
        padding.setInsets(new Insets(0, 2, 2, 0));
        appearance.addElement(padding);
        padding.onAttach();
        padding.onChildrenAdded();
        PaddingElement paddingElement = new PaddingElement();
        paddingElement.onCheckOut();
        paddingElement.setElementMap(elementMap);
        paddingElement.setInsets(new Insets(7, 8, 7, 8));
        appearance.addElement(paddingElement);
        paddingElement.onAttach();
        paddingElement.onChildrenAdded();
        appearance.onChildrenAdded();
        LinearLayout linearLayout = LinearLayout.checkOut();
        linearLayout.setHorizontal(false);
        panel.addElement(linearLayout);
        linearLayout.onAttach();
        linearLayout.onChildrenAdded();

        ContainerWidget panel1 = ContainerWidget.checkOut();
        panel1.setElementMap(elementMap);
        panel1.setExpandable(false);
        // panel1 and the button both have a preferred size of 33 by 35, so the button matches its
        // slot.
        panel1.setPrefSize(new ExtendedDimension(33, 35));
        panel.addElement(panel1);
        panel1.onAttach();
        ContentSizer sizer = new ContentSizer();
        sizer.onCheckOut();
        panel1.addElement(sizer);
        sizer.onAttach();
        sizer.onChildrenAdded();

        // The back button is centred in the slot and added before the icon, so the icon comes
        // after it in panel1.
        ButtonWidget button = new ButtonWidget();
        button.onCheckOut();
        button.setElementMap(elementMap);
        button.setClickSoundId(600084);
        button.setStyle("worldBar");
        button.setExpandable(false);
        PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
        popupDisplayAction.setCallbackFunc("popup(characterBackPopup)");
        button.setOnPopupDisplay(popupDisplayAction);
        PopupHideAction popupHideAction = new PopupHideAction();
        popupHideAction.setCallbackFunc("closePopup");
        button.setOnPopupHide(popupHideAction);
        ClickAction clickAction = new ClickAction();
        clickAction.setCallbackFunc("wakfu.characterCreation:cancelCharacterCreation");
        button.setOnClick(clickAction);
        button.setPrefSize(new ExtendedDimension(33, 35));
        panel1.addElement(button);
        button.onAttach();
        Positioner positioner1 = new Positioner();
        positioner1.onCheckOut();
        positioner1.setElementMap(elementMap);
        positioner1.setAlign(Anchor.CENTER);
        button.addElement(positioner1);
        positioner1.onAttach();
        positioner1.onChildrenAdded();
        Popup popup = new Popup();
        popup.onCheckOut();
        popup.setElementMap(elementMap);
        if (elementMap != null) {
            elementMap.putElement("characterBackPopup", popup);
        }
        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);
        button.addElement(popup);
        popup.onAttach();
        ContainerWidget panel2 = ContainerWidget.checkOut();
        panel2.setElementMap(elementMap);
        panel2.setPrefSize(new ExtendedDimension(10, 0));
        panel2.setStyle("popup");
        popup.addElement(panel2);
        panel2.onAttach();
        BorderPlacement placement = BorderPlacement.checkOut();
        placement.setElementMap(elementMap);
        placement.setData(BorderRegion.WEST);
        panel2.addElement(placement);
        placement.onAttach();
        placement.onChildrenAdded();
        BasicLabel label = new BasicLabel();
        label.onCheckOut();
        label.setElementMap(elementMap);
        label.setStyle("PopupInformation");
        label.setText("%desc.CharacterBack%".replace("%desc.CharacterBack%", Translator.getInstance().getString("desc.CharacterBack")));
        panel2.addElement(label);
        label.onAttach();
        Appearance appearance1 = label.getAppearance();
        appearance1.setElementMap(elementMap);
        ((AlignableAppearance) appearance1).setAlign(CompassAnchor.WEST);
        label.addElement(appearance1);
        appearance1.onAttach();
        appearance1.onChildrenAdded();
        label.onChildrenAdded();
        panel2.onChildrenAdded();
        popup.onChildrenAdded();
        button.onChildrenAdded();

        // The icon is added after the button, set non-blocking, and centred at 30 by 30 with an X
        // offset of -2, smaller than the 33 by 35 slot.
        Icon icon = new Icon();
        icon.onCheckOut();
        icon.setElementMap(elementMap);
        icon.setNonBlocking(true);
        icon.setStyle("GoBackIcon");
        panel1.addElement(icon);
        icon.onAttach();
        Positioner positioner2 = new Positioner();
        positioner2.onCheckOut();
        positioner2.setElementMap(elementMap);
        positioner2.setAlign(Anchor.CENTER);
        positioner2.setSize(new ExtendedDimension(30, 30));
        positioner2.setXOffset(-2);
        icon.addElement(positioner2);
        positioner2.onAttach();
        positioner2.onChildrenAdded();
        icon.onChildrenAdded();
        panel1.onChildrenAdded();
        panel.onChildrenAdded();

        return panel;
    }
}
