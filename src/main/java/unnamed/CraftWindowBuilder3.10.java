package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds pieces of the craft window as trees of UI nodes. Every factory reads the element map on
 * top of elementMapStack with peek(), so a map must already be pushed; on an empty stack
 * java.util.Stack.peek() throws EmptyStackException. Nothing in this class pushes or pops.
 */
public class CraftWindowBuilder3 implements WindowBuilder{

    private Stack<ElementMap> elementMapStack = new Stack<>();

    /**
     * Gives the container's own appearance a 1-unit top/bottom border and a fill. The same two
     * nodes with the same values are built again in createOddIndexList, so change both together.
     */
    public Container2 createSlotBackground(Container2 container) {
        ElementMap elementMap = this.elementMapStack.peek();
        // The cast throws ClassCastException unless the container is a Widget2. The appearance
        // attached below is the container's own one, not a new node.
        Appearance appearance = ((Widget2) container).getAppearance();

        appearance.setElementMap(elementMap);

        container.addChild(appearance);
        appearance.onChildAdded();

        // Every node here follows one order: reset() for instances made with new, setElementMap,
        // its own settings, addChild on the parent, onChildAdded, then its own children, and
        // recycle() only after its last child is attached. Keep that order when inserting nodes.
        Border border = new Border();
        border.reset();
        border.setElementMap(elementMap);
        border.setColor(new Color2(1.0F, 1.0F, 1.0F, 0.4F));
        // java.awt.Insets takes (top, left, bottom, right), so this is 1 above and 1 below with
        // nothing at the sides.
        border.setInsets(new Insets(1, 0, 1, 0));

        appearance.addChild(border);
        border.onChildAdded();
        border.recycle();

        ColorFill colorFill = new ColorFill();
        colorFill.reset();
        colorFill.setElementMap(elementMap);
        colorFill.setColor(new Color2(1.0F, 1.0F, 1.0F, 0.2F));

        appearance.addChild(colorFill);
        colorFill.onChildAdded();
        colorFill.recycle();

        appearance.recycle();

        return appearance;
    }

    /**
     * Builds a slot registered under "harvestItem" whose "value" attribute is filled by a field
     * binding.
     */
    public Container2 createHarvestItemSlot(Container2 container) {
        ElementMap elementMap = this.elementMapStack.peek();
        String id = "harvestItem";

        NamedSlot namedSlot = new NamedSlot();
        namedSlot.reset();
        namedSlot.setElementMap(elementMap);
        // The id is a literal, so only a null element map skips this. In that case the slot is
        // still built and attached but cannot be found by id.
        if (elementMap != null && id != null) {
            elementMap.addElement(id, namedSlot);
        }

        container.addChild(namedSlot);
        namedSlot.onChildAdded();

        FieldBinding fieldBinding = new FieldBinding();
        fieldBinding.reset();
        fieldBinding.setElementMap(elementMap);
        fieldBinding.setAttribute("value");

        namedSlot.addChild(fieldBinding);
        fieldBinding.onChildAdded();
        fieldBinding.recycle();

        namedSlot.recycle();

        return namedSlot;
    }

    /**
     * The list's first child is a condition tree: an AND of a wrapped Comparison and an
     * IndexCondition keyed "oddIndex" holding a Comparison2. Its second child is a panel carrying
     * the same border and fill as createSlotBackground.
     */
    public Container2 createOddIndexList(Container2 container) {
        ElementMap elementMap = this.elementMapStack.peek();

        ItemList3 itemList3 = new ItemList3();
        itemList3.reset();
        itemList3.setElementMap(elementMap);

        container.addChild(itemList3);
        itemList3.onChildAdded();

        Condition3 condition3 = new Condition3();
        condition3.reset();
        condition3.setElementMap(elementMap);

        itemList3.addChild(condition3);
        condition3.onChildAdded();

        AndCondition andCondition = new AndCondition();
        andCondition.reset();
        andCondition.setElementMap(elementMap);

        condition3.addChild(andCondition);
        andCondition.onChildAdded();

        Wrapper wrapper = new Wrapper();
        wrapper.reset();
        wrapper.setElementMap(elementMap);

        andCondition.addChild(wrapper);
        wrapper.onChildAdded();

        Comparison comparison = new Comparison();
        comparison.reset();
        comparison.setElementMap(elementMap);

        wrapper.addChild(comparison);
        comparison.onChildAdded();
        comparison.recycle();

        wrapper.recycle();

        IndexCondition indexCondition = new IndexCondition();
        indexCondition.reset();
        indexCondition.setElementMap(elementMap);
        indexCondition.setKey("oddIndex");

        andCondition.addChild(indexCondition);
        indexCondition.onChildAdded();

        Comparison2 comparison2 = new Comparison2();
        comparison2.reset();
        comparison2.setElementMap(elementMap);

        indexCondition.addChild(comparison2);
        comparison2.onChildAdded();
        comparison2.recycle();

        indexCondition.recycle();

        andCondition.recycle();

        condition3.recycle();

        // Taken from checkOut() rather than new, and checked-out instances get no reset() call in
        // this class.
        Panel2 panel2 = Panel2.checkOut();
        panel2.setElementMap(elementMap);

        itemList3.addChild(panel2);
        panel2.onChildAdded();

        Appearance appearance = panel2.getAppearance();
        appearance.setElementMap(elementMap);

        panel2.addChild(appearance);
        appearance.onChildAdded();

        // Same border colour and insets as in createSlotBackground; keep the two in step.
        Border border = new Border();
        border.reset();
        border.setElementMap(elementMap);
        border.setColor(new Color2(1.0F, 1.0F, 1.0F, 0.4F));
        border.setInsets(new Insets(1, 0, 1, 0));

        appearance.addChild(border);
        border.onChildAdded();
        border.recycle();

        // Same fill colour as in createSlotBackground.
        ColorFill colorFill = new ColorFill();
        colorFill.reset();
        colorFill.setElementMap(elementMap);
        colorFill.setColor(new Color2(1.0F, 1.0F, 1.0F, 0.2F));

        appearance.addChild(colorFill);
        colorFill.onChildAdded();
        colorFill.recycle();

        appearance.recycle();

        panel2.recycle();

        itemList3.recycle();

        return itemList3;
    }

    /**
     * A row of previous arrow, page label and next arrow in a non-expandable panel, centred by a
     * horizontal LinearLayout. All three read fields from the local "craft" binding.
     */
    public Container2 createPageNavigator(Container2 container) {
        ElementMap elementMap = this.elementMapStack.peek();

        Panel2 panel2 = Panel2.checkOut();
        panel2.setElementMap(elementMap);
        panel2.setExpandable(false);

        container.addChild(panel2);
        panel2.onChildAdded();

        LinearLayout linearLayout = LinearLayout.checkOut();
        linearLayout.setHorizontal(true);
        linearLayout.setAlign(CompassAnchor.CENTER);

        panel2.addChild(linearLayout);
        linearLayout.onChildAdded();

        linearLayout.recycle();

        Button2 button2 = new Button2();
        button2.reset();
        button2.setElementMap(elementMap);
        button2.setExpandable(false);
        button2.setStyle("characterCreationLeftArrow");

        ClickAction clickAction = new ClickAction();
        // Action targets are plain strings, so renaming the handler or selectedCraft is not caught
        // at compile time. The same applies to the next-page action below.
        clickAction.setAction("wakfu.crafts:previousPage(selectedCraft)");

        button2.setOnClick(clickAction);
        panel2.addChild(button2);
        button2.onChildAdded();

        // The previous arrow's "enabled" attribute follows currentPage and is true only while it
        // is not equal to the string "0".
        DataBinding dataBinding = DataBinding.checkOut();
        dataBinding.setElementMap(elementMap);
        dataBinding.setName("craft");
        dataBinding.setLocal(true);
        dataBinding.setAttribute("enabled");
        dataBinding.setField("currentPage");

        button2.addChild(dataBinding);
        dataBinding.onChildAdded();

        Condition3 condition3 = new Condition3();
        condition3.reset();
        condition3.setElementMap(elementMap);

        dataBinding.addChild(condition3);
        condition3.onChildAdded();

        IsNotEqualRule isNotEqualRule = new IsNotEqualRule();
        isNotEqualRule.reset();
        isNotEqualRule.setElementMap(elementMap);
        isNotEqualRule.setValue("0");

        condition3.addChild(isNotEqualRule);
        isNotEqualRule.onChildAdded();
        isNotEqualRule.recycle();

        condition3.recycle();

        dataBinding.recycle();

        button2.recycle();

        Label4 label4 = new Label4();
        label4.reset();
        label4.setElementMap(elementMap);
        label4.setStyle("StyledBoldDark12");
        // Equal min and max pin the label at 200 wide, whatever the length of currentPageText.
        label4.setMinWidth(200);
        label4.setMaxWidth(200);
        label4.setExpandable(false);

        panel2.addChild(label4);
        label4.onChildAdded();

        DataBinding dataBinding2 = DataBinding.checkOut();
        dataBinding2.setElementMap(elementMap);
        dataBinding2.setName("craft");
        dataBinding2.setLocal(true);
        dataBinding2.setAttribute("text");
        dataBinding2.setField("currentPageText");

        label4.addChild(dataBinding2);
        dataBinding2.onChildAdded();
        dataBinding2.recycle();

        Appearance appearance = label4.getAppearance();
        appearance.setElementMap(elementMap);

        ((AlignableAppearance) appearance).setAlign(CompassAnchor.CENTER);

        label4.addChild(appearance);
        appearance.onChildAdded();
        appearance.recycle();

        label4.recycle();

        Button2 button22 = new Button2();
        button22.reset();
        button22.setElementMap(elementMap);
        button22.setExpandable(false);
        button22.setStyle("characterCreationRightArrow");

        ClickAction clickAction2 = new ClickAction();
        clickAction2.setAction("wakfu.crafts:nextPage(selectedCraft)");
        button22.setOnClick(clickAction2);

        panel2.addChild(button22);
        button22.onChildAdded();

        // The next arrow's "enabled" attribute also follows currentPage. Here the condition holds
        // a Value bound to maxNumPages from the same local "craft" binding.
        DataBinding dataBinding3 = DataBinding.checkOut();
        dataBinding3.setElementMap(elementMap);
        dataBinding3.setName("craft");
        dataBinding3.setLocal(true);
        dataBinding3.setAttribute("enabled");
        dataBinding3.setField("currentPage");

        button22.addChild(dataBinding3);
        dataBinding3.onChildAdded();

        Condition3 condition32 = new Condition3();
        condition32.reset();
        condition32.setElementMap(elementMap);

        dataBinding3.addChild(condition32);
        condition32.onChildAdded();

        Value value = new Value();
        value.reset();
        value.setElementMap(elementMap);

        condition32.addChild(value);
        value.onChildAdded();

        DataBinding dataBinding4 = DataBinding.checkOut();
        dataBinding4.setElementMap(elementMap);
        dataBinding4.setName("craft");
        dataBinding4.setLocal(true);
        dataBinding4.setAttribute("value");
        dataBinding4.setField("maxNumPages");

        value.addChild(dataBinding4);
        dataBinding4.onChildAdded();
        dataBinding4.recycle();

        value.recycle();

        condition32.recycle();

        dataBinding3.recycle();

        button22.recycle();

        panel2.recycle();

        return panel2;
    }

    /**
     * A non-blocking, styled pane with a 454×565 positioner, centred and then offset by -10 on x
     * and 1 on y.
     */
    public Container2 createEncyclopediaPane(Container2 container) {
        ElementMap elementMap = this.elementMapStack.peek();

        Panel2 panel2 = Panel2.checkOut();
        panel2.setElementMap(elementMap);
        panel2.setStyle("EncyclopediaPane");
        panel2.setNonBlocking(true);

        container.addChild(panel2);
        panel2.onChildAdded();

        Positioner positioner = new Positioner();
        positioner.reset();
        positioner.setElementMap(elementMap);
        positioner.setAlign(Anchor.CENTER);
        positioner.setSize(new ExtendedDimension(454, 565));
        positioner.setXOffset(-10);
        positioner.setYOffset(1);

        panel2.addChild(positioner);
        positioner.onChildAdded();
        positioner.recycle();

        panel2.recycle();

        return panel2;
    }

    /**
     * A panel anchored north with offsets (-8, 10) that sizes to its content. It holds a decorator
     * icon with a 125×46 display size and a hammer icon nudged 5 on y.
     */
    public Container2 createNationPanel(Container2 container) {
        ElementMap elementMap = this.elementMapStack.peek();

        Panel2 panel2 = Panel2.checkOut();
        panel2.setElementMap(elementMap);


        container.addChild(panel2);
        panel2.onChildAdded();

        Positioner positioner = new Positioner();
        positioner.reset();
        positioner.setElementMap(elementMap);
        positioner.setAlign(Anchor.NORTH);
        positioner.setYOffset(10);
        positioner.setXOffset(-8);
        positioner.setSize(new ExtendedDimension(-2, 54));

        panel2.addChild(positioner);
        positioner.onChildAdded();
        positioner.recycle();


        ContentSizer contentSizer = new ContentSizer();
        contentSizer.reset();
        contentSizer.setAdaptToContentSize(true);

        panel2.addChild(contentSizer);
        contentSizer.onChildAdded();
        contentSizer.recycle();


        Icon icon = new Icon();
        icon.reset();
        icon.setElementMap(elementMap);
        icon.setDisplaySize(new ExtendedDimension(125, 46));
        icon.setStyle("NationDecorator");

        panel2.addChild(icon);
        icon.onChildAdded();

        Positioner positioner2 = new Positioner();
        positioner2.reset();
        positioner2.setElementMap(elementMap);
        positioner2.setAlign(Anchor.CENTER);
        positioner2.setSize(new ExtendedDimension(100F, 100F));

        icon.addChild(positioner2);
        positioner2.onChildAdded();
        positioner2.recycle();

        icon.recycle();


        Icon icon2 = new Icon();
        icon2.reset();
        icon2.setElementMap(elementMap);
        icon2.setStyle("craftHammer");

        panel2.addChild(icon2);
        icon2.onChildAdded();

        Positioner positioner3 = new Positioner();
        positioner3.reset();
        positioner3.setElementMap(elementMap);
        positioner3.setAlign(Anchor.CENTER);
        positioner3.setYOffset(5);
        positioner3.setXOffset(0);

        icon2.addChild(positioner3);
        positioner3.onChildAdded();
        positioner3.recycle();

        icon2.recycle();


        panel2.recycle();

        return panel2;
    }

    /**
     * The container's own appearance receives two paddings: a Padding of 61 on the left only, and
     * a PaddingElement of 10 top, 5 left, 12 bottom and 5 right.
     */
    public Container2 createTitleBar(Container2 container) {
        ElementMap elementMap = this.elementMapStack.peek();

        // The cast throws ClassCastException unless the container is a Widget2.
        Appearance bar = ((Widget2)container).getAppearance();
        bar.setElementMap(elementMap);

        container.addChild(bar);
        bar.onChildAdded();

        Padding padding = Padding.checkOut();
        padding.setElementMap(elementMap);
        padding.setInsets(new Insets(0, 61, 0, 0));

        bar.addChild(padding);
        padding.onChildAdded();
        padding.recycle();

        PaddingElement paddingElement = new PaddingElement();
        paddingElement.reset();
        paddingElement.setElementMap(elementMap);
        paddingElement.setInsets(new Insets(10, 5, 12, 5));

        bar.addChild(paddingElement);
        paddingElement.onChildAdded();
        paddingElement.recycle();

        bar.recycle();

        return bar;
    }

    public Container2 createSpacerBox(Container2 container) {
        ElementMap elementMap = this.elementMapStack.peek();

        Panel2 spacer = Panel2.checkOut();
        spacer.setElementMap(elementMap);

        container.addChild(spacer);
        spacer.onChildAdded();

        Positioner positioner = new Positioner();
        positioner.reset();
        positioner.setElementMap(elementMap);
        positioner.setSize(new ExtendedDimension(100f, 100f));

        spacer.addChild(positioner);
        positioner.onChildAdded();

        positioner.recycle();

        spacer.recycle();

        return spacer;
    }

    /**
     * The close button is registered as "closeCraftPageDialog" when a map is present. Its click
     * runs the "unloadDialog" action.
     */
    public Container2 createCloseButton(Container2 container) {
        ElementMap elementMap = this.elementMapStack.peek();
        String id = "closeCraftPageDialog";

        Button2 button2 = new Button2();
        button2.reset();
        button2.setElementMap(elementMap);
        if (elementMap != null && id != null) {
            elementMap.addElement(id, button2);
        }

        button2.setStyle("close");
        button2.setExpandable(false);

        ClickAction clickAction = new ClickAction();
        clickAction.setAction("unloadDialog");

        button2.setOnClick(clickAction);
        container.addChild(button2);
        button2.onChildAdded();

        Positioner positioner = new Positioner();
        positioner.reset();
        positioner.setElementMap(elementMap);
        positioner.setSize(new ExtendedDimension(-2, -2));
        // Pinned to the north-east corner, then shifted by -18 on x and -12 on y.
        positioner.setAlign(Anchor.NORTH_EAST);
        positioner.setXOffset(-18);
        positioner.setYOffset(-12);

        button2.addChild(positioner);
        positioner.onChildAdded();
        positioner.recycle();

        button2.recycle();

        return button2;
    }

    /**
     * Returns the Positioner itself rather than a new container, so whatever the caller builds on
     * the result goes under this positioner.
     */
    public Container2 createEastAnchorBox(Container2 container) {
        ElementMap elementMap = this.elementMapStack.peek();

        Positioner positioner = new Positioner();
        positioner.reset();
        positioner.setElementMap(elementMap);
        positioner.setSize(new ExtendedDimension(-2, -2));
        positioner.setAlign(Anchor.EAST);
        positioner.setInitValue(true);

        container.addChild(positioner);
        positioner.onChildAdded();
        positioner.recycle();

        return positioner;
    }

    /**
     * This and the five popup factories after it are identical except for the id and the
     * translation key. Each builds a popup aligned NORTH with its hotspot SOUTH, a "popup" panel
     * with a preferred size of 10×0, and a white label aligned WEST. A change to this frame has to
     * be repeated in all six.
     */
    public Container2 createRecipesDonePopup(Container2 container) {
        ElementMap elementMap = this.elementMapStack.peek();
        String id = "recipesDonePopup";

        Popup popup = new Popup();
        popup.reset();
        popup.setElementMap(elementMap);
        // The popup is findable by "recipesDonePopup" only when the element map is non-null.
        // Registration happens before the popup is attached.
        if (elementMap != null && id != null) {
            elementMap.addElement(id, popup);
        }

        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);

        container.addChild(popup);
        popup.onChildAdded();

        Panel2 panel2 = Panel2.checkOut();
        panel2.setElementMap(elementMap);
        panel2.setPrefSize(new ExtendedDimension(10, 0));
        panel2.setStyle("popup");

        popup.addChild(panel2);
        panel2.onChildAdded();

        Label4 label4 = new Label4();
        label4.reset();
        label4.setElementMap(elementMap);
        label4.setStyle("white");
        // The template is exactly the placeholder, so replace() leaves just the translation; for
        // example "%k%".replace("%k%", "Done") gives "Done". String.replace throws
        // NullPointerException if translate returns null.
        label4.setText("%craft.recipesDone%".replace("%craft.recipesDone%", Translator.getInstance().translate("craft.recipesDone")));

        panel2.addChild(label4);
        label4.onChildAdded();

        // The next step casts this to AlignableAppearance and throws ClassCastException if
        // Label4's appearance is not one.
        Appearance appearance = label4.getAppearance();
        appearance.setElementMap(elementMap);

        ((AlignableAppearance) appearance).setAlign(CompassAnchor.WEST);

        label4.addChild(appearance);
        appearance.onChildAdded();
        appearance.recycle();

        label4.recycle();

        panel2.recycle();

        popup.recycle();

        return popup;
    }

    public Container2 createLinkedRecipesPopup(Container2 container) {
        ElementMap elementMap = this.elementMapStack.peek();
        String id = "displayLinkedRecipesPopup";

        Popup popup = new Popup();
        popup.reset();
        popup.setElementMap(elementMap);
        if (elementMap != null && id != null) {
            elementMap.addElement(id, popup);
        }

        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);

        container.addChild(popup);
        popup.onChildAdded();

        Panel2 panel2 = Panel2.checkOut();
        panel2.setElementMap(elementMap);
        panel2.setPrefSize(new ExtendedDimension(10, 0));
        panel2.setStyle("popup");

        popup.addChild(panel2);
        panel2.onChildAdded();

        Label4 label4 = new Label4();
        label4.reset();
        label4.setElementMap(elementMap);
        label4.setStyle("white");
        // Same whole-placeholder replace as in createRecipesDonePopup, so the label text is just
        // the translation of "craft.displayLinkedRecipes".
        label4.setText("%craft.displayLinkedRecipes%".replace("%craft.displayLinkedRecipes%", Translator.getInstance().translate("craft.displayLinkedRecipes")));

        panel2.addChild(label4);
        label4.onChildAdded();

        Appearance appearance = label4.getAppearance();
        appearance.setElementMap(elementMap);

        ((AlignableAppearance) appearance).setAlign(CompassAnchor.WEST);

        label4.addChild(appearance);
        appearance.onChildAdded();
        appearance.recycle();

        label4.recycle();

        panel2.recycle();

        popup.recycle();

        return popup;
    }

    public Container2 createActionDurationPopup(Container2 container) {
        ElementMap elementMap = this.elementMapStack.peek();
        String id = "actionDurationPopup";

        Popup popup = new Popup();
        popup.reset();
        popup.setElementMap(elementMap);
        if (elementMap != null && id != null) {
            elementMap.addElement(id, popup);
        }

        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);

        container.addChild(popup);
        popup.onChildAdded();

        Panel2 panel2 = Panel2.checkOut();
        panel2.setElementMap(elementMap);
        panel2.setPrefSize(new ExtendedDimension(10, 0));
        panel2.setStyle("popup");

        popup.addChild(panel2);
        panel2.onChildAdded();

        Label4 label4 = new Label4();
        label4.reset();
        label4.setElementMap(elementMap);
        label4.setStyle("white");
        // The text is just the translation of "craft.actionDuration"; a null translation makes
        // replace() throw.
        label4.setText("%craft.actionDuration%".replace("%craft.actionDuration%", Translator.getInstance().translate("craft.actionDuration")));

        panel2.addChild(label4);
        label4.onChildAdded();

        Appearance appearance = label4.getAppearance();
        appearance.setElementMap(elementMap);

        ((AlignableAppearance) appearance).setAlign(CompassAnchor.WEST);

        label4.addChild(appearance);
        appearance.onChildAdded();
        appearance.recycle();

        label4.recycle();

        panel2.recycle();

        popup.recycle();

        return popup;
    }

    public Container2 createRecipeLevelPopup(Container2 container) {
        ElementMap elementMap = this.elementMapStack.peek();
        String id = "recipeLevelPopup";

        Popup popup = new Popup();
        popup.reset();
        popup.setElementMap(elementMap);
        if (elementMap != null && id != null) {
            elementMap.addElement(id, popup);
        }

        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);

        container.addChild(popup);
        popup.onChildAdded();

        Panel2 panel2 = Panel2.checkOut();
        panel2.setElementMap(elementMap);
        panel2.setPrefSize(new ExtendedDimension(10, 0));
        panel2.setStyle("popup");

        popup.addChild(panel2);
        panel2.onChildAdded();

        Label4 label4 = new Label4();
        label4.reset();
        label4.setElementMap(elementMap);
        label4.setStyle("white");
        // The text is just the translation of "craft.recipeLevelDesc"; a null translation makes
        // replace() throw.
        label4.setText("%craft.recipeLevelDesc%".replace("%craft.recipeLevelDesc%", Translator.getInstance().translate("craft.recipeLevelDesc")));

        panel2.addChild(label4);
        label4.onChildAdded();

        Appearance appearance = label4.getAppearance();
        appearance.setElementMap(elementMap);

        ((AlignableAppearance) appearance).setAlign(CompassAnchor.WEST);

        label4.addChild(appearance);
        appearance.onChildAdded();
        appearance.recycle();

        label4.recycle();

        panel2.recycle();

        popup.recycle();

        return popup;
    }

    public Container2 createRecipeSuccessRatePopup(Container2 container) {
        ElementMap elementMap = this.elementMapStack.peek();
        String id = "recipeSuccessRatePopup";

        Popup popup = new Popup();
        popup.reset();
        popup.setElementMap(elementMap);
        if (elementMap != null && id != null) {
            elementMap.addElement(id, popup);
        }

        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);

        container.addChild(popup);
        popup.onChildAdded();

        Panel2 panel2 = Panel2.checkOut();
        panel2.setElementMap(elementMap);
        panel2.setPrefSize(new ExtendedDimension(10, 0));
        panel2.setStyle("popup");

        popup.addChild(panel2);
        panel2.onChildAdded();

        Label4 label4 = new Label4();
        label4.reset();
        label4.setElementMap(elementMap);
        label4.setStyle("white");
        // The text is just the translation of "craft.recipeRecipeChanceDesc"; a null translation
        // makes replace() throw.
        label4.setText("%craft.recipeRecipeChanceDesc%".replace("%craft.recipeRecipeChanceDesc%", Translator.getInstance().translate("craft.recipeRecipeChanceDesc")));

        panel2.addChild(label4);
        label4.onChildAdded();

        Appearance appearance = label4.getAppearance();
        appearance.setElementMap(elementMap);

        ((AlignableAppearance) appearance).setAlign(CompassAnchor.WEST);

        label4.addChild(appearance);
        appearance.onChildAdded();
        appearance.recycle();

        label4.recycle();

        panel2.recycle();

        popup.recycle();

        return popup;
    }

    public Container2 createSwitchModePopup(Container2 container) {
        ElementMap elementMap = this.elementMapStack.peek();
        String id = "switchModePopup";

        Popup popup = new Popup();
        popup.reset();
        popup.setElementMap(elementMap);
        if (elementMap != null && id != null) {
            elementMap.addElement(id, popup);
        }

        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);

        container.addChild(popup);
        popup.onChildAdded();

        Panel2 panel2 = Panel2.checkOut();
        panel2.setElementMap(elementMap);
        panel2.setPrefSize(new ExtendedDimension(10, 0));
        panel2.setStyle("popup");

        popup.addChild(panel2);
        panel2.onChildAdded();

        Label4 label4 = new Label4();
        label4.reset();
        label4.setElementMap(elementMap);
        label4.setStyle("white");
        // The text is just the translation of "craft.switchDisplayMode"; a null translation makes
        // replace() throw.
        label4.setText("%craft.switchDisplayMode%".replace("%craft.switchDisplayMode%", Translator.getInstance().translate("craft.switchDisplayMode")));

        panel2.addChild(label4);
        label4.onChildAdded();

        Appearance appearance = label4.getAppearance();
        appearance.setElementMap(elementMap);

        ((AlignableAppearance) appearance).setAlign(CompassAnchor.WEST);

        label4.addChild(appearance);
        appearance.onChildAdded();
        appearance.recycle();

        label4.recycle();

        panel2.recycle();

        popup.recycle();

        return popup;
    }

    public Container2 createHarvestDurationPopup(Container2 container) {
        ElementMap elementMap = this.elementMapStack.peek();
        String id = "harvestDurationPopup";

        Popup popup = new Popup();
        popup.reset();
        popup.setElementMap(elementMap);
        if (elementMap != null && id != null) {
            elementMap.addElement(id, popup);
        }

        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);

        container.addChild(popup);
        popup.onChildAdded();

        Panel2 panel2 = Panel2.checkOut();
        panel2.setElementMap(elementMap);
        panel2.setPrefSize(new ExtendedDimension(10, 0));
        panel2.setStyle("popup");

        popup.addChild(panel2);
        panel2.onChildAdded();

        Label4 label4 = new Label4();
        label4.reset();
        label4.setElementMap(elementMap);
        label4.setStyle("white");
        // Unlike the other popups, this key sits under "harvest." rather than "craft."; the text
        // is just its translation.
        label4.setText("%harvest.duration%".replace("%harvest.duration%", Translator.getInstance().translate("harvest.duration")));

        panel2.addChild(label4);
        label4.onChildAdded();

        Appearance appearance = label4.getAppearance();
        appearance.setElementMap(elementMap);

        ((AlignableAppearance) appearance).setAlign(CompassAnchor.WEST);

        label4.addChild(appearance);
        appearance.onChildAdded();
        appearance.recycle();

        label4.recycle();

        panel2.recycle();

        popup.recycle();

        return popup;
    }



}
